/*
 * Fills ActivityVideoPlayerBinding from an activity_video_player view rooted in a RelativeLayout.
 * The static table numbers the seven ids 1 to 7 in layout order. The private constructor then
 * reorders them into the parent's alphabetical parameters, so adView comes from slot 7 and toolbar
 * from slot 1. After construction the binding stays dirty until executeBindings runs, and that
 * call only clears the flag because no variables exist.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps view ids to their index in the bindings array, in layout order; index 0 is the root.
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.videoPlayer, 2);
    sViewsWithIds.put(R.id.ivFavorites, 3);
    sViewsWithIds.put(R.id.ivShare, 4);
    sViewsWithIds.put(R.id.ivDownload, 5);
    sViewsWithIds.put(R.id.viewProgress, 6);
    sViewsWithIds.put(R.id.adView, 7);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reports pending work before the constructor sets the flag to
   * 1.
   */
  private long mDirtyFlags = -1;

  public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven ids, so the largest index, 7, fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: ivDownload is slot 5, ivFavorites 3 and ivShare 4. These three are all
    // AppCompatImageView, so exchanging their indices would pass the casts and silently swap the
    // icons.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.imstudio.android.shared.screens.widgets.SharedToolBar) bindings[1]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        );
    // Casting slot 0 requires the layout's top element to be a RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so executeBindings is scheduled once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0 is used, since no variable adds further bits.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value counts, including the initial -1.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and ignores variable; nothing stores it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout declares no variables: this only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
