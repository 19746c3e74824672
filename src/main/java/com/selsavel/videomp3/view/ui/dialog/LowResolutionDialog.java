/*
 * Dialog that shows the video's resolution and offers premium features for converting above 1080.
 * onCreateView builds the message from the "heightwidth" argument and wires three buttons to
 * click-handler objects that receive this fragment. onViewCreated makes the window background
 * transparent. Listener declares three host callbacks, none of which this class calls.
 */
package com.selsavel.videomp3.view.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;

import com.selsavel.videomp3.R;

import app.databinding2.BaseDialogButtonsBinding;
import app.ui.dialog.listeners.LowResolutionFirstClick;
import app.ui.dialog.listeners.LowResolutionSecondClick;
import app.ui.dialog.listeners.LowResolutionThirdClick;

import kotlin.jvm.internal.Intrinsics;

public final class LowResolutionDialog extends AppCompatDialogFragment {

    public BaseDialogButtonsBinding binding;
    public View rootView;

    /**
     * Not read anywhere in this class.
     */
    public LowResolutionDialog.Listener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            this.binding = (BaseDialogButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.popupwithoutbuy, container, false);
            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.rootView = this.binding.getRoot();

            // A missing arguments Bundle or any other failure is printed. The view is then
            // returned with the layout's own title and no button listeners.
            try {
                Bundle arguments = this.getArguments();
                if (arguments == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String resolution = arguments.getString("heightwidth");
                // TextUtils.isEmpty is also true for null, so an absent key or an empty string
                // both show "1080".
                if (TextUtils.isEmpty(resolution)) {
                    resolution = "1080";
                }

                // For "720" the title reads "The Video Resolution of Your video is 720 ,If you
                // want to convert video which is more then 1080 resolution then Buy Premium
                // features".
                resolution = "The Video Resolution of Your video is " + resolution + " ,If you want to convert video which is more then 1080 resolution then Buy Premium features";
                if (this.binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.binding.titleText.setText(resolution);
                if (this.binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The positive, neutral and negative buttons go to the First, Second and Third
                // handlers respectively.
                this.binding.positiveButton.setOnClickListener(new LowResolutionFirstClick(this));
                if (this.binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.binding.neutralButton.setOnClickListener(new LowResolutionSecondClick(this));
                if (this.binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.binding.negativeButton.setOnClickListener(new LowResolutionThirdClick(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return this.rootView;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            Dialog dialog = this.getDialog();
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkNotNullExpressionValue(dialog, "dialog!!");
                Window window = dialog.getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // A transparent ColorDrawable(0) lets the popupwithoutbuy layout supply the
                    // visible background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        }
    }

    public interface Listener {
        void onBuyPremium();

        void onCancel();

        void onClose();
    }
}
