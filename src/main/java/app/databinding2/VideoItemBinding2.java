/*
 * Maps a video list item layout into a nine-slot array, casts eight id-marked views into
 * BaseCheckableCardBinding's parameters and keeps the root RelativeLayout in rootLayout. After
 * construction it tags the root with itself and invalidates, so hasPendingBindings is true until
 * executeBindings clears the flag. No variables or observed fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class VideoItemBinding2 extends BaseCheckableCardBinding {

    /**
     * Slots 1 to 8 hold the ids; slot 0 is the root, which is why mapBindings is asked for 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgchk, 1);
        sViewsWithIds.put(R.id.cardimg, 2);
        sViewsWithIds.put(R.id.imgfirstimage, 3);
        sViewsWithIds.put(R.id.imgerror, 4);
        sViewsWithIds.put(R.id.txtduratione, 5);
        sViewsWithIds.put(R.id.rlbottom, 6);
        sViewsWithIds.put(R.id.txtname, 7);
        sViewsWithIds.put(R.id.chkbox, 8);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public VideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: cardimg (2) is first, chkbox (8) second as a
        // CheckBox, and rlbottom (6) is cast to RelativeLayout.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7])

        ;
        // The root, slot 0, is held here rather than passed up; a layout whose root is not a
        // RelativeLayout fails this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding pass; no view values are set.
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
