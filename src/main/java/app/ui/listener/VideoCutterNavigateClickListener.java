/*
 * Moves from the video cutter to the video-to-audio screen through the nav_host_fragment
 * controller, passing the cutter's own arguments on unchanged.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCutterNavigateClickListener implements View.OnClickListener {
    public final VideoCutterFragment fragment;

    public VideoCutterNavigateClickListener (VideoCutterFragment videoCutterFragment){
     this.fragment = videoCutterFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if(activity == null) {
          Intrinsics.throwNpe();
        }

        // If getArguments is null, the destination receives no arguments; the null NavOptions
        // leaves the action's own options in place.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.toVideoToAudioFragment, fragment.getArguments(), null);
    }

}
