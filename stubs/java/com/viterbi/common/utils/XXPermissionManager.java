// Stand-in for the maker's common library class com.viterbi.common.utils.XXPermissionManager, which no
// registry serves: checks and requests runtime permissions.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {

    private static final AtomicInteger nextKey = new AtomicInteger();

    /**
     * Answers true at once when every permission is granted. Otherwise, when request is true, asks the user
     * (context must then be a ComponentActivity) and answers whether all were granted; when false, answers false.
     */
    @SuppressWarnings("unchecked")
    public static void requestPermissions(Context context, boolean request, PermissionListener listener,
            String... permissions) {
        boolean hasAll = true;
        for (String permission : permissions) {
            hasAll &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (hasAll || !request) {
            listener.requestResult(hasAll);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                "XXPermissionManager#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    listener.requestResult(result.size() == permissions.length && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }

    public interface PermissionListener {
        void requestResult(boolean hasAll);
    }
}
