/*
 * Shows an availability note either as read-only text or as an editable field, then hands the
 * resulting text back to the calling activity. initViews binds the views. loadData reads the
 * "comment_text" and "comment_mode" extras into commentText and isEditMode and shows one of the
 * two views. saveResultAndFinish reads the text back from whichever view that mode shows.
 */
package com.dorvofen.ninetofiveapp.ui.activities.availability

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.base.ui.BaseActivityLegacyApp
import com.dorvofen.ui.custom.CustomOutline
import planday.util.logger.TLog
import unnamed.AvailabilityNoteSaveClickListener

class AvailabilityNoteActivity : BaseActivityLegacyApp<BaseViewModelLegacyApp>() {
    companion object {}

    override fun getLayoutResId(): Int = R.layout.activity_availability_note

    /**
     * No view model is created for this screen, so the activity keeps its own state in the fields
     * below.
     */
    override fun createViewModel(): BaseViewModelLegacyApp? = null

    private var titleView: TextView? = null
    private var commentView: TextView? = null
    private var commentEditText: EditText? = null

    private var commentText: String? = null
    private var isEditMode: Boolean = false

    override fun setupObservers() {}

    override fun initViews() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(AvailabilityNoteSaveClickListener(this))
        findViewById<View>(R.id.app_bar_layout).outlineProvider =
            CustomOutline()
        titleView = findViewById<View>(R.id.toolbar_title) as TextView
        commentView = findViewById<View>(R.id.tv_comment) as TextView
        commentEditText = findViewById<View>(R.id.et_comment) as EditText

        // A system back press returns the note through saveResultAndFinish rather than simply
        // finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveResultAndFinish()
            }
        })
    }

    fun saveResultAndFinish() {
        try {
            // Reads the view that the current mode shows; commentText, then "", is used only when
            // that view reference is null. For example, in edit mode with commentText equal to the
            // AddCommentOptional string, the field is left empty, so "" is returned and IS_UPDATED
            // is true.
            val comment = (if (isEditMode) commentEditText?.text else commentView?.text)?.toString() ?: commentText ?: ""
            val intent = Intent().apply {
                putExtra("comment_text", comment)
                putExtra("IS_UPDATED", comment != commentText)
            }
            setResult(Activity.RESULT_OK, intent)
        } catch (e: Exception) {
            TLog.logException(e)
            setResult(Activity.RESULT_CANCELED)
        } finally {
            finish()
        }
    }

    override fun loadData() {
        commentText = intent.getStringExtra("comment_text")
        isEditMode = intent.getBooleanExtra("comment_mode", false)
        if (isEditMode) {
            commentView?.visibility = View.GONE
            titleView?.text = getString(R.string.Comment)
            commentEditText?.isEnabled = true
            commentEditText?.clearFocus()

            // The AddCommentOptional text, compared ignoring case, is shown as a hint rather than
            // as editable text; a null commentText fails the match and sets an empty field.
            if (getString(R.string.AddCommentOptional).equals(commentText, ignoreCase = true)) {
                commentEditText?.hint = getString(R.string.AddCommentOptional)
            } else {
                commentEditText?.setText(commentText ?: "")
            }
        } else {
            commentEditText?.visibility = View.GONE
            titleView?.text = getString(R.string.Note)
            commentView?.text = commentText ?: ""
        }
    }
}
