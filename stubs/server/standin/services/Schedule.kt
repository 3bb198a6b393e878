/*
 * Stand-in for the company's schedule services (part of StandInServer): mobile schedule app,
 * schedule grid, shift requests (swap / handover / sell / open shifts), scheduling people and the
 * legacy scheduling, position and availability APIs. Written from MobileScheduleApi,
 * MobileScheduleApp (ShiftEndpointsV1/V2), MobileScheduleGridApi endpoints, MobileShiftRequestApi,
 * SchedulingPeopleAPI, SchedulingShiftAPI, PositionAPI, AvailabilityAPI and their models. Not the
 * real services; every answer is computed from the shifts and people in the store.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

// ---------------------------------------------------------------- views

fun Call.employeeRef(e: JsonObject?): JsonObject? = e?.let {
    obj("employeeId" to it.l("id"), "fullName" to it.fullName(), "avatarUrl" to store.avatarUrl(server, it), "initials" to it.initials())
}

fun Call.colleaguesAt(s: JsonObject): List<JsonObject> = store.shifts()
    .filter { it.shiftDate() == s.shiftDate() && it.l("departmentId") == s.l("departmentId") && !it.isOpen() && it.l("id") != s.l("id") && !it.b("isDraft") }
    .sortedBy { it.s("start") }
    .mapNotNull { o ->
        val e = store.employee(o.lOrNull("employeeId")) ?: return@mapNotNull null
        obj("id" to e.l("id"), "fullName" to e.fullName(), "initials" to e.initials(), "groupName" to store.group(o.lOrNull("employeeGroupId"))?.s("name"),
            "shiftStartTime" to hms(o.startTime()), "shiftEndTime" to hms(o.endTime()), "canSendMessage" to (e.l("id") != meId),
            "avatarUrl" to store.avatarUrl(server, e))
    }

fun Call.colleaguesPage(s: JsonObject, offset: Int, limit: Int): JsonObject {
    val all = colleaguesAt(s)
    return obj("paging" to obj("total" to all.size, "offset" to offset, "limit" to limit), "colleagues" to all.drop(offset).take(limit))
}

fun Call.shiftDetails(s: JsonObject): JsonObject {
    val emp = store.employee(s.lOrNull("employeeId"))
    val assignment = when { s.isOpen() -> "openShift"; emp?.l("id") == meId -> "yourShift"; else -> "colleagueShift" }
    val t = s.txn()
    val swapWith = if (t?.s("type") == "swap") store.byId("shifts", t.lOrNull("swapShiftId")) else null
    val swapEmp = store.employee(swapWith?.lOrNull("employeeId"))
    val incoming = store.shifts().firstOrNull { o -> o.txn()?.s("type") == "swap" && o.txn()?.lOrNull("swapShiftId") == s.l("id") }
    return obj(
        "shiftId" to s.l("id"),
        "shiftAssignmentType" to assignment,
        "shiftStatus" to shiftStatus(s, meId),
        "employee" to employeeRef(emp),
        "summary" to obj("startDate" to s.shiftDate(), "startTime" to hms(s.startTime()), "endTime" to hms(s.endTime()),
            "groupName" to store.group(s.lOrNull("employeeGroupId"))?.s("name"), "departmentName" to (store.department(s.lOrNull("departmentId"))?.s("name") ?: ""),
            "positionName" to store.position(s.lOrNull("positionId"))?.s("name")),
        "shiftTransaction" to obj(
            "availableActions" to shiftActions(s, meId),
            "handoverShiftDetails" to (if (t?.s("type") == "handover") store.employee(t.lOrNull("toEmployeeId"))?.let { obj("employeeId" to it.l("id"), "fullName" to it.fullName()) } else null),
            "swapShiftDetails" to (if (swapWith != null && swapEmp != null) obj(
                "shiftId" to swapWith.l("id"), "employeeId" to swapEmp.l("id"), "employeeFullName" to swapEmp.fullName(), "initials" to swapEmp.initials(),
                "date" to swapWith.shiftDate(), "startTime" to hms(swapWith.startTime()), "endTime" to hms(swapWith.endTime()),
                "departmentName" to (store.department(swapWith.lOrNull("departmentId"))?.s("name") ?: ""), "groupName" to store.group(swapWith.lOrNull("employeeGroupId"))?.s("name"),
                "positionName" to store.position(swapWith.lOrNull("positionId"))?.s("name"), "avatarUrl" to store.avatarUrl(server, swapEmp),
                "shiftTypeColor" to store.shiftType(swapWith.lOrNull("shiftTypeId"))?.s("color"), "shiftTypeName" to store.shiftType(swapWith.lOrNull("shiftTypeId"))?.s("name")) else null),
        ),
        "assignedColleague" to (if (emp != null && emp.l("id") != meId) obj("employeeId" to emp.l("id"), "fullName" to emp.fullName(),
            "avatarUrl" to store.avatarUrl(server, emp), "initials" to emp.initials(), "canSendMessage" to true) else null),
        "timeline" to (if (s.startTime() != null && s.endTime() != null) obj(
            "startTime" to hms(s.startTime()), "endTime" to hms(s.endTime()),
            "breaks" to s.objs("breaks").map { b -> obj("breakType" to "closeRange", "startTime" to hms(b.time("start")), "endTime" to hms(b.time("end")), "isPaid" to b.b("isPaid")) },
            "totalShiftDuration" to s.totalMinutes(), "totalBreakDuration" to s.breakMinutes()) else null),
        "shiftStates" to (if (s.b("approvedForPayroll")) listOf("APPROVED_FOR_PAYROLL") else emptyList()),
        "comment" to s.s("note"),
        "shiftType" to store.shiftTypeRef(s),
        "colleaguesAtWork" to colleaguesPage(s, 0, 20),
        "colleaguesAtWorkError" to null,
        "incomingRequest" to (if (incoming != null && incoming.txn()?.s("state") != null) obj("swap" to obj(
            "colleagueFullName" to (store.employee(incoming.lOrNull("employeeId"))?.fullName() ?: ""),
            "state" to incoming.txn()!!.s("state"))) else null),
    )
}

/** Legacy (snake_case, Gson) view of a shift: BPShift. */
fun Call.bpShift(s: JsonObject): JsonObject {
    val e = store.employee(s.lOrNull("employeeId"))
    return obj(
        "id" to s.l("id"), "description" to s.s("note"), "department_id" to s.l("departmentId"), "is_draft" to s.b("isDraft"),
        // Minutes from the start of "day", as the app's ShiftItem keeps them.
        "start" to s.startTime()?.let { it.toSecondOfDay() / 60 }, "end" to s.endTime()?.let { it.toSecondOfDay() / 60 },
        "role_id" to s.lOrNull("employeeGroupId"), "employee_id" to s.lOrNull("employeeId"), "shift_type_id" to s.lOrNull("shiftTypeId"),
        "position_id" to s.lOrNull("positionId"), "allowed_employee_ids" to emptyList<Long>(), "use_breaks" to s.objs("breaks").isNotEmpty(),
        // ManualBreak: id, "HH:mm" start and end, duration as "d:HH:mm", paid.
        "manual_breaks" to s.objs("breaks").mapIndexed { i, b -> obj("id" to i + 1, "start_time" to b.s("start"), "end_time" to b.s("end"),
            "duration" to dayHourMinuteString(b.breakLength().toLong()), "is_paid_break" to b.b("isPaid")) },
        "day" to s.shiftDate().toString(), "status" to shiftStatus(s, meId),
        "department_name" to store.department(s.lOrNull("departmentId"))?.s("name"), "booking_count" to s.ids("requests").size,
        "employee" to e?.let { obj("id" to it.l("id"), "name" to it.fullName(), "first_name" to it.s("firstName"), "last_name" to it.s("lastName")) },
        "permissions" to listOf("Read", "Edit", "Delete"), "is_punch_clock_related" to store.all("punchClockShifts").any { it.l("shiftId") == s.l("id") },
        "accept_request_employee_ids" to s.ids("requests"), "is_editable" to !s.b("approvedForPayroll"), "is_approved" to s.b("approvedForPayroll"),
    )
}

