/*
 * Binds the main screen layout, whose CoordinatorLayout root holds a content area, a toolbar with
 * back, title, setting, premium and delete views, and a bottom navigation bar. The public
 * constructor maps the root and eight ids into nine slots. The private constructor passes them to
 * BaseMainBinding, which stores the root as rootLayout, so this class keeps no root field of its
 * own. After that, only dirty flags are managed, and no variables or observed fields are accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class MainBinding extends BaseMainBinding{

    /**
     * Slots follow the layout from rlcontent (1) through the toolbar views (2 to 7) to
     * bottom_navigation (8).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlcontent, 1);
        sViewsWithIds.put(R.id.rltoolbar, 2);
        sViewsWithIds.put(R.id.imgback, 3);
        sViewsWithIds.put(R.id.txttitle, 4);
        sViewsWithIds.put(R.id.imgsetting, 5);
        sViewsWithIds.put(R.id.imgpremium, 6);
        sViewsWithIds.put(R.id.imgdelete, 7);
        sViewsWithIds.put(R.id.bottom_navigation, 8);
    }
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 and eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows BaseMainBinding's parameters. For example, slot 8 goes first as the
        // BottomNavigationView, imgdelete (slot 7) must be an AppCompatCheckBox, and slot 0 must
        // be a CoordinatorLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is already set by the superclass constructor from slot 0, so this clears the
        // root view's own tag.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and schedules executeBindings() on a later frame.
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
            // Pending whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
