/*
 * Handles a click that first sets the fragment's skipFade to true and then checks the name field.
 * A blank name shows a snackbar with the val_name text. Otherwise the merge starts only if
 * FragmentMergeStep2's firstItem and adapter are both set and at least one video is selected in
 * FragmentMergeStep1. If any of these is missing, the click does nothing more.
 */
package app.ui.merge.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.FolderDetailBindingBase;
import app.media.util.MediaUtils;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep2;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MergeNextClickListener implements View.OnClickListener {
    public final FragmentMergeStep3 fragment;

    public MergeNextClickListener(FragmentMergeStep3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // skipFade is set before validation, so it stays true even when the click ends at the
        // snackbar.
        fragment.skipFade = true;
        FolderDetailBindingBase fragmentBinding = fragment.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwNpe();
        }
        // The text is trimmed before the check, so a name of only spaces such as "   " counts as
        // empty.
        if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(fragmentBinding.nameEdit.getText())).toString())) {
            MediaUtils mediaUtils = MediaUtils.INSTANCE;

            ViewDataBinding viewDataBinding = fragment.binding;
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }

            mediaUtils.showSnackbar(viewDataBinding.getRoot(), fragment.getActivity(), fragment.getString(R.string.val_name));
        } else if (FragmentMergeStep2.firstItem != null && FragmentMergeStep2.adapter != null) {
            // Both static fields of step two and a non-empty selection from step one must be
            // present, or startMerge is not called.
            if (FragmentMergeStep1.selectedVideos.size() > 0) {
                fragment.startMerge();
            }
        }
    }
}