fun Call.mobileScheduleShift(s: JsonObject): JsonObject {
    val e = store.employee(s.lOrNull("employeeId"))
    val g = store.group(s.lOrNull("employeeGroupId"))
    val p = store.position(s.lOrNull("positionId"))
    val st = store.shiftType(s.lOrNull("shiftTypeId"))
    val punch = store.punchFor(s)
    val admin = store.securityOf(me).first.contains("Admin")
    return obj(
        "department" to obj("id" to s.l("departmentId"), "name" to (store.department(s.lOrNull("departmentId"))?.s("name") ?: "")),
        "date" to s.shiftDate(), "startTime" to hms(s.startTime()), "endTime" to hms(s.endTime()),
        "approvedBy" to (if (s.b("approvedForPayroll")) store.employee(s.lOrNull("approvedById"))?.let { obj("fullName" to it.fullName(), "canEditInTimesheets" to admin) } else null),
        "employee" to e?.let { obj("id" to it.l("id"), "fullName" to it.fullName(), "initials" to it.initials(), "avatarUrl" to store.avatarUrl(server, it)) },
        "employeeGroup" to g?.let { obj("id" to it.l("id"), "name" to it.s("name"), "position" to p?.let { x -> obj("id" to x.l("id"), "name" to x.s("name")) }) },
        "punchClock" to punch?.let { obj("startTime" to hms(parseDateTimeOrNull(it.s("punchIn"))?.toLocalTime()), "endTime" to hms(parseDateTimeOrNull(it.s("punchOut"))?.toLocalTime())) },
        // ManualBreakResponse: id, start and end time, paid.
        "breaks" to obj("automaticBreaks" to emptyList<Any>(), "manualBreaks" to s.objs("breaks").mapIndexed { i, b ->
            obj("id" to i + 1, "startTime" to hms(b.time("start")), "endTime" to hms(b.time("end")), "isPaid" to b.b("isPaid"))
        }),
        "shiftType" to obj("id" to st?.l("id"), "name" to (st?.s("name") ?: "Normal"), "color" to st?.s("color"), "allowsBreaks" to (st?.b("allowsBreaks") ?: true)),
        "shiftNote" to s.s("note"), "isDraft" to s.b("isDraft"), "isSalaryLocked" to s.b("approvedForPayroll"),
        "shiftActions" to obj("canApproveForPayroll" to admin, "canDelete" to admin, "canEdit" to admin, "canPublish" to (admin && s.b("isDraft")),
            "canSaveDraft" to admin, "canChangeDate" to (admin && !s.b("approvedForPayroll"))),
    )
}

/** Writes a create/update shift request (MobileScheduleCreateShiftRequest / UpdateShiftRequest) into a stored shift. */
fun Store.applyShiftRequest(s: JsonObject, b: JsonObject) {
    b.s("date")?.let { s.set("date", it) }
    if (b.has("startTime")) s.set("start", hhmm(b.time("startTime")))
    if (b.has("endTime")) s.set("end", hhmm(b.time("endTime")))
    if (b.has("departmentId")) s.set("departmentId", b.l("departmentId"))
    if (b.has("employeeId")) s.set("employeeId", b.lOrNull("employeeId"))
    if (b.has("employeeGroupId")) s.set("employeeGroupId", b.l("employeeGroupId"))
    if (b.has("positionId")) s.set("positionId", b.lOrNull("positionId"))
    if (b.has("shiftTypeId")) s.set("shiftTypeId", b.lOrNull("shiftTypeId"))
    if (b.has("shiftNote")) s.set("note", b.s("shiftNote"))
    if (b.has("isDraft")) s.set("isDraft", b.b("isDraft"))
    if (b.has("approveForPayroll")) s.set("approvedForPayroll", b.b("approveForPayroll"))
    if (b.get("manualBreaks")?.isJsonArray == true) s.set("breaks", b.objs("manualBreaks").map { x ->
        obj("start" to hhmm(x.time("startTime")), "end" to hhmm(x.time("endTime")), "isPaid" to x.b("isPaid"))
    })
    if (department(s.lOrNull("departmentId")) == null) fail(400, "unknown department ${s.lOrNull("departmentId")}")
    if (s.lOrNull("employeeGroupId") != null && group(s.lOrNull("employeeGroupId")) == null) fail(400, "unknown employee group")
    if (s.lOrNull("employeeId") != null && employee(s.lOrNull("employeeId")) == null) fail(400, "unknown employee")
}

fun Call.overlapping(employeeId: Long?, date: LocalDate, start: LocalTime?, end: LocalTime?, exceptId: Long?): List<JsonObject> {
    if (employeeId == null || start == null || end == null) return emptyList()
    val s0 = date.atTime(start); val e0 = if (end <= start) date.plusDays(1).atTime(end) else date.atTime(end)
    return store.shifts().filter { it.lOrNull("employeeId") == employeeId && it.l("id") != exceptId }
        .filter { o -> val s1 = o.startAt(); val e1 = o.endAt(); s1 != null && e1 != null && s1.isBefore(e0) && s0.isBefore(e1) }
}

