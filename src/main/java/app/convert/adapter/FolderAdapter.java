/*
 * Backs a RecyclerView of video folders in which each row shows a name, a count, a thumbnail and a
 * horizontal strip of previews. The constructor takes the folder map and the full path list from
 * HomeActivity.videoListInfo. onBindViewHolder makes position 0 a summary row over every path in
 * videoPaths, and maps each later position's File to its list in folderPaths. Each bind builds a
 * new FolderPreviewAdapter. Its taps are relayed by RecentFolderClickRelay or FolderClickRelay,
 * and taps on the row itself go through FolderRowClickListener. All of these report the outer row
 * position to listener, which is read at tap time.
 */
package app.convert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FolderBinding;
import app.media.util.MediaUtils;
import app.media.util.ThumbnailLoader;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {
    public Context context;
    public FolderClickListener listener;
    /**
     * Set by the caller, and getItemCount follows its size. Index 0 is fetched for the summary row
     * but its contents are not read.
     */
    public ArrayList<File> files;
    public List<String> videoPaths;
    /**
     * Keys are File.getPath() strings of the entries in files, and each value is that folder's
     * list of video paths.
     */
    public HashMap<String, List<String>> folderPaths;

    public interface FolderClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * videoListInfo.albumPaths and paths must be non-null before construction, or checkNotNull
     * throws NullPointerException. The fields keep those same objects, so changes to them appear
     * on the next bind.
     */
    public FolderAdapter(Context mContext) {
        context = mContext;
        files = new ArrayList<>();
        folderPaths = new HashMap<>();
        videoPaths = new ArrayList<>();
        MediaUtils.instance.getScreenWidth(context);
        HashMap<String, List<String>> albumPaths = HomeActivity.videoListInfo.albumPaths;
        Intrinsics.checkNotNull(albumPaths);
        this.folderPaths = albumPaths;
        ArrayList<String> paths = HomeActivity.videoListInfo.paths;
        Intrinsics.checkNotNull(paths);
        videoPaths = paths;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_folder, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        File obj = files.get(position);
        ViewDataBinding binding = holder.binding;
        FolderBinding mBinding = (FolderBinding) binding;
        // The recycled row is reset first, including removing the old preview adapter. Then a bind
        // that fails partway does not leave another folder's name, thumbnail or previews behind.
        if (mBinding != null) {
            mBinding.txtfoldername.setText("");
            mBinding.txtvideocount.setText("");
            mBinding.imgfirstimage.setImageResource(R.drawable.ic_action_folder_light);
            mBinding.recycleinner.setAdapter(null);
        }
        // Any failure below, such as an empty path list or a folder with no map entry, is only
        // printed. The row then shows only what was filled in before the failure.
        try {
            // Position 0 is the summary row: its name comes from the labl_recent string and its
            // numbers from videoPaths, not from files.get(0).
            if (position == 0) {
                File mFile;
                String mPath = context.getString(R.string.labl_recent);
                int mSize = videoPaths.size();
                String str = mSize + "";
                mFile = new File(mPath);
                if (mBinding == null)
                    Intrinsics.throwNpe();
                TextView txtfoldername = mBinding.txtfoldername;
                Intrinsics.checkExpressionValueIsNotNull(txtfoldername, "mBinding!!.txtfoldername");
                txtfoldername.setText(mFile.getName());
                TextView txtvideocount = mBinding.txtvideocount;
                Intrinsics.checkExpressionValueIsNotNull(txtvideocount, "mBinding.txtvideocount");
                txtvideocount.setText("" + str);

                ImageView imgfirstimage = mBinding.imgfirstimage;
                Intrinsics.checkExpressionValueIsNotNull(imgfirstimage, "mBinding!!.imgfirstimage");

                // The summary thumbnail is the first path overall. An empty videoPaths throws
                // here, after the name and count are already set.
                ThumbnailLoader.loadVideoThumbnail(videoPaths.get(0), imgfirstimage);
                int mCount = videoPaths.size();
                FolderPreviewAdapter folderPreviewAdapters = new FolderPreviewAdapter(context);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means the items are
                // not reversed, so previews run left to right.
                RecyclerView.LayoutManager mLayoutManagers = new LinearLayoutManager(context, 0, false);
                RecyclerView recycleinner = mBinding.recycleinner;
                Intrinsics.checkExpressionValueIsNotNull(recycleinner, "mBinding.recycleinner");
                recycleinner.setLayoutManager(mLayoutManagers);
                recycleinner = mBinding.recycleinner;
                Intrinsics.checkExpressionValueIsNotNull(recycleinner, "mBinding.recycleinner");
                recycleinner.setAdapter(folderPreviewAdapters);
                // A tap on any preview is reported to listener as a tap on this row, not on the
                // tapped preview.
                folderPreviewAdapters.onItemClickListener = new RecentFolderClickRelay(this, mBinding, position);
                // Up to four paths go to the strip unchanged. With more, the else branch takes the
                // first five paths and adds one extra entry holding the remaining count as text
                // only if some remain. For example, 9 paths give five paths plus "4", while
                // exactly 5 give five paths and no count entry.
                if (videoPaths.size() <= 4) {
                    folderPreviewAdapters.setImagePaths(videoPaths);
                } else {
                    // show the first five previews and the number of the remaining ones
                    int i;
                    ArrayList<String> mFiles1 = new ArrayList<>();

                    for (i = 0; i <= 4; i++) {
                        mFiles1.add(videoPaths.get(i));
                    }
                    i = mCount - mFiles1.size();
                    if (i > 0) {
                        mPath = "";
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(mPath);
                        stringBuilder.append(i);
                        mPath = stringBuilder.toString();
                        mFiles1.add(mPath);
                    }
                    folderPreviewAdapters.setImagePaths(mFiles1);
                }
            } else {
                HashMap<String, List<String>> holypaths = folderPaths;
                String absolutePath = obj.getPath();
                List<String> mPathlist = holypaths.get(absolutePath);
                String mPath = obj.getName();
                // A folder with no entry in folderPaths throws here and the row is left blank.
                if (mPathlist == null)
                    Intrinsics.throwNpe();
                // For example, a folder with 3 videos gets the detail text "3".
                String str = new StringBuilder().append("").append(mPathlist.size()).toString();
                File mFile = new File(mPath);
                if (mBinding == null)
                    Intrinsics.throwNpe();
                TextView txtfoldername = mBinding.txtfoldername;
                Intrinsics.checkExpressionValueIsNotNull(txtfoldername, "mBinding!!.txtfoldername");
                txtfoldername.setText(mFile.getName());
                TextView txtvideocount = mBinding.txtvideocount;
                Intrinsics.checkExpressionValueIsNotNull(txtvideocount, "mBinding.txtvideocount");
                txtvideocount.setText("" + str);
                // The folder's thumbnail is its first listed path. An empty list throws
                // IndexOutOfBoundsException here, after the name and count are already shown.
                String imagePath = mPathlist.get(0);
                ImageView imgfirstimage = mBinding.imgfirstimage;
                Intrinsics.checkExpressionValueIsNotNull(imgfirstimage, "mBinding!!.imgfirstimage");
                ThumbnailLoader.loadVideoThumbnail(imagePath, imgfirstimage);
                int dataStringMapCount = mPathlist.size();
                FolderPreviewAdapter folderPreviewAdapter = new FolderPreviewAdapter(context);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, 0, false);
                RecyclerView recycleinner = mBinding.recycleinner;
                Intrinsics.checkExpressionValueIsNotNull(recycleinner, "mBinding.recycleinner");
                recycleinner.setLayoutManager(mLayoutManager);
                recycleinner = mBinding.recycleinner;
                Intrinsics.checkExpressionValueIsNotNull(recycleinner, "mBinding.recycleinner");
                recycleinner.setAdapter(folderPreviewAdapter);
                folderPreviewAdapter.onItemClickListener = new FolderClickRelay(this, mBinding, position);
                // This uses the same split as the summary row, applied to this folder's list: 6
                // paths give five paths plus "1".
                if (mPathlist.size() <= 4) {
                    folderPreviewAdapter.setImagePaths(mPathlist);
                } else {
                    // show the first five previews and the number of the remaining ones
                    ArrayList<String> mFiles = new ArrayList<>();
                    int fmtIndex1;
                    for (int i = 0; i <= 4; i++) {
                        mFiles.add(mPathlist.get(i));
                    }

                    fmtIndex1 = dataStringMapCount - mFiles.size();
                    if (fmtIndex1 > 0) {
                        imagePath = "";
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(imagePath);
                        stringBuilder.append(fmtIndex1);
                        imagePath = stringBuilder.toString();
                        mFiles.add(imagePath);
                    }
                    folderPreviewAdapter.setImagePaths(mFiles);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // This is attached outside the try, so the row stays tappable even when the bind above
        // failed.
        holder.itemView.setOnClickListener(new FolderRowClickListener(this, position));
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        // The row view's id equals its adapter position.
        view.setId(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an id belongs to a slot rather than to a folder.
        return (long) i;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            if (view == null)
                Intrinsics.throwNpe();
            this.binding = DataBindingUtil.bind(view);
        }
    }


}
