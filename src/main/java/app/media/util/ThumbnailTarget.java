/*
 * Glide target that puts a loaded video thumbnail into imageView and hides an optional progress
 * bar when loading succeeds or fails, showing a placeholder drawable on failure.
 */
package app.media.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.selsavel.videomp3.R;

/**
 * desc:
 *   加载视频缩略图到 ImageView, 完成或失败时隐藏 ProgressBar
 *
 */
public final class ThumbnailTarget extends BitmapImageViewTarget {
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public ThumbnailTarget(ProgressBar progressBar, ImageView imageView, ImageView targetView) {
        super(targetView);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    /**
     * The super implementation is not called, so the bitmap goes only to imageView, not to the
     * view given to the super constructor.
     */
    @Override
    public void setResource(Bitmap resource) {
        ProgressBar bar = this.progressBar;
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }

        this.imageView.setImageBitmap(resource);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // Runs Glide's own failure handling on the target view first, then sets the placeholder on
        // imageView.
        super.onLoadFailed(drawable);
        ProgressBar bar = this.progressBar;
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }

        this.imageView.setImageResource(R.drawable.videothumb_asset);
    }
}
