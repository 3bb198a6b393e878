package planday.features.messages

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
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
import standin.services.StandInServer
import start.HostRunner
import start.awaitUntil
import start.signIn
import unnamed.SearchResultClickListener

/**
 * Anna writes a new message from the Messages tab's inbox: on the compose screen (ComposeMode.New, its view model
 * from Koin as ComposeMessageFragment gets it) she types "ben" in the recipient field, picks Ben Carter from the
 * search results, writes a subject and text and sends. The compose screen's own rows carry her input; the
 * services stand-in then holds the message from Anna (101) to Ben (102) with that subject and text.
 */
@RunWith(HostRunner::class)
class ComposeMessageTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun messageComposedToAColleagueFoundBySearchIsStoredForThem() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = GlobalContext.get().get<ComposeMessageViewModel> { parametersOf(ComposeMode.New) }
        val view = { model.viewDataLiveData.value }
        awaitUntil({ "view data: ${view()}\n${server.log}" }) { view() != null }

        // The recipient row (the search field path, the selector being off): Anna types "ben".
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
        val stored = synchronized(server.store) { server.store.all("messages").filter { it.get("subject")?.takeIf { s -> !s.isJsonNull }?.asString == "Rota" } }
        assertEquals(1, stored.size)
        val m = stored.single()
        assertEquals(listOf(101L, "Can you cover Friday?"), listOf(m.get("senderId").asLong, m.get("content").asString))
        assertEquals(listOf(102L), m.getAsJsonArray("receivers").map { it.asJsonObject.get("employeeId").asLong })
    }
}
