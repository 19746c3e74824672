/*
 * Retry button handler: a click only calls the converting fragment's onBackRequested, so retrying
 * goes back instead of restarting anything here.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

public final class ConvertingRetryClickListener implements View.OnClickListener {
    public final ConvertingFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.onBackRequested();
    }

    public ConvertingRetryClickListener(ConvertingFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
