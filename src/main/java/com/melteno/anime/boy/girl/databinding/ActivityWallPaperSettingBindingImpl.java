/*
 * Connects an activity_wall_paper_setting view, rooted in a LinearLayout, to
 * ActivityWallPaperSettingBinding. The id table puts the six ids at slots 1 to 6 in the same order
 * as the parent's parameters, so the super call reads the slots in sequence. The synchronized long
 * flag marks whether a rebind is due, and executeBindings clears it without touching any view.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

public class ActivityWallPaperSettingBindingImpl extends ActivityWallPaperSettingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps view ids to their index in the bindings array; index 0 is the root.
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_reset, 1);
    sViewsWithIds.put(R.id.btn_set, 2);
    sViewsWithIds.put(R.id.image_back, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.text_path, 5);
    sViewsWithIds.put(R.id.view_spinner, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reports pending work before invalidateAll sets the flag to
   * 1.
   */
  private long mDirtyFlags = -1;

  public ActivityWallPaperSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWallPaperSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are both Buttons, so swapping those indices would not fail a cast; it would
    // put btn_reset into btnSet.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Spinner) bindings[6]
        );
    // Casting slot 0 requires the layout's top element to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings.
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
    // Returns true for any variableId and ignores variable; there is no field to store it in.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // The lock keeps the cleared flag consistent with the reads in hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
