/*
 * Creates the folder item binding from an inflated root. mapBindings gathers the views into a
 * 7-slot array placed by sViewsWithIds, and the private constructor casts them into FolderBinding,
 * registers this binding on the root and calls invalidateAll(). With no variables,
 * executeBindings() only resets the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.videomp3.R;

public class FolderBindingImpl extends FolderBinding {

    /**
     * Slots 1 to 6 are the array indices read back in the private constructor; index 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardimg, 1);
        sViewsWithIds.put(R.id.imgfirstimage, 2);
        sViewsWithIds.put(R.id.txtfoldername, 3);
        sViewsWithIds.put(R.id.txtvideocount, 4);
        sViewsWithIds.put(R.id.rlrecycle, 5);
        sViewsWithIds.put(R.id.recycleinner, 6);
    }

    // views
    public final android.widget.RelativeLayout mboundView0;

    // maps the layout's views into an array before handing them to the base binding
    public FolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] o) {
        // Casts come in FolderBinding's parameter order; o[6], placed by R.id.recycleinner, lands
        // third as the RecyclerView.
        super(bindingComponent, root, 0, (CardView) o[1], (ImageView) o[2], (RecyclerView) o[6],
                (RelativeLayout) o[5], (TextView) o[3], (TextView) o[4]);

        // Root layout from slot 0; its tag is cleared once mapping is done.
        this.mboundView0 = (RelativeLayout) o[0];
        this.mboundView0.setTag(null);

        // Lets the library find this binding from the root view through the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // invalidate
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the field initializer. hasPendingBindings() then reports pending
            // work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which is what finally clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so every change is declined.
        return false;
    }
}
