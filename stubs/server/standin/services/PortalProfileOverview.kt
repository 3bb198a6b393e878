/*
 * Stand-in for the company's portal, HR/profile and dashboard services (part of StandInServer),
 * written from PortalSettingsApi, SubscriptionPlanAPI, EmployeeSecurityAPI, PortalConfigEndpoint,
 * FeatureRollOutAPI, IntercomApi, WebMessageAppEndpoint, HrApi, ProfileAPI, AvatarAPI,
 * DashboardApi, YourScheduleApi and PayrollAPIEndpoint with their models. Not the real services.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Base64

// ---------------------------------------------------------------- portal settings and access

/** Security and legacy-security names of the signed-in employee's security groups. */
fun Store.securityOf(e: JsonObject): Pair<List<String>, List<String>> {
    val groups = all("securityGroups").filter { e.ids("securityGroupIds").contains(it.l("id")) }
    return groups.flatMap { g -> g.a("security").map { it.asString } }.distinct() to
        groups.flatMap { g -> g.a("legacySecurity").map { it.asString } }.distinct()
}

fun portalRoutes(r: Router) {
    // PortalSettingsApi.getPortalFeatureSettings / PortalConfigEndpoint.Settings: GET v1.0/current/settings?name=..
    r.get("v1.0/current/settings") {
        val names = qs("name")
        val all = store.all("portalSettings")
        val picked = if (names.isEmpty()) all else all.filter { s -> names.any { it.equals(s.s("name"), true) } }
        val missing = names.filter { n -> all.none { it.s("name").equals(n, true) } }
        val body = obj("settings" to picked.map { obj("name" to it.s("name"), "value" to it.s("value")) })
        if (!fromKtor) body.set("warnings", missing.map { "Unknown setting: $it" }) // Retrofit model only
        json(body)
    }
    // SubscriptionPlanAPI.getSubscriptionPlan / PortalConfigEndpoint.Subscriptions: GET v1.0/current/subscriptions
    r.get("v1.0/current/subscriptions") {
        val plan = store.single("subscription")
        val sec = store.securityOf(me).first
        json(obj(
            "constraints" to obj("trial" to plan.o("constraints")?.b("trial"), "trialExpireDate" to plan.o("constraints")?.s("trialExpireDate")),
            "features" to plan.objs("features").map { obj("group" to it.s("group"), "name" to it.s("name")) },
            "modules" to plan.objs("modules").map {
                val needs = it.s("requiresSecurity")
                obj("group" to it.s("group"), "inUse" to it.b("inUse"), "name" to it.s("name"),
                    "availableToCurrentUser" to (it.b("inUse") && (needs == null || sec.contains(needs))))
            },
        ))
    }
    // EmployeeSecurityAPI.getEmployeeSecurity / PortalConfigEndpoint.Security
    r.get("v1.0/current/employeeSecurity/simple_but_not_rest") {
        val (sec, legacy) = store.securityOf(me)
        json(obj("security" to sec, "legacySecurity" to legacy))
    }
    // FeatureRollOutAPI.getFeatures / ListFeaturesEndpoint: GET features?portalId=
    r.get("features") {
        val portal = store.single("portal")
        if (fromKtor) return@get json(obj("Features" to store.all("features").map { obj("Name" to it.s("name"), "Active" to it.b("active")) }))
        json(obj(
            "Features" to store.all("features").map { obj("Active" to it.b("active"), "Description" to it.s("description"), "Name" to it.s("name"), "Owner" to it.s("owner")) },
            "PortalGuid" to portal.s("guid"), "PortalId" to portal.l("id"),
        ))
    }
    // The Remote Config stand-in (stubs/libs, FirebaseRemoteConfig.fetchAndActivate): the seed's "remoteConfig" values
    r.get("v1.0/remoteConfig") { json(store.single("remoteConfig")) }
    // IntercomApi.getConfiguration (v1.0/Intercom/Configuration/android) and the shared Intercom API (configuration/{platform})
    r.get("v1.0/intercom/configuration/{platform}") {
        val c = store.single("intercom")
        val portal = store.single("portal")
        val e = me
        val user = store.all("users").firstOrNull { it.l("employeeId") == e.l("id") }
        // userHash is built here as the hex String.hashCode of the full name, whereas Intercom's
        // identity verification expects a user hash that is an HMAC-SHA256 of the user id, keyed
        // with the workspace's secret.
        json(obj(
            "isEnabled" to c.b("isEnabled"), "helpCenterBase" to c.s("helpCenterBase"),
            "user" to obj("name" to e.fullName(), "userId" to (user?.s("sub") ?: e.l("id").toString()), "userHash" to Integer.toHexString(e.fullName().hashCode()),
                "email" to e.s("email"), "role" to (if (store.securityOf(e).first.contains("Admin")) "Admin" else "Employee"),
                "languageOverride" to (e.s("locale") ?: "en").substringBefore('-'), "countryShortName" to portal.s("countryIsoCode"),
                "createdAt" to (parseDateOrNull(e.s("hiredDate"))?.atStartOfDay()?.toEpochSecond(java.time.ZoneOffset.UTC) ?: 0L)),
            "company" to obj("id" to portal.l("id"), "name" to portal.s("name"), "guid" to portal.s("guid"), "type" to "Customer",
                "url" to portal.s("alias"), "createdAt" to 0L, "plan" to store.single("subscription").s("planName"), "country" to portal.s("countryIsoCode")),
        ))
    }
    // WebMessageAppEndpoint.PortalSettings / Connect
    r.get("v1.0/portal/settings") { json(obj("isChatEnabled" to store.single("chat").b("isChatEnabled"))) }
    r.post("v1.0/chat/connect") {
        val chat = store.single("chat")
        if (!chat.b("isChatEnabled")) fail(403, "chat is not enabled for this portal")
        json(obj("apiKey" to chat.s("apiKey"), "token" to server.auth.token("chat-$meId-")))
    }
    // The chat service's users, which the chat SDK stand-in (stubs/libs, ChatClient) reads: each employee is the chat user
    // of its id, with its name and picture, as the chat's own user (id, name, image).
    r.get("v1.0/chat/users") {
        json(store.all("employees").map { e ->
            obj("id" to e.l("id").toString(), "name" to listOfNotNull(e.s("firstName"), e.s("lastName")).joinToString(" "),
                "image" to (store.avatarUrl(server, e) ?: ""))
        })
    }
    // ConsentManagementApi.postConsent: POST v1.0/consent?scope=
    r.post("v1.0/consent") {
        store.insert("consents", obj("employeeId" to meId, "scope" to (q("scope") ?: fail(400, "scope is required")), "at" to LocalDateTime.now()))
        Reply.ok()
    }
    // MobileUserAppAPI.sendEmailForPortalUrls: POST /v1.0/email/portals {email}
    r.post("v1.0/email/portals") {
        val email = jsonObj().s("email") ?: fail(400, "email is required")
        store.insert("outbox", obj("to" to email, "subject" to "Your portals",
            "portals" to store.all("users").filter { it.s("username").equals(email, true) }.map { store.single("portal").s("alias") }))
        Reply.ok()
    }
    // ActivityTrackingApi.track: POST /v1.0/track ; AppFeedbackApi: POST /mobile/v1.0/feedback
    r.post("v1.0/track") { jsonObj().a("activityEvents").forEach { store.list("trackedEvents").add(it) }; Reply.ok() }
    r.post("mobile/v1.0/feedback") { store.insert("feedback", jsonObj().copy().set("employeeId", meId)); Reply.ok() }
    // SystemAPI.getVersionUpgrade / VersionInfoAPI: versions/versioninfo.json
    r.get("versions/versioninfo.json") { json(store.single("versionInfo")) }
    // SystemAPI.getPermission: GET security_groups
    r.get("security_groups") {
        json(store.all("securityGroups").map { obj("item" to obj("id" to it.l("id"), "name" to it.s("name"), "portal_id" to store.single("portal").l("id"), "access_priority" to it.i("accessPriority"))) })
    }
}

