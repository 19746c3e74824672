package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.util.MediaUtils;

import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import java.io.File;

/**
 * Shares the converted file using the outputPath and mediaType held in the fragment's ConvertPojo.
 */
public final class ConvertingShareClickListener implements View.OnClickListener {
    public final ConvertingFragment fragment;

    @Override
    public void onClick(View it) {
        File outputFile = new File(this.fragment.getConvertPojo().outputPath);
        MediaUtils mediaUtils = MediaUtils.instance;
        // getActivity() returns null once the fragment is detached, so sharing needs an attached
        // fragment.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        mediaUtils.shareFile(activity, outputFile.getPath(), this.fragment.getConvertPojo().mediaType);
    }

    public ConvertingShareClickListener(ConvertingFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
