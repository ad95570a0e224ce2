/*
 * Builds the slideshow binding from a one-slot array whose only entry is the root TouchImageView,
 * so no id map is needed. The layout has no variables, so mDirtyFlags just marks a pending rebind.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowImageSlideshowBindingImpl extends RowImageSlideshowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public RowImageSlideshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 covers only the root, and sViewsWithIds is null because no other view is looked up by
    // id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RowImageSlideshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ortiz.touchview.TouchImageView) bindings[0]
        );
    // ivImage is the root itself, so its tag is cleared here before setRootTag records this
    // binding on it.
    this.ivImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ignores the value and returns true for any id.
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
