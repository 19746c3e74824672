/*
 * Builds a ConvertActivityBinding from an inflated root view. A static id-to-slot table tells
 * mapBindings where to put each view it finds, and the private constructor casts each slot to its
 * type and hands it to the superclass. Only the dirty flag changes after that: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it. The layout has no variables and no
 * observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsavel.videomp3.R;

public class ConvertActivityBindingImpl extends ConvertActivityBinding {

    /**
     * Each view id gets a fixed slot from 1 to 15, and slot 0 is the root. The indexes in the
     * private constructor's super call must match these numbers.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linear_content, 2);
        sViewsWithIds.put(R.id.imgfile, 3);
        sViewsWithIds.put(R.id.txttitle, 4);
        sViewsWithIds.put(R.id.cardfrom, 5);
        sViewsWithIds.put(R.id.rel_device_from, 6);
        sViewsWithIds.put(R.id.txt_from, 7);
        sViewsWithIds.put(R.id.txt_resolution_source, 8);
        sViewsWithIds.put(R.id.cardto, 9);
        sViewsWithIds.put(R.id.rel_device_to, 10);
        sViewsWithIds.put(R.id.txt_to, 11);
        sViewsWithIds.put(R.id.txt_resolution_dest, 12);
        sViewsWithIds.put(R.id.txtsteptitle, 13);
        sViewsWithIds.put(R.id.txtdesc, 14);
        sViewsWithIds.put(R.id.fab_right, 15);
    }

    public ConvertActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length of 16 is the 15 mapped ids plus the root at slot 0. Adding an id to the
        // table means raising this number too, or the new slot would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ConvertActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read by its slot number. For example, R.id.cardfrom was mapped to 5, so
        // bindings[5] becomes cardFrom, and R.id.fab_right was mapped to 15, so bindings[15]
        // becomes fabRight. A layout change that alters a view's class makes its cast throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[5], (MaterialCardView) bindings[9], (FloatingActionButton) bindings[15], (ImageView) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (RelativeLayout) bindings[10], (CoordinatorLayout) bindings[0], (Toolbar) bindings[1], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[4]);
        // rootView is bindings[0], the root, so this clears the tag mapBindings read to place it
        // at slot 0.
        rootView.setTag(null);
        // Storing this under the dataBinding key lets lookups on the root view return this binding
        // instead of creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 from the field initializer with a single bit, so
            // hasPendingBindings() stays true until executeBindings() resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset. No view values are written, because the class holds no
            // variables.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }
}
