/*
 * Maps an upgrade card layout into a seven-slot array and passes the cast views to
 * ProUpgradeBaseBinding, keeping the root CardView in mboundView0. After tagging the root with
 * itself it calls invalidateAll, so mDirtyFlags reads pending until executeBindings clears it. No
 * variables or observed fields are accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class ProUpgradeBinding extends ProUpgradeBaseBinding {

    /**
     * One slot per view id; slot 0, the root, is absent, so the ids use slots 1 to 6 and the array
     * needs 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_price, 2);
        sViewsWithIds.put(R.id.llbutton, 3);
        sViewsWithIds.put(R.id.txtwatchad, 4);
        sViewsWithIds.put(R.id.txt_go, 5);
        sViewsWithIds.put(R.id.btngopro, 6);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public final CardView mboundView0;

    public ProUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By slot: btngopro (6) is the first argument, txt_go (5) is cast to MaterialButton and
        // becomes btnGo, and txtwatchad (4) becomes btnWatchAd.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag after mapping; the next line stores this binding under the
        // dataBinding tag key so it can be found from the root view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
