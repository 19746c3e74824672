/*
 * Abstract base for the thumbnail layout's binding; its constructor takes the thumbnail ImageView
 * and duration TextView and passes the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
  public ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgthumb, TextView txtduration) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
