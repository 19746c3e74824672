/*
 * Binds an album list item layout that has no binding variables. The public constructor walks the
 * inflated view tree once; the private one casts the views it found into the superclass fields.
 * invalidateAll() then schedules a rebind, and that rebind only clears the dirty flags. Callers
 * reach the views through the fields, since setVariable() and onFieldChange() always return false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class AlbumItemBinding extends ThumbnailBinding{

    public final android.widget.RelativeLayout mboundView0;
    /**
     * Maps each view id to its slot in the bindings array: imgfirstimage goes to slot 1 and
     * txtcount to slot 2, and slot 0 is the layout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgfirstimage, 1);
        sViewsWithIds.put(R.id.txtcount, 2);
    }
    /**
     * All bits set, so hasPendingBindings() stays true until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public AlbumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the size of the bindings array: the root plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AlbumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever watched; slot 1 is passed as the
        // ImageView and slot 2 as the TextView, and a layout change to either view's type makes
        // the cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, so
        // DataBindingUtil.getBinding(root) can find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and asks the library to run executeBindings() on a later frame, so
        // a fresh binding reports pending work until that pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, both the 0x1 from invalidateAll() and the -1 from the
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
