/*
 * Concrete binding for the expanded comment row that copies one Comment into the views: the
 * poster's display name, the message, the creation date, and the enabled state of the edit and
 * delete buttons. setComment and invalidateAll set bits in mDirtyFlags and request a rebind. The
 * base class later runs executeBindings, which takes and clears the flags under the object's lock
 * and refreshes the views whenever either bit is set. Avatar, space and guideline are located by
 * id only and receive no data here.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.ui.component.AvatarView;

public class CommentExpandedBindingImpl extends CommentExpandedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; mapBindings stores them in slots 6
        // to 8 of a nine-slot array, while slots 0 to 5 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    public CommentExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x2 so the
        // first executeBindings pass fills every bound view.
        invalidateAll();
    }
    private CommentExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(AvatarView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[1]
            , (Guideline) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[2]
            );
        // Clearing the view tags removes the markers mapBindings used to find these views, and
        // setRootTag then links the root view to this binding.
        this.commentView.setTag(null);
        this.createdOn.setTag(null);
        this.deleteComment.setTag(null);
        this.editComment.setTag(null);
        this.message.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id of "comment"
        if (41 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // ORing in 0x1 keeps any bit already pending, so several calls before the rebind runs
            // lead to one refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is zero, so every
        // callback reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs after the copy leaves its
        // bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCommentUserName = null;
        java.util.Date commentCreatedOn = null;
        com.dorlazo.mobile.data.api.composites.User userComment = null;
        boolean commentCanEdit = false;
        java.lang.String commentMessage = null;
        com.dorlazo.mobile.data.api.composites.Comment comment = mComment;
        boolean commentCanDelete = false;

        // Mask 0x3 covers the comment bit and the full-refresh bit. Example: after setComment
        // alone the flags are 0x1, 0x1 & 0x3 is 1, so all five bound views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every local keeps its default: both buttons end up disabled,
                // message and name are set to null, and setCommentDate gets a null date.
                if (comment != null) {
                    // read comment.canEdit
                    commentCanEdit = comment.canEdit();
                    // read comment.message
                    commentMessage = comment.getMessage();
                    // read comment.user
                    userComment = comment.getUser();
                    // read comment.createdOn
                    commentCreatedOn = comment.getCreatedOn();
                    // read comment.canDelete
                    commentCanDelete = comment.canDelete();
                }


                if (userComment != null) {
                    // read comment.user.displayName
                    userCommentUserName = userComment.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorlazo.mobile.ui.Bindings.setCommentDate(this.createdOn, commentCreatedOn);
            this.deleteComment.setEnabled(commentCanDelete);
            this.editComment.setEnabled(commentCanEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, commentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userCommentUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
