/*
 * Contract for the comment screen's data layer. It covers remote create, update and delete calls
 * reported through a presenter callback, plus local comment lookups and live result sets. An init
 * method selects the parent whose comments the change-listener methods then observe.
 */
package com.dorlazo.mobile.ui.comment

import com.dorlazo.mobile.app.base.mvp.Interactor
import com.dorlazo.mobile.data.api.composites.Comment
import com.dorlazo.mobile.ui.comment.imp.CommentPresenterI

import io.realm.RealmResults

/**
 * Handles fetching and communication with database for comment
 */
interface CommentInteractor : Interactor {
    fun initWithAssetKey(assetKey: String)
    fun initWithCompositeKey(compositeKey: String)

    fun getComment(commentKey: String): Comment?

    fun deleteComment(commentKey: String)
    fun updateComment(commentKey: String, commentText: String, callback: CommentPresenterI.Callback)
    fun createCommentForAsset(assetKey: String, commentText: String, callback: CommentPresenterI.Callback)
    fun createCommentForComposite(compositeKey: String, commentText: String, callback: CommentPresenterI.Callback)
    fun getComments(parentKey: String): RealmResults<Comment>

    fun addChangeListener(callback: CommentPresenterI.Callback)
    fun removeChangeListener(callback: CommentPresenterI.Callback)
}
