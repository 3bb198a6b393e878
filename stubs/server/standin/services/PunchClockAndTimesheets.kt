/*
 * Stand-in for the company's punch clock and timesheet services (part of StandInServer): punch in
 * and out, breaks, the admin approval queue, the legacy attendance overview, and mobile
 * timesheets (list, evaluate, approve). Written from PunchClockApp, ApproveShiftsAPI,
 * PunchClockLegacyAPI, MobileTimesheetsAPI and the shared MobileTimesheetsApp (TimesheetsEndpoint)
 * with their models. Not the real services.
 *
 * A punch-clock entry: {id, employeeId, departmentId, employeeGroupId, positionId, shiftId,
 * punchIn, punchOut, comment, breaks:[{id, start, end}], approved}.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

private fun JsonObject.inAt(): LocalDateTime? = parseDateTimeOrNull(s("punchIn"))
private fun JsonObject.outAt(): LocalDateTime? = parseDateTimeOrNull(s("punchOut"))

private fun JsonObject.breakMinutesSoFar(now: LocalDateTime): Long = objs("breaks").sumOf { b ->
    val s = parseDateTimeOrNull(b.s("start")) ?: return@sumOf 0L
    Duration.between(s, parseDateTimeOrNull(b.s("end")) ?: now).toMinutes()
}

private fun Call.openPunch(): JsonObject? = store.all("punchClockShifts").firstOrNull { it.l("employeeId") == meId && it.s("punchOut") == null }

private fun Call.currentShiftView(p: JsonObject): JsonObject {
    val now = LocalDateTime.now()
    val shift = store.byId("shifts", p.lOrNull("shiftId"))
    val open = p.objs("breaks").firstOrNull { it.s("end") == null }
    val next = store.shifts().firstOrNull { it.lOrNull("employeeId") == meId && shift != null && it.startAt() == shift.endAt() }
    return obj(
        "punchClockId" to p.l("id"),
        "employeeGroup" to obj("id" to p.l("employeeGroupId"), "name" to (store.group(p.lOrNull("employeeGroupId"))?.s("name") ?: "")),
        "department" to obj("id" to p.l("departmentId"), "name" to (store.department(p.lOrNull("departmentId"))?.s("name") ?: "")),
        "position" to store.position(p.lOrNull("positionId"))?.let { obj("id" to it.l("id"), "name" to it.s("name")) },
        "punchInTime" to p.s("punchIn"), "serverTimestamp" to now,
        "breakDuration" to durationString(p.breakMinutesSoFar(now)),
        "hasConsecutiveShift" to (next != null),
        // An extra shift (no planned shift) starts at the punch-in and has no end yet.
        "startDateTime" to (shift?.startAt() ?: p.inAt()), "endDateTime" to shift?.endAt(),
        "isStartBreakAllowed" to (open == null && (store.shiftType(shift?.lOrNull("shiftTypeId"))?.b("allowsBreaks") ?: true)),
        "currentBreak" to (open?.let { obj("id" to it.l("id"), "startDateTime" to it.s("start"),
            "duration" to durationString(Duration.between(parseDateTimeOrNull(it.s("start")) ?: now, now).toMinutes())) }),
        "firstPunchInDateTime" to store.all("punchClockShifts").filter { it.l("employeeId") == meId && it.inAt()?.toLocalDate() == p.inAt()?.toLocalDate() }
            .minOfOrNull { it.s("punchIn")!! },
        "comment" to p.s("comment"),
    )
}

/** A planned shift as the overview lists it (PunchClockShiftResponse), with its punch-clock entry if there is one. */
private fun Call.plannedShiftView(s: JsonObject): JsonObject {
    val p = store.punchFor(s)
    return obj("shiftId" to s.l("id"), "startDateTime" to s.startAt(), "endDateTime" to s.endAt(),
        "employeeGroup" to obj("id" to s.l("employeeGroupId"), "name" to (store.group(s.lOrNull("employeeGroupId"))?.s("name") ?: "")),
        "department" to obj("id" to s.l("departmentId"), "name" to (store.department(s.lOrNull("departmentId"))?.s("name") ?: "")),
        "position" to store.position(s.lOrNull("positionId"))?.let { obj("id" to it.l("id"), "name" to it.s("name")) },
        "employeeId" to s.lOrNull("employeeId"), "punchClockStartTime" to p?.inAt(), "punchClockEndTime" to p?.outAt(),
        "isShiftEnded" to (s.endAt()?.isBefore(LocalDateTime.now()) ?: false), "openingDate" to s.shiftDate(), "punchClockId" to p?.l("id"))
}

