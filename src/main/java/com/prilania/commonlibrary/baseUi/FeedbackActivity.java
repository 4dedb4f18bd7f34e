/*
 * Feedback screen with a text box and a live character counter, a submit button that only checks
 * for non-empty text, and a row that copies a contact number to the clipboard. Submitting shows a
 * toast and closes the screen; this code does not send the text anywhere.
 */
package com.prilania.commonlibrary.baseUi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.R2;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.ToastUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends WrapperBaseActivity  {


    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_qq)
    TextView tvQq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusCorlor(false);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar( "意见反馈");
        tvQq.setText("1234567890");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against a fixed 200, so 15 typed characters give
                // 15/200; the counter does not limit input itself.
                tvTip.setText(s.toString().length() + "/" + "200");
            }
        });
    }

    @Override
    public void bindEvent() {
    
    }

    /**
     * The annotations use R2 ids because ButterKnife needs constant ids in library modules, while
     * the comparisons below use the runtime R ids.
     */
    @OnClick({R2.id.tv_commit, R2.id.layout_qq})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_commit) {
            if (TextUtils.isEmpty(etContent.getText().toString())) {
                ToastUtils.showShort("请输入反馈意见");
                return;
            }
            ToastUtils.showShort("已提交");
            finish();
        }else  if (id == R.id.layout_qq) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the number as displayed, labelled qq, and replaces whatever the clipboard
            // held.
            cmb.setPrimaryClip(ClipData.newPlainText("qq", tvQq.getText().toString()));
            ToastUtils.showShort("已复制到剪切板");
        }
    }

    @Override
    public void onClick(View v) {

    }
}
