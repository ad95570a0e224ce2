/*
 * Lets the user tick images found in a local folder and pick an interval, then schedules a
 * periodic WallPaperWorker through WorkManager with the chosen image paths as input. Selection
 * lives in two places, mSelectedImages and each Banner's isSelected flag; the checkbox callback
 * keeps them in step, and the list saved through CacheUtils restores both at startup. Set enqueues
 * unique work under WallPaperWorker.tag, then saves the selection to the cache. Reset clears the
 * selection and the cache and cancels the work. The Set button's colour shows whether such work is
 * scheduled.
 */
package com.melteno.anime.boy.girl.wallpapper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import utils.viewBinding
import com.melteno.anime.boy.girl.R
import com.melteno.anime.boy.girl.adapters.BannerAdapter
import com.melteno.anime.boy.girl.databinding.ActivityWallPaperSettingBinding
import com.melteno.anime.boy.girl.libs.CacheUtils
import com.melteno.anime.boy.girl.libs.CommonUtils
import com.melteno.anime.boy.girl.libs.ConstantKt
import com.melteno.anime.boy.girl.models.Banner
import com.melteno.anime.boy.girl.models.TimeSchedule
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

class WallPaperSettingActivity : AppCompatActivity() {

    private val binding by viewBinding<ActivityWallPaperSettingBinding>(R.layout.activity_wall_paper_setting)

    /**
     * Intervals are in milliseconds, e.g. "3 Hours" is 3*60*60*1000 = 10,800,000 ms; the spinner
     * position indexes this list directly.
     */
    private var mTimes = listOf(
        TimeSchedule("15 Minutes", 15 * 60 * 1000L),
        TimeSchedule("30 Minutes", 30 * 60 * 1000L),
        TimeSchedule("45 Minutes", 45 * 60 * 1000L),
        TimeSchedule("1 Hours", 60 * 60 * 1000L),
        TimeSchedule("3 Hours",3 * 60 * 60 * 1000L),
        TimeSchedule("12 Hours",12 * 60 * 60 * 1000L),
        TimeSchedule("24 Hours",24 * 60 * 60 * 1000L)
    )

    /**
     * Interval of the chosen spinner row in milliseconds; it stays 0 until onItemSelected fires.
     */
    private var mSelectedTime = 0L
    private var mSelectedImages = arrayListOf<String>()
    private lateinit var mImages : List<Banner>
    private lateinit var adapter : ArrayAdapter<TimeSchedule>
    private lateinit var imageAdapter : BannerAdapter

    /**
     * Packs the selected paths, as the toString of WallPaperData, under KEY_IMAGES; btnSet's
     * handler writes that same string form to the cache.
     */
    private fun createInputData(): Data {
        return Data.Builder()
            .putString(KEY_IMAGES,WallPaperData(mSelectedImages).toString())
            .build()
    }