private fun Call.punchError(status: Int, type: String, detail: String): Reply =
    json(obj("title" to type, "status" to status, "type" to type, "detail" to detail), status)

private fun Call.approvalView(p: JsonObject): JsonObject {
    val e = store.employee(p.l("employeeId"))
    val d = store.department(p.lOrNull("departmentId"))
    val shift = store.byId("shifts", p.lOrNull("shiftId"))
    val st = store.shiftType(shift?.lOrNull("shiftTypeId"))
    val pos = store.position(p.lOrNull("positionId"))
    val breaks = p.objs("breaks").map { b ->
        obj("id" to b.l("id"), "punchClockShiftId" to p.l("id"), "startDateTime" to b.s("start"), "endDateTime" to b.s("end"),
            "duration" to Duration.between(parseDateTimeOrNull(b.s("start"))!!, parseDateTimeOrNull(b.s("end")) ?: LocalDateTime.now()).toMinutes().toInt())
    }
    return obj(
        "id" to p.l("id"), "startDateTime" to p.s("punchIn"), "endDateTime" to p.s("punchOut"), "groupingDate" to p.inAt()?.toLocalDate()?.toString(),
        "duration" to p.outAt()?.let { Duration.between(p.inAt(), it).toMinutes().toInt() }, "punchingNote" to p.s("comment"),
        "suggestedApprovalTimes" to obj("startDateTime" to (shift?.startAt()?.takeIf { s -> p.inAt()?.let { Duration.between(it, s).abs().toMinutes() <= 5 } == true }?.format(ISO_DT) ?: p.s("punchIn")),
            "endDateTime" to p.s("punchOut")),
        "scheduledShift" to shift?.let { s -> obj("id" to s.l("id"), "description" to s.s("note"), "shiftType" to st?.let { obj("id" to it.l("id"), "name" to it.s("name"), "color" to it.s("color")) },
            "startDateTime" to s.startAt()?.format(ISO_DT), "shiftDate" to s.s("date"), "endDateTime" to s.endAt()?.format(ISO_DT)) },
        "employee" to obj("id" to p.l("employeeId"), "firstName" to e?.s("firstName"), "lastName" to e?.s("lastName"), "isActive" to (e?.b("isDeleted") != true)),
        "department" to obj("id" to p.l("departmentId"), "name" to (d?.s("name") ?: ""), "timeZone" to (d?.s("timeZone") ?: store.single("portal").s("timeZone") ?: "UTC"),
            "breakType" to (d?.s("breakType") ?: "ManualBreaks")),
        "employeeGroup" to obj("id" to p.l("employeeGroupId"), "name" to store.group(p.lOrNull("employeeGroupId"))?.s("name")),
        "position" to pos?.let { obj("id" to it.l("id"), "name" to it.s("name"), "type" to "Position", "employeeGroupId" to it.i("employeeGroupId")) },
        "punchClockBreaks" to breaks, "totalBreakDuration" to breaks.sumOf { it.i("duration") },
    )
}

private fun Call.attendanceLegacy(deptId: Long?): JsonObject {
    val from = parseDateTimeOrNull(q("from"))?.toLocalDate() ?: parseDateOrNull(q("from")) ?: LocalDate.now()
    // A date-time "to" ends the period (today 00:00 to tomorrow 00:00 is today): its last day is the one before that instant.
    val to = parseDateTimeOrNull(q("to"))?.minusNanos(1)?.toLocalDate() ?: parseDateOrNull(q("to")) ?: from
    val now = LocalDateTime.now()
    val withOpen = qb("includeOpenShifts") == true
    val shifts = store.shiftsBetween(from, to).filter { (deptId == null || it.l("departmentId") == deptId) && (withOpen || !it.isOpen()) }
    fun since(t: LocalDateTime?) = t?.let { if (it.isBefore(now)) dayHourMinuteString(Duration.between(it, now).toMinutes()) else null }
    fun until(t: LocalDateTime?) = t?.let { if (it.isAfter(now)) dayHourMinuteString(Duration.between(now, it).toMinutes()) else null }
    return obj("data" to shifts.map { s ->
        val e = store.employee(s.lOrNull("employeeId"))
        val p = store.punchFor(s)
        obj("punchClockId" to p?.l("id"), "shiftId" to s.l("id"), "date" to s.s("date"), "plannedStart" to s.startAt()?.format(ISO_DT), "plannedEnd" to s.endAt()?.format(ISO_DT),
            "punchedIn" to p?.s("punchIn"), "punchedOut" to p?.s("punchOut"), "sincePunchedIn" to since(p?.inAt()), "untilShiftStart" to until(s.startAt()),
            "sinceShiftStart" to since(s.startAt()), "positionId" to s.lOrNull("positionId"), "departmentId" to s.l("departmentId"), "employeeId" to s.lOrNull("employeeId"),
            "employeeGroupId" to s.lOrNull("employeeGroupId"), "untilShiftEnd" to until(s.endAt()), "sinceShiftEnd" to since(s.endAt()),
            "firstName" to e?.s("firstName"), "lastName" to e?.s("lastName"))
    })
}

