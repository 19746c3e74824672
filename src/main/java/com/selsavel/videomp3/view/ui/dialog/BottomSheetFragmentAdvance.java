/*
 * Bottom sheet for advanced audio settings that restores earlier choices from a ConvertPojo. The
 * caller assigns convertData, and optionally listener, before the view is created. onCreateView
 * matches the stored frequency and channel strings against the frequency_array and channel_array
 * resources to preselect the two spinners, and sets the seek bar from the stored volume. Three
 * click-handler objects and a seek bar listener receive this fragment to act on the user's input.
 */
package com.selsavel.videomp3.view.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.pojo.ConvertPojo;

import app.databinding2.AudioEditBindingBase;
import app.ui.dialog.listeners.AdvanceButtonAClick;
import app.ui.dialog.listeners.AdvanceButtonBClick;
import app.ui.dialog.listeners.AdvanceButtonCClick;
import app.ui.dialog.listeners.AdvanceVolumeSeekListener;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetFragmentAdvance extends BottomSheetDialogFragment {

    public AudioEditBindingBase binding;
    public View rootView;

    /**
     * Read only in onCreateView. When it is null the spinners keep their default selections, and
     * the seek bar gets neither a listener nor a progress value.
     */
    public ConvertPojo convertData;

    public BottomSheetFragmentAdvance.Listener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // rather than later.
        this.setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        this.binding = (AudioEditBindingBase) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_advance, container, false);
        if (this.binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.rootView = this.binding.getRoot();
        if (this.binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Position 6 is the frequency default, kept when no value is stored or no array entry
        // matches.
        this.binding.typeSpinner.setSelection(6);
        if (this.convertData != null) {
            // Preselects the stored frequency
            if (!TextUtils.isEmpty(this.convertData.advancefrequency)) {
                String[] mStringArray = getResources().getStringArray(R.array.frequency_array);
                Intrinsics.checkNotNullExpressionValue(mStringArray, "resources.getStringArray(R.array.frequency_array)");
                int length = mStringArray.length;
                for (int index = 0; index < length; ++index) {
                    String listValues = mStringArray[index];
                    if (this.convertData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (listValues.equals(this.convertData.advancefrequency)) {
                        if (this.binding == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        this.binding.typeSpinner.setSelection(index);
                        break;
                    }
                }
            }

            if (this.convertData == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Preselects the stored channel
            if (!TextUtils.isEmpty(this.convertData.advancechannel)) {
                String[] mStringArray = getResources().getStringArray(R.array.channel_array);
                Intrinsics.checkNotNullExpressionValue(mStringArray, "resources.getStringArray(R.array.channel_array)");
                int length = mStringArray.length;
                for (int index = 0; index < length; ++index) {
                    String listValues = mStringArray[index];
                    if (this.convertData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (listValues.equals(this.convertData.advancechannel)) {
                        if (this.binding == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        this.binding.sortSpinner.setSelection(index);
                        break;
                    }
                }
            }

            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The volume listener is attached only when convertData is present.
            this.binding.seekBar.setOnSeekBarChangeListener(new AdvanceVolumeSeekListener(this));
            if (this.convertData == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            float volume = this.convertData.advancevolume;
            // 0 means none was stored (a new ConvertPojo) and gives 100. Otherwise the value is
            // truncated, e.g. 75.9 becomes 75, and SeekBar clamps it to its range.
            if (volume > 0) {
                if (this.binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.binding.seekBar.setProgress((int) volume);
            } else {
                if (this.binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.binding.seekBar.setProgress(100);
            }
        }

        if (this.binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // These three handlers are wired whether or not convertData was set.
        this.binding.labelText.setOnClickListener(new AdvanceButtonBClick(this));
        if (this.binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.binding.actionButton.setOnClickListener(new AdvanceButtonCClick(this));
        if (this.binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.binding.containerLayout.setOnClickListener(new AdvanceButtonAClick(this));
        return this.rootView;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * Callbacks for the host; nothing in this class calls them directly, only the handler objects
     * receive the fragment.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();

        void onReset();
    }
}
