/*
 * Forwards a click on a HomeServiceAdapter row to the adapter's click listener, along with the row
 * index fixed when this listener was built; the click is dropped while no listener is set.
 */
package app.convert.adapter;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final HomeServiceAdapter adapter;
    public final int position;

    public ButtonClickListener(HomeServiceAdapter adapter, int i) {
        super();
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HomeServiceAdapter adapter = this.adapter;
        HomeServiceAdapter.HomeServiceClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(view, this.position);
        }

    }

}