fun Call.gridShift(s: JsonObject): JsonObject {
    val e = store.employee(s.lOrNull("employeeId"))
    val st = store.shiftType(s.lOrNull("shiftTypeId"))
    val punch = store.punchFor(s)
    val admin = store.securityOf(me).first.contains("Admin")
    val signals = mutableListOf<String>()
    if (!s.s("note").isNullOrBlank()) signals += "HasComments"
    if (s.objs("breaks").isNotEmpty()) signals += "HasBreaks"
    if (s.txn()?.s("type") == "sell") signals += "ForSale"
    if (e != null && store.all("absenceRequests").any { it.l("employeeId") == e.l("id") && it.s("status") == "Approved" && !s.shiftDate().isBefore(it.date("start")) && !s.shiftDate().isAfter(it.date("end")) }) signals += "HasAbsence"
    return obj(
        "id" to s.l("id"), "isOpen" to s.isOpen(), "isDraft" to s.b("isDraft"), "endTime" to hms(s.endTime()), "startTime" to hms(s.startTime()),
        "paidDuration" to durationString(s.paidMinutes().toLong()),
        "group" to store.group(s.lOrNull("employeeGroupId"))?.let { obj("id" to it.l("id"), "name" to it.s("name")) },
        "signals" to signals, "isSalaryLocked" to s.b("approvedForPayroll"),
        "position" to store.position(s.lOrNull("positionId"))?.let { obj("id" to it.l("id"), "name" to it.s("name"), "color" to it.s("color")) },
        "employee" to e?.let { obj("id" to it.l("id"), "fullName" to it.fullName(), "initials" to it.initials(), "avatarUrl" to store.avatarUrl(server, it)) },
        "shiftType" to st?.let { obj("id" to it.l("id"), "name" to it.s("name"), "color" to it.s("color")) },
        "requests" to (if (s.isOpen()) obj("count" to s.ids("requests").size, "includesCurrentUser" to s.ids("requests").contains(meId)) else null),
        "punchClock" to punch?.let { obj("startTime" to hms(parseDateTimeOrNull(it.s("punchIn"))?.toLocalTime()), "endTime" to hms(parseDateTimeOrNull(it.s("punchOut"))?.toLocalTime())) },
        "department" to store.department(s.lOrNull("departmentId"))?.let { obj("id" to it.l("id"), "name" to it.s("name")) },
        "isApprovedForPayroll" to s.b("approvedForPayroll"),
        "shiftActions" to obj("canEdit" to admin, "canCopy" to admin, "canMove" to admin, "canDelete" to admin),
    )
}

fun Call.payroll(shifts: List<JsonObject>): JsonObject = obj(
    "totalHours" to durationString(shifts.sumOf { it.paidMinutes() }.toLong()),
    "totalCost" to obj("amount" to shifts.sumOf { store.shiftCost(it) }, "currencyCode" to store.single("portal").o("currency")?.s("code")),
)

// ---------------------------------------------------------------- routes

