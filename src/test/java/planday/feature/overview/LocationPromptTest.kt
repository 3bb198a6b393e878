package planday.feature.overview

import android.Manifest
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planday.domain.dashboard.usecase.IsLocationPermissionRequestedUseCase
import planday.feature.login.view.permissions.LocationPermissionFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.close
import start.launchMain
import start.startMain
import start.tap

/**
 * Ben has denied the app his location. On the first start the main screen asks about notifications (answered
 * "No thanks"); the next time he opens the app, the overview's punch clock reports the denied location and the
 * overview asks for it; "No thanks" closes the question and it counts as asked.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class LocationPromptTest : JobTest() {

    @Test
    fun aUserWhoDeniedLocationIsAskedFromTheOverview() {
        server.start()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        close(startMain(server, "ben@harbourcafe.example.com", "9002"))
        val main = launchMain(server)
        val asked = { allFragments(main.supportFragmentManager).filterIsInstance<LocationPermissionFragment>() }
        awaitUntil({ "location question: ${asked()}\n${server.log}" }) { asked().any { it.isResumed } }
        tap(server, { asked().firstOrNull()?.view }) { texts -> texts.any { it.equals("No thanks", ignoreCase = true) } }
        awaitUntil({ "location question still open: ${asked()}" }) { asked().isEmpty() }
        check(GlobalContext.get().get<IsLocationPermissionRequestedUseCase>().execute()) { "the location question does not count as asked" }
    }
}
