/*
 * Reports a row move to the selected-video listener, if one is set, and then refreshes every row
 * of the adapter.
 */
package app.gallery.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyItemRunnable implements Runnable {
    public final SelectedVideoAdapter owner;
    public final int row;
    public final int column;

    /**
     * The first argument is stored in row and the second in column, and run passes them to
     * onItemMove in that same order.
     */
    public NotifyItemRunnable(SelectedVideoAdapter this_, int column, int row) {
        this.owner = this_;
        this.row = column;
        this.column = row;
    }

    @Override
    public final void run() {
        SelectedVideoAdapter.OnSelectedVideoListener selectedVideoListener = this.owner.listener;
        if (selectedVideoListener != null) {
            if (selectedVideoListener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            selectedVideoListener.onItemMove(row, this.column);
        }

        // This runs even when no listener is set, so the list is rebound after every move.
        owner.notifyDataSetChanged();

    }
}
