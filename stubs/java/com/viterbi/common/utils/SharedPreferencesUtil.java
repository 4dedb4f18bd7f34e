// Stand-in for the maker's common library class com.viterbi.common.utils.SharedPreferencesUtil, which no registry
// serves: the app's stored settings, with only the privacy consent the start screen reads and writes.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("viterbi_common", Context.MODE_PRIVATE);
    }

    /**
     * Whether the user has agreed to the privacy policy and the user agreement.
     */
    public static boolean getArgeePrivacy(Context context) {
        return preferences(context).getBoolean("argee_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean argee) {
        preferences(context).edit().putBoolean("argee_privacy", argee).apply();
    }
}
