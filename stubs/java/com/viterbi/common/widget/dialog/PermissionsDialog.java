// Stand-in for the maker's common library class com.viterbi.common.widget.dialog.PermissionsDialog, which no
// registry serves: the consent dialog of the start screen.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to agree to the privacy policy and the user agreement, whose links open them; agreeing or
 * disagreeing closes the dialog and tells the callback.
 */
public class PermissionsDialog extends AlertDialog {

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("隐私政策和用户协议");
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, 0);
        content.addView(text(context, "请您阅读并同意以下条款后开始使用。", Color.DKGRAY));
        TextView privacy = text(context, "《隐私政策》", Color.BLUE);
        privacy.setOnClickListener(v -> callback.onYinsi());
        content.addView(privacy);
        TextView agreement = text(context, "《用户协议》", Color.BLUE);
        agreement.setOnClickListener(v -> callback.onXieyi());
        content.addView(agreement);
        setView(content);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }

    private static TextView text(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(0, 12, 0, 12);
        return view;
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
