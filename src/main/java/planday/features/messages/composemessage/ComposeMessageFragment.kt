/*
 * Drives the screen for writing a new message. It observes a ComposeMessageViewModel and rebuilds
 * a Groupie list of recipient, search, subject, attachment and content items from each view data
 * emission. Input flows the other way: toolbar menu clicks, the back button and the list items
 * (which are handed the view model) turn into view model calls. The view model answers with
 * one-off actions that handleAction turns into dialogs, menu state, document pickers or popping
 * the back stack. Picked documents come back through onActivityResult, which checks their total
 * size, appends the accepted ones to the view model's attachment list and starts their uploads.
 */
package planday.features.messages.composemessage

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PlandayUtils
import com.dorvofen.ui.utils.extensions.addOnBackPressedCallback
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setMenuItemVisible
import com.xwray.groupie.Section
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.domain.messages.entities.AttachmentStatus
import planday.features.messages.R
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.EnableAttachFileButton
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.EnableSendMessageButton
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.GoBack
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.OpenImportFile
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.OpenImportImage
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.ShowDeleteAttachmentDialog
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.ShowFileTooLargeDialog
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.ShowQuitConfirm
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction.ShowSendMessageFailed
import planday.features.messages.utils.MessageAttachment
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.viewmodel.viewdata.AttachmentViewData
import planday.features.messages.viewmodel.viewdata.ComposeMessageViewData
import planday.features.messages.viewmodel.viewdata.SearchResultItemViewData
import com.xwray.groupie.Group
import planday.features.messages.utils.ComposeMode
import planday.features.messages.view.AbstractMessageItemFragment
import planday.features.messages.view.item.ComposeMessageAttachmentItem
import planday.features.messages.view.item.compose.ComposeMessageContentItem
import planday.features.messages.view.item.compose.ComposeMessageSubjectItem
import planday.features.messages.view.item.compose.ComposeRecipientsItem
import planday.features.messages.view.item.compose.MessageRecipientSelectorItem
import planday.features.messages.view.item.compose.SearchEmptyStateItem
import planday.features.messages.view.item.compose.SearchResultsHeader
import planday.features.messages.view.item.compose.SearchResultsItem
import planday.features.messages.composesms.ComposeSmsFragment

/**
 * Open so ComposeSmsFragment can extend it; updateUi checks for that subclass when choosing the
 * recipient item.
 */
