package com.dorlazo.mobile.ui.comment

/**
 * Handles use cases for creating and editing comments
 */
interface CommentPresenter {
    /**
     * Every key is nullable, and callers pass only the ones they hold.
     */
    fun start(assetKey: String?, compositeKey: String?, commentKey: String?)
    fun stop()
    fun onSaveComment(commentKey: String?, commentText: String?)
    fun onCreateComment(assetKey: String?, compositeKey: String?, commentText: String?)
}
