/*
 * Both callbacks are empty, so selecting or clearing an item while this listener is attached has
 * no effect.
 */
package app.ui.dialog.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
    }
}
