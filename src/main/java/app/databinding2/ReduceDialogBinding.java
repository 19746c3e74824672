/*
 * Binds the reduce dialog layout: a MaterialCardView root holding a reverse-audio check box, a
 * title, a reduce spinner and cancel and done buttons. The public constructor maps six slots, and
 * the private one passes slots 1 to 5 to BaseReduceDialogBinding in that class's parameter order
 * and keeps the root here. Afterwards, only dirty flags change: invalidateAll() sets them and
 * schedules a pass, executeBindings() clears them, and hasPendingBindings() reports whether any
 * remain.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class ReduceDialogBinding extends BaseReduceDialogBinding{

    /**
     * Slot 0, the card at the layout root.
     */
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public static final SparseIntArray sViewsWithIds;
    static {
        // chkreverseaudio gets slot 1, txtreducetitle slot 2, the spinner slot 3, and txtcancel
        // and txtdone slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chkreverseaudio, 1);
        sViewsWithIds.put(R.id.txtreducetitle, 2);
        sViewsWithIds.put(R.id.spinner_video_reduce, 3);
        sViewsWithIds.put(R.id.txtcancel, 4);
        sViewsWithIds.put(R.id.txtdone, 5);
    }
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ReduceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReduceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txtcancel (slot 4) and txtdone (slot 5) are cast to MaterialButton and go in as cancel
        // and done; the title in slot 2 is passed last. A type that does not match makes
        // construction throw.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and requests a rebind.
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
            // Nonzero, whether 0x1 or -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
