/*
 * Shows Comment records in a RecyclerView, with each row collapsed or expanded to reveal edit and
 * delete actions. update() rebuilds the backing list from Realm results and replays Realm's change
 * ranges as RecyclerView notifications. getItemViewType turns each item's expanded flag into a
 * layout id, and onCreateViewHolder maps that id to the matching holder. Row taps flip the flag
 * through toggleExpansion, and edit or delete taps go to the injected CommentListener.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.BindingViewHolder;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.databinding.CommentExpandedBinding;
import com.dorlazo.mobile.databinding.CommentHolderBinding;
import com.dorlazo.mobile.ui.ExpandableItem;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class CommentAdapter extends RecyclerView.Adapter<BindingViewHolder<Comment>> {

  private final CommentListener commentListener;

  /**
   * Stays null until the first update(), which is why getItemCount guards it; getItemViewType and
   * onBindViewHolder assume it is set.
   */
  private List<ExpandableItem<Comment>> comments;
  /**
   * When false, taps on collapsed rows are ignored, so the action row never opens.
   */
  private boolean showActions = true;
  /**
   * Bckey of the comment to highlight. setSelectedComment sends no notification, so it only takes
   * effect when a collapsed row is next bound.
   */
  private String selectedCommentKey = null;

  @Inject
  public CommentAdapter(CommentListener commentListener) {
    this.commentListener = commentListener;
  }

  public void setShowActions(boolean b) {
    this.showActions = b;
  }

  public void update(RealmResults<Comment> fresh, OrderedCollectionChangeSet changeSet){
    // Every item starts collapsed again here, so any open row closes whenever new results arrive.
    comments = buildItemList(fresh);

    // A null change set carries no ranges to replay, so the whole list is redrawn instead.
    if (changeSet == null) {
      notifyDataSetChanged();
      return;
    }
    // Handle deletions, last range first so earlier indices stay valid
    OrderedCollectionChangeSet.Range[] deletionRanges = changeSet.getDeletionRanges();
    for (int i = deletionRanges.length - 1; i >= 0; i--) {
      OrderedCollectionChangeSet.Range range = deletionRanges[i];
      notifyItemRangeRemoved(range.startIndex, range.length);
    }

    // Handle insertions
    for (OrderedCollectionChangeSet.Range range : changeSet.getInsertionRanges()) {
      notifyItemRangeInserted(range.startIndex, range.length);
    }

    // Handle updates
    for (OrderedCollectionChangeSet.Range range : changeSet.getChangeRanges()) {
      notifyItemRangeChanged(range.startIndex, range.length);
    }
  }

  public void setSelectedComment(@Nullable String key){
    selectedCommentKey = key;
  }

  @Override
  public BindingViewHolder<Comment> onCreateViewHolder(ViewGroup parent, int viewType) {

    // The view type is the layout resource id returned by getItemViewType, so this comparison
    // chooses the holder class.
    if(viewType == R.layout.comment_row_expanded){
      return new CommentExpandedViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_row_expanded, parent, false));
    } else {
      return new CommentViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(BindingViewHolder<Comment> holder, int position) {
    holder.bind(comments.get(position).item);
  }

  @Override
  public int getItemCount() {
    return comments != null ? comments.size() : 0;
  }

  @Override
  public int getItemViewType(int position) {
    if(comments.get(position).expanded){
      return R.layout.comment_row_expanded;
    } else {
      return R.layout.row_comment;
    }
  }

  private List<ExpandableItem<Comment>> buildItemList(RealmResults<Comment> data) {
    List<ExpandableItem<Comment>> cList = new ArrayList<>(data.size());

    for(Comment c : data){
      cList.add(new ExpandableItem<>(false, c));
    }

    return cList;
  }

  /**
   * Expanded row: tapping it collapses it again, and its edit and delete buttons pass the bound
   * comment to the listener.
   */
  class CommentExpandedViewHolder extends BindingViewHolder<Comment> {

    private final CommentExpandedBinding binding;

    CommentExpandedViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(final Comment viewModel) {
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read when the tap happens, not when the row is bound, so it stays
          // correct after rows above it are inserted or removed.
          toggleExpansion(getAdapterPosition());
        }
      });

      binding.editComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          commentListener.onEditCommentClicked(viewModel);
        }
      });

      binding.deleteComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          commentListener.onDeleteCommentClicked(viewModel);
        }
      });

      binding.setComment(viewModel);
      binding.avatar.setUserNoFade(viewModel.getUser());
    }
  }

  /**
   * Collapsed row, which also draws the selected-comment highlight.
   */
  class CommentViewHolder extends BindingViewHolder<Comment> {

    private final CommentHolderBinding binding;

    CommentViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(final Comment viewModel) {
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The row expands only when actions are shown and the comment allows editing or
          // deleting; otherwise the tap does nothing.
          if(showActions && (viewModel.canEdit() || viewModel.canDelete())) {
            toggleExpansion(getAdapterPosition());
          }
        }
      });

      // The key is checked first, so nothing matches while no selection is set. The else branch
      // resets recycled views to white.
      if(selectedCommentKey != null && selectedCommentKey.equals(viewModel.getBckey())){
        binding.commentView.setBackgroundColor(
            ContextCompat.getColor(itemView.getContext(), R.color.trans_bg_selected));
      } else {
        binding.commentView.setBackgroundColor(
            ContextCompat.getColor(itemView.getContext(), android.R.color.white));
      }

      binding.setComment(viewModel);
      binding.avatar.setUser(viewModel.getUser());
    }
  }

  /**
   * NO_POSITION is returned while the holder's position is not yet known, for example during a
   * pending update; indexing with it would fail.
   */
  private void toggleExpansion(int pos){
    if (pos == RecyclerView.NO_POSITION) {
      return;
    }
    comments.get(pos).expanded = !comments.get(pos).expanded;

    // Rebinding this item makes getItemViewType report the other layout, so the row is shown with
    // the other holder type.
    notifyItemChanged(pos); // this invalidates the pos clicked
  }

  /**
   * Receives the comment behind an expanded row's edit or delete button; the adapter does nothing
   * else with these taps.
   */
  public interface CommentListener {
    void onEditCommentClicked(Comment comment);
    void onDeleteCommentClicked(Comment comment);
  }
}
