/*
 * Opens the video cutter from the video-to-audio screen through the nav_host_fragment controller,
 * forwarding the current arguments. It is the reverse of the cutter's navigate listener.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoToAudioClickListener implements View.OnClickListener {
public final VideoToAudioFragment fragment;

   public VideoToAudioClickListener( VideoToAudioFragment fragment){
       this.fragment = fragment;
   }
    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity; throwNpe then throws a NullPointerException and no
        // navigation occurs.
        if(activity == null) {
            Intrinsics.throwNpe();
        }

        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.toVideoCutterFragment, fragment.getArguments(), null);
    }
}
