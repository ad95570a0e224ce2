/*
 * Runs the main browsing screen, where a five-slot bottom tab bar picks pages in a ViewPager2 of
 * media fragments that cannot be swiped. A navigation drawer switches between image and video mode
 * or opens other screens, and a search field in the toolbar opens a search screen. The image/video
 * mode is a flag kept in CacheUtils: start and startVideo write it before launching, and onCreate
 * reads it to choose the drawer menu. onCreate also starts the ad SDKs, loads a banner, asks for
 * consent information and builds the privacy-policy dialog. Each onResume passes through the
 * permission dispatcher, which creates an app folder on external storage once the storage
 * permissions are granted.
 */
package com.melteno.anime.boy.girl.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melteno.anime.boy.girl.AudienceNetworkInitializeHelper;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.activities.media.HomeCategoryFragment;
import com.melteno.anime.boy.girl.activities.media.HomeMediaFragment;
import com.melteno.anime.boy.girl.activities.media.ImageFavoritesActivity;
import com.melteno.anime.boy.girl.activities.media.MediaSearchingActivity;
import com.melteno.anime.boy.girl.activities.media.NewMediaFragment;
import com.melteno.anime.boy.girl.activities.media.RandomMediaFragment;
import com.melteno.anime.boy.girl.activities.media.SortMediaFragment;
import com.melteno.anime.boy.girl.ads.AdmobAds;
import com.melteno.anime.boy.girl.customview.bottomtab.BottomTabModel;
import com.melteno.anime.boy.girl.customview.bottomtab.CustomBottomTab;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.models.CategoryModel;
import com.melteno.anime.boy.girl.wallpapper.WallPaperSettingActivity;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageMainActivity extends AppCompatActivity {

    private static final String TAG = ImageMainActivity.class.getSimpleName();

    /**
     * ButterKnife.bind in onCreate fills this field and the four after it, and they stay null
     * until then, so any code that touches them has to run after that call.
     */
    @BindView(R.id.tabBar)
    public CustomBottomTab tabBar;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;

    /**
     * onCreate also assigns this field directly from the same id, right after binding.
     */
    @BindView(R.id.adView)
    public AdView adView;

    @BindView(R.id.nav_view)
    public NavigationView navigationView;

    /**
     * Looked up by id in onCreate, not bound, and shared by the toggle and the drawer item
     * listener.
     */
    private DrawerLayout drawerLayout;

    /**
     * Built in onCreate, synced in onPostCreate and consulted first in onOptionsItemSelected, so
     * the toolbar home button opens and closes the drawer.
     */
    private ActionBarDrawerToggle toggle;

    /**
     * Five entries with empty titles, and only the first starts selected. A tab's index in this
     * list is the pager position that setOnClickItem selects, so the order has to match the cases
     * in createFragment.
     */
    private List<BottomTabModel> getDataBottom() {
        List<BottomTabModel> list = new ArrayList<>();
        list.add(new BottomTabModel("", R.drawable.ic_home_black_24dp, true));
        list.add(new BottomTabModel("", R.drawable.ic_vector_sort, false));
        list.add(new BottomTabModel("", R.drawable.ic_apps_black_24dp, false));
        list.add(new BottomTabModel("", R.drawable.ic_vector_random, false));
        list.add(new BottomTabModel("", R.drawable.ic_fiber_new_black_24dp, false));
        return list;
    }

    /**
     * Reads the stored flag on every call rather than caching it, so it reflects the last start or
     * startVideo.
     */
    public boolean isVideo() {
        return CacheUtils.getInstance(this).isVideo();
    }

    /**
     * The flag is written before startActivity so that the launched instance reads image mode in
     * onCreate. CLEAR_TOP removes any activities stacked above an existing instance in the task.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, ImageMainActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CacheUtils.getInstance(activity).setIsVideo(false);
        activity.startActivity(starter);
    }

    /**
     * Same as start, except that it stores video mode.
     */
    public static void startVideo(Activity activity) {
        Intent starter = new Intent(activity, ImageMainActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CacheUtils.getInstance(activity).setIsVideo(true);
        activity.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_image);
        AudienceNetworkInitializeHelper.initialize(this);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Must come before the first use of tabBar, viewPager and navigationView below, which are
        // null until it runs.
        ButterKnife.bind(this);
        AdmobAds.initFullAds(this);
        adView = findViewById(R.id.adView);
        requestDisplayAds();
        drawerLayout = findViewById(R.id.drawer_layout);
        // Swiping is turned off in setUpViewPager, so these tab clicks are the only way the
        // visible page changes.
        tabBar.setData(getDataBottom());
        tabBar.setOnClickItem((model, position) -> viewPager.setCurrentItem(position));
        // Built without a toolbar argument. Adding it as a drawer listener keeps its icon in step
        // when the drawer opens or closes.
        toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                R.string.open_menu,
                R.string.close_menu
        );

        drawerLayout.addDrawerListener(toggle);
        requestLoadInterstitialAd();
        // The menu is cleared before inflating so that the mode's menu replaces the current items
        // rather than being added to them.
        if (isVideo()){
            navigationView.getMenu().clear();
            navigationView.inflateMenu(R.menu.activity_video_main_drawer);
        } else {
            navigationView.getMenu().clear();
            navigationView.inflateMenu(R.menu.activity_image_main_drawer);
        }
        setUpViewPager();
        // The drawer closes before any action runs. Returning true for every item marks the tapped
        // item as selected.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            Intent starter;
            switch (menuItem.getItemId()){
                case R.id.nav_home:
                    starter = new Intent(this, ImageFavoritesActivity.class);
                    startActivity(starter);
                    break;
                case R.id.nav_slideshow:
                    SendFeedBackDialog feedBackDialog = SendFeedBackDialog.newInstance();
                    feedBackDialog.show(getSupportFragmentManager(), feedBackDialog.getTag());
                    break;
                case R.id.nav_gallery:
                    Uri uri = Uri.parse("market://details?id=com.melteno.anime.boy.girl");
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(rateIntent);
                    break;
                case R.id.nav_about:
                    starter = new Intent(this, AboutUsActivity.class);
                    startActivity(starter);
                    break;
                // dialogPrivacyPolicy is created later in onCreate, but this listener can only
                // fire after onCreate has finished, so the dialog exists by then.
                case R.id.nav_tools:
                    dialogPrivacyPolicy.show();
                    break;
                // Relaunches only from video mode; in image mode the tap just closes the drawer.
                case R.id.nav_image:
                    if (isVideo())
                        ImageMainActivity.start(this);
                    break;
                // Relaunches every time, even when already in video mode.
                case R.id.nav_video:
                    ImageMainActivity.startVideo(this);
                    break;
                case R.id.nav_downloaded:
                    DownloadedImagesActivity.start(this);
                    break;
                // Wallpaper settings open only in image mode.
                case R.id.nav_wallpaper_setting:
                    if (!isVideo())
                        WallPaperSettingActivity.start(this);
                    break;

            }
            return true;
        });
        // Home-as-up is enabled so that the toggle's drawer icon shows in the toolbar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        dialogPrivacyPolicy = new Dialog(this);
        // Window features have to be requested before setContentView, so this step must stay ahead
        // of the next line.
        dialogPrivacyPolicy.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogPrivacyPolicy.setContentView(R.layout.custom_dialog_privacy_policy);
        dialogPrivacyPolicy.setCanceledOnTouchOutside(false);
        imvClosePrivacyPolicy = dialogPrivacyPolicy.findViewById(R.id.imv_close_privacy_policy);
        webViewPrivacy = dialogPrivacyPolicy.findViewById(R.id.web_view);
        // The policy page comes from the app's bundled assets, not from the network.
        webViewPrivacy.loadUrl("file:///android_asset/privacy_policy.html");
        imvClosePrivacyPolicy.setOnClickListener(view -> dialogPrivacyPolicy.dismiss());
    }

    private Dialog dialogPrivacyPolicy;
    private WebView webViewPrivacy;
    private ImageView imvClosePrivacyPolicy;
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a folder removed while the app was paused is created again. A
        // request that was denied is made again the next time the screen resumes.
        ImageMainActivityPermissionsDispatcher.createFolderWithPermissionCheck(this);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this activity directly rather than going through the default back
        // handling.
        this.finish();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after state restore so the toggle's icon matches whether the drawer is open.
        toggle.syncState();
    }

    public interface OnShowAd {
        void isDone();
    }

    private OnShowAd mCallBack;
    /**
     * Stores the callback and calls it at once through confirmAdDone, so isDone runs before showAd
     * returns and no ad is shown here.
     */
    public void showAd(OnShowAd callBack){
        mCallBack = callBack;
        confirmAdDone();
    }

    /**
     * The stored callback is never cleared, so each later call invokes the same callback again.
     */
    public void confirmAdDone(){
        if (mCallBack != null){
            mCallBack.isDone();
        }
    }

    private void requestDisplayAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Sends the publisher id from resources. A consent form is built and loaded only in the update
     * callback; a failed update is ignored.
     */
    private void requestLoadInterstitialAd(){
        String[] publisherIds = {getString(R.string.publisher_id)};
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                publisherIds, new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        // User's consent status successfully updated.
                        Bundle extras = new Bundle();
                        // A form is built only when the status is UNKNOWN and the request comes from
                        // the EEA or an unknown location; every other status skips the form.
                        if (ConsentInformation.getInstance(ImageMainActivity.this).isRequestLocationInEeaOrUnknown()
                                && consentStatus == ConsentStatus.UNKNOWN) {
                            // If the resource string is not a valid URL, the exception is only
                            // printed and null is passed on to the builder.
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL(getString(R.string.privacy_url));
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // Kept in a field so that onConsentFormLoaded can reach it. Loading is
                            // asynchronous and the form is shown only from that callback.
                            form = new ConsentForm.Builder(ImageMainActivity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Consent form loaded successfully.
                                            Log.i(TAG, "onConsentFormLoaded");
                                            if (form != null) {
                                                form.show();
                                            }
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            // Consent form was displayed.
                                            Log.i(TAG, "onConsentFormOpened");
                                        }

                                        // Only logs; the status the user picks is not applied to
                                        // any ad request in this class.
                                        @Override
                                        public void onConsentFormClosed(
                                                ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Consent form was closed.
                                            Log.i(TAG, "onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            // Consent form error.
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .withAdFreeOption()
                                    .build();
                            // Starts the load, which ends in onConsentFormLoaded or
                            // onConsentFormError.
                            form.load();

                        }
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                        // User's consent status failed to update.
                    }
                });
    }
    private ConsentForm form;

    /**
     * Builds the path from the external storage root, a slash, the app_name string and a trailing
     * slash. mkdirs also creates any missing parent folders, and its result is ignored.
     */
    public void createFolder() {
        File outputFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name) + "/");
        if (!outputFile.exists()) {
            outputFile.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so that a reply to the dispatcher's request code can go on to
        // call createFolder.
        ImageMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) item.getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Searchable info is attached only when the search service is available; the field's
        // listener below is set either way.
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        // The text field inside the SearchView is looked up by id so that its hint and editor
        // action can be set.
        EditText mSearchTextView = searchView.findViewById(R.id.search_src_text);
        mSearchTextView.setHint("Search");
        mSearchTextView
                .setOnEditorActionListener(
                        (v, actionId, event) -> {
                            // On the keyboard's search action, the trimmed text becomes a
                            // CategoryModel name and MediaSearchingActivity opens; an empty query
                            // still launches it. Returning false leaves the event to the default
                            // handling.
                            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                                CategoryModel model = new CategoryModel();
                                model.setName(mSearchTextView.getText().toString().trim());
                                MediaSearchingActivity.start(this, model);
                            }
                            return false;
                        }
                );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance, so the home button opens the drawer instead of
        // reaching the superclass.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpViewPager(){
        // With swiping off, only tabBar clicks move the pager. A limit of 5 keeps up to five pages
        // on each side, so with five pages every fragment stays alive once it has been created.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new FragmentStateAdapter(this){

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 4 and above all fall to NewMediaFragment.
                switch (position){
                    case 0:
                        return HomeMediaFragment.newInstance();
                    case 1:
                        return SortMediaFragment.newInstance();
                    case 2:
                        return HomeCategoryFragment.newInstance();
                    case 3:
                        return RandomMediaFragment.newInstance();
                    default:
                        return NewMediaFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // The page count is tabBar's child count, so the tab bar's children and the
                // fragment positions in createFragment have to stay in step.
                return tabBar.getChildCount();
            }
        });
    }

}