fun punchClockRoutes(r: Router) {
    r.get("mobile/v1.0/punchclock/overview") {
        val settings = store.single("punchClockSettings")
        val today = LocalDate.now()
        val first = store.shiftsBetween(today, today).firstOrNull { it.lOrNull("employeeId") == meId && (it.endAt()?.isAfter(LocalDateTime.now()) ?: true) }
        json(obj("firstShiftId" to first?.l("id"), "shifts" to myShifts(today, today).map { plannedShiftView(it) }, "currentShift" to openPunch()?.let { currentShiftView(it) },
            "settings" to obj("hasMobilePunchClockAccess" to (settings.b("mobileAccess") && store.securityOf(me).first.contains("PunchClock")),
                "restrictions" to obj("offSchedulePunchIn" to settings.b("offSchedulePunchIn"), "ip" to settings.b("ipRestricted"), "gps" to settings.b("gpsRestricted"),
                    "accessValidityInSeconds" to settings.i("accessValidityInSeconds"))),
            "geoLocations" to null))
    }
    r.get("mobile/v1.0/employee/groupsAndDepartments") {
        json(obj("departments" to me.ids("departmentIds").mapNotNull { store.department(it) }.map { obj("id" to it.l("id"), "name" to it.s("name")) },
            "employeeGroups" to me.ids("employeeGroupIds").mapNotNull { store.group(it) }.map { obj("id" to it.l("id"), "name" to it.s("name")) }))
    }
    r.post("mobile/v1.0/punchclock/start") {
        val b = jsonObj()
        if (openPunch() != null) return@post punchError(409, "AlreadyPunchedIn", "You are already punched in")
        val settings = store.single("punchClockSettings")
        val now = LocalDateTime.now()
        val shift = b.lOrNull("shiftId")?.let { store.byId("shifts", it) }
            ?: store.shifts().firstOrNull { it.lOrNull("employeeId") == meId && it.l("departmentId") == b.l("departmentId") && it.startAt() != null &&
                Duration.between(it.startAt(), now).abs().toHours() < 4 }
        if (shift == null && !settings.b("offSchedulePunchIn")) return@post punchError(400, "NoScheduledShift", "Punching in without a scheduled shift is not allowed")
        if (!me.ids("departmentIds").contains(b.l("departmentId"))) return@post punchError(400, "InvalidDepartment", "You are not in department ${b.l("departmentId")}")
        val p = store.insert("punchClockShifts", obj("employeeId" to meId, "departmentId" to b.l("departmentId"), "employeeGroupId" to b.l("employeeGroupId"),
            "positionId" to shift?.lOrNull("positionId"), "shiftId" to shift?.l("id"), "punchIn" to now, "punchOut" to null, "comment" to b.s("comment"),
            "breaks" to emptyList<Any>(), "approved" to false))
        json(obj("currentShift" to currentShiftView(p), "message" to null))
    }
    r.post("mobile/v1.0/punchclock/end") {
        val b = jsonObj()
        val p = store.byId("punchClockShifts", b.lOrNull("punchClockId"))?.takeIf { it.l("employeeId") == meId && it.s("punchOut") == null }
            ?: return@post punchError(404, "NotPunchedIn", "No open punch clock entry ${b.lOrNull("punchClockId")}")
        val now = LocalDateTime.now()
        p.objs("breaks").filter { it.s("end") == null }.forEach { it.set("end", now) }
        p.set("punchOut", now)
        b.s("comment")?.let { p.set("comment", listOfNotNull(p.s("comment"), it).joinToString("\n")) }
        Reply.ok()
    }
    r.post("mobile/v1.0/punchclock/startBreak") {
        val p = store.byId("punchClockShifts", jsonObj().lOrNull("punchClockShiftId"))?.takeIf { it.l("employeeId") == meId && it.s("punchOut") == null }
            ?: return@post punchError(404, "NotPunchedIn", "No open punch clock entry")
        if (p.objs("breaks").any { it.s("end") == null }) return@post punchError(409, "BreakAlreadyStarted", "A break is already running")
        p.a("breaks").add(obj("id" to store.nextId("punchClockBreaks"), "start" to LocalDateTime.now(), "end" to null))
        json(currentShiftView(p))
    }
    r.post("mobile/v1.0/punchclock/endBreak") {
        val p = store.byId("punchClockShifts", jsonObj().lOrNull("punchClockShiftId"))?.takeIf { it.l("employeeId") == meId && it.s("punchOut") == null }
            ?: return@post punchError(404, "NotPunchedIn", "No open punch clock entry")
        val open = p.objs("breaks").firstOrNull { it.s("end") == null } ?: return@post punchError(409, "NoBreakStarted", "No break is running")
        open.set("end", LocalDateTime.now())
        json(currentShiftView(p))
    }
    r.get("mobile/v1.6/punchclock/showNewWidget") { json(obj("showNewWidget" to store.single("punchClockSettings").b("showNewWidget"))) }

    // ApproveShiftsAPI (punch clock admin)
    r.get("punchclock/admin/v1/approvals/awaiting") {
        if (!store.securityOf(me).first.contains("Admin")) fail(403, "administrators only")
        val l = store.all("punchClockShifts").filter { it.s("punchOut") != null && !it.b("approved") }.sortedBy { it.s("punchIn") }
        json(obj("paging" to obj("offset" to 0, "limit" to l.size, "total" to l.size), "data" to l.map { approvalView(it) }))
    }
    r.post("punchclock/admin/v1/approvals/approve/{id}") {
        if (!store.securityOf(me).first.contains("Admin")) fail(403, "administrators only")
        val p = store.need("punchClockShifts", vl("id"))
        if (p.b("approved")) return@post json(obj("error" to obj("message" to "Already approved", "type" to "PUNCH_CLOCK_SHIFT_ALREADY_APPROVED_EXCEPTION")), 409)
        val b = jsonObj()
        val start = parseDateTimeOrNull(b.s("startDateTime")) ?: fail(400, "startDateTime")
        val end = parseDateTimeOrNull(b.s("endDateTime")) ?: fail(400, "endDateTime")
        if (!end.isAfter(start)) return@post json(obj("error" to obj("message" to "End must be after start", "type" to "END_DATE_EQUAL_TO_START_DATE_EXCEPTION")), 400)
        if (Duration.between(start, end).toHours() >= 24) return@post json(obj("error" to obj("message" to "Shift longer than one day", "type" to "SHIFT_LONGER_THAN_ONE_DAY_EXCEPTION")), 400)
        val shift = store.byId("shifts", p.lOrNull("shiftId")) ?: store.insert("shifts", obj("employeeId" to p.l("employeeId"), "requests" to emptyList<Long>()))
        shift.set("departmentId", b.l("departmentId")).set("employeeGroupId", b.l("employeeGroupId")).set("date", start.toLocalDate())
            .set("start", hhmm(start.toLocalTime())).set("end", hhmm(end.toLocalTime())).set("approvedForPayroll", true).set("approvedById", meId)
        b.lOrNull("shiftTypeId")?.let { shift.set("shiftTypeId", it) }
        b.get("manualBreaks")?.takeIf { it.isJsonArray }?.let {
            shift.set("breaks", b.objs("manualBreaks").filter { x -> !x.b("isDeleted") }.map { x ->
                obj("start" to hhmm(parseDateTimeOrNull(x.s("startDateTime"))?.toLocalTime()), "end" to hhmm(parseDateTimeOrNull(x.s("endDateTime"))?.toLocalTime()), "isPaid" to false) })
        }
        p.set("approved", true).set("shiftId", shift.l("id"))
        Reply.ok()
    }

    // PunchClockLegacyAPI
    r.get("punchclock/v1.0/overview/departments/{departmentId}") { json(attendanceLegacy(vl("departmentId"))) }
    r.get("punchclock/v1.0/overview") { json(attendanceLegacy(null)) }
}

