/*
 * Binds a file details layout with six rows, each a LinearLayout holding a TextView: name, path,
 * creation date, date, size and duration. The public constructor maps the root and twelve
 * id-bearing views into thirteen slots, and the private one casts them into the superclass fields,
 * layouts first and then texts. After that, only the dirty flags change: invalidateAll() sets them
 * and schedules a pass, executeBindings() clears them, and hasPendingBindings() checks them. No
 * variables or observed fields exist.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class FileInfoBinding extends FileInfoBindingBase{

    public final android.widget.LinearLayout mboundView0;
    /**
     * Each row's layout takes an odd slot and its text the next even one. For example, llsize is
     * slot 9 and txtsize is slot 10, and the rows end with duration in slots 11 and 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llname, 1);
        sViewsWithIds.put(R.id.txtname, 2);
        sViewsWithIds.put(R.id.llpath, 3);
        sViewsWithIds.put(R.id.txtpath, 4);
        sViewsWithIds.put(R.id.llcreationdate, 5);
        sViewsWithIds.put(R.id.txtcreationdate, 6);
        sViewsWithIds.put(R.id.lldate, 7);
        sViewsWithIds.put(R.id.txtdate, 8);
        sViewsWithIds.put(R.id.llsize, 9);
        sViewsWithIds.put(R.id.txtsize, 10);
        sViewsWithIds.put(R.id.llduration, 11);
        sViewsWithIds.put(R.id.txtduration, 12);
    }
    /**
     * All bits set, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public FileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root in slot 0 and twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here matches the superclass parameters, not the slots. The six LinearLayouts
        // go in as slots 5, 7, 11, 1, 3, 9, and then the TextViews in the same row order, as slots
        // 6, 8, 12, 2, 4, 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under the dataBinding key so it can be found from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and schedules a pass, so the new binding reports pending work
        // until the next frame runs executeBindings().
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
            // Any set bit means pending, including the -1 from the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so no change can arrive here.
        return false;
    }
}
