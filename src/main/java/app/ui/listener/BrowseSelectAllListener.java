/*
 * When the selection count is shown, gathers the adapter's filtered videos whose selected flag is
 * set and hands them to showSelectedVideos with false. If the count is hidden, the tap does
 * nothing. A null binding or adapter throws inside the try and is only printed.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import app.convert.adapter.VideoAdapter;
import app.databinding2.BrowseBinding;
import com.selsavel.videomp3.model.pojo.VideoPojo;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BrowseSelectAllListener implements View.OnClickListener {
    public final FragmentBrowse fragment;

    public BrowseSelectAllListener(FragmentBrowse fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            BrowseBinding browseBinding = fragment.mbinding;
            if (browseBinding != null) {
                TextView txtCount = browseBinding.txtcount;

                Intrinsics.checkExpressionValueIsNotNull(txtCount, "mbinding!!.txtcount");
                if (txtCount.getVisibility() == View.VISIBLE) {
                    VideoAdapter videoAdapter = this.fragment.getVideoListFragment().videoAdapter;
                    if (videoAdapter != null) {
                        // Only filteredVideos is scanned, so selected items hidden by the current
                        // filter are left out.
                        Iterable selectedVideos = videoAdapter.filteredVideos;

                        Collection selectedVideos1 = (Collection) (new ArrayList());

                        // Adapter order is kept; e.g. [a selected, b not, c selected] gives [a,
                        // c]. With nothing selected, an empty list is still passed on.
                        for (Object item : selectedVideos) {
                            VideoPojo it = (VideoPojo) item;
                            if (it.selected) {
                                selectedVideos1.add(item);
                            }
                        }

                        List selectedVideos2 = (List) selectedVideos1;
                        this.fragment.getVideoListFragment().showSelectedVideos(selectedVideos2, false);
                        return;
                    }

                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
