/*
 * Builds a VideoPlayerActivityBinding from an inflated root. A static id table gives mapBindings a
 * slot for each view, and the private constructor casts the slots into the superclass and keeps
 * the CoordinatorLayout root in container. The dirty flag follows the usual cycle: set by
 * invalidateAll, reported by hasPendingBindings, and reset by executeBindings. The layout has no
 * variables and no observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selsavel.videomp3.R;

public class VideoPlayerActivityBindingImpl extends VideoPlayerActivityBinding {

    /**
     * Ids take slots 1 to 13. For example, R.id.videoview at 4 becomes the VideoView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root view from slot 0, which the superclass does not store.
     */
    public final CoordinatorLayout container;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rldetail, 2);
        sViewsWithIds.put(R.id.rlvideoview, 3);
        sViewsWithIds.put(R.id.videoview, 4);
        sViewsWithIds.put(R.id.playPauseButton, 5);
        sViewsWithIds.put(R.id.runningTime, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.completeTime, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.myFAB, 13);
    }

    public VideoPlayerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots are the 13 ids plus the root, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private VideoPlayerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CollapsingToolbarLayout at slot 1 comes from the id container, which differs from
        // the root CoordinatorLayout in the field named container. A class change in the layout
        // makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[8], (CollapsingToolbarLayout) bindings[1], (ImageView) bindings[10], (MaterialButton) bindings[13], (ImageView) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[6], (AppCompatSeekBar) bindings[7], (TabLayout) bindings[11], (Toolbar) bindings[9], (VideoView) bindings[4], (ViewPager2) bindings[12]);
        this.container = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings read to put the root at slot 0.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is declared further down, but its -1 is assigned as soon as the superclass
            // constructor returns. That happens before the constructor body calls this method, so
            // the 0x1 written here is kept.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                // Stays true from invalidateAll until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written, so resetting the flag is all that happens.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }
}
