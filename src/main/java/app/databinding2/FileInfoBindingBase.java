/*
 * Holds the property rows of the detail overview layout as public final fields, each set once by
 * the constructor after ViewDataBinding has received the root, the component and the field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the video detail Overview tab (fragment_vd_overview): one row per property, each a
 * LinearLayout holding its value TextView.
 */
public abstract class FileInfoBindingBase extends ViewDataBinding {

    public final LinearLayout llcreationdate;
    public final LinearLayout lldate;
    public final LinearLayout llduration;
    public final LinearLayout llname;
    public final LinearLayout llpath;
    public final LinearLayout llsize;
    public final TextView txtcreationdate;
    public final TextView txtdate;
    public final TextView txtduration;
    public final TextView txtname;
    public final TextView txtpath;
    public final TextView txtsize;

    /**
     * Takes the six LinearLayout rows first and then the six TextViews, each group in field order;
     * since all twelve share one of two types, a swapped argument still compiles and fills the
     * wrong row.
     */
    public FileInfoBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llcreationdate
            , LinearLayout lldate
            , LinearLayout llduration
            , LinearLayout llname
            , LinearLayout llpath
            , LinearLayout llsize
            , TextView txtcreationdate
            , TextView txtdate
            , TextView txtduration
            , TextView txtname
            , TextView txtpath
            , TextView txtsize) {
        // Must come first; the base class stores the root and the component before any row is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.llcreationdate = llcreationdate;
        this.lldate = lldate;
        this.llduration = llduration;
        this.llname = llname;
        this.llpath = llpath;
        this.llsize = llsize;
        this.txtcreationdate = txtcreationdate;
        this.txtdate = txtdate;
        this.txtduration = txtduration;
        this.txtname = txtname;
        this.txtpath = txtpath;
        this.txtsize = txtsize;
    }
}
