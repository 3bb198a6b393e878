/*
 * Each test runs inside a Koin graph and an open chat connection. The graph holds the chat
 * repository module, the application context, a tracking use case, an intent factory and a
 * tracking repository that does nothing. Set-up connects to chat and tear-down disconnects. The
 * one test checks that creating a channel with no recipients fails and leaves the chat SDK's
 * channel list empty. The repository is looked up in Koin on every access, so it can only be used
 * between startKoin in set-up and stopKoin in tear-down.
 */
package planday.repository.chat

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planday.domain.chat.usecases.ConnectToChatUseCase
import planday.domain.chat.usecases.CreateChannelUseCase
import planday.domain.chat.usecases.DisconnectFromChatUseCase
import planday.domain.chat.usecases.GetChannelMemberIdsUseCase
import planday.domain.chat.usecases.GetPlandayActivityForChatIntent
import planday.shared.shared.tracking.domain.entity.TrackingEvent
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/** The Messages tab's chat: the app's chat use cases over its repository, the chat SDK's list and message screens' models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, not a stored value, so each read asks Koin again. It only resolves while
     * the Koin context started in start is running.
     */
    private val repository get() = get<StreamRepositoryImpl>(StreamRepositoryImpl::class.java)

    @Before
    fun start() {
        // The graph has to exist before the connect call at the end of set-up, because that call
        // resolves the repository through Koin.
        startKoin {
            modules(chatRepoModule, module {
                single<Context> { app }
                single { TrackActivityEventUseCase() }
                // For any context, the intent factory returns a new empty Intent.
                single<GetPlandayActivityForChatIntent> { object : GetPlandayActivityForChatIntent {
                    override fun createIntent(context: Context) = Intent()
                } }
                // Every tracking call is accepted and dropped, including the suspend flush.
                single<ActivityTrackingRepository> { object : ActivityTrackingRepository {
                    override suspend fun flush() {}
                    override fun track(event: TrackingEvent) {}
                    override fun start(event: TrackingEvent) {}
                    override fun clear(event: TrackingEvent) {}
                    override fun stop(event: TrackingEvent) {}
                } }
            })
        }
        // Connects with a fixed key, user id 7, a name and a token. runBlocking holds set-up until
        // the suspend call returns, so every test starts connected.
        runBlocking { ConnectToChatUseCase(repository).execute("chat-key", "7", "anna", "chat-token") }
    }

    @After
    fun stop() {
        // Disconnect comes before stopKoin because it still resolves the repository through Koin.
        DisconnectFromChatUseCase(repository).execute()
        stopKoin()
    }

    @Test
    fun channelWithoutRecipientsIsNotCreated() = runBlocking {
        // The creator is user 7, the same id used to connect, and the recipient list is empty. The
        // Result must be a failure, and the SDK's channel list model must then hold no channels.
        assertTrue(CreateChannelUseCase(repository)(7, "anna", emptyList()).isFailure)
        assertTrue(ChannelViewModelFactory().create(ChannelListViewModel::class.java).channels.value.isEmpty())
    }
}
