/*
 * Wires a layout's views into ConvertBaseBinding. The public constructor has
 * ViewDataBinding.mapBindings gather sixteen views into an array, placing each one by the
 * id-to-slot table sViewIds. The private constructor then casts each slot into the base
 * constructor's arguments. No variables or observable fields exist, so dirtyFlags only marks a
 * pending rebind: invalidateAll sets it, requestRebind leads to executeBindings, and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selsavel.videomp3.R;

public class ConvertBinding extends ConvertBaseBinding
{
	/**
	 * Filled by the static block below. Class initialization finishes before any constructor runs,
	 * so mapBindings always sees the full table.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public ConvertBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view)
	{
		// Sixteen slots: 0 for the root and 1 to 15 for the ids in sViewIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, ConvertBinding.sViewIds));
	}

	// bindings[0] is the layout root, the other views are indexed as in sViewIds
	private ConvertBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings)
	{
		// Each cast slot must match sViewIds. For example, the spinner arguments take slots 9, 5
		// and 7, which that table gives to spnbitrate, spnformat and spnformatcodec.
		super(bindingComponent,
				view,
				0,
				(TextInputEditText) bindings[3],
				(LinearLayout) bindings[8],
				(LinearLayout) bindings[4],
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[10],
				(AppCompatSeekBar) bindings[12],
				(AppCompatSpinner) bindings[9],
				(AppCompatSpinner) bindings[5],
				(AppCompatSpinner) bindings[7],
				(TextView) bindings[14],
				(MaterialButton) bindings[15],
				(TextView) bindings[13],
				(TextView) bindings[2],
				(TextView) bindings[11],
				(RelativeLayout) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Called last, once the fields and the view tag are in place, so the rebind it requests
		// works on a finished binding.
		this.invalidateAll();
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	public final RelativeLayout rootLayout;
	static {
		sViewIds.put(R.id.viewhome, 1);
		sViewIds.put(R.id.txttitlemain, 2);
		sViewIds.put(R.id.edtname, 3);
		sViewIds.put(R.id.llformate, 4);
		sViewIds.put(R.id.spnformat, 5);
		sViewIds.put(R.id.llformatecodec, 6);
		sViewIds.put(R.id.spnformatcodec, 7);
		sViewIds.put(R.id.llbitrate, 8);
		sViewIds.put(R.id.spnbitrate, 9);
		sViewIds.put(R.id.llvolme, 10);
		sViewIds.put(R.id.txtvolume, 11);
		sViewIds.put(R.id.seekbarvolume, 12);
		sViewIds.put(R.id.txtprogress, 13);
		sViewIds.put(R.id.txtcancel, 14);
		sViewIds.put(R.id.txtok, 15);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is reported as not handled.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
