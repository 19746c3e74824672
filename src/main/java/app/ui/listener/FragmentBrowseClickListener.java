/*
 * Delegates a click to a view in the browse fragment's binding, printing any failure instead of
 * letting it propagate.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.BrowseBinding;

import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the click to imgmore, so both views trigger the same action.
 */
public final class FragmentBrowseClickListener implements View.OnClickListener {
    public final FragmentBrowse fragment;

     public FragmentBrowseClickListener(FragmentBrowse fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
    // A null mbinding makes throwNpe raise a NullPointerException, which is caught below, so the
    // click is dropped with a printed trace.
    try {
        BrowseBinding binding = fragment.mbinding;
        if(binding == null) {
          Intrinsics.throwNpe();
        }
        binding.imgmore.performClick();
    } catch (Exception e) {
      e.printStackTrace();
    }
    }
}
