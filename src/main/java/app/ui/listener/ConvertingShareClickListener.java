/*
 * The path and media type are read from the ConvertPojo at click time and passed to
 * MediaUtils.openMedia. The File object only turns the stored destinationFilePath into the path
 * string that is passed on.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.util.MediaUtils;

import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import java.io.File;

/**
 * The "open with" row: opens the converted file at the ConvertPojo's destinationFilePath in another app.
 */
public final class ConvertingShareClickListener implements View.OnClickListener {
    public final ConvertingFragment fragment;

    @Override
    public void onClick(View it) {
        File outputFile = new File(this.fragment.getConvertPojo().destinationFilePath);
        MediaUtils mediaUtils = MediaUtils.instance;
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null when the fragment is detached, and in that case the click
        // throws a NullPointerException instead of opening.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        mediaUtils.openMedia(activity, outputFile.getPath(), this.fragment.getConvertPojo().videoaudioType);
    }

    public ConvertingShareClickListener(ConvertingFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
