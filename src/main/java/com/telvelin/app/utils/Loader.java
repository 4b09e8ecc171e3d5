/*
 * Wraps one dialog built from loader_dialog with a transparent window, so only the layout's own
 * content shows. The cancelable flag covers both the back button and taps outside the dialog.
 */
package com.telvelin.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.telvelin.app.R;

/** Progress dialog shown while a request runs. */
public class Loader {
    private final Activity activity;
    private final Dialog dialog;

    public Loader(Activity activity, boolean cancelable) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.loader_dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        // Nothing is shown over a finishing activity, and a dialog that is already showing is left
        // alone, so repeated calls do nothing.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Any exception from dismissing is printed and swallowed rather than thrown to the caller.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
