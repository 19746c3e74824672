/*
 * Binds an item layout with a RelativeLayout root to MediaItemBinding. mapBindings fills eight
 * slots, and the private constructor passes slots 1 to 7 to the base and keeps slot 0 as
 * rootLayout. It then registers the binding on the root and requests a rebind. executeBindings
 * only clears dirtyFlags, since the layout binds no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selsavel.videomp3.R;

public class MediaItemBindingImpl extends MediaItemBinding {

    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.imageViewFromMediaChooserGridItemRowView, 2);
        viewIdMap.put(R.id.album_photo_pager_pb, 3);
        viewIdMap.put(R.id.rlselect, 4);
        viewIdMap.put(R.id.linear_bottom, 5);
        viewIdMap.put(R.id.txt_name, 6);
        viewIdMap.put(R.id.txt_size, 7);
    }


    public MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and the seven ids mapped to 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, (View) root, 8, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Traced from viewIdMap: album_photo_pager_pb at 3 is the ProgressBar argument, cardView
        // at 1 is the MaterialCardView, and rlselect at 4 is the RelativeLayout stored as
        // rlSelect.
        super(bindingComponent, root, 0, (ProgressBar) objects[3], (MaterialCardView) objects[1], (ImageView) objects[2],
                (LinearLayout) objects[5], (RelativeLayout) objects[4], (TextView) objects[6], (TextView) objects[7]);
        rootLayout = ((RelativeLayout) objects[0]);
        // The root's tag is cleared once mapping has placed it at slot 0.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock as the writes, so it sees the latest invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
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