open class ComposeMessageFragment: AbstractMessageItemFragment(),
    Toolbar.OnMenuItemClickListener {

    override fun getMenuResId(): Int = R.menu.compose_message_menu

    override fun getNavigationIconResId(): Int = R.drawable.close

    /**
     * Returns the fragment itself, so toolbar menu clicks land in onMenuItemClick below.
     */
    override fun getMenuItemClickListener(): Toolbar.OnMenuItemClickListener = this@ComposeMessageFragment

    /**
     * Koin creates the view model lazily and reads composeMode only at that first access, so
     * composeMode must already be set by then, as newInstance does.
     */
    open val viewModel: ComposeMessageViewModel by viewModel { parametersOf(composeMode) }

    private val composeModeDelegate = FragmentArgumentDelegate<ComposeMode>()
    var composeMode: ComposeMode by composeModeDelegate

    /**
     * Notified on GoBack just before the back stack is popped; when null, only the pop happens.
     */
    var navigationListener: OnNavigateBackToMessageListListener? = null

    var navigationPath: List<Any> = emptyList()

    override fun initDataObserver() {
        with(viewModel) {
            observe(loading, ::showProgressBar)
            observe(viewDataLiveData, ::updateUi)
            observe(actions, ::handleAction)
            // Only results marked ERROR are acted on; any other result is taken out of the event
            // and ignored.
            dataEvents().observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    if (it.result == EventResult.ERROR) {
                        // If the fragment has no view when the error arrives, no snackbar is
                        // shown.
                        val rootView = view ?: return@observe

                        val snackbar = Snackbar.make(
                            binding.snackBarContainer,
                            getString(R.string.GeneralErrorDetails),
                            Snackbar.LENGTH_INDEFINITE
                        )

                        // The styling casts the snackbar view and its first child to Material's
                        // internal layout classes, so it depends on that layout shape.
                        val snackbarBaseLayout = snackbar.view as Snackbar.SnackbarLayout
                        snackbarBaseLayout.setBackgroundColor(snackbar.context.getColor(R.color.grey_70))

                        val actionColor = rootView.context.getColor(R.color.blue_50)
                        val actionTextView =
                            (snackbarBaseLayout.getChildAt(0) as SnackbarContentLayout).actionView
                        actionTextView.setTextColor(actionColor)
                        val messageTextView =
                            (snackbarBaseLayout.getChildAt(0) as SnackbarContentLayout).messageView
                        messageTextView.setTextColor(Color.WHITE)

                        // The empty listener is enough to make the action button appear, and
                        // clicking a snackbar action dismisses it, which is the only way this
                        // LENGTH_INDEFINITE snackbar goes away.
                        snackbar.setAction(getString(R.string.Dismiss).uppercase()) {}

                        snackbar.show()
                    }
                }
            }
        }
    }

    override fun setupViews(view: View) {
        super.setupViews(view)
        // A starting title; each updateUi call replaces it with the view data's screenTitle.
        binding.messageTitle.text = getString(R.string.NewMessage)
        // System back is sent to the view model through this callback instead of popping the
        // fragment directly.
        addOnBackPressedCallback(onBackPressedCallback)
    }

    override fun setupToolbar(view: View) {
        super.setupToolbar(view)
        // Sends the close icon through the activity's back dispatch, so it takes the same path as
        // system back, including onBackPressedCallback.
        binding.toolbarMessageDetail.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both pickers return through this one path. Multiple picks arrive in clipData and a
        // single pick in data.data, read only when clipData is absent; a cancelled picker (null data) leaves the
        // list empty.
        if (requestCode == REQUEST_OPEN_IMPORT_IMAGE_CODE ||
            requestCode == REQUEST_OPEN_IMPORT_FILE_CODE) {
            // Without a context (fragment detached), the picked documents are dropped.
            val context = context ?: return
            val uris = arrayListOf<MessageAttachment>()
            if (data != null) {
                val uriList = arrayListOf<Uri>()
                data.clipData?.let { clipData ->
                    for (i in 0 until clipData.itemCount) {
                        uriList += clipData.getItemAt(i).uri!!
                    }
                }

                for (uri in uriList) {
                    uris.add(MessageAttachment.fromUri(context, uri))
                }

                if (data.clipData == null) data.data?.let {
                    uris.add(MessageAttachment.fromUri(context, it))
                }
            }

            with(viewModel) {
                // Both sums are in bytes. The field named sizeKb on existing items is filled from
                // sizeBytes below, and items whose upload failed count as zero, so they do not use
                // up the allowance.
                val newFilesSize = uris.sumOf { it.sizeBytes }
                val existingFilesSize = getViewData().attachments.sumOf { item ->
                    if (item.status == AttachmentStatus.UPLOAD_FAILED) {
                        0L
                    } else {
                        item.sizeKb
                    }
                }

                // The whole batch is rejected and nothing is added. For example, with a limit of
                // 50,000,000, existing items of 30,000,000 bytes and picks of 15,000,000 and
                // 10,000,000 bytes give 55,000,000, so neither file is attached and only the
                // dialog is shown.
                if (newFilesSize + existingFilesSize > maxAttachmentSize) {
                    actions.value = ShowFileTooLargeDialog
                    return
                }

                // Each accepted file starts as an UPLOADING item with no delete button.
                for (messageAttachment in uris) {
                    val viewItem = AttachmentViewData(
                        name = messageAttachment.fileName,
                        details = AttachmentViewData.createStatusDetails(
                            AttachmentStatus.UPLOADING,
                            messageAttachment.formattedSize
                        ),
                        size = messageAttachment.formattedSize,
                        sizeKb = messageAttachment.sizeBytes,
                        textColor = AttachmentViewData.getStatusColor(AttachmentStatus.UPLOADING),
                        showDeleteButton = false,
                        status = AttachmentStatus.UPLOADING,
                    )

                    // A file without a known mime type is reported as an error event and skipped,
                    // even though its size already counted in the check above.
                    if (messageAttachment.mimeType == null) {
                        resultEvents().value = Event(
                            EventData(
                                EventResult.ERROR,
                                null
                            )
                        )
                        continue
                    }

                    // The item is appended in place before updateSendButton runs and before the
                    // upload starts, so both already see it in the list.
                    getViewData().attachments.add(viewItem)
                    updateSendButton()

                    uploadAttachment(messageAttachment, viewItem)
                }
            }
        }
    }

    /**
     * Every branch returns true, so any click counts as handled, including a null item or an
     * unknown id.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when(item?.itemId) {
            R.id.menu_send_message -> {
                viewModel.sendMessage()
                return true
            }

            R.id.menu_attach_photos -> {
                // Without a context no picker is opened, but the click is still consumed.
                context ?: return true

                viewModel.openFilePicker(ComposeMessageViewModel.FilePickerType.PHOTO)
                return true
            }

            R.id.menu_attach_files -> {
                context ?: return true

                viewModel.openFilePicker(ComposeMessageViewModel.FilePickerType.FILE)
                return true
            }

            else -> return true
        }
    }

    /**
     * Enabled from the start and stays registered until a GoBack action removes it.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    private fun showProgressBar(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Null or empty results give an empty section with no header, so a category without matches
     * disappears from the list.
     */
    private fun createSearchResultsSection(
        title: String,
        searchResults: Set<SearchResultItemViewData>?
    ): Section {
        val section = Section()
        if (!searchResults.isNullOrEmpty()) {
            section.setHeader(
                SearchResultsHeader().also {
                    it.headerText = title
                })
            section.update(
                searchResults.map { searchItem ->
                    SearchResultsItem(
                        viewModel, searchItem
                    )
                })
        }
        return section
    }

    /**
     * Builds every section anew on each emission and lets the adapter diff the result against what
     * is shown.
     */
    private fun updateUi(viewData: ComposeMessageViewData) = with(viewData) {
        binding.messageTitle.text = screenTitle.resolveIn(context)

        val sections = arrayListOf<Group>()

        val recipientsSection = Section()
        // ComposeSmsFragment always gets the plain recipients item, even when the selector flag is
        // on.
        if (isMessagingRecipientSelectorEnabled && this@ComposeMessageFragment !is ComposeSmsFragment) {
            recipientsSection.add(
                MessageRecipientSelectorItem(
                    viewData,
                    ComposeMessageCallback(this@ComposeMessageFragment, 2))
            )
        } else {
            recipientsSection.add(
                ComposeRecipientsItem(
                    viewModel, selectedRecipients, clearSearchRecipientInput
                )
            )
        }
        sections.add(recipientsSection)

        // Search mode shows results in place of the subject, attachments and content, never both
        // at once.
        if (showSearch) {
            val searchResultsSection = Section()
            // The empty state replaces all four category sections.
            if (showSearchEmptyState) {
                searchResultsSection.add(SearchEmptyStateItem())
            } else {
                searchResultsSection.add(
                    createSearchResultsSection(
                        getString(R.string.Departments),
                        searchData?.departments
                    )
                )
                searchResultsSection.add(
                    createSearchResultsSection(
                        getString(R.string.EmployeeGroups),
                        searchData?.groups
                    )
                )

                // Categories appear in fixed order (departments, groups, skills, employees),
                // whatever order the search data has.
                searchResultsSection.add(
                    createSearchResultsSection(
                        getString(R.string.CommonTerms_Skills),
                        searchData?.skills
                    )
                )
                searchResultsSection.add(
                    createSearchResultsSection(
                        getString(R.string.Employees),
                        searchData?.recipients
                    )
                )
            }

            sections.add(searchResultsSection)
        } else {
            if (showSubjectField) {
                val subjectSection = Section()
                subjectSection.add(
                    ComposeMessageSubjectItem(
                        messageSubject.resolveIn(context), viewModel
                    )
                )
                sections.add(subjectSection)
            }

            // Items follow the order of viewData.attachments, the same list onActivityResult
            // appends to.
            if (showAttachments) {
                val attachmentsSection = Section()
                attachments.forEach { attachment ->
                    attachmentsSection.add(ComposeMessageAttachmentItem(viewModel, attachment))
                }
                sections.add(attachmentsSection)
            }

            val contentSection = Section()
            contentSection.add(
                ComposeMessageContentItem(
                    messageContent.resolveIn(context),
                    viewModel,
                    contentHint.resolveIn(context)
                )
            )
            sections.add(contentSection)
        }


        // Passing false turns off move detection in the diff; the callback asks for a new layout
        // once the update is applied, and does nothing if the view is already gone.
        adapter.updateAsync(sections, false) { view?.requestLayout() }
    }

    /**
     * Used as an expression, so the dialog branches end in Unit to give every branch the same
     * type.
     */
    private fun handleAction(action: ComposeMessageAction) = when (action) {
        is ShowQuitConfirm -> {
            context?.let {
                // The keyboard is hidden before the dialog so it does not stay over it.
                PlandayUtils.hideKeyboard(it, null)
                with(MaterialAlertDialogBuilder(it)) {
                    setMessage(getString(R.string.WouldYouLikeToDiscardChange))
                    setPositiveButton(getString(R.string.DiscardUpperCase)) { _, _ ->
                        viewModel.finish()
                    }
                    // Cancel only closes the dialog and leaves the draft as it is.
                    setNegativeButton(getString(R.string.Cancel)) { _, _ -> }
                    show()
                }
            }
            Unit
        }

        is GoBack -> {
            // The callback is removed first so that later back presses no longer reach
            // viewModel.onBackPressed. The listener is told before the fragment is popped.
            onBackPressedCallback.remove()
            navigationListener?.onNavigateBack()
            parentFragmentManager.popBackStack()
        }

        is ShowSendMessageFailed -> {
            context?.let {
                with(MaterialAlertDialogBuilder(it)) {
                    setMessage(getString(R.string.FailedToSendMessage))
                    setNegativeButton(getString(R.string.Ok)) { _, _ -> }
                    show()
                }
            }
            Unit
        }

        is EnableSendMessageButton -> {
            val itemId = R.id.menu_send_message
            // If the menu is not inflated yet, the safe calls make this a no-op.
            binding.toolbarMessageDetail.menu?.findItem(itemId)?.isEnabled = action.enable
        }

        is EnableAttachFileButton -> {
            val itemId = R.id.menu_select_message_attachment
            // Toggles the visibility of this item rather than its enabled state.
            binding.toolbarMessageDetail.setMenuItemVisible(itemId, action.enable)
        }

        is OpenImportImage -> {
            // Allows several documents at once; they come back under this request code to
            // onActivityResult, which reads them from clipData.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            startActivityForResult(intent, REQUEST_OPEN_IMPORT_IMAGE_CODE)
        }

        is OpenImportFile -> {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                val mimeTypes = arrayOf(
                    "application/*",
                    "audio/*",
                    "font/*",
                    "message/*",
                    "model/*",
                    "multipart/*",
                    "text/*",
                    "video/*"
                )
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            startActivityForResult(intent, REQUEST_OPEN_IMPORT_FILE_CODE)
        }

        is ShowFileTooLargeDialog -> {
            context?.let {
                PlandayUtils.hideKeyboard(it, null)
                with(MaterialAlertDialogBuilder(it)) {
                    setTitle(getString(R.string.MessagingAttachments50MBLimitWarningTitle))
                    setMessage(getString(R.string.MessagingAttachments50MBLimitWarning))
                    setNegativeButton(getString(R.string.Ok)) { _, _ -> }
                    show()
                }
            }
            Unit
        }

        is ShowDeleteAttachmentDialog -> {
            val attachment = action.attachment
            context?.let {
                PlandayUtils.hideKeyboard(it, null)
                with(MaterialAlertDialogBuilder(it)) {
                    setMessage(getString(R.string.MessagingRemoveAttachmentBody))
                    // The attachment captured from the action is removed only when the user
                    // confirms.
                    setPositiveButton(getString(R.string.MessagingRemoveAttachment)) { _, _ ->
                        this@ComposeMessageFragment.viewModel.deleteAttachment(attachment)
                    }
                    setNegativeButton(
                        getString(R.string.MessagingCancelRemoveAttachment)) { _, _ -> }
                    show()
                }
            }
            Unit
        }
    }

    companion object {
        /**
         * The two codes only need to differ from each other; onActivityResult accepts either and
         * handles both the same way.
         */
        private const val REQUEST_OPEN_IMPORT_IMAGE_CODE = 997
        private const val REQUEST_OPEN_IMPORT_FILE_CODE = 998

        /**
         * composeMode goes through the argument delegate, while the listener and path are set as
         * plain properties on the new fragment.
         */
        fun newInstance(
            mode: ComposeMode,
            onNavigateBackToMessageListListener: OnNavigateBackToMessageListListener?,
            navigationPath: List<Any>
        ): ComposeMessageFragment =
            ComposeMessageFragment().apply {
                composeMode = mode
                this.navigationListener = onNavigateBackToMessageListListener
                this.navigationPath = navigationPath
            }
    }
}
