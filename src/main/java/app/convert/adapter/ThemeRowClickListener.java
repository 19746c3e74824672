/*
 * Forwards a tap on a colour swatch to ThemeAdapter's current listener, with the swatch position
 * fixed at bind time. Nothing happens while listener is null.
 */
package app.convert.adapter;

import android.view.View;

public final class ThemeRowClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeRowClickListener(ThemeAdapter themeAdapter, int i) {
        this.adapter = themeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        ThemeAdapter.ThemeClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(v, this.position);
        }
    }
}
