/*
 * Runs when the media scanner finishes a file and calls storageTask on the MediaLoaderViewModel
 * held in HomeActivity's static field; while that field is null nothing happens, and any exception
 * is printed rather than thrown.
 */
package app.convert.adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.media.loader.MediaLoaderViewModel;

import com.selsavel.videomp3.view.ui.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final  class AudioScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {

        try {
            if (HomeActivity.mediaLoaderViewModel == null) {
                return;
            }

            MediaLoaderViewModel mediaLoaderViewModel = HomeActivity.mediaLoaderViewModel;
            if (mediaLoaderViewModel != null) {

                mediaLoaderViewModel.storageTask();
            }
            else {
                // Reached only if the static field is cleared between the two reads; the
                // NullPointerException is caught by the catch below and only printed.
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
