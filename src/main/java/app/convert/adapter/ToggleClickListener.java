/*
 * Flips the done flag of the bound row without the delete-mode check that ConvertItemClickListener
 * makes, redraws every row, then passes the tap to the adapter's optional item listener.
 */
package app.convert.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final ConvertListAdapter adapter;
    public final int position;
    public ToggleClickListener(ConvertListAdapter adapter, int i) {
        super();
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.modelList.get(this.position).done = !this.adapter.modelList.get(this.position).done;
        this.adapter.notifyDataSetChanged();
        ConvertListAdapter.OnItemClickListener listener = this.adapter.listener;
        if (listener == null) {
            return;
        }
        else {
            // The listener is read a second time; if it became null between the reads, a
            // NullPointerException is thrown, and this method has no catch.
            ConvertListAdapter.OnItemClickListener listener1 = this.adapter.listener;
            if (listener1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            else {
                listener1.onItemClick(view, this.position);
                return;
            }
        }
    }

}
