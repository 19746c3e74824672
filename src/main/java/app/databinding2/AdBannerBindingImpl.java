/*
 * Binds a two-slot layout: mapBindings finds the root and the single mapped view once, and both
 * are handed to the base class as RelativeLayouts. The layout has no variables or observable
 * fields, so the only state is dirtyFlags. invalidateAll raises it to 1 and executeBindings clears
 * it to 0, each under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class AdBannerBindingImpl extends AdViewBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner_mopubview, 1);
    }

    public AdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 is one slot for the root at index 0 plus the one mapped id at index 1, so
        // adding an id to viewIdMap means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private AdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 1 is the mapped view from viewIdMap and slot 0 is the root; either cast fails if
        // that view is not a RelativeLayout.
        super(bindingComponent, root, 0, (RelativeLayout) objects[1], (RelativeLayout) objects[0]);
        adLayout.setTag(null);

        // Registering this under the library's dataBinding tag lets
        // DataBindingUtil.getBinding(root) return this instance.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
