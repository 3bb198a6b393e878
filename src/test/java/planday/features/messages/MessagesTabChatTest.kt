package planday.features.messages

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ninetofiveapp.ui.di.appModules
import com.google.firebase.FirebaseApp
import com.dorvofen.ui.navigation.Navigator
import io.getstream.chat.android.client.ChatClient
import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.result.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.firebasemessagingservice.PushNotificationsRepository
import planday.domain.firebasemessagingservice.usecases.GetPushDeviceTokenUseCase
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.RecipientsSelectedListenerUseCase
import planday.features.messages.chat.channelinfo.GroupChannelInfoFragment
import planday.features.messages.chat.messages.ChatMessagesFragment
import planday.features.messages.tablistmessage.TabListMessageChatFragment
import planday.repositories.mobilemessagingapp.network.model.EmployeeRecipient
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import standin.services.StandInServer
import start.semanticsNodes
import start.signInToken

/**
 * The Messages tab's chat as the program joins it: the app's Koin modules, the tab fragment and its
 * view model, the app's navigator opening the chat and channel info screens, over the chat SDK
 * stand-in and the services stand-in (Anna of the Harbour Cafe portal signed in). Only what lies
 * outside the app is given here: the signed-in session, the feature rollout and the FCM token.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagesTabChatTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer()
    private lateinit var activity: FragmentActivity
    private val containerId = View.generateViewId()

    @Before
    fun start() {
        server.start()
        FirebaseApp.initializeApp(app)
        startKoin {
            androidContext(app)
            modules(appModules + module {
                single<AuthTokenProvider> {
                    val token = signInToken(server, "anna@harbourcafe.example.com")
                    object : AuthTokenProvider { override suspend fun provideToken() = token }
                }
                single<SessionManager> {
                    val token = get<AuthTokenProvider>().let { runBlocking { it.provideToken()!! } }
                    object : SessionManager {
                        override fun getToken() = "Bearer " + token.accessToken()
                        override fun getOpenIdToken() = getToken()
                    }
                }
                // The portal's feature rollout has chat on.
                single<IsFeatureFlagEnabledUseCase> {
                    object : IsFeatureFlagEnabledUseCase {
                        override fun isFeatureFlagEnabled(featureFlagEntity: FeatureFlagEntity) = featureFlagEntity == FeatureFlagEntity.CHAT
                    }
                }
                // The device's FCM token, which Firebase would give.
                single { GetPushDeviceTokenUseCase(FcmToken(get())) }
            })
        }
        // The recipient selector's entry, while the app's build holds none: here the test itself picks the recipients.
        if (GlobalContext.get().getOrNull<GoToRecipientSelectorUseCase>() == null) {
            loadKoinModules(module {
                factory<GoToRecipientSelectorUseCase> {
                    object : GoToRecipientSelectorUseCase { override fun navigate(recipients: List<Any>, shouldBeSearchResults: Boolean) {} }
                }
            })
        }
        runBlocking {
            FetchDiscoveryUseCase().fetch("harbourcafe").first()
            AddAndSelectAccountUseCase().execute("101", 1, 101, "DKK", "Anna Berg", "Harbour Cafe")
        }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        GlobalContext.get().get<Navigator>().attachTo(activity.supportFragmentManager, containerId, activity)
    }

    @After
    fun stop() {
        if (ChatClient.isInitialized) ChatClient.instance().disconnect(true).execute()
        stopKoin()
        server.stop()
    }

    @Test
    fun channelIsListedOpenedWrittenToAndItsInfoListsTheMembers() {
        // The Messages tab, as the main tab controller opens it for Anna.
        val tab = TabListMessageChatFragment.newInstance(101L, false)
        activity.supportFragmentManager.beginTransaction().add(containerId, tab, "TabListMessageChatFragment").commitNow()
        awaitUntil("chat connected") { ChatClient.isInitialized && ChatClient.instance().getCurrentUser()?.id == "101" }

        // A new chat with Ben and Chloe, picked in the recipient selector: the tab creates the channel and opens it.
        GlobalContext.get().get<RecipientsSelectedListenerUseCase>()(
            listOf(EmployeeRecipient(102, "Ben Carter", null), EmployeeRecipient(103, "Chloe Dahl", null)),
        )
        awaitUntil("chat opened") { top() is ChatMessagesFragment }
        val chat = top() as ChatMessagesFragment
        val cid = chat.channelId
        activity.supportFragmentManager.popBackStackImmediate()
        awaitUntil("tab shown again") { top() === tab }

        // The tab's channel list shows the channel; a tap on it opens the channel.
        val row = awaitNode(tab, "channel row") { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        assertEquals("102, 103", textOf(row))
        row.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil("channel opened from the list") { (top() as? ChatMessagesFragment)?.channelId == cid }

        // A message written in the channel's composer and sent shows in the channel.
        val opened = top() as ChatMessagesFragment
        awaitNode(opened, "composer") { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Can you cover Friday?"))
        awaitNode(opened, "send button") { it.config.getOrNull(SemanticsProperties.TestTag) == "Stream_ComposerSendButton" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitNode(opened, "message shown") { textOf(it) == "Can you cover Friday?" }
        assertEquals(listOf("Can you cover Friday?"), ChatClient.instance().queryChannel(cid.substringBefore(':'), cid.substringAfter(':'), QueryChannelRequest()).execute().let { it as Result.Success }.value.messages.map { it.text })
        activity.supportFragmentManager.popBackStackImmediate()
        awaitUntil("tab shown again") { top() === tab }

        // A long press on the channel opens its info, which lists the members.
        awaitNode(tab, "channel row") { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        awaitUntil("channel info opened") { (top() as? GroupChannelInfoFragment)?.channelId == cid }
        val info = top() as GroupChannelInfoFragment
        awaitNode(info, "member count") { textOf(it) == "3 members" }
        val texts = nodes(info).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("101 (you)", "102", "103")))
        assertEquals(cid, info.channelId)
    }

    private fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(containerId)

    // As the compose test rule does: the pending layout first, then the semantics of what shows.
    private fun nodes(fragment: Fragment): List<SemanticsNode> = fragment.view?.let { semanticsNodes(it, true) } ?: emptyList()

    private fun awaitUntil(what: String, condition: () -> Boolean) = start.awaitUntil(what, 20_000, condition)

    private fun awaitUntil(what: () -> String, condition: () -> Boolean) = start.awaitUntil(what, 20_000, condition)

    private fun textOf(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    private fun awaitNode(fragment: Fragment, what: String, match: (SemanticsNode) -> Boolean): SemanticsNode {
        var found: SemanticsNode? = null
        awaitUntil({ "$what among ${nodes(fragment).map(::textOf)}" }) { found = nodes(fragment).firstOrNull(match); found != null }
        return found!!
    }

    private class FcmToken(private val app: PushNotificationsRepository) : PushNotificationsRepository by app {
        override suspend fun getPushDeviceToken(): String = "fcm-token-of-this-device"
    }
}
