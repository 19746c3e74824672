/*
 * Relays a click on one adapter row to the adapter's item-click listener along with that row's
 * position.
 */
package app.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final DirectoryAdapter owner;
    /**
     * Captured when this listener is created, so it stays fixed even if the row later moves.
     */
    public final int position;

    public ItemClickListener(DirectoryAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after binding still receives clicks; clicks are
        // ignored while it is null.
        DirectoryAdapter.OnItemClickListener listener = this.owner.listener;
        if (listener != null) {
            listener.onItemClick(view, this.position);
        }
    }
}
