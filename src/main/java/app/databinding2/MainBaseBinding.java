/*
 * Holds final references to the views of a screen with a toolbar, cards, spinners, layouts, image
 * views and text views. A subclass supplies them once through the single constructor. The first
 * three arguments go unchanged to ViewDataBinding; the rest arrive grouped by view type and are
 * stored by position. Several fields take an argument whose name differs from the field's, so a
 * caller must follow parameter order rather than field names.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBaseBinding extends ViewDataBinding
{
	public final MaterialButton btnAction;
	public final MaterialCardView cardonetwo;
	public final MaterialCardView cardthreefour;
	public final MaterialCardView cardtwoone;
	public final MaterialCardView cardtwotwo;
	public final FloatingActionButton fab;
	public final ImageView imgleftone;
	public final ImageView imgrightone;
	public final ConstraintLayout layoutConstraint;
	public final RelativeLayout layouttop;
	public final RelativeLayout layoutchange;
	public final RelativeLayout layoutcrop;
	public final RelativeLayout layoutedit;
	public final RelativeLayout layoutfade;
	public final RelativeLayout layoutfiltervideo;
	public final RelativeLayout layoutfrequency;
	public final RelativeLayout layoutgif;
	public final RelativeLayout layouthome;
	public final RelativeLayout layoutquality;
	public final RelativeLayout layouttwo;
	public final CoordinatorLayout mainco1;
	public final AppCompatSpinner spnonetwo;
	public final AppCompatSpinner spntwoone;
	public final AppCompatSpinner spntwotwo;
	public final AppCompatSpinner spnonefour;
	public final AppCompatSpinner spnonefive;
	public final AppCompatSpinner spntwofive;
	public final AppCompatSpinner spnfive;
	public final AppCompatSpinner spnonethree;
	public final AppCompatSpinner spnfournine;
	public final AppCompatSpinner spntwonine;
	public final AppCompatSpinner spnfournineteen;
	public final Toolbar toolbar;
	public final TextView txtConvert;
	public final TextView txtConvert2;
	public final TextView txtfreq;
	public final TextView txtvolume;
	public final TextView txtvolumetwo;
	public final TextView txtchanneltwo;
	public final TextView txtfreqtwo;
	public final TextView txtfreqthree;
	public final TextView txtfreqfour;
	public final TextView txtvbitrate;
	/**
	 * Arguments are grouped by type. Swapping two neighbours of the same type, such as two
	 * spinners or two text views, still compiles and silently binds the wrong view, while mixing
	 * types fails to compile.
	 */
	public MainBaseBinding(final Object bindingComponent,
			final View rootView,
			final int objectFields,
			final MaterialButton btnAction,
			final MaterialCardView cardonetwo,
			final MaterialCardView cardonethree,
			final MaterialCardView cardonefour,
			final MaterialCardView cardonefive,
			final FloatingActionButton fabtemp,
			final FloatingActionButton fab,
			final ImageView imgleftimage,
			final ImageView imgleftone,
			final ImageView imgrightimage,
			final ImageView imgrightone,
			final ImageView imgviewhome,
			final ImageView imgviewis,
			final ConstraintLayout layoutConstraint,
			final RelativeLayout layoutalbum,
			final RelativeLayout layoutaudio,
			final RelativeLayout layoutchange,
			final RelativeLayout layoutcrop,
			final RelativeLayout layoutedit,
			final RelativeLayout layoutfade,
			final RelativeLayout layoutfiltervideo,
			final RelativeLayout layoutfrequency,
			final RelativeLayout layoutgif,
			final RelativeLayout layouthome,
			final RelativeLayout layoutquality,
			final RelativeLayout layouttwo,
			final ScrollView layoutvideotools,
			final RelativeLayout llaudiochannel,
			final RelativeLayout llaudiochannelv,
			final RelativeLayout lladioroute,
			final RelativeLayout llbackgroundmusic,
			final RelativeLayout llconvert,
			final RelativeLayout llfade,
			final RelativeLayout llvideovolume,
			final RelativeLayout llvpic,
			final RelativeLayout llvvolume,
			final RelativeLayout llvwater,
			final RelativeLayout llvwmaxvolume,
			final CoordinatorLayout mainco1,
			final AppCompatSpinner spnonetwo,
			final AppCompatSpinner spntwoone,
			final AppCompatSpinner spntwotwo,
			final AppCompatSpinner spnonefour,
			final AppCompatSpinner spnonefive,
			final AppCompatSpinner spntwofive,
			final AppCompatSpinner spnfive,
			final AppCompatSpinner spnonethree,
			final AppCompatSpinner spnfournine,
			final AppCompatSpinner spntwonine,
			final AppCompatSpinner spnfournineteen,
			final Toolbar toolbar,
			final TextView txtConvert,
			final TextView txtallformat,
			final TextView txtallformat1,
			final TextView txtaudiochannel,
			final TextView txtaudiochannelv,
			final TextView txtConvert2,
			final TextView txtavoice,
			final TextView txtfreq,
			final TextView txtbitrateandsample,
			final TextView txtvolume,
			final TextView txtbitratetwo,
			final TextView txtvolumetwo,
			final TextView txtbottom,
			final TextView txtchannel,
			final TextView txtcodec,
			final TextView txtcodectwo,
			final TextView txtduration,
			final TextView txtformat,
			final TextView txtformattwo,
			final TextView txtheader,
			final TextView txtinfo,
			final TextView txtmusic,
			final TextView txtquality,
			final TextView txtroute,
			final TextView txtsample,
			final TextView txtspeed,
			final TextView txtchanneltwo,
			final TextView txtsubtitle,
			final TextView txtfreqtwo,
			final TextView txttitle,
			final TextView txtfreqthree,
			final TextView txttitletwo,
			final TextView txtfreqfour,
			final TextView txtwatermark,
			final TextView txtfade,
			final TextView txtvbitrate)
	{
		// Java requires this call first; the component, root view and observable field count reach
		// ViewDataBinding unchanged.
		super(bindingComponent, rootView, objectFields);
		this.btnAction = btnAction;
		this.cardonetwo = cardonetwo;
		// The card fields are filled by position: cardthreefour, cardtwoone and cardtwotwo receive
		// the cardonethree, cardonefour and cardonefive arguments, the second to fourth
		// MaterialCardView parameters.
		this.cardthreefour = cardonethree;
		this.cardtwoone = cardonefour;
		this.cardtwotwo = cardonefive;
		// fab takes the second FloatingActionButton argument, not fabtemp.
		this.fab = fab;
		// imgleftone and imgrightone come from the second and fourth ImageView arguments, so
		// inserting another ImageView parameter before them shifts which view each one receives.
		this.imgleftone = imgleftone;
		this.imgrightone = imgrightone;
		this.layoutConstraint = layoutConstraint;
		// layouttop is filled from the layoutaudio argument, the second RelativeLayout after
		// layoutConstraint, not from a parameter named layouttop.
		this.layouttop = layoutaudio;
		this.layoutchange = layoutchange;
		this.layoutcrop = layoutcrop;
		this.layoutedit = layoutedit;
		this.layoutfade = layoutfade;
		this.layoutfiltervideo = layoutfiltervideo;
		this.layoutfrequency = layoutfrequency;
		this.layoutgif = layoutgif;
		this.layouthome = layouthome;
		this.layoutquality = layoutquality;
		this.layouttwo = layouttwo;
		// mainco1 is the only CoordinatorLayout argument, so it cannot be confused with a
		// neighbour.
		this.mainco1 = mainco1;
		// All eleven spinner arguments are stored under their own names in the same order. They
		// all share AppCompatSpinner, so their relative order is the only check.
		this.spnonetwo = spnonetwo;
		this.spntwoone = spntwoone;
		this.spntwotwo = spntwotwo;
		this.spnonefour = spnonefour;
		this.spnonefive = spnonefive;
		this.spntwofive = spntwofive;
		this.spnfive = spnfive;
		this.spnonethree = spnonethree;
		this.spnfournine = spnfournine;
		this.spntwonine = spntwonine;
		this.spnfournineteen = spnfournineteen;
		// toolbar is the lone Toolbar argument and sits between the spinners and the text views.
		this.toolbar = toolbar;
		// txtConvert and txtConvert2 are the first and sixth TextView arguments.
		this.txtConvert = txtConvert;
		this.txtConvert2 = txtConvert2;
		// txtfreq comes from the parameter between txtavoice and txtbitrateandsample. The TextView
		// fields below are likewise taken from scattered positions in the TextView run;
		// txtvbitrate, for example, is the last argument.
		this.txtfreq = txtfreq;
		// txtvolume and txtvolumetwo are the tenth and twelfth TextView arguments, with
		// txtbitratetwo between them.
		this.txtvolume = txtvolume;
		this.txtvolumetwo = txtvolumetwo;
		// txtchanneltwo, txtfreqtwo, txtfreqthree and txtfreqfour sit near the end of the TextView
		// run, each two places after the previous one. They are interleaved with txtsubtitle,
		// txttitle and txttitletwo.
		this.txtchanneltwo = txtchanneltwo;
		this.txtfreqtwo = txtfreqtwo;
		this.txtfreqthree = txtfreqthree;
		this.txtfreqfour = txtfreqfour;
		this.txtvbitrate = txtvbitrate;
	}
}
