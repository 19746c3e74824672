/*
 * Binds an eight-slot item layout with a RelativeLayout root to DeviceItemBinding. mapBindings
 * finds the root and seven id-mapped views, and the private constructor casts them into the base
 * constructor's argument order. The constructor then registers the binding and requests a rebind.
 * dirtyFlags is the only state: invalidateAll sets it to 1 and executeBindings puts it back to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class FolderItemBindingImpl extends DeviceItemBinding  {

    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;

    /**
     * Java assigns this only after super(...) returns, so it reads 0 while the base constructor
     * runs; invalidateAll() in the constructor then sets it to 1.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rel_folder, 1);
        viewIdMap.put(R.id.img_folder, 2);
        viewIdMap.put(R.id.img_icon, 3);
        viewIdMap.put(R.id.txt_type, 4);
        viewIdMap.put(R.id.txt_title, 5);
        viewIdMap.put(R.id.txt_sub_title, 6);
        viewIdMap.put(R.id.txt_count, 7);
    }


    public FolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus indices 1 through 7 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, (View) root, 8, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private FolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Views go to the base constructor in slot order 2, 3, 1, 7, 6, 5, 4, which must match
        // that constructor's parameter order; a view of the wrong class fails its cast here.
        super(bindingComponent, root, 0, (ImageView) objects[2], (ImageView) objects[3], (RelativeLayout) objects[1],
                (TextView) objects[7], (TextView) objects[6], (TextView) objects[5], (TextView) objects[4]);
        rootLayout = ((RelativeLayout) objects[0]);
        // Slot 0 is the root; its view tag is cleared now that mapping is done.
        rootLayout.setTag(null);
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
        // No variable ids are accepted, so every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
