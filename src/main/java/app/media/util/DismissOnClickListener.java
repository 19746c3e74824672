/*
 * Dialog button listener that dismisses whichever dialog it is attached to and ignores the button
 * id, so the shared INSTANCE needs no per-dialog state.
 */
package app.media.util;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 *
 * desc:
 * dialog 点击后直接dismiss
 *
 */
public final class DismissOnClickListener implements OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
