/*
 * Loads the first merge step's lists when run. It clears two static flags on Ffmpeg_Service_New_kt
 * and hides the progress layout. Then, if HomeActivity.videoListInfo has album paths, it gives the
 * folder RecyclerView a linear layout manager and the video RecyclerView a three-column grid with
 * a new GalleryAdapter. It builds the static FragmentMergeStep1.videoPojos from the info's paths,
 * hands that list to the adapter, calls setupFolderList and installs the item click listener. The
 * fragment's binding and activity must be set beforehand.
 */
package app.ui.merge.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ThreeListBindingBase;
import app.gallery.adapter.GalleryAdapter;

import com.selsavel.videomp3.model.pojo.VideoListInfo;
import com.selsavel.videomp3.model.pojo.VideoPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fills the folder list and the video grid of the first merge step from the video list held by HomeActivity.
 */
public final class FolderListLoader implements Runnable {
    /**
     * Fragment whose binding, activity and layout, adapter and path fields this loader reads and
     * overwrites.
     */
    public final FragmentMergeStep1 fragment;

    public FolderListLoader(FragmentMergeStep1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Both service flags are static, so clearing them here resets them for every user of
        // Ffmpeg_Service_New_kt each time the lists load.
        Ffmpeg_Service_New_kt.converting = false;
        Ffmpeg_Service_New_kt.cancelled = false;

        VideoListInfo videoListInfo = HomeActivity.videoListInfo;
        ThreeListBindingBase binding = this.fragment.binding;
        // This check sits outside the try block, so a null binding here escapes run instead of
        // being printed.
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        LinearLayout progressLayout = binding.linearLayout;
        Intrinsics.checkNotNullExpressionValue(progressLayout, "mBinding!!.linearProgress");
        // The progress layout is hidden before the try, so it stays hidden even when loading below
        // fails.
        progressLayout.setVisibility(View.GONE);

        try {
            // A null videoListInfo throws inside the try, so it is only printed and the lists are
            // left as they were.
            if (videoListInfo == null) {
                Intrinsics.throwNpe();
            }

            // Without album paths nothing else runs, and any adapter or list from an earlier run
            // stays in place.
            if (videoListInfo.albumPaths != null) {
                ThreeListBindingBase folderBinding = this.fragment.binding;
                if (folderBinding == null) {
                    Intrinsics.throwNpe();
                }

                ViewGroup folderList = folderBinding.secondRecycler;
                Intrinsics.checkNotNullExpressionValue(folderList, "mBinding!!.recycleviewFolderList");
                // The folder list is only switched to visible when it is gone, so an invisible
                // state is left unchanged.
                if (folderList.getVisibility() == View.GONE) {
                    folderBinding = this.fragment.binding;
                    if (folderBinding == null) {
                        Intrinsics.throwNpe();
                    }

                    folderList = folderBinding.secondRecycler;
                    Intrinsics.checkNotNullExpressionValue(folderList, "mBinding!!.recycleviewFolderList");
                    folderList.setVisibility(View.VISIBLE);
                }

                FragmentActivity activity = this.fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                // A new layout manager is made on every run and stored on the fragment, replacing
                // any earlier one.
                this.fragment.folderLayoutManager = new LinearLayoutManager(activity);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                }

                RecyclerView recyclerView = binding.secondRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding!!.recycleviewFolderList");
                recyclerView.setLayoutManager(this.fragment.folderLayoutManager);

                HashMap<String, List<String>> albumPaths = videoListInfo.albumPaths;
                if (albumPaths == null) {
                    Intrinsics.throwNpe();
                }

                // The fragment keeps the same map object as videoListInfo, so later changes to
                // either are seen through both.
                this.fragment.folderVideoPaths = albumPaths;
                activity = this.fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                // The video grid shows three columns.
                this.fragment.gridLayoutManager = new GridLayoutManager(activity, 3);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                }

                recyclerView = binding.firstRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding!!.recycleview");
                recyclerView.setLayoutManager(this.fragment.gridLayoutManager);
                activity = this.fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                // Each run attaches a fresh adapter, so any click listener set on an earlier
                // adapter is not carried over.
                this.fragment.videoAdapter = new GalleryAdapter(activity);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                }

                recyclerView = binding.firstRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding!!.recycleview");
                recyclerView.setAdapter(this.fragment.videoAdapter);
                // The static list is replaced rather than cleared, so repeated runs do not pile up
                // duplicate entries.
                FragmentMergeStep1.videoPojos = new ArrayList<>();
                if (videoListInfo.paths == null) {
                    Intrinsics.throwNpe();
                }

                int size = videoListInfo.paths.size();

                // The count is read once before the loop, and each index picks the path at that
                // position.
                for (int i = 0; i < size; ++i) {
                    VideoPojo v = new VideoPojo(null, false, 0, false, null, 31);
                    ArrayList<String> paths = videoListInfo.paths;
                    if (paths == null) {
                        Intrinsics.throwNpe();
                    }

                    v.path = paths.get(i);
                    v.selected = false;
                    HashMap<String, Integer> widths = videoListInfo.widths;
                    if (widths == null) {
                        Intrinsics.throwNpe();
                    }

                    String path = v.path;
                    if (path == null) {
                        Intrinsics.throwNpe();
                    }

                    // The duration comes from the widths map keyed by path. For paths ["a","b"]
                    // with widths {"a":1200}, "a" is added with 1200, then "b" throws. The catch
                    // then stops the run before setVideos, leaving the list partly filled.
                    Object width = widths.get(path);
                    if (width == null) {
                        Intrinsics.throwNpe();
                    }

                    v.duration = ((Number) width).intValue();
                    ArrayList<VideoPojo> videoPojos = FragmentMergeStep1.videoPojos;
                    if (videoPojos == null) {
                        Intrinsics.throwNpe();
                    }

                    videoPojos.add(v);
                }

                GalleryAdapter adapter = this.fragment.videoAdapter;
                if (adapter == null) {
                    Intrinsics.throwNpe();
                }

                ArrayList<VideoPojo> videoPojos = FragmentMergeStep1.videoPojos;
                if (videoPojos == null) {
                    Intrinsics.throwNpe();
                }

                // The adapter receives the list only after every path has been converted.
                adapter.setVideos(videoPojos);
                // This is called once folderVideoPaths, both layout managers and the filled
                // adapter are all set on the fragment.
                this.fragment.setupFolderList();
                GalleryAdapter clickAdapter = this.fragment.videoAdapter;
                if (clickAdapter == null) {
                    Intrinsics.throwNpe();
                }

                // The click listener goes on the adapter built in this run, last of all.
                clickAdapter.itemClickListener = new MergeStep1ItemClickListener(this.fragment);
            }
        } catch (Exception exception) {
            // Any failure in the block is printed and swallowed, so whatever was set up before it
            // stays set up.
            exception.printStackTrace();
        }
    }
}
