/*
 * Animates a view's height open or shut by using a TranslateAnimation that moves nothing and only
 * supplies per-frame progress. expand measures the view at its parent's width to learn its natural
 * height, shrinks it to 1 px, shows it, then starts ExpandAnimation. collapse starts
 * CollapseAnimation from the view's current measured height. On each frame, layoutParams.height is
 * rewritten and a layout is requested. The companion keeps one shared instance and an optional
 * interpolator, which is applied only when not null; getInstance sets it back to null on every
 * call.
 */
package app.media.util

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation

/**
 * A helper that runs expand and collapse animations on views
 */
class SlideAnimator(context: Context) {
    /**
     * Expands a view
     */
    fun expand(v: View, duration: Int): Animation {
        // An exact parent width with an unspecified height yields the height the content wants at
        // that width. The parent must be a View, or the cast throws.
        v.measure(
            MeasureSpec.makeMeasureSpec((v.parent as View).width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight

        // Starting at 1 px keeps the view nearly closed when it turns visible, before the first
        // frame runs.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a = ExpandAnimation(v, targetHeight)
        if (interpolator != null) {
            a.interpolator = interpolator
        }
        a.duration = duration.toLong()
        v.startAnimation(a)
        return a
    }

    internal class ExpandAnimation(
        private val view: View,
        private val height: Int
    ) :
        TranslateAnimation(0f, 0f, 0f, 0f) {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // For a height of 200 at time 0.25 this gives 50. At the end it switches to
            // WRAP_CONTENT, so the view keeps following its content after the animation.
            view.layoutParams.height =
                if (interpolatedTime == 1f) LayoutParams.WRAP_CONTENT else (height * interpolatedTime).toInt()
            view.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    /**
     * Collapses a view
     */
    fun collapse(v: View, duration: Int): Animation {
        // This relies on an earlier measure pass; a view that was never measured reports 0 and
        // collapses from nothing.
        val targetHeight = v.measuredHeight
        v.measuredWidth
        val a = CollapseAnimation(v, targetHeight)
        if (interpolator != null) {
            a.interpolator = interpolator
        }
        val containerHeight = v.measuredHeight

        val density = v.context.resources.displayMetrics.density
        a.duration = duration.toLong()
        v.startAnimation(a)
        return a
    }

    internal class CollapseAnimation(
        private val view: View,
        private val height: Int
    ) :
        TranslateAnimation(0f, 0f, 0f, 0f) {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                // For a height of 200 at time 0.25 this gives 200 - 50 = 150. The last frame hides
                // the view with GONE instead of setting the height to 0, so the height keeps its
                // last partial value; expand resets it before reopening.
                view.layoutParams.height =
                    height - (height * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    companion object {
        /**
         * Interpolator controlling the animation's velocity
         */
        private var interpolator: Interpolator? = null
        private val INTERPOLATOR = PathInterpolator(0.77f, 0f, 0.175f, 1f)
        private var instance: SlideAnimator? = null

        /**
         * Lazy-instantiate a singleton instance
         */
        fun getInstance(context: Context): SlideAnimator? {
            interpolator = null
            if (instance == null) {
                instance = SlideAnimator(context)
            }
            return instance
        }
    }
}
