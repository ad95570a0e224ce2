/*
 * Declares typed fields for the six views of activity_wall_paper_setting that carry ids, and the
 * static factories that inflate or bind that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding with
 * R.layout.activity_wall_paper_setting. The final fields are set once by
 * ActivityWallPaperSettingBindingImpl from its bindings array and cannot be reassigned, so a newly
 * inflated layout needs a new binding.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melteno.anime.boy.girl.R;

/**
 * Binding for the activity_wall_paper_setting layout: interval spinner, folder path, image grid and
 * the set and reset buttons.
 */
public abstract class ActivityWallPaperSettingBinding extends ViewDataBinding {
  /**
   * btnReset and btnSet share the Button type, so only their position in the constructor decides
   * which view lands in which field.
   */
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textPath;

  @NonNull
  public final Spinner viewSpinner;

  /**
   * Parameters are matched by position to the subclass's super call, in the alphabetical order of
   * the field names.
   */
  public ActivityWallPaperSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset,
      Button btnSet,
      AppCompatImageView imageBack,
      RecyclerView recyclerView,
      TextView textPath,
      Spinner viewSpinner) {
    // Records the root and the observed-field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSet = btnSet;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.textPath = textPath;
    this.viewSpinner = viewSpinner;
  }

  @NonNull
  public static ActivityWallPaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the returned
    // root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallPaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityWallPaperSettingBinding>inflateInternal(inflater, R.layout.activity_wall_paper_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallPaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityWallPaperSettingBinding>inflateInternal(inflater, R.layout.activity_wall_paper_setting, null, false, component);
  }

  public static ActivityWallPaperSettingBinding bind(@NonNull View view) {
    // Supplies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallPaperSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wall_paper_setting.
    return (ActivityWallPaperSettingBinding)bind(component, view, R.layout.activity_wall_paper_setting);
  }

  @NonNull
  public static ActivityWallPaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
