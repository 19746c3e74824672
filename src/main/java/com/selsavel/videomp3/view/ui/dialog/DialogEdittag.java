/*
 * Dialog fragment that inflates dialog_fragment_edittag through data binding and returns its root.
 * Once the activity exists, it sets the dialog window's enter and exit animation style to
 * popupwindowanimation. It reads no arguments and wires no listeners.
 */
package com.selsavel.videomp3.view.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selsavel.videomp3.R;

import app.databinding2.DialogInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DialogEdittag extends DialogFragment {

    public DialogInputBinding binding;

    public View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is null when the fragment is not shown as a dialog, and then throwNpe throws.
        // So this fragment must be shown as a dialog, not embedded as a plain fragment.
        Dialog dialog = getDialog();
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
                Intrinsics.checkNotNullExpressionValue(window, "dialog!!.window!!");
                // Changes the window's attributes object directly, so the animation applies when
                // the dialog window shows and hides.
                window.getAttributes().windowAnimations = R.style.popupwindowanimation;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            // attachToRoot is false because the fragment returns the root and the dialog machinery
            // attaches it.
            this.binding = (DialogInputBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_edittag, container, false);
            if (this.binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.rootView = this.binding.getRoot();

            return this.rootView;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
