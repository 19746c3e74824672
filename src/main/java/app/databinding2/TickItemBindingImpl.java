/*
 * Binds a two-slot item layout to CardItemBinding: slot 0, the root, is cast to MaterialCardView,
 * and slot 1, the view with id tick, is cast to ImageView. The constructor then clears the tag of
 * the base's cardView, registers the binding on the root and requests a rebind. executeBindings
 * only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selsavel.videomp3.R;

public class TickItemBindingImpl extends CardItemBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tick, 1);
    }

    public TickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and tick at 1; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private TickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The root must be a MaterialCardView or this cast throws.
        super(bindingComponent, root, 0, (MaterialCardView) objects[0], (ImageView) objects[1]);
        cardView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound, so this returns false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
