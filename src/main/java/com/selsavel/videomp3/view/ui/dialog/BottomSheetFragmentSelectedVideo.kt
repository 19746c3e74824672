/*
 * Shows a bottom sheet with the caller's list of ConvertPojo items, a count label and a convert
 * button, and opens it fully expanded. The host fills videos and sets listener before the view is
 * created. onCreateView hands that list to a SelectedVideosAdapter and attaches click handlers,
 * each built with this fragment. removeVideo later edits the list, the adapter and the label
 * together, and dismisses the sheet once nothing is left.
 */
package com.selsavel.videomp3.view.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BaseConvertDialogBinding
import app.media.util.MediaUtils
import app.convert.adapter.SelectedVideosAdapter
import app.ui.dialog.listeners.SelectedVideoFirstClickListener
import app.ui.dialog.listeners.SelectedVideoItemListener
import app.ui.dialog.listeners.SelectedVideoSecondClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.ConvertPojo
import java.util.LinkedList

class BottomSheetFragmentSelectedVideo : BottomSheetDialogFragment() {
    /**
     * Given to the adapter as its items in onCreateView. It must be filled before the view is
     * created, otherwise no adapter or count text is set up.
     */
    var videos: LinkedList<ConvertPojo> = LinkedList()
    @JvmField var listener: VideoActionListener? = null
    /**
     * Created only when videos is non-empty at view creation. removeVideo uses it with !!, so it
     * may be called only after that has happened.
     */
    var adapter: SelectedVideosAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    lateinit var binding: BaseConvertDialogBinding
    var rootView: View? = null

    companion object {

        /**
         * Finds the Material sheet container by design_bottom_sheet and sets its behavior to
         * STATE_EXPANDED, so the sheet opens at full height instead of the peek height. The !!
         * throws if that view is absent.
         */
        object ExpandOnShowListener : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface?) {
                val bsDialog = dialog as BottomSheetDialog
                val bottomSheet = bsDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Position must lie in 0 until videos.size, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeVideo(position: Int) {
        // selectAll stays false while the removal animates, and the delayed block below sets it
        // back to true.
        adapter!!.selectAll = false
        videos.removeAt(position)
        adapter!!.notifyItemRemoved(position)
        // Handler() binds to the calling thread's looper, so this must run on a looper thread such
        // as the main thread. After 1000 ms a full rebind refreshes the remaining rows, whose
        // positions shifted by one after the removal.
        Handler().postDelayed({
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
                adapter!!.selectAll = true
            }
        }, 1000)
        // Example: with 3 items, removing one shows the count 2. The text uses labl_filesto here,
        // while onCreateView uses labl_filestonew.
        binding.countText.text = getString(R.string.labl_filesto, videos.size.toString() + "")
        // Removing the last item closes the sheet.
        if (videos.size == 0)
            dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set here, before onCreateDialog builds the dialog, for it to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    //used for expanding the BottomSheet
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ExpandOnShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selected_video_list, container, false)
        rootView = binding.root

        try {
            // With an empty list only the button and root click handlers are attached, and adapter
            // stays null.
            if (videos.size > 0) {

                binding.countText.text = getString(R.string.labl_filestonew, videos.size.toString() + "")

                adapter = SelectedVideosAdapter(activity!!)

                layoutManager = LinearLayoutManager(activity)

                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
                adapter!!.items = videos
                adapter!!.notifyDataSetChanged()


                // type 13 marks a selection that is merged
                if (videos.size > 0 && videos[0].type == 13) {
                    binding.convertButton.text = getString(R.string.labl_merge)
                }
                // More than four items caps the container at 60% of the screen height, for example
                // 2000 px gives 1200. The cast requires the container's parent to be a
                // RelativeLayout.
                if (videos.size > 4) {
                    val params = binding.linearLayout!!.layoutParams as RelativeLayout.LayoutParams
                    params!!.height = MediaUtils.getScreenHeight(activity!!) * 60 / 100
                    binding.linearLayout!!.requestLayout()
                }

                adapter!!.listener = SelectedVideoItemListener(this)
            }

            binding.convertButton.setOnClickListener(SelectedVideoFirstClickListener(this))

            binding.rootLayout.setOnClickListener(SelectedVideoSecondClickListener(this))


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Callbacks for the host: a row click with its view and position, cancel, merge, and removal
     * of a row.
     */
    interface VideoActionListener {
        fun onItemClicked(view: View, position: Int)
        fun onCancelClicked()
        fun onMergeClicked()
        fun onItemRemoveClicked(view: View, position: Int)
    }
}