fun scheduleRoutes(r: Router) {
    // MobileScheduleApi.getWeekSchedule: GET /v1.0/schedules/employees?from&departmentId&offset&limit
    r.get("v1.0/schedules/employees") {
        val from = parseDateOrNull(q("from")) ?: LocalDate.now()
        val to = from.plusDays(6)
        val deptId = ql("departmentId") ?: me.ids("departmentIds").firstOrNull() ?: store.all("departments").first().l("id")
        val offset = qi("offset", 0); val limit = qi("limit", 50)
        val shifts = store.shiftsBetween(from, to).filter { it.l("departmentId") == deptId && !it.b("isDraft") }
        val people = store.employeesIn(deptId).sortedBy { it.fullName() }
        // ScheduleShiftResponse: status as ShiftsRowViewStateKt maps it, times "HH:mm:ss" as it parses them.
        fun shiftView(s: JsonObject) = obj("id" to s.l("id"), "status" to when { s.isOpen() -> "open"; s.txn()?.s("type") == "sell" -> "forSale"; s.b("approvedForPayroll") -> "approved"; else -> "assigned" },
            "typeColor" to store.shiftType(s.lOrNull("shiftTypeId"))?.s("color"),
            "title" to store.group(s.lOrNull("employeeGroupId"))?.s("name"), "startTime" to hms(s.startTime()), "endTime" to hms(s.endTime()))
        val days = (0L..6L).map { from.plusDays(it) }
        json(obj(
            "metadata" to obj("total" to people.size, "offset" to offset, "limit" to limit),
            "selectedDepartment" to deptId,
            "departments" to store.all("departments").filter { me.ids("departmentIds").contains(it.l("id")) }.map { obj("id" to it.l("id"), "name" to it.s("name")) },
            "currentDate" to LocalDate.now().toString(),
            "dates" to days.map { d -> obj("date" to d.toString(), "note" to store.all("dayNotes").firstOrNull { it.l("departmentId") == deptId && it.date("date") == d }?.s("dayNote")) },
            "yourShiftDays" to days.map { d -> obj("date" to d.toString(), "shifts" to shifts.filter { it.shiftDate() == d && it.lOrNull("employeeId") == meId }.map { shiftView(it) }) },
            "openShiftDays" to days.map { d -> obj("date" to d.toString(), "shifts" to shifts.filter { it.shiftDate() == d && it.isOpen() }.map { shiftView(it) }) },
            "employees" to people.drop(offset).take(limit).map { e ->
                // ScheduleEmployeeResponse: id, name, initials, avatarUrl (not null) and the employee's shifts by day.
                obj("id" to e.l("id"), "name" to e.fullName(), "avatarUrl" to (store.avatarUrl(server, e) ?: ""), "initials" to e.initials(),
                    "days" to days.map { d -> obj("date" to d.toString(), "shifts" to shifts.filter { it.shiftDate() == d && it.lOrNull("employeeId") == e.l("id") }.map { shiftView(it) }) })
            },
        ))
    }
    // MobileScheduleApi.getShiftTypes: GET v1.0/shifts/types
    r.get("v1.0/shifts/types") {
        json(store.all("shiftTypes").map { t ->
            obj("id" to t.l("id"), "name" to t.s("name"), "color" to t.s("color"), "is_deleted" to t.b("isDeleted"), "pay_percentage" to t.get("payPercentage"),
                "pay_monetary" to t.get("payMonetary"), "allows_breaks" to t.b("allowsBreaks"), "payment_type" to t.s("paymentType"), "salary_code" to t.s("salaryCode"))
        })
    }
    // MobileScheduleApi.getShiftDetails / getColleaguesAtWork / getAvailableActions
    r.get("v1.0/shifts/{shiftId}/details") { json(shiftDetails(store.need("shifts", vl("shiftId")))) }
    r.get("v1.0/shifts/{shiftId}/details/colleaguesAtWork") { json(colleaguesPage(store.need("shifts", vl("shiftId")), qi("offset", 0), qi("limit", 20))) }
    r.get("v1.0/booking/employee/availableActions") { json(obj("availableActions" to shiftActions(store.need("shifts", ql("shiftId") ?: fail(400, "shiftId")), meId))) }
    // MobileScheduleApi.getEmployeeGroups: GET /v1.0/employeeGroups
    r.get("v1.0/employeeGroups") {
        json(obj("items" to store.all("employeeGroups").map { g ->
            val members = store.activeEmployees().filter { it.ids("employeeGroupIds").contains(g.l("id")) }
            obj("employee_group" to obj("id" to g.l("id"), "name" to g.s("name"), "employee_count" to members.size, "description" to g.s("description"), "pay_rate" to g.d("payRate"),
                "employees" to members.map { e -> obj("employeeId" to e.l("id"), "fullName" to e.fullName(), "avatarUrl" to store.avatarUrl(server, e), "initials" to e.initials()) }),
                "permissions" to listOf("Read"))
        }, "permissions" to listOf("Read")))
    }
    // MobileScheduleApi.getWorkHours: GET /v1.0/employeeShifts/employees/{id}/workHours?from&to
    r.get("v1.0/employeeShifts/employees/{id}/workHours") {
        val from = parseDateOrNull(q("from")) ?: LocalDate.now().withDayOfMonth(1)
        val to = parseDateOrNull(q("to")) ?: from.plusMonths(1).minusDays(1)
        val l = store.shiftsBetween(from, to).filter { it.lOrNull("employeeId") == vl("id") && !it.b("isDraft") }
        // EmployeeShiftWithWorkHours: date "yyyy-MM-dd", times "HH:mm" and durations "d:HH:mm" as YourHourShift reads them.
        json(obj("approvedDuration" to dayHourMinuteString(l.filter { it.b("approvedForPayroll") }.sumOf { it.paidMinutes() }.toLong()),
            "totalExpectedDuration" to dayHourMinuteString(l.sumOf { it.paidMinutes() }.toLong()), "shifts" to l.map { s ->
                val p = store.punchFor(s)
                obj("shiftId" to s.l("id"), "approved" to s.b("approvedForPayroll"), "date" to s.shiftDate().toString(),
                    "totalDuration" to dayHourMinuteString(s.totalMinutes().toLong()), "workDuration" to dayHourMinuteString(s.paidMinutes().toLong()),
                    "breakDuration" to dayHourMinuteString((s.totalMinutes() - s.paidMinutes()).toLong()), "departmentId" to s.l("departmentId"),
                    "positionId" to s.lOrNull("positionId"), "startTime" to hhmm(s.startTime()), "endTime" to hhmm(s.endTime()), "employeeGroupId" to s.lOrNull("employeeGroupId"),
                    "shiftTypeColor" to store.shiftType(s.lOrNull("shiftTypeId"))?.s("color"), "punchInTime" to hhmm(parseDateTimeOrNull(p?.s("punchIn"))?.toLocalTime()),
                    "punchOutTime" to hhmm(parseDateTimeOrNull(p?.s("punchOut"))?.toLocalTime()), "shiftDescription" to s.s("note"),
                    "shiftBookingStatus" to when (s.txn()?.s("type")) { "handover" -> "HandoverToEmployee"; "swap" -> "TradeWithTimeSheet"; "sell" -> "ForSale"; else -> "Normal" })
            }))
    }

    // MobileScheduleApp (shared, Ktor): shifts v2 / v1
    r.post("v2.0/shifts") {
        val s = obj("requests" to emptyList<Long>(), "breaks" to emptyList<Any>())
        store.applyShiftRequest(s, jsonObj())
        store.insert("shifts", s)
        Reply.empty(201)
    }
    r.get("v2.0/shifts/types") {
        json(store.all("shiftTypes").filter { !it.b("isDeleted") }.map { obj("id" to it.l("id"), "name" to it.s("name"), "color" to it.s("color"), "allowsBreaks" to it.b("allowsBreaks")) })
    }
    r.get("v2.0/shifts/employees") {
        val date = parseDateOrNull(q("date")) ?: LocalDate.now()
        val dept = ql("departmentId")?.takeIf { it != 0L }
        val name = q("employeeName") ?: q("searchText")
        val filter = q("filter") ?: q("pagination")
        val group = ql("groupId") ?: ql("employeeGroupId")
        val start = q("startTime")?.let { runCatching { LocalTime.parse(it) }.getOrNull() }
        val end = q("endTime")?.let { runCatching { LocalTime.parse(it) }.getOrNull() }
        val offset = qi("offset", 0); val limit = qi("limit", 50)
        val rows = store.employeesIn(dept).filter { e -> name.isNullOrBlank() || e.fullName().contains(name, true) }
            .filter { e -> group == null || e.ids("employeeGroupIds").contains(group) }
            .map { e ->
                val working = store.shifts().filter { it.lOrNull("employeeId") == e.l("id") && it.shiftDate() == date }
                val a = store.all("availability").firstOrNull { it.l("employeeId") == e.l("id") && it.date("date") == date }
                val state = when {
                    overlapping(e.l("id"), date, start, end, ql("shiftId")).isNotEmpty() || (start == null && working.isNotEmpty()) -> "Working"
                    store.byId("shifts", ql("shiftId"))?.ids("requests")?.contains(e.l("id")) == true -> "Requested"
                    a?.s("status") == "UNAVAILABLE" -> "Unavailable"
                    else -> "Available"
                }
                obj("id" to e.l("id"), "fullName" to e.fullName(), "initials" to e.initials(), "avatarUrl" to store.avatarUrl(server, e), "status" to state,
                    "shifts" to working.map { obj("id" to it.l("id"), "startTime" to hms(it.startTime()), "endTime" to hms(it.endTime())) })
            }
            .filter { filter == null || it.s("status").equals(filter, true) }
        json(obj("total" to rows.size, "offset" to offset, "limit" to limit, "data" to rows.drop(offset).take(limit)))
    }
    r.get("v2.0/shifts/{shiftId}") { json(mobileScheduleShift(store.need("shifts", vl("shiftId")))) }
    r.put("v1.0/shifts/{shiftId}") {
        val s = store.need("shifts", vl("shiftId"))
        if (s.b("approvedForPayroll") && jsonObj().b("approveForPayroll").not()) s.set("approvedForPayroll", false)
        store.applyShiftRequest(s, jsonObj())
        Reply.ok()
    }
    r.delete("v1.0/shifts/departments/{departmentId}/shifts/{shiftId}") {
        val s = store.need("shifts", vl("shiftId"))
        if (s.l("departmentId") != vl("departmentId")) fail(404, "shift ${v("shiftId")} is not in department ${v("departmentId")}")
        store.remove("shifts", s.l("id"))
        if (qb("NotifyByMessage") == true && s.lOrNull("employeeId") != null) notify(s.l("employeeId"), "Shift removed", "Your shift on ${s.s("date")} was removed.")
        Reply.ok()
    }
    r.post("v1.0/shifts/evaluate") {
        val b = jsonObj()
        val date = b.date("date") ?: fail(400, "date is required")
        val conflicts = overlapping(b.lOrNull("employeeId"), date, b.time("startTime"), b.time("endTime"), b.lOrNull("shiftId"))
        val a = store.all("availability").firstOrNull { it.l("employeeId") == b.lOrNull("employeeId") && it.date("date") == date }
        val abs = store.all("absenceRequests").firstOrNull { it.l("employeeId") == b.lOrNull("employeeId") && it.s("status") != "Cancelled" && it.s("status") != "Declined" &&
            !date.isBefore(it.date("start")) && !date.isAfter(it.date("end")) }
        json(obj(
            // Lists the service leaves out (null) when there is nothing: the schedule's evaluations read any list as a banner.
            "workingTimeRuleWarnings" to null,
            // MobileScheduleEvaluateShiftResponse.availability is not nullable: with nothing registered the employee is available.
            "availability" to (a?.let { obj("isAvailable" to (it.s("status") == "AVAILABLE"), "times" to (if (it.s("start") != null) obj("start" to hms(it.time("start")), "end" to hms(it.time("end"))) else null),
                "interval" to it.s("interval"), "note" to it.s("comment")) } ?: obj("isAvailable" to true, "times" to null, "interval" to null, "note" to null)),
            "absence" to abs?.let { x -> val acc = store.byId("absenceAccounts", x.lOrNull("accountId"))
                obj("start" to x.s("start"), "end" to x.s("end"), "status" to x.s("status"),
                    "accounts" to listOfNotNull(acc).map { obj("id" to it.l("id"), "name" to it.s("name"), "cost" to obj("value" to x.d("cost"), "unit" to (it.s("unit") ?: "Days"))) }) },
            // MobileScheduleConflictingShiftResponse: date, times and the shift's department, group and position.
            "conflictingShifts" to conflicts.takeIf { it.isNotEmpty() }?.map { obj("id" to it.l("id"), "date" to it.s("date"), "startTime" to hms(it.startTime()), "endTime" to hms(it.endTime()),
                "department" to store.department(it.lOrNull("departmentId"))?.let { d -> obj("id" to d.l("id"), "name" to d.s("name")) },
                "employeeGroup" to store.group(it.lOrNull("employeeGroupId"))?.let { g -> obj("id" to g.l("id"), "name" to g.s("name")) },
                "position" to store.position(it.lOrNull("positionId"))?.let { p -> obj("id" to p.l("id"), "name" to p.s("name")) }) },
            "breakRules" to emptyList<Any>(),
            "canIgnoreConflicts" to conflicts.isEmpty(),
            "canApproveForPayroll" to store.securityOf(me).first.contains("Admin"),
        ))
    }
    r.get("v1.0/shifts/employeeGroups") {
        val dept = ql("departmentId")?.takeIf { it != 0L }
        val forEmp = store.employee(ql("employeeId"))
        json(store.all("employeeGroups").filter { g -> forEmp == null || forEmp.ids("employeeGroupIds").contains(g.l("id")) }
            .filter { g -> dept == null || g.ids("departmentIds").isEmpty() || g.ids("departmentIds").contains(dept) }
            .map { g -> obj("id" to g.l("id"), "name" to g.s("name"), "positions" to store.all("positions")
                .filter { it.l("employeeGroupId") == g.l("id") && (dept == null || it.l("departmentId") == dept) && !it.b("isDeleted") }
                .map { p -> obj("id" to p.l("id"), "name" to p.s("name"), "color" to p.s("color"),
                    "section" to store.byId("positionCategories", p.lOrNull("categoryId"))?.let { c -> obj("id" to c.l("id"), "name" to c.s("name")) }) }) })
    }

    // MobileScheduleGridApi: v2.0/schedule, departments, employee calendar, day notes
    r.get("v2.0/schedule/departments") {
        json(obj("departments" to store.all("departments").filter { me.ids("departmentIds").contains(it.l("id")) || store.securityOf(me).first.contains("Admin") }
            .map { d -> obj("id" to d.l("id"), "name" to d.s("name"), "numberOfEmployees" to store.employeesIn(d.l("id")).size) }))
    }
    r.get("v2.0/schedule") {
        val from = parseDateOrNull(q("dateFrom") ?: q("from")) ?: LocalDate.now()
        val to = parseDateOrNull(q("dateTo") ?: q("to")) ?: from.plusDays(6)
        val deptId = (ql("departmentId") ?: ql("department")) ?: me.ids("departmentIds").firstOrNull() ?: store.all("departments").first().l("id")
        val dept = store.department(deptId) ?: fail(404, "department $deptId")
        val sort = (q("sortMode") ?: q("groupBy") ?: "employees").lowercase()
        val withPay = qb("includePayroll") == true
        val admin = store.securityOf(me).first.contains("Admin")
        val shifts = store.shiftsBetween(from, to).filter { it.l("departmentId") == deptId && (admin || !it.b("isDraft")) }
        val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.toList()
        val note = { d: LocalDate -> store.all("dayNotes").firstOrNull { it.l("departmentId") == deptId && it.date("date") == d } }
        val dayJson = days.map { d ->
            val ds = shifts.filter { it.shiftDate() == d }
            val n = note(d)
            val base = obj("date" to d, "dayNote" to n?.s("dayNote"), "managerNote" to (if (admin) n?.s("managerNote") else null),
                "isSalaryLocked" to (ds.isNotEmpty() && ds.all { it.b("approvedForPayroll") }), "areShiftsHidden" to false)
            when (sort) {
                "groups" -> base.set("rows", store.all("employeeGroups").map { g ->
                    val gs = ds.filter { it.l("employeeGroupId") == g.l("id") }
                    obj("id" to g.l("id"), "type" to "Group", "displayName" to g.s("name"), "payroll" to (if (withPay) payroll(gs) else null), "shifts" to gs.map { gridShift(it) })
                })
                "positions" -> base.set("sections", listOf(obj("id" to dept.l("id"), "name" to dept.s("name"), "color" to null, "rows" to
                    store.all("positions").filter { it.l("departmentId") == deptId }.map { p ->
                    val ps = ds.filter { it.lOrNull("positionId") == p.l("id") }
                    obj("id" to p.l("id"), "type" to "Position", "color" to p.s("color"), "displayName" to p.s("name"),
                        "group" to store.group(p.lOrNull("employeeGroupId"))?.let { obj("id" to it.l("id"), "name" to it.s("name")) },
                        "payroll" to (if (withPay) payroll(ps) else null), "shifts" to ps.map { gridShift(it) })
                } + listOf(obj("id" to null, "type" to "NoPosition", "color" to null, "displayName" to null, "group" to null, "payroll" to null,
                    "shifts" to ds.filter { it.lOrNull("positionId") == null }.map { gridShift(it) })))))
                else -> base.set("sections", listOf(obj("id" to dept.l("id"), "name" to dept.s("name"), "color" to null, "rows" to
                    store.employeesIn(deptId).map { e ->
                        val es = ds.filter { it.lOrNull("employeeId") == e.l("id") }
                        val a = store.all("availability").firstOrNull { it.l("employeeId") == e.l("id") && it.date("date") == d }
                        val abs = store.all("absenceRequests").firstOrNull { it.l("employeeId") == e.l("id") && (it.s("status") == "Approved" || it.s("status") == "Submitted") &&
                            !d.isBefore(it.date("start")) && !d.isAfter(it.date("end")) }
                        obj("id" to e.l("id"), "type" to "Employee", "initials" to e.initials(), "avatarUrl" to store.avatarUrl(server, e), "displayName" to e.fullName(),
                            "payroll" to (if (withPay) payroll(es) else null),
                            "absence" to abs?.let { x -> obj("id" to x.l("id"), "startDate" to x.s("start"), "endDate" to x.s("end"), "status" to (if (x.s("status") == "Approved") "Approved" else "Pending"),
                                "hasEmployeeNote" to !x.s("note").isNullOrBlank(), "requestedAccountNames" to listOfNotNull(store.byId("absenceAccounts", x.lOrNull("accountId"))?.s("name"))) },
                            "isCurrentUser" to (e.l("id") == meId), "shifts" to es.map { gridShift(it) },
                            "availability" to a?.let { x -> obj("note" to x.s("comment"), "interval" to x.s("interval"), "isAvailable" to (x.s("status") == "AVAILABLE"),
                                "times" to (if (x.s("start") != null) obj("start" to hms(x.time("start")), "end" to hms(x.time("end"))) else null)) })
                    } + listOf(obj("id" to null, "type" to "OpenShifts", "initials" to null, "avatarUrl" to null, "displayName" to null, "payroll" to null,
                        "absence" to null, "isCurrentUser" to false, "shifts" to ds.filter { it.isOpen() }.map { gridShift(it) }, "availability" to null)))))
            }
        }
        json(obj(
            "currentDate" to LocalDate.now(),
            "department" to obj("id" to dept.l("id"), "name" to dept.s("name"), "numberOfEmployees" to store.employeesIn(deptId).size),
            "firstDayOfWeek" to (if (store.single("portal").o("schedule")?.i("first_day_of_week") == 0) "Sunday" else "Monday"),
            "days" to dayJson,
            "permissions" to obj("canSendSms" to admin, "canEditShift" to admin, "canViewNotes" to true, "canEditNotes" to admin, "canCreateShift" to admin,
                "canViewAbsence" to admin, "canSendMessage" to true, "canPublishShift" to admin, "canViewPayrollCost" to admin, "canViewAvailability" to admin),
            "schedulingBehaviors" to obj("skillsEnabled" to store.all("portalSettings").any { it.s("name") == "Hrm.Skills.Enabled" && it.s("value") == "true" }),
        ))
    }
    r.get("v2.0/schedule/employee/calendar") {
        val from = parseDateOrNull(q("dateFrom") ?: q("startDate")) ?: LocalDate.now().withDayOfMonth(1)
        val to = parseDateOrNull(q("dateTo") ?: q("endDate")) ?: from.plusMonths(1).minusDays(1)
        val who = ql("employeeId") ?: meId
        val dept = ql("departmentId")?.takeIf { it != 0L }
        val emp = store.employee(who)
        val shifts = store.shiftsBetween(from, to).filter { dept == null || it.l("departmentId") == dept }.filter { !it.b("isDraft") }
        json(obj("days" to generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { d ->
            val ds = shifts.filter { it.shiftDate() == d }
            obj("date" to d, "assignedShiftCount" to ds.count { it.lOrNull("employeeId") == who },
                "assignableOpenShiftCount" to ds.count { it.isOpen() && emp?.ids("employeeGroupIds")?.contains(it.l("employeeGroupId")) == true })
        }.toList()))
    }
    r.put("v2.0/schedule/dayNotes") {
        val b = jsonObj()
        val date = b.s("date") ?: fail(400, "date is required")
        val dept = b.lOrNull("departmentId") ?: me.ids("departmentIds").firstOrNull() ?: fail(400, "departmentId is required")
        val n = store.all("dayNotes").firstOrNull { it.l("departmentId") == dept && it.s("date") == date } ?: store.insert("dayNotes", obj("departmentId" to dept, "date" to date))
        n.set("dayNote", b.s("dayNote") ?: b.s("publicNote")).set("managerNote", b.s("managerNote") ?: b.s("privateNote"))
        Reply.ok()
    }

    shiftRequestRoutes(r)
    legacyScheduleRoutes(r)
}

