/*
 * Binds a home layout with a collapsing toolbar, a background image, a card, a list and an inner
 * layout. The public constructor has mapBindings collect six slots by the ids in sViewsWithIds,
 * and the private one passes slots 1 to 5 to CollapsingListBinding and keeps slot 0 as the root
 * RelativeLayout. With no variables, invalidateAll(), hasPendingBindings() and executeBindings()
 * only set, test and clear mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class HomeBinding2 extends CollapsingListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsetoolbar, 1);
        sViewsWithIds.put(R.id.rlhomemain, 2);
        sViewsWithIds.put(R.id.imghomebackground, 3);
        sViewsWithIds.put(R.id.imghomemain, 4);
        sViewsWithIds.put(R.id.recycleview, 5);
    }
    public final RelativeLayout mboundView0;

    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collect the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the one CollapsingListBinding takes, so slot 3 (imghomebackground) precedes
        // slot 4 (imghomemain), and the rlhomemain layout at slot 2 comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By this point the field initializer has set mDirtyFlags to all ones; this call replaces
        // it with 1 and requests a rebind.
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
        // The read holds the same lock as the writes in invalidateAll() and executeBindings().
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
