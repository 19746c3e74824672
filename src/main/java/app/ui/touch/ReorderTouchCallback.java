package app.ui.touch;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.adapter.SelectedVideoAdapter;

import e.u.e.o;

import kotlin.jvm.internal.Intrinsics;

public final class ReorderTouchCallback extends o.d {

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
    public int b(RecyclerView recyclerView, RecyclerView.c0 viewHolder) {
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
}
