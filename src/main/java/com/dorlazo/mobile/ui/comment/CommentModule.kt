/*
 * Dagger module that binds the presenter to a CommentPresenterI built from the activity and
 * interactor, and exposes the activity itself as the adapter's comment listener; both bindings are
 * activity-scoped.
 */
package com.dorlazo.mobile.ui.comment

import com.dorlazo.mobile.ui.ActivityScope
import com.dorlazo.mobile.ui.comment.imp.CommentActivity
import com.dorlazo.mobile.ui.comment.imp.CommentPresenterI
import com.dorlazo.mobile.ui.wall.CommentAdapter

import dagger.Module
import dagger.Provides

@Module
class CommentModule constructor(val commentActivity: CommentActivity) {
    @ActivityScope @Provides
    fun presenter(commentInteractor: CommentInteractor): CommentPresenter {
        return CommentPresenterI(commentActivity, commentInteractor)
    }

    @ActivityScope @Provides
    fun listener(): CommentAdapter.CommentListener {
        return commentActivity
    }
}
