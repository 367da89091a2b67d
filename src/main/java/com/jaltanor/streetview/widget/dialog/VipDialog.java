package com.jaltanor.streetview.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shown when the free navigation trials are used up and the account has not paid.
 */
public class VipDialog extends AlertDialog {

    public VipDialog(Context context) {
        super(context);
        setTitle("提示");
        setMessage("免费体验次数已用完，开通会员后可继续使用导航");
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> {
        });
    }
}
