package app.ui.listener

import android.animation.Animator
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse
import com.selsavel.videomp3.view.ui.fragment.VideoListFragment

/**
 * Ends the counter's pulse at the selection limit: once it has grown, it shrinks back to its size.
 */
class ScaleUpListener(val fragment: VideoListFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        (fragment.parentFragment as FragmentBrowse).mbinding!!.txtcount.animate()
            .scaleX(1f).scaleY(1f).setDuration((fragment.animDuration / 2).toLong()).setListener(null)
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