    /**
     * btnReset is always grey; btnSet turns orange only while work tagged with WallPaperWorker.tag
     * is scheduled. It is called on resume and after each Set or Reset.
     */
    private fun enableButtonOfHasWorker() {
        binding.btnReset.setBackgroundColor(ContextCompat.getColor(this, android.R.color.darker_gray))
        binding.btnSet.setBackgroundColor(ContextCompat.getColor(this,
            if(ConstantKt.isAnyWorkScheduled(WorkManager.getInstance(this),
                WallPaperWorker.tag)) android.R.color.holo_orange_dark else android.R.color.darker_gray))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imageBack.setOnClickListener { onBackPressed() }

        adapter = ArrayAdapter(this, R.layout.row_spinner,mTimes)

        binding.viewSpinner.apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    mSelectedTime = mTimes[position].time
                }

            }
            adapter = this@WallPaperSettingActivity.adapter
        }

        binding.textPath.text = CommonUtils.getImageQuotesFolder(this)

        // Mirrors each checkbox onto its Banner and the path list. The contains checks keep paths
        // unique, so ticking an image twice adds it once. A null item at the position is ignored.
        imageAdapter = BannerAdapter(uiType = 2, bannerCallBack = {}) { position, isChecked ->
            run {
                val image = imageAdapter[position]
                if(image != null) {
                    image.isSelected = isChecked
                    if(isChecked) {
                        if(!mSelectedImages.contains(image.thumbnail)) {
                            mSelectedImages.add(image.thumbnail!!)
                        }
                    } else {
                        if(mSelectedImages.contains(image.thumbnail)) {
                            mSelectedImages.remove(image.thumbnail)
                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = imageAdapter

        // If the folder listing returns null, the run block is skipped, so no saved selection is
        // restored and nothing is submitted to the adapter.
        CommonUtils.listAllImageFilesPathInFolder(CommonUtils.getImageQuotesFolder(this))?.map {
            Banner(thumbnail = it)
        }?.run {
            mImages = this
            Toast.makeText(this@WallPaperSettingActivity, "${mImages.size} image(s)", Toast.LENGTH_LONG).show()

            // An empty string means nothing was saved. Otherwise the saved paths become the
            // selection, and each one found among mImages marks that banner. A path no longer in
            // the folder (index -1) stays in mSelectedImages but marks nothing.
            val json = CacheUtils.getInstance(this@WallPaperSettingActivity).getStringValue(KEY_IMAGES,"")
            if(json != "") {
                val data = Gson().fromJson(json,WallPaperData::class.java)
                // A saved object with null images yields an empty selection instead of a null
                // list.
                mSelectedImages = ArrayList(data.images ?: emptyList())
                mSelectedImages.forEach { path ->
                    val index = mImages.indexOf(Banner(thumbnail = path))
                    if(index >= 0) mImages[index].isSelected = true
                }
            }

            imageAdapter.submitList(mImages.toMutableList())
        }

        binding.btnSet.setOnClickListener {
            // Nothing is scheduled without at least one selected image.
            if(mSelectedImages.isEmpty()) {
                Toast.makeText(this, "Please select a photo!", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            Toast.makeText(this, "Setup successful!", Toast.LENGTH_LONG).show()
            // REPLACE swaps out any work already queued under the same unique name. The zero
            // initial delay lets the first run start at once, and the constraints require neither
            // network nor a non-low battery.
            WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork(
                    WallPaperWorker.tag, ExistingPeriodicWorkPolicy.REPLACE,

                    PeriodicWorkRequest.Builder(WallPaperWorker::class.java, mSelectedTime, TimeUnit.MILLISECONDS,)
                        .setConstraints(Constraints.Builder().setRequiresBatteryNotLow(false)
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED).build())
                        .addTag(WallPaperWorker.tag).setInitialDelay(0, TimeUnit.SECONDS)
                        .setInputData(createInputData()).build())

            // Rebuilds the selection from the adapter's isSelected flags before saving, so the
            // cache matches what the list shows.
            mSelectedImages.clear()
            imageAdapter.currentList.forEach {
                if(it.isSelected) mSelectedImages.add(it.thumbnail!!)
            }
            CacheUtils.getInstance(this@WallPaperSettingActivity).setValue(KEY_IMAGES,WallPaperData(mSelectedImages).toString())
            enableButtonOfHasWorker()
        }

        binding.btnReset.setOnClickListener {
            mSelectedImages.clear()
            mImages.forEach {
                it.isSelected = false
            }

            // Clears the flags on the adapter's items as well as on mImages, then
            // notifyDataSetChanged redraws every row.
            for (i in 0 until imageAdapter.itemCount) {
                imageAdapter[i]?.isSelected = false
            }

            imageAdapter.notifyDataSetChanged()

            Toast.makeText(this, "Reset all!", Toast.LENGTH_LONG).show()

            CacheUtils.getInstance(this@WallPaperSettingActivity).setValue(KEY_IMAGES,null)

            WorkManager.getInstance(this)
                .cancelAllWorkByTag(WallPaperWorker.tag)
            enableButtonOfHasWorker()
        }
    }

    /**
     * Scheduled work can change while the screen is away, so the button colour is refreshed on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        enableButtonOfHasWorker()
    }

    companion object {
        /**
         * Used both as the cache key and as the key of the worker's input data.
         */
        const val KEY_IMAGES = "KEY_IMAGES"
        @JvmStatic
        fun start(context : Context) = context.startActivity(Intent(context, WallPaperSettingActivity::class.java))
    }
}
