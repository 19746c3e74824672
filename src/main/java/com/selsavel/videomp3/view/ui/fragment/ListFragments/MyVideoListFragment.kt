/*
 * Lists conversion entries in a RecyclerView behind an optional native ad wrapper and reflects
 * conversion events on their rows. setupViews posts InitDataRunnable after 300 ms, which creates
 * ConvertListAdapter over convertingVideos, hands it to setUpAds and installs a linear layout
 * manager. Until then convertListAdapter is null, which updateData's search tolerates. updateData
 * finds the row whose path equals the event's destination and converts the index to the wrapper's
 * position when the wrapper is attached. It then either redraws that row's progress or rebinds the
 * whole list. onDestroyView destroys the wrapper before the view goes.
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

class MyVideoListFragment : BaseFragment() {
    private var progressBar: ProgressBar? = null
    private var txtsizebitrate: TextView? = null
    var convertListAdapter: ConvertListAdapter? = null
    var mLayoutManager: LinearLayoutManager? = null
    var mBinding: LottieListBindingBase? = null
    private val LIST_INIT_DELAY = 300
    private var adRecyclerAdapter: MoPubRecyclerAdapter? = null
    private lateinit var adUnitId: String
    var convertPojos: List<ConvertPojo> = ArrayList()
    var files = ArrayList<File>()
    var convertingVideos = ArrayList<VideoPojoConverting>()

    override val layoutId: Int
        get() = R.layout.fragment_videotoaudiolist

    /**
     * Builds the ad-inserting wrapper around the given adapter, with positions supplied by the
     * server. It registers a static renderer for native_ad_list_item, attaches the wrapper and
     * requests ads. Any exception falls back to attaching the unwrapped adapter.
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
    internal class InitDataRunnable(private var fragment: MyVideoListFragment) :
        Runnable {
        override fun run() {
            // Only the context is checked here. A null context ends the run before anything is
            // built, since the delayed post may land after the fragment detaches.
            val context = fragment.context ?: return
            fragment.convertListAdapter = ConvertListAdapter(
                context.applicationContext,
                fragment.getActivity(),
                fragment.convertingVideos
            )
            fragment.mBinding!!.recyclerView.adapter = fragment.convertListAdapter
            // When setUpAds succeeds, it replaces the adapter just set with the ad wrapper.
            fragment.setUpAds(fragment.mBinding!!.recyclerView, fragment.convertListAdapter!!)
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
        adRecyclerAdapter?.destroy()
        // Nulling the field makes later updateData calls skip the position conversion.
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
            // -1 marks no match. Example: paths [a, b, c] with destination c give progressIndex 2.
            // A null adapter, or no equal path, leaves -1 and no row is touched.
            var progressIndex = -1
            if (convertListAdapter != null && convertListAdapter!!.modelList != null) {
                for (i in convertListAdapter!!.modelList.indices) {
                    if (data.destinationFilePath.equals(convertListAdapter!!.modelList[i].path)) {
                        progressIndex = i
                        break
                    }
                }
            }


            // Reset per event so that a stale row's views are never written for a different row.
            progressBar = null
            txtsizebitrate = null
            if (progressIndex > -1) {
                // Ad slots shift positions in the wrapper, so the content index is mapped only
                // while the wrapper is the attached adapter.
                val adapterPosition =
                    if (mBinding!!.recyclerView.adapter === adRecyclerAdapter && adRecyclerAdapter != null)
                        adRecyclerAdapter!!.getAdjustedPosition(progressIndex) else progressIndex
                val holder =
                    mBinding!!.recyclerView.findViewHolderForAdapterPosition(adapterPosition)
                // Set before the holder is read, so the model gets the status even when the row is
                // off screen and the holder is null.
                convertListAdapter!!.modelList[progressIndex].format = data.status
                val v = holder?.itemView
                progressBar = v?.findViewById<ProgressBar>(R.id.progressbar)
                txtsizebitrate = v?.findViewById<TextView>(R.id.txtsizebitrate)
            }


            // Status 1 touches only the matched row's views. Statuses 2, 5 and 3 rebind all rows
            // whether or not a row matched.
            if (data.status == 1) {
                //Convert processing
                progressBar?.visibility = View.VISIBLE
                progressBar?.setProgress(data.progress)
                txtsizebitrate?.let {
                    ConvertProgressFormatter.bindConvertProgress(context as AppCompatActivity, data, it)}

            } else if (data.status == 2) {
                convertListAdapter!!.notifyDataSetChanged()
            } else if (data.status == 5) {
                convertListAdapter!!.notifyDataSetChanged()
            } else if (data.status == 3) {
                convertListAdapter!!.notifyDataSetChanged()


            }

        } catch (ex: java.lang.Exception) {
            // A null adapter reaching one of the rebind calls throws there. Like any other
            // exception, it is printed and the event ignored.
            ex.printStackTrace()
        }
    }
}
