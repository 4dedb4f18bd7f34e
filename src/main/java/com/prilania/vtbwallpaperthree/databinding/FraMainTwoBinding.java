/*
 * Keeps typed references to the three views of the fra_main_two layout and provides the static
 * inflate and bind factories that produce this binding. Each overload lacking a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 * Every path ends in the ViewDataBinding base with the fra_main_two layout id. The references are
 * assigned only in the constructor.
 */
package com.prilania.vtbwallpaperthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbwallpaperthree.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView ivSearch;

  public final RecyclerView recyclerOne;

  /**
   * The views are taken in alphabetical order of field name, so a subclass must pass each view in
   * that same position.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivSearch, RecyclerView recyclerOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSearch = ivSearch;
    this.recyclerOne = recyclerOne;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the view comes back detached.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a fra_main_two layout, since this layout id tells the base class
    // which binding to create.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