// ---------------------------------------------------------------- profile (HR)

fun Call.profileJson(e: JsonObject): JsonObject {
    val portal = store.single("portal")
    val sec = store.securityOf(e).first
    return obj(
        "preferences" to obj("locale" to (e.s("locale") ?: "en-GB"), "message_email_notification_enabled" to e.b("messageEmailNotificationEnabled")),
        "personal_details" to obj(
            "id" to e.l("id"), "email" to (e.s("email") ?: ""), "first_name" to (e.s("firstName") ?: ""), "last_name" to (e.s("lastName") ?: ""),
            "zip" to e.s("zip"), "street" to e.s("street"), "street2" to e.s("street2"), "city" to e.s("city"),
            "cell_phone_prefix" to e.s("cellPhonePrefix"), "cell_phone" to e.s("cellPhone"), "birth_date" to e.s("birthDate"),
            "gender" to e.s("gender"), "ssn" to e.s("ssn"),
        ),
        "portal" to obj(
            "country_id" to portal.l("countryId"), "country_iso_code" to portal.s("countryIsoCode"),
            "currency" to portal.o("currency"),
            "employee_overview_properties" to portal.a("employeeOverviewProperties"),
            "guid" to portal.s("guid"), "id" to portal.l("id"), "name" to portal.s("name"),
            "schedule" to portal.o("schedule"),
            "sms_sender_name" to portal.s("smsSenderName"), "use_user_name_range" to portal.b("useUserNameRange"),
        ),
        "security" to obj(
            "is_super_user" to sec.contains("SuperUser"), "max_access_priority" to store.all("securityGroups")
                .filter { e.ids("securityGroupIds").contains(it.l("id")) }.maxOfOrNull { it.i("accessPriority") }.let { it ?: 0 },
            "security_context_portal_id" to portal.l("id"),
            "unsigned_contracts" to store.all("contracts").any { it.l("employeeId") == e.l("id") && it.s("status") == "pending" },
        ),
        "settings" to store.single("profileSettings"),
    )
}

