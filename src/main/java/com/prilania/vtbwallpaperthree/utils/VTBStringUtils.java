/*
 * Static helper that dismisses the soft keyboard for whichever view holds focus in an activity.
 */
package com.prilania.vtbwallpaperthree.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void closeSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the call is skipped and the
        // keyboard is left as it is.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
