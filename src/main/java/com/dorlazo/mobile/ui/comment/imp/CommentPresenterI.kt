package com.dorlazo.mobile.ui.comment.imp

import com.dorlazo.mobile.data.api.composites.Comment
import com.dorlazo.mobile.ui.comment.CommentInteractor
import com.dorlazo.mobile.ui.comment.CommentPresenter
import com.dorlazo.mobile.ui.comment.CommentView
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults

/**
 * Simple [CommentPresenter] implementation.
 * Given a [CommentView] and [CommentInteractor],
 * responds to input from the view, queries the interactor and updates the view.
 *
 * @property commentView postman to deliver the comments to the user.
 * @property commentInteractor shopping assistant fetching the comments.
 */
open class CommentPresenterI(val commentView: CommentView, val commentInteractor: CommentInteractor) : CommentPresenter {

    /**
     * One shared listener receives both the query change events and the loading, done and error
     * results of create and update, so all of them reach the same view.
     */
    val callback = Callback()

    override fun start(assetKey: String?, compositeKey: String?, commentKey: String?) {
        // Init the view.
        commentView.init()

        // Find and track comments.
        assetKey?.let { commentInteractor.initWithAssetKey(assetKey) }
        // Either key, both or neither may be given, and each non-null key initialises the
        // interactor, asset first.
        compositeKey?.let { commentInteractor.initWithCompositeKey(compositeKey) }

        // Get the comment to edit if we need to.
        commentKey?.let { commentView.showComment(commentInteractor.getComment(commentKey)) }
        // Registered only after the interactor has been initialised and any edited comment shown.
        commentInteractor.addChangeListener(callback)
    }

    override fun stop() {
        commentInteractor.cleanup()
    }

    override fun onSaveComment(commentKey: String?, commentText: String?) {
        // Both the key and the text are required, otherwise the call does nothing and shows no
        // error; unlike creation, empty text is let through.
        if (commentKey != null && commentText != null) {
            commentInteractor.updateComment(commentKey, commentText, callback)
        }
    }

    override fun onCreateComment(assetKey: String?, compositeKey: String?, commentText: String?) {

        // Null or empty text is dropped silently. If both keys are given, one comment is created
        // for each.
        if (commentText != null && commentText.isNotEmpty()) {
            assetKey?.let { commentInteractor.createCommentForAsset(assetKey, commentText, callback) }
            compositeKey?.let { commentInteractor.createCommentForComposite(compositeKey, commentText, callback) }
        }
    }

    inner class Callback : OrderedRealmCollectionChangeListener<RealmResults<Comment>> {
        /**
         * A null list is skipped, but a null changeSet is passed to the view as is.
         */
        override fun onChange(comments: RealmResults<Comment>?, changeSet: OrderedCollectionChangeSet?) {
            if (comments != null) {
                commentView.updateComments(comments, changeSet)
            }
        }

        fun onLoading() = commentView.showPostingComment()
        fun onDoneLoading() {
            commentView.stopLoading()
            commentView.clearCommentField()

            // Jump back to the asset view.
            commentView.backToAssetDetail()
        }

        /**
         * Loading always stops, even when there is no throwable to show.
         */
        fun onError(throwable: Throwable?) {
            commentView.stopLoading()
            throwable?.let { commentView.showError(throwable) }
        }
    }
}
