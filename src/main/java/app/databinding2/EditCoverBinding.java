/*
 * Binds the views of a layout with title, artist, album and genre inputs, a genre spinner and a
 * cover image to the fields of DialogInputBinding, with no expressions. The public constructor has
 * mapBindings fill a 17-slot array, placing each view by the slot idIndexes gives its id. The
 * private constructor hands slots 1 to 16 to the superclass and keeps slot 0 as the root. A single
 * dirty flag records whether a rebind is pending: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selsavel.videomp3.R;

public class EditCoverBinding extends DialogInputBinding {

    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is left for the
     * root, so the indexes start at 1.
     */
    public static final SparseIntArray idIndexes;



    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.viewhome, 1);
        idIndexes.put(R.id.txttitlemain, 2);
        idIndexes.put(R.id.edttitle, 3);
        idIndexes.put(R.id.edtartist, 4);
        idIndexes.put(R.id.edtalbum, 5);
        idIndexes.put(R.id.edtgenre, 6);
        idIndexes.put(R.id.spngenre, 7);
        idIndexes.put(R.id.rlcover, 8);
        idIndexes.put(R.id.tctcover, 9);
        idIndexes.put(R.id.btnaddcovet, 10);
        idIndexes.put(R.id.rlcoverimg, 11);
        idIndexes.put(R.id.imgcover, 12);
        idIndexes.put(R.id.btndelete, 13);
        idIndexes.put(R.id.btnedit, 14);
        idIndexes.put(R.id.txtcancel, 15);
        idIndexes.put(R.id.txtok, 16);
    }
    /**
     * Starts as -1, with all bits set, and becomes 0x1 when the constructor calls invalidateAll;
     * any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public EditCoverBinding(androidx.databinding.DataBindingComponent f, View v) {
        // 17 slots cover the root plus the 16 ids in idIndexes; there are no included layouts, so
        // null is passed.
        this(f, v, ViewDataBinding.mapBindings(f, v, 17, null, idIndexes));
    }

    // bind holds the layout's views at the indexes given in idIndexes; index 0 is the root
    private EditCoverBinding(androidx.databinding.DataBindingComponent f, View v, Object[] bind) {

        // The argument order must match the superclass constructor, so a mismatched slot binds the
        // wrong view or fails its cast.
        super(f, v, 0,
         (MaterialButton) bind[10],
                     (MaterialButton) bind[13],
                     (MaterialButton) bind[14], (TextInputEditText) bind[5], (TextInputEditText) bind[4], (TextInputEditText) bind[6], (TextInputEditText) bind[3], (AppCompatImageView) bind[12], (RelativeLayout) bind[8],(RelativeLayout) bind[11], (AppCompatSpinner) bind[7], (TextView) bind[9], (TextView) bind[15], (MaterialButton) bind[16], (TextView) bind[2], (RelativeLayout) bind[1]);

        rootLayout = (RelativeLayout) bind[0];
        rootLayout.setTag(null);
        // Storing this binding as a keyed tag on v lets it be found again from the view.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags locks on this, so a set here and the clear in
        // executeBindings don't interleave.
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to bind, a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
