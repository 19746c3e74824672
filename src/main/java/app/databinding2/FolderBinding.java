/*
 * Abstract base for the folder item layout's binding. It keeps public final references to the
 * folder image, the inner RecyclerView and the folder-name and video-count text views, filled from
 * the six views FolderBindingImpl passes in constructor order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderBinding extends ViewDataBinding {
  public final ImageView imgfirstimage;

  public final RecyclerView recycleinner;

  public final TextView txtfoldername;

  public final TextView txtvideocount;

  /**
   * Positions must match FolderBindingImpl's casts; for example the fifth and sixth view
   * parameters receive o[3] and o[4], the two TextViews.
   */
  public FolderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardimg, ImageView imgfirstimage, RecyclerView recycleinner
      , RelativeLayout rlrecycle, TextView txtfoldername, TextView txtvideocount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgfirstimage = imgfirstimage;
    this.recycleinner = recycleinner;
    this.txtfoldername = txtfoldername;
    this.txtvideocount = txtvideocount;
  }
}
