/*
 * Holds typed, final references to the views of a folder-browser layout for subclasses that
 * inflate and map it. The constructor receives the mapped views in a fixed parameter order,
 * forwards the component, root and local field count to ViewDataBinding, and copies eight of the
 * views into public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FolderBrowserBaseBinding extends ViewDataBinding {

    public final MaterialButton btnCancel;
    public final MaterialButton btnOk;
    public final FloatingActionButton fabRight;
    public final ImageView imgArrowLeft;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView txtPath;

    /**
     * Callers must pass views in exactly this order; swapping two of the same type, such as the
     * two MaterialButtons, compiles but binds the wrong views. A null argument leaves the matching
     * field null for the object's lifetime, since the fields are final.
     */
    public FolderBrowserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnCancel
            , MaterialButton btnOk
            , MaterialCardView cardviewPath
            , FloatingActionButton fabRight
            , FrameLayout frameRecycle
            , ImageView imgAddDirectory
            , ImageView imgArrowLeft
            , LinearLayout linearButton
            , LinearLayout rootLayout
            , RecyclerView recyclerView
            , TextView emptyView
            , TextView txtPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.fabRight = fabRight;
        this.imgArrowLeft = imgArrowLeft;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.txtPath = txtPath;
    }

}