// ---------------------------------------------------------------- timesheets

private fun Call.shiftTypeData(id: Long?): JsonObject? = store.shiftType(id)?.let { obj("id" to it.l("id"), "name" to it.s("name"), "color" to it.s("color"), "allowsBreaks" to it.b("allowsBreaks")) }

private fun minutes(a: LocalTime?, b: LocalTime?): Int = if (a == null || b == null) 0 else Duration.between(a, b).toMinutes().toInt().let { if (it < 0) it + 1440 else it }

/** One shift block (a scheduled shift and/or its punch-clock entry) of an employee on a day. */
private fun Call.shiftBlock(s: JsonObject?, p: JsonObject?, date: LocalDate): JsonObject {
    val deptId = s?.l("departmentId") ?: p!!.l("departmentId")
    val groupId = s?.lOrNull("employeeGroupId") ?: p?.lOrNull("employeeGroupId") ?: 0L
    val shifts = mutableListOf<JsonObject>()
    if (s != null) shifts += obj("\$type" to "scheduled", "shiftType" to shiftTypeData(s.lOrNull("shiftTypeId")), "startTime" to hms(s.startTime()), "endTime" to hms(s.endTime()),
        "durationInMinutes" to s.totalMinutes(), "generatedId" to "scheduled-${s.l("id")}", "id" to s.l("id"), "positionId" to s.lOrNull("positionId"),
        "scheduledStartDateTime" to s.startAt(), "scheduledEndDateTime" to s.endAt(), "shiftSeriesId" to null, "canModifyBreakRules" to true)
    if (p != null) shifts += obj("\$type" to "punchClock", "shiftType" to shiftTypeData(s?.lOrNull("shiftTypeId")), "startTime" to hms(p.inAt()?.toLocalTime()),
        "endTime" to hms(p.outAt()?.toLocalTime()), "durationInMinutes" to p.outAt()?.let { Duration.between(p.inAt(), it).toMinutes().toInt() }, "generatedId" to "punch-${p.l("id")}",
        "id" to p.l("id"), "comment" to p.s("comment"), "registeredStartDateTime" to p.inAt(), "registeredEndDateTime" to p.outAt(), "canModifyBreakRules" to true)
    val breaks = (s?.objs("breaks") ?: emptyList()).mapIndexed { i, b ->
        obj("\$type" to "manual", "startTime" to hms(b.time("start")), "endTime" to hms(b.time("end")), "durationInMinutes" to minutes(b.time("start"), b.time("end")),
            "isPaid" to b.b("isPaid"), "warnings" to null, "isEditable" to !(s?.b("approvedForPayroll") ?: false), "generatedId" to "break-${s?.l("id")}-$i")
    } + (p?.objs("breaks") ?: emptyList()).filter { it.s("end") != null }.map { b ->
        obj("\$type" to "punchClock", "startTime" to hms(parseDateTimeOrNull(b.s("start"))?.toLocalTime()), "endTime" to hms(parseDateTimeOrNull(b.s("end"))?.toLocalTime()),
            "durationInMinutes" to Duration.between(parseDateTimeOrNull(b.s("start")), parseDateTimeOrNull(b.s("end"))).toMinutes().toInt(), "isPaid" to false,
            "warnings" to null, "id" to b.l("id"), "isEditable" to true, "generatedId" to "pbreak-${b.l("id")}")
    }
    val total = s?.totalMinutes() ?: p?.outAt()?.let { Duration.between(p.inAt(), it).toMinutes().toInt() } ?: 0
    val unpaid = breaks.filter { !it.b("isPaid") }.sumOf { it.i("durationInMinutes") }
    val approved = (s?.b("approvedForPayroll") ?: false) || (p?.b("approved") ?: false)
    return obj("generatedId" to "block-${s?.l("id") ?: 0}-${p?.l("id") ?: 0}", "departmentId" to deptId, "departmentName" to store.department(deptId)?.s("name"),
        "isApproved" to approved, "date" to date, "employeeGroupId" to groupId, "employeeGroupName" to store.group(groupId)?.s("name"),
        "shifts" to shifts, "breaks" to breaks,
        "warnings" to (if (s != null && p != null && s.startAt() != null && p.inAt() != null && Duration.between(s.startAt(), p.inAt()).abs().toMinutes() > 15)
            listOf(obj("\$type" to "punchClockDeviation")) else emptyList()),
        "isDeletable" to (s == null), "canAddBreaks" to !approved, "totalMinutes" to total, "paidMinutes" to total - unpaid, "unpaidMinutes" to unpaid)
}

