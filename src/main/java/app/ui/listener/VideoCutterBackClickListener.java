/*
 * Sends a click on the video cutter's back control to the host activity's onBackPressed.
 */
package app.ui.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCutterBackClickListener implements View.OnClickListener {
    public final VideoCutterFragment fragment;

   public VideoCutterBackClickListener(VideoCutterFragment fragment){
    this.fragment = fragment;
   }
    @Override
    public final void onClick(View view) {
        ComponentActivity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached; throwNpe then throws a
        // NullPointerException and no back navigation happens.
        if(activity == null) {
          Intrinsics.throwNpe();
        }

        activity.onBackPressed();
    }

}