/** EmployeeItem of HrApi.getEmployee (KXS model: untyped lists stay empty so they decode). */
fun Call.employeeItem(e: JsonObject): JsonObject = obj(
    "id" to e.l("id"), "first_name" to (e.s("firstName") ?: ""), "last_name" to (e.s("lastName") ?: ""), "name" to e.fullName(),
    "email" to e.s("email"), "time_zone" to store.single("portal").s("timeZone"), "user_name" to (e.s("email") ?: ""),
    "country_id" to store.single("portal").l("countryId"), "has_avatar" to (e.s("avatar") != null),
    "departments" to emptyList<Any>(), "security_groups" to emptyList<Any>(), "gender" to e.s("gender"),
    "pay_rate" to store.payRate(e.l("id"), e.ids("employeeGroupIds").firstOrNull()), "is_public" to true,
    "has_been_online" to store.all("users").any { it.l("employeeId") == e.l("id") },
    "cell_phone" to e.s("cellPhone"), "cell_phone_country_id" to store.single("portal").l("countryId"),
    "cell_phone_country_code" to e.s("cellPhonePrefix"), "salary_identifier" to (e.s("salaryIdentifier") ?: ""),
    "date_created" to (e.s("hiredDate") ?: ""), "employee_type_id" to e.l("employeeTypeId"), "employee_type" to e.i("employeeTypeId"),
    "max_access_priority" to (store.all("securityGroups").filter { e.ids("securityGroupIds").contains(it.l("id")) }.maxOfOrNull { it.i("accessPriority") } ?: 0), "is_deleted" to e.b("isDeleted"), "time_zone_id" to 1, "roles" to emptyList<Any>(),
)

