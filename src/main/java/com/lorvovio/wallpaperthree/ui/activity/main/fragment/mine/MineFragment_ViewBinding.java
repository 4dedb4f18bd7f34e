/*
 * Binds MineFragment to its root view, ButterKnife style. The constructor looks up the two field
 * views and the five clickable rows. It assigns the fields and gives each row a debounced listener
 * that forwards to onClickView. The rows are kept in fields so that unbind can detach their
 * listeners and then drop every reference.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View aboutView;
  private View privacyView;
  private View collectionView;
  private View feedbackView;
  private View cacheView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted description when the id is missing from the
    // layout, so the layout must contain all seven ids.
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onClickView'");
    aboutView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap does not open an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_privacy, "method 'onClickView'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collection, "method 'onClickView'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onClickView'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cache, "method 'onClickView'");
    cacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The target is cleared before anything else, so a second unbind fails here rather than
    // partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cache_size = null;
    target.layout_ad = null;

    // Removing each listener stops the rows from keeping the fragment reachable through their
    // anonymous listeners.
    aboutView.setOnClickListener(null);
    aboutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
  }
}
