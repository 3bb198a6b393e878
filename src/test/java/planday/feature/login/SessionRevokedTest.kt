package planday.feature.login

import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.openTab
import start.startMain

/**
 * Ben's session is revoked outside the app, at the sign-in service, as an administrator would; the app's next call is
 * refused and its own token-failure path sends him to pre-login.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SessionRevokedTest : JobTest() {

    @Test
    fun aSessionRevokedAtTheServicesSendsTheUserToPreLoginOnTheNextCall() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        val token = runBlocking { GlobalContext.get().get<AuthTokenProvider>().provideToken()!! } as AuthToken
        OkHttpClient().newCall(Request.Builder().url(server.serviceUrl("openId") + "connect/revocation")
            .post(FormBody.Builder().add("client_id", "app").add("token", token.refreshToken()).build()).build()).execute().close()
        // An hour on, the access token has run out: the app's next call renews it.
        runBlocking { StoreAuthTokenUseCase().execute("9002", token.copy(expirationTimestamp = token.createdAt)) }
        openTab(main, 2)
        awaitUntil({ "pre-login started\n${server.log}" }) {
            shadowOf(main).nextStartedActivity?.component?.className == PreLoginActivity::class.java.name
        }
    }
}
