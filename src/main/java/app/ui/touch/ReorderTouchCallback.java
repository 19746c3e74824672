package app.ui.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.adapter.SelectedVideoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ReorderTouchCallback extends ItemTouchHelper.Callback {

    public SelectedVideoAdapter adapter;

    public ReorderTouchCallback(SelectedVideoAdapter adapter) {
        super();
        // A null adapter throws before any field is set.
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "mAdapter");
            throw null;
        }
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "viewHolder");
            throw null;
        }
        // Drag up, down, left and right; swipe towards start or end.
        return 995391;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // The "add video" cell at 0 stays first.
        if (from <= 0 || to <= 0) {
            return false;
        }
        // The selection moves first, found by the ids still at the old places; then the row.
        if (adapter.listener != null) {
            adapter.listener.onItemMove(from, to);
        }
        adapter.getItems().add(to, adapter.getItems().remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
