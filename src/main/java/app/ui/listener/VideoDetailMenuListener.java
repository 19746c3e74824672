/*
 * Handles picks from the video detail popup menu. Item id 0 opens the fragment's videoFile through
 * MediaUtils.openMedia, and any other id shares it through MediaUtils.shareMedia. Both calls use
 * the fragment's hostActivity and pass 0 as the last argument. A null item, host activity or file
 * ends in a thrown exception rather than a silent no-op.
 */
package app.ui.listener;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import app.media.util.MediaUtils;

import com.selsavel.videomp3.view.ui.fragment.VideoDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class VideoDetailMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoDetailFragment fragment;

    @Override // PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        VideoDetailFragment detailFragment = this.fragment;
        menuItem.getItemId();
        if (detailFragment == null) {
            throw null;
        }
        // Only id 0 opens the file. Every other id falls through to sharing; for example, an item
        // with id 3 shares the file.
        if (menuItem.getItemId() == 0) {
            MediaUtils instance = MediaUtils.INSTANCE;
            AppCompatActivity hostActivity = this.fragment.hostActivity;
            if (hostActivity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                File file = this.fragment.videoFile;
                if (file != null) {
                    instance.openMedia(hostActivity, file.getPath(), 0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            MediaUtils instance2 = MediaUtils.INSTANCE;
            AppCompatActivity hostActivity2 = this.fragment.hostActivity;
            if (hostActivity2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                File file2 = this.fragment.videoFile;
                if (file2 != null) {
                    instance2.shareMedia(hostActivity2, file2.getPath(), 0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        // Returning true tells PopupMenu the click was consumed. Every item that gets this far
        // counts as handled.
        return true;
    }

    public VideoDetailMenuListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }
}
