// Stand-in for the maker's common library class com.viterbi.common.widget.dialog.ConfirmDialog, which no
// registry serves: a question with confirm and cancel buttons.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the title's question (content below it when not empty) and tells the listener which button was tapped.
 */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Context context, String title, String content, OnDialogClickListener listener) {
        super(context);
        setTitle(title);
        if (!TextUtils.isEmpty(content)) {
            setMessage(content);
        }
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.cancel());
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
