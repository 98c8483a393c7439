/*
 * Hosts a screen for writing a new comment on an asset or composite, or editing an existing one,
 * above the list of its comments. The asset, composite and comment keys come from the Intent built
 * by the companion factories, or from the saved-state bundle after recreation, and are passed to
 * the injected presenter's start. The CommentView overrides update the list, the edit field and
 * the posting indicator. currentComment follows the edit field on every keystroke, while
 * oldComment keeps the message first loaded for editing; checkCommentState compares the two to
 * decide whether leaving needs a discard confirmation.
 */
package com.dorlazo.mobile.ui.comment.imp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlazo.mobile.R
import com.dorlazo.mobile.app.HasComponent
import com.dorlazo.mobile.app.MainApplication
import com.dorlazo.mobile.data.api.composites.Comment
import com.dorlazo.mobile.databinding.CommentActivityBinding
import com.dorlazo.mobile.ui.comment.CommentComponent
import com.dorlazo.mobile.ui.comment.CommentModule
import com.dorlazo.mobile.ui.comment.CommentPresenter
import com.dorlazo.mobile.ui.comment.CommentView
import com.dorlazo.mobile.ui.comment.DaggerCommentComponent
import com.dorlazo.mobile.ui.wall.CommentAdapter
import com.google.android.material.snackbar.Snackbar
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults
import javax.inject.Inject

/**
 * View for adding comments onto an asset, or composite. Allows the ability to write a comment, and
 * see the comment stream.
 */
