/*
 * Concrete binding for a layout whose root is a CoordinatorLayout. The public constructor has
 * mapBindings walk the view tree once and fill a 15-slot array, and the private constructor casts
 * those slots and passes them to FileListBinding by position. After construction the root's tag is
 * cleared, the binding is registered on the root and a rebind is requested. With no variables or
 * observed fields, that rebind only clears the pending state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsavel.videomp3.R;

public class FileListBindingImpl extends FileListBinding {

    /**
     * Each id's value is its slot in the array that mapBindings returns; slot 0 is kept for the
     * root.
     */
    public static final SparseIntArray viewIdMap;
    public final CoordinatorLayout rootLayout;

    /**
     * Assigned after super(...) returns, so it is 0 while the base constructor runs;
     * invalidateAll() below then sets it to 1.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.linear_content, 2);
        viewIdMap.put(R.id.imgfile, 3);
        viewIdMap.put(R.id.txttitle, 4);
        viewIdMap.put(R.id.txtdesc, 5);
        viewIdMap.put(R.id.framecircular, 6);
        viewIdMap.put(R.id.relpopulation, 7);
        viewIdMap.put(R.id.imgpopulation, 8);
        viewIdMap.put(R.id.txtsupported, 9);
        viewIdMap.put(R.id.imgheart, 10);
        viewIdMap.put(R.id.txtpercentage, 11);
        viewIdMap.put(R.id.fab_left, 12);
        viewIdMap.put(R.id.fab_right1, 13);
        viewIdMap.put(R.id.rldevicesel, 14);
    }


    public FileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots cover the root at 0 plus the fourteen ids at 1 to 14; null means the layout has
        // no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, (View) root, 15,
                (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private FileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The casts follow viewIdMap: R.id.txtsupported maps to 9, so objects[9] lands in the
        // txtSupported argument, and fab_right1 at 13 becomes fabRight. Changing one side without
        // the other puts views in the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0, (FloatingActionButton) objects[12], (FloatingActionButton) objects[13],
                (FrameLayout) objects[6], (ImageView) objects[3], (ImageView) objects[10], (ImageView) objects[8],
                (RelativeLayout) objects[2], (RelativeLayout) objects[7], (RelativeLayout) objects[14],
                (Toolbar) objects[1], (TextView) objects[5], (TextView) objects[11], (TextView) objects[9],
                (TextView) objects[4]);
        // Slot 0 is the root view, which must be a CoordinatorLayout for this cast to succeed.
        rootLayout = ((CoordinatorLayout) objects[0]);
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules a later pass instead of binding now; that pass is what calls
        // executeBindings.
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

    /**
     * Clears the flag under the same lock that hasPendingBindings() reads, so hasPendingBindings()
     * reports false until invalidateAll() runs again.
     */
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
