/*
 * Acts as a single factory function for a chat client module. Each instance pairs a ChatModule
 * with a kind number, and invoke() switches on that number to build one component from the
 * module's fields. Several branches read other components through .value and cast them to a fixed
 * type, so the result depends on what the module holds there, and a wrong type throws
 * ClassCastException at the cast. Kind 2 builds the REST API: one Retrofit service per endpoint
 * interface, all from the same module builder call except file downloads, then wraps the result in
 * nested decorators. Any kind outside 0 to 12 builds a SocketFactory.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

import io.getstream.chat.android.client.StreamLifecycleObserver
import io.getstream.chat.android.client.api.ProxyChatApi
import io.getstream.chat.android.client.api.RetrofitCallAdapterFactory
import io.getstream.chat.android.client.api.RetrofitCdnApi
import io.getstream.chat.android.client.api.internal.DistinctChatApi
import io.getstream.chat.android.client.api.internal.DistinctChatApiEnabler
import io.getstream.chat.android.client.api.internal.ExtraDataValidator
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.endpoint.ChannelApi
import io.getstream.chat.android.client.api2.endpoint.ConfigApi
import io.getstream.chat.android.client.api2.endpoint.DeviceApi
import io.getstream.chat.android.client.api2.endpoint.FileDownloadApi
import io.getstream.chat.android.client.api2.endpoint.GeneralApi
import io.getstream.chat.android.client.api2.endpoint.GuestApi
import io.getstream.chat.android.client.api2.endpoint.MessageApi
import io.getstream.chat.android.client.api2.endpoint.ModerationApi
import io.getstream.chat.android.client.api2.endpoint.OpenGraphApi
import io.getstream.chat.android.client.api2.endpoint.PollsApi
import io.getstream.chat.android.client.api2.endpoint.PushPreferencesApi
import io.getstream.chat.android.client.api2.endpoint.RemindersApi
import io.getstream.chat.android.client.api2.endpoint.ThreadsApi
import io.getstream.chat.android.client.api2.endpoint.UserApi
import io.getstream.chat.android.client.api2.endpoint.VideoCallApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.mapping.DtoMapping
import io.getstream.chat.android.client.api2.mapping.EventMapping
import io.getstream.chat.android.client.di.ChatModule
import io.getstream.chat.android.client.network.NetworkStateProvider
import io.getstream.chat.android.client.notifications.ChatNotificationsImpl
import io.getstream.chat.android.client.notifications.NoOpChatNotifications
import io.getstream.chat.android.client.parser2.MoshiChatParser
import io.getstream.chat.android.client.setup.state.internal.MutableClientState
import io.getstream.chat.android.client.socket.ChatSocket
import io.getstream.chat.android.client.socket.SocketFactory
import io.getstream.chat.android.client.uploader.StreamFileUploader
import io.getstream.chat.android.client.user.CurrentUserFetcher

import retrofit2.Retrofit

/**
 * Implements () -> Any? so one class can serve as many provider lambdas. kind is fixed at
 * construction and picks the same branch on every call.
 */
