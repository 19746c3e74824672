/*
 * After an interstitial ad is dismissed, navigates the host activity's nav_host_fragment
 * controller to the ConvertingActivity destination. The stored ConvertPojo goes along as the
 * "data" parcelable argument.
 */
package app.ui.listener;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.Navigation;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.pojo.ConvertPojo;

import app.ads.callback.InterstitialAdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertingNavigation extends InterstitialAdCallback {
  public final ConvertPojo pojo;
  public final Activity activity;

  public ConvertingNavigation(ConvertPojo pojo, Activity activity) {
    this.pojo = pojo;
    this.activity = activity;
  }

  @Override
  public void onAdDismissed() {
    Bundle args = new Bundle();
    args.putParcelable("data", this.pojo);
    Activity host = this.activity;
    // A null activity throws instead of navigating, so the constructor must be given the activity
    // that hosts the nav host.
    if(host
       == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      Navigation.findNavController(host, R.id.nav_host_fragment).navigate(R.id.ConvertingActivity, args, null);
    }
  }
}
