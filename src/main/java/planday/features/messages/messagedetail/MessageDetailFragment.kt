/*
 * Shows one message through a view model that Koin builds from the message argument and navigation
 * path. State and action values go to a MessageDetailHandler created with this fragment and the
 * index 0 or 1. Toolbar items either post an action into messageActions or open reply, reply-all
 * or forward screens. System back is posted as GetBack, while navigateBack removes that callback
 * and notifies the listener.
 */
package planday.features.messages.messagedetail

import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.addOnBackPressedCallback
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setMenuItemVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.domain.messages.entities.MessageEntity
import planday.features.messages.R
import planday.features.messages.messagedetail.MessageDetailViewModel.MessageAction
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState
import planday.features.messages.view.AbstractMessageItemFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath
import unnamed.MessageDetailHandler

open class MessageDetailFragment : AbstractMessageItemFragment(), Toolbar.OnMenuItemClickListener {

	var messageArgument by FragmentArgumentDelegate<MessageEntity>()

	var navigationPath: List<NavigationPath> = emptyList()

	/**
	 * The view model is resolved lazily, so messageArgument and navigationPath must be set before
	 * its first access.
	 */
	val viewModel by viewModel<MessageDetailViewModel> {
		parametersOf(messageArgument, navigationPath)
	}

	var navigateBackListener: OnNavigateBackToMessageListListener? = null

	final override fun loadData() = viewModel.loadMessage()

	final override fun observeViewModel() {
		with(viewModel) {
			observe(showRecipients) { onRecipientsUpdated(it) }
			observe(messageState) { MessageDetailHandler(this@MessageDetailFragment, 0)(it) }
			observe(messageActions) { MessageDetailHandler(this@MessageDetailFragment, 1)(it) }
		}
	}

	final override fun onViewCreatedInternal(view: View) {
		super.onViewCreatedInternal(view)
		binding.messagesRecycler.itemAnimator = null
		adapter.clear()
		addOnBackPressedCallback(onBackPressedCallback)
	}

	/**
	 * Always reports the back press as handled, because navigateBack already runs the base
	 * handling.
	 */
	final override fun onBackPressedInternal(): Boolean {
		navigateBack()
		return true
	}

	fun navigateBack(): Boolean {
		// Removing the callback first stops later back presses from posting GetBack again.
		onBackPressedCallback.remove()
		this.navigateBackListener?.onNavigateBack()
		super.onBackPressedInternal()
		return true
	}

	final override fun getMenuResId() = R.menu.read_message_menu

	final override fun getMenuItemClickListener(): Toolbar.OnMenuItemClickListener = this

	final override fun getNavigationIconResId() = R.drawable.ic_back_blue

	override fun onMenuItemClick(item: MenuItem): Boolean {
		when (item.itemId) {
			// Nothing is deleted here; a ConfirmDeleting action goes to the messageActions
			// observer.
			R.id.menu_delete_message -> viewModel.messageActions.setValue(MessageAction.ConfirmDeleting(viewModel.message))
			R.id.menu_answer_one -> viewModel.goToReplyMessage.openReplyMessage(viewModel.messageEntity, viewModel.navigationPath)
			R.id.menu_answer_all -> viewModel.goToReplyAll.openReplyAll(viewModel.messageEntity, viewModel.navigationPath)
			R.id.menu_forward -> viewModel.goToForwardMessage.openForwardMessage(viewModel.messageEntity, viewModel.navigationPath)
		}
		// Every click is reported as consumed, including ids not listed above.
		return true
	}

	/**
	 * The recipients are ignored here; subclasses can override to use them.
	 */
	open fun onRecipientsUpdated(recipients: RecipientsListViewState) {
		binding.toolbarMessageDetail.setMenuItemVisible(R.id.menu_read_message_status, false)
	}

	private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			viewModel.messageActions.setValue(MessageAction.GetBack)
		}
	}

	var items2: List<Any> = emptyList()

	companion object {
		fun MessageDetailFragment.showMessageDialog(titleResId: Int, messageResId: Int) {
			// Shows nothing when the fragment has no context, and the dialog cannot be cancelled,
			// so only OK dismisses it.
			context?.let { context ->
				MaterialAlertDialogBuilder(context)
						.setTitle(titleResId)
						.setMessage(messageResId)
						.setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }
						.setCancelable(false)
						.show()
			}
		}
	}
}
