/*
 * On click, opens the option-select screen for the device fragment's file path and selected
 * position, passing false and a fresh ConvertPojo.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Device_Select;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Option_Select;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectClickListener implements View.OnClickListener {
  public final Fragment_Device_Select fragment;

  public DeviceSelectClickListener(Fragment_Device_Select fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    FragmentActivity activity = this.fragment.getActivity();
    // The click throws if the fragment is no longer attached to an activity.
    if(activity == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      Fragment_Device_Select select = this.fragment;
      // A new ConvertPojo on each click, so nothing from an earlier selection carries over.
      ConvertPojo convertPojo = new ConvertPojo();

      Fragment_Option_Select.openOptionSelect(activity, select.getFilePath(), select.getSelectedPosition(), false, convertPojo);
    }
  }
}
