/*
 * Runs the message composer. It rebuilds the screen from the view model's viewData and turns the
 * view model's actions into dialogs, file pickers and navigation. Toolbar clicks, back presses and
 * picked files are sent back to the view model. Data flows one way: each viewData emission
 * replaces every Groupie section, while user input only calls view model methods. composeMode must
 * be set before viewModel is first read, because the view model is built with it as a parameter.
 */
package planday.features.messages.fragments.composemessage

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.addTo
import com.dorvofen.ui.utils.PlandayUtils
import com.dorvofen.ui.utils.extensions.addOnBackPressedCallback
import com.dorvofen.ui.utils.extensions.observeNonNull
import com.dorvofen.ui.utils.extensions.setMenuItemEnabled
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.xwray.groupie.Section

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.features.messages.R
import planday.features.messages.fragments.AbstractMessageItemFragment
import planday.features.messages.utils.ComposeMode
import planday.features.messages.utils.MessageAttachment
import planday.features.messages.view.item.ComposeMessageAttachmentItem
import planday.features.messages.view.item.compose.ComposeMessageContentItem
import planday.features.messages.view.item.compose.ComposeMessageSubjectItem
import planday.features.messages.view.item.compose.ComposeRecipientsItem
import planday.features.messages.view.item.compose.MessageRecipientSelectorItem
import planday.features.messages.view.item.compose.SearchEmptyStateItem
import planday.features.messages.view.item.compose.SearchResultsHeader
import planday.features.messages.view.item.compose.SearchResultsItem
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.viewmodel.viewdata.SearchResultItemViewData

/**
 * Open so subclasses such as ComposeSmsFragment can extend it. Most overrides are final, so only
 * viewModel and setupView can be overridden.
 */
