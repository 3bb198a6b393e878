/*
 * Shows one message in detail and sends its toolbar actions and back navigation through a
 * MessageDetailViewModel built from the fragment's message argument. loadData asks the view model
 * to load the message. observeViewModel handles action events: GetBack navigates away and
 * ConfirmDeleting opens a confirm dialog. Menu clicks and the back callback create MessageAction
 * values for actionEvents rather than acting directly, so the observer is where those actions take
 * effect. Subclasses can override onMenuItemClick and onRecipientsLoaded to add status items.
 */
package planday.features.messages.fragments.readmessage

import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.addOnBackPressedCallback
import com.dorvofen.ui.utils.extensions.configureToolbar
import com.dorvofen.ui.utils.extensions.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.messages.entities.MessageEntity
import planday.features.messages.R
import planday.features.messages.fragments.AbstractMessageItemFragment
import planday.features.messages.viewmodel.MessageDetailViewModel
import planday.features.messages.viewmodel.NavigateToNormalMessageHandler
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState

open class MessageDetailFragment : AbstractMessageItemFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Read from the fragment arguments through FragmentArgumentDelegate; it must be set before
     * viewModel is first used, because the view model factory reads it.
     */
    var message: MessageEntity by FragmentArgumentDelegate()

    /**
     * Optional; navigateBack notifies it only when it is set.
     */
    var navigateToNormalMessageHandler: NavigateToNormalMessageHandler? = null

    /**
     * The Koin delegate is lazy, so parametersOf(message) is evaluated on first access, not when
     * the fragment is created.
     */
    val viewModel: MessageDetailViewModel by viewModel { parametersOf(message) }

    override fun loadData() {
        viewModel.loadMessage()
    }

    override fun observeViewModel() {
        observe(viewModel.messageStateLiveData) { message ->
        }
        observe(viewModel.actionEvents) { action ->
            when (action) {
                is MessageDetailViewModel.MessageAction.GetBack -> {
                    navigateBack()
                }
                // The delete item asks first; the dialog's Delete deletes the message.
                is MessageDetailViewModel.MessageAction.ConfirmDeleting -> {
                    // A null subject is formatted as empty text instead of the word null.
                    AlertDialog.Builder(requireContext())
                        .setMessage(String.format(getString(R.string.DeleteItemName), action.message.subject.orEmpty()))
                        .setPositiveButton(R.string.Delete) { _, _ -> viewModel.deleteMessage() }
                        .setNegativeButton(R.string.Cancel, null)
                        .show()
                }
            }
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // With the item animator cleared, list updates are applied without change animations.
        binding.messageList.itemAnimator = null
        X.K()
        addOnBackPressedCallback(backPressedCallback)
    }

    /**
     * Created enabled, so it takes system back presses as soon as onViewCreated registers it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun b() {
            viewModel.actionEvents.k(MessageDetailViewModel.MessageAction.GetBack)
        }
    }

    /**
     * After navigateBack it always reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    override fun getMenuResId(): Int {
        return R.menu.read_message_menu
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.menu_delete_message -> {
                // Carries the current messageState so the observer can put its subject into the
                // dialog text.
                viewModel.actionEvents.k(MessageDetailViewModel.MessageAction.ConfirmDeleting(viewModel.messageState))
            }
            R.id.menu_answer_one -> {
                viewModel.goToReplyMessage.a(viewModel.message)
            }
            R.id.menu_answer_all -> {
                viewModel.goToReplyAll.a(viewModel.message)
            }
            R.id.menu_forward -> {
                viewModel.goToForwardMessage.a(viewModel.message)
            }
        }
        // Returns true for every id, including ids this fragment does not handle.
        return true
    }

    override fun getMenuItemClickListener() = this

    override fun getNavigationIconRes(): Int {
        return R.drawable.ic_back_blue
    }

    /**
     * Runs the callback step first, then the optional handler, then the base back handling, and
     * always returns true.
     */
    private fun navigateBack(): Boolean {
        backPressedCallback.e()
        navigateToNormalMessageHandler?.onNavigateBack()
        super.onBackPressed()
        return true
    }

    protected open fun onRecipientsLoaded(recipients: RecipientsListViewState) {
        // This base version passes false where the sent-message subclass passes true, and it sets
        // no item titles.
        configureToolbar(binding.toolbarMessageDetail, R.id.menu_read_message_status, false)
    }

    companion object {
        /**
         * Returns without doing anything when the fragment has no context. Otherwise it configures
         * a MaterialDialog.Builder from the given string resources, sets C and D to false, and
         * shows a dialog built from it.
         */
        fun showDialog(fragment: MessageDetailFragment, @StringRes titleId: Int, @StringRes messageId: Int) {
            val context = fragment.context
            if (context != null) {
                fragment.apply {
                    val builder = MaterialDialog.Builder(context)
                    builder.m(titleId)
                    builder.b(messageId)
                    builder.h(R.color.blue_50)
                    builder.i(R.string.OK)
                    builder.apply {
                        C = false
                        D = false
                        MaterialDialog(this).show()
                    }
                }
            }
        }
    }
}
