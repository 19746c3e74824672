/*
 * Relays a gallery item click to the adapter's item-click listener, along with the position that
 * was fixed when this listener was built.
 */
package app.gallery.adapter;

import android.view.View;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    public AdapterItemClickListener(GalleryAdapter adapter1, int position1) {
        this.adapter = adapter1;
        this.position = position1;
    }

    @Override
    public final void onClick(View clickListener) {
        // The listener is read at click time, so one set after binding still applies; if none is
        // set, the click does nothing.
        final GalleryAdapter.OnGalleryItemClickListener clickListener2 = adapter.itemClickListener;
        if (clickListener2 != null) {
            clickListener2.onItemClick(clickListener, this.position);
        }
    }
}
