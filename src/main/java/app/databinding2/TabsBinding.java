/*
 * Connects the views of a screen with a TabLayout and a ViewPager2 to TabsBindingBase. mapBindings
 * fills an eight-slot array via sViewIds, and the private constructor casts each slot into the
 * base constructor's arguments. Slot 0, the root, stays in rootLayout. Nothing is observed, so
 * dirtyFlags only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selsavel.videomp3.R;

public class TabsBinding extends TabsBindingBase
{
	public static final SparseIntArray sViewIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public TabsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view)
	{
		// Eight slots: the root at 0 and the seven ids of sViewIds at 1 to 7.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, TabsBinding.sViewIds));
	}

	// bindings[0] is the layout root, the other views are indexed as in sViewIds
	private TabsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings)
	{
		// The two TextView arguments read slots 3 and 4, which sViewIds gives to txtselectedcount
		// and txtselectedsize; swapping them compiles but swaps the views.
		super(bindingComponent,
				view,
				0,
				(AppCompatCheckBox) bindings[6],
				(ImageView) bindings[5],
				(RelativeLayout) bindings[2],
				(TabLayout) bindings[1],
				(TextView) bindings[3],
				(TextView) bindings[4],
				(ViewPager2) bindings[7]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Called last, so the rebind it requests finds every field and the view tag set.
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
		// The flag is set under the lock, and requestRebind() is then called without holding it.
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	public final RelativeLayout rootLayout;
	static {
		// Filled during class initialization, so the table is complete before the first
		// constructor calls mapBindings.
		sViewIds.put(R.id.tabs, 1);
		sViewIds.put(R.id.rlselectdelete, 2);
		sViewIds.put(R.id.txtselectedcount, 3);
		sViewIds.put(R.id.txtselectedsize, 4);
		sViewIds.put(R.id.imgdelete, 5);
		sViewIds.put(R.id.checkdelete, 6);
		sViewIds.put(R.id.viewpager, 7);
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
