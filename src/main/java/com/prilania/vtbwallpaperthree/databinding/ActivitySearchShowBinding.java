/*
 * Holds typed references to the views of the activity_search_show layout and builds instances of
 * itself, either by inflating that layout or by binding a view already inflated from it. Each
 * inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the activity_search_show layout id to the ViewDataBinding base, which picks the concrete
 * binding object returned. The view fields are assigned once, in the constructor, and never
 * change.
 */
package com.prilania.vtbwallpaperthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbwallpaperthree.R;

public abstract class ActivitySearchShowBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final ImageView ivSearch;

  public final ImageView ivSearchClear;

  public final LinearLayout linearLayout2;

  public final LinearLayout llWarn;

  public final RecyclerView rvAll;

  public final TextView tvSearchBack;

  /**
   * Stores the views the subclass has already located; _localFieldCount goes straight to the base
   * class, which sizes its tracking of observable fields from it.
   */
  protected ActivitySearchShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearch, ImageView ivSearchClear, LinearLayout linearLayout2,
      LinearLayout llWarn, RecyclerView rvAll, TextView tvSearchBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.linearLayout2 = linearLayout2;
    this.llWarn = llWarn;
    this.rvAll = rvAll;
    this.tvSearchBack = tvSearchBack;
  }

  @NonNull
  public static ActivitySearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is the binding registered for this layout id, cast to this type.
    return ViewDataBinding.<ActivitySearchShowBinding>inflateInternal(inflater, R.layout.activity_search_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivitySearchShowBinding>inflateInternal(inflater, R.layout.activity_search_show, null, false, component);
  }

  @NonNull
  public static ActivitySearchShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search_show layout, because the layout id passed
    // here tells the base class which binding to build.
    return (ActivitySearchShowBinding)bind(component, view, R.layout.activity_search_show);
  }
}