fun profileRoutes(r: Router) {
    // HrApi.getProfile, ProfileAPI.requestProfile/getUserProfileRx, shared ProfileAPI: GET profile
    r.get("profile") { json(profileJson(me)) }
    // HrApi.saveProfile / ProfileAPI.updateProfile / UpdateProfileAPIEndpoint: POST profile?ignore_warnings= {preferences, personal_details}
    r.post("profile") {
        val body = jsonObj()
        val e = me
        body.o("preferences")?.let { p ->
            p.s("locale")?.let { e.set("locale", it) }
            if (p.has("message_email_notification_enabled")) e.set("messageEmailNotificationEnabled", p.b("message_email_notification_enabled"))
        }
        body.o("personal_details")?.let { d ->
            if (d.has("id") && d.l("id") != e.l("id")) fail(400, "personal_details.id does not match the signed-in employee")
            val email = d.s("email")
            if (email != null && !email.contains('@')) fail(400, "email is not valid")
            mapOf("email" to "email", "first_name" to "firstName", "last_name" to "lastName", "zip" to "zip", "street" to "street",
                "city" to "city", "cell_phone_prefix" to "cellPhonePrefix", "cell_phone" to "cellPhone", "birth_date" to "birthDate",
                "gender" to "gender", "ssn" to "ssn").forEach { (from, to) -> if (d.has(from)) e.add(to, d.get(from)) }
        }
        json(profileJson(e))
    }
    // HrApi.updateLanguage: PUT /profile/language?culture=
    r.put("profile/language") {
        me.set("locale", q("culture") ?: fail(400, "culture is required"))
        Reply.ok()
    }
    // HrApi.getEmployee: GET employees/{id} -> {item, permissions}; EmployeesAPI.requestGetEmployee reads the same JSON
    r.get("employees/{id}") {
        val e = store.employee(vl("id")) ?: fail(404, "employee ${v("id")}")
        val perms = if (e.l("id") == meId || store.securityOf(me).first.contains("Admin")) listOf("Read", "Edit") else listOf("Read")
        json(obj("item" to employeeItem(e), "permissions" to perms))
    }
    // HrApi.getPhonePrefixes: GET system/phone_prefixes -> [{id, short_name, phone_prefix}]
    r.get("system/phone_prefixes") {
        json(store.all("countries").map { obj("id" to it.l("id"), "short_name" to it.s("shortName"), "phone_prefix" to it.s("phonePrefix")) })
    }
    // AvatarAPI.requestUpdateUserPicture: PUT employees/{id}/avatar (body: base64 image) ; GET serves it back
    r.put("employees/{id}/avatar") {
        val e = store.employee(vl("id")) ?: fail(404, "employee ${v("id")}")
        val data = text.trim().trim('"')
        e.set("avatar", data.ifEmpty { null })
        json(store.avatarUrl(server, e) ?: "")
    }
    r.get("employees/{id}/avatar") {
        val e = store.employee(vl("id")) ?: fail(404, "employee ${v("id")}")
        val data = e.s("avatar") ?: fail(404, "no avatar")
        Reply.bytes("image/png", runCatching { Base64.getDecoder().decode(data.substringAfter("base64,")) }.getOrElse { data.toByteArray() })
    }
}

// ---------------------------------------------------------------- overview widgets (dashboard)

fun Call.widgetShift(s: JsonObject, assignment: String): JsonObject = obj(
    "id" to s.l("id"), "startTime" to hms(s.startTime()), "endTime" to hms(s.endTime()),
    "departmentName" to (store.department(s.lOrNull("departmentId"))?.s("name") ?: ""),
    "groupName" to (store.group(s.lOrNull("employeeGroupId"))?.s("name") ?: ""),
    "positionName" to store.position(s.lOrNull("positionId"))?.s("name"),
    "shiftType" to store.shiftTypeRef(s), "assignmentType" to assignment,
    "shiftStatus" to shiftStatus(s, meId), "hasComment" to !s.s("note").isNullOrBlank(),
)

/** My upcoming shifts, open shifts I can take. */
fun Call.myShifts(from: LocalDate, to: LocalDate) = store.shiftsBetween(from, to).filter { it.lOrNull("employeeId") == meId && !it.b("isDraft") }
fun Call.openShiftsForMe(from: LocalDate, to: LocalDate) = store.shiftsBetween(from, to)
    .filter { it.isOpen() && !it.b("isDraft") && me.ids("employeeGroupIds").contains(it.l("employeeGroupId")) }

fun Call.eventRsvp(ev: JsonObject): String = when {
    ev.ids("participants").contains(meId) -> "ATTENDING"
    ev.ids("declined").contains(meId) -> "DECLINED"
    ev.i("maxParticipants") > 0 && ev.ids("participants").size >= ev.i("maxParticipants") -> "ATTENDANCE_LIMIT_REACHED"
    else -> "PENDING"
}

fun Call.attendance(departmentIds: List<Long>): List<Pair<String, List<JsonObject>>> {
    val now = LocalDateTime.now()
    val today = LocalDate.now()
    val punches = store.all("punchClockShifts")
    val late = mutableListOf<JsonObject>(); val lateOut = mutableListOf<JsonObject>(); val inside = mutableListOf<JsonObject>()
    store.shiftsBetween(today.minusDays(1), today).filter { !it.isOpen() && departmentIds.contains(it.l("departmentId")) }.forEach { s ->
        val e = store.employee(s.lOrNull("employeeId")) ?: return@forEach
        val punch = punches.firstOrNull { it.l("shiftId") == s.l("id") } ?: punches.firstOrNull {
            it.l("employeeId") == e.l("id") && parseDateTimeOrNull(it.s("punchIn"))?.toLocalDate() == s.shiftDate()
        }
        val start = s.startAt(); val end = s.endAt()
        when {
            punch == null && start != null && start.isBefore(now) && (end == null || end.isAfter(now)) -> late += e
            punch != null && punch.s("punchOut") == null && end != null && end.isBefore(now) -> lateOut += e
            punch != null && punch.s("punchOut") == null -> inside += e
        }
    }
    return listOf("LATE_TO_PUNCH_IN" to late.distinct(), "LATE_TO_PUNCH_OUT" to lateOut.distinct(), "PUNCHED_IN" to inside.distinct())
}