// ---------------------------------------------------------------- shift requests (MobileShiftRequestApi)

fun Call.transactionResponse(s: JsonObject): JsonObject {
    val t = s.txn()
    val to = store.employee(t?.lOrNull("toEmployeeId"))
    val other = store.byId("shifts", t?.lOrNull("swapShiftId"))
    val otherEmp = store.employee(other?.lOrNull("employeeId"))
    val actions = shiftActions(s, meId).map { it.replace("REQUEST_OPEN_SHIFT", "REQUEST_SHIFT") }
    return obj(
        "availableActions" to actions,
        "handoverShiftDetails" to (if (t?.s("type") == "handover" && to != null) obj("employeeId" to to.l("id"), "fullName" to to.fullName()) else null),
        "swapShiftDetails" to (if (t?.s("type") == "swap" && other != null && otherEmp != null) obj(
            "shiftId" to other.l("id"), "employeeId" to otherEmp.l("id"), "employeeFullName" to otherEmp.fullName(), "initials" to otherEmp.initials(),
            "date" to other.shiftDate(), "startTime" to hms(other.startTime()), "endTime" to hms(other.endTime()),
            "departmentName" to (store.department(other.lOrNull("departmentId"))?.s("name") ?: ""), "groupName" to store.group(other.lOrNull("employeeGroupId"))?.s("name"),
            "positionName" to store.position(other.lOrNull("positionId"))?.s("name"), "avatarUrl" to store.avatarUrl(server, otherEmp),
            "shiftTypeColor" to store.shiftType(other.lOrNull("shiftTypeId"))?.s("color"), "shiftTypeName" to store.shiftType(other.lOrNull("shiftTypeId"))?.s("name")) else null),
        "shiftStatus" to shiftStatus(s, meId).replace("_REQUEST_PENDING", "_PENDING"),
    )
}

