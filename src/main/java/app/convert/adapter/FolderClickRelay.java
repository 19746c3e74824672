/*
 * Receives a tap inside a folder row's preview strip and passes it to FolderAdapter's listener as
 * a tap on the whole folder. The tapped preview's index i is dropped. What gets passed on is the
 * row's inner RecyclerView and the row position fixed when this relay was built.
 */
package app.convert.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FolderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FolderClickRelay implements FolderPreviewAdapter.FolderClickListener {
    public final FolderAdapter adapter;
    public final FolderBinding binding;
    public final int position;

    public FolderClickRelay(FolderAdapter adapter, FolderBinding binding, int position) {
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
