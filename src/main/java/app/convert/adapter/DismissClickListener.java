package app.convert.adapter;

import android.app.Dialog;
import android.view.View;

import e.b.k.g_2;

/**
 * Closes the given dialog on click. A null dialog is skipped, and errors from dismissal are only
 * logged.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final g_2 dialog;
    public DismissClickListener(g_2 dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {

            Dialog dialog = this.dialog;
            if (dialog != null) {

                dialog.dismiss();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

}
