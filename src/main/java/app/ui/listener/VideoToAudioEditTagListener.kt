/*
 * Handles the edit-tag bottom sheet for VideoToAudioFragment. Cancel and save only dismiss the
 * sheet. The cover-click callback copies title, artist, album, cover and genre from the sheet's
 * fields into convertPojo and then dismisses it. Removing the cover reopens the image picker, and
 * picking artwork needs a pro user or else shows the premium dialog.
 */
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
        fragment.editTagSheet!!.dismiss()
    }

    override fun onSave() {
        fragment.editTagSheet!!.dismiss()
    }

    override fun onCoverClick() {
        val tagSheet = fragment.editTagSheet
        val binding = tagSheet!!.binding

        // Store tag information in convert pojo
        // Title
        fragment.convertPojo.tagTitle = binding!!.inputMax.text.toString().trim()

        // Artist
        fragment.convertPojo.tagArtist = binding.inputEnd.text.toString().trim()

        // Album
        fragment.convertPojo.tagalbum = binding.inputStart.text.toString().trim()

        // Cover path only counts while the cover image is shown
        var path = ""
        // When the cover layout is hidden, path stays empty, so addcover and its paths keep
        // whatever they already held.
        if (binding.layoutEnd.visibility == View.VISIBLE) {
            path = tagSheet.defaultValue
        }
        if (!TextUtils.isEmpty(path)) {
            fragment.convertPojo.addcover = true
            fragment.convertPojo.coverImage = path
            val saveDir = MediaUtils.instance.getDefaultSavePath(fragment.activity!!)
            // A new timestamped folder under the audio directory keeps each cover output apart.
            // For a source named clip.mp4, the target is that folder plus clip.mp4, which is then
            // passed to getUniqueFile.
            val destDir = saveDir + File.separator +
                    (AppConstants.AUDIO_DIR + File.separator + System.currentTimeMillis())
            var destPath = File(destDir)
            if (!destPath.exists()) {
                destPath.mkdirs()
            }
            val srcFile = File(fragment.convertPojo.destinationFilePath ?: fragment.videoPath)
            destPath = File(destPath, srcFile.name)
            val outputFile = MediaUtils.instance.getUniqueFile(destPath)
            fragment.convertPojo.addcoverdestinationFilePath = outputFile!!.path
        }

        // Store genre
        val genreSpinner = binding.spinnerUnit
        // Position 0 leaves taggenre unchanged; any later position stores that item's string form.
        if (genreSpinner.selectedItemPosition > 0) {
            fragment.convertPojo.taggenre = "" +
                    genreSpinner.getItemAtPosition(genreSpinner.selectedItemPosition)
        }
        tagSheet.dismiss()
    }

    override fun onCoverRemove() {
        fragment.pickImage()
    }

    override fun onPickArtwork() {
        if ((fragment.activity as BaseActivityKt).isProUser) {
            fragment.pickImage()
        } else {
            (fragment.activity as BaseActivityKt).showPremiumDialog(true)
        }
    }

}
