package planday.features.messages

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.usecases.GoToComposeMessage
import planday.feature.recipient_selector.R as SelectorR
import planday.feature.recipient_selector.view.RecipientSelectorFragment
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.databinding.MessageComposeContentItemBinding
import planday.features.messages.databinding.MessageComposeRecipientsItemBinding
import planday.features.messages.databinding.MessageComposeSubjectItemBinding
import planday.features.messages.utils.ComposeMode
import planday.features.messages.view.item.compose.ComposeMessageContentItem
import planday.features.messages.view.item.compose.ComposeMessageSubjectItem
import planday.features.messages.view.item.compose.ComposeRecipientsItem
import planday.features.messages.view.item.compose.SearchResultsItem
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.viewmodel.ComposeMessageViewModel.ComposeMessageAction
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.navigatorHost
import start.signIn
import start.viewTexts
import unnamed.SearchResultClickListener

/**
 * Anna writes a new message from the Messages tab's inbox (ComposeMode.New): the compose screen's recipient row opens
 * the recipient selector, she ticks Ben Carter and accepts; the compose screen then has Ben as its recipient. A message
 * to given recipients (ComposeMode.NewWithRecipients) keeps the search field: she types "ben" and picks him from the
 * results. Either way the services stand-in then holds her message (101) to Ben (102) with the subject and text.
 */
@RunWith(HostRunner::class)
class ComposeMessageTest : JobTest() {

    @Test
    fun colleaguePickedInTheRecipientSelectorIsTheNewMessagesRecipient() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val (host, container) = navigatorHost()
        host.setTheme(com.dorvofen.ninetofiveapp.R.style.AppTheme)
        val screen = { host.supportFragmentManager.findFragmentById(container.id) }
        GlobalContext.get().get<GoToComposeMessage>().openComposeMessage(null, emptyList())
        awaitUntil({ "compose screen: ${screen()}\n${server.log}" }) { screen() is ComposeMessageFragment && container.findViewById<View>(R.id.recipientsListView) != null }
        val compose = screen() as ComposeMessageFragment

        // The compose screen's recipient row opens the selector; Anna ticks Ben on the Employees tab and accepts.
        (container.findViewById<View>(R.id.recipientsListView).parent as View).performClick()
        awaitUntil("selector opened") { screen() is RecipientSelectorFragment }
        val selector = screen() as RecipientSelectorFragment
        val list = { selector.tabs[0].fragment.view?.findViewById<RecyclerView>(SelectorR.id.recipientSelectorRecyclerView) }
        val ben = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(SelectorR.id.recipient_name)?.text?.toString() == "Ben Carter" } } }
        awaitUntil({ "employees listed\n${server.log}" }) { ben() != null }
        ben()!!.performClick()
        start.idle()
        selector.view!!.findViewById<View>(SelectorR.id.menu_accept).performClick()

        // Back on the compose screen, Ben is its selected recipient, named in its recipient row.
        val picked = { compose.viewModel.viewDataLiveData.value?.selectedRecipients?.recipients?.map { it.recipient.id to it.recipient.name } }
        val row = { container.findViewById<View>(R.id.recipientsListView)?.let(::viewTexts) }
        awaitUntil({ "compose screen: ${screen()} picked ${picked()} row ${row()}" }) {
            screen() === compose && picked() == listOf(102L to "Ben Carter") && row()?.contains("Ben Carter") == true
        }

        // Subject and text in the compose screen's own fields, then its send item.
        awaitUntil("subject field") { container.findViewById<EditText>(R.id.composeMessageSubject) != null }
        container.findViewById<EditText>(R.id.composeMessageSubject).setText("Rota")
        container.findViewById<EditText>(R.id.composeMessageContent).setText("Can you cover Friday?")
        compose.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_send_message, 0)
        awaitUntil({ "sent: ${compose.viewModel.actions.value}\n${server.log}" }) { storedRota().isNotEmpty() }
        assertEquals(listOf(102L), storedRota().single().getAsJsonArray("receivers").map { it.asJsonObject.get("employeeId").asLong })
    }

    private fun storedRota() = synchronized(server.store) { server.store.all("messages").filter { it.get("subject")?.takeIf { s -> !s.isJsonNull }?.asString == "Rota" } }

    @Test
    fun messageComposedToAColleagueFoundBySearchIsStoredForThem() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = GlobalContext.get().get<ComposeMessageViewModel> { parametersOf(ComposeMode.NewWithRecipients(emptyList(), RecipientType.EMPLOYEE)) }
        val view = { model.viewDataLiveData.value }
        // The portal details reach the view model before Anna types.
        awaitUntil({ "view data: ${view()}\n${server.log}" }) { view() != null && runCatching { model.portalDetails }.isSuccess }

        // The recipient row (the search field path: given recipients keep the selector off): Anna types "ben".
        assertEquals(false, view()!!.isMessagingRecipientSelectorEnabled)
        val recipientInput = EditText(host)
        ComposeRecipientsItem(model, view()!!.selectedRecipients, view()!!.clearSearchRecipientInput)
            .bind(MessageComposeRecipientsItemBinding(ConstraintLayout(host), FlexboxLayout(host), recipientInput), 0)
        recipientInput.setText("ben")
        awaitUntil({ "search results: ${view()?.showSearch} ${view()?.searchData?.recipients?.map { it.name }} ${view()?.searchData?.groups?.map { it.name }}\n${server.log}" }) {
            view()!!.showSearch && view()!!.searchData?.recipients?.any { it.name == "Ben Carter" } == true
        }

        // A tap on Ben's row among the employees found.
        val ben = view()!!.searchData!!.recipients.single { it.name == "Ben Carter" }
        SearchResultClickListener(SearchResultsItem(model, ben)).onClick(View(host))
        assertEquals(false, view()!!.showSearch)

        // The subject and text rows, then send (the toolbar's send item).
        val subject = EditText(host)
        ComposeMessageSubjectItem("", model).bind(MessageComposeSubjectItemBinding(FrameLayout(host), subject), 0)
        subject.setText("Rota")
        val content = EditText(host)
        ComposeMessageContentItem("", model, "").bind(MessageComposeContentItemBinding(FrameLayout(host), content), 0)
        content.setText("Can you cover Friday?")
        assertEquals(ComposeMessageAction.EnableSendMessageButton(true), model.actions.value)
        model.sendMessage()
        awaitUntil({ "sent: ${model.actions.value}\n${server.log}" }) { model.actions.value == ComposeMessageAction.GoBack }

        // What the services now hold: Anna's message, in Ben's inbox.
        val m = storedRota().single()
        assertEquals(listOf(101L, "Can you cover Friday?"), listOf(m.get("senderId").asLong, m.get("content").asString))
        assertEquals(listOf(102L), m.getAsJsonArray("receivers").map { it.asJsonObject.get("employeeId").asLong })
    }
}