open class ComposeMessageFragment : AbstractMessageItemFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Stored through FragmentArgumentDelegate and set by newInstance. It has to be present before
     * the first viewModel access, which reads it.
     */
    private var composeMode: ComposeMode by FragmentArgumentDelegate()

    /**
     * Invoked only for the GoBack action. Confirming the discard dialog closes the screen without
     * calling it.
     */
    var onNavigateBackListener: OnNavigateBackToMessageListListener? = null

    /**
     * The Koin delegate creates the view model on first access and hands composeMode to its
     * constructor through parametersOf.
     */
    open val viewModel: ComposeMessageViewModel by viewModel { parametersOf(composeMode) }

    /**
     * Enabled from construction, so every system back press is routed to the view model, which
     * decides whether to leave or ask first. Both exit paths remove it before close().
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = viewModel.onBackPressed()
    }

    /**
     * Loads permissions on the io scheduler and delivers the result on the ui scheduler. Only
     * canSendMessages reaches onMessagePermissionsLoaded, and failures go to handleError. The
     * subscription is attached to the view model through addTo.
     */
    final override fun checkMessagePermissions() {
        val model = viewModel
        model.isLoading.k(true)
        model.messagePermissions.fetchPermissions()
            .subscribeOn(model.schedulerProvider.io())
            .observeOn(model.schedulerProvider.ui())
            .map { permissions -> permissions.canSendMessages }
            .subscribe(
                { canSendMessages -> model.onMessagePermissionsLoaded(canSendMessages) },
                { error -> model.handleError(error) },
            )
            .addTo(model)
    }

    final override fun initDataObserver() {

        // The progress bar is GONE rather than INVISIBLE, so it frees its layout space whenever
        // loading is false.
        observeNonNull(viewModel.isLoading) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Each emission rebuilds the whole list from scratch, in this order: recipients, then
        // either search results or subject, attachments and content.
        observeNonNull(viewModel.viewData) {
            binding.toolbarTitle.text = it.title.asString(context)
            _contentItems = arrayListOf()

            Section().apply {

                // SMS composing always takes the recipients branch, even when the view data asks
                // for the selector.
                if (it.showRecipientSelector && this@ComposeMessageFragment !is ComposeSmsFragment) {
                    this.add(MessageRecipientSelectorItem(it) { selectedAudience ->
                        viewModel.onSelectAudienceClicked(selectedAudience)
                    })
                } else {
                    // canEditRecipients is passed through, so the item itself decides whether
                    // recipients can be edited.
                    this.add(
                        ComposeRecipientsItem(
                            viewModel,
                            it.recipients,
                            it.canEditRecipients,
                        ),
                    )
                }
            }.also { section -> _contentItems.add(section) }

            // While searching, the subject, attachments and content sections are left out
            // entirely, so only recipients and results show.
            if (it.isSearching) {
                Section().apply {
                    // An empty result shows one empty-state item instead of four sections.
                    // Otherwise a null or empty category produces a section with nothing in it.
                    if (it.isSearchResultEmpty) {
                        this.add(SearchEmptyStateItem())
                    } else {
                        this.add(createSearchResultsSection(getString(R.string.Departments), it.searchResults?.departments))
                        this.add(createSearchResultsSection(getString(R.string.EmployeeGroups), it.searchResults?.employeeGroups))
                        this.add(createSearchResultsSection(getString(R.string.CommonTerms_Skills), it.searchResults?.skills))
                        this.add(createSearchResultsSection(getString(R.string.Employees), it.searchResults?.employees))
                    }
                }.also { section -> _contentItems.add(section) }
            } else {
                // Subject and attachments are optional. Content is always added last.
                if (it.showSubject) {
                    Section().apply {
                        val message = it.subject.asText(context)
                        this.add(ComposeMessageSubjectItem(message, viewModel))
                    }.also { section -> _contentItems.add(section) }
                }

                if (it.showAttachments) {
                    Section().apply {
                        // Each attachment becomes its own item. An empty attachments list still
                        // adds an empty section.
                        it.attachments.forEach { attachmentData ->
                            val item = ComposeMessageAttachmentItem(viewModel, attachmentData)
                            this.add(item)
                        }
                    }.also { section -> _contentItems.add(section) }
                }

                Section().apply {
                    val message = it.content.asText(context)
                    val messageHeader = it.contentHeader.asString(context)
                    this.add(ComposeMessageContentItem(message, viewModel, messageHeader))
                }.also { section -> _contentItems.add(section) }
            }

            // Hands the rebuilt section list to the adapter asynchronously, with an empty
            // completion callback.
            _contentAdapter.updateAsync(_contentItems, false) { }
        }

        // Actions are handled one by one by handleAction.
        observeNonNull(viewModel.actions, ::handleAction)

        // Only event content that casts to EventData is used. Anything else, including null,
        // returns early.
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            val data = event?.getContentIfNotHandled() as? EventData ?: return@Observer
            // Only ERROR results show feedback. Other results are ignored here.
            if (data.result == EventResult.ERROR) {
                // The snackbar is shown only while the fragment has a view. It stays until
                // dismissed because it uses LENGTH_INDEFINITE.
                view?.let { fragmentView ->
                    Snackbar
                        .make(binding.contentContainer, getString(R.string.GeneralErrorDetails), Snackbar.LENGTH_INDEFINITE)
                        .apply {
                            // The snackbar's first child is cast to SnackbarContentLayout to
                            // recolour its action and message text.
                            val snackbarLayout = this.view as ViewGroup
                            snackbarLayout.setBackgroundColor(this.context.getColor(R.color.grey_70))
                            (snackbarLayout.getChildAt(0) as SnackbarContentLayout).actionView
                                .setTextColor(fragmentView.context.getColor(R.color.blue_50))
                            (snackbarLayout.getChildAt(0) as SnackbarContentLayout).messageView
                                .setTextColor(Color.WHITE)
                            // The action has an empty handler, so tapping it only dismisses the
                            // snackbar. The label is uppercased with Locale.ROOT so the result
                            // does not depend on the device locale.
                            setAction(getString(R.string.Dismiss).uppercase(Locale.ROOT)) { }
                            this.show()
                        }
                }
            }
        })
    }

    /**
     * Maps each action the view model emits to a UI effect. Decisions about when to show what stay
     * in the view model.
     */
    private fun handleAction(composeMessageAction: ComposeMessageViewModel.ComposeMessageAction) {
        when (composeMessageAction) {
            is ComposeMessageViewModel.ComposeMessageAction.GoBack -> {
                // Removing the callback first stops it from routing further back presses to the
                // view model once the screen is leaving.
                backPressedCallback.remove()
                onNavigateBackListener?.onNavigateBack()
                close()
            }

            is ComposeMessageViewModel.ComposeMessageAction.ShowQuitConfirm -> {
                // With no context attached, the action is dropped and no dialog appears.
                this.context?.let {
                    PlandayUtils.hideKeyboard(it, null)
                    // The builder's options are assigned directly. The empty callback does
                    // nothing, and the other one removes the back callback and closes the screen
                    // without notifying onNavigateBackListener.
                    with(MaterialDialog.Builder(it)) {
                        this.c(this@ComposeMessageFragment.getString(R.string.WouldYouLikeToDiscardChange))
                        this.o = this@ComposeMessageFragment.getString(R.string.DiscardUpperCase)
                        this.g(it.getColor(R.color.red_50))
                        this.m = this@ComposeMessageFragment.getString(R.string.Cancel)
                        this.w = MaterialDialog.SingleButtonCallback { _, _ -> }
                        this.x = MaterialDialog.SingleButtonCallback { _, _ ->
                            backPressedCallback.remove()
                            close()
                        }
                        this.l()
                    }
                }
            }

            is ComposeMessageViewModel.ComposeMessageAction.ShowSendMessageFailed -> {
                // A single-button notice. Its callback is empty, so it only dismisses.
                this.context?.let { it ->
                    with(MaterialDialog.Builder(it)) {
                        this.c(this@ComposeMessageFragment.getString(R.string.FailedToSendMessage))
                        this.m = this@ComposeMessageFragment.getString(R.string.Ok)
                        this.w = MaterialDialog.SingleButtonCallback { _, _ -> }
                        this.l()
                    }
                }
            }

            is ComposeMessageViewModel.ComposeMessageAction.EnableSendMessageButton -> {
                // If the menu or item is missing, the safe calls make this a no-op.
                val menuItem = binding.toolbar.menu?.findItem(R.id.menu_send_message)
                menuItem?.isEnabled = composeMessageAction.isEnabled
            }

            is ComposeMessageViewModel.ComposeMessageAction.EnableAttachFileButton -> {
                // This goes through the setMenuItemEnabled extension instead of looking the item
                // up directly as the send button does.
                binding.toolbar.setMenuItemEnabled(R.id.menu_select_message_attachment, composeMessageAction.isEnabled)
            }

            is ComposeMessageViewModel.ComposeMessageAction.OpenImportImage -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                startActivityForResult(intent, ATTACH_PHOTO_REQUEST_CODE)
            }

            is ComposeMessageViewModel.ComposeMessageAction.OpenImportFile -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                val mimeTypes: Array<out String> = arrayOf("application/*", "audio/*", "font/*", "message/*", "model/*", "multipart/*", "text/*", "video/*")

                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"

                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                startActivityForResult(intent, ATTACH_FILE_REQUEST_CODE)
            }

            is ComposeMessageViewModel.ComposeMessageAction.ShowFileTooLargeDialog -> {
                // Hides the keyboard before the size-limit notice so the dialog is not covered.
                // The dialog only dismisses.
                this.context?.let { it ->
                    PlandayUtils.hideKeyboard(it, null)
                    with(MaterialDialog.Builder(it)) {
                        this.b = this@ComposeMessageFragment.getString(R.string.MessagingAttachments50MBLimitWarningTitle)
                        this.c(this@ComposeMessageFragment.getString(R.string.MessagingAttachments50MBLimitWarning))
                        this.m = this@ComposeMessageFragment.getString(R.string.Ok)
                        this.w = MaterialDialog.SingleButtonCallback { _, _ -> }
                        this.l()
                    }
                }
            }

            is ComposeMessageViewModel.ComposeMessageAction.ShowDeleteAttachmentDialog -> {
                this.context?.let { it ->
                    PlandayUtils.hideKeyboard(it, null)
                    with(MaterialDialog.Builder(it)) {
                        this.c(this@ComposeMessageFragment.getString(R.string.MessagingRemoveAttachmentBody))
                        this.o = this@ComposeMessageFragment.getString(R.string.MessagingRemoveAttachment)
                        this.g(it.getColor(R.color.red_50))
                        this.m = this@ComposeMessageFragment.getString(R.string.MessagingCancelRemoveAttachment)
                        this.w = MaterialDialog.SingleButtonCallback { _, _ -> }
                        // Only this callback deletes. It passes the attachment carried by the
                        // action, so the dialog acts on the item that was tapped.
                        this.x = MaterialDialog.SingleButtonCallback { _, _ ->
                            viewModel.deleteAttachment(composeMessageAction.attachment)
                        }
                        this.l()
                    }
                }
            }
        }
    }

    /**
     * The default title is replaced as soon as viewData arrives with its own title.
     */
    override fun setupView(view: View) {
        super.setupView(view)
        binding.toolbarTitle.text = this.getString(R.string.NewMessage)
        this.addOnBackPressedCallback(backPressedCallback)
    }

    /**
     * The close icon from getNavigationIconResId goes through the same viewModel.onBackPressed as
     * system back, so both ask before discarding changes.
     */
    final override fun setupToolbar(view: View) {
        super.setupToolbar(view)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    @MenuRes
    final override fun getMenuResId(): Int {
        return R.menu.compose_message_menu
    }

    /**
     * Handles results from both pickers in the same way. Other request codes only reach the
     * superclass.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ATTACH_PHOTO_REQUEST_CODE || requestCode == ATTACH_FILE_REQUEST_CODE) {

            // Without a context, nothing is uploaded at all.
            this.context?.let {
                val attachments = arrayListOf<MessageAttachment>()

                // When data is null, attachments stays empty and the empty list is still passed to
                // uploadAttachments.
                if (data != null) {
                    val uris = arrayListOf<Uri>()

                    // Multiple selections arrive as clip data, a single one as the intent data
                    if (data.clipData != null) {
                        // Collects every clip item. For example, picking three files gives
                        // itemCount 3 and three URIs.
                        for (i in 0 until data.clipData!!.itemCount) {
                            val uri = data.clipData!!.getItemAt(i).uri
                            uris.add(uri)
                        }
                    }

                    // Clip-data URIs are added first, then the single data URI if one is set and
                    // not already among them.
                    uris.forEach { uri ->
                        attachments.add(MessageAttachment.fromUri(it, uri))
                    }

                    // Prevents a double attachment when the single data URI repeats a clip URI.
                    // For example, one picked file with no clip data gives one attachment from
                    // data.data.
                    if (data.data != null && data.data !in uris) {
                        attachments.add(MessageAttachment.fromUri(it, data.data!!))
                    }
                }

                // All URIs are turned into MessageAttachment with the fragment's context before a
                // single upload call.
                viewModel.uploadAttachments(attachments = attachments)
            }
        }
    }

    /**
     * Returns true for every item, unknown ids included, so the click always counts as handled.
     */
    final override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_send_message -> {
                viewModel.sendMessage()
            }
            R.id.menu_attach_photos -> {
                // The picker request goes to the view model only when a context is attached. The
                // view model answers with OpenImportImage or OpenImportFile.
                this.context?.let {
                    viewModel.openFilePicker(ComposeMessageViewModel.FilePickerType.PHOTO)
                }
            }
            R.id.menu_attach_files -> {
                this.context?.let {
                    viewModel.openFilePicker(ComposeMessageViewModel.FilePickerType.FILE)
                }
            }
        }
        return true
    }

    /**
     * The fragment is its own toolbar click listener, so onMenuItemClick receives the compose
     * menu's clicks.
     */
    final override fun getMenuItemClickListener(): Toolbar.OnMenuItemClickListener {
        return this@ComposeMessageFragment
    }

    final override fun getNavigationIconResId(): Int {
        return R.drawable.close
    }

    /**
     * Builds one titled block of results. For example, a set of two employees gives a header with
     * the title and two SearchResultsItem rows. A null or empty set gives an empty Section with no
     * header, so nothing is drawn.
     */
    fun createSearchResultsSection(title: String, items: Set<SearchResultItemViewData>?): Section {
        return Section().apply {
            if (items?.isNotEmpty() == true) {
                val header = SearchResultsHeader().apply {
                    this.title = title
                }
                this.setHeader(header)
                val resultItems = items.map {
                    SearchResultsItem(viewModel, it)
                }
                this.update(resultItems)
            }
        }
    }

    companion object {
        /**
         * These two codes let onActivityResult tell the photo and file picker results apart from
         * other results.
         */
        private const val ATTACH_PHOTO_REQUEST_CODE = 997
        private const val ATTACH_FILE_REQUEST_CODE = 998

        /**
         * Sets composeMode through the argument delegate before returning, which the lazily
         * created view model needs on first use.
         */
        fun newInstance(mode: ComposeMode, navigationListener: OnNavigateBackToMessageListListener?): ComposeMessageFragment {
            val fragment = ComposeMessageFragment()

            fragment.composeMode = mode
            fragment.onNavigateBackListener = navigationListener

            return fragment
        }
    }
}
