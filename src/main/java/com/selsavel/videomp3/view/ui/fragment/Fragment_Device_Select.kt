/*
 * Shows the children of a circular frame around a file thumbnail, and on each pick moves and
 * animates a badge that holds a percentage and a caption. setupViews reads the file path from the
 * arguments, sets up the toolbar and loads devices. It then registers DeviceCircleLayoutListener
 * on frameCircular and a click listener on the right button. Each child's tag holds a PositionTag,
 * which onCircleClickListener reads to change the selection and recolor the icons. It then
 * repositions the badge through positionSelectionIndicator and swaps the percentage text partway
 * through an animation. selectedPosition is the shared state between these steps and starts at 1.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.animation.Animator
import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selsavel.videomp3.R
import app.databinding2.FileListBinding
import app.media.util.ThumbnailLoader
import app.ui.listener.DeviceCircleLayoutListener
import app.ui.listener.DeviceSelectBackClickListener
import app.ui.listener.DeviceSelectClickListener

class Fragment_Device_Select : BaseFragment() {
    /**
     * Assigned first in setupViews; every later access relies on that having run.
     */
    lateinit var binding: FileListBinding
    /**
     * Filled from R.array.devices in setupViews.
     */
    lateinit var devices: Array<String?>
    /**
     * Index of the highlighted child of frameCircular; it also indexes percentages, so it must
     * stay within 0..11.
     */
    var selectedPosition = 0
    var frameWidth: Int = 0
    var frameHeight: Int = 0
    var lastPosition: Int = 0
    var circleLocation: IntArray? = null
    lateinit var circularViewCoordinates: IntArray
    var typedArray: TypedArray? = null
    var animationDuration = 700
    /**
     * Twelve entries indexed by the clicked child's position; the shown text is the entry followed
     * by " % ".
     */
    var percentages = arrayOf(
        "100",
        "74.85",
        "22.94",
        "1.8",
        "0.2",
        "73",
        "85",
        "86",
        "19",
        "24",
        "43",
        "16"
    )

    /**
     * Source file for the thumbnail; empty when the arguments carry no path.
     */
    var filePath = ""

    override val layoutId get() = R.layout.fragment_device_select

    override fun setupViews() {
        binding = dataBinding as FileListBinding

        val extras = this@Fragment_Device_Select.arguments

        // arguments must be present or the !! throws before the try block; a missing "path" key
        // gives an empty string.
        filePath = extras!!.getString("path", "")

        // A failure anywhere inside, such as a host that is not an AppCompatActivity, skips the
        // rest of the setup and is only printed.
        try {
            (activity!! as AppCompatActivity).setSupportActionBar(binding.toolbar)
            (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.setNavigationOnClickListener(DeviceSelectBackClickListener(this))

            // Selection starts at child 1, so a first click on that child hits the early return in
            // onCircleClickListener.
            selectedPosition = 1
            devices = resources.getStringArray(R.array.devices)

            binding.frameCircular.viewTreeObserver.addOnGlobalLayoutListener(
                DeviceCircleLayoutListener(this))
            binding.fabRight.setOnClickListener(DeviceSelectClickListener(this))
            ThumbnailLoader.loadThumbnailWithPlaceholder(
                filePath ,
                binding.imgFile,
                R.drawable.videothumb_asset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var defaultRadius = 12

    override fun onSetup() {
    }

    /**
     * Shared by the children of frameCircular; each child must carry a PositionTag as its tag, or
     * the cast below fails.
     */
    val onCircleClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {

            val centerPosition: Int = (v.tag as Fragment_Device_Select.PositionTag).position
            // A click on the already selected child returns early, so no animation restarts and
            // nothing is recolored.
            if (centerPosition == selectedPosition) {
                return
            }

            // The old child is deselected and its icon tinted black before selectedPosition
            // changes, because the old index is lost after that.
            binding.frameCircular.getChildAt(selectedPosition).setSelected(false)
            (binding.frameCircular.getChildAt(selectedPosition)
                .findViewById<View>(R.id.imgdevice) as ImageView)
                .setColorFilter(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.black
                    )
                )

            selectedPosition = centerPosition

            val coordinates = IntArray(2)
            binding!!.frameCircular.getChildAt(centerPosition).getLocationInWindow(coordinates)
            (binding.frameCircular.getChildAt(centerPosition).findViewById<View>(R.id.imgdevice) as ImageView)
                .setColorFilter(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.white
                    )
                )

            // Moves the badge next to the newly selected child.
            positionSelectionIndicator(selectedPosition)


            // Heart pulse: it scales to 1.8 over 300 ms, then the end callback scales it back to
            // 1.0 over another 300 ms, about 600 ms in all.
            binding.imgHeart.animate()
                .scaleX(1.8f)
                .scaleY(1.8f)
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.imgHeart
                            .animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .alpha(1.0f)
                            .setDuration(300)
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {

                                }

                                override fun onAnimationEnd(animation: Animator) {

                                }

                                override fun onAnimationCancel(animation: Animator) {

                                }

                                override fun onAnimationRepeat(animation: Animator) {

                                }

                            })
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })


            // The percentage first shrinks and fades to 0. Its text is replaced only in the end
            // callback, so the new value appears while the view is invisible and then grows back.
            binding.txtPercentage
                .animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // selectedPosition is read when the shrink ends, not when the click
                        // happened.
                        binding.txtPercentage.setText(percentages[selectedPosition] + " % ")
                        binding!!.txtPercentage
                            .animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1.0f)
                            .setDuration(300)
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {

                                }

                                override fun onAnimationEnd(animation: Animator) {

                                }

                                override fun onAnimationCancel(animation: Animator) {

                                }

                                override fun onAnimationRepeat(animation: Animator) {

                                }
                            })
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })

            // Positions 5 through 9 get the device_support caption; all other positions get
            // population.
            if (selectedPosition == 5 || selectedPosition == 6 || selectedPosition == 7 || selectedPosition == 8 || selectedPosition == 9) {
                binding.txtSupported.setText(resources.getString(R.string.device_support))
            } else {
                binding.txtSupported.setText(resources.getString(R.string.population))
            }

            binding.frameCircular.getChildAt(centerPosition).setSelected(true)
        }
    }

    // Places the population badge beside the selected circle item
    fun positionSelectionIndicator(i: Int) {
        // The child's window coordinates are kept in circularViewCoordinates, so that field holds
        // the latest badge anchor after each call.
        circularViewCoordinates = IntArray(2)
        binding!!.frameCircular.getChildAt(i).getLocationInWindow(circularViewCoordinates)

        val frameX = circularViewCoordinates[0]
        val frameY = circularViewCoordinates[1]

        // X is the child's left edge plus 9% of screenWidth, and Y is its top edge minus 5% of
        // screenHeight, both using integer division. For example, screenWidth 1080 with x 200
        // gives 200 + 97 = 297, and screenHeight 1920 with y 500 gives 500 - 96 = 404.
        binding.relPopulation.setX((circularViewCoordinates[0] + (screenWidth * 9) / 100).toFloat())
        binding.relPopulation.setY((circularViewCoordinates[1] - (screenHeight * 5) / 100).toFloat())

        // The badge becomes visible only after it has been positioned.
        binding.relPopulation.visibility = View.VISIBLE
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Declared inner, so each instance is tied to a Fragment_Device_Select; position is the child
     * index that the click listener compares with selectedPosition.
     */
    inner class PositionTag {
        var position: Int = 0
    }
}
