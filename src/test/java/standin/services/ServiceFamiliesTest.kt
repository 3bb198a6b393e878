package standin.services

import android.app.Application
import com.dorvofen.biz.modularisation.PackageInfo
import com.dorvofen.ninetofiveapp.core.network.api.EmployeesAPI
import com.dorvofen.ninetofiveapp.core.network.api.LegacyScheduleAPI
import com.dorvofen.ninetofiveapp.core.network.api.NewsAPI
import com.dorvofen.ninetofiveapp.core.network.api.PositionAPI
import com.dorvofen.ninetofiveapp.core.network.api.PunchClockLegacyAPI
import com.dorvofen.ninetofiveapp.core.network.connector.AvailabilityServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.AvatarServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingShiftServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.SingleAPIServerConnector
import com.dorvofen.ninetofiveapp.models.data.RInvite
import com.dorvofen.ninetofiveapp.models.network.request.AvailabilityUpdateList
import com.dorvofen.ninetofiveapp.models.network.request.BPRequestShift
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift
import com.dorvofen.ninetofiveapp.models.ui.schedule.BookingIntention
import com.dorvofen.repositories.hr.network.HrServerConnector
import com.dorvofen.repositories.hr.network.model.PersonalDetailsRequest
import com.dorvofen.repositories.hr.network.model.PreferencesRequest
import com.dorvofen.repositories.hr.network.model.ProfileRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import planday.repositories.punchclockapp.network.PunchClockRepositoryImpl
import planday.repositories.punchclockapp.network.PunchClockServerConnector
import planday.domain.punchclock.entities.PunchClockStartShiftEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCaseTestImpl
import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase
import planday.domain.mobilepeopleapp.entities.CreateOrEditFormItemEntity.ValueItem
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCaseImpl
import planday.domain.mobilepeopleapp.usecases.GetPeopleEmployeesUseCase
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCaseImpl
import planday.repositories.mobilepeopleapp.MobilePeopleAppRepositoryImpl
import planday.repositories.mobilepeopleapp.network.MobilePeopleServerConnector
import planday.repositories.mobileproxy.network.MobileProxyServerConnector
import planday.repositories.mobileproxy.network.model.messages.SendMessageRequest
import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repository.absence.network.AbsenceRequestServerConnector
import planday.repository.absence.network.model.AbsencePeriodDto
import planday.repository.absence.network.model.AbsenceRequestInputModelDto
import planday.repository.contracts.network.ContractsServerConnector
import planday.repository.contracts.network.model.ContractAcceptRequest
import planday.repository.dashboard.DashboardRepositoryImpl
import planday.repository.dashboard.network.DashboardServerConnector
import planday.repository.mobilenews.MobileNewsRepositoryImpl
import planday.repository.mobilenews.network.MobileNewsServerConnector
import planday.repository.portal.security.network.EmployeeSecurityServerConnector
import planday.shared.shared.absence.data.network.AbsenceAppAPI
import planday.shared.shared.absence.data.repository.AbsenceRequestsRepositoryImpl
import planday.shared.shared.authentication.data.network.AuthenticationAPI
import planday.shared.shared.authentication.data.repository.AuthRepositoryImpl
import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import planday.shared.shared.discovery.di.discoveryKoinModule
import planday.shared.shared.discovery.domain.repository.DiscoveryRepository
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase.ServiceType
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.notificationpreferences.data.network.NotificationSubscriptionsApiImpl
import planday.shared.shared.notificationpreferences.domain.entity.NotificationChannel
import planday.shared.shared.notificationpreferences.domain.entity.SubscriptionType
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * One write-then-read per service family, through the app's own connectors, API interfaces and
 * repositories, with every service URL from the app's own discovery call to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceFamiliesTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server object.
     */
    private val server = StandInServer()
    /**
     * Returns null for both tokens. Passed wherever a connector's constructor asks for a session.
     */
    private val noSession = object : SessionManager {
        override fun getToken(): String? = null
        override fun getOpenIdToken(): String? = null
    }
    /**
     * Ignores failed requests and unsuccessful responses, so tests see errors only through each
     * call's own result or exception.
     */
    private val noListener = object : NetworkListener {
        override fun onRequestFailed(url: String, exception: IOException) {}
        override fun onUnsuccessfulResponse(request: Request, response: Response) {}
    }

    /** The app's base connector for a legacy API whose own connector does not compile yet. */
    private inline fun <reified T> legacy(type: ServiceType): T = object : BaseServerConnector<T>(noSession, noListener) {
        // Because T is reified, the anonymous connector can report the API interface class it has
        // to build.
        override fun getClazz(): Class<*> = T::class.java
        // No network listener is returned here, even though noListener is passed to the
        // constructor.
        override fun getNetworkListener(): NetworkListener? = null
        // The caller chooses the service type; each test passes the family whose API it builds.
        override fun getServiceMode() = type
        override val isGetMethod: Boolean? get() = null
        override val isRestEndPoint get() = false
        override val isRequireAuthorizationInHeader get() = false
    }.api!!

    @Before
    fun start() {
        // The server must be running before Koin starts, because the discovery fetch at the end of
        // set-up calls it.
        server.start()
        startKoin {
            // discoveryKoinModule provides the DiscoveryRepository that one test clears. The
            // second module adds a data store over the test application, a test crash reporter and
            // an empty PackageInfo.
            modules(discoveryKoinModule, module {
                single { DataStoreManager(RuntimeEnvironment.getApplication()) }
                single<ReportNonFatalCrashUseCase> { ReportNonFatalCrashUseCaseTestImpl() }
                single<PackageInfo> { object : PackageInfo {} }
                // The app's own connectors read the session from Koin: Anna, signed in on first use.
                single<SessionManager> {
                    // Koin singles are created lazily, so sign-in only happens when something
                    // first resolves the session. The resulting token is then reused for the rest
                    // of that test.
                    val token = signIn("anna@harbourcafe.example.com")
                    object : SessionManager {
                        // The access token gets a Bearer prefix, and the OpenID token returns the
                        // same string.
                        override fun getToken() = "Bearer " + token.accessToken()
                        override fun getOpenIdToken() = getToken()
                    }
                }
            })
        }
        // Blocks for the first emission of the discovery fetch, so the service URLs are cached
        // before any test builds a connector.
        runBlocking { FetchDiscoveryUseCase().fetch("harbourcafe").first() }
    }

    @After
    fun stop() {
        // Koin is stopped before the server, the reverse of the order in set-up.
        stopKoin()
        server.stop()
    }

    /** The shared modules' HTTP client, holding the given sign-in's tokens. */
    private fun client(token: AuthTokenEntity? = null) = SharedModuleHTTPClient(object : AuthTokenProvider {
        // Gives the token passed to client, or null when none was passed, every time a token is
        // asked for.
        override suspend fun provideToken() = token
    })

    /**
     * With no token, this repository serves calls made before sign-in, such as the code exchange
     * and the refresh.
     */
    private fun auth(token: AuthTokenEntity? = null) = AuthRepositoryImpl(AuthenticationAPI(client(token), GetDiscoveryUrlUseCase()), ClientIDProvider())

    /** The browser step of sign-in: authorize answers with a redirect to the app carrying a code. */
    private fun signIn(user: String): AuthTokenEntity {
        // Builds the authorize URL on the discovered openId service. login_hint carries the user
        // whose code is wanted.
        val authorize = server.serviceUrl("openId") + "connect/authorize?response_type=code&redirect_uri=app://auth&login_hint=$user"
        // Redirects are not followed, so the code comes from the Location header of the first
        // response. If that header is absent, !! throws.
        val location = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(authorize).build()).execute().use { it.header("Location")!! }
        val code = location.substringAfter("code=")
        return runBlocking {
            // Exchanges the code using an auth repository that has no token yet. The redirect_uri
            // matches the one sent to authorize.
            auth().getToken(mapOf("grant_type" to "authorization_code", "code" to code, "redirect_uri" to "app://auth", "client_id" to "app"))
        }
    }

    @Test
    fun signInTradesTheCodeForTokensWhoseUserInfoIsTheSignedInUser() = runBlocking {
        // Signs in as a second user; the user info read with that token must report user id 9002.
        val token = signIn("ben@harbourcafe.example.com")
        assertEquals("9002", auth(token).getUserInfo().userId())
    }

    @Test
    fun refreshTradesTheRefreshTokenForNewTokens() = runBlocking {
        val token = signIn("anna@harbourcafe.example.com")
        // The refresh goes through a repository with no token. The new access token and the new
        // refresh token must both differ from the originals.
        val renewed = auth().refreshToken(token.refreshToken())
        assertNotEquals(token.accessToken(), renewed.accessToken())
        assertNotEquals(token.refreshToken(), renewed.refreshToken())
    }

    @Test
    fun requestWithABlankSessionTokenNeverLeavesTheApp() {
        // Uses empty strings rather than null for both tokens.
        val blank = object : SessionManager {
            override fun getToken() = ""
            override fun getOpenIdToken() = ""
        }
        // The call must fail with an IOException and the server log must show no profile request.
        // Together these show the failure happens before anything is sent.
        assertThrows(IOException::class.java) { runBlocking { HrServerConnector(blank, noListener).api!!.getProfile() } }
        assertTrue(server.log.none { it.contains("profile") })
    }

    @Test
    fun withoutCachedDiscoveryServicesFallBackToTheirFixedUrls() = runBlocking {
        // The first execute returns the discovered HR URL. After the cache is cleared, the same
        // call must return the fixed URL from getBaseUrl.
        val urls = GetDiscoveryUrlUseCase()
        assertEquals(server.serviceUrl("hrApi"), urls.execute(ServiceType.HrApi))
        GlobalContext.get().get<DiscoveryRepository>().clearCache()
        assertEquals(urls.getBaseUrl(ServiceType.HrApi), urls.execute(ServiceType.HrApi))
    }

    @Test
    fun securityGroupsWrittenInPeopleAreTheEmployeesPortalAccess() = runBlocking {
        // Security is read as the session user first, and Admin must be present. After actAs(102),
        // Admin must be absent until the people app sets employee 102's security groups to [1];
        // after that it must be present again.
        val security = EmployeeSecurityServerConnector(noSession, noListener).api!!
        assertTrue(security.getEmployeeSecurity().securities.contains("Admin"))
        // From here on, the server is expected to answer security reads for employee 102.
        server.actAs(102)
        assertFalse(security.getEmployeeSecurity().securities.contains("Admin"))
        UpdateEmployeeUseCaseImpl(peopleApp()).updateEmployee(102, CreateOrEditInputEntity(listOf(ValueItem("securityGroups", "[1]"))))
        assertTrue(security.getEmployeeSecurity().securities.contains("Admin"))
    }

    @Test
    fun absenceRequestedIsListedForApprovalWithItsAccountAndCost() = runBlocking {
        // next(MONDAY) always lands after today, even when today is a Monday. For example, on a
        // Wednesday it gives the date five days later.
        val monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        // Runs from Monday to Wednesday inclusive, which is three days.
        val period = AbsencePeriodDto(monday.toString(), monday.plusDays(2).toString())
        val created = AbsenceRequestServerConnector(noSession, noListener).api!!
            .createAbsenceRequest(AbsenceRequestInputModelDto("Dentist", "Vacation", period, null, 1L))
        // created is a Retrofit Response, and isSuccessful means the status was 2xx.
        assertTrue(created.isSuccessful)
        // The approval list is read through the shared modules' client using a fresh sign-in, not
        // through a connector.
        val approvals = AbsenceRequestsRepositoryImpl(AbsenceAppAPI(client(signIn("anna@harbourcafe.example.com")), GetDiscoveryUrlUseCase()))
        // Page 0 must hold exactly one request with the Dentist note, and that request must name
        // exactly one account.
        val account = approvals.getAbsenceRequests(0).requests.single { it.note == "Dentist" }.requestedAccounts.single()
        assertEquals("Vacation", account.name)
        // The expected cost of 3.0 matches the three days of the period, compared with zero
        // tolerance.
        assertEquals(3.0, account.cost.value, 0.0)
    }

    @Test
    fun profileSavedIsReadBack() = runBlocking {
        val hr = HrServerConnector(noSession, noListener).api!!
        // The save sends every personal detail just as it was read, except the first name. Only
        // that field and the locale change.
        val d = hr.getProfile().personalDetails
        hr.saveProfile(ProfileRequest(PreferencesRequest("da-DK", true), PersonalDetailsRequest(d.id, d.email, "Freja", d.lastName,
            d.zip, d.street, d.city, d.cellPhonePrefix, d.cellPhone, d.birthday, d.gender, d.ssn)))

        // A fresh read must show both the new first name and the locale from the preferences part
        // of the request.
        val after = hr.getProfile()
        assertEquals("Freja", after.personalDetails.firstName)
        assertEquals("da-DK", after.preferences.locale)
    }

    @Test
    fun positionCreatedInTheScheduleIsListed() {
        // Goes through the legacy connector on the scheduling shift service; the create and list
        // calls below both take 1 as their first argument.
        val positions = legacy<PositionAPI>(ServiceType.SchedulingShiftApi)
        // blockingFirst waits for the first item of the RxJava call, so the create has finished
        // before the list is read.
        positions.createPosition(1, Position().apply { name = "Window"; color = "#FFFFFF"; employee_group_id = 10 }).blockingFirst()
        assertTrue(positions.getListPosition(1, null, null).blockingFirst().any { it.name == "Window" })
    }

    @Test
    fun deletedTimesheetLeavesTheAttendanceOverview() {
        val today = LocalDate.now().toString()
        // A lambda, so the list is fetched again on each call. It maps today's attendance to shift
        // ids.
        val attendance = { legacy<PunchClockLegacyAPI>(ServiceType.PunchclockApi)
            .getAttendanceTodayForAllDepartmentLegacy(today, today, false).blockingFirst().data.map { it.shiftId } }
        // Sorted because only membership matters before the delete; afterwards a single id is
        // left.
        assertEquals(listOf(5004L, 5005L), attendance().sorted())

        // The ids are sent as a JSON-array string, and the call blocks until it answers.
        legacy<LegacyScheduleAPI>(ServiceType.Rest).deleteTimeSheetRx("[5005]").blockingFirst()

        assertEquals(listOf(5004L), attendance())
    }

    @Test
    fun employeeCreatedIsReadBack() {
        val people = legacy<EmployeesAPI>(ServiceType.HrApi)
        // A raw snake_case JSON body that puts the new employee in department 1 with role 10.
        val body = """{"first_name":"Carl","last_name":"Dahl","email":"carl@harbourcafe.example.com","departments":[1],"roles":[10]}"""
        // The create response is parsed as JSON, and item.id is the new employee's id that is read
        // back next.
        val created = JSONObject(people.requestCreateEmployee(body.toRequestBody("application/json".toMediaType()), false).execute().body()!!.string())
        val id = created.getJSONObject("item").getLong("id")
        assertEquals("Carl", people.requestGetEmployee(id).execute().body()!!.getAsJsonObject("item").get("first_name").asString)
    }

    @Test
    fun messageSentReachesTheReceiver() = runBlocking {
        val proxy = MobileProxyServerConnector(noSession, noListener).api!!
        // Sent to employee 102 with the subject Rota. The other lists are empty and the remaining
        // argument is null.
        val sent = proxy.sendMessage(SendMessageRequest("Rota", "Can you cover Friday?", listOf(102), emptyList(), emptyList(), emptyList(), null, emptyList()))
        // The id from the send response is the message the receiver opens.
        val id = JSONObject(sent.body()!!.string()).getLong("id")
        // The message was sent as the session user and is now read as employee 102.
        server.actAs(102)
        assertEquals("Can you cover Friday?", proxy.getMessageDetail("1.0", id).message.content)
    }

    @Test
    fun acceptedContractIsListedAsAccepted() = runBlocking {
        val contracts = ContractsServerConnector(noSession, noListener).api!!
        // Accepts contract 901 for employee 101 with a name. The contract list for 101 must then
        // contain exactly that contract, marked Accepted.
        contracts.acceptContract(101, 901, ContractAcceptRequest("Anna Berg"))
        assertEquals("Accepted", contracts.getContracts(101)!!.single { it!!.id == 901L }!!.employeeStatus)
    }

    @Test
    fun eventSubscribedToShowsAsSubscribed() = runBlocking {
        // Subscribes through the news repository and reads back through the legacy news API, so
        // both paths must agree about event 651.
        MobileNewsRepositoryImpl(MobileNewsServerConnector(noSession, noListener)).subscribeToEvent(651)
        assertTrue(legacy<NewsAPI>(ServiceType.NewsApi).getEventDetailsByIdObservable(651).blockingFirst().event.subscribed)
    }

    @Test
    fun notificationSubscriptionIsStored() = runBlocking {
        val token = signIn("anna@harbourcafe.example.com")
        // Subscribes device-1 on the Fcm channel to new-message notifications. The store must then
        // hold exactly one subscription, with the channel in lower case and the type in upper
        // case.
        NotificationSubscriptionsApiImpl(client(token), GetDiscoveryUrlUseCase())
            .subscribe(NotificationChannel.Fcm, "device-1", setOf(SubscriptionType.NewMessage))
        val stored = server.store.all("notificationSubscriptions").single()
        assertEquals(listOf("fcm", "device-1", "NEW_MESSAGE"), listOf(stored.s("channel"), stored.s("destination"), stored.a("types").single().asString))
    }

    @Test
    fun availabilitySetIsReadBack() {
        // Nine days ahead keeps the date in the future.
        val day = LocalDate.now().plusDays(9).toString()
        // The connector is built with null, and blockingAwait makes the write finish before the
        // same day is read.
        val availability = AvailabilityServerConnector(null).api
        availability.updateBookingIntention(AvailabilityUpdateList().apply {
            updates = listOf(BookingIntention().apply { date = day; status = "Available"; description = "Can open" })
        }).blockingAwait()
        val read = availability.getAvailabilities(day, day, null).execute().body()!!.availabilities.single().bookingIntention
        assertEquals(listOf("Available", "Can open"), listOf(read.status, read.description))
    }

    @Test
    fun shiftCreatedInTheScheduleIsReadBack() {
        val shifts = SchedulingShiftServerConnector(null).api
        // This shift takes epoch milliseconds. It starts at 09:00 local time four days from now
        // and ends 8 × 3,600,000 ms, or eight hours, later.
        val start = LocalDate.now().plusDays(4).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val created = shifts.requestCreateShiftRX(null, 1, BPRequestShift().apply {
            shift = BPShift().apply { this.start = start; end = start + 8 * 3_600_000; employeeId = 102; description = "Deliveries" }
        }).blockingFirst().shift
        // Reads the shift back by the id that the create returned.
        val read = shifts.getShiftByIdWithRx(1, created.id).blockingFirst()
        assertEquals(listOf(102L, "Deliveries"), listOf(read.employeeId, read.description))
    }

    @Test
    fun shiftGivenToTheSignedInEmployeeShowsOnTheOverview() = runBlocking {
        val day = LocalDate.now().plusDays(2)
        // A legacy shift: its day, and start and end as minutes of that day (09:00-13:00).
        SchedulingShiftServerConnector(null).api.requestCreateShiftRX(null, 1, BPRequestShift().apply {
            // Unlike the previous test, start and end here are minutes of the day: 540 and 780.
            shift = BPShift().apply { setDay(day.toString()); start = 9 * 60L; end = 13 * 60L; employeeId = 101 }
        }).blockingFirst()
        // The dashboard connector uses the Koin session. The signed-in user's overview must
        // include the day of the shift created for employee 101.
        val overview = DashboardRepositoryImpl(DashboardServerConnector(GlobalContext.get().get(), noListener))
        assertTrue(overview.getYourScheduleWidgetData().any { it.date == day })
    }

    @Test
    fun avatarUploadedShowsOnTheEmployee() {
        // Uploads a data URI for employee 104, then expects the employee's has_avatar flag to be
        // true.
        AvatarServerConnector(null).api.requestUpdateUserPicture(104, "data:image/png;base64,iVBORw0KGgo=").execute()
        assertTrue(legacy<EmployeesAPI>(ServiceType.HrApi).requestGetEmployee(104).execute().body()!!.getAsJsonObject("item").get("has_avatar").asBoolean)
    }

    @Test
    fun inviteSentReachesTheEmployee() {
        // Sends an email invite for employee 103 in department 1. The last outbox entry must be
        // addressed to that employee's email.
        SingleAPIServerConnector(null).api.requestInviteEmployee(RInvite().apply { employee_id = 103; department_id = 1; isEmail = true }).execute()
        assertEquals("chloe@harbourcafe.example.com", server.store.all("outbox").last().s("to"))
    }

    /**
     * Built on each call with the Koin session and a download-path resolver that returns the file
     * name unchanged.
     */
    private fun peopleApp() = MobilePeopleAppRepositoryImpl(MobilePeopleServerConnector(GlobalContext.get().get(), noListener),
        object : GetFileDownloadPathFromFileNameUseCase { override fun getFileDownloadPath(fileName: String) = fileName }, RuntimeEnvironment.getApplication())

    /**
     * Every form has the same names and department 1; only the email differs between the two
     * people tests.
     */
    private fun employeeForm(email: String) = CreateOrEditInputEntity(listOf(ValueItem("firstName", "Dana"), ValueItem("lastName", "Holm"),
        ValueItem("email", email), ValueItem("departments", "[1]")))

    @Test
    fun employeeCreatedInPeopleIsListed() = runBlocking {
        // Searching by the form's last name must return exactly the created id with its first
        // name.
        val created = CreateEmployeeUseCaseImpl(peopleApp()).createEmployee(employeeForm("dana@harbourcafe.example.com"))
        val listed = GetPeopleEmployeesUseCase(peopleApp())(search = "Holm", skip = 0, take = 20).data
        assertEquals(listOf(created.employeeId to "Dana"), listed.map { it.id to it.firstName })
    }

    @Test
    fun employeeWithAnEmailInUseComesBackWithoutIdAndWithTheServersValidationErrors() = runBlocking {
        // The email belongs to an existing user, so the server is expected to refuse it.
        val refused = CreateEmployeeUseCaseImpl(peopleApp()).createEmployee(employeeForm("anna@harbourcafe.example.com"))
        // A refused create comes back as a result with id 0 rather than an exception, and it
        // carries the server's validation errors.
        assertEquals(0L, refused.employeeId)
        assertEquals(listOf("email" to "Validation.EmailInUse"), refused.validationError!!.errors!!.map { it.propertyName to it.errorMessageKey })
    }

    @Test
    fun punchedInShiftIsTheOverviewsCurrentShiftAndASecondPunchInIsRefused() = runBlocking {
        // Built on the Koin session, so the punch-in belongs to the signed-in user.
        val punchClock = PunchClockRepositoryImpl(PunchClockServerConnector(GlobalContext.get().get(), noListener))
        // The cast fails the test unless punch-in returns the success case. Its current shift's
        // punch-clock id must match the overview's.
        val started = punchClock.punchIn(null, "Opening", 1, 10, null) as PunchClockStartShiftEntity.PunchClockStartShiftSuccess
        assertEquals(started.punchClockStartShiftSuccessEntity.currentShift!!.punchClockId, punchClock.getOverview().currentShift!!.punchClockId)

        // A second punch-in with the same arguments must be the error case, with status 409 and
        // type AlreadyPunchedIn.
        val again = punchClock.punchIn(null, "Opening", 1, 10, null) as PunchClockStartShiftEntity.PunchClockStartShiftError
        assertEquals(409 to "AlreadyPunchedIn", again.punchClockStartShiftErrorEntity.let { it.status to it.type })
    }
}
