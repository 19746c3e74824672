/*
 * Routes a click on the device-select screen's back control to the host activity's onBackPressed,
 * the same handling the system back key gets.
 */
package app.ui.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Device_Select;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectBackClickListener implements View.OnClickListener {
   public final Fragment_Device_Select fragment;

    public DeviceSelectBackClickListener( Fragment_Device_Select device_select){
        this.fragment = device_select;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = fragment.getActivity();
        // Once the fragment is detached getActivity returns null, and throwNpe raises a
        // NullPointerException instead of going back.
        if(activity == null) {
          Intrinsics.throwNpe();
        }

        activity.onBackPressed();
    }

}
