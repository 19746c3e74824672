/*
 * Connects the views of a screen holding three RecyclerViews to ThreeListBindingBase. mapBindings
 * fills a twelve-slot array through the id table sViewIds, and the private constructor casts each
 * slot into the base constructor's arguments. The root in slot 0 is kept in rootLayout. dirtyFlags
 * only marks a pending rebind; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.videomp3.R;

public class FolderListBinding extends ThreeListBindingBase
{
	/**
	 * Slot numbers here must stay in step with the casts in the private constructor; a mismatch
	 * casts the wrong view or throws ClassCastException.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public FolderListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view)
	{
		// Twelve slots: the root at 0 plus the eleven ids at 1 to 11.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, FolderListBinding.sViewIds));
	}

	// bindings[0] is the layout root, the other views are indexed as in sViewIds
	private FolderListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings)
	{
		// The three RecyclerView arguments come from slots 1, 4 and 8, which sViewIds gives to
		// recycleview, recycleviewFolderList and recycleviewhorrizontal. Since they share a type,
		// only this order tells them apart.
		super(bindingComponent,
				view,
				0,
				(CardView) bindings[10],
				(CardView) bindings[3],
				(ImageView) bindings[11],
				(LinearLayout) bindings[6],
				(RecyclerView) bindings[1],
				(RecyclerView) bindings[4],
				(RecyclerView) bindings[8],
				(RelativeLayout) bindings[2],
				(RelativeLayout) bindings[7],
				(RelativeLayout) bindings[9],
				(TextView) bindings[5]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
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
		// Returns true while any bit is set, and reads under the same lock that executeBindings()
		// and invalidateAll() write under.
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
		sViewIds.put(R.id.recycleview, 1);
		sViewIds.put(R.id.rlfolderList, 2);
		sViewIds.put(R.id.cardfolderlist, 3);
		sViewIds.put(R.id.recycleviewFolderList, 4);
		sViewIds.put(R.id.tv_empty_list_msg, 5);
		sViewIds.put(R.id.linear_progress, 6);
		sViewIds.put(R.id.rlselectedvlist, 7);
		sViewIds.put(R.id.recycleviewhorrizontal, 8);
		sViewIds.put(R.id.tempview, 9);
		sViewIds.put(R.id.cardView, 10);
		sViewIds.put(R.id.imgview, 11);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change asks for a rebind.
		return false;
	}
}
