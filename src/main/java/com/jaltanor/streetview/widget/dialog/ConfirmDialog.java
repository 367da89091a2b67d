/*
 * Presets positive and negative button texts in the constructor. Each button's handler reads the
 * listener at click time, so setListener may come before or after the texts are set.
 */
package com.jaltanor.streetview.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirmation dialog: either button dismisses it and tells the listener.
 */
public class ConfirmDialog extends AlertDialog {
    private ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        setConfirmText("确定");
        setCancelText("取消");
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setConfirmText(String text) {
        // Setting the text again replaces the button and its handler; with no listener set a click
        // only closes the dialog.
        setButton(BUTTON_POSITIVE, text, (dialog, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void setCancelText(String text) {
        setButton(BUTTON_NEGATIVE, text, (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * Replaces any earlier listener; null makes both buttons silent.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
