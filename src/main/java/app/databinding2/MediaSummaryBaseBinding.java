/*
 * Abstract binding base for a media summary layout that forwards the component, root and local
 * field count to ViewDataBinding and keeps three of its seven view arguments in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MediaSummaryBaseBinding extends ViewDataBinding {

    public final TextView txtTitle;
    public final TextView txtSize;
    public final TextView txtDuration;

    public MediaSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardfile
            , ImageView imgthumb
            , LinearLayout llMediaInfo
            , TextView tvFullInfo
            , TextView txtName
            , TextView txtSize
            , TextView txtTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        // txtTitle holds the view passed as txtName, and txtDuration holds the one passed as
        // txtTotalTime.
        this.txtTitle = txtName;
        this.txtSize = txtSize;
        this.txtDuration = txtTotalTime;
    }

}
