package app.ui.merge.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1;

public final class StepClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentMerge merge;

    public StepClickListener(int kind, FragmentMerge merge) {
        this.kind = kind;
        this.merge = merge;
    }

    /**
     * Kind 0 is the next button, kinds 1 to 3 the step tabs. Steps 2 and 3 open only once two
     * videos are picked; step 1 always does.
     */
    @Override
    public void onClick(View view) {
        int step = kind == 0 ? merge.currentStep + 1 : kind - 1;
        if (step == 0 || (step <= 2 && FragmentMergeStep1.selectedVideos.size() >= 2)) {
            merge.binding.pagerView.setCurrentItem(step);
        }
    }
}
