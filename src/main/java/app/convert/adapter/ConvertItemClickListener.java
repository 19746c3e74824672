/*
 * Handles a tap on a ConvertListAdapter row in one of two modes, chosen by the adapter's
 * isDeleteMode flag. Normally it opens the row's media. In delete mode it flips the row's done
 * flag, redraws the list and reports the tap to the adapter's listener. Any exception, such as a
 * position no longer in the list, is printed and swallowed.
 */
package app.convert.adapter;

import android.view.View;

import app.media.util.MediaUtils;

import com.selsavel.videomp3.model.pojo.VideoPojoConverting;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertItemClickListener implements View.OnClickListener {
    public final ConvertListAdapter adapter;
    public final int position;
    public final VideoPojoConverting convertItem;
    public ConvertItemClickListener(ConvertListAdapter adapter, int i, VideoPojoConverting modelList) {
        super();
        this.adapter = adapter;
        this.position = i;
        this.convertItem = modelList;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (!this.adapter.isDeleteMode) {

                // Only rows whose format is 2 open; the format is read from the live list, while
                // path and quality come from the item captured at bind time.
                if (this.adapter.modelList.get(this.position).format == 2) {
                    MediaUtils.instance.openMedia(this.adapter.getMContext(), this.convertItem.path, this.convertItem.quality);
                }


            }
            else {
                this.adapter.modelList.get(this.position).done = !this.adapter.modelList.get(this.position).done;
                this.adapter.notifyDataSetChanged();
                if (this.adapter.listener == null) {
                    return;
                }
                ConvertListAdapter.OnItemClickListener listener = this.adapter.listener;
                if (listener != null) {

                    listener.onItemClick(view, this.position);
                }
                else {
                    Intrinsics.throwNpe();
                    throw null;
                }


            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }
}
