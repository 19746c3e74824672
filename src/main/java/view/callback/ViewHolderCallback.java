/*
 * Callback contract that hands one RecyclerView.ViewHolder to an implementer to bind.
 */
package view.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {
  void bindViewHolder(RecyclerView.ViewHolder holder);
}
