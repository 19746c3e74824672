/*
 * The path and media type are read from the ConvertPojo at click time, so a destinationFilePath
 * set after the listener was built is still used. Only the path string is passed on; the File
 * object only turns the stored value into that path.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.util.MediaUtils;

import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import java.io.File;

/**
 * The "share" row: shares the converted file using the destinationFilePath and videoaudioType.
 */
public final class ConvertingSaveClickListener implements View.OnClickListener {
    public final ConvertingFragment fragment;

    @Override
    public void onClick(View it) {
        File outputFile = new File(this.fragment.getConvertPojo().destinationFilePath);
        MediaUtils mediaUtils = MediaUtils.instance;
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null when the fragment is detached, and in that case the click
        // throws a NullPointerException instead of sharing.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        mediaUtils.shareMedia(activity, outputFile.getPath(), this.fragment.getConvertPojo().videoaudioType);
    }

    public ConvertingSaveClickListener(ConvertingFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
