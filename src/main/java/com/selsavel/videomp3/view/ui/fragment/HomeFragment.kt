/*
 * Fills a three-column grid with nine service tiles and hands them to HomeServiceAdapter with a
 * click listener built around this fragment. Each tile is a Segment holding a title string, a
 * drawable id in start, a color id in end and an index. openService stores the chosen index in
 * HomeActivity's static serviceType, sets mediaType, then opens the gallery or navigates to the
 * browse destination. The fragment is registered on the default EventBus only between onStart and
 * onStop, so updateData can fire only while it is started.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.videomp3.R
import app.video.convert.model.BooleanHolder
import app.result.Segment
import app.databinding2.HomeBinding2
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import app.convert.adapter.HomeServiceAdapter
import app.ui.listener.HomeItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment() {
    lateinit var binding: HomeBinding2
    lateinit var adapter: HomeServiceAdapter
    var serviceItems: ArrayList<Segment> = ArrayList()

    override val layoutId: Int
        get() = R.layout.fragment_home

    override fun setupViews() {
        binding = dataBinding as HomeBinding2
        // A fresh list on each setupViews call, so recreating the view does not append a second
        // set of tiles.
        serviceItems = ArrayList()
        val manager = GridLayoutManager(activity, 3)
        binding.recycler.layoutManager = manager
        val model1 = Segment()
        model1.title = resources.getString(R.string.homeservice1)
        model1.start = R.drawable.ic_video_converter
        model1.end = R.color.home_service1
        model1.index = 1

        val model3 = Segment()
        model3.title = resources.getString(R.string.homeservice2)
        model3.start = R.drawable.ic_video_trim
        model3.end = R.color.home_service3
        model3.index = 5
        val model0 = Segment()
        model0.title = resources.getString(R.string.homeservice3)
        model0.start = R.drawable.ic_slow_motion_video_white_24dp
        model0.end = R.color.home_service7
        model0.index = 2

        val model5 = Segment()
        model5.title = resources.getString(R.string.homeservice4)
        model5.start = R.drawable.videotoaudio
        model5.end = R.color.home_service2
        model5.index = 6

        val model6 = Segment()
        model6.title = resources.getString(R.string.homeservice5)
        model6.start = R.drawable.audio_cut
        model6.end = R.color.home_service5
        model6.index = 7
        val model7 = Segment()
        model7.title = resources.getString(R.string.homeservice7)
        model7.start = R.drawable.ic_swap_calls_white_48dp_new1
        model7.end = R.color.home_service8
        model7.index = 3
        val model2 = Segment()
        model2.title = resources.getString(R.string.homeservice8)
        model2.start = R.drawable.ic_video_gallery
        model2.end = R.color.home_service6
        model2.index = 8

        val model8 = Segment()
        model8.title = resources.getString(R.string.homeservice9)
        model8.start = R.drawable.ic_compress
        model8.end = R.color.home_service4
        model8.index = 9

        val model9 = Segment()
        model9.title = resources.getString(R.string.homeservice10)
        model9.start = R.drawable.ic_rotate_left_black_24dp
        model9.end = R.color.home_service9
        model9.index = 11

        // The add order sets the display order, not index: rows read 1, 6, 5 / 9, 7, 8 / 2, 3, 11.
        serviceItems.add(model1)
        serviceItems.add(model5)
        serviceItems.add(model3)
        serviceItems.add(model8)
        serviceItems.add(model6)
        serviceItems.add(model2)
        serviceItems.add(model0)
        serviceItems.add(model7)

        serviceItems.add(model9)

        // activity!! throws if the fragment is not attached.
        adapter = HomeServiceAdapter(activity!!)
        adapter.onItemClickListener = HomeItemClickListener(this)
        binding.recycler.adapter = adapter
        // The list is assigned after the adapter is attached, so notifyDataSetChanged is what
        // draws the tiles.
        adapter.modelList = serviceItems
        adapter.notifyDataSetChanged()
        // Multiplying before dividing keeps integer precision, e.g. 2000 * 30 / 100 = 600.
        binding.collapsingToolbar.layoutParams.height = screenHeight * 30 / 100
        binding.collapsingToolbar.requestLayout()
        // A square a quarter of the screen width, e.g. 1080 / 4 = 270 on both sides.
        binding.cardView.layoutParams.height = screenWidth / 4
        binding.cardView.layoutParams.width = screenWidth / 4
        binding.cardView.requestLayout()
    }

    override fun onSetup() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        try {
            // Resets the shared static selection to serviceType 6 and mediaType 0.
            HomeActivity.serviceType = 6
            HomeActivity.mediaType = 0

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * view is a tile index, not a View. Only 7 gets mediaType 1. Other listed indexes get 0, and
     * an unlisted value leaves mediaType unchanged but still sets serviceType and navigates.
     */
    fun openService(view: Int) {
        try {
            HomeActivity.serviceType = view
            when (view) {
                1, 6, 5 -> HomeActivity.mediaType = 0
                7
                -> HomeActivity.mediaType = 1
                9, 8, 2, 3, 11 -> HomeActivity.mediaType = 0
            }
            // Worked case: openService(7) sets serviceType 7 and mediaType 1, then navigates to
            // toBrowseActivity. Only 8 calls openGallery with an empty string instead.
            if (view == 8) {
                openGallery("")
            } else {
                Navigation.findNavController(activity!!, R.id.nav_host_fragment).navigate(R.id.toBrowseActivity, null, null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // mbinding!! throws if the activity binding is null.
        binding.root.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
        (activity!! as HomeActivity).mbinding!!.deleteCheck.visibility = View.GONE
        (activity!! as HomeActivity).mbinding!!.deleteCheck.isChecked = false
    }

    override fun onStart() {
        super.onStart()

        try {
            // Skips registration when already registered, since onStart can run again without a
            // new instance.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()

        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread; only a true value while serviceType is 9 reopens service 9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: BooleanHolder) {
        if (event.value) {
            try {
                if (HomeActivity.serviceType == 9) {
                    openService(HomeActivity.serviceType)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
