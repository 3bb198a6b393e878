package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ui.navigation.Navigator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import planday.feature.login.view.permissions.NotificationPermissionFragment
import io.intercom.android.sdk.UnreadConversationCountListener
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.repository.intercom.IntercomSdkRepositoryImpl
import org.robolectric.Shadows.shadowOf
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.data.network.AuthenticationAPI
import planday.shared.shared.authentication.data.repository.AuthRepositoryImpl
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import standin.services.StandInServer

// Support the job tests share: the signed-in session at the services stand-in, the main looper, and the texts on screen.

/**
 * Outside the app, the browser step of sign-in: the stand-in's authorize page for [user] (its login hint),
 * fetched without following its redirect; returns the authorization code the redirect carries.
 */
fun authorizationCode(server: StandInServer, user: String): String {
    val authorize = server.serviceUrl("openId") + "connect/authorize?response_type=code&redirect_uri=exampleapp://auth&login_hint=$user"
    return OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(authorize).build()).execute().use { it.header("Location")!! }.substringAfter("code=")
}

/**
 * The portal's discovery (harbourcafe), the browser step for [user], then the app's own code-for-token exchange
 * (GetAuthTokenWithCodeExchangeUseCase). Nothing is stored yet.
 */
fun exchangeCode(server: StandInServer, user: String): AuthTokenResponse = runBlocking {
    FetchDiscoveryUseCase().fetch("harbourcafe").first()
    GetAuthTokenWithCodeExchangeUseCase().execute(authorizationCode(server, user), "") as AuthTokenResponse
}

/** The app's own token store (StoreAuthTokenUseCase): [t] as the token of account [sub]. */
fun storeToken(sub: String, t: AuthTokenResponse) = runBlocking {
    StoreAuthTokenUseCase().execute(sub, AuthToken(t.idToken, t.accessToken, t.expiresIn, t.tokenType, t.refreshToken, t.platformAccessToken))
}

/**
 * Signs [user] (account key [sub], e.g. "9001" for Anna, "9002" for Ben) in at the Harbour Cafe portal as the app's
 * own sign-in steps do: the browser step and code exchange ([exchangeCode]), the account added and selected, its
 * token stored, and, as PreLoginViewModel.fetchUserConfiguration does, the profile into the session's BasicInfo.
 */
fun signIn(server: StandInServer, user: String, sub: String) {
    val t = exchangeCode(server, user)
    runBlocking { AddAndSelectAccountUseCase().execute(sub, null, null, "harbourcafe") }
    storeToken(sub, t)
    runBlocking { BasicInfo.getInstance().saveUserProfile(RefreshAccountFromProfileUseCase().execute(sub, "harbourcafe")) }
}

/**
 * The browser step for [user], then the code-for-token exchange through the app's AuthRepositoryImpl; returns the
 * token for a session (SessionManager, AuthTokenProvider) the test supplies. The portal's discovery must be fetched.
 */
fun signInToken(server: StandInServer, user: String): AuthTokenEntity {
    val code = authorizationCode(server, user)
    val client = SharedModuleHTTPClient(object : AuthTokenProvider { override suspend fun provideToken(): AuthTokenEntity? = null })
    return runBlocking {
        AuthRepositoryImpl(AuthenticationAPI(client, GetDiscoveryUrlUseCase()), ClientIDProvider())
            .getToken(mapOf("grant_type" to "authorization_code", "code" to code, "redirect_uri" to "exampleapp://auth", "client_id" to "app"))
    }
}

/**
 * Signs [user] in ([signIn]), then starts the app's main activity and, on the first start, answers the notification question with "No thanks";
 * returns the main activity on its Overview tab.
 */
fun startMain(server: StandInServer, user: String, sub: String): PlandayActivity {
    signIn(server, user, sub)
    // Then, as PreLoginViewModel.fetchUserConfiguration does next, the account's security, subscription plan and settings.
    runBlocking { GlobalContext.get().get<planday.domain.accounts.usecases.FetchUserConfigurationUseCase>().fetchUserConfiguration() }
    // TEMPORARY until the main-screen issue gives Intercom its setting: no unread conversations.
    loadKoinModules(module {
        factory<IntercomSdkRepository> { object : IntercomSdkRepository by IntercomSdkRepositoryImpl(get()) {
            override fun getUnreadConversationCount() = 0
            override fun addUnreadConversationCountListener(listener: UnreadConversationCountListener) {}
        } }
    })
    // TODO(main-screen helper): start from the launcher once signIn leaves what the app's sign-in saves.
    val main = Robolectric.buildActivity(PlandayActivity::class.java).setup().get()
    val asked = { allFragments(main.supportFragmentManager).filterIsInstance<NotificationPermissionFragment>() }
    awaitUntil({ "permission screen: ${asked()}\n${server.log}" }) { asked().any { it.isResumed } }
    tap(server, { asked().firstOrNull()?.view }) { texts -> texts.any { it.equals("No thanks", ignoreCase = true) } }
    awaitUntil({ "permission screen still open: ${asked()}" }) { asked().isEmpty() }
    return main
}

/** Runs the main looper for one 16 ms frame. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)

/** Idles the main looper ([idle]) until [condition] holds; after [timeoutMs] fails with "Timed out waiting for: [what]". */
fun awaitUntil(what: () -> String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("Timed out waiting for: ${what()}")
}

/** [awaitUntil] with a fixed description. */
fun awaitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) = awaitUntil({ what }, timeoutMs, condition)

/** The texts of the TextViews in [view] and below, in layout order. */
fun viewTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The semantics nodes of every Compose root in [view] and below, each root laid out first as a frame would. */
fun semanticsNodes(view: View, merged: Boolean): List<SemanticsNode> = when (view) {
    is RootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it), merged) }
    else -> emptyList()
}

/** A semantics node's texts. */
fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts the Compose screens in [view] draw (their unmerged semantics trees). */
fun composeTexts(view: View): List<String> = semanticsNodes(view, false).flatMap { texts(it) }

/**
 * A plain activity whose content is a container the app's Navigator shows its screens in, as the main activity
 * attaches it; returns the activity and the container.
 */
fun navigatorHost(): Pair<FragmentActivity, FrameLayout> {
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val container = FrameLayout(host).apply { id = View.generateViewId() }.also(host::setContentView)
    GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
    return host to container
}

/** Waits for a clickable Compose node (of the view [root] gives) whose texts match, and taps it. */
fun tap(server: StandInServer, root: () -> View?, match: (List<String>) -> Boolean) {
    var node: SemanticsNode? = null
    awaitUntil({ "on screen: ${root()?.let { v -> semanticsNodes(v, false).flatMap { texts(it) } }}\n${server.log}" }) {
        node = root()?.let { v -> semanticsNodes(v, true).firstOrNull { SemanticsActions.OnClick in it.config && match(texts(it)) } }
        node != null
    }
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The view and every view under it. */
fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The fragments of [fm] and, below each, those of its child fragment manager. */
fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** A job test's stand-in for the services; after each test it stops, and so does the app's Koin graph. */
abstract class JobTest {
    protected val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }
}