class CommentActivity : AppCompatActivity(),
        HasComponent<CommentComponent>, CommentView {
    /**
     * Builds a new Dagger component on every read by joining MainApplication's application
     * component with a CommentModule bound to this activity; doInjection reads it through the
     * Kotlin property component.
     */
    override fun getComponent(): CommentComponent {
        return DaggerCommentComponent.builder()
                .applicationComponent((application as MainApplication).component)
                .commentModule(CommentModule(this))
                .build()
    }

    /**
     * Set by doInjection in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var presenter: CommentPresenter

    @Inject
    lateinit var adapter: CommentAdapter

    /**
     * Assigned by setContentView in onCreate before presenter.start, so view callbacks made after
     * that find the views in place.
     */
    lateinit var binding: CommentActivityBinding
    var assetKey: String? = null
    var compositeKey: String? = null
    var commentKey: String? = null
    /**
     * Message of the edited comment as first shown. It survives recreation, is cleared by
     * clearCommentField, and is compared with currentComment in checkCommentState.
     */
    var oldComment: String? = null
    /**
     * Copy of the edit field text, refreshed by onTextChanged.
     */
    var currentComment: String? = null
    var editMode: Boolean = false

    override fun doInjection() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here because presenter is used at the end of onCreate.
        doInjection()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment)
        assetKey = intent.getStringExtra("asset::key")
        compositeKey = intent.getStringExtra("key::composite")
        commentKey = intent.getStringExtra(Comment.KEY)
        editMode = intent.getBooleanExtra(EDIT_MODE, false)

        // Saved state wins over the Intent. Each key is read again from the bundle, and a key that
        // was not saved because it was null comes back null instead of keeping its Intent value.
        if (savedInstanceState != null) {
            assetKey = savedInstanceState.getString("asset::key")
            compositeKey = savedInstanceState.getString("key::composite")
            commentKey = savedInstanceState.getString(Comment.KEY)
            editMode = savedInstanceState.getBoolean(EDIT_MODE)
            oldComment = savedInstanceState.getString(CommentActivity.KEY_OLD_COMMENT)
            currentComment = savedInstanceState.getString(CommentActivity.KEY_CURRENT_COMMENT)
        }
        presenter.start(assetKey, compositeKey, commentKey)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        // Null values are skipped, so on restore they read back as null.
        if (assetKey != null && outState != null) {
            outState.putString("asset::key", assetKey)
        }

        if (compositeKey != null && outState != null) {
            outState.putString("key::composite", compositeKey)
        }

        if (commentKey != null && outState != null) {
            outState.putString(Comment.KEY, commentKey)
        }

        if (oldComment != null && outState != null) {
            outState.putString(CommentActivity.KEY_OLD_COMMENT, oldComment)
        }
        if (currentComment != null && outState != null) {
            outState.putString(CommentActivity.KEY_CURRENT_COMMENT, currentComment)
        }

        // editMode is written whenever there is a bundle, so a restored activity keeps its mode.
        if (outState != null) {
            outState.putBoolean(CommentActivity.EDIT_MODE, editMode)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Routes the toolbar close arrow through onBackPressed, so the unsaved-changes check
            // also applies there.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun init() {

        binding.commentList.layoutManager = LinearLayoutManager(this)
        // Hides the per-row actions. In edit mode the adapter is also told which comment is being
        // edited.
        adapter.setShowActions(false)
        if (editMode) {
            adapter.setSelectedComment(commentKey)

        }
        binding.commentList.adapter = adapter
        // disables change animations when updating the ui.
        binding.commentList.itemAnimator?.changeDuration = 0

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp)

        binding.commentEditText.addTextChangedListener(this)
        binding.refresh.setColorSchemeResources(R.color.dorlazo_blue)
        // Swipe-to-refresh is turned off; the refresh view only shows progress through
        // showPostingComment and stopLoading.
        binding.refresh.isEnabled = false

        if (editMode) {
            binding.toolbarTitle.setText(R.string.edit_your_comment)
        } else {
            // give focus in the edit text and
            // shows the keyboard
            binding.commentEditText.requestFocus()
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(binding.commentEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // In edit mode the text is saved onto commentKey; otherwise a new comment is created for
        // whichever of assetKey or compositeKey is set.
        binding.saveComment.setOnClickListener({
            if (editMode) {
                presenter.onSaveComment(commentKey, binding.commentEditText.text?.toString())
            } else {
                presenter.onCreateComment(assetKey, compositeKey, binding.commentEditText.text?.toString())
            }
        })

        binding.cancelComment.setOnClickListener({
            onBackPressed()
        })

    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Save is enabled only while the field has text. For example, deleting the last character
     * disables it and sets currentComment to "".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.saveComment.isEnabled = s!!.isNotEmpty()
        currentComment = s.toString()
    }

    /**
     * The results go to the layout binding and to the adapter, which uses the change set to update
     * rows.
     */
    override fun updateComments(comments: RealmResults<Comment>, changeSet: OrderedCollectionChangeSet?) {
        binding.comments = comments
        adapter.update(comments, changeSet)
    }

    /**
     * Locks the field and the save button while a post is in flight.
     */
    override fun showPostingComment() {
        binding.refresh.isRefreshing = true
        binding.saveComment.isEnabled = false
        binding.commentEditText.isEnabled = false
    }

    /**
     * Only the field is unlocked. The save button comes back on the next text change or through
     * showError.
     */
    override fun stopLoading() {
        binding.refresh.isRefreshing = false
        binding.commentEditText.isEnabled = true
    }

    /**
     * Calls super directly, so leaving after a successful post skips the discard check.
     */
    override fun backToAssetDetail() {
        super.onBackPressed()
        overridePendingTransition(R.anim.no_change, R.anim.slide_out)
    }

    /**
     * Clearing triggers onTextChanged, which sets currentComment to "". With oldComment null, the
     * next back press leaves without a dialog.
     */
    override fun clearCommentField() {
        binding.commentEditText.text.clear()
        oldComment = null
    }

    override fun showError(throwable: Throwable) {
        Snackbar.make(binding.root, R.string.comment_failed, Snackbar.LENGTH_LONG).show()
        binding.saveComment.isEnabled = true
    }

    /**
     * setText triggers onTextChanged, so currentComment equals the loaded message. oldComment is
     * set only while null, so a value restored after recreation is kept.
     */
    override fun showComment(comment: Comment?) {
        if (comment != null) {
            binding.commentEditText.setText(comment.message)
            binding.commentEditText.requestFocus()
            binding.commentEditText.append("")
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(binding.commentEditText, InputMethodManager.SHOW_IMPLICIT)
            if (oldComment == null) {
                oldComment = comment.message
            }
        }
    }

    override fun onEditCommentClicked(comment: Comment?) {
        TODO("not implemented")
    }

    override fun onDeleteCommentClicked(comment: Comment?) {
        TODO("not implemented")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped when the activity is destroyed.
        presenter.stop()
    }

    /**
     * Leaves at once only when checkCommentState returns true. Otherwise the dialog it shows
     * decides.
     */
    override fun onBackPressed() {
        if (checkCommentState()) {
            super.onBackPressed()
            overridePendingTransition(R.anim.no_change, R.anim.slide_out)
        }
    }

    /**
     * Returns true when nothing would be lost. No text and no original gives true. New text with
     * no original, such as "hi", gives false. In edit mode, original "abc" with current "abc"
     * gives true, while current "ab" or "" gives false.
     */
    private fun checkCommentState(): Boolean {
        var flag = false

        if (currentComment.isNullOrEmpty() && oldComment == null) {
            flag = true
        } else if (oldComment == null && currentComment != null){
            flag = false
        } else if (currentComment != null && !currentComment?.equals(oldComment)!!) {
            flag = false
        } else {
            flag = true
        }

        // Continue leaves through super.onBackPressed, bypassing this check. Go back only
        // dismisses the dialog.
        if (!flag) {
            AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.comment_unsaved)
                    .setMessage(R.string.discard_comment_changes)
                    .setNegativeButton(R.string.label_go_back, { di, _ ->
                        di.dismiss()
                    })
                    .setPositiveButton(R.string.label_continue, { _, _ ->
                        super.onBackPressed()
                        overridePendingTransition(R.anim.no_change, R.anim.slide_out)
                    })
                    .show()
        }

        return flag
    }

    companion object {

        /**
         * Keys shared by the Intent extras and the saved-state bundle.
         */
        val EDIT_MODE = "key::edit"
        val KEY_OLD_COMMENT = "key::old::comment"
        val KEY_CURRENT_COMMENT = "key::current::comment"


        /**
         * Opens the screen to add a new comment to an asset, with edit mode off.
         */
        fun buildAssetIntent(context: Context, assetKey: String): Intent {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra("asset::key", assetKey)
            return intent
        }

        /**
         * Same as buildAssetIntent, but for a composite key.
         */
        fun buildCompositeIntent(context: Context, compositeKey: String): Intent {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra("key::composite", compositeKey)
            return intent
        }

        /**
         * Adds edit mode and the key of the comment to edit on top of the asset intent.
         */
        fun buildAssetIntentWithCommentKey(context: Context, assetKey: String, commentKey: String): Intent {
            val intent = buildAssetIntent(context, assetKey)
            intent.putExtra(EDIT_MODE, true);
            intent.putExtra(Comment.KEY, commentKey);
            return intent
        }

        /**
         * Composite counterpart of buildAssetIntentWithCommentKey.
         */
        fun buildCompositeIntentWithCommentKey(context: Context, compositeKey: String, commentKey: String): Intent {
            val intent = buildCompositeIntent(context, compositeKey)
            intent.putExtra(EDIT_MODE, true);
            intent.putExtra(Comment.KEY, commentKey);
            return intent
        }
    }
}
