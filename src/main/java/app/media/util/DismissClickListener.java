/*
 * View click listener that dismisses the AlertDialog passed at construction; it keeps no other
 * state and ignores which view was clicked.
 */
package app.media.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 *
 * desc:
 * dialog 点击后直接dismiss
 *
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
