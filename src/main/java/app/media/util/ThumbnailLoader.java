/*
 * Puts images into ImageViews through Glide. Each method picks a source (a Uri, a path string, or
 * a media Uri looked up from a path) and request options, then loads it along with a smaller
 * preview scaled by thumbnailScale. Null or empty input, and lookups that find no media Uri, fall
 * back to a drawable set directly on the view. Before every load, the options are installed as
 * defaults on the RequestManager for the view's context, so the options in force are the ones set
 * just above. Some methods choose the source by SDK level, others by the
 * ConverterActivity.scopedStorage flag.
 */
package app.media.util;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import app.media.convert.ConverterActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selsavel.videomp3.R;

import java.io.File;

/**
 * Loads thumbnails into image views with Glide.
 */
public final class ThumbnailLoader {
    /**
     * Size multiplier for Glide's preview request: for a 1000-pixel target, a 300-pixel version is
     * requested too and shown until the full image arrives. It is a mutable static, so a change
     * affects later loads from every method here.
     */
    public static float thumbnailScale = .3f;

    /**
     * Only a null Uri skips Glide; the placeholder is then set straight on the view.
     */
    public static final void loadUriWithPlaceholder(Uri uri, ImageView iv, int placeholderId) {
        if (uri == null) {
            iv.setImageResource(placeholderId);
        } else {
            // The same drawable serves while loading and on failure; centerCrop fills the view,
            // and dontAnimate drops the crossfade when the image arrives.
            RequestOptions options = new RequestOptions().placeholder(placeholderId).error(placeholderId).centerCrop().dontAnimate();
            RequestManager with = Glide.with(iv.getContext());
            with.setDefaultRequestOptions(options);
            RequestBuilder<Drawable> requestBuilder = with.load(uri).thumbnail(thumbnailScale);
            requestBuilder.into(iv);
        }
    }
    public static final void loadUriWithListener(Uri uri, ImageView iv, int placeholderId) {
        if (uri == null) {
            iv.setImageResource(placeholderId);
        } else {
            // Memory and disk caches are both skipped, so each call decodes the Uri afresh. There
            // is no centerCrop here, so the view's own scale type applies.
            RequestOptions options = new RequestOptions().placeholder(placeholderId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(placeholderId);
            RequestManager with = Glide.with(iv.getContext());
            with.setDefaultRequestOptions(options);
            RequestBuilder<Drawable> requestBuilder = with.load(uri).thumbnail(thumbnailScale);
            // Both callbacks return false, so Glide still delivers the image or the error drawable
            // to the view itself.
            RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            };
            // Replaces any earlier listeners with this one
            requestBuilder.listener(listener);
            requestBuilder.into(iv);
        }
    }
    /**
     * Same options as loadUriWithPlaceholder, but Glide resolves the string model itself. Only
     * null is caught; an empty string goes on to Glide.
     */
    public static final void loadStringWithPlaceholder(String uri, ImageView iv, int placeholderId) {
        if (uri == null) {
            iv.setImageResource(placeholderId);
        } else {
            RequestOptions options = new RequestOptions().placeholder(placeholderId).error(placeholderId).centerCrop().dontAnimate();
            RequestManager with = Glide.with(iv.getContext());
            with.setDefaultRequestOptions(options);
            RequestBuilder<Drawable> requestBuilder = with.load(uri).thumbnail(thumbnailScale);
            requestBuilder.into(iv);
        }
    }

