/*
 * Single shared dialog button handler that only cancels the dialog. It is passed as the second
 * button handler of the stop confirmation.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class StopDialogCancelListener implements DialogInterface.OnClickListener {
  public static final StopDialogCancelListener INSTANCE = new StopDialogCancelListener();

  @Override
  public final void onClick(DialogInterface dialog, int whichButton) {
    dialog.cancel();
  }
}
