package app.ui.listener

import android.text.TextUtils
import android.view.View
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment
import app.media.util.AppConstants
import app.media.util.MediaUtils
import java.io.File

class VideoToAudioEditTagListener(val fragment: VideoToAudioFragment) :
    BottomSheetFragmentEditTag.EditTagListener {
    override fun onCancel() {
        fragment.bottomSheetFragment!!.dismiss()
    }

    override fun onSave() {
        fragment.bottomSheetFragment!!.dismiss()
    }

    /**
     * Copies the sheet's title, artist, album, cover and genre into convertPojo, then closes the
     * sheet.
     */
    override fun onCoverClick() {
        val tagSheet = fragment.bottomSheetFragment
        val binding = tagSheet!!.mBinding

        // Store tag information in convert pojo
        // Title
        fragment.convertPojo.title = binding!!.edttitle.text.toString().trim()

        // Artist
        fragment.convertPojo.artist = binding.edtartist.text.toString().trim()

        // Album
        fragment.convertPojo.album = binding.edtalbum.text.toString().trim()

        // Cover path only counts while the cover image is shown
        var path = ""
        if (binding.rlcoverimg.visibility == View.VISIBLE) {
            path = tagSheet.defaultValue
        }
        // An empty path means no custom cover, so hasCustomCover, coverPath and coverOutputPath
        // keep their earlier values.
        if (!TextUtils.isEmpty(path)) {
            fragment.convertPojo.hasCustomCover = true
            fragment.convertPojo.coverPath = path
            val saveDir = MediaUtils.instance.getDefaultSavePath(fragment.activity!!)
            // Each cover save gets its own folder under the audio directory, named by
            // System.currentTimeMillis().
            val destDir = saveDir + File.separator +
                    (AppConstants.audioDir + File.separator + System.currentTimeMillis())
            var destPath = File(destDir)
            if (!destPath.exists()) {
                destPath.mkdirs()
            }
            val srcFile = File(fragment.convertPojo.filePath)
            // The output keeps the source file's name inside that folder; a null result from
            // getUniqueFile throws below.
            destPath = File(destPath, srcFile.name)
            val outputFile = MediaUtils.instance.getUniqueFile(destPath)
            fragment.convertPojo.coverOutputPath = outputFile!!.path
        }

        // Store genre
        val genreSpinner = binding.spngenre
        // Position 0 is skipped, so genre changes only for a real choice and otherwise keeps its
        // earlier value.
        if (genreSpinner.selectedItemPosition > 0) {
            fragment.convertPojo.genre = "" +
                    genreSpinner.getItemAtPosition(genreSpinner.selectedItemPosition)
        }
        tagSheet.dismiss()
    }

    override fun onCoverRemove() {
        fragment.pickImage()
    }

    override fun onPickArtwork() {
        // Picking artwork needs a pro user; others get the premium dialog instead.
        if ((fragment.activity as BaseActivityKt).isProUser) {
            fragment.pickImage()
        } else {
            (fragment.activity as BaseActivityKt).showPremiumDialog(true)
        }
    }

}
