/*
 * Builds a MediaSummaryBaseBinding for a layout with a MaterialCardView root. The public
 * constructor lets mapBindings place views by a static id table, and the private one casts the
 * slots, passes seven of them to the superclass and keeps the root in mboundView0. The dirty flag
 * then follows the usual cycle: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selsavel.videomp3.R;

public class PromoItemBindingImpl extends MediaSummaryBaseBinding {

    /**
     * Gives ids slots 1 to 7, and the private constructor reads them back by the same numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_top, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.txt_price, 3);
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.txtcancel, 5);
        sViewsWithIds.put(R.id.txtremindme, 6);
        sViewsWithIds.put(R.id.txtrateus, 7);
    }

    public PromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A length of 8 is the seven mapped ids plus the root at slot 0. There are no includes, so
        // null is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two MaterialCardView values take part: bindings[4] is the card with id cardview and goes
        // to the superclass, while bindings[0] is the root card kept below. Mixing up the two
        // would bind the wrong card.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the root's tag that mapBindings used to place it at slot 0.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to one bit, replacing the initial -1, so hasPendingBindings returns
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind, because there are no variables whose values
            // would be written to views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
