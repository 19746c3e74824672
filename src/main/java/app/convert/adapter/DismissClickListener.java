/*
 * Closes the given AlertDialog when a view is clicked; a null dialog is skipped, and any exception
 * from dismiss is printed rather than thrown.
 */
package app.convert.adapter;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public DismissClickListener(AlertDialog dialog) {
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
