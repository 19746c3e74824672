/*
 * Connects an item layout's six views to CheckableCardBindingBase. mapBindings fills a six-slot
 * array through the id table sViewIds, and the private constructor casts each slot into the base
 * constructor's arguments. Nothing is observed, so dirtyFlags only records whether a rebind is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class FileItemBinding extends CheckableCardBindingBase
{
	public static final SparseIntArray sViewIds = new SparseIntArray();
	/**
	 * A value of -1 sets every bit, so hasPendingBindings() returns true until executeBindings()
	 * runs.
	 */
	public long dirtyFlags = -1L;
	public FileItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view)
	{
		// Slot 0 holds the root and slots 1 to 5 hold the five ids in sViewIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, FileItemBinding.sViewIds));
	}

	// bindings[0] is the layout root, the other views are indexed as in sViewIds
	private FileItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings)
	{
		// The root in slot 0 goes to the base constructor as a RelativeLayout rather than to a
		// field of this class.
		super(bindingComponent,
				view,
				0,
				(CardView) bindings[1],
				(AppCompatCheckBox) bindings[5],
				(ImageView) bindings[2],
				(RelativeLayout) bindings[0],
				(TextView) bindings[3],
				(TextView) bindings[4]);
		// Relies on the super call having set the inherited containerLayout; a null here throws
		// NullPointerException.
		this.containerLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

	static {
		sViewIds.put(R.id.cardimg, 1);
		sViewIds.put(R.id.imgfirstimage, 2);
		sViewIds.put(R.id.txtname, 3);
		sViewIds.put(R.id.txtsizebitrate, 4);
		sViewIds.put(R.id.chkbox, 5);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is refused.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
