/*
 * Runs a live search on the browse screen after each edit. First it shows or hides the clear icon,
 * depending on whether the trimmed query is empty. It then takes the video adapter's filter when
 * HomeActivity.mediaType is 0, and the audio adapter's filter otherwise. The trimmed query text is
 * passed to that filter. While the chosen adapter is still null, no filtering happens. Every
 * exception, including one raised for a missing binding, is caught and printed, so a failed edit
 * leaves the list as it was.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding2.BrowseBinding;
import app.convert.adapter.AudioListAdapter;
import app.convert.adapter.VideoAdapter;

import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BrowseSearchWatcher implements TextWatcher {
    public final FragmentBrowse browse;

    @Override
    public void afterTextChanged(Editable editable) {
        // The try covers the whole method. Because of this, the throwNpe and throw null paths
        // below end in printStackTrace instead of crashing.
        try {
            BrowseBinding binding = this.browse.mbinding;
            if (binding != null) {
                AppCompatEditText appCompatEditText = binding.edttextsearch;
                // checkNotNullExpressionValue throws when the field is null and names the
                // expression in its message. Here that exception is caught by the handler at the
                // end.
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mbinding!!.edttextsearch");
                // The clear icon is hidden (GONE, 8) when the text is empty after StringsKt.trim and shown
                // (VISIBLE, 0) otherwise.
                if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString())) {
                    BrowseBinding binding2 = this.browse.mbinding;
                    if (binding2 != null) {
                        ImageView imageView = binding2.imgcross;
                        Intrinsics.checkNotNullExpressionValue(imageView, "mbinding!!.imgcross");
                        imageView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    BrowseBinding binding3 = this.browse.mbinding;
                    if (binding3 != null) {
                        ImageView imageView2 = binding3.imgcross;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "mbinding!!.imgcross");
                        imageView2.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                Filter filter;
                // A mediaType of 0 selects the video adapter; every other value takes the audio
                // branch.
                if (HomeActivity.mediaType == 0) {
                    // This early return skips filtering while the adapter is not built yet. The
                    // clear icon above has already been updated for this edit.
                    if (this.browse.getVideoListFragment().videoAdapter == null) {
                        return;
                    }
                    VideoAdapter videoAdapter = this.browse.getVideoListFragment().videoAdapter;
                    if (videoAdapter != null) {
                        filter = videoAdapter.videoFilter;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    if (this.browse.getVideoListFragment().audioAdapter == null) {
                        return;
                    }
                    AudioListAdapter audioAdapter = this.browse.getVideoListFragment().audioAdapter;
                    if (audioAdapter != null) {
                        filter = audioAdapter.audioFilter;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                BrowseBinding binding4 = this.browse.mbinding;
                if (binding4 != null) {
                    AppCompatEditText appCompatEditText2 = binding4.edttextsearch;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "mbinding!!.edttextsearch");
                    String text = String.valueOf(appCompatEditText2.getText());
                    // Trim characters <= ' ' from both ends of the query.
                    int end = text.length() - 1;
                    boolean startFound = false;
                    int start = 0;
                    // The loop first moves start past leading spaces. After it finds a non-space
                    // at start, it moves end backwards. For "  ab " (length 5), start stops at 2
                    // and end at 3, so subSequence(2, 4) gives "ab". For all-space or empty text,
                    // start passes end, and the query becomes "".
                    while (start <= end) {
                        boolean isSpace = text.charAt(!startFound ? start : end) <= ' ';
                        if (!startFound) {
                            if (isSpace) {
                                start++;
                            } else {
                                startFound = true;
                            }
                        } else if (isSpace) {
                            end--;
                        } else {
                            break;
                        }
                    }
                    // android.widget.Filter does its filtering off the calling thread, so the
                    // adapter receives the results later.
                    filter.filter(text.subSequence(start, end + 1).toString());
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty because only the text after the change is used.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public BrowseSearchWatcher(FragmentBrowse fragmentBrowse) {
        this.browse = fragmentBrowse;
    }
}
