/*
 * A single shared popup dismiss listener whose callback does nothing when the popup closes.
 */
package app.ui.listener;

import android.widget.PopupWindow;

public final class EmptyDismissListener implements PopupWindow.OnDismissListener {

    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    @Override
    public final void onDismiss() {
    }
}
