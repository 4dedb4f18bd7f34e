/*
 * Inflates or wraps a layout whose root is a LinearLayout holding one required TextView and
 * exposes both as typed fields. Both inflate overloads finish in bind, which finds the TextView by
 * id and either builds the binding or throws naming the missing id.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvobex.wallpaper.R;

public final class JunkComPurpleWallpaperUiBzwqji8ActivityGtfsin13Binding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQivfqw;

  private JunkComPurpleWallpaperUiBzwqji8ActivityGtfsin13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQivfqw) {
    this.rootView = rootView;
    this.tvTextQivfqw = tvTextQivfqw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComPurpleWallpaperUiBzwqji8ActivityGtfsin13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComPurpleWallpaperUiBzwqji8ActivityGtfsin13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterward; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.junk_com_dorvobex_wallpaper_ui_bzwqji8_activity_gtfsin13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComPurpleWallpaperUiBzwqji8ActivityGtfsin13Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and throws below.
    int id;
    missingId: {
      id = R.id.tv_text_qivfqw;
      // findViewById searches the whole subtree, rootView included, so the TextView may sit at any
      // depth.
      TextView tvTextQivfqw = rootView.findViewById(id);
      if (tvTextQivfqw == null) {
        break missingId;
      }

      return new JunkComPurpleWallpaperUiBzwqji8ActivityGtfsin13Binding((LinearLayout) rootView,
          tvTextQivfqw);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
