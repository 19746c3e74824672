/*
 * Decides what the browse screen's back button does, trying the most local step first. On the
 * directory page (item 1) it walks back through DirectoryFragment's history. On the other page it
 * first deals with a pending filter, a visible count or an open search bar. Only when none of
 * these applies is the hosting activity's onBackPressed called. Any exception on the way,
 * including a null binding or an uninitialized child fragment, is printed and also ends in
 * onBackPressed.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.databinding2.BrowseBinding;
import app.databinding2.VideoListScreenBaseBinding;
import com.selsavel.videomp3.model.utility.getdirectory.DirectoryFragment;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;
import com.selsavel.videomp3.view.ui.fragment.VideoListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class BrowseBackListener implements View.OnClickListener {
    public final FragmentBrowse fragment;

    public BrowseBackListener(FragmentBrowse fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            BrowseBinding browseBinding = fragment.mbinding;
            if (browseBinding != null) {
                // handled becomes true only when the history is empty, meaning there is nothing
                // left to undo and the press goes to the activity.
                boolean handled = false;
                ComponentActivity activity;
                if (browseBinding.viewpager.getCurrentItem() == 1) {
                    DirectoryFragment directoryFragment = fragment.directoryFragment;
                    if (directoryFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("directoryFragment");
                        throw null;
                    }

                    // Pops the newest entry and shows its path; e.g. with two entries, the first
                    // press removes index 1, the second removes index 0, and the third finds the
                    // list empty and leaves the screen.
                    if (!directoryFragment.history.isEmpty()) {
                        Object lastHistoryEntry = directoryFragment.history.remove(directoryFragment.history.size() - 1);
                        Intrinsics.checkExpressionValueIsNotNull(lastHistoryEntry, "history.removeAt(history.size - 1)");
                        DirectoryFragment.HistoryEntry historyEntry = (DirectoryFragment.HistoryEntry) lastHistoryEntry;
                        // currentPath is static, so the popped path is what every reader of
                        // DirectoryFragment.currentPath sees from now on.
                        DirectoryFragment.currentPath = historyEntry.path;
                        directoryFragment.notifyPathChanged(DirectoryFragment.currentPath);
                        File historyFile = historyEntry.file;
                        // An entry with no File makes the root directories load instead of a
                        // single folder.
                        if (historyFile != null) {
                            directoryFragment.listDirectory(historyFile);
                        } else {
                            directoryFragment.loadRootDirectories();
                        }
                    } else {
                        handled = true;
                    }

                    // A history step was taken, so the screen stays open.
                    if (!handled) {
                        return;
                    }
                    activity = fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    VideoListFragment videoListFragment = fragment.videoListFragment;
                    if (videoListFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoListActivity");
                        throw null;
                    }

                    // While fabPending is set, back only clicks fabFilter and returns, leaving the
                    // screen open.
                    if (videoListFragment.fabPending) {
                        videoListFragment = fragment.videoListFragment;
                        if (videoListFragment != null) {
                            VideoListScreenBaseBinding listBinding = videoListFragment.mbinding;
                            if (listBinding != null) {
                                listBinding.fabFilter.performClick();
                                return;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoListActivity");
                            throw null;
                        }
                    }

                    browseBinding = fragment.mbinding;
                    if (browseBinding == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    TextView txtCount = browseBinding.txtcount;
                    Intrinsics.checkExpressionValueIsNotNull(txtCount, "mbinding!!.txtcount");

                    // While txtcount is visible, back calls setFilterMode and stays on this
                    // screen.
                    if (txtCount.getVisibility() == View.VISIBLE) {
                        videoListFragment = fragment.videoListFragment;
                        if (videoListFragment != null) {
                            videoListFragment.setFilterMode();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoListActivity");
                            throw null;
                        }
                    }

                    browseBinding = fragment.mbinding;
                    if (browseBinding == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    RelativeLayout rlSearch = browseBinding.rlsearch;
                    Intrinsics.checkExpressionValueIsNotNull(rlSearch, "mbinding!!.rlsearch");

                    // An open search bar is handled by clicking imgbackSearch, so that button's
                    // own handler runs before back can leave the screen.
                    if (rlSearch.getVisibility() == View.VISIBLE) {
                        browseBinding = fragment.mbinding;
                        if (browseBinding != null) {
                            browseBinding.imgbackSearch.performClick();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        activity = fragment.getActivity();
                        if (activity == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }

                // Reached from both pages: an empty history on page 1, or nothing left to unwind
                // on the other page.
                activity.onBackPressed();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            ComponentActivity activity = fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            activity.onBackPressed();
        }
    }
}
