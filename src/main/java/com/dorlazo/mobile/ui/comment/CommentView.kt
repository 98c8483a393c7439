/*
 * Display contract the comment presenter drives, covering loading and error states, the text
 * field, navigation back and the comment list. It also serves as the adapter's comment listener
 * and as a TextWatcher for the input.
 */
package com.dorlazo.mobile.ui.comment

import android.text.TextWatcher

import com.dorlazo.mobile.app.base.mvp.View
import com.dorlazo.mobile.data.api.composites.Comment
import com.dorlazo.mobile.ui.wall.CommentAdapter

import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults

/**
 * View for creating or editing comments
 */
interface CommentView : View, CommentAdapter.CommentListener, TextWatcher {
    fun showPostingComment()
    fun stopLoading()
    fun clearCommentField()
    fun backToAssetDetail()
    fun updateComments(comments: RealmResults<Comment>, changeSet: OrderedCollectionChangeSet?)
    fun showComment(comment: Comment?)
    fun showError(throwable: Throwable)
}