fun Call.myShiftForAction(): JsonObject {
    val s = store.need("shifts", vl("shiftId"))
    if (s.lOrNull("employeeId") != meId) fail(403, "shift ${s.l("id")} is not yours")
    return s
}

/** A shift as a time sheet (the shape of the timesheet awaiting-approval and action models). */
fun Call.timeSheet(s: JsonObject, actions: List<Any>): JsonObject {
    val e = store.employee(s.lOrNull("employeeId"))
    val st = store.shiftType(s.lOrNull("shiftTypeId"))
    val rgb = (st?.s("color") ?: "#808080").removePrefix("#").let { runCatching { Integer.parseInt(it.take(6), 16) }.getOrElse { 0x808080 } }
    val booking = when (s.txn()?.s("type")) { "handover" -> 2; "swap" -> 3; "sell" -> 4; else -> if (s.isOpen()) 5 else 0 }
    val opening = s.shiftDate().atStartOfDay()
    return obj(
        "availableActions" to actions, "bookingStatus" to booking, "dayScheduleId" to s.shiftDate().toEpochDay(),
        "departmentId" to s.l("departmentId"), "departmentName" to (store.department(s.lOrNull("departmentId"))?.s("name") ?: ""),
        "employeeGroupName" to (store.group(s.lOrNull("employeeGroupId"))?.s("name") ?: ""),
        "employeeId" to (s.lOrNull("employeeId") ?: 0L), "employeeName" to (e?.fullName() ?: ""),
        "end" to s.endAt(), "functionId" to s.lOrNull("positionId"), "functionName" to (store.position(s.lOrNull("positionId"))?.s("name") ?: ""), "functionType" to null,
        "id" to s.l("id"), "isAccepted" to (s.txn() == null), "localEnd" to s.endAt(), "localOpeningDate" to opening, "localStart" to s.startAt(),
        "note" to (s.s("note") ?: ""), "notePlain" to (s.s("note") ?: ""), "openingDate" to opening, "start" to s.startAt(), "status" to (if (s.txn() == null) 1 else 0),
        "timesheetTypeColor" to obj("a" to 1.0, "r" to (rgb shr 16 and 255), "g" to (rgb shr 8 and 255), "b" to (rgb and 255), "isEmpty" to (st == null)),
        "timesheetTypeId" to st?.l("id"), "timesheetTypeName" to (st?.s("name") ?: ""),
    )
}

