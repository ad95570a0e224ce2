package paging

import androidx.paging.PagingSource
import com.melteno.anime.boy.girl.vm.PagingConfigDefaults
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Paging source whose subclasses load a page as an RxJava 2 [Single]; [load] waits for it (and
 * disposes it when the load is cancelled). Keys are page numbers starting at [beginPageIndex].
 */
abstract class RxPagingSource<K : Any, V : Any> : PagingSource<K, V>() {

    abstract fun loadSingle(params: LoadParams<K>): Single<LoadResult<K, V>>

    override suspend fun load(params: LoadParams<K>): LoadResult<K, V> = loadSingle(params).await()

    open fun beginPageIndex(): Int = 1

    /**
     * The page [page] holding [list]. A full page (as many items as a page asks for) may have more
     * after it, so it gets the next page as its next key; a shorter one is the last. Every page
     * above the first has the one before it as its previous key.
     */
    @Suppress("UNCHECKED_CAST")
    fun result(page: Int, list: List<V>): LoadResult<K, V> = LoadResult.Page(
        data = list,
        prevKey = (if (page > beginPageIndex()) page - 1 else null) as K?,
        nextKey = (if (list.size >= PagingConfigDefaults.PAGE_SIZE) page + 1 else null) as K?
    )
}
