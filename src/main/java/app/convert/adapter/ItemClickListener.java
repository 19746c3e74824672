/*
 * Passes a tap on an AudioListAdapter row to the adapter's item listener, but only while the
 * adapter shows checkboxes; otherwise, or with no listener set, the tap is ignored.
 */
package app.convert.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    /**
     * Row index captured when the row was bound, not looked up again at click time.
     */
    public final int position;
    public ItemClickListener(AudioListAdapter adapter, int i) {
        super();
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (!this.adapter.showCheckbox) {
            return;
        }
        else {
            AudioListAdapter audioListAdapter = this.adapter;
            AudioListAdapter.OnItemClickListener onItemClickListener = audioListAdapter.onItemClickListener;
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(view, this.position);
            return;
        }
    }

}
