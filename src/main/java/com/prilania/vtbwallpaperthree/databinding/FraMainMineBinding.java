/*
 * Gives typed access to the views of the fra_main_mine layout and holds one bindable variable, a
 * View.OnClickListener. The getter for that variable is here, and the setter is abstract and left
 * to the subclass. Factory overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call the
 * ViewDataBinding base with the fra_main_mine layout id. The views are fixed at construction;
 * afterwards only the listener field changes, and only through the subclass setter.
 */
package com.prilania.vtbwallpaperthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.vtbwallpaperthree.R;

public abstract class FraMainMineBinding extends ViewDataBinding {
  public final LinearLayout constraintLayout;

  public final FrameLayout container;

  public final ImageView imageView2;

  public final LinearLayout linearLayout3;

  public final ConstraintLayout llGxh;

  public final LinearLayout llMineAboutUs;

  public final LinearLayout llMineClear;

  public final LinearLayout llMineCollection;

  public final LinearLayout llMineDownload;

  public final LinearLayout llMineMessage;

  public final LinearLayout llMineRecords;

  public final LinearLayout llMineTiaokuan;

  public final LinearLayout llMineYinsi;

  /**
   * This is the framework android.widget.Switch, so the view under this id must be that class or a
   * subclass of it, or the cast fails.
   */
  public final Switch stGxh;

  public final TextView textView4;

  public final TextView tvCollection;

  public final TextView tvDownload;

  public final TextView tvMineClear;

  public final TextView tvRecords;

  /**
   * Written only through setOnClickListener in the subclass and read back by getOnClickListener;
   * it stays null until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes the nineteen views in alphabetical order of field name, which differs from their slot
   * order, so the subclass must match each argument by position; many share the LinearLayout or
   * TextView type, so a misplaced argument would still compile.
   */
  protected FraMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, FrameLayout container, ImageView imageView2,
      LinearLayout linearLayout3, ConstraintLayout llGxh, LinearLayout llMineAboutUs,
      LinearLayout llMineClear, LinearLayout llMineCollection, LinearLayout llMineDownload,
      LinearLayout llMineMessage, LinearLayout llMineRecords, LinearLayout llMineTiaokuan,
      LinearLayout llMineYinsi, Switch stGxh, TextView textView4, TextView tvCollection,
      TextView tvDownload, TextView tvMineClear, TextView tvRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineCollection = llMineCollection;
    this.llMineDownload = llMineDownload;
    this.llMineMessage = llMineMessage;
    this.llMineRecords = llMineRecords;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
    this.textView4 = textView4;
    this.tvCollection = tvCollection;
    this.tvDownload = tvDownload;
    this.tvMineClear = tvMineClear;
    this.tvRecords = tvRecords;
  }

  /**
   * The concrete binding stores the value in mOnClickListener, which getOnClickListener then
   * returns.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must be non-null in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMineBinding>inflateInternal(inflater, R.layout.fra_main_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<FraMainMineBinding>inflateInternal(inflater, R.layout.fra_main_mine, null, false, component);
  }

  @NonNull
  public static FraMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fra_main_mine layout, since that layout id selects the
    // binding the base class builds.
    return (FraMainMineBinding)bind(component, view, R.layout.fra_main_mine);
  }
}
