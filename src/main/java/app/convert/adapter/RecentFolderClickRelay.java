/*
 * Relays a tap in the preview strip of FolderAdapter's position-0 row to that adapter's listener.
 * It passes the row's inner RecyclerView and the row position fixed at construction. Which preview
 * was tapped (i) is not passed on, and nothing happens while listener is null.
 */
package app.convert.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FolderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RecentFolderClickRelay implements FolderPreviewAdapter.FolderClickListener {
    public final FolderAdapter adapter;
    public final FolderBinding binding;
    public final int position;

    public RecentFolderClickRelay(FolderAdapter adapter, FolderBinding binding, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int i) {
        FolderAdapter.FolderClickListener listener = adapter.listener;
        if (listener != null) {
            if (listener == null) {
                Intrinsics.throwNpe();
            }
            RecyclerView recycleinner = binding.recycleinner;
            listener.onItemClick(recycleinner, position);
        }
    }
}
