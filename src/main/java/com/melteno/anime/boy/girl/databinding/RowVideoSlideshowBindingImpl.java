/*
 * Builds the video row binding from a one-slot array holding the root PlayerView, and stores its
 * two variables, url and callback, as they are set. setVariable dispatches by id to setUrl or
 * setCallback, which only assign the fields. Neither setter changes mDirtyFlags or requests a
 * rebind, and executeBindings just clears mDirtyFlags. This class therefore pushes no variable
 * value to the player view.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.BR;
import com.melteno.anime.boy.girl.adapters.video.PlayerStateCallback;

public class RowVideoSlideshowBindingImpl extends RowVideoSlideshowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public RowVideoSlideshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 holds only the root view, which is why no id map is needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RowVideoSlideshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[0]
        );
    this.videoPlayer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind for hasPendingBindings.
        mDirtyFlags = 4;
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
    // Starts true and is cleared only when the id matches neither variable.
    boolean variableSet = true;
        // A value of the wrong type throws ClassCastException, and any other id returns false.
        if (BR.url == variableId) {
      setUrl((String) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((PlayerStateCallback) variable);
    }
    else {
      variableSet = false;
    }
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
  @Override
  public void setCallback(@Nullable PlayerStateCallback Callback) {
    // Assigns the field only, so a view that is already bound sees no rebind from this call.
    this.mCallback = Callback;
  }
  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
  }
}
