/*
 * Abstract binding base for a video list screen that forwards the component, root and local field
 * count to ViewDataBinding and keeps seven of its eleven view arguments in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class VideoListScreenBaseBinding extends ViewDataBinding {

    public final FloatingActionButton fabFilter;
    public final RecyclerView videoRecyclerView;
    public final RelativeLayout dimmedLayout;
    public final RelativeLayout dropdownLayout;
    public final RelativeLayout folderListLayout;
    public final CoordinatorLayout rootLayout;
    public final TextView dropdownText;

    /**
     * Several fields are renamed from their parameters: videoRecyclerView holds
     * recycleviewvideolist, dimmedLayout holds rldimmed, dropdownLayout holds rldropdown,
     * folderListLayout holds rlfolderList and dropdownText holds txtdropdown. The two RecyclerView
     * parameters sit side by side, so swapping them compiles but points videoRecyclerView at the
     * other list.
     */
    public VideoListScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardfolderlist
            , FloatingActionButton fabfilter
            , ImageView imgarrowdown
            , ImageView imgarrowup
            , RecyclerView recycleviewFolderList
            , RecyclerView recycleviewvideolist
            , RelativeLayout rldimmed
            , RelativeLayout rldropdown
            , RelativeLayout rlfolderList
            , CoordinatorLayout rootLayout
            , TextView txtdropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabFilter = fabfilter;
        this.videoRecyclerView = recycleviewvideolist;
        this.dimmedLayout = rldimmed;
        this.dropdownLayout = rldropdown;
        this.folderListLayout = rlfolderList;
        this.rootLayout = rootLayout;
        this.dropdownText = txtdropdown;
    }

}
