/*
 * Plays a video full screen, starting from either a serialized ImageModel or a bare URL, and lets
 * the user download it, set it as a live wallpaper, share it, and mark it as a favorite. Callers
 * start it through one of the two start helpers, which put either model JSON or a URL into the
 * intent. onCreate reads the intent and works out which mode applies, and whether a model decoded
 * decides the mode. Download state comes from SharedDownloadManager.exists on getFilePath, and the
 * icons refresh in onResume and through dismissProgressDialog. The download receiver registered in
 * onCreate is unregistered in onDestroy, and favorites are read from CacheUtils in onCreate and
 * written back as JSON on each toggle.
 */
package com.melteno.anime.boy.girl.activities.media

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import utils.ViewUtils
import utils.viewBinding

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView

import com.melteno.anime.boy.girl.AudienceNetworkInitializeHelper
import com.melteno.anime.boy.girl.R
import com.melteno.anime.boy.girl.adapters.video.PlayerStateCallback
import com.melteno.anime.boy.girl.ads.AdmobAds
import com.melteno.anime.boy.girl.databinding.ActivityVideoPlayerBinding
import com.melteno.anime.boy.girl.libs.CacheUtils
import com.melteno.anime.boy.girl.libs.CommonUtils
import com.melteno.anime.boy.girl.libs.Constant
import com.melteno.anime.boy.girl.libs.PlayerUtils
import com.melteno.anime.boy.girl.libs.loadVideo
import com.melteno.anime.boy.girl.libs.download.SharedDownloadBroadcastReceiver
import com.melteno.anime.boy.girl.libs.download.SharedDownloadManager
import com.melteno.anime.boy.girl.models.ImageModel
import com.melteno.anime.boy.girl.models.ResourceType
import com.melteno.anime.boy.girl.wallpapper.WallPaperUtils

import permissions.dispatcher.PermissionUtils

import java.io.File
import java.util.concurrent.TimeUnit

class VideoPlayerActivity : AppCompatActivity(), PlayerStateCallback {

