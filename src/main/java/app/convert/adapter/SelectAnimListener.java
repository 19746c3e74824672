/*
 * Runs when the check animation ends. It first calls onItemClick on the adapter's listener, then
 * marks the item at the captured position in filteredVideos as selected and copies that flag onto
 * firstImage. It then calls onItemLongClick on the listener, which it reads again for that call.
 */
package app.convert.adapter;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import app.databinding2.BaseCheckableCardBinding;

/**
 * Marks the item as selected once the check animation has finished.
 */
public final class SelectAnimListener implements Animator.AnimatorListener {
    public final VideoAdapter owner;
    public final View itemView;
    /**
     * The index into owner.filteredVideos is fixed when the listener is built. It is used as is
     * when the animation ends, with no check that the list is unchanged.
     */
    public final int position;
    public final BaseCheckableCardBinding binding;

    public SelectAnimListener(VideoAdapter videoAdapter, View view, int itemPosition, BaseCheckableCardBinding baseCheckableCardBinding) {
        this.owner = videoAdapter;
        this.itemView = view;
        this.position = itemPosition;
        this.binding = baseCheckableCardBinding;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        VideoAdapter.ItemClickListener listener = this.owner.itemClickListener;
        if (listener != null) {
            listener.onItemClick(this.itemView, this.position);
        }
        // The flag is set before firstImage reads it back, so the image always ends up in the
        // selected state.
        this.owner.filteredVideos.get(this.position).selected = true;
        ImageView imageView = this.binding.firstImage;
        imageView.setSelected(this.owner.filteredVideos.get(this.position).selected);
        // The listener is read again here. If none is set, both callbacks are skipped, but the
        // selection still changes.
        VideoAdapter.ItemClickListener listener2 = this.owner.itemClickListener;
        if (listener2 != null) {
            listener2.onItemLongClick(this.itemView, this.position);
        }
    }
}
