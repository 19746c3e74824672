/*
 * Forwards a tap on an audio folder row to the adapter's current listener, with the position
 * captured at bind time. Nothing happens while listener is null.
 */
package app.convert.adapter;

import android.view.View;

public final class AudioFolderRowClickListener implements View.OnClickListener {
    public final AudioFolderAdapter adapter;
    public final int position;

    public AudioFolderRowClickListener(AudioFolderAdapter audioFolderAdapter, int i) {
        this.adapter = audioFolderAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        AudioFolderAdapter.AudioFolderClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }
}
