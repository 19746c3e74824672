/*
 * Maps a video list screen layout into an eleven-slot array, casts each slot and passes them to
 * VideoListScreenBaseBinding, whose rootLayout receives the CoordinatorLayout in slot 0. The
 * constructor then clears the root's tag, registers itself under the dataBinding tag key and calls
 * invalidateAll. executeBindings only clears dirtyFlags, and no variables or observed fields are
 * bound, so the class supplies view references only.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class VideoListScreenBinding extends VideoListScreenBaseBinding {

    /**
     * Slots 1 to 10 hold the ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycleviewvideolist, 1);
        sViewsWithIds.put(R.id.rldimmed, 2);
        sViewsWithIds.put(R.id.imgarrowup, 3);
        sViewsWithIds.put(R.id.rlfolderList, 4);
        sViewsWithIds.put(R.id.cardfolderlist, 5);
        sViewsWithIds.put(R.id.recycleviewFolderList, 6);
        sViewsWithIds.put(R.id.rldropdown, 7);
        sViewsWithIds.put(R.id.txtdropdown, 8);
        sViewsWithIds.put(R.id.imgarrowdown, 9);
        sViewsWithIds.put(R.id.fabfilter, 10);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;

    public VideoListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the highest index, 10 for fabfilter, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private VideoListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (recycleviewFolderList) precedes slot 1 (recycleviewvideolist), matching the base
        // parameters; the latter becomes videoRecyclerView.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[8])

        ;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags starts at -1L; this sets it to exactly 1 before the first rebind.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the initial -1L.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole binding pass; no view values change.
        synchronized (this) {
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
