/*
 * Abstract base for the list layout's binding, holding the RecyclerView and the root
 * ConstraintLayout that ListBindingImpl passes in.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView recycleview;

  public final ConstraintLayout rootLayout;

  /**
   * ListBindingImpl passes the RecyclerView first and the root layout second, matching this order.
   */
  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recycleview, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
    this.rootLayout = rootLayout;
  }
}
