/*
 * Starts a video cut from the cutter's bottom sheet. When a name is confirmed, onCutConfirmed
 * builds the output path under the default save folder, fills the fragment's ConvertPojo and a
 * Videocutbean with the cut range, passes both to ConverterActivity.cutVideo and opens the
 * converting screen with the pojo. The other two buttons only dismiss the sheet. All state is
 * shared through the VideoCutterFragment's public fields: convertPojo, extension, baseName,
 * startPosition and selectionLength must be set before confirming.
 */
package app.ui.listener;

import androidx.fragment.app.FragmentActivity;

import app.media.convert.ConverterActivity;

import com.google.gson.Gson;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.pojo.Videocutbean;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;
import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import app.media.util.AppConstants;
import app.media.util.MediaUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public final class CutBottomSheetListener implements BottomSheetFragmentVideoCut.CutListener {
    public final VideoCutterFragment fragment;

    @Override
    public void onConfirmClicked() {
        BottomSheetFragmentVideoCut bottomSheetFragmentVideoCut = this.fragment.getBottomSheetFragment();
        bottomSheetFragmentVideoCut.dismiss();
    }

    @Override
    public void onCutConfirmed(String filename, boolean cutAudio) {
        // checkNotNullParameter is called with null, so a null filename always throws here,
        // outside the try block and before any state changes.
        if (filename == null)
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "filename");
        VideoCutterFragment cutterFragment = this.fragment;
        // cutAudio is kept in startEnabled and copied into bean.enabled further down.
        cutterFragment.startEnabled = cutAudio;
        ConvertPojo convertPojo = cutterFragment.convertPojo;
        if (convertPojo == null)
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
        // title holds the typed name only long enough to build the file name; it is replaced by
        // baseName further down.
        convertPojo.title = filename;
        try {
            // The output folder is the default save path, a separator and VIDEO_DIR, and it is
            // created with mkdirs when it does not exist.
            String audioFolderPath = MediaUtils.instance.getDefaultSavePath(cutterFragment.getActivity()) + File.separator + AppConstants.VIDEO_DIR;
            if (!(cutterFragment.outputFile = new File(audioFolderPath)).exists()) {
                File folder = cutterFragment.outputFile;
                if (folder == null)
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appAudioFolder");
                folder.mkdirs();
            }

            File outputFolder = cutterFragment.outputFile;
            if (outputFolder == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appAudioFolder");
            convertPojo = cutterFragment.convertPojo;
            if (convertPojo == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            String convertedfile = convertPojo.title;
            String videoFormate = cutterFragment.extension;
            if (videoFormate == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoFormate");
            // title and extension are joined with nothing in between, so any dot before the
            // extension must be part of the extension value.
            String fileName = kotlin.jvm.internal.Intrinsics.stringPlus(convertedfile, (Object) videoFormate);
            cutterFragment.tempFile = new File(outputFolder, fileName);
            // From here on, the file returned by getUniqueFile is used for both renamefileName and
            // destinationFilePath.
            cutterFragment.tempFile = MediaUtils.instance.getUniqueFile(cutterFragment.tempFile);
            Videocutbean bean = new Videocutbean(false, false, null, null, 15);
            // The constructor values for enabled and loop are overwritten here, and startTime and
            // endTime are set below.
            bean.enabled = cutterFragment.startEnabled;
            bean.loop = cutterFragment.isVideoValid();
            double startPosition = cutterFragment.startPosition;
            // Both positions are divided by 1000 and formatted with one decimal, so startPosition
            // 12345 gives "12.3".
            double divisor = 1000.0F;
            double selectionSeconds = cutterFragment.selectionLength / divisor;
            // String.format uses Locale.US, so the separator is always a dot, whatever the device
            // locale.
            String startText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(startPosition / divisor)}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) startText, "java.lang.String.format(format, *args)");
            bean.startTime = "" + startText;
            // endTime holds the length of the selection, not its end point: start 10000 and length
            // 5000 give startTime "10.0" and endTime "5.0".
            String endText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(selectionSeconds)}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) endText, "java.lang.String.format(format, *args)");
            bean.endTime = "" + endText;
            convertPojo = cutterFragment.convertPojo;
            if (convertPojo == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            File tempFile = cutterFragment.tempFile;
            if (tempFile == null)
                kotlin.jvm.internal.Intrinsics.throwNpe();
            // renamefileName gets only the name part of the file, while destinationFilePath below
            // gets its absolute path.
            convertPojo.renamefileName = tempFile.getName();
            convertPojo = cutterFragment.convertPojo;
            if (convertPojo == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            // totalDuration is the length of the selection, not the duration of the source video.
            convertPojo.totalDuration = cutterFragment.selectionLength;
            convertPojo = cutterFragment.convertPojo;
            if (convertPojo == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            String modifiedfile = cutterFragment.baseName;
            if (modifiedfile == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filename");
            // title changes from the typed name back to baseName, so from here on the typed name
            // survives only in renamefileName.
            convertPojo.title = modifiedfile;
            convertPojo = cutterFragment.convertPojo;
            if (convertPojo == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            // type and videoaudioType are copied from HomeActivity's static fields, so they hold
            // whatever was last stored there.
            convertPojo.type = HomeActivity.serviceType;
            convertPojo = cutterFragment.convertPojo;
            if (convertPojo == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            convertPojo.videoaudioType = HomeActivity.mediaType;
            convertPojo = cutterFragment.convertPojo;
            if (convertPojo == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            convertPojo.status = 0;
            convertPojo = cutterFragment.convertPojo;
            if (convertPojo == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            tempFile = cutterFragment.tempFile;
            if (tempFile == null)
                kotlin.jvm.internal.Intrinsics.throwNpe();
            convertPojo.destinationFilePath = tempFile.getAbsolutePath();
            ConvertPojo mainQueue = cutterFragment.convertPojo;
            if (mainQueue == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            // The same ConvertPojo object is passed to cutVideo and then stored back in the field.
            ConverterActivity.cutVideo(mainQueue, bean);
            cutterFragment.convertPojo = mainQueue;
            Gson gson = new Gson();
            ConvertPojo serialized = cutterFragment.convertPojo;
            if (serialized == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            gson.toJson(serialized);
            FragmentActivity activity = cutterFragment.getActivity();
            if (activity == null)
                kotlin.jvm.internal.Intrinsics.throwNpe();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ConvertPojo converting = cutterFragment.convertPojo;
            if (converting == null)
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            // Opening the converting screen needs an attached activity; a detached fragment throws
            // a NullPointerException here, which the catch below handles.
            ConvertingFragment.openConverting(activity, converting);
        } catch (Exception exception) {
            // Any exception in the block is printed and swallowed, so fields written before the
            // failure keep their new values and the method still goes on to dismiss the sheet.
            exception.printStackTrace();
        }

        // The sheet is dismissed whether or not the cut was started.
        this.fragment.getBottomSheetFragment().dismiss();
    }

    @Override
    public void onCancelClicked() {
        BottomSheetFragmentVideoCut bottomSheetFragmentVideoCut = this.fragment.getBottomSheetFragment();
        bottomSheetFragmentVideoCut.dismiss();
    }

    public CutBottomSheetListener(VideoCutterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
