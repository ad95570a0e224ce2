/*
 * Binds the activity_image_viewer layout, whose FrameLayout root holds a button, a TouchImageView
 * and a SharedToolBar, to the fields of ActivityImageViewerBinding. The constructor maps the views
 * into a four-slot array, hands them to the parent and marks the binding dirty. The layout
 * declares no variables, so executeBindings only clears mDirtyFlags, and hasPendingBindings
 * reports whether that has happened yet.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding {
  /**
   * Null, so mapBindings maps no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps view ids to their index in the bindings array; index 0 is the root.
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.button_set, 1);
    sViewsWithIds.put(R.id.image_background, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs; it
   * becomes 1 in the constructor and 0 after executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityImageViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in field order (button, image, toolbar), which here matches slot
    // order 1, 2, 3.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.ortiz.touchview.TouchImageView) bindings[2]
        , (com.imstudio.android.shared.screens.widgets.SharedToolBar) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared, then setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because this layout declares no variables.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
