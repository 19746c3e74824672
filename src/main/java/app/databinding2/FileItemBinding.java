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
	 * A value of -1 sets every bit, so d() returns true until a() runs.
	 */
	public long dirtyFlags = -1L;
	public FileItemBinding(final e.k.d bindingComponent, final View view)
	{
		// The 6 is the highest sViewIds slot (5, R.id.chkbox) plus one.
		this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 6, null, FileItemBinding.sViewIds));
	}

	// bindings[0] is the layout root, the other views are indexed as in sViewIds
	private FileItemBinding(final e.k.d bindingComponent, final View view, final Object[] bindings)
	{
		// Here slot 0, the layout root, goes to the base constructor as a RelativeLayout. No
		// rootLayout field is kept, and containerLayout is read from the base.
		super(bindingComponent,
				view,
				0,
				(CardView) bindings[1],
				(AppCompatCheckBox) bindings[5],
				(ImageView) bindings[2],
				(RelativeLayout) bindings[0],
				(TextView) bindings[3],
				(TextView) bindings[4]);
		this.containerLayout.setTag(null);
		view.setTag(e.k.g.a.dataBinding, this);
		this.e();
	}

	@Override
	public void a()
	{
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean d()
	{
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void e()
	{
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.f();
	}

	static {
		sViewIds.put(R.id.cardimg, 1);
		sViewIds.put(R.id.imgfirstimage, 2);
		sViewIds.put(R.id.txtname, 3);
		sViewIds.put(R.id.txtsizebitrate, 4);
		sViewIds.put(R.id.chkbox, 5);
	}
}
