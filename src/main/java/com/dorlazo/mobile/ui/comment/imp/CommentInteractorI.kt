/*
 * Realm-backed implementation of the comment data layer. Reads query Realm on the calling thread
 * and return live objects, which stay usable because one held instance is opened on the first read
 * and released only by cleanup. Writes go to the RoomApiService first; after a successful response
 * arrives on the main thread, the result is saved or removed through an async Realm transaction.
 * The comments field holds the result set chosen by the last init call, and the listener methods
 * attach the presenter callback to it.
 */
package com.dorlazo.mobile.ui.comment.imp

import com.dorlazo.mobile.data.api.composites.Comment
import com.dorlazo.mobile.data.api.room.RoomApiService
import com.dorlazo.mobile.ui.comment.CommentInteractor

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import rx.android.schedulers.AndroidSchedulers

/**
 * Handles fetching and communication with database for comment
 */
open class CommentInteractorI(val roomApiService: RoomApiService) : CommentInteractor {

    /**
     * Live results for the parent chosen by the last init call; the field is null before any init
     * and after cleanup.
     */
    private var comments: RealmResults<Comment>? = null

    /**
     * Realm instances are reference counted per thread. This one stays open until cleanup so
     * results and objects handed out by this class remain usable.
     */
    private var heldRealm: Realm? = null

    private fun holdRealm() {
        if (heldRealm == null) heldRealm = Realm.getDefaultInstance()
    }

    override fun initWithAssetKey(assetKey: String) {
        holdRealm()
        // Because holdRealm ran first, closing this instance below only drops one reference count,
        // so the query results stay valid while the held instance is open.
        val immediateRealm = Realm.getDefaultInstance()
        try {
            // Matches on parent, newest first by createdOn. Listeners already attached to the
            // previous results are not moved to the new ones.
            comments = immediateRealm.where(Comment::class.java)
                    .equalTo("parent", assetKey)
                    .sort("createdOn", Sort.DESCENDING)
                    .findAll()
        } finally {
            immediateRealm.close()
        }
    }

    override fun initWithCompositeKey(compositeKey: String) {
        holdRealm()
        val immediateRealm = Realm.getDefaultInstance()
        try {
            comments = immediateRealm.where(Comment::class.java)
                    .equalTo("parent", compositeKey)
                    .sort("createdOn", Sort.DESCENDING)
                    .findAll()
        } finally {
            immediateRealm.close()
        }
    }

    override fun getComment(commentKey: String): Comment? {
        holdRealm()
        val immediateRealm = Realm.getDefaultInstance()
        try {
            // findFirst gives null when no comment has this bckey; a found object stays live only
            // while the held Realm is open.
            return immediateRealm.where(Comment::class.java)
                    .equalTo("bckey", commentKey)
                    .findFirst()
        } finally {
            immediateRealm.close()
        }
    }

    override fun deleteComment(commentKey: String) {
        // Errors and unsuccessful responses leave the local store unchanged and report nothing.
        roomApiService.deleteComment(commentKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // delete comment from db
                        val immediateRealm = Realm.getDefaultInstance()
                        try {
                            // The delete runs on Realm's background thread with its own instance
                            // and looks the comment up again by bckey; a missing comment is
                            // skipped.
                            immediateRealm.executeTransactionAsync(
                                    Realm.Transaction {
                                        val comment = it.where(Comment::class.java)
                                                .equalTo("bckey", commentKey)
                                                .findFirst()
                                        comment?.deleteFromRealm()
                                    })
                        } finally {
                            immediateRealm.close()
                        }
                    }
                }) { }
    }

    override fun updateComment(commentKey: String, commentText: String, callback: CommentPresenterI.Callback) {
        // A failed call, an unsuccessful response or a response without a valid first item ends in
        // onError, which receives null unless a throwable was raised.
        callback.onLoading()
        roomApiService.updateComment(commentKey, commentText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commentResponse ->
                    if (commentResponse.isSuccessful && commentResponse.isFirstItemValid) {
                        // update comment in db
                        val immediateRealm = Realm.getDefaultInstance()
                        try {
                            // copyToRealmOrUpdate writes the first returned comment and replaces
                            // any stored object with the same primary key.
                            immediateRealm.executeTransactionAsync(Realm.Transaction { realm ->
                                realm.copyToRealmOrUpdate(commentResponse.data[0])
                            })
                        } finally {
                            immediateRealm.close()
                            // This runs in the finally block once the transaction is queued, not
                            // when it commits, so listeners may see the change after
                            // onDoneLoading.
                            callback.onDoneLoading()
                        }
                    } else {
                        callback.onError(null)
                    }
                }) { throwable -> callback.onError(throwable) }
    }

    override fun createCommentForAsset(assetKey: String, commentText: String, callback: CommentPresenterI.Callback) {
        callback.onLoading()
        // Same flow as updateComment, except that it posts a new comment under assetKey and stores
        // the server's copy.
        roomApiService.addComment(assetKey, commentText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commentResponse ->
                    if (commentResponse.isSuccessful && commentResponse.isFirstItemValid) {
                        // save comment in db
                        val immediateRealm = Realm.getDefaultInstance()
                        try {
                            immediateRealm.executeTransactionAsync(Realm.Transaction { realm ->
                                realm.copyToRealmOrUpdate(commentResponse.data[0])
                            })
                        } finally {
                            immediateRealm.close()
                            callback.onDoneLoading()
                        }
                    } else {
                        callback.onError(null)
                    }
                }) { throwable -> callback.onError(throwable) }
    }

    override fun getComments(parentKey: String): RealmResults<Comment> {
        holdRealm()
        val immediateRealm = Realm.getDefaultInstance()
        try {
            // Unlike the init methods, these results load asynchronously: the set stays empty
            // until Realm's query completes, and it is never stored in the comments field.
            return immediateRealm.where(Comment::class.java)
                    .equalTo("parent", parentKey)
                    .sort("createdOn", Sort.DESCENDING)
                    .findAllAsync()
        } finally {
            immediateRealm.close()
        }
    }

    override fun createCommentForComposite(compositeKey: String, commentText: String, callback: CommentPresenterI.Callback) {
        // Composite comments use the same addComment request, with the composite key in place of
        // the asset key.
        createCommentForAsset(compositeKey, commentText, callback)
    }

    override fun addChangeListener(callback: CommentPresenterI.Callback) {
        // With no prior init call, comments is null and nothing is registered.
        comments?.addChangeListener(callback)

        // force update of comment list
        callback.onChange(comments, null)
    }

    override fun removeChangeListener(callback: CommentPresenterI.Callback) {
        comments?.removeChangeListener(callback)
    }

    override fun cleanup() {
        // This drops the reference and releases the Realm held for it. Listeners added earlier
        // stay registered while another holder keeps this thread's Realm open.
        comments = null
        heldRealm?.close()
        // Resetting the field lets a later holdRealm call open a fresh instance.
        heldRealm = null
    }
}
