/*
 * Binds a layout with sixteen id-mapped views to BrowseBinding. mapBindings fills a 17-slot array,
 * and the private constructor casts slots 1 to 16 into the base constructor's order. It then
 * clears the tag of the base's rootLayout, registers the binding on the root and requests a
 * rebind. No variables or observable fields are bound, so executeBindings only resets dirtyFlags.
 * hasPendingBindings therefore reports true from construction until that first pass runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selsavel.videomp3.R;

public class MainBindingImpl extends BrowseBinding {

    /**
     * Maps each view id to its slot; slot 0 is reserved for the root and is not passed to the base
     * constructor.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.imgback, 2);
        // The name title is also a library id; every R class carries the same value for it, and
        // it must be the id the layout gives its title view.
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.imgsearch, 4);
        viewIdMap.put(R.id.imgmore, 5);
        viewIdMap.put(R.id.imgMulti, 6);
        viewIdMap.put(R.id.imgdone, 7);
        viewIdMap.put(R.id.txtcount, 8);
        viewIdMap.put(R.id.tabs, 9);
        viewIdMap.put(R.id.viewpager, 10);
        viewIdMap.put(R.id.rlsearch, 11);
        viewIdMap.put(R.id.imgbackSearch, 12);
        viewIdMap.put(R.id.edttextsearch, 13);
        viewIdMap.put(R.id.llmore, 14);
        viewIdMap.put(R.id.imgcross, 15);
        viewIdMap.put(R.id.imgmoresearch, 16);
    }

    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the root slot plus the sixteen mapped indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order differs from slot order: edttextsearch at 13 goes first as an
        // AppCompatEditText, then the views at 6 and 2, and so on. Each cast must match the view's
        // actual class or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatEditText) objects[13], (ImageView) objects[6], (ImageView) objects[2],
                (ImageView) objects[12], (ImageView) objects[15], (ImageView) objects[7], (ImageView) objects[5],
                (ImageView) objects[16], (ImageView) objects[4], (LinearLayout) objects[14], (RelativeLayout) objects[11],
                (TabLayout) objects[9], (TextView) objects[3], (Toolbar) objects[1], (TextView) objects[8],
                (ViewPager2) objects[10]);
        // rootLayout is inherited from BrowseBinding; its tag is cleared here, as in the other
        // bindings.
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
        // No variables exist in this layout, so nothing is stored for any id and the result is
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
