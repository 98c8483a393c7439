/*
 * Concrete binding for the compact comment row that shows a comment's poster name, message and
 * creation date. setComment and invalidateAll record dirty bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the object's lock and, if a relevant bit is
 * set, reads the comment once and writes all three text views. The avatar is only looked up by id
 * and receives no data here.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.ui.component.AvatarView;

public class CommentHolderBindingImpl extends CommentHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar has an id but no bound expression, so mapBindings places it in slot 4 of the
        // five-slot array; slots 0 to 3 are the root and the three bound text views.
        sViewsWithIds.put(R.id.avatar, 4);
    }

    public CommentHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

        // Overwrites the all-ones initial flags with the full-refresh bit 0x2 so the first pass
        // populates every text view.
        invalidateAll();
    }
    private CommentHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(AvatarView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.commentView.setTag(null);
        this.createdOn.setTag(null);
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
            // ORing in 0x1 keeps any other pending bit; repeated calls before the rebind runs
            // collapse into one view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen together, so a flag set by a concurrent setter after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCommentUserName = null;
        java.util.Date commentCreatedOn = null;
        com.dorlazo.mobile.data.api.composites.User userComment = null;
        java.lang.String commentMessage = null;
        com.dorlazo.mobile.data.api.composites.Comment comment = mComment;

        // Mask 0x3 is the comment bit or the full-refresh bit. Example: flags of 0x2 after
        // invalidateAll give 0x2 & 0x3 = 2, so the views refresh even if no comment was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.message
                    commentMessage = comment.getMessage();
                    // read comment.user
                    userComment = comment.getUser();
                    // read comment.createdOn
                    commentCreatedOn = comment.getCreatedOn();
                }


                // A comment without a user leaves the name null rather than failing, and a null
                // comment leaves all three values null.
                if (userComment != null) {
                    // read comment.user.displayName
                    userCommentUserName = userComment.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorlazo.mobile.ui.Bindings.setCommentDate(this.createdOn, commentCreatedOn);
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
