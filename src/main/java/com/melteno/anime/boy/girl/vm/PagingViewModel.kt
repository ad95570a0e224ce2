/*
 * Builds paged LiveData streams of images, videos and their categories from the shared network
 * services. Each public member passes a Pager flow from one of the private create helpers to
 * pagingResult. pagingResult caches loaded pages in viewModelScope and exposes them as LiveData.
 * The lambda-typed members build a new Pager on every call, while randomImages and randomVideos
 * are built once, when the ViewModel is constructed. The companion object passes the constructor
 * to SingletonHolder.
 */
package com.melteno.anime.boy.girl.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.melteno.anime.boy.girl.data.network.QuotesNetworkModule
import com.melteno.anime.boy.girl.data.paging.ImageCategoriesPagingSource
import com.melteno.anime.boy.girl.data.paging.ImagePagingSource
import com.melteno.anime.boy.girl.data.paging.ImagesRandomPagingSource
import com.melteno.anime.boy.girl.data.paging.VideoCategoriesPagingSource
import com.melteno.anime.boy.girl.data.paging.VideosPagingSource
import com.melteno.anime.boy.girl.data.paging.VideosRandomPagingSource
import com.melteno.anime.boy.girl.models.CategoryModel
import com.melteno.anime.boy.girl.models.ImageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import utils.SingletonHolder

class PagingViewModel : ViewModel() {
    /**
     * Both services come from the same QuotesNetworkModule instance, and every pager this
     * ViewModel builds reuses them.
     */
    private val imageService = QuotesNetworkModule.getInstance().imagesService
    private val videoService = QuotesNetworkModule.getInstance().videosService


    /**
     * Because this is a lambda, each call builds a fresh Pager and a new LiveData, so callers that
     * invoke it repeatedly get separate streams with separate caches.
     */
    val imageCategories: () -> LiveData<PagingData<CategoryModel>> = { pagingResult( createImageCategoriesPager() ) }

    val videoCategories: () -> LiveData<PagingData<CategoryModel>> = { pagingResult( createVideoCategoriesPager()) }

    // A non-empty search adds a "name" filter to the category query
    val videos = { categoryId: String, search: String? ->
        pagingResult(
        if((search ?: "").count() > 0 )
            createVideosPager(hashMapOf("name" to search!!, "categoryId" to categoryId, "sortBy" to "id", "sortType" to "DESC"))
        else
            createVideosPager(hashMapOf("categoryId" to categoryId, "sortBy" to "id", "sortType" to "DESC"))
        )
    }

    /**
     * The filtering matches videos: a null or empty search leaves out "name". For example,
     * images("5", "cat") queries name=cat and categoryId=5, sorted by id descending.
     */
    val images = { categoryId: String, search: String? ->
        pagingResult(
        if((search ?: "").count() > 0 )
            createImagesPager(hashMapOf("name" to search!!, "categoryId" to categoryId, "sortBy" to "id", "sortType" to "DESC"))
        else
            createImagesPager(hashMapOf("categoryId" to categoryId, "sortBy" to "id", "sortType" to "DESC"))
        )
    }

    /**
     * The caller's map is used as the whole query, so it must itself carry any category, sort or
     * filter keys.
     */
    val queryImages = { query: HashMap<String, Any> ->
        pagingResult( createImagesPager(query) )
    }

    /**
     * This is evaluated once, at construction, so every observer of the ViewModel shares one
     * random stream and one cache.
     */
    val randomImages = pagingResult( createRandomImagesPager() )

    val queryVideos = { query: HashMap<String, Any> ->
        pagingResult( createVideosPager(query) )
    }

    val randomVideos = pagingResult( createRandomVideosPager() )

    /**
     * The factory lambda captures the map itself, so each PagingSource the Pager creates again
     * after an invalidation reads the same map instance.
     */
    private fun createImageCategoriesPager(map: HashMap<String, Any> = hashMapOf() ) = Pager(
        config = PagingConfigDefaults.config(),
        pagingSourceFactory = {
            ImageCategoriesPagingSource(map, imageService)
        }
    ).flow

    private fun createImagesPager(map: HashMap<String, Any> ) = Pager(
        config = PagingConfigDefaults.config(),
        pagingSourceFactory = {
            ImagePagingSource(map, imageService)
        }
    ).flow

    private fun createRandomImagesPager(map: HashMap<String, Any> = hashMapOf() ) = Pager(
        config = PagingConfigDefaults.config(),
        pagingSourceFactory = {
            ImagesRandomPagingSource(map, imageService)
        }
    ).flow

    private fun createRandomVideosPager(map: HashMap<String, Any> = hashMapOf() ) = Pager(
        config = PagingConfigDefaults.config(),
        pagingSourceFactory = {
            VideosRandomPagingSource(map, videoService)
        }
    ).flow

    private fun createVideoCategoriesPager(map: HashMap<String, Any> = hashMapOf() ) = Pager(
        config = PagingConfigDefaults.config(),
        pagingSourceFactory = {
            VideoCategoriesPagingSource(map, videoService)
        }
    ).flow

    private fun createVideosPager(map: HashMap<String, Any> ) = Pager(
        config = PagingConfigDefaults.config(),
        pagingSourceFactory = {
            VideosPagingSource(map, videoService)
        }
    ).flow

    /**
     * cachedIn keeps loaded pages for as long as viewModelScope lives, so a new observer receives
     * the cached pages instead of starting a reload, and distinctUntilChanged drops an emission
     * equal to the previous one.
     */
    private fun<T : Any> pagingResult(pager: Flow<PagingData<T>>): LiveData<PagingData<T>> =
        pager.cachedIn(viewModelScope).distinctUntilChanged().asLiveData()

    companion object : SingletonHolder<PagingViewModel>(::PagingViewModel)
}
