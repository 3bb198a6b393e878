package planday.feature.overview

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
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
 * overview asks for it, on a background of its own over the Overview; "No thanks" closes the question and it counts as asked.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationPromptTest : JobTest() {

    @Test
    fun aUserWhoDeniedLocationIsAskedFromTheOverview() {
        server.start()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        close(startMain(server, "ben@harbourcafe.example.com", "9002"))
        val main = launchMain(server)
        val asked = { allFragments(main.supportFragmentManager).filterIsInstance<LocationPermissionFragment>() }
        awaitUntil({ "location question: ${asked()}\n${server.log}" }) { asked().any { it.isResumed } }
        val question = asked().first().requireView()
        val drawn = Bitmap.createBitmap(question.width, question.height, Bitmap.Config.ARGB_8888).also { question.draw(Canvas(it)) }
        check(listOf(drawn.getPixel(0, 0), drawn.getPixel(0, question.height - 1)).all { Color.alpha(it) == 255 }) { "the Overview shows through the location question" }
        tap(server, { asked().firstOrNull()?.view }) { texts -> texts.any { it.equals("No thanks", ignoreCase = true) } }
        awaitUntil({ "location question still open: ${asked()}" }) { asked().isEmpty() }
        check(GlobalContext.get().get<IsLocationPermissionRequestedUseCase>().execute()) { "the location question does not count as asked" }
    }
}