/** Numeric action ids the app uses (ShiftActionType). */
fun Store.applyShiftAction(s: JsonObject, action: Long, actorId: Long, colleagueId: Long?, tradeShiftId: Long?) {
    when (action) {
        200L -> s.set("transaction", obj("type" to "swap", "byEmployeeId" to actorId, "swapShiftId" to (tradeShiftId ?: fail(400, "tradeTimeSheetId is required")), "state" to "pendingEmployeeApproval"))
        800L -> s.set("transaction", obj("type" to "handover", "byEmployeeId" to actorId, "toEmployeeId" to (colleagueId ?: fail(400, "colleagueId is required")), "state" to "pendingEmployeeApproval"))
        300L -> s.set("transaction", obj("type" to "sell", "byEmployeeId" to actorId, "state" to "open"))
        201L, 301L, 801L -> s.remove("transaction")
        600L -> if (!s.ids("requests").contains(actorId)) s.a("requests").add(actorId)
        601L -> s.set("requests", s.ids("requests").filter { it != actorId })
        202L, 802L -> s.txn()?.set("state", "pendingAdminApproval") ?: fail(409, "no pending request")
        203L, 803L -> { s.txn() ?: fail(409, "no pending request"); s.remove("transaction") }
        else -> fail(400, "unknown action $action")
    }
}

