/*
 * Puts the step pager on merge.currentStep and registers a page callback that keeps currentStep
 * equal to the selected page. After each selection updateStepTabs runs at once, and 200 ms later
 * the next button is shown and the page's step fragment is refreshed: step 0 calls
 * refreshAdapters, step 1 calls resetDeleteMode then prepareVideoList, and step 2 fills its
 * summary and hides the next button. The summary comes from the static fields
 * FragmentMergeStep1.selectedVideos, FragmentMergeStep2.totalDurationMs and
 * FragmentMergeStep2.outputSize, which is the state the steps share.
 */
package app.ui.merge.listener;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep2;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep3;

import com.selsavel.videomp3.R;
import app.databinding2.FolderDetailBindingBase;
import app.databinding2.HeaderContentBinding;
import app.media.util.MediaUtils;
import app.gallery.adapter.HorizontalAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PagerSetupRunnable implements Runnable {
    /**
     * Source of currentStep, binding and the step1 to step3 fragments; all of them are read when
     * the delayed work runs, not when the page is selected.
     */
    public final FragmentMerge merge;
    /**
     * Only used to set the starting item; the callback is registered on the pager found by id
     * instead.
     */
    public final ViewPager2 pager;

    public PagerSetupRunnable(FragmentMerge fragmentMerge, ViewPager2 viewPager2) {
        this.merge = fragmentMerge;
        this.pager = viewPager2;
    }

    @Override
    public final void run() {
        this.pager.setCurrentItem(this.merge.currentStep);
        // requireView throws IllegalStateException when the fragment's view does not exist, so run
        // must execute while the view is alive; each run adds one more callback to the pager found
        // under R.id.viewpager.
        ViewPager2 viewPager = (ViewPager2) this.merge.requireView().findViewById(R.id.viewpager);
        ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                // Stored first so that updateStepTabs and the delayed task both see the new page
                // index.
                PagerSetupRunnable.this.merge.currentStep = i;
                // new Handler() binds to the looper of the thread delivering page callbacks. The
                // task reads currentStep when it fires, not i, so selecting page 1 and then page 2
                // within 200 ms makes both tasks take the step 2 branch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HeaderContentBinding binding = PagerSetupRunnable.this.merge.binding;
                        if (binding != null) {
                            FloatingActionButton floatingActionButton = binding.fabAction;
                            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "mBinding!!.fabnext");
                            // The button is shown for every page first; only the step 2 branch
                            // hides it again, and only when step3 exists.
                            floatingActionButton.setVisibility(View.VISIBLE);
                            if (PagerSetupRunnable.this.merge.currentStep == 0) {
                                FragmentMergeStep1 step1 = PagerSetupRunnable.this.merge.step1;
                                if (step1 != null) {
                                    // A missing step1 is skipped without error.
                                    step1.refreshAdapters();
                                }
                            } else if (PagerSetupRunnable.this.merge.currentStep == 1) {
                                FragmentMergeStep2 step2 = PagerSetupRunnable.this.merge.step2;
                                if (step2 != null) {
                                    // resetDeleteMode runs before prepareVideoList; step2 is read
                                    // again for the second call, which throws if it became null in
                                    // between.
                                    step2.resetDeleteMode();
                                    FragmentMergeStep2 step2Again = PagerSetupRunnable.this.merge.step2;
                                    if (step2Again != null) {
                                        step2Again.prepareVideoList();
                                    } else {
                                        Intrinsics.throwNpe();
                                    }
                                }
                            } else if (PagerSetupRunnable.this.merge.currentStep == 2) {
                                FragmentMergeStep3 step3 = PagerSetupRunnable.this.merge.step3;
                                // With step3 null the whole branch is skipped, including the
                                // hiding of the next button, so the button stays visible.
                                if (step3 != null) {
                                    // a missing adapter or binding is reported here and ends like success
                                    try {
                                        HorizontalAdapter adapter = step3.adapter;
                                        if (adapter != null) {
                                            // The adapter receives the same static list whose size
                                            // is written into totalText below.
                                            adapter.setItems(FragmentMergeStep1.selectedVideos);
                                            FolderDetailBindingBase step3Binding = step3.binding;
                                            if (step3Binding != null) {
                                                // The name counts as empty after trimming
                                                // whitespace, so a field holding only spaces is
                                                // replaced with MyMergeVideo while any other text is
                                                // kept.
                                                if (TextUtils.isEmpty(StringsKt.trim(
                                                        (CharSequence) String.valueOf(step3Binding.nameEdit.getText())).toString())) {
                                                    FolderDetailBindingBase step3Binding2 = step3.binding;
                                                    if (step3Binding2 != null) {
                                                        step3Binding2.nameEdit.setText("MyMergeVideo");
                                                    } else {
                                                        Intrinsics.throwNpe();
                                                    }
                                                }
                                                // A total of 0 or less leaves the previous duration
                                                // text in place.
                                                if (FragmentMergeStep2.totalDurationMs > 0) {
                                                    FolderDetailBindingBase step3Binding3 = step3.binding;
                                                    if (step3Binding3 != null) {
                                                        step3Binding3.durationText.setText(
                                                                MediaUtils.instance.formatElapsedTime(
                                                                        FragmentMergeStep2.totalDurationMs));
                                                    } else {
                                                        Intrinsics.throwNpe();
                                                    }
                                                }
                                                // TextUtils.isEmpty is true for null and for zero
                                                // length, so either case keeps the previous
                                                // resolution text.
                                                if (!TextUtils.isEmpty(FragmentMergeStep2.outputSize)) {
                                                    FolderDetailBindingBase step3Binding4 = step3.binding;
                                                    if (step3Binding4 != null) {
                                                        step3Binding4.resolutionText.setText(
                                                                FragmentMergeStep2.outputSize);
                                                    } else {
                                                        Intrinsics.throwNpe();
                                                    }
                                                }
                                                FolderDetailBindingBase step3Binding5 = step3.binding;
                                                if (step3Binding5 != null) {
                                                    // Appending to an empty string turns the count into
                                                    // text, so three selected videos show as 3.
                                                    StringBuilder sb = new StringBuilder();
                                                    sb.append("");
                                                    sb.append(FragmentMergeStep1.selectedVideos.size());
                                                    step3Binding5.totalText.setText(sb.toString());
                                                } else {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                            } else {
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
                                    // the last step has no next button
                                    HeaderContentBinding binding2 = PagerSetupRunnable.this.merge.binding;
                                    // This runs after the try block whether or not it failed, so
                                    // an error in the summary still hides the button; a null
                                    // binding here is not caught.
                                    if (binding2 == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    FloatingActionButton nextButton = binding2.fabAction;
                                    Intrinsics.checkNotNullExpressionValue(nextButton, "mBinding!!.fabnext");
                                    nextButton.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }, (long) 200);
                // Runs right away for each selection, about 200 ms before the button and step
                // refresh above.
                PagerSetupRunnable.this.merge.updateStepTabs();
            }
        };
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }
}
