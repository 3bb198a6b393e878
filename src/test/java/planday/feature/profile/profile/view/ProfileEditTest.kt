package planday.feature.profile.profile.view

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.fragments.profile.CREditProfileFragment
import com.dorvofen.ui.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.domain.general.usecases.GoToProfileActivity
import standin.services.employee
import standin.services.s
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.startMain
import start.launch
import start.tap
import start.viewTexts

/**
 * Profile → Edit profile as the app joins it (the manifest's Application and its Koin graph). The More tab has no
 * profile row; the profile chip (OverviewViewModel.openUserProfile) runs GoToProfileActivity, which opens
 * ProfileActivity with its ProfileFragment. The Edit profile row goes through GoToEditProfileUseCase to the edit
 * sheet (CREditProfileFragment), whose save reaches the services stand-in (PUT employees/{id}). Ben changes his
 * mobile number; the stand-in stores it, and the sheet, opened again, shows the new number.
 */
@RunWith(HostRunner::class)
class ProfileEditTest : JobTest() {

    private fun openEditSheet(profile: ProfileActivity): CREditProfileFragment {
        val before = profile.supportFragmentManager.fragments.filterIsInstance<CREditProfileFragment>().toSet()
        profile.findViewById<View>(planday.feature.profile.R.id.profileEditProfileRow).performClick()
        var sheet: CREditProfileFragment? = null
        awaitUntil({ "edit sheet shown: ${viewTexts(profile.window.decorView)}\n${server.log}" }) {
            sheet = profile.supportFragmentManager.fragments.filterIsInstance<CREditProfileFragment>().firstOrNull { it !in before && it.view != null }
            sheet != null
        }
        return sheet!!
    }

    @Test
    fun mobileNumberSavedInTheEditSheetIsStoredAndShownWhenReopened() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")

        // The profile chip (Ben's initials) on the Overview's header opens the profile screen.
        tap(server, { main.window.decorView }) { it == listOf("BC") }
        var next: Intent? = null
        awaitUntil({ "an activity started" }) { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(ProfileActivity::class.java.name, next!!.component!!.className)
        val profile = launch(next!!) as ProfileActivity
        awaitUntil({ "profile loaded: ${viewTexts(profile.window.decorView)}\n${server.log}" }) {
            profile.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.viewModel?.dataLiveData?.value != null
        }

        // Edit profile: the sheet starts from Ben's details (seed: mobile 20445566); he enters a new number and saves.
        val sheet = openEditSheet(profile)
        val mobile = sheet.requireView().findViewById<EditText>(R.id.editProfileMobile)
        assertEquals("20445566", mobile.text.toString())
        mobile.setText("20998877")
        sheet.requireView().findViewById<View>(R.id.editProfileSave).performClick()
        awaitUntil({ "stored: ${server.log}" }) {
            synchronized(server.store) { server.store.employee(102)?.s("cellPhone") } == "20998877"
        }
        assertEquals("ben@harbourcafe.example.com", synchronized(server.store) { server.store.employee(102)!!.s("email") })

        // The app keeps the saved employee (the update's answer) in its local store, which the sheet opens from.
        awaitUntil({ "local copy updated: ${server.log}" }) {
            ServiceFactory.getInstance(EmployeeService::class.java).getEmployeeById(102L).blockingFirst().value?.cell_phone == "20998877"
        }

        // Opened again, the sheet shows the new number.
        val again = openEditSheet(profile)
        assertEquals(listOf("Ben", "Carter", "ben@harbourcafe.example.com", "20998877"),
            listOf(R.id.editProfileFirstName, R.id.editProfileLastName, R.id.editProfileEmail, R.id.editProfileMobile)
                .map { again.requireView().findViewById<EditText>(it).text.toString() })
    }
}
