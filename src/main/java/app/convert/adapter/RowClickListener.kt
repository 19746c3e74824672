/*
 * Handles a tap on one video card in the adapter's grid. Outside selection mode it passes the tap
 * to the adapter's item listener. In selection mode it animates the card's scale and hands the end
 * of the step to a select or unselect animator listener, giving it the adapter, view, position and
 * binding. The selected flag comes from the adapter's filtered list, and the limit check uses the
 * adapter's counters.
 */
package app.convert.adapter

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import app.databinding2.BaseCheckableCardBinding
import app.media.convert.ConverterActivity
import app.media.util.MediaUtils
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.VideoPojo
import com.selsavel.videomp3.view.ui.activity.HomeActivity

/**
 * position is the index into adapter.filteredVideos that was captured when the row was bound.
 */
class RowClickListener(val adapter: VideoAdapter, val video: VideoPojo, val binding: BaseCheckableCardBinding?, val position: Int) :
        View.OnClickListener {

    override fun onClick(view: View) {
        // Videos without audio only show a message and are never selected or opened.
        if (video.noAudio) {
            MediaUtils.instance.showSnackbar((adapter.context as HomeActivity).mbinding!!.root, adapter.context as ConverterActivity, adapter.context.getString(R.string.labl_video_not_supported))
        } else if (adapter.clickEnabled) {
            if (adapter.isSelectionMode) {
                val animator: ViewPropertyAnimator
                val listener: Animator.AnimatorListener
                // A selected card, which the adapter draws at 0.75 scale, grows back to 1. An
                // unselected card shrinks to 0.75.
                if (adapter.filteredVideos[position].selected) {
                    animator = binding!!.cardView
                            .animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(adapter.animDuration.toLong())

                    listener = UnselectAnimListener(adapter, view, position, binding)
                } else {
                    // With maxSelectCount 10 and selectedCount 10, tapping an unselected card
                    // starts no animation. The tap is reported as a long click instead.
                    if (adapter.selectedCount == adapter.maxSelectCount) {
                        adapter.itemClickListener?.onItemLongClick(view, position)
                        return
                    }
                    animator = binding!!.cardView
                            .animate()
                            .scaleX(0.75f)
                            .scaleY(0.75f)
                            .setDuration(adapter.animDuration.toLong())

                    listener = SelectAnimListener(adapter, view, position, binding)
                }

                // A ViewPropertyAnimator starts by itself on the next frame, so no start() call is
                // needed for the listener to get its callbacks.
                animator.setListener(listener)
            } else {
                adapter.itemClickListener?.onItemClick(view, position)
            }
        }
    }
}
