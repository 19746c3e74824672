/*
 * Binds a file item layout. mapBindings walks root once and puts each view whose id is in
 * sViewsWithIds into that slot of an array; the private constructor then casts the slots into the
 * base class's parameters. The layout has no variables or observed fields, so executeBindings only
 * clears mDirtyFlags. invalidateAll sets that flag and hasPendingBindings reads it, each under a
 * lock on this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selsavel.videomp3.R;

public class FileItemBinding2 extends MediaItemBaseBinding {

    /**
     * Each slot number must match the cast that reads it below; for example, imgmore maps to 8,
     * and bindings[8] is cast to ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlfileinfo, 1);
        sViewsWithIds.put(R.id.cardimg, 2);
        sViewsWithIds.put(R.id.imgfirstimage, 3);
        sViewsWithIds.put(R.id.txtname, 4);
        sViewsWithIds.put(R.id.txtsizebitrate, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.rloptiontail, 7);
        sViewsWithIds.put(R.id.imgmore, 8);
        sViewsWithIds.put(R.id.checkdelete, 9);
    }

    public FileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array length of 10 covers slots 0 to 9, and slot 0 is not in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Views are looked up once and handed on to the base constructor.
    private FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, which is why slot 2 comes
        // first. If a slot holds a view of another type, this cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (MaterialCardView) bindings[0]
                , (AppCompatCheckBox) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (ProgressBar) bindings[6]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        cardRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