fun timesheetRoutes(r: Router) {
    // MobileTimesheetsAPI.getShiftTypes: GET /v1.0/shiftTypes (accept-language)
    r.get("v1.0/shiftTypes") {
        json(store.all("shiftTypes").filter { !it.b("isDeleted") }.map { obj("id" to it.l("id"), "name" to it.s("name"), "color" to it.s("color"), "allowsBreaks" to it.b("allowsBreaks")) })
    }
    // TimesheetsEndpoint: GET /v2.0/timesheets?offset&limit -> {timesheetsDates, paginationMetadata}
    r.get("v2.0/timesheets") {
        val admin = store.securityOf(me).first.contains("Admin")
        val offset = qi("offset", 0); val limit = qi("limit", 7)
        val today = LocalDate.now()
        val days = (0L until 28L).map { today.minusDays(it) }
        val punches = store.all("punchClockShifts").filter { it.s("punchOut") != null }
        val dated = days.map { d ->
            val shifts = store.shiftsBetween(d, d).filter { !it.isOpen() && !it.b("isDraft") && (admin || it.l("employeeId") == meId) && (it.endAt()?.isBefore(LocalDateTime.now()) ?: false) }
            val ps = punches.filter { it.inAt()?.toLocalDate() == d && (admin || it.l("employeeId") == meId) }
            val people = (shifts.map { it.l("employeeId") } + ps.map { it.l("employeeId") }).distinct()
            d to people.map { eid ->
                val e = store.employee(eid)
                val blocks = shifts.filter { it.l("employeeId") == eid }.map { s -> shiftBlock(s, ps.firstOrNull { it.l("shiftId") == s.l("id") }, d) } +
                    ps.filter { it.l("employeeId") == eid && shifts.none { s -> s.l("id") == it.lOrNull("shiftId") } }.map { p -> shiftBlock(null, p, d) }
                val total = blocks.sumOf { it.i("totalMinutes") }; val unpaid = blocks.sumOf { it.i("unpaidMinutes") }
                obj("generatedId" to "timesheet-$eid-$d", "employee" to e?.let { obj("id" to it.l("id"), "name" to it.fullName(), "initials" to it.initials(), "avatarUrl" to store.avatarUrl(server, it)) },
                    "shiftBlocks" to blocks, "isApprovable" to (admin && blocks.any { !it.b("isApproved") }), "totalMinutes" to total, "unpaidMinutes" to unpaid,
                    "paidMinutes" to total - unpaid, "canAddShiftBlocks" to admin)
            }
        }.filter { it.second.isNotEmpty() }
        json(obj("timesheetsDates" to dated.drop(offset).take(limit).map { (d, l) -> obj("date" to d, "timesheets" to l) },
            "paginationMetadata" to obj("offset" to offset, "limit" to limit, "total" to dated.size)))
    }
    // TimesheetsEndpoint.Evaluate: POST /v2.0/timesheets/evaluate
    r.post("v2.0/timesheets/evaluate") {
        val b = jsonObj()
        val block = b.o("shiftBlock") ?: fail(400, "shiftBlock is required")
        val shifts = block.objs("shifts").map { x ->
            val dur = minutes(x.time("startTime"), x.time("endTime"))
            obj("\$type" to (x.s("\$type") ?: "new"), "generatedId" to java.util.UUID.randomUUID().toString(), "shiftType" to shiftTypeData(x.lOrNull("shiftTypeId")),
                "startTime" to hms(x.time("startTime")), "endTime" to hms(x.time("endTime")), "canModifyBreakRules" to x.b("canModifyBreakRules"), "durationInMinutes" to dur)
                .also { o -> x.lOrNull("id")?.let { o.set("id", it) } }
        }
        val breaks = block.objs("breaks").map { x ->
            obj("\$type" to (x.s("\$type") ?: "manual"), "generatedId" to java.util.UUID.randomUUID().toString(), "startTime" to hms(x.time("startTime")),
                "endTime" to hms(x.time("endTime")), "durationInMinutes" to minutes(x.time("startTime"), x.time("endTime")), "isPaid" to x.b("isPaid"))
        }
        val total = shifts.sumOf { it.i("durationInMinutes") }; val unpaid = breaks.filter { !it.b("isPaid") }.sumOf { it.i("durationInMinutes") }
        val valid = block.objs("shifts").all { minutes(it.time("startTime"), it.time("endTime")) > 0 } && unpaid < total
        json(obj("shiftBlock" to obj("generatedId" to java.util.UUID.randomUUID().toString(), "departmentId" to block.l("departmentId"),
            "departmentName" to store.department(block.l("departmentId"))?.s("name"), "employeeGroupId" to block.l("employeeGroupId"),
            "employeeGroupName" to store.group(block.l("employeeGroupId"))?.s("name"), "shifts" to shifts, "breaks" to breaks, "warnings" to emptyList<Any>(),
            "canAddBreaks" to true, "totalMinutes" to total, "paidMinutes" to total - unpaid, "unpaidMinutes" to unpaid),
            "isApprovable" to valid, "canAddShiftBlocks" to true))
    }
    // TimesheetsEndpoint (approve): POST /v2.0/timesheets {employeeId, date, shiftBlocks}
    r.post("v2.0/timesheets") {
        if (!store.securityOf(me).first.contains("Admin")) fail(403, "administrators only")
        val b = jsonObj()
        val eid = b.lOrNull("employeeId") ?: fail(400, "employeeId is required")
        val date = b.date("date") ?: fail(400, "date is required")
        b.objs("shiftBlocks").forEach { block ->
            val breaks = block.objs("breaks").map { x -> obj("start" to hhmm(x.time("startTime")), "end" to hhmm(x.time("endTime")), "isPaid" to x.b("isPaid")) }
            block.objs("shifts").forEach { x ->
                when (x.s("\$type")) {
                    "scheduled" -> store.byId("shifts", x.lOrNull("id"))?.let { s ->
                        if (x.b("isDeleted")) store.remove("shifts", s.l("id")) else s.set("start", hhmm(x.time("startTime"))).set("end", hhmm(x.time("endTime")))
                            .set("shiftTypeId", x.lOrNull("shiftTypeId") ?: s.lOrNull("shiftTypeId")).set("approvedForPayroll", true).set("approvedById", meId).set("breaks", breaks)
                    }
                    "punchClock" -> store.byId("punchClockShifts", x.lOrNull("id"))?.let { p ->
                        p.set("approved", !x.b("isDeleted"))
                        val s = store.byId("shifts", p.lOrNull("shiftId")) ?: store.insert("shifts", obj("employeeId" to eid, "departmentId" to block.l("departmentId"),
                            "employeeGroupId" to block.l("employeeGroupId"), "date" to date, "requests" to emptyList<Long>())).also { p.set("shiftId", it.l("id")) }
                        if (!x.b("isDeleted")) s.set("start", hhmm(x.time("startTime"))).set("end", hhmm(x.time("endTime"))).set("approvedForPayroll", true).set("approvedById", meId).set("breaks", breaks)
                    }
                    else -> store.insert("shifts", obj("employeeId" to eid, "departmentId" to block.l("departmentId"), "employeeGroupId" to block.l("employeeGroupId"),
                        "positionId" to x.lOrNull("positionId"), "shiftTypeId" to x.lOrNull("shiftTypeId"), "date" to date, "start" to hhmm(x.time("startTime")),
                        "end" to hhmm(x.time("endTime")), "approvedForPayroll" to true, "approvedById" to meId, "breaks" to breaks, "requests" to emptyList<Long>()))
                }
            }
        }
        Reply.ok()
    }
    // LegacyScheduleAPI.deleteTimeSheetRx: DELETE DutySchedule/TimeSheet/ (form field data = JSON list of ids)
    r.delete("DutySchedule/TimeSheet") {
        val data = form()["data"] ?: "[]"
        Regex("\\d+").findAll(data).map { it.value.toLong() }.forEach { store.remove("shifts", it) }
        Reply.ok()
    }
}
