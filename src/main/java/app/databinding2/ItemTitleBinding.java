/*
 * Gives callers fixed, direct references to a layout's title and detail text views, which a
 * subclass looks up and passes to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
  public final TextView textTitle;

  public final TextView textDetail;

  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView imageIcon, TextView textTitle, TextView textDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textDetail = textDetail;
  }
}