fun overviewRoutes(r: Router) {
    // DashboardApi.fetchOverviewWidget: GET mobile/v1.0/widget/overview
    r.get("mobile/v1.0/widget/overview") {
        val plan = store.single("subscription")
        val trialEnd = parseDateTimeOrNull(plan.o("constraints")?.s("trialExpireDate"))
        val sec = store.securityOf(me).first
        val widgets = mutableListOf("YOUR_SHIFTS", "OPEN_SHIFTS", "NEWS", "EVENTS", "PUNCH_CLOCK")
        if (sec.contains("Admin")) widgets += listOf("REQUESTS", "ATTENDANCE")
        if (plan.o("constraints")?.b("trial") == true) widgets += "ONBOARDING"
        json(obj(
            "trial" to (if (plan.o("constraints")?.b("trial") == true && trialEnd != null) obj(
                "isExpired" to trialEnd.isBefore(LocalDateTime.now()),
                "remainingTrialDays" to maxOf(0L, ChronoUnit.DAYS.between(LocalDate.now(), trialEnd.toLocalDate())).toInt()) else null),
            "availableWidgets" to widgets,
            "profile" to obj("avatarURL" to store.avatarUrl(server, me), "initials" to me.initials(), "organizationName" to store.single("portal").s("name")),
        ))
    }
    // DashboardApi.fetchNewsWidget: GET mobile/v1.0/widget/news -> {news, newsCount}
    r.get("mobile/v1.0/widget/news") {
        val news = store.all("news").sortedByDescending { it.s("createdDateTime") }
        val n = news.firstOrNull()
        json(obj("news" to n?.let {
            obj("id" to it.l("id"), "headline" to (it.s("headline") ?: ""), "creatorName" to (store.employee(it.lOrNull("createdById"))?.fullName() ?: ""),
                "attachments" to emptyList<Any>(), "date" to it.s("createdDateTime"))
        }, "newsCount" to news.size))
    }
    // DashboardApi.fetchYourScheduleWidget: GET mobile/v1.0/widget/yourSchedule -> [{date, shift, shiftCount, isToday}]
    r.get("mobile/v1.0/widget/yourSchedule") {
        val today = LocalDate.now()
        val byDay = myShifts(today, today.plusDays(13)).groupBy { it.shiftDate() }.toSortedMap()
        json(byDay.entries.take(5).map { (d, l) -> obj("date" to d, "shift" to l.singleOrNull()?.let { widgetShift(it, "YourShift") }, "shiftCount" to l.size, "isToday" to (d == today)) })
    }
    // DashboardApi.fetchOpenShiftsWidget: GET mobile/v1.0/widget/openShifts
    r.get("mobile/v1.0/widget/openShifts") {
        val today = LocalDate.now()
        val byDay = openShiftsForMe(today, today.plusDays(13)).groupBy { it.shiftDate() }.toSortedMap()
        json(byDay.entries.take(5).map { (d, l) -> obj("date" to d, "shift" to l.singleOrNull()?.let { widgetShift(it, "OpenShift") }, "shiftCount" to l.size, "isToday" to (d == today)) })
    }
    // DashboardApi.fetchEventsWidget: GET mobile/v1.0/widget/events -> {event, eventCount}
    r.get("mobile/v1.0/widget/events") {
        val now = LocalDateTime.now()
        val upcoming = store.all("events").filter { (parseDateTimeOrNull(it.s("end")) ?: now).isAfter(now) || parseDateTimeOrNull(it.s("end")) == null }
            .sortedBy { it.s("start") }
        val ev = upcoming.firstOrNull()
        json(obj("event" to ev?.let {
            val s = parseDateTimeOrNull(it.s("start")); val e = parseDateTimeOrNull(it.s("end"))
            obj("id" to it.l("id"), "headline" to (it.s("headline") ?: ""), "body" to it.s("body"),
                "attachments" to it.objs("attachments").map { a -> obj("fileExtension" to (a.s("fileExtension") ?: "OTHER").uppercase()) },
                "startDate" to s?.toLocalDate(), "endDate" to e?.toLocalDate(), "startTime" to s?.toLocalTime(), "endTime" to e?.toLocalTime(),
                "isToday" to (s?.toLocalDate() == LocalDate.now()), "rsvpState" to eventRsvp(it))
        }, "eventCount" to upcoming.size))
    }
    // DashboardApi.postAttendanceWidget: POST mobile/v1.0/widget/attendance {departmentIds}
    r.post("mobile/v1.0/widget/attendance") {
        val ids = jsonObj().a("departmentIds").map { it.asLong }.ifEmpty { me.ids("departmentIds") }
        json(obj(
            "departments" to store.all("departments").filter { me.ids("departmentIds").contains(it.l("id")) }.map { obj("id" to it.l("id"), "name" to it.s("name")) },
            "attendance" to attendance(ids).map { (type, list) ->
                obj("type" to type, "employees" to list.map { e -> obj("id" to e.l("id"), "name" to e.fullName(), "avatarUrl" to store.avatarUrl(server, e), "initials" to e.initials()) })
            },
            "hasSMSOption" to store.securityOf(me).first.contains("SendSms"),
            "hasMessageOption" to true,
        ))
    }
    // DashboardApi.fetchRequestsWidget: GET mobile/v2.0/widget/requests -> [{actionType, count}]
    r.get("mobile/v2.0/widget/requests") { json(requestCounts().map { (k, n) -> obj("actionType" to k, "count" to n) }) }
    // MobileProxyAPI.getRequests: GET /v3.0/view/widgets/requests/actions?from&to&skipPunchClock
    r.get("v3.0/view/widgets/requests/actions") {
        val skip = qb("skipPunchClock") == true
        val colors = mapOf("TIME_OFF_REQUEST" to "#E67E22", "SHIFT_REQUEST" to "#2980B9", "PUNCH_CLOCK" to "#27AE60", "PERSONAL" to "#8E44AD", "ADMIN" to "#C0392B", "TIME_SHEETS" to "#16A085")
        json(obj("actions" to requestCounts().filter { !(skip && it.first == "PUNCH_CLOCK") }.map { (k, n) ->
            obj("actionType" to (if (k == "PUNCH_CLOCK") "PUNCHCLOCK" else if (k == "TIME_OFF_REQUEST") "TIME_OFF_REQUESTS" else k),
                "color" to colors[k], "count" to n, "exception" to null)
        }))
    }
    // YourScheduleApi.getYourSchedule: GET mobile/v1.0/yourSchedule?date= -> {filters, days}
    r.get("mobile/v1.0/yourSchedule") {
        val from = parseDateOrNull(q("date")) ?: LocalDate.now()
        val today = LocalDate.now()
        val mine = myShifts(from, from.plusDays(6)) + openShiftsForMe(from, from.plusDays(6))
        val avail = store.all("availability").filter { it.l("employeeId") == meId }
        json(obj(
            "filters" to obj("groups" to me.ids("employeeGroupIds").mapNotNull { store.group(it) }.map { obj("id" to it.l("id"), "name" to it.s("name")) },
                "hasAvailability" to avail.isNotEmpty()),
            "days" to (0L..6L).map { from.plusDays(it) }.map { d ->
                val a = avail.firstOrNull { it.date("date") == d }
                obj("date" to d,
                    "shifts" to mine.filter { it.shiftDate() == d }.sortedBy { it.s("start") }.map { s ->
                        val status = shiftStatus(s, meId)
                        obj("id" to s.l("id"), "departmentName" to (store.department(s.lOrNull("departmentId"))?.s("name") ?: ""),
                            "groupId" to s.lOrNull("employeeGroupId"), "groupName" to store.group(s.lOrNull("employeeGroupId"))?.s("name"),
                            "positionName" to store.position(s.lOrNull("positionId"))?.s("name"), "hasComment" to !s.s("note").isNullOrBlank(),
                            "shiftType" to store.shiftTypeRef(s),
                            "stage" to (if (d.isBefore(today)) "PAST" else if (s.isOpen()) "OPEN_SHIFT" else "YOUR_SHIFT"),
                            "startTime" to hms(s.startTime()), "endTime" to hms(s.endTime()),
                            "status" to status.replace("_REQUEST_PENDING", "_PENDING"))
                    },
                    "availability" to a?.let {
                        obj("isPast" to d.isBefore(today), "status" to it.s("status"), "comment" to it.s("comment"),
                            "times" to (if (it.s("start") != null && it.s("end") != null) obj("start" to hms(it.time("start")), "end" to hms(it.time("end"))) else null),
                            "interval" to it.s("interval"))
                    })
            },
        ))
    }
    // PayrollAPIEndpoint.MyEarnings: POST /mobile/v1.0/employee/earnings/mine {startDate, endDate}|null
    r.post("mobile/v1.0/employee/earnings/mine") {
        val b = json().objOrNull()
        val today = LocalDate.now()
        val start = parseDateOrNull(b?.s("startDate")) ?: today.withDayOfMonth(1)
        val end = parseDateOrNull(b?.s("endDate")) ?: start.plusMonths(1).minusDays(1)
        val days = ChronoUnit.DAYS.between(start, end) + 1
        fun pay(f: LocalDate, t: LocalDate) = store.shiftsBetween(f, t).filter { it.lOrNull("employeeId") == meId && !it.b("isDraft") }.sumOf { store.shiftCost(it) }
        val current = pay(start, end)
        val previous = pay(start.minusDays(days), start.minusDays(1))
        json(obj(
            "period" to obj("start" to start, "end" to end),
            "currency" to store.single("portal").o("currency")?.s("code"),
            "currentPay" to obj("value" to current, "isProjected" to end.isAfter(today)),
            "previousPay" to previous, "payDifference" to current - previous,
        ))
    }
}

