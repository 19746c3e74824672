/*
 * Handles the audio-cut bottom sheet's buttons; cancel and cut only dismiss it. Save takes the
 * edited ConvertPojo and makes sure the output folder exists under the default save path. It then
 * fills a cut request with the loop flag, an optional start and length, or the speed filter for
 * type 14. Next it picks a unique destination file and writes duration, name, title, status and
 * destination into the pojo. Finally it starts cutAudio and opens the converting screen. Any
 * exception, including the NullPointerExceptions raised for missing values, is printed, and the
 * sheet is still dismissed.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.media.util.AppConstants;
import app.media.util.MediaUtils;
import app.media.convert.ConverterActivity;

import com.google.gson.Gson;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.pojo.Audiocutbean;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut;
import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no state of its own: every value read or written is a field of fragment, and onSave
 * overwrites fragment.convertPojo and fragment.outputFile.
 */
public final class AudioCutterSheetListener implements BottomSheetFragmentAudioCut.AudioCutListener {
    public final AudioCutterFragment fragment;


    public AudioCutterSheetListener(AudioCutterFragment audioCutterFragment){
         fragment = audioCutterFragment;
     }



    @Override
    public void onCancel() {
        fragment.getBottomSheetFragment().dismiss();
    }

    @Override
    public void onAudioCut() {
        fragment.getBottomSheetFragment().dismiss();
    }

    @Override
    public void onSave(ConvertPojo convertPojoedit) {
        // Stored first, so the fragment keeps the edited pojo even when a later step throws.
        fragment.convertPojo = convertPojoedit;
        try {
            // Base folder for the cut file; CONVERT_AUDIO_DIR is appended to it in both branches
            // below.
            String folderPath = MediaUtils.instance.getDefaultSavePath(fragment.getActivity());
            // Cut request later handed to cutAudio; the options it carries are set on it below:
            // loop, fadeOut, outputName, startTime and endTime.
            Audiocutbean rangeWrapper = new Audiocutbean(false, false, null, null, false, null, 63);
            // Set the same way for every type, before the branch on type.
            rangeWrapper.loop = fragment.isNormalSpeed;

            // Type 14 differs in three ways: fadeOut depends on speedFilter, no start or length is
            // set, and outputDuration keeps whatever value it already held. Both branches set
            // videoaudioType 1 and type 7 on the pojo.
            if (fragment.type != 14) {
                fragment.outputFile = new File(folderPath + File.separator + AppConstants.CONVERT_AUDIO_DIR);
                File file = fragment.outputFile;

                // mkdirs also creates any missing parent folders.
                if (!file.exists()) {
                    File file1 =fragment. outputFile;

                    file1.mkdirs();
                }
                rangeWrapper.fadeOut = false;

                ConvertPojo convertPojo1 = fragment.convertPojo;
                if (convertPojo1 ==null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                convertPojo1.videoaudioType = 1;

                ConvertPojo convertPojo = fragment.convertPojo;
                if (convertPojo == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                convertPojo.type = 7;
            } else {
                fragment.outputFile = new File(folderPath + File.separator + AppConstants.CONVERT_AUDIO_DIR);
                File file4 = fragment.outputFile;
                if (!file4.exists()) {
                    File file5 = fragment.outputFile;

                    file5.mkdirs();
                }
                ConvertPojo convertPojo1 = fragment.convertPojo;
                if (convertPojo1==null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                convertPojo1.videoaudioType = 1;

                ConvertPojo convertPojo = fragment.convertPojo;
                if (convertPojo  == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                convertPojo.type = 7;

                // TextUtils.isEmpty treats null as empty too. With a non-empty speedFilter,
                // fadeOut becomes true and the filter string is carried as outputName; otherwise
                // neither is set here.
                if (!TextUtils.isEmpty(fragment.speedFilter)) {
                    rangeWrapper.fadeOut = true;
                    String str = fragment.speedFilter;
                    rangeWrapper.outputName = str;
                }
            }

            File file3 = fragment.outputFile;

            String folderAppPath = file3.getPath();

            ConvertPojo convertPojo    =  fragment.convertPojo;

            if (convertPojo == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                    // The two values are joined with nothing between them, so any separator has to
                    // come from renamefileName or formate themselves.
                    String stringBuilder = "" + convertPojo.renamefileName + convertPojo.formate;
                    File file4 = new File(folderAppPath, stringBuilder);
                    // getUniqueFile supplies a free name based on file4. A null result reaches the
                    // throwNpe branch, and the catch below turns that into a printed trace with no
                    // conversion.
                    File file6 = MediaUtils.instance.getUniqueFile(file4);
                    if (file6 != null) {
                        File destFile = file6;
                        // Used only to decide whether a range is sent; the length actually stored
                        // is selectionLength.
                        int timeDuration = fragment.endTime - fragment.startTime;
                        if (fragment.type != 14) {
                            // A range is passed only when the selection is more than a second
                            // shorter than the file: with durationMs 60000, timeDuration must be
                            // under 59000. Values are seconds with one decimal: startTime 2500 and
                            // selectionLength 10000 give "2.5" and "10.0". Locale.US keeps the
                            // dot as the decimal separator. endTime receives the length, not an end
                            // position.
                            if (timeDuration < fragment.durationMs - 1000) {
                                String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((double) fragment.startTime) / 1000.0d)}, 1));
                                rangeWrapper.startTime = "" + format;
                                format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((double) fragment.selectionLength) / 1000.0d)}, 1));
                                rangeWrapper.endTime = "" + format;
                            }
                            // For types other than 14 this is set even when no range is sent, for
                            // example when the selection covers nearly the whole file.
                            fragment.outputDuration = fragment.selectionLength;
                        }