    companion object {
        private const val KEY_REQUEST_WALLPAPER = 100
        private const val KEY_BACKUP_FILE_REQUEST_CODE = 101
        private const val TAG_URL = "TAG_URL"
        private const val TAG_MODEL = "TAG_MODEL"

        @JvmStatic
        fun start(context: Context, model: ImageModel? = null) {
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(TAG_MODEL, Gson().toJson(model))
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, url: String? = null) {
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(TAG_URL, url)
            }
            context.startActivity(intent)
        }
    }

    private var listFavorites: ArrayList<ImageModel>? = null
    private var fileName: String? = null
    private var filePath: String? = null
    private var player: SimpleExoPlayer? = null
    private var model: ImageModel? = null
    private val binding by viewBinding<ActivityVideoPlayerBinding>(R.layout.activity_video_player)
    /**
     * Runs on the system download-complete broadcast, hiding the progress view and switching the
     * download icon if the file is now present.
     */
    private val downloadBroadcastReceiver = SharedDownloadBroadcastReceiver {
        dismissProgressDialog()
    }

    private fun dismissProgressDialog() {
        binding.viewProgress.visibility = View.GONE
        downloadUiWhenExists()
    }

    /**
     * Shows the video icon once the file exists locally, meaning a tap will set the wallpaper, and
     * the download icon otherwise.
     */
    private fun downloadUiWhenExists() {
        binding.ivDownload.setImageResource(
            if (exists()) {
                R.drawable.ic_video
            } else {
                R.drawable.ic_download
            }
        )
    }

    private fun exists(): Boolean = SharedDownloadManager.exists(getFilePath())

    /**
     * Starts from an empty list if the cache gave none, so contains below has a list to check.
     */
    private fun favoriteUIWhenExists() {
        if (listFavorites == null) {
            listFavorites = ArrayList()
        }
        binding.ivFavorites.setImageResource(
            if (listFavorites!!.contains(model)) {
                R.drawable.ic_favorite_active
            } else {
                R.drawable.ic_favorite_inactive
            }
        )
    }

    /**
     * In URL-only mode the URL extra itself serves as the local path; otherwise PlayerUtils builds
     * it from fileName, falling back to an empty name when fileName is null.
     */
    private fun getFilePath(): String? {
        return if (onlyUrl()) {
            filePath
        } else {
            PlayerUtils.getFilePath(fileName ?: "")
        }
    }

    /**
     * The model URL takes priority, so the URL extra is used only when no model decoded; in that
     * mode getUrl and getFilePath return the same string.
     */
    private fun getUrl(): String? = model?.url ?: filePath

    private fun loadAd() {
        AdmobAds.showFullAds(this)
        binding.adView.loadAd(AdmobAds.adRequest())
    }

    private fun onlyUrl(): Boolean = model == null

    private fun stopVideo() {
        player?.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the wallpaper request closes the player, whatever the result code.
        if (requestCode == KEY_REQUEST_WALLPAPER) finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setColorStatusBar(this)
        super.onCreate(savedInstanceState)
        AudienceNetworkInitializeHelper.initialize(this)
        binding.lifecycleOwner = this
        AdmobAds.initFullAds(this)
        loadAd()

        filePath = intent.getStringExtra(TAG_URL)
        // When the activity was started with a URL, the model extra is absent, so Gson gets null
        // and returns null, leaving model unset.
        model = Gson().fromJson(intent.getStringExtra(TAG_MODEL), ImageModel::class.java)

        // The file name is the last path segment of the model url
        model?.let {
            // For a URL ending in "videos/clip.mp4", lastIndexOf finds the last slash and the
            // substring is "clip.mp4"; a URL with no slash gives -1 + 1 = 0, so the whole URL is
            // kept.
            fileName = it.url.run {
                substring(lastIndexOf('/') + 1, this.length)
            }
        }

        player = binding.videoPlayer.loadVideo(getUrl(), this)
        // The video starts muted.
        player!!.volume = 0F
        binding.toolbar.setOnBackClickListener {
            stopVideo()
            AdmobAds.showFullAds(this)
            finish()
        }
        // throttleFirst handles only the first tap in each 850 ms window, so a quick double tap
        // cannot start two downloads or two wallpaper requests; errors are ignored.
        RxView.clicks(binding.ivDownload)
            .throttleFirst(850, TimeUnit.MILLISECONDS)
            .subscribe({
                if (exists()) {
                    binding.ivDownload.setImageResource(R.drawable.ic_video)
                    // The request code links this call to onActivityResult, which finishes the
                    // activity afterwards.
                    WallPaperUtils.INSTANCE.setLiveWallPaper(this, getFilePath(), KEY_REQUEST_WALLPAPER)
                } else {
                    binding.viewProgress.visibility = View.VISIBLE
                    // The progress view is shown before the permission check. It is hidden again
                    // by the download callbacks, or in onRequestPermissionsResult if permission is
                    // refused.
                    VideoPlayerActivityPermissionsDispatcher.requestDownloadPermissionsWithPermissionCheck(this)
                }
            }, {})
        if (!onlyUrl()) {
            ViewUtils.setVisible(binding.ivFavorites, true)
            RxView.clicks(binding.ivFavorites)
                .throttleFirst(850, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Marks the model as a video before it is compared or stored.
                    model?.resourceType = ResourceType.VIDEO
                    if (listFavorites == null) {
                        listFavorites = ArrayList()
                    }
                    // A single tap toggles the favorite: the model is removed if already present,
                    // added otherwise, and the icon is set to match.
                    binding.ivFavorites.setImageResource(
                        if (listFavorites!!.contains(model)) {
                            listFavorites!!.remove(model)
                            R.drawable.ic_favorite_inactive
                        } else {
                            listFavorites!!.add(model!!)
                            R.drawable.ic_favorite_active
                        }
                    )
                    // The whole list is written back as JSON under VIDEO_FAVORITES after each
                    // toggle.
                    CacheUtils.getInstance(this).setValue(Constant.VIDEO_FAVORITES, Gson().toJson(listFavorites))
                }, {})
            // The cached favorites are loaded here, and onResume then uses them to pick the
            // favorite icon.
            listFavorites = CacheUtils.getInstance(this).getFavoritesVideos() as ArrayList<ImageModel>?
        } else ViewUtils.setVisible(binding.ivFavorites, false)
        // Listens for the system download-complete broadcast; onDestroy must unregister it.
        registerReceiver(downloadBroadcastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        RxView.clicks(binding.ivShare)
            .throttleFirst(850, TimeUnit.MILLISECONDS)
            .subscribe({
                // Shares the local file when it exists; otherwise it starts the download path, but
                // without showing the progress view.
                if (exists()) {
                    CommonUtils.shareLocalFile(
                        this,
                        File(getFilePath()),
                        getString(R.string.app_name),
                        KEY_BACKUP_FILE_REQUEST_CODE
                    )
                } else {
                    VideoPlayerActivityPermissionsDispatcher.requestDownloadPermissionsWithPermissionCheck(this)
                }
            }, {})
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadBroadcastReceiver)
    }

    override fun onFinishedPlaying(player: Player) {}
    override fun onPause() {
        super.onPause()
        // Stops the player whenever the activity leaves the foreground.
        stopVideo()
    }

    override fun onPlayerError(error: String) {}
    override fun onPlayerError(error: ExoPlaybackException) {}
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dispatcher handles the result first, and the progress view is hidden afterwards only
        // if permission was refused.
        VideoPlayerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
        // A denial starts no download, so no download callback hides the progress view.
        if (!PermissionUtils.verifyPermissions(*grantResults)) dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // The favorite icon is refreshed only in model mode, the only mode where that button is
        // visible.
        if (!onlyUrl()) favoriteUIWhenExists()
        downloadUiWhenExists()
    }

    override fun onStartedPlaying(player: Player) {}
    override fun onVideoBuffering(player: Player) {}
    override fun onVideoDurationRetrieved(duration: Long, player: Player) {}

    /**
     * Queues a download of getUrl into getFilePath, titled with fileName. Success and failure both
     * hide the progress view, and the download receiver refreshes the icon.
     */
    fun requestDownloadPermissions() {
        SharedDownloadManager.with(this)
            ?.title("Loading... $fileName")
            ?.onFailure {
                dismissProgressDialog()
            }?.onSuccess {
                dismissProgressDialog()
            }
            ?.download(getUrl(), getFilePath())
    }
}
