package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.util.MediaUtils;

import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import java.io.File;

/**
 * The "set as" row: offers the converted file at the ConvertPojo's destinationFilePath as a ringtone,
 * alarm or notification sound. Unlike the other rows, videoaudioType is not passed.
 */
public final class ConvertingOpenClickListener implements View.OnClickListener {
    public final ConvertingFragment fragment;

    @Override
    public void onClick(View it) {
        File outputFile = new File(this.fragment.getConvertPojo().destinationFilePath);
        MediaUtils mediaUtils = MediaUtils.instance;
        // getActivity() returns null once the fragment is detached, so opening needs an attached
        // fragment.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        mediaUtils.showSetAsDialog(outputFile, activity);
    }

    public ConvertingOpenClickListener(ConvertingFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
