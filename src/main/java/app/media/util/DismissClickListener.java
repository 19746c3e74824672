package app.media.util;

import android.view.View;

/**
 *
 * desc:
 * dialog 点击后直接dismiss
 *
 */
public final class DismissClickListener implements View.OnClickListener {
    public final e.b.k.g_2 dialog;

    public DismissClickListener(e.b.k.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses the dialog given at construction, whichever view was clicked.
        this.dialog.dismiss();
    }
}
