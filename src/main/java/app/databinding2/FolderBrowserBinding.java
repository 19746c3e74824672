/*
 * Inflation-side binding for the folder-browser layout that collects the layout's views into a
 * twelve-slot array, casts each slot and passes them to FolderBrowserBaseBinding in that class's
 * parameter order. After construction it tags the root view with itself and marks bindings
 * pending. executeBindings only clears the flag, and no variables or observable fields are
 * accepted, so the binding exists to expose view references.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class FolderBrowserBinding extends FolderBrowserBaseBinding {

    /**
     * Slot numbers for the views with ids; slot 0, the root, is not listed, which is why the ids
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview_path, 1);
        sViewsWithIds.put(R.id.img_arrow_left, 2);
        sViewsWithIds.put(R.id.txt_path, 3);
        sViewsWithIds.put(R.id.img_add_directory, 4);
        sViewsWithIds.put(R.id.framrecycle, 5);
        sViewsWithIds.put(R.id.recycleview, 6);
        sViewsWithIds.put(R.id.searchEmptyView, 7);
        sViewsWithIds.put(R.id.fab_right, 8);
        sViewsWithIds.put(R.id.linear_button, 9);
        sViewsWithIds.put(R.id.cardview_cancel, 10);
        sViewsWithIds.put(R.id.cardview_ok, 11);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;

    public FolderBrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the highest index, 11 for cardview_ok, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FolderBrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ids cardview_cancel and cardview_ok, slots 10 and 11, are cast to MaterialButton and
        // become btnCancel and btnOk; bindings[0] becomes rootLayout.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3])

        ;
        // rootLayout is slot 0, the root view itself; its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * dirtyFlags starts at -1L with every bit set; this replaces it with exactly 1, and
     * requestRebind runs outside the lock so only the flag write is guarded.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
