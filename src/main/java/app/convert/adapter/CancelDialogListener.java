/*
 * One shared, stateless dialog button handler that cancels whichever dialog it is attached to.
 */
package app.convert.adapter;

import android.content.DialogInterface;

public final  class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();
    @Override
    public final void onClick(DialogInterface di, int which) {
        di.cancel();
    }

}
