package app.ui.listener;

import app.databinding2.MainBaseBinding;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Option_Select;

/**
 * Runnable that sets the fragment's spinner to the position in selection.element. The binding is looked
 * up when it runs, not when it is built.
 */
public final class SpinnerSelectRunnable implements Runnable {
    public final Fragment_Option_Select fragment;
    public final kotlin.jvm.internal.Ref.IntRef selection;

    @Override
    public void run() {
        MainBaseBinding mainBaseBinding = this.fragment.binding;
        if (mainBaseBinding == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        mainBaseBinding.spntwonine.setSelection(this.selection.element);
    }

    public SpinnerSelectRunnable(Fragment_Option_Select fragment, kotlin.jvm.internal.Ref.IntRef selection) {
        super();
        this.fragment = fragment;
        this.selection = selection;
    }
}
