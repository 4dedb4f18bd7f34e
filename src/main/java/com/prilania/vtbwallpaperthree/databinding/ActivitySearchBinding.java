/*
 * Abstract data-binding base for the search screen layout. The layout's views with ids are public
 * final fields, filled once by the generated subclass's constructor. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.activity_search. The shorter overloads
 * pass DataBindingUtil's default component.
 */
package com.prilania.vtbwallpaperthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbwallpaperthree.R;

/**
 * Holds the views of R.layout.activity_search that have ids: the search field, its icons, the history and hot lists.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Being final, each field keeps the view it was given for the whole life of the binding.
   */
  public final FrameLayout container;

  public final EditText etSearch;

  public final ImageView ivSearchClear;

  public final ImageView ivSearchDelete;

  public final RecyclerView recyclerSearchOne;

  public final RecyclerView recyclerSearchTwo;

  public final TextView tvSearchBack;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText etSearch, ImageView ivSearchClear, ImageView ivSearchDelete,
      RecyclerView recyclerSearchOne, RecyclerView recyclerSearchTwo, TextView tvSearchBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchDelete = ivSearchDelete;
    this.recyclerSearchOne = recyclerSearchOne;
    this.recyclerSearchTwo = recyclerSearchTwo;
    this.tvSearchBack = tvSearchBack;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. When it is not attached,
    // root still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. The explicit type argument
    // gives the result this type.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload below, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // bind wraps a view tree that was already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_search. The binding is looked up by that layout
    // id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
