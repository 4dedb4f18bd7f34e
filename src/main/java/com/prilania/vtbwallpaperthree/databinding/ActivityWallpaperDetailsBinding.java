/*
 * Exposes the views of the activity_wallpaper_details layout as final fields and provides the
 * factory methods that inflate that layout or attach to an already inflated one. Overloads lacking
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate, so every path
 * reaches the ViewDataBinding base with the activity_wallpaper_details layout id. The constructor
 * is the only place the fields are set, and ActivityWallpaperDetailsBindingImpl calls it with the
 * views it finds in the layout.
 */
package com.prilania.vtbwallpaperthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.widget.view.FullScreenImageView;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  public final FrameLayout container;

  /**
   * Typed as FullScreenImageView rather than a plain ImageView, so the view under this id must be
   * of that class.
   */
  public final FullScreenImageView ivDetails;

  public final ImageView ivDetailsBack;

  public final ImageView ivDetailsCollection;

  public final ImageView ivDetailsDownload;

  public final ImageView ivDetailsShare;

  public final TextView tvSetLock;

  public final TextView tvSetWallpaper;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and the
   * subclass must pass each view in the matching position; swapping the two TextViews would still
   * compile but bind the wrong views.
   */
  protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FullScreenImageView ivDetails,
      ImageView ivDetailsBack, ImageView ivDetailsCollection, ImageView ivDetailsDownload,
      ImageView ivDetailsShare, TextView tvSetLock, TextView tvSetWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDetails = ivDetails;
    this.ivDetailsBack = ivDetailsBack;
    this.ivDetailsCollection = ivDetailsCollection;
    this.ivDetailsDownload = ivDetailsDownload;
    this.ivDetailsShare = ivDetailsShare;
    this.tvSetLock = tvSetLock;
    this.tvSetWallpaper = tvSetWallpaper;
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, null, false, component);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the layout id passed here tells the base
    // class which binding to construct.
    return (ActivityWallpaperDetailsBinding)bind(component, view, R.layout.activity_wallpaper_details);
  }
}
