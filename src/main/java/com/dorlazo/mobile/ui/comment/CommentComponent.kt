/*
 * Activity-scoped Dagger component that builds CommentModule's bindings on top of
 * ApplicationComponent and injects them into CommentActivity.
 */
package com.dorlazo.mobile.ui.comment

import com.dorlazo.mobile.app.ApplicationComponent
import com.dorlazo.mobile.ui.ActivityScope
import com.dorlazo.mobile.ui.comment.imp.CommentActivity

import dagger.Component

/**
 * Comment component
 */
@ActivityScope
@Component(dependencies = [ApplicationComponent::class], modules = [(CommentModule::class)])
interface CommentComponent {
    fun inject(commentActivity: CommentActivity)
}
