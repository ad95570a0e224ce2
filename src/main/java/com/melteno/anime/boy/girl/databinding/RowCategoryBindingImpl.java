/*
 * Ties row_category's views to RowCategoryBinding. mapBindings fills a three-slot array (root card
 * at 0, ivImage at 1, tvText at 2), and the private constructor casts the slots into the base
 * fields and marks the binding dirty. The layout has no variables or observed fields, so the
 * remaining overrides only set and read the dirty flag.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

public class RowCategoryBindingImpl extends RowCategoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.tvText, 2);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * Starts at -1 and becomes 1 in invalidateAll, so hasPendingBindings stays true until
   * executeBindings zeroes it.
   */
  private long mDirtyFlags = -1;

  public RowCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root card's tag before setRootTag attaches this binding to the root view.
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
    // Returns true for any id without storing anything.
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
