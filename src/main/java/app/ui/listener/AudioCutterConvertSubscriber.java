package app.ui.listener;

import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.databinding2.AudioCutterBinding;
import app.media.util.ThumbnailLoader;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the audio conversion; an error ends the screen's wait as completion does.
 */
public final class AudioCutterConvertSubscriber implements Observer {
    public final AudioCutterFragment fragment;
    public final Ref.ObjectRef<File> pathResult;
    public final Ref.ObjectRef<ParcelFileDescriptor> descriptorResult;

     public AudioCutterConvertSubscriber(AudioCutterFragment fragment, Ref.ObjectRef<File> pathResult, Ref.ObjectRef<ParcelFileDescriptor> descriptorResult){
           this.fragment = fragment;
           this.pathResult = pathResult;
           this.descriptorResult = descriptorResult;
       }


    @Override
    public final void onSubscribe(Disposable d) {
        // Nothing to do on subscribe.
    }

    /**
     * After an error the screen finishes as on completion: with no output file the placeholder
     * shows and the loading text hides.
     */
    @Override
    public final void onError(Throwable e) {
        try {
          e.getMessage();
        } catch (Exception e1) {
          e1.printStackTrace();
        }
        onComplete();

    }

    private void closeDescriptor() {
        // The descriptor may be null; only a non-null one is closed.
        try {
            if(descriptorResult.element != null) {
                descriptorResult.element.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each progress value must be a Number, or the cast throws ClassCastException. The value is
     * then discarded.
     */
    @Override
    public final void onNext(Object o) {
        ((Number) o).intValue();
    }

    @Override
    public final void onComplete() {
    // Loads the output file's thumbnail with a placeholder, tints it grey_dark, hides the loading
    // text, and always closes the descriptor at the end. Any exception, including
    // a null pathResult, is printed and skips every later screen step.
    try {
        String filepath = pathResult.element.getPath();
        AudioCutterBinding binding = fragment.mBinding;
        if(binding == null) {
          Intrinsics.throwNpe();
        }

        ImageView imageView = binding.imgview;
        int placeholder = R.drawable.ic_action_audiosimple;
        ThumbnailLoader.loadLocalFile(filepath, imageView, placeholder);
        binding = fragment.mBinding;
        if(binding == null) {
          Intrinsics.throwNpe();
        }

        imageView = binding.imgview;
        FragmentActivity activity = fragment.getActivity();
        if(activity == null) {
          Intrinsics.throwNpe();
        }

        int color = ContextCompat.getColor(activity, R.color.grey_dark);
        imageView.setColorFilter(color);
        binding = fragment.mBinding;
        if(binding == null) {
          Intrinsics.throwNpe();
        }

        binding.txtloading.setVisibility(View.GONE);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      closeDescriptor();
    }

    }
}
