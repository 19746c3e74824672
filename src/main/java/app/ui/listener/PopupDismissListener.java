/*
 * Dismisses the popup window passed at construction whenever the attached view is clicked. One
 * listener serves only one window.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {
    public final PopupWindow window;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.window.dismiss();
    }

    public PopupDismissListener(PopupWindow popupWindow) {
        this.window = popupWindow;
    }
}
