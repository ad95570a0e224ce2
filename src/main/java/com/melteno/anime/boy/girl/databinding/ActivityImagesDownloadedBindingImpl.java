/*
 * Connects the activity_images_downloaded views to ActivityImagesDownloadedBinding, with a
 * LinearLayout as root. The ids are numbered 1 to 5 in the same order as the parent's parameters,
 * so the super call reads slots 1 through 5 in sequence. Nothing is bound from variables;
 * mDirtyFlags only tracks whether executeBindings has run since the last invalidateAll.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

public class ActivityImagesDownloadedBindingImpl extends ActivityImagesDownloadedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps view ids to their index in the bindings array; index 0 is the root.
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_explore, 3);
    sViewsWithIds.put(R.id.view_empty, 4);
    sViewsWithIds.put(R.id.view_progress, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = -1;

  public ActivityImagesDownloadedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityImagesDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot n feeds the nth view argument; reordering the table above without changing these
    // indices would break the casts.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.imstudio.android.shared.screens.widgets.SharedToolBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        );
    // Casting slot 0 requires the layout's top element to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the long flag consistent across threads, because Java does not guarantee that
    // a plain long write is atomic.
    synchronized(this) {
        // A single bit is enough because this layout declares no variables.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and ignores variable; there is no field to store it in.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because no fields are observed and so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all that binding does here, since no view takes an expression.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