                        ConvertPojo convertPojo1 = fragment.convertPojo;
                        if (convertPojo1  == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Follows outputDuration, so for type 14 it is whatever outputDuration
                        // held before this call.
                        convertPojo1.totalDuration = fragment.outputDuration;

                        ConvertPojo    convertPojo2   =  fragment.convertPojo;

                        if (convertPojo2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        String name = destFile.getName();
                        // The pojo takes the unique file's name, which can differ from the
                        // renamefileName it was built from.
                        convertPojo2.renamefileName = name;

                        ConvertPojo convertPojo3 = fragment.convertPojo;
                        if (convertPojo3  == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String str3 = fragment.outputName;

                        // The title comes from the fragment's outputName, not from the rename
                        // field.
                        convertPojo3.title = str3;
                        ConvertPojo convertPojo4 = fragment.convertPojo;
                        if (convertPojo4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Reset to 0 on each save before the job starts.
                        convertPojo4.status = 0;

                        ConvertPojo convertPojo5 = fragment.convertPojo;
                        if (convertPojo5 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // This is the last field filled before the pojo goes to cutAudio, so every
                        // value above is in place when cutAudio receives it.
                        convertPojo5.destinationFilePath = destFile.getAbsolutePath();
                        ConverterActivity converter = ConverterActivity.nullInstance;
                        ConvertPojo convertPojo6 = fragment.convertPojo;
                        if (convertPojo6 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Starts the cut with the filled pojo and the cut request; the pojo is
                        // then passed on to the converting screen.
                        ConverterActivity.cutAudio(convertPojo6, rangeWrapper);
                        fragment.convertPojo = convertPojo6;
                        new Gson().toJson(fragment.convertPojo);
                        FragmentActivity activity = fragment.getActivity();
                        // cutAudio has already been called by this point. Without an activity, the
                        // throwNpe branch falls into the catch, so the converting screen does not
                        // open.
                        if (activity != null) {
                            ConvertPojo convertPojo7 = fragment.convertPojo;
                            if (convertPojo7 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            ConvertingFragment.openConverting(activity, convertPojo7);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }

            }

        } catch (Exception e3) {
            // Any failure ends onSave early, leaving only this printed trace.
            e3.printStackTrace();
        }
        // Runs after success and after any caught Exception, so a save closes the sheet in both
        // cases.
        fragment.getBottomSheetFragment().dismiss();
    }
}
