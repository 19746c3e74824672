package app.ui.listener;

import app.databinding2.MainBaseBinding;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Option_Select;

/**
 * Runnable that sets the fragment's spinner to the position in selection.e. The binding is looked
 * up when it runs, not when it is built.
 */
public final class SpinnerSelectRunnable implements Runnable {
    public final Fragment_Option_Select fragment;
    public final j.l.c.k_2 selection;

    @Override
    public void run() {
        MainBaseBinding mainBaseBinding = this.fragment.binding;
        if (mainBaseBinding == null)
            j.l.c.e_2.a();
        mainBaseBinding.spinner.setSelection(this.selection.e);
    }

    public SpinnerSelectRunnable(Fragment_Option_Select fragment, j.l.c.k_2 selection) {
        super();
        this.fragment = fragment;
        this.selection = selection;
    }
}
