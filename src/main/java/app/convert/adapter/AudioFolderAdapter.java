/*
 * Backs a RecyclerView list of audio folders, one row per File in files, each showing a title and
 * a count. The constructor takes the folder-to-paths map and the full path list from
 * HomeActivity.audioListInfo. onBindViewHolder treats position 0 as a summary row that counts
 * every path in audioPaths, and every later position as a folder whose count comes from
 * folderPaths. Row taps go through AudioFolderRowClickListener, which reads listener at tap time,
 * so listener can be set after binding.
 */
package app.convert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemTitleBinding;
import app.media.util.MediaUtils;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFolderAdapter extends RecyclerView.Adapter<AudioFolderAdapter.ViewHolder> {
    public Context context;
    public AudioFolderClickListener listener;
    /**
     * Filled by the caller, and its size is the row count. Index 0 must exist for the summary row,
     * although that File's contents are never read.
     */
    public ArrayList<File> files;
    public List<String> audioPaths;
    /**
     * Keys are File.getPath() strings of the entries in files, and each value's size is the number
     * shown for that folder.
     */
    public HashMap<String, List<String>> folderPaths;


    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;


        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }
    public interface AudioFolderClickListener {
        void onItemClick(View view, int i);
    }
    /**
     * HomeActivity.audioListInfo.albumPaths and paths must already be non-null, or checkNotNull
     * throws NullPointerException here. The fields then hold those same objects rather than
     * copies, so later changes to them show up on the next bind.
     */
    public AudioFolderAdapter(Context mContext) {
        context = mContext;
        files = new ArrayList<>();

        folderPaths = new HashMap<>();
        audioPaths = new ArrayList<>();
        MediaUtils.instance.getScreenWidth(context);
        HashMap<String, List<String>> albumPaths = HomeActivity.audioListInfo.albumPaths;
        Intrinsics.checkNotNull(albumPaths);
        this.folderPaths = albumPaths;
        ArrayList<String> paths = HomeActivity.audioListInfo.paths;
        Intrinsics.checkNotNull(paths);
        audioPaths = paths;
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_folder_audio, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File obj = this.files.get(position);
        ViewDataBinding binding = holder.binding;
        ItemTitleBinding mBinding = (ItemTitleBinding) binding;
        // A recycled holder still shows the previous row's text. Clearing it first stops that text
        // from staying visible if the steps below throw.
        if (mBinding != null) {
            mBinding.textTitle.setText("");
            mBinding.textDetail.setText("");
        }
        try {
            // Position 0 is the summary row: its title comes from the labl_recent_audio string and
            // its count from audioPaths, not from files.get(0).
            if (position == 0) {
                File mFile;
                // Passing the label through new File(...).getName() keeps only the text after the
                // last '/', so a label without a slash is shown as it is.
                String mPath = this.context.getString(R.string.labl_recent_audio);
                int mSize = this.audioPaths.size();
                StringBuilder stringBuilder = new StringBuilder();
                String str = "";
                stringBuilder.append(str);
                // For example, 12 paths become the detail text "12".
                stringBuilder.append(mSize);
                str = stringBuilder.toString();
                mFile = new File(mPath);
                if (mBinding != null) {
                    TextView textTitle = mBinding.textTitle;
                    Intrinsics.checkExpressionValueIsNotNull(textTitle, "mBinding!!.txtfoldername");
                    textTitle.setText(mFile.getName());
                    TextView textDetail = mBinding.textDetail;
                    Intrinsics.checkExpressionValueIsNotNull(textDetail, "mBinding.txtvideocount");
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("");
                    stringBuilder2.append(str);
                    textDetail.setText(stringBuilder2.toString());
                } else {
                    // throwNpe raises NullPointerException, and the catch below only prints it.
                    Intrinsics.throwNpe();
                }
            } else {
                HashMap<String, List<String>> holypaths = folderPaths;
                // getPath() returns the path the File was built with, so the keys in folderPaths
                // must be written the same way for this lookup to match.
                String absolutePath = obj.getPath();
                List<String> mPathlist = holypaths.get(absolutePath);
                // Only the last path segment of the folder is shown as its title.
                String mPath = obj.getName();
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("");
                // A folder missing from folderPaths throws here. The catch prints it, and the
                // title and count are left blank.
                Intrinsics.checkNotNull(mPathlist);
                stringBuilder2.append(mPathlist.size());
                String str = stringBuilder2.toString();
                File mFile = new File(mPath);
                if (mBinding != null) {
                    TextView textTitle = mBinding.textTitle;
                    Intrinsics.checkExpressionValueIsNotNull(textTitle, "mBinding!!.txtfoldername");
                    textTitle.setText(mFile.getName());
                    TextView textDetail = mBinding.textDetail;
                    Intrinsics.checkExpressionValueIsNotNull(textDetail, "mBinding.txtvideocount");
                    StringBuilder stringBuilder4 = new StringBuilder();
                    stringBuilder4.append("");
                    stringBuilder4.append(str);
                    textDetail.setText(stringBuilder4.toString());
                } else {
                    Intrinsics.throwNpe();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // This is attached after the try, so the row stays tappable even when the bind above
        // failed. A new listener is made on each bind so that it carries this bind's position.
        holder.itemView.setOnClickListener(new AudioFolderRowClickListener(this, position));
        View mitemview = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(mitemview, "holder.itemView");
        // The row view's id equals its adapter position, so row 3 gets id 3.
        mitemview.setId(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so when files changes an id follows the slot, not the folder.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

}
