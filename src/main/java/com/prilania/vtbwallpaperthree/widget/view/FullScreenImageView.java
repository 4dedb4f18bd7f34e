package com.prilania.vtbwallpaperthree.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view the details screen shows the wallpaper in, over the whole screen.
 */
public class FullScreenImageView extends AppCompatImageView {

    public FullScreenImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
