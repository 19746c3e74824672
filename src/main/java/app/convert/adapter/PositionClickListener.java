/*
 * Reports a tap on a FolderPreviewAdapter item to the adapter's folder click listener with the
 * bound position; the field named listener holds the adapter itself, and with no click listener
 * set the tap is ignored.
 */
package app.convert.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final FolderPreviewAdapter listener;
    public final int position;
    public PositionClickListener(FolderPreviewAdapter folderPreviewAdapter, int i) {
        super();
        this.listener = folderPreviewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FolderPreviewAdapter.FolderClickListener onItemClickListener = listener.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, this.position);
        }
    }

}
