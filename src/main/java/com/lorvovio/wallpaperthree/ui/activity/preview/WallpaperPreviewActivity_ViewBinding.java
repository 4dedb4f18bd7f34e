/*
 * Wires WallpaperPreviewActivity's views and clicks in the manner of ButterKnife bindings. It
 * looks up the content and collection images by id and stores them in the activity's fields. It
 * also routes clicks on the collection, back, download and share views to the activity's onClick,
 * each through a DebouncingOnClickListener that drops rapid repeat clicks. unbind undoes all of
 * this once, and a second call throws.
 */
package com.lorvovio.wallpaperthree.ui.activity.preview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class WallpaperPreviewActivity_ViewBinding implements Unbinder {
  private WallpaperPreviewActivity target;

  private View viewCollection;

  private View viewDetailsBack;

  private View viewDownload;

  private View viewShare;

  public WallpaperPreviewActivity_ViewBinding(WallpaperPreviewActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperPreviewActivity_ViewBinding(final WallpaperPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is absent from the layout, and the quoted text
    // names the field or method in that error.
    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    // The collection view is both a field and a click target. It is found once, cast for the
    // field, and kept so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'iv_collection' and method 'onClick'");
    target.iv_collection = Utils.castView(view, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_details_back, "method 'onClick'");
    viewDetailsBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onClick'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WallpaperPreviewActivity target = this.target;
    // target doubles as the bound flag. Nulling it first makes a repeat unbind fail at once
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_content = null;
    target.iv_collection = null;

    // Clearing each listener drops the views' references back to the activity.
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewDetailsBack.setOnClickListener(null);
    viewDetailsBack = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
