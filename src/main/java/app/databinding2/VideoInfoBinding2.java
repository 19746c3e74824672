/*
 * Binds a video info layout of eight text views and a material button. mapBindings fills ten slots
 * from sViewsWithIds, and the private constructor hands slots 1 to 9 to VideoInfoBindingBase2 and
 * keeps slot 0 as the root RelativeLayout, then tags the root and marks the binding dirty. Without
 * variables, mDirtyFlags is the whole state, set to 1 by invalidateAll() and cleared by
 * executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class VideoInfoBinding2 extends VideoInfoBindingBase2 {
    /**
     * Nine ids fill slots 1 to 9 and slot 0 is the root, hence the count of 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtinfo, 1);
        sViewsWithIds.put(R.id.txtfilename, 2);
        sViewsWithIds.put(R.id.txtfilelocation, 3);
        sViewsWithIds.put(R.id.txtfilesize, 4);
        sViewsWithIds.put(R.id.txtfiledate, 5);
        sViewsWithIds.put(R.id.txtfileformate, 6);
        sViewsWithIds.put(R.id.txtfilelength, 7);
        sViewsWithIds.put(R.id.txtfileresolution, 8);
        sViewsWithIds.put(R.id.txtok, 9);
    }
    public final RelativeLayout mboundView0;

    public VideoInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collect the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VideoInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order: the txtfiledate view (slot 5) comes first and the
        // txtok button (slot 9) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // The cast requires the layout root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 1
        // and requesting a rebind.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, since no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
