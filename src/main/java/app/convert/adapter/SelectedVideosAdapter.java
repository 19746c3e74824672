/*
 * Shows a list of ConvertPojo items as rows with file name, size, duration, and either a thumbnail
 * or a music icon. onBindViewHolder reads each item's sourceFilePath, totalDuration and type. It
 * wires two taps per row to SelectedVideoListener: the row body goes to onItemClick and the more
 * button to onItemAction, both with the bind-time position. listener is read when a tap happens,
 * so it can be set after binding.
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
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BaseVideoItemBinding;
import app.media.util.MediaUtils;
import app.media.util.ThumbnailLoader;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.pojo.ConvertPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedVideosAdapter extends RecyclerView.Adapter<SelectedVideosAdapter.ViewHolder> {
    public Context context;
    public SelectedVideoListener listener;
    public boolean selectAll;
    /**
     * Set by the caller, and each entry becomes one row in list order.
     */
    public List<ConvertPojo> items;



    public SelectedVideosAdapter(Context mContext) {
        context = mContext;
        selectAll = true;
        items = new ArrayList<>();
        MediaUtils.instance.getScreenWidth(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_selected, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConvertPojo selectVideo = items.get(position);
        ViewDataBinding viewDataBinding = holder.binding;
        BaseVideoItemBinding itemBinding = (BaseVideoItemBinding) viewDataBinding;
        try {
            File mFile = new File(selectVideo.sourceFilePath);
            // Any fractional part of totalDuration is dropped by this cast before the value is
            // formatted as a clock.
            long mTime2 = (long) selectVideo.totalDuration;
            if (itemBinding == null) {
                Intrinsics.throwNpe();
            }
            itemBinding.nameText.setText(mFile.getName());
            TextView textDetail = itemBinding.sizeText;
            StringBuilder sb = new StringBuilder();
            // File.length() returns 0 when the file does not exist, so a missing source still
            // binds, showing a zero size.
            sb.append(MediaUtils.instance.formatFileSizeShort(mFile.length()));
            sb.append(" | ");
            sb.append(MediaUtils.instance.formatSecondsClock((int) mTime2));
            textDetail.setText(sb.toString());
            itemBinding.moreButton.setColorFilter(ContextCompat.getColor(context, R.color.darker_gray1));
            // media type 13 is audio: no thumbnail, no edit action
            if (selectVideo.type != 13) {
                // For other types the thumbnail goes into editButton and firstImage is made
                // visible. The else branch reverses both, which matters because holders are reused
                // across item types.
                ImageView imgfirstimage = itemBinding.editButton;
                Intrinsics.checkExpressionValueIsNotNull(imgfirstimage, "mBinding.imgfirstimage");
                ThumbnailLoader.loadVideoThumbnail(selectVideo.sourceFilePath, imgfirstimage);
                ImageView imgedit = itemBinding.firstImage;
                Intrinsics.checkExpressionValueIsNotNull(imgedit, "mBinding.imgedit");
                imgedit.setVisibility(View.VISIBLE);
            } else {
                itemBinding.editButton.setImageResource(R.drawable.defualt_music);
                ImageView imgedit = itemBinding.firstImage;
                Intrinsics.checkExpressionValueIsNotNull(imgedit, "mBinding.imgedit");
                imgedit.setVisibility(View.GONE);
            }
            // Both lambdas capture position at bind time, so a row moved without a rebind reports
            // its old index.
            itemBinding.rootLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            });
            itemBinding.moreButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemAction(v, position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        // The row view's id equals its adapter position.
        view.setId(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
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

    /**
     * onItemClick comes from the row body and onItemAction from moreButton, and i is the position
     * captured at bind time.
     */
    public interface SelectedVideoListener {
        void onItemAction(View view, int i);

        void onItemClick(View view, int i);
    }
}
