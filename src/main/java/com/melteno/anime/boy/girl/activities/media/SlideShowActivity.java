/*
 * Shows media items one per page in a ViewPager2 and lets the user download, set as wallpaper,
 * share or favourite the current page. The static start methods put an adapter type, position or
 * favourites flag into the intent, and getIntentParams reads them back. onResume attaches either a
 * new favourites ImageAdapter or a paging adapter from NetworkPagingUtils, then jumps to the saved
 * position. onPause records the position and detaches the adapter and page callback, unless a
 * download, share or wallpaper flow has cleared isNeedToRemoveAdapter. Whether image or video
 * lists are used comes from a cached flag in CacheUtils, not from the intent.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melteno.anime.boy.girl.AudienceNetworkInitializeHelper;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.activities.media.adapter.ImageAdapter;
import com.melteno.anime.boy.girl.adapters.ImagesPagingAdapter;
import com.melteno.anime.boy.girl.adapters.video.VideosPagingAdapter;
import com.melteno.anime.boy.girl.ads.AdmobAds;
import com.melteno.anime.boy.girl.data.ImagesAdapterType;
import com.melteno.anime.boy.girl.data.NetworkPagingUtils;
import com.melteno.anime.boy.girl.data.VideoAdapterType;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.CommonUtils;
import com.melteno.anime.boy.girl.libs.Constant;
import com.melteno.anime.boy.girl.libs.SaveImageHelper;
import com.melteno.anime.boy.girl.models.CategoryModel;
import com.melteno.anime.boy.girl.models.ImageModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.imstudio.android.shared.screens.widgets.SharedToolBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialogs.ProgressAlertDialog;

public class SlideShowActivity extends AppCompatActivity {
    /**
     * Request code passed to shareLocalFile; onActivityResult matches it to close the share flow.
     */
    public static int BACKUP_FILE_REQUEST_CODE = 111;
    /**
     * Intent extra keys, written by the start methods and read in getIntentParams.
     */
    private static final String TAG_ADAPTER_IMAGE_TYPE = "TAG_ADAPTER_IMAGE_TYPE";
    private static final String TAG_ADAPTER_VIDEO_TYPE = "TAG_ADAPTER_VIDEO_TYPE";
    private static final String TAG_CATEGORY = "TAG_CATEGORY";
    private static final String TAG_POSITION = "TAG_POSITION";
    private static final String TAG_IS_FAVORITE = "TAG_IS_FAVORITE";

    /**
     * Image launch: no video type extra is put, so getIntentParams sets videoAdapterType to null.
     */
    public static void start(Context context, ImagesAdapterType type, int position) {
        Intent starter = new Intent(context, SlideShowActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra(TAG_ADAPTER_IMAGE_TYPE, type);
        starter.putExtra(TAG_POSITION, position);
        context.startActivity(starter);
    }

    /**
     * Video launch: no image type extra is put, so imagesAdapterType becomes null when read back.
     */
    public static void start(Context context, VideoAdapterType type, CategoryModel category, int position) {
        Intent starter = new Intent(context, SlideShowActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra(TAG_ADAPTER_VIDEO_TYPE, type);
        starter.putExtra(TAG_CATEGORY, category);
        starter.putExtra(TAG_POSITION, position);
        context.startActivity(starter);
    }

    /**
     * Favourites launch: only the flag and position are sent; onResume then builds its own
     * ImageAdapter from the cached favourite images instead of a paging adapter.
     */
    public static void startFromFavorite(Context context, int position) {
        Intent starter = new Intent(context, SlideShowActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra(TAG_IS_FAVORITE, true);
        starter.putExtra(TAG_POSITION, position);
        context.startActivity(starter);
    }

    @BindView(R.id.ivDownload)
    public AppCompatImageView ivDownload;
    @BindView(R.id.ivFavorites)
    public AppCompatImageView ivFavorites;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.ivShare)
    public AppCompatImageView ivShare;
    @BindView(R.id.rlAction)
    public View rlAction;
    @BindView(R.id.toolbar)
    public SharedToolBar toolbar;
    @BindView(R.id.adView)
    public AdView adView;
    /**
     * Favourites of the current mode, matched to items with contains, so ImageModel equality
     * decides whether the heart shows active.
     */
    private List<ImageModel> listFavorites = new ArrayList<>();
    /**
     * Page index shared by the intent, the pager and getCurrentItem; saved in onPause and restored
     * in onResume.
     */
    private int currentPosition = 0;
    /**
     * Defaults only; getIntentParams overwrites both, with null when the matching extra is absent.
     */
    private ImagesAdapterType imagesAdapterType = ImagesAdapterType.HOME;
    private VideoAdapterType videoAdapterType = VideoAdapterType.HOME;
    private ImagesPagingAdapter imageAdapter;
    private VideosPagingAdapter videoAdapter;
    /**
     * Used only in favourites mode.
     */
    private ImageAdapter adapter;
    /**
     * Whether the current item's jpg is already on disk; set by checkDownloadFileExisted and by a
     * successful download, and read on the download click to choose wallpaper or download.
     */
    private boolean isExists = false;
    /**
     * When false, onPause leaves the adapter attached; download, share and wallpaper flows clear
     * it, and their callbacks and each onResume set it back to true.
     */
    private boolean isNeedToRemoveAdapter = true;
    private boolean isFavorite = false;
    /**
     * Order matters: onPause sets this true, the share screen returns, onActivityResult sets it
     * false, and the next onResume then skips rebuilding the pager.
     */
    private boolean isNeedResume = true;
    /**
     * Progress dialog of the current share, closed through dismissDialog.
     */
    private AlertDialog alertDialog = null;
    /** The last download's target, held here because the image loader keeps it only weakly. */
    private SaveImageHelper saveImageTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate.
        CommonUtils.setColorStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_show);
        // Lays content out under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        AudienceNetworkInitializeHelper.initialize(this);
        // The completion callback is empty, so nothing here waits for ad initialisation.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // setUpAd looks up adView itself with findViewById, so it works before ButterKnife.bind,
        // which then assigns the same field again.
        setUpAd();
        ButterKnife.bind(this);

        // Chosen by the cached video flag.
        listFavorites = isVideo()
                ? CacheUtils.getInstance(this).getFavoritesVideos()
                : CacheUtils.getInstance(this).getFavoritesImages();

        viewPager.setUserInputEnabled(true);
        getIntentParams();
        // Back on the toolbar shows the full-screen ad before finishing; the listener has to
        // return a value, so it returns null.
        toolbar.setOnBackClickListener(() -> {
            AdmobAds.showFullAds(this);
            finish();
            return null;
        });
    }

    private boolean isVideo() {
        // Read from the cache on every call rather than stored, so each caller sees the current
        // value.
        return CacheUtils.getInstance(this).isVideo();
    }

    /**
     * Missing extras give null adapter types, position 0 and a false favourites flag.
     */
    private void getIntentParams() {
        Intent intent = getIntent();
        if (intent == null) return;
        imagesAdapterType = (ImagesAdapterType) intent.getSerializableExtra(TAG_ADAPTER_IMAGE_TYPE);
        videoAdapterType = (VideoAdapterType) intent.getSerializableExtra(TAG_ADAPTER_VIDEO_TYPE);
        currentPosition = intent.getIntExtra(TAG_POSITION, 0);
        isFavorite = intent.getBooleanExtra(TAG_IS_FAVORITE, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Taken before the adapter is detached, so onResume can return to the same page.
        currentPosition = viewPager.getCurrentItem();
        if (isNeedToRemoveAdapter) {
            viewPager.setAdapter(null);
            viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        // Forces the next onResume to rebuild the pager unless onActivityResult clears it first.
        isNeedResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isNeedToRemoveAdapter = true;
        // Rebuilds the pager: picks the adapter, registers the page callback, jumps to
        // currentPosition without animation, then refreshes both icons for the item there.
        if (isNeedResume) {
            if (isFavorite) {
                adapter = new ImageAdapter(this, 1);
                adapter.addAll(CacheUtils.getInstance(this).getFavoritesImages());
                viewPager.setAdapter(adapter);
            } else {
                if (isVideo()) {
                    // An image launch has no video type: no shared adapter then, and nothing is
                    // attached.
                    videoAdapter = videoAdapterType == null ? null : NetworkPagingUtils.getVideosAdapter(videoAdapterType);
                    if (videoAdapter != null) {
                        videoAdapter.changeUI(1);
                        viewPager.setAdapter(videoAdapter);
                    }
                } else {
                    imageAdapter = imagesAdapterType == null ? null : NetworkPagingUtils.getImagesAdapter(imagesAdapterType);
                    if (imageAdapter != null) {
                        imageAdapter.changeUI(1);
                        viewPager.setAdapter(imageAdapter);
                    }
                }
            }
            viewPager.registerOnPageChangeCallback(onPageChangeCallback);
            viewPager.setCurrentItem((currentPosition), false);
            // Read directly because no adapter may be attached, in which case there is no item and
            // the icons are left unchanged.
            ImageModel imageModel = getCurrentItem();
            if (imageModel != null) {
                checkDownloadFileExisted(imageModel.getID());
                updateFavoriteSelected(getCurrentItem());
            }
        }
    }

    /**
     * On each page change, stores the new position and refreshes the download and favourite icons
     * for that item.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
            ImageModel item = getCurrentItem();
            checkDownloadFileExisted(item.getID());
            updateFavoriteSelected(item);
        }
    };

    private void updateFavoriteSelected(ImageModel item) {
        // Posted to the main-thread executor; any exception is printed and ignored.
        executors.AppExecutors.Holder.getInstance().mainThread().execute(() -> {
            try {
                if (listFavorites == null) {
                    listFavorites = new ArrayList<>();
                }
                if (listFavorites.contains(item)) {
                    ivFavorites.setImageResource(R.drawable.ic_favorite_active);
                } else {
                    ivFavorites.setImageResource(R.drawable.ic_favorite_inactive);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void checkDownloadFileExisted(String path) {
        // The file name is the folder string plus the item ID plus ".jpg"; for ID "abc" this
        // checks folder + "abc.jpg". An existing file switches the button to the wallpaper icon,
        // otherwise to the download icon, and the result is kept in isExists.
        boolean isExist = new File(CommonUtils.getImageQuotesFolder(this) + path + ".jpg").exists();
        if (isExist) {
            ivDownload.setImageResource(R.drawable.set_background);
        } else {
            ivDownload.setImageResource(R.drawable.ic_download);
        }
        this.isExists = isExist;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher, which runs the pending download or share if
        // permission was granted.
        SlideShowActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached through the debounced listeners set in the view binding class.
     */
    @OnClick({R.id.ivDownload, R.id.ivShare, R.id.ivFavorites})
    public void onViewClicked(View view) {
        // Does nothing without an item at currentPosition.
        ImageModel imageModel = getCurrentItem();
        if (imageModel == null) return;
        String path = imageModel.getID();

        switch (view.getId()) {
            case R.id.ivDownload:
                // If the file exists it is set as wallpaper and the adapter stays attached through
                // the pause; otherwise the download starts behind a permission check.
                isNeedToRemoveAdapter = true;
                if (isExists) {
                    String filePath = CommonUtils.getImageQuotesFolder(this) + path + ".jpg";
                    File file = new File(filePath);
                    isNeedToRemoveAdapter = false;
                    CommonUtils.setWallpaper(this, file);
                } else {
                    SlideShowActivityPermissionsDispatcher.downloadImageWithPermissionCheck(this);
                }
                break;
            case R.id.ivFavorites:
                if (listFavorites == null) {
                    listFavorites = new ArrayList<>();
                }
                // Toggles membership, then saves the whole list under the mode's favourites key.
                if (listFavorites.contains(imageModel)) {
                    listFavorites.remove(imageModel);
                    ivFavorites.setImageResource(R.drawable.ic_favorite_inactive);
                } else {
                    listFavorites.add(imageModel);
                    ivFavorites.setImageResource(R.drawable.ic_favorite_active);
                }
                // The whole list is written as JSON under VIDEO_FAVORITES or IMAGE_FAVORITES,
                // matching the current mode.
                CacheUtils.getInstance(this).setValue(isVideo() ? Constant.VIDEO_FAVORITES : Constant.IMAGE_FAVORITES, new Gson().toJson(listFavorites));
                break;
            case R.id.ivShare:
                isNeedToRemoveAdapter = false;
                // Clears the old cache before building, so the bitmap shared is the page shown now
                // and not an earlier capture.
                viewPager.destroyDrawingCache();
                viewPager.buildDrawingCache();
                SlideShowActivityPermissionsDispatcher.shareWithImageWithPermissionCheck(this, viewPager.getDrawingCache());
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing if no share dialog has been created.
     */
    private void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Shows a cancelable progress dialog, writes the bitmap as a jpg with a generated name into
     * the text quotes folder, then opens the share screen with BACKUP_FILE_REQUEST_CODE.
     * Dismissing the dialog sets isNeedToRemoveAdapter back to true; any exception is printed and
     * the dialog is dismissed.
     */
    public void shareWithImage(Bitmap bitmap) {
        try {
            isNeedToRemoveAdapter = false;
            alertDialog = new ProgressAlertDialog(this);
            alertDialog.show();
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setContentView(R.layout.progress_share);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setOnDismissListener(dialog -> isNeedToRemoveAdapter = true);
            File file = CommonUtils.writeBitmapToFile(
                    bitmap, CommonUtils.getTextQuotesFolder(this),
                    CommonUtils.generateFileName(null, "jpg")
            );
            CommonUtils.shareLocalFile(this, file, getString(R.string.app_name), BACKUP_FILE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the share request: closes its dialog and stops the next onResume from
        // rebuilding the pager.
        if (requestCode == BACKUP_FILE_REQUEST_CODE) {
            dismissDialog();
            isNeedResume = false;
            // The flag is reset only for OK or CANCELED; other result codes leave it unchanged.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                isNeedToRemoveAdapter = true;
            }
        }
    }

    public void downloadImage() {
        if (isVideo()) {
            AlertDialog alertDialog = null;
            try {
                isNeedToRemoveAdapter = false;
                alertDialog = new ProgressAlertDialog(this);
                alertDialog.show();
                alertDialog.setContentView(R.layout.progress_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (Exception e) {
                e.printStackTrace();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                isNeedToRemoveAdapter = true;
            }
            return;
        }
        // Image mode: shows a progress dialog, then has Picasso load the current item's image into
        // a SaveImageHelper built with that dialog and the item ID.
        AlertDialog alertDialog = null;
        try {
            isNeedToRemoveAdapter = false;
            alertDialog = new ProgressAlertDialog(this);
            alertDialog.show();
            alertDialog.setContentView(R.layout.progress_dialog);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Both getCurrentItem calls read the same currentPosition, so the ID and the image URL
            // come from one item.
            String path = getCurrentItem().getID();
            Picasso.get().load(getCurrentItem().getImage()).into(
                    saveImageTarget = new SaveImageHelper(this, alertDialog, path, new SaveImageHelper.OnSaveImageSuccess() {
                        @Override
                        public void onSuccess() {
                            // On success the file now exists, so the button switches to the
                            // wallpaper icon and the next click sets the wallpaper instead of
                            // downloading; a failure only sets isNeedToRemoveAdapter back to true.
                            isExists = true;
                            isNeedToRemoveAdapter = true;
                            ivDownload.setImageResource(R.drawable.set_background);
                        }

                        @Override
                        public void onFailure() {
                            isNeedToRemoveAdapter = true;
                        }
                    }));
        } catch (Exception e) {
            // A failure before the load starts closes the dialog and sets isNeedToRemoveAdapter
            // back to true.
            e.printStackTrace();
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            isNeedToRemoveAdapter = true;
        }
    }

    /**
     * Picks the list by mode: the favorites adapter, or else the video or image paging adapter by
     * the cached flag, as built in onResume; without that adapter there is no item.
     */
    private ImageModel getCurrentItem() {
        return isFavorite
                ? adapter.getItem(currentPosition)
                : (isVideo() ? (videoAdapter == null ? null : videoAdapter.get(currentPosition))
                        : (imageAdapter == null ? null : imageAdapter.get(currentPosition)));
    }

    /**
     * Loads the banner and prepares the full-screen ad that the toolbar's back action shows.
     */
    private void setUpAd() {
        adView = findViewById(R.id.adView);
        adView.loadAd(AdmobAds.adRequest());
        // init full ads here
        AdmobAds.initFullAds(this);
    }

    /**
     * Finishes directly, without the full-screen ad that the toolbar back shows.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
