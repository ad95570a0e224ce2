/*
 * Fills the row_more_apps binding from a seven-slot view array. Slot 0 is the root LinearLayout,
 * slot 1 is an optional divider view, and slots 2 to 6 are the five views named in the id map. The
 * divider, when present, is wrapped with ViewDividerBinding. The layout has no variables, so
 * mDirtyFlags only records a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

public class RowMoreAppsBindingImpl extends RowMoreAppsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 2 because 0 is the root and 1 is kept for the divider, which gives the size 7
    // used in the constructor.
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.text_name, 3);
    sViewsWithIds.put(R.id.text_description, 4);
    sViewsWithIds.put(R.id.text_rating, 5);
    sViewsWithIds.put(R.id.ic_install, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final ViewDividerBinding mboundView01;

  /**
   * Nonzero from the start, so a pending rebind is reported even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public RowMoreAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowMoreAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order; for example, textName is slot 3 but the
    // fourth argument, and icInstall is slot 6 but the first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 1 is not in the id map and may be null, so the check leaves mboundView01 null rather
    // than binding a missing view.
    this.mboundView01 = bindings[1] != null ? ViewDividerBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Nothing is stored, and every id returns true.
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
