/*
 * Lays out the device picker once the circular frame has been measured. It derives frame and card
 * sizes from the fragment's screen dimensions and sizes the centre panel. It then inflates one
 * item per entry in devices and places each item on a circle around the frame centre. Finally it
 * highlights the item at selectedPosition, shows its percentage and positions the selection
 * indicator. All results are written back into fields of the fragment, so the fragment must have
 * screenWidth, screenHeight, devices, percentages and selectedPosition set before the first layout
 * pass.
 */
package app.ui.listener

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selsavel.videomp3.R
import com.selsavel.videomp3.view.ui.fragment.Fragment_Device_Select

class DeviceCircleLayoutListener(
    private val fragment: Fragment_Device_Select
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val b = fragment.binding!!
        // Unregistering first makes this run only once, since addView below triggers further
        // layout passes that would otherwise add every item again.
        b.frameCircular.viewTreeObserver.removeOnGlobalLayoutListener(this)

        fragment.lastPosition = (fragment.screenHeight * 5).div(100)

        // Measure frame position on screen
        fragment.circleLocation = IntArray(2)
        fragment.binding.frameCircular.getLocationOnScreen(fragment.circleLocation!!)

        // Integer math throughout, e.g. for 1080x1920: lastPosition = 96, frameWidth = 540 - 96 =
        // 444, frameHeight = 960 - 288 = 672.
        fragment.frameWidth = fragment.screenWidth / 2 - fragment.lastPosition
        fragment.frameHeight = fragment.screenHeight / 2 - fragment.screenHeight * 15 / 100

        // Size the center content panel
        val lp = fragment.binding.linearContent.layoutParams as RelativeLayout.LayoutParams
        // A square card sized at 40% of the screen width, e.g. 432 px for a 1080 px width.
        val cardSize = fragment.screenWidth * 40 / 100
        lp.width  = cardSize
        lp.height = cardSize
        val yOffset = fragment.resources.getDimensionPixelOffset(R.dimen.dp_10)
        fragment.binding.linearContent.y = (fragment.frameHeight + yOffset).toFloat()
        fragment.binding.linearContent.requestLayout()

        fragment.typedArray = fragment.resources.obtainTypedArray(R.array.home_video_type)
        fragment.binding.linearContent.scaleX    = 1.0f
        fragment.binding.linearContent.scaleY    = 1.0f
        fragment.binding.linearContent.alpha     = 1.0f
        fragment.binding.linearContent.elevation = fragment.resources.getDimension(R.dimen.dp_20)

        // Add one circle item per device
        val deviceList = fragment.devices!!
        // The item count, not a length; it is the divisor that spreads the items evenly over 360
        // degrees, so an empty device list leaves the loop unrun.
        fragment.defaultRadius = deviceList.size

        for (i in deviceList.indices) {
            val circleView = View.inflate(
                fragment.activity!!, R.layout.row_devices_circular, null
            )
            val txtTitle = circleView.findViewById<View>(R.id.txt_title) as TextView
            val fabRight = circleView.findViewById<View>(R.id.fab_right) as RelativeLayout
            val imgDevice = circleView.findViewById<View>(R.id.imgdevice) as ImageView
            val circleMain = circleView.findViewById<View>(R.id.circular_main_rel) as RelativeLayout

            val itemSize = fragment.screenHeight / 10
            circleMain.layoutParams =
                FrameLayout.LayoutParams(itemSize, itemSize).apply {
                    setMargins(2, 0, 0, 0)
                }

            val iconSize = fragment.screenHeight / 25
            val iconParams = imgDevice.layoutParams as RelativeLayout.LayoutParams
            iconParams.width = iconSize
            iconParams.height = iconSize
            imgDevice.requestLayout()

            txtTitle.text = fragment.devices!![i]
            val typedArray = fragment.typedArray!!
            // Icons are taken from home_video_type by the same index as the device name, so the
            // array order must match devices; a missing entry gives resource id -1.
            imgDevice.setImageResource(typedArray.getResourceId(i, -1))

            val tag = fragment.PositionTag()
            tag.position = i
            circleMain.tag = tag
            circleView.id = i
            circleMain.setOnClickListener(fragment.onCircleClickListener)

            // The -90 puts item 0 at the top. With 4 devices the angles are -90, 0, 90 and 180:
            // top, right, bottom and left.
            val angleDeg = i.toFloat() * 360f / fragment.defaultRadius - 90f
            val angleRad = (Math.PI * angleDeg / 180.0).toFloat()
            val radius   = (fragment.screenHeight * 22 / 100).toLong()

            fragment.binding.frameCircular.addView(circleView)
            // For i = 0 on 1080x1920, radius is 422, so x stays at 444 and y = 672 - 422 = 250.
            val posX     = fragment.frameWidth  + (radius * Math.cos(angleRad.toDouble()).toFloat()).toInt()
            // getChildAt(i) assumes frameCircular held no children before this loop, so that child
            // i is the view just added.
            fragment.binding.frameCircular.getChildAt(i).x = posX.toFloat()
            val posY     = fragment.frameHeight + (radius * Math.sin(angleRad.toDouble()).toFloat()).toInt()
            fragment.binding.frameCircular.getChildAt(i).y = posY.toFloat()
        }

        // Highlight the selected device icon in white
        fragment.binding.frameCircular.getChildAt(fragment.selectedPosition).isSelected = true
        (fragment.binding.frameCircular.getChildAt(fragment.selectedPosition)
            .findViewById<View>(R.id.imgdevice) as ImageView)
            .setColorFilter(ContextCompat.getColor(fragment.activity!!, R.color.white))

        fragment.binding.txtPercentage.text =
            "${fragment.percentages[fragment.selectedPosition]} % "
        fragment.positionSelectionIndicator(fragment.selectedPosition)
    }
}
