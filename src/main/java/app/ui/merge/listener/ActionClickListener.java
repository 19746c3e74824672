package app.ui.merge.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentMerge merge;

    public ActionClickListener(int action, FragmentMerge merge) {
        this.action = action;
        this.merge = merge;
    }

    /**
     * Action 0 is a tap on the dimmed backdrop and 1 the close button: the editor closes. Action 2
     * (done) closes it too and cuts the chosen range, startPos for selectedDuration milliseconds,
     * into outputFile.
     */
    @Override
    public void onClick(View view) {
        merge.binding.contentBinding.videoView.pause();
        merge.animateCropCard(false);
        if (action == 2) {
            merge.fileNames = new String[]{"-y", "-ss", String.valueOf(merge.startPos / 1000f), "-i", merge.inputFile.getPath(),
                    "-t", String.valueOf(merge.selectedDuration / 1000f), merge.outputFile.getPath()};
            merge.startMerge();
        }
    }
}