/** Pending work the signed-in employee sees on the requests widget. */
fun Call.requestCounts(): List<Pair<String, Int>> {
    val admin = store.securityOf(me).first.contains("Admin")
    val out = mutableListOf<Pair<String, Int>>()
    if (admin) {
        out += "TIME_OFF_REQUEST" to store.all("absenceRequests").count { it.s("status") == "Submitted" }
        // Wanted shifts open the week grid's shift screen, which the Schedule tab holds only with basic schedule.
        if (store.single("subscription").objs("modules").any { it.s("name") == "Planday Basic _ Schedule" && it.b("inUse") })
            out += "SHIFT_REQUEST" to store.shifts().count { it.txn()?.s("state") == "pendingAdminApproval" || (it.isOpen() && it.ids("requests").isNotEmpty()) }
        // Swaps and handovers the colleague accepted, awaiting the manager (the admin tab of Pending your approval).
        out += "ADMIN" to store.shifts().count { it.txn()?.s("state") == "pendingAdminApproval" }
        out += "PUNCH_CLOCK" to store.all("punchClockShifts").count { it.s("punchOut") != null && !it.b("approved") }
        // Timesheets awaiting approval: the employee-days v2.0/timesheets lists (last 28 days) with an unapproved ended shift or punch-clock entry.
        val now = LocalDateTime.now(); val punches = store.all("punchClockShifts").filter { it.s("punchOut") != null }
        out += "TIME_SHEETS" to (store.shiftsBetween(now.toLocalDate().minusDays(27), now.toLocalDate())
            .filter { !it.isOpen() && !it.b("isDraft") && it.endAt()?.isBefore(now) == true && !it.b("approvedForPayroll") && punches.none { p -> p.lOrNull("shiftId") == it.l("id") && p.b("approved") } }
            .map { it.l("employeeId") to it.shiftDate() } + punches.filter { p -> !p.b("approved") && store.byId("shifts", p.lOrNull("shiftId")) == null }
            .map { it.l("employeeId") to parseDateTimeOrNull(it.s("punchIn"))?.toLocalDate() }.filter { it.second?.isAfter(now.toLocalDate().minusDays(28)) == true }).distinct().size
    }
    out += "PERSONAL" to store.shifts().count { it.txn()?.s("state") == "pendingEmployeeApproval" && (it.txn()?.lOrNull("toEmployeeId") == meId ||
        (it.txn()?.s("type") == "swap" && store.byId("shifts", it.txn()?.lOrNull("swapShiftId"))?.lOrNull("employeeId") == meId)) }
    return out
}
