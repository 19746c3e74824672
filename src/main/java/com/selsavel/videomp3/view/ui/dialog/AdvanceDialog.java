/*
 * Dialog fragment with an audio check box and a spinner of encoding speed presets. onCreateView
 * inflates popupadvance and reads "chkbox" and "isrverse" from the arguments: "chkbox" decides
 * whether the check box is shown and "isrverse" which label it carries. It then wires the done and
 * cancel buttons to click-handler objects that hold this fragment, and fills the spinner with ten
 * preset descriptions, selecting the first. onViewCreated makes the window background transparent,
 * and onDismiss tells the listener before the framework finishes dismissing.
 */
package com.selsavel.videomp3.view.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.selsavel.videomp3.R;

import app.databinding2.BaseReduceDialogBinding;
import app.ui.dialog.listeners.AdvanceDialogCancelClick;
import app.ui.dialog.listeners.AdvanceDialogOkClick;
import app.ui.dialog.listeners.NoOpItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AdvanceDialog extends AppCompatDialogFragment {

    /**
     * Assigned in onCreateView; each null check before a use throws if inflation returned null.
     */
    public BaseReduceDialogBinding binding;
    public View rootView;

    /**
     * Parallel to presetDescriptions. The spinner shows descriptions, and position i matches name
     * i, e.g. position 5 is "Medium".
     */
    public final ArrayList<String> presetNames = new ArrayList<>();

    public final ArrayList<String> presetDescriptions = new ArrayList<>();

    /**
     * Optional; onDismiss skips the callback when it is null.
     */
    public AdvanceDialog.Listener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        this.binding = (BaseReduceDialogBinding) DataBindingUtil.inflate(inflater, R.layout.popupadvance, container, false);
        if (this.binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.rootView = this.binding.getRoot();
        boolean showCheckbox;
        // Everything after inflation runs in this try block. Any exception, including a missing
        // arguments Bundle, is printed and the partly set-up root view is still returned.
        try {
            Bundle arguments = getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // getBoolean returns false for an absent key, so without "chkbox" the check box is
            // hidden.
            showCheckbox = arguments.getBoolean("chkbox");
            boolean isReverse = arguments.getBoolean("isrverse");
            if (!showCheckbox) {
                if (this.binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                CheckBox hiddenCheck = this.binding.reverseAudioCheck;
                Intrinsics.checkNotNullExpressionValue(hiddenCheck, "mBinding!!.chkreverseaudio");
                // Hidden with GONE, so the check box also takes no space.
                hiddenCheck.setVisibility(View.GONE);
            }

            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            CheckBox reverseCheck = this.binding.reverseAudioCheck;
            Intrinsics.checkNotNullExpressionValue(reverseCheck, "mBinding!!.chkreverseaudio");
            // Checked in every case, even when hidden, so the box reads true unless the user
            // unchecks it.
            reverseCheck.setChecked(true);
            // When isReverse is false the box stays but is relabelled with the slow_audio string;
            // when true the layout's own label stays.
            if (!isReverse) {
                if (this.binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.binding.reverseAudioCheck.setText(getString(R.string.slow_audio));
            }

            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Both handlers receive this fragment, so they can reach its binding, lists and
            // listener.
            this.binding.doneButton.setOnClickListener(new AdvanceDialogOkClick(this));
            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.binding.cancelButton.setOnClickListener(new AdvanceDialogCancelClick(this));
            this.presetNames.add("Ultrafast");
            this.presetNames.add("Superfast");
            this.presetNames.add("Veryfast");
            this.presetNames.add("Faster");
            this.presetNames.add("Fast");
            this.presetNames.add("Medium");
            this.presetNames.add("Slow");
            this.presetNames.add("Slower");
            this.presetNames.add("Veryslow");
            this.presetNames.add("Placebo");
            this.presetDescriptions.add("Ultrafast (Simple)");
            this.presetDescriptions.add("Superfast (Light Quality)");
            this.presetDescriptions.add("Veryfast (Simple Quality)");
            this.presetDescriptions.add("Faster (Normal Quality)");
            this.presetDescriptions.add("Fast (Moderate Quality)");
            this.presetDescriptions.add("Medium (Medium Quality)");
            this.presetDescriptions.add("Slow (High Quality)");
            this.presetDescriptions.add("Slower (Super Quality)");
            this.presetDescriptions.add("Veryslow (Ultra Quality)");
            this.presetDescriptions.add("Placebo (Best Quality) ");
            FragmentActivity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Spinner rows come from presetDescriptions; the dropdown rows use the spinnerlayout
            // resource.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_spinner_item, this.presetDescriptions);
            dataAdapter.setDropDownViewResource(R.layout.spinnerlayout);
            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.binding.reduceSpinner.setAdapter(dataAdapter);
            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The no-op listener reacts to nothing, so the chosen position is kept only in the
            // spinner itself.
            this.binding.reduceSpinner.setOnItemSelectedListener(new NoOpItemSelectedListener());
            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Position 0 makes "Ultrafast (Simple)" the default preset.
            this.binding.reduceSpinner.setSelection(0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return this.rootView;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }

        if (this.listener != null) {
            if (this.listener == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The listener is called before super.onDismiss runs.
            this.listener.onDismiss();
        }

        super.onDismiss(dialog);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkNotNullExpressionValue(dialog, "dialog!!");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // ColorDrawable(0) is the fully transparent ARGB colour, so only the layout's own
        // background shows and no default dialog frame is painted.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    /**
     * Callbacks for the host; within this class only onDismiss is invoked.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }
}
