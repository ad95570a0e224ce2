/*
 * Maps the module's fourteen data-bound layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a private 1-based code through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against that layout's expected tag string, and only then constructs the
 * matching BindingImpl. InnerLayoutIdLookup gives the reverse path from tag to resource id, and
 * InnerBrLookup turns variable ids back into names. Layouts it does not know yield null or 0, and
 * the two mappers returned by collectDependencies can resolve those instead.
 */
package com.melteno.anime.boy.girl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.databinding.ActivityAdsListBindingImpl;
import com.melteno.anime.boy.girl.databinding.ActivityImageViewerBindingImpl;
import com.melteno.anime.boy.girl.databinding.ActivityImagesCategoryBindingImpl;
import com.melteno.anime.boy.girl.databinding.ActivityImagesDownloadedBindingImpl;
import com.melteno.anime.boy.girl.databinding.ActivityTopicsBindingImpl;
import com.melteno.anime.boy.girl.databinding.ActivityVideoPlayerBindingImpl;
import com.melteno.anime.boy.girl.databinding.ActivityWallPaperSettingBindingImpl;
import com.melteno.anime.boy.girl.databinding.RowBannerBindingImpl;
import com.melteno.anime.boy.girl.databinding.RowCategoryBindingImpl;
import com.melteno.anime.boy.girl.databinding.RowDonwloadedSelectedImageBindingImpl;
import com.melteno.anime.boy.girl.databinding.RowImageBindingImpl;
import com.melteno.anime.boy.girl.databinding.RowImageSlideshowBindingImpl;
import com.melteno.anime.boy.girl.databinding.RowMoreAppsBindingImpl;
import com.melteno.anime.boy.girl.databinding.RowVideoSlideshowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand for a
   * layout that is not from this module.
   */
  private static final int LAYOUT_ACTIVITYADSLIST = 1;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 2;

  private static final int LAYOUT_ACTIVITYIMAGESCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYIMAGESDOWNLOADED = 4;

  private static final int LAYOUT_ACTIVITYTOPICS = 5;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPERSETTING = 7;

  private static final int LAYOUT_ROWBANNER = 8;

  private static final int LAYOUT_ROWCATEGORY = 9;

  private static final int LAYOUT_ROWDONWLOADEDSELECTEDIMAGE = 10;

  private static final int LAYOUT_ROWIMAGE = 11;

  private static final int LAYOUT_ROWIMAGESLIDESHOW = 12;

  private static final int LAYOUT_ROWMOREAPPS = 13;

  private static final int LAYOUT_ROWVIDEOSLIDESHOW = 14;

  /**
   * Keyed by R.layout id and valued by the codes above. The initial capacity of 14 equals the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a resource id with its code. Without its put, a layout reads as 0 and is
    // never bound here, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_list, LAYOUT_ACTIVITYADSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_category, LAYOUT_ACTIVITYIMAGESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_downloaded, LAYOUT_ACTIVITYIMAGESDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topics, LAYOUT_ACTIVITYTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_paper_setting, LAYOUT_ACTIVITYWALLPAPERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner, LAYOUT_ROWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_donwloaded_selected_image, LAYOUT_ROWDONWLOADEDSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image, LAYOUT_ROWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_slideshow, LAYOUT_ROWIMAGESLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_more_apps, LAYOUT_ROWMOREAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video_slideshow, LAYOUT_ROWVIDEOSLIDESHOW);
  }

  /**
   * Works as a two-step check: the resource id picks the case, then the root tag must equal that
   * layout's tag string. Example: R.layout.row_image maps to 11, and a view tagged
   * "layout/row_image_0" yields a RowImageBindingImpl, while the same view with any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids come back as 0 and skip straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before any case runs, even for a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADSLIST: {
          if ("layout/activity_ads_list_0".equals(tag)) {
            return new ActivityAdsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ads_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESCATEGORY: {
          if ("layout/activity_images_category_0".equals(tag)) {
            return new ActivityImagesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESDOWNLOADED: {
          if ("layout/activity_images_downloaded_0".equals(tag)) {
            return new ActivityImagesDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICS: {
          if ("layout/activity_topics_0".equals(tag)) {
            return new ActivityTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSETTING: {
          if ("layout/activity_wall_paper_setting_0".equals(tag)) {
            return new ActivityWallPaperSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANNER: {
          if ("layout/row_banner_0".equals(tag)) {
            return new RowBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORY: {
          if ("layout/row_category_0".equals(tag)) {
            return new RowCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDONWLOADEDSELECTEDIMAGE: {
          if ("layout/row_donwloaded_selected_image_0".equals(tag)) {
            return new RowDonwloadedSelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_donwloaded_selected_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGE: {
          if ("layout/row_image_0".equals(tag)) {
            return new RowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGESLIDESHOW: {
          if ("layout/row_image_slideshow_0".equals(tag)) {
            return new RowImageSlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_slideshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMOREAPPS: {
          if ("layout/row_more_apps_0".equals(tag)) {
            return new RowMoreAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_more_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOSLIDESHOW: {
          if ("layout/row_video_slideshow_0".equals(tag)) {
            return new RowVideoSlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_slideshow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case for
    // codes 1 to 14 either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, checks only the first view's
   * tag for known layouts, and returns null on every path, so it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. For example, "layout/row_banner_0" gives
   * R.layout.row_banner, while null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the check must come before unboxing; unboxing
    // null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the base-adapters mapper and one other module's
   * mapper. Layouts and variables not listed here can be resolved through those two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.imstudio.android.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants as id-to-name pairs and must stay in step with them. The private
   * constructor keeps this a static holder.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "url");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * The tags here must match the strings compared in getDataBinder. A new layout needs an entry in
   * this map, a code constant, a put into INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_ads_list_0", com.melteno.anime.boy.girl.R.layout.activity_ads_list);
      sKeys.put("layout/activity_image_viewer_0", com.melteno.anime.boy.girl.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_images_category_0", com.melteno.anime.boy.girl.R.layout.activity_images_category);
      sKeys.put("layout/activity_images_downloaded_0", com.melteno.anime.boy.girl.R.layout.activity_images_downloaded);
      sKeys.put("layout/activity_topics_0", com.melteno.anime.boy.girl.R.layout.activity_topics);
      sKeys.put("layout/activity_video_player_0", com.melteno.anime.boy.girl.R.layout.activity_video_player);
      sKeys.put("layout/activity_wall_paper_setting_0", com.melteno.anime.boy.girl.R.layout.activity_wall_paper_setting);
      sKeys.put("layout/row_banner_0", com.melteno.anime.boy.girl.R.layout.row_banner);
      sKeys.put("layout/row_category_0", com.melteno.anime.boy.girl.R.layout.row_category);
      sKeys.put("layout/row_donwloaded_selected_image_0", com.melteno.anime.boy.girl.R.layout.row_donwloaded_selected_image);
      sKeys.put("layout/row_image_0", com.melteno.anime.boy.girl.R.layout.row_image);
      sKeys.put("layout/row_image_slideshow_0", com.melteno.anime.boy.girl.R.layout.row_image_slideshow);
      sKeys.put("layout/row_more_apps_0", com.melteno.anime.boy.girl.R.layout.row_more_apps);
      sKeys.put("layout/row_video_slideshow_0", com.melteno.anime.boy.girl.R.layout.row_video_slideshow);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
