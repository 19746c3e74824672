/*
 * Connects a screen's views to AudioEditBindingBase. mapBindings fills a twelve-slot array through
 * sViewIds, and the private constructor casts the slots into the base constructor's arguments.
 * Slot 0, the root, is kept in rootLayout. With no variables or observed fields, dirtyFlags only
 * says whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selsavel.videomp3.R;

public class FrequencyBinding extends AudioEditBindingBase
{
	public static final SparseIntArray sViewIds = new SparseIntArray();
	/**
	 * Any nonzero value makes hasPendingBindings() return true; executeBindings() sets it to 0 and
	 * invalidateAll() sets it to 1.
	 */
	public long dirtyFlags = -1L;
	public FrequencyBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view)
	{
		// Twelve slots: the root at 0 and eleven ids at 1 to 11.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, FrequencyBinding.sViewIds));
	}

	// bindings[0] is the layout root, the other views are indexed as in sViewIds
	private FrequencyBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings)
	{
		// Same-typed arguments are told apart only by slot. The TextView arguments read slots 10,
		// 5, 3, 9, 2 and 7, which sViewIds gives to txtcancel, txtchannel, txtfrequencty,
		// txtprogress, txttitlemain and txtvolume. The spinners read slot 6 (spnchannel) and then
		// slot 4 (spnfreq).
		super(bindingComponent,
				view,
				0,
				(AppCompatSeekBar) bindings[8],
				(AppCompatSpinner) bindings[6],
				(AppCompatSpinner) bindings[4],
				(TextView) bindings[10],
				(TextView) bindings[5],
				(TextView) bindings[3],
				(MaterialButton) bindings[11],
				(TextView) bindings[9],
				(TextView) bindings[2],
				(TextView) bindings[7],
				(RelativeLayout) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Runs last so the requested rebind sees every field and the view tag already set.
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
		// The static block runs during class initialization, before the first mapBindings call
		// reads this table.
		sViewIds.put(R.id.viewhome, 1);
		sViewIds.put(R.id.txttitlemain, 2);
		sViewIds.put(R.id.txtfrequencty, 3);
		sViewIds.put(R.id.spnfreq, 4);
		sViewIds.put(R.id.txtchannel, 5);
		sViewIds.put(R.id.spnchannel, 6);
		sViewIds.put(R.id.txtvolume, 7);
		sViewIds.put(R.id.seekbarvolume, 8);
		sViewIds.put(R.id.txtprogress, 9);
		sViewIds.put(R.id.txtcancel, 10);
		sViewIds.put(R.id.txtok, 11);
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