class ChatModuleProvider(
    val module: ChatModule,
    val kind: Int
) : () -> Any? {
    /**
     * Most branches construct a new object on each call. Kind 1 can return the shared
     * NoOpChatNotifications object and kind 9 returns a value read from m.c, so callers should not
     * assume a fresh instance.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val m = module
                // Takes m.y and the c, b and e members of m.f. Kind 10 uses the remaining a and d
                // members for DtoMapping.
                return DomainMapping(
                    m.y,
                    m.f.c,
                    m.f.b,
                    m.f.e,
                )
            }
            1 -> {
                val m = module
                // A null m.d.h and one whose a flag is false both end in NoOpChatNotifications.
                // Only a non-null value with a set to true yields ChatNotificationsImpl, built
                // from m.e, that value and m.a.
                return m.d.h
                    .takeIf { it.a }
                    ?.let { ChatNotificationsImpl(m.e, it, m.a) }
                    ?: NoOpChatNotifications
            }
            2 -> {
                val m = module
                val clientConfig = m.d
                // Arguments are positional, so they must stay in the order MoshiChatApi declares.
                // Every endpoint except file downloads goes through m.b with the base URL
                // clientConfig.b, m.d, the result of m.c() and the ChatModule.d value for that
                // interface class. A new endpoint needs one more m.b(...).create(...) argument in
                // its slot.
                val api = MoshiChatApi(
                    m.k.value as DomainMapping,
                    m.m.value as EventMapping,
                    m.l.value as DtoMapping,
                    m.s.value as StreamFileUploader,
                    m.g,
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(UserApi::class.java))
                        .create(UserApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(GuestApi::class.java))
                        .create(GuestApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(MessageApi::class.java))
                        .create(MessageApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(ChannelApi::class.java))
                        .create(ChannelApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(DeviceApi::class.java))
                        .create(DeviceApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(ModerationApi::class.java))
                        .create(ModerationApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(GeneralApi::class.java))
                        .create(GeneralApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(ConfigApi::class.java))
                        .create(ConfigApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(VideoCallApi::class.java))
                        .create(VideoCallApi::class.java),
                    // File downloads use a plain client built from the module's base client
                    Retrofit.Builder()
                        .baseUrl(clientConfig.b)
                        .client(m.a().build())
                        .addCallAdapterFactory(RetrofitCallAdapterFactory(m.c(), m.c))
                        .build()
                        .create(FileDownloadApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(OpenGraphApi::class.java))
                        .create(OpenGraphApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(ThreadsApi::class.java))
                        .create(ThreadsApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(PollsApi::class.java))
                        .create(PollsApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(RemindersApi::class.java))
                        .create(RemindersApi::class.java),
                    m.b(clientConfig.b, m.d, m.c(), ChatModule.d(PushPreferencesApi::class.java))
                        .create(PushPreferencesApi::class.java),
                    m.c,
                    m.c
                )
                // Wraps the raw API from the inside out: DistinctChatApi around api, then
                // DistinctChatApiEnabler pairing it with a ChatDistinctEnabler built from m.d and
                // 28, then ExtraDataValidator, with ProxyChatApi outermost. Callers only receive
                // the proxy, so every request enters at the outer layer.
                return ProxyChatApi(
                    ExtraDataValidator(
                        m.c,
                        DistinctChatApiEnabler(
                            DistinctChatApi(m.c, api),
                            ChatDistinctEnabler(m.d, 28),
                        )
                    ),
                    m.c
                )
            }
            3 -> {
                val m = module
                // Takes the a and d members of the config plus m.h and m.c. The socket factory,
                // lifecycle observer and network state provider are read from the module's holders
                // and cast.
                return ChatSocket(
                    m.d.a,
                    m.d.d,
                    m.h,
                    m.o.value as SocketFactory,
                    m.c,
                    m.t.value as StreamLifecycleObserver,
                    m.u.value as NetworkStateProvider
                )
            }
            4 -> {
                val m = module
                val clientConfig = m.d
                // Uses clientConfig.c as the base URL instead of the clientConfig.b used for the
                // kind 2 endpoints, but keeps the same m.b builder path.
                val retrofit = m.b(clientConfig.c, m.d, m.c(), ChatModule.d(RetrofitCdnApi::class.java))
                val cdnApi = retrofit.create(RetrofitCdnApi::class.java)
                return StreamFileUploader(cdnApi)
            }
            5 -> {
                val m = module
                return StreamLifecycleObserver(m.c, m.i)
            }
            6 -> {
                val m = module
                // The getSystemService result is cast to a non-null ConnectivityManager, so a
                // missing service throws here instead of passing null on.
                return NetworkStateProvider(
                    m.c,
                    m.a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                )
            }
            7 -> {
                val m = module
                // Reads the same m.u holder as kinds 3 and 8, so all three receive whatever
                // instance that holder returns.
                return MutableClientState(m.u.value as NetworkStateProvider)
            }
            8 -> {
                val m = module
                return CurrentUserFetcher(
                    m.u.value as NetworkStateProvider,
                    m.o.value as SocketFactory,
                    m.d
                )
            }
            9 -> {
                val m = module
                // The cast is to a nullable String, so a null user id passes through without
                // throwing.
                return m.c.getUserId().b.value as String?
            }
            10 -> {
                val m = module
                return DtoMapping(
                    m.f.a,
                    m.f.d
                )
            }
            11 -> {
                val m = module
                // EventMapping is built from the value in m.k. Kind 12's parser then needs both
                // m.m and m.l, so the mappings are built in a chain of dependencies.
                return EventMapping(m.k.value as DomainMapping)
            }
            12 -> {
                val m = module
                return MoshiChatParser(
                    m.m.value as EventMapping,
                    m.l.value as DtoMapping
                )
            }
            else -> {
                // Catches every kind not matched above, so an unexpected kind silently yields a
                // SocketFactory instead of failing.
                val m = module
                return SocketFactory(m.c(), m.h, m.j)
            }
        }
    }
}
