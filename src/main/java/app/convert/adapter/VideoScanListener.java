/*
 * Does for video what AudioScanListener does for audio: once the media scanner finishes a path, it
 * runs storageTask on the MediaLoaderViewModel held statically by HomeActivity, skipping while
 * that field is null and printing any exception.
 */
package app.convert.adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.media.loader.MediaLoaderViewModel;

import com.selsavel.videomp3.view.ui.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final  class VideoScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {


        try {

            if (HomeActivity.mediaLoaderViewModel == null) {
                return;
            }

            MediaLoaderViewModel m = HomeActivity.mediaLoaderViewModel;
            if (m != null)
                m.storageTask();
            else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

}