    /**
     * Load a local file: through the image view itself under scoped storage, else using [[Glide]]
     */
    public static final void loadLocalFile(String uri, ImageView iv, int placeholderId) {
        // TextUtils.isEmpty catches both null and the empty string.
        if (TextUtils.isEmpty(uri)) {
            iv.setImageResource(placeholderId);
        } else if(ConverterActivity.scopedStorage) {
            // Under the scopedStorage flag, the view decodes the file itself through a file Uri,
            // with no placeholder, cache settings or preview pass.
            iv.setImageURI(Uri.fromFile(new File(uri)));
        } else {
            // Only an error drawable is given, no placeholder; caches are skipped so each call
            // rereads the file.
            RequestOptions options = new RequestOptions().error(placeholderId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate();
            RequestManager with = Glide.with(iv.getContext());
            with.setDefaultRequestOptions(options);
            with.load(uri).thumbnail(thumbnailScale).into(iv);
        }
    }

    /**
     * Load a [Video] file's thumbnail using [[Glide]]
     */
    public static final void loadVideoThumbnail(String uri, ImageView iv) {
        // Any exception, including one from the media lookup, is printed and swallowed, leaving
        // whatever the view last showed.
        try {
            // Cancels any earlier Glide request on this view, so a late result from it cannot
            // replace the default drawable set next or race the new load.
            Glide.with(iv.getContext()).clear(iv);
            iv.setImageResource(R.drawable.videothumb_asset);

            // From Android Q, the path is mapped to a media Uri; when none is found, the default
            // drawable set above stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri mediaUri = MediaUtils.findMediaUri(uri);
                if (mediaUri != null) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.videothumb_asset).error(R.drawable.videothumb_asset).dontAnimate();
                    RequestManager with = Glide.with(iv.getContext());
                    with.setDefaultRequestOptions(options);
                    RequestBuilder<Drawable> requestBuilder = with.load(mediaUri).thumbnail(thumbnailScale);
                    requestBuilder.into(iv);
                }
            } else {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.videothumb_asset).error(R.drawable.videothumb_asset).dontAnimate();
                RequestManager with = Glide.with(iv.getContext());
                with.setDefaultRequestOptions(options);
                // Below Q, Glide reads the path string directly, with the same fallback drawables.
                RequestBuilder<Drawable> requestBuilder = with.load(uri).thumbnail(thumbnailScale);
                requestBuilder
                        .into(iv);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load a media file's thumbnail.
     * - If the path is empty, show the default video thumbnail.
     * - On Android Q and later, load it through the file's media Uri.
     */
    public static final void loadThumbnailOrDefault(String uri, ImageView iv, int placeholderId) {
        try {
            if (TextUtils.isEmpty(uri)) {
                // This case uses the fixed video drawable, not the caller's placeholderId.
                iv.setImageResource(R.drawable.videothumb_asset);
            } else {
                // The view is not cleared before loading here; Glide's into() cancels the request
                // already tied to the same view.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri mediaUri = MediaUtils.findMediaUri(uri);
                    // A null Uri clears any pending load and shows the placeholder.
                    if (mediaUri != null) {
                        RequestOptions options = new RequestOptions().placeholder(placeholderId).error(placeholderId).dontAnimate();
                        RequestManager with = Glide.with(iv.getContext());
                        with.setDefaultRequestOptions(options);
                        RequestBuilder<Drawable> requestBuilder = with.load(mediaUri).thumbnail(thumbnailScale);
                        requestBuilder.into(iv);
                    } else {
                        Glide.with(iv.getContext()).clear(iv);
                        iv.setImageResource(placeholderId);
                    }
                } else {
                    // Below Q, the raw path goes to Glide, with the caller's placeholder used both
                    // while loading and on error.
                    RequestOptions options = new RequestOptions().placeholder(placeholderId).error(placeholderId).dontAnimate();
                    RequestManager with = Glide.with(iv.getContext());
                    with.setDefaultRequestOptions(options);
                    RequestBuilder<Drawable> requestBuilder = with.load(uri).thumbnail(thumbnailScale);
                    requestBuilder
                            .into(iv);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Load a thumbnail through the file's media Uri under scoped storage, else from its path;
     * an empty path shows the placeholder.
     */
    public static final void loadThumbnailWithPlaceholder(String uri, ImageView iv, int placeholderId) {
        try {
            // The view is reset to the video drawable first. Under scoped storage with no media
            // Uri found, that drawable stays, not placeholderId.
            Glide.with(iv.getContext()).clear(iv);
            iv.setImageResource(R.drawable.videothumb_asset);
            // The source is chosen by the scopedStorage flag rather than SDK level; under it the
            // path is looked up even when empty.
            if (ConverterActivity.scopedStorage) {
                Uri mediaUri = MediaUtils.findMediaUri(uri);
                if (mediaUri != null) {
                    RequestOptions options = new RequestOptions().placeholder(placeholderId).error(placeholderId).centerCrop().dontAnimate();
                    RequestManager with = Glide.with(iv.getContext());
                    with.setDefaultRequestOptions(options);
                    RequestBuilder<Drawable> requestBuilder = with.load(mediaUri).thumbnail(thumbnailScale);
                    requestBuilder.into(iv);
                }
            } else if (!TextUtils.isEmpty(uri)) {
                RequestOptions options = new RequestOptions().placeholder(placeholderId).error(placeholderId).centerCrop().dontAnimate();
                RequestManager with = Glide.with(iv.getContext());
                with.setDefaultRequestOptions(options);
                RequestBuilder<Drawable> requestBuilder = with.load(uri).thumbnail(thumbnailScale);
                requestBuilder.into(iv);
            } else {
                iv.setImageResource(placeholderId);
            }

        } catch (Exception e) {
            // Exceptions are printed and swallowed, so the view keeps its last image.
            e.printStackTrace();
        }
    }
}
