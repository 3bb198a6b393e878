package start

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.core.helper.AccessControlNetworkHelper
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginViewModel
import planday.feature.login.view.permissions.NotificationPermissionFragment
import org.robolectric.Shadows.shadowOf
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
 * own sign-in does after its portal and OpenID steps: the browser step and code exchange ([exchangeCode]), then the
 * pre-login screen's own saveCredentials (account added and selected, BasicInfo's username and portal, the token
 * stored, the profile and the user's configuration, with its subscription plan, fetched); waits until it reports
 * success. [sub] must be the token's subject.
 */
fun signIn(server: StandInServer, user: String, sub: String) {
    val t = exchangeCode(server, user)
    val preLogin = GlobalContext.get().get<PreLoginViewModel>()
    preLogin.saveCredentials(t, "harbourcafe")
    var result: Int? = null
    awaitUntil({ "sign-in of $user\n${server.log}" }) {
        result = result ?: preLogin.resultEvents.value?.getContentIfNotHandled()
        result != null
    }
    check(result == 0) { "sign-in of $user failed\n${server.log}" }
    check(BasicInfo.getInstance().username == sub) { "signed in as ${BasicInfo.getInstance().username}, not $sub" }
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
 * Signs [user] in ([signIn]), then starts the app from its launcher as a user does ([launchMain]) and, on the
 * first start, answers the notification question with "No thanks"; returns the main activity on its Overview tab.
 */
fun startMain(server: StandInServer, user: String, sub: String): PlandayActivity {
    signIn(server, user, sub)
    val main = launchMain(server)
    val asked = { allFragments(main.supportFragmentManager).filterIsInstance<NotificationPermissionFragment>() }
    awaitUntil({ "permission screen: ${asked()}\n${server.log}" }) { asked().any { it.isResumed } }
    tap(server, { asked().firstOrNull()?.view }) { texts -> texts.any { it.equals("No thanks", ignoreCase = true) } }
    awaitUntil({ "permission screen still open: ${asked()}" }) { asked().isEmpty() }
    return main
}

/**
 * Starts the app from its launcher as a user does: the launcher activity, then each activity started from the
 * one before, up to the main activity, which it returns.
 */
fun launchMain(server: StandInServer): PlandayActivity {
    val app = RuntimeEnvironment.getApplication()
    var activity: Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    while (activity !is PlandayActivity) {
        val from = activity
        var next: Intent? = null
        awaitUntil({ "an activity started from ${from.javaClass.simpleName}\n${server.log}" }) {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        activity = launch(next!!)
        // One that finished itself on starting the next goes, as Android destroys it.
        if (from.isFinishing) controllers[from]?.pause()?.stop()?.destroy()
    }
    return activity
}

/** The fragments on main tab [index]'s own stack (0 Overview, 1 Messages, 2 Schedule, 3 More). */
fun tabFragments(main: PlandayActivity, index: Int): List<Fragment> =
    main.getPagerAdapter().getItem(index).let { if (it.isAdded) it.childFragmentManager.fragments else emptyList() }

/** Taps main tab [index] in the bottom bar and waits until the pager shows it. */
fun openTab(main: PlandayActivity, index: Int) {
    main.bottomNavigation.getViewAtPosition(index)!!.performClick()
    awaitUntil("tab $index current") { main.viewPager.currentItem == index }
}

private val controllers = WeakHashMap<Activity, ActivityController<out Activity>>()

/** Builds the activity [intent] names, with that intent, and brings it to resumed, as Android starts it. */
fun launch(intent: Intent): Activity {
    val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    return controller.setup().get().also { controllers[it] = controller }
}

/** The user leaves [activity] for the home screen: it is paused and stopped (the app goes to the background). */
fun toBackground(activity: Activity) { controllers.getValue(activity).pause().stop() }

/** The user comes back to [activity] from the launcher's recent apps: it is restarted and resumed, its window in focus. */
fun toForeground(activity: Activity) { controllers.getValue(activity).restart().resume().windowFocusChanged(true) }

/** Android hands [intent] to the running [activity] (paused, onNewIntent, resumed), as when a notification for it is tapped. */
fun deliver(activity: Activity, intent: Intent) { controllers.getValue(activity).pause().newIntent(intent).resume() }

/** [activity] is finished and destroyed, as when the user leaves it with back. */
fun close(activity: Activity) {
    activity.finish()
    controllers.getValue(activity).pause().stop().destroy()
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

/** Waits for a clickable Compose node (of the view [root] gives) whose texts match, and taps it. */
fun tap(server: StandInServer, root: () -> View?, match: (List<String>) -> Boolean) {
    var node: SemanticsNode? = null
    awaitUntil({ "on screen: ${root()?.let { v -> semanticsNodes(v, false).flatMap { texts(it) } }}\n${server.log}" }) {
        node = root()?.let { v -> semanticsNodes(v, true).firstOrNull { SemanticsActions.OnClick in it.config && match(texts(it)) } }
        node != null
    }
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Waits for an alert dialog (the platform's or AppCompat's) and taps its positive button; returns the button's label.
 */
fun confirmAlert(): String {
    val alert = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && (it is android.app.AlertDialog || it is androidx.appcompat.app.AlertDialog) } }
    awaitUntil("confirmation") { alert() != null }
    val button = when (val dialog = alert()) {
        is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        else -> (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
    }
    button.performClick()
    return button.text.toString()
}

/** Waits for a Compose dialog showing a button labelled [label] and taps it. */
fun confirmAlert(server: StandInServer, label: String) =
    tap(server, { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }) { it == listOf(label) }

/** A finger's tap at ([x], [y]) in [activity]'s window, then a few frames. */
fun touch(activity: Activity, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    repeat(20) { idle() }
}

/** A finger's tap at the centre of [view] in [activity]'s window. */
fun touch(activity: Activity, view: View) {
    val at = IntArray(2).also(view::getLocationInWindow)
    touch(activity, at[0] + view.width / 2f, at[1] + view.height / 2f)
}

/** The view and every view under it. */
fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The root views of all windows on screen (activities', dialogs', popups'), oldest first. */
fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }

/** The fragments of [fm] and, below each, those of its child fragment manager. */
fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/**
 * A job test's stand-in for the services; after each test it stops, and so does the app's Koin graph; the app's
 * connector and service caches (built on this stand-in's port) are cleared as its log-out clears them.
 */
abstract class JobTest {
    protected val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
        ServerConnectorFactory.cancelAllRequests()
    }
}
