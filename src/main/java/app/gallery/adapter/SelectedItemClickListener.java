package app.gallery.adapter;

import android.view.View;

public final class SelectedItemClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectedVideoAdapter adapter;

    public SelectedItemClickListener(int kind, SelectedVideoAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * Kind 0 is the whole cell, whose id is its position at the last bind. Kind 1 is the drag
     * handle: a touch on it starts a drag, and a tap opens nothing.
     */
    @Override
    public void onClick(View view) {
        if (kind == 0 && adapter.listener != null) {
            adapter.listener.onItemClick(view, view.getId());
        }
    }
}
