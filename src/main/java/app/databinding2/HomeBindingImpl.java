/*
 * Binds a layout whose root is a CoordinatorLayout to HomeBinding. mapBindings gathers the root
 * and fourteen id-mapped views into a 15-slot array, and the private constructor casts each slot
 * to the type the base constructor expects. It then clears the root's tag, registers this binding
 * on the root and requests a rebind. The binding holds no variables, so dirtyFlags is the only
 * state and the rebind just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selsavel.videomp3.R;

public class HomeBindingImpl extends HomeBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.collapsetoolbar, 1);
        viewIdMap.put(R.id.rlhomemain, 2);
        viewIdMap.put(R.id.imghomemain, 3);
        viewIdMap.put(R.id.container, 4);
        viewIdMap.put(R.id.rladdview, 5);
        viewIdMap.put(R.id.lltab1, 6);
        viewIdMap.put(R.id.imghome, 7);
        viewIdMap.put(R.id.txttabhome, 8);
        viewIdMap.put(R.id.lltab2, 9);
        viewIdMap.put(R.id.imgyourfile, 10);
        viewIdMap.put(R.id.txttabfile, 11);
        viewIdMap.put(R.id.lltab3, 12);
        viewIdMap.put(R.id.imgsetting, 13);
        viewIdMap.put(R.id.txttabsetting, 14);
    }


    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the root at slot 0 plus the ids at slots 1 to 14; a new id needs the next index
        // and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, (View) root, 15, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The slots follow viewIdMap: imghomemain at 3 becomes imgHomeMain, rladdview at 5 becomes
        // rlAddView, and the root at 0 becomes coordinator.
        super(bindingComponent, root, 0, (CollapsingToolbarLayout) objects[1], (FrameLayout) objects[4],
                (ImageView) objects[7], (ImageView) objects[3], (ImageView) objects[13], (ImageView) objects[10],
                (LinearLayout) objects[6], (LinearLayout) objects[9], (LinearLayout) objects[12],
                (RelativeLayout) objects[5], (RelativeLayout) objects[2], (CoordinatorLayout) objects[0],
                (TextView) objects[11], (TextView) objects[8], (TextView) objects[14]);
        // coordinator is the root from slot 0, so this clears the root's tag once mapping is
        // finished.
        coordinator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
        }
        // Asks for a later pass that ends in executeBindings, instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on
        // one thread is seen by a check on another.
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
