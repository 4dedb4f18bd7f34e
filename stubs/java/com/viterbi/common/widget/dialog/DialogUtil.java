// Stand-in for the maker's common library class com.viterbi.common.widget.dialog.DialogUtil, which no registry
// serves: shows the library's dialogs.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {

    /**
     * Shows a confirm dialog and returns it.
     */
    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String content,
            ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, content, listener);
        dialog.show();
        return dialog;
    }
}
