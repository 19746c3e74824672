/*
 * Abstract base for a list screen binding. It keeps the add button, the list and the empty-state
 * text as final fields, set once from a subclass's mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseListBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * ListBinding2 passes slot 3 as the add button, slot 1 as the RecyclerView and slot 2 as the
     * empty text, in this parameter order.
     */
    public BaseListBinding(Object bindingComponent, View root,
            int localFieldCount,
            FloatingActionButton addButton,
            RecyclerView recyclerView,
            TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
