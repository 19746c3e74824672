/*
 * Binds a layout with a card, an image and two text views to the fields of ItemTitleBinding, with
 * no expressions. mapBindings fills a five-slot array placed by idIndexes; slots 1 to 4 go to the
 * superclass and slot 0 is kept as the root. One dirty flag records a pending rebind:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class FolderItemBinding extends ItemTitleBinding {

    public static final SparseIntArray idIndexes;



    static {
        // Slot 0 is kept for the root, so ids start at 1; four ids plus the root give the size 5
        // used in the constructor.
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.cardimg, 1);
        idIndexes.put(R.id.imgfirstimage, 2);
        idIndexes.put(R.id.txtfoldername, 3);
        idIndexes.put(R.id.txtvideocount, 4);
    }
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public FolderItemBinding(androidx.databinding.DataBindingComponent f, View v) {
        this(f, v, ViewDataBinding.mapBindings(f, v, 5, null, idIndexes));
    }

    // bind holds the layout's views at the indexes given in idIndexes; index 0 is the root
    private FolderItemBinding(androidx.databinding.DataBindingComponent f, View v, Object[] bind) {

        // The argument order must match ItemTitleBinding's constructor, and each cast must fit the
        // view found at that slot.
        super(f, v, 0,
         (CardView) bind[1],
                     (ImageView) bind[2],
                     (TextView) bind[3],
                     (TextView) bind[4]);

        rootLayout = (RelativeLayout) bind[0];
        rootLayout.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 in place of the -1 from the field initializer and schedules the
        // first pass.
        invalidateAll();
    }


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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
