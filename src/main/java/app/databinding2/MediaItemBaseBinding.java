/*
 * Holds final references to an item's views: two cards, a check box, two images, a progress bar
 * and two text views. A subclass supplies them once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MediaItemBaseBinding extends ViewDataBinding
{
	public final CardView cardRoot;
	public final MaterialCardView cardThumb;
	public final AppCompatCheckBox chkBox;
	public final ImageView imgFirst;
	public final ImageView imgSecond;
	public final ProgressBar progressItem;
	public final TextView txtName;
	public final TextView txtSizeBitrate;
	/**
	 * MaterialCardView extends CardView, so swapping the cardRoot and cardThumb arguments
	 * compiles. So does swapping imgFirst with imgSecond or txtName with txtSizeBitrate; only
	 * position keeps them apart.
	 */
	public MediaItemBaseBinding(final Object bindingComponent,
			final View rootView,
			final int objectFields,
			final CardView cardRoot,
			final MaterialCardView cardThumb,
			final AppCompatCheckBox chkBox,
			final ImageView imgFirst,
			final ImageView imgSecond,
			final ProgressBar progressItem,
			final RelativeLayout relativelayout,
			final RelativeLayout relativelayoutfour,
			final TextView txtName,
			final TextView txtSizeBitrate)
	{
		// Must precede the field stores; the first three arguments pass to ViewDataBinding.
		super(bindingComponent, rootView, objectFields);
		this.cardRoot = cardRoot;
		this.cardThumb = cardThumb;
		this.chkBox = chkBox;
		this.imgFirst = imgFirst;
		this.imgSecond = imgSecond;
		this.progressItem = progressItem;
		this.txtName = txtName;
		this.txtSizeBitrate = txtSizeBitrate;
	}
}
