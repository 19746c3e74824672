/*
 * Holds final references to a screen's views: a text input, three spinners, a seek bar, three text
 * views, a button and two layouts. A subclass supplies them once through the constructor. The
 * constructor hands its first three arguments to ViewDataBinding and then stores the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ConvertBaseBinding extends ViewDataBinding
{
	public final TextInputEditText edtname;
	public final LinearLayout llvolme;
	public final AppCompatSeekBar seekbarvolume;
	public final AppCompatSpinner spnformat;
	public final AppCompatSpinner spnformatcodec;
	public final AppCompatSpinner spnbitrate;
	public final TextView txttitlemain;
	public final MaterialButton txtok;
	public final TextView txtcancel;
	public final TextView txtprogress;
	public final RelativeLayout viewhome;
	/**
	 * Views are matched by position, and several neighbouring parameters share a type. Swapping
	 * the spnbitrate, spnformat and spnformatcodec arguments still compiles but binds the wrong
	 * spinners.
	 */
	public ConvertBaseBinding(final Object bindingComponent,
			final View rootView,
			final int objectFields,
			final TextInputEditText edtname,
			final LinearLayout llbitrate,
			final LinearLayout llformate,
			final LinearLayout llformatecodec,
			final LinearLayout llvolme,
			final AppCompatSeekBar seekbarvolume,
			final AppCompatSpinner spnbitrate,
			final AppCompatSpinner spnformat,
			final AppCompatSpinner spnformatcodec,
			final TextView txtcancel,
			final MaterialButton txtok,
			final TextView txtprogress,
			final TextView txttitlemain,
			final TextView txtvolume,
			final RelativeLayout viewhome)
	{
		// Java requires this call first; the component, root view and observable field count pass
		// to ViewDataBinding unchanged.
		super(bindingComponent, rootView, objectFields);
		this.edtname = edtname;
		this.llvolme = llvolme;
		this.seekbarvolume = seekbarvolume;
		this.spnformat = spnformat;
		this.spnformatcodec = spnformatcodec;
		this.spnbitrate = spnbitrate;
		this.txttitlemain = txttitlemain;
		this.txtok = txtok;
		this.txtcancel = txtcancel;
		this.txtprogress = txtprogress;
		this.viewhome = viewhome;
	}
}
