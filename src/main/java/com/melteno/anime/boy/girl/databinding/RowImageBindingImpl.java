/*
 * Fills the row_image binding by mapping the layout's views into a four-slot array and passing
 * three of them to the parent constructor. The layout has no variables, so mDirtyFlags only tracks
 * whether a rebind is pending. The constructor marks it through invalidateAll, and executeBindings
 * clears it without touching any view. setVariable and onFieldChange have nothing to store or
 * observe.
 */
package com.melteno.anime.boy.girl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

public class RowImageBindingImpl extends RowImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 holds the root CardView, so the named views take slots 1 to 3, and the size 4 passed
    // to mapBindings counts all of them.
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.ivImageStatus, 2);
    sViewsWithIds.put(R.id.ivImageDelete, 3);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * Starts nonzero, so hasPendingBindings reports true even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public RowImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters: ivImage is slot 1, ivImageDelete is
    // slot 3 and ivImageStatus is slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the clear in executeBindings from interleaving, while
    // requestRebind runs outside it.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, this only clears the flag, and hasPendingBindings then returns false
    // until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
