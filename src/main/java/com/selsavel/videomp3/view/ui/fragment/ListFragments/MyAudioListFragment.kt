/*
 * Shows conversion entries in a RecyclerView, optionally wrapped by a native ad adapter, and
 * updates rows as conversion events arrive. setupViews posts InitDataRunnable 300 ms later. That
 * runnable builds ConvertListAdapter over convertingVideos, wraps it via setUpAds and sets a
 * linear layout manager. updateData depends on that runnable having run: it matches an event's
 * destination path to a model row, maps the index through the ad wrapper when that wrapper is
 * attached, then updates that row's views or rebinds the list. onDestroyView releases the wrapper.
 */
package com.selsavel.videomp3.view.ui.fragment.ListFragments

import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.convert.model.ConvertPojoHolder
import app.media.util.ConvertProgressFormatter
import app.convert.adapter.ConvertListAdapter
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.ViewBinder
import com.selsavel.videomp3.R
import app.databinding2.LottieListBindingBase
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.pojo.VideoPojoConverting
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import java.io.File

class MyAudioListFragment() : BaseFragment() {
    lateinit var convertListAdapter: ConvertListAdapter
    var mLayoutManager: LinearLayoutManager? = null
    var mBinding: LottieListBindingBase? = null
    private var progressBar: ProgressBar? = null
    private var txtsizebitrate: TextView? = null
    private val LIST_INIT_DELAY = 300
    private var adRecyclerAdapter: MoPubRecyclerAdapter? = null
    private lateinit var adUnitId: String

    var convertPojos: List<ConvertPojo> = ArrayList()
    var files = ArrayList<File>()
    var convertingVideos = ArrayList<VideoPojoConverting>()

    override val layoutId: Int
        get() = R.layout.fragment_videotoaudiolist

    /**
     * Puts an ad-inserting wrapper with server-side positions in front of convertListAdapter,
     * binds ad views to native_ad_list_item, attaches the wrapper and starts loading ads. If any
     * step throws, the plain adapter is attached instead, so the list still shows.
     */
    fun setUpAds(recycleview: RecyclerView, convertListAdapter: ConvertListAdapter) {
        try {
            adUnitId = "YOUR_MOPUB_AD_UNIT_ID"
            // Create a native ad.
            adRecyclerAdapter = MoPubRecyclerAdapter(
                activity!!,
                convertListAdapter,
                MoPubNativeAdPositioning.MoPubServerPositioning()
            )

            val viewBinder: ViewBinder = ViewBinder.Builder(R.layout.native_ad_list_item)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .iconImageId(R.id.native_icon_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build()
            val adNativeRenderer = MoPubStaticNativeAdRenderer(viewBinder)
            adRecyclerAdapter!!.registerAdRenderer(adNativeRenderer)
            recycleview.adapter = adRecyclerAdapter
            adRecyclerAdapter!!.loadAds(adUnitId)
        } catch (e: Exception) {
            e.printStackTrace()
            mBinding!!.recyclerView.adapter = convertListAdapter
        }
    }

    override fun onSetup() {}

    /**
     * Init data
     */
    internal class InitDataRunnable(private var fragment: MyAudioListFragment) :
        Runnable {
        override fun run() {
            // The handler fires after a delay, so by then the fragment may have lost its activity
            // or view; both are needed below.
            if (fragment.getActivity() == null || fragment.view == null) return
            fragment.convertListAdapter =
                ConvertListAdapter(
                    fragment.getActivity()!!.applicationContext,
                    fragment.getActivity(),
                    fragment.convertingVideos
                )
            // The plain adapter is attached first. setUpAds then swaps in the ad wrapper, or
            // reattaches this adapter if it fails.
            fragment.mBinding!!.recyclerView.adapter = fragment.convertListAdapter
            fragment.setUpAds(fragment.mBinding!!.recyclerView, fragment.convertListAdapter)
            fragment.mLayoutManager = LinearLayoutManager(fragment.context)
            fragment.mBinding!!.recyclerView.setLayoutManager(fragment.mLayoutManager)
        }

    }

    override fun setupViews() {
        mBinding = dataBinding as LottieListBindingBase
        val handler = Handler()
        handler.postDelayed(InitDataRunnable(this), LIST_INIT_DELAY.toLong())

    }


    override fun onDestroyView() {
        // Once the field is cleared, updateData's identity check fails and raw indices are used.
        adRecyclerAdapter?.destroy()
        adRecyclerAdapter = null
        super.onDestroyView()
    }

    fun updateData(eventConvertPojoService: ConvertPojoHolder) {
        try {
            if (view == null) {
                return
            }

            if (activity == null) {
                return
            }

            val data = eventConvertPojoService.pojo

                ?: return


            val status = data.status
            var progressIndex = 0
            var foundFirst = false
            val size = convertListAdapter.modelList.size
            // Linear search by path. Example: paths [a, b, c] with destination b stop at
            // progressIndex 1. With no match, progressIndex ends at size and foundFirst stays
            // false, so no row is touched.
            while (!foundFirst && progressIndex < size) {
                if (data.destinationFilePath.equals(convertListAdapter.modelList[progressIndex].path)) {
                    foundFirst = true
                    break
                }
                progressIndex++
            }
            // Cleared on each call so that an earlier event's views are not updated for another
            // row.
            progressBar = null
            txtsizebitrate = null
            if (foundFirst) {
                // With the ad wrapper attached, positions count ad slots, so the content index is
                // converted. The holder is null for rows that are not laid out, which leaves both
                // view fields null.
                val holder =
                    mBinding!!.recyclerView.findViewHolderForAdapterPosition(
                        if (mBinding!!.recyclerView.adapter === adRecyclerAdapter && adRecyclerAdapter != null)
                            adRecyclerAdapter!!.getAdjustedPosition(progressIndex) else progressIndex
                    )
                val v = holder?.itemView
                progressBar = v?.findViewById<ProgressBar>(R.id.progressbar)
                txtsizebitrate = v?.findViewById<TextView>(R.id.txtsizebitrate)
                // The status is stored whether or not the row has a view holder.
                convertListAdapter.modelList.get(progressIndex).format = (data.status)
            }


            // Status 1 edits only the matched row in place. Statuses 2, 5 and 3 rebind every row
            // even without a match. Other values change at most the stored format.
            if (data.status == 1) {
                //Convert processing
                progressBar?.visibility = View.VISIBLE
                progressBar?.setProgress(data.progress)
                txtsizebitrate?.let {
                    ConvertProgressFormatter.bindConvertProgress(
                        context as AppCompatActivity,
                        data,
                        it
                    )
                };
            } else if (data.status == 2) {
                convertListAdapter.notifyDataSetChanged()
            } else if (data.status == 5) {
                convertListAdapter.notifyDataSetChanged()


            } else if (data.status == 3) {
                convertListAdapter.notifyDataSetChanged()
            }

        } catch (ex: java.lang.Exception) {
            // Any exception is printed and the event dropped, including one from reading
            // convertListAdapter before InitDataRunnable assigned it.
            ex.printStackTrace()
        }
    }
}
