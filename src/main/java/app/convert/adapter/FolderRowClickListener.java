/*
 * Forwards a tap on a whole folder row to FolderAdapter's listener with the position captured at
 * bind time. The listener is read when the tap happens, and the tap is dropped while it is null.
 */
package app.convert.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FolderRowClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;

    public FolderRowClickListener(FolderAdapter folderAdapter, int i) {
        this.adapter = folderAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter.FolderClickListener listener = adapter.listener;
        if (listener != null) {
            if (listener == null) {
                Intrinsics.throwNpe();
            }
            listener.onItemClick(view, this.position);
        }
    }
}
