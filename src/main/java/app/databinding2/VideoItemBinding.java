/*
 * Binds a video list item layout: a RelativeLayout root holding a thumbnail card, images, a name,
 * a size text and edit and more buttons. The public constructor maps seven slots, and the private
 * one passes all of them, the root included, to BaseVideoItemBinding. That class stores the root
 * as rootLayout, and this class then clears the root's tag through that field. Only dirty-flag
 * bookkeeping follows, with no variables or observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class VideoItemBinding extends BaseVideoItemBinding{

    /**
     * The slots run from cardimg (1) to imgmore (6); slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardimg, 1);
        sViewsWithIds.put(R.id.imgfirstimage, 2);
        sViewsWithIds.put(R.id.txtname, 3);
        sViewsWithIds.put(R.id.imgedit, 4);
        sViewsWithIds.put(R.id.txtvideosize, 5);
        sViewsWithIds.put(R.id.imgmore, 6);
    }
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slots appear out of sequence. For
        // example, txtvideosize (slot 5) goes in as the last TextView, sizeText, and imgmore (slot
        // 6) goes in as moreButton. A view whose type does not match makes construction throw.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout was set from slot 0 by the superclass constructor, so this clears the root
        // view's own tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and schedules a rebind.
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
            // Pending whenever the flags are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id; the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