fun shiftRequestRoutes(r: Router) {
    r.put("v2.0/shifts/{shiftId}/action/requestOpenShift") {
        val s = store.need("shifts", vl("shiftId"))
        if (!s.isOpen()) fail(409, "shift is not open")
        store.applyShiftAction(s, 600, meId, null, null); json(transactionResponse(s))
    }
    r.put("v2.0/shifts/{shiftId}/action/cancelRequestOpenShift") {
        val s = store.need("shifts", vl("shiftId")); store.applyShiftAction(s, 601, meId, null, null); json(transactionResponse(s))
    }
    r.put("v2.0/shifts/{shiftId}/action/sell") { val s = myShiftForAction(); store.applyShiftAction(s, 300, meId, null, null); json(transactionResponse(s)) }
    r.put("v2.0/shifts/{shiftId}/action/cancelSell") { val s = myShiftForAction(); store.applyShiftAction(s, 301, meId, null, null); json(transactionResponse(s)) }
    r.put("v2.0/shifts/{shiftId}/action/handover") {
        val s = myShiftForAction(); val to = ql("employeeId") ?: fail(400, "employeeId is required")
        store.employee(to) ?: fail(404, "employee $to"); store.applyShiftAction(s, 800, meId, to, null); json(transactionResponse(s))
    }
    r.put("v2.0/shifts/{shiftId}/action/cancelHandover") { val s = myShiftForAction(); store.applyShiftAction(s, 801, meId, null, null); json(transactionResponse(s)) }
    r.put("v2.0/shifts/{shiftId}/action/swap") {
        val s = myShiftForAction(); val other = store.need("shifts", ql("swapWithShiftId") ?: fail(400, "swapWithShiftId is required"))
        if (other.isOpen() || other.lOrNull("employeeId") == meId) fail(409, "cannot swap with that shift")
        store.applyShiftAction(s, 200, meId, null, other.l("id")); json(transactionResponse(s))
    }
    r.put("v2.0/shifts/{shiftId}/action/cancelSwap") { val s = myShiftForAction(); store.applyShiftAction(s, 201, meId, null, null); json(transactionResponse(s)) }
    r.get("v2.0/shifts/{shiftId}/action/handover/employees") {
        val s = store.need("shifts", vl("shiftId"))
        json(store.activeEmployees().filter { it.l("id") != s.lOrNull("employeeId") && it.ids("employeeGroupIds").contains(s.l("employeeGroupId")) }
            .filter { overlapping(it.l("id"), s.shiftDate(), s.startTime(), s.endTime(), null).isEmpty() }
            .map { e -> obj("employeeId" to e.l("id"), "fullName" to e.fullName(), "avatarUrl" to (store.avatarUrl(server, e) ?: ""), "initials" to e.initials()) })
    }
    r.get("v2.0/shifts/{shiftId}/action/swap/employees") {
        val s = store.need("shifts", vl("shiftId"))
        json(store.activeEmployees().filter { it.l("id") != s.lOrNull("employeeId") && it.ids("employeeGroupIds").contains(s.l("employeeGroupId")) }.mapNotNull { e ->
            val n = store.shifts().count { it.lOrNull("employeeId") == e.l("id") && !it.shiftDate().isBefore(LocalDate.now()) }
            if (n == 0) null else obj("employeeId" to e.l("id"), "fullName" to e.fullName(), "shiftsAmount" to n, "avatarUrl" to store.avatarUrl(server, e), "initials" to e.initials())
        })
    }
    r.get("v2.0/shifts/{shiftId}/action/swap/employees/{employeeId}/shifts") {
        json(store.shifts().filter { it.lOrNull("employeeId") == vl("employeeId") && !it.shiftDate().isBefore(LocalDate.now()) }.sortedBy { it.s("date") }.map { o ->
            obj("shiftId" to o.l("id"), "date" to o.shiftDate(), "startTime" to hms(o.startTime()), "endTime" to hms(o.endTime()),
                "departmentName" to (store.department(o.lOrNull("departmentId"))?.s("name") ?: ""), "groupName" to store.group(o.lOrNull("employeeGroupId"))?.s("name"),
                "positionName" to store.position(o.lOrNull("positionId"))?.s("name"), "shiftType" to store.shiftTypeRef(o))
        })
    }
    // Timesheet (shift) requests awaiting approval
    r.get("v1.0/employee/timesheets/awaitingApproval") {
        val mine = store.shifts().filter { s ->
            val t = s.txn()
            t != null && t.s("state") == "pendingEmployeeApproval" && (t.lOrNull("toEmployeeId") == meId ||
                (t.s("type") == "swap" && store.byId("shifts", t.lOrNull("swapShiftId"))?.lOrNull("employeeId") == meId))
        }
        // The employee model (EmployeeTimeSheetsAwaitingApproval): {timeSheet, tradeTimeSheet}, action ids as strings.
        fun sheet(s: JsonObject, actions: List<String>) = timeSheet(s, actions).set("timesheetTypeIsDeleted", 0)
        json(obj("awaitingApproval" to mine.map { s -> obj("timeSheet" to sheet(s, if (s.txn()?.s("type") == "swap") listOf("202", "203") else listOf("802", "803")),
            "tradeTimeSheet" to store.byId("shifts", s.txn()?.lOrNull("swapShiftId"))?.let { sheet(it, emptyList()) }) }))
    }
    r.get("v1.0/administrator/timesheets/awaitingApproval") {
        if (!store.securityOf(me).first.contains("Admin")) fail(403, "administrators only")
        val pending = store.shifts().filter { it.txn()?.s("state") == "pendingAdminApproval" || (it.isOpen() && it.ids("requests").isNotEmpty()) }
        // The administrator model (AdministratorAwaitingApproval): {timeSheet, tradeTimeSheet}, as the employee's list.
        json(obj("awaitingApproval" to pending.map { s ->
            val to = store.employee(s.txn()?.lOrNull("toEmployeeId") ?: s.ids("requests").firstOrNull())
            obj("timeSheet" to timeSheet(s, listOf("Approve", "Decline")).set("handoverToEmployeeId", to?.l("id")).set("handoverToEmployeeName", to?.fullName()),
                "tradeTimeSheet" to store.byId("shifts", s.txn()?.lOrNull("swapShiftId"))?.let { timeSheet(it, emptyList()).set("handoverToEmployeeId", null).set("handoverToEmployeeName", null) })
        }))
    }
    r.put("v1.0/employee/timesheets/{timesheetId}/action") {
        val s = store.need("shifts", vl("timesheetId"))
        val b = jsonObj()
        store.applyShiftAction(s, b.l("actionType"), meId, b.lOrNull("colleagueId"), b.lOrNull("tradeTimeSheetId"))
        val trade = store.byId("shifts", b.lOrNull("tradeTimeSheetId"))
        json(obj("awaitingApproval" to (s.txn() != null), "timeSheet" to timeSheet(s, shiftActions(s, meId)), "TradeTimeSheet" to trade?.let { timeSheet(it, emptyList()) }))
    }
    r.put("v1.0/administrator/timesheets/{timesheetId}/action") {
        if (!store.securityOf(me).first.contains("Admin")) fail(403, "administrators only")
        val s = store.need("shifts", vl("timesheetId"))
        val b = jsonObj()
        val trade = store.byId("shifts", s.txn()?.lOrNull("swapShiftId"))
        when (b.l("action")) {
            202L, 802L, 1L -> if (s.isOpen() && s.ids("requests").isNotEmpty()) { s.set("employeeId", s.ids("requests").first()); s.set("requests", emptyList<Long>()) } else store.completeTransaction(s)
            203L, 803L, 2L -> if (s.isOpen()) s.set("requests", emptyList<Long>()) else s.remove("transaction")
            else -> store.applyShiftAction(s, b.l("action"), meId, null, null)
        }
        b.lOrNull("timeSheetTypeId")?.let { s.set("shiftTypeId", it) }
        b.ids("deleteTimeSheetIds").forEach { store.remove("shifts", it) }
        if (b.b("sendMessage") && s.lOrNull("employeeId") != null) notify(s.l("employeeId"), "Shift request", b.s("comment") ?: "Your shift request was handled.")
        json(obj("timeSheet" to timeSheet(s, emptyList()), "tradeTimeSheet" to trade?.let { timeSheet(it, emptyList()) }))
    }
    r.post("v1.0/administrator/timesheets/validation") {
        val items = jsonObj().objs("timeSheets")
        json(obj("timeSheets" to items.map { i ->
            val s = store.byId("shifts", i.lOrNull("timeSheetId"))
            val conflicts = if (s == null) emptyList() else overlapping(i.lOrNull("employeeId"), s.shiftDate(), s.startTime(), s.endTime(), s.l("id"))
                .filter { c -> !i.ids("ignoredTimeSheetIds").contains(c.l("id")) }
            // The app's model (TimeSheetValidateResponses): {id, conflictingTimeSheets: [time sheets], unionRuleResult}.
            obj("id" to i.lOrNull("timeSheetId"), "conflictingTimeSheets" to conflicts.map { c -> val to = store.employee(c.txn()?.lOrNull("toEmployeeId"))
                timeSheet(c, emptyList()).set("handoverToEmployeeId", to?.l("id")).set("handoverToEmployeeName", to?.fullName()) }, "unionRuleResult" to emptyList<String>())
        }))
    }

    // SchedulingPeopleAPI.getAvailabilityOfSpecificEmployee: GET schedules/{department_id}/employees/{employee_id}?schedule_day
    r.get("schedules/{department_id}/employees/{employee_id}") {
        val e = store.employee(vl("employee_id")) ?: fail(404, "employee ${v("employee_id")}")
        json(obj("id" to e.l("id"), "name" to e.fullName(),
            "employee_groups" to e.ids("employeeGroupIds").mapNotNull { store.group(it) }.mapIndexed { i, g ->
                obj("id" to g.l("id"), "name" to g.s("name"), "color" to g.s("color"), "sort_order" to i, "is_deleted" to false, "is_visible" to true, "permissions" to listOf("Read"))
            }, "roles" to emptyList<String>()))
    }
}

/** Puts a system message in an employee's inbox (used by actions that notify by message). */
fun Call.notify(employeeId: Long, subject: String, content: String) {
    val inbox = store.all("messageFolders").firstOrNull { it.l("employeeId") == employeeId && it.s("folderType") == "Inbox" }
    store.insert("messages", obj("senderId" to meId, "subject" to subject, "content" to content, "date" to LocalDateTime.now(), "messageType" to "SystemMessage",
        "attachments" to emptyList<Any>(), "mustReply" to false,
        "receivers" to listOf(obj("employeeId" to employeeId, "folderId" to inbox?.l("id"), "status" to "Unread", "dateRead" to null))))
}

@Suppress("unused")
private fun daysBetween(a: LocalDate, b: LocalDate) = ChronoUnit.DAYS.between(a, b)
