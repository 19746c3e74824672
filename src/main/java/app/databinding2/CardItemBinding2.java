/*
 * Binds a card item layout with a card, an icon image, an inner layout and a title. mapBindings
 * fills a five-slot array from sViewsWithIds, and the private constructor passes slots 1 to 4 to
 * CardItemBindingBase while keeping slot 0 as the root. The binding has no variables, so
 * mDirtyFlags only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class CardItemBinding2 extends CardItemBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlmain, 1);
        sViewsWithIds.put(R.id.card1, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
    }
    public final RelativeLayout mboundView0;

    public CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collect the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes card, image, layout and text in that order, so slot 2 (card1) comes
        // before slot 1 (rlmain), which fills containerLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Sets the root layout's plain tag to null; the binding itself is stored separately under
        // the dataBinding key on the next line.
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags' all-ones initializer has already run after super(), so this call replaces
        // it with 1 and schedules executeBindings(), which resets it to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
