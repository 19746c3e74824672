/*
 * Runs when the uncheck animation ends. It calls onItemClick, clears selected on the item at the
 * captured position in the owner's filteredVideos, and calls onItemLongClick. Only after that does
 * it copy the cleared flag onto firstImage.
 */
package app.convert.adapter;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import app.databinding2.BaseCheckableCardBinding;

/**
 * Clears the item's selection once the uncheck animation has finished.
 */
public final class UnselectAnimListener implements Animator.AnimatorListener {
    public final VideoAdapter owner;
    public final View itemView;
    /**
     * The index is fixed at construction and used without checking that filteredVideos still has
     * the same item there.
     */
    public final int position;
    public final BaseCheckableCardBinding binding;

    public UnselectAnimListener(VideoAdapter videoAdapter, View view, int itemPosition, BaseCheckableCardBinding baseCheckableCardBinding) {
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
        // The flag is cleared before onItemLongClick runs, so that callback sees the item
        // deselected in the list while firstImage has not yet been updated.
        this.owner.filteredVideos.get(this.position).selected = false;
        VideoAdapter.ItemClickListener listener2 = this.owner.itemClickListener;
        if (listener2 != null) {
            listener2.onItemLongClick(this.itemView, this.position);
        }
        ImageView imageView = this.binding.firstImage;
        imageView.setSelected(this.owner.filteredVideos.get(this.position).selected);
    }
}
