/*
 * Binds an info layout of fourteen text views and one material button. The public constructor has
 * ViewDataBinding.mapBindings gather the views into a 16-slot array keyed by sViewsWithIds, and
 * the private constructor hands them to TextGridBinding and keeps slot 0 as the root layout. No
 * variables or observable fields exist, so the only state is mDirtyFlags: invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class AudioInfoBinding extends TextGridBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slots 1 to 15 are taken and slot 0
     * holds the root, which gives the count of 16 passed below.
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
        sViewsWithIds.put(R.id.txtfilebitrate, 8);
        sViewsWithIds.put(R.id.txtfilechannel, 9);
        sViewsWithIds.put(R.id.txtfilefrequency, 10);
        sViewsWithIds.put(R.id.txtfiletitle, 11);
        sViewsWithIds.put(R.id.txtfileartist, 12);
        sViewsWithIds.put(R.id.txtfilealbum, 13);
        sViewsWithIds.put(R.id.txtfilegenre, 14);
        sViewsWithIds.put(R.id.txtok, 15);
    }
    public final RelativeLayout mboundView0;

    public AudioInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collect the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private AudioInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order TextGridBinding takes, not slot order: the first is slot 13,
        // the txtfilealbum view, and the last is the txtok button at slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Java runs mDirtyFlags' initializer right after super() returns, so the all-ones start
        // value is already in place here; this call replaces it with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released and schedules executeBindings() rather
        // than running it here.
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
        // No binding variables are declared, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can call for a
        // rebind.
        return false;
    }
}
