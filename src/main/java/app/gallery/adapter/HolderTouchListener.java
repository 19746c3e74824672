/*
 * Starts a drag on a selected-video row as soon as a finger touches it, by handing the row's view
 * holder to the adapter's drag-start listener.
 */
package app.gallery.adapter;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderTouchListener implements View.OnTouchListener {
    public final SelectedVideoAdapter owner;
    public final SelectedVideoAdapter.SelectedVideoViewHolder holder;

    public HolderTouchListener(SelectedVideoAdapter this_, SelectedVideoAdapter.SelectedVideoViewHolder holder) {
        this.owner = this_;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkExpressionValueIsNotNull(event, "event");
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.owner.dragStartListener.bindViewHolder(holder);
        }
        // Returning false leaves the event unconsumed, so the view's own click and touch handling
        // still runs after the drag starts.
        return false;
    }
}
