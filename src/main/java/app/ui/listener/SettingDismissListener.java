/*
 * Closes the settings fragment's popup window on click when one exists. getPopupWindow is called
 * twice, so the null check relies on it returning the same window both times.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.SettingFragment;

public final class SettingDismissListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public SettingDismissListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.fragment.getPopupWindow() != null) {
            this.fragment.getPopupWindow().dismiss();
        }
    }
}
