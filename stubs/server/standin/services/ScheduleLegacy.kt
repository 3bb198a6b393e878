/*
 * Stand-in for the company's older scheduling services (part of StandInServer): legacy scheduling
 * shift/people APIs, positions and categories, availability (booking intentions), templates,
 * break rules, schedule cost and salary period. Written from SchedulingShiftAPI,
 * SchedulingPeopleAPI (legacy), PositionAPI, AvailabilityAPI, TemplateAPI, BreaksAPI,
 * SchedulingAPI, SchedulingCostAPI and SalaryAPI with their (Gson / kotlinx) models. Not the real
 * services; the answers are views of the same shifts and people as the newer endpoints.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

private fun Call.rangeFromQuery(): Pair<LocalDate, LocalDate> {
    val from = parseDateOrNull(q("from")) ?: LocalDate.now()
    val to = parseDateOrNull(q("to")) ?: from.plusDays(6)
    return from to to
}

private fun Call.legacyRole(g: JsonObject, i: Int) = obj("id" to g.l("id"), "name" to g.s("name"), "color" to g.s("color"), "is_deleted" to false,
    "is_editable" to true, "is_visible" to true, "permissions" to listOf("Read", "Edit"), "sort_order" to i)

private fun Call.rPosition(p: JsonObject) = obj("id" to p.l("id"), "is_deleted" to p.b("isDeleted"), "sort_value" to p.s("sortValue"), "color" to p.s("color"),
    "name" to p.s("name"), "category_id" to p.lOrNull("categoryId"), "employee_group_id" to p.l("employeeGroupId"), "department_id" to p.l("departmentId"),
    "valid_from" to p.s("validFrom"), "valid_to" to p.s("validTo"),
    "first_shift_date" to store.shifts().filter { it.lOrNull("positionId") == p.l("id") }.minOfOrNull { it.s("date")!! },
    "last_shift_date" to store.shifts().filter { it.lOrNull("positionId") == p.l("id") }.maxOfOrNull { it.s("date")!! })

private fun Call.rCategory(c: JsonObject) = obj("id" to c.l("id"), "name" to c.s("name"), "type" to c.s("type"), "color" to c.s("color"), "expand" to true,
    "show_toggle" to true, "sort_value" to c.s("sortValue"), "department_id" to c.l("departmentId"), "department_name" to store.department(c.lOrNull("departmentId"))?.s("name"))

private fun Call.assignable(e: JsonObject, deptId: Long, from: LocalDate, to: LocalDate) = obj(
    "id" to e.l("id"), "name" to e.fullName(),
    "roles" to e.ids("employeeGroupIds").mapNotNull { store.group(it) }.mapIndexed { i, g -> legacyRole(g, i) },
    "assigned_shifts" to store.shiftsBetween(from, to).filter { it.lOrNull("employeeId") == e.l("id") }.map { s ->
        obj("day" to s.s("date"), "day_schedule_id" to s.shiftDate().toEpochDay(), "employee_id" to e.l("id"), "shift_id" to s.l("id"),
            "start" to s.startTime()?.let { it.toSecondOfDay() / 60 }, "end" to s.endTime()?.let { it.toSecondOfDay() / 60 })
    },
    "shift_request_details" to store.shiftsBetween(from, to).filter { it.ids("requests").contains(e.l("id")) }.map { s ->
        obj("created_at" to s.s("date"), "department_id" to deptId, "employee_id" to e.l("id"), "id" to s.l("id"), "shift_id" to s.l("id"), "shift_request_id" to s.l("id"), "shift_request_type" to "Request")
    },
    "booking_intentions" to store.all("availability").filter { it.l("employeeId") == e.l("id") && !it.shiftDate().isBefore(from) && !it.shiftDate().isAfter(to) }.map { bookingIntention(it) },
)

fun bookingIntention(a: JsonObject): JsonObject {
    val d = a.date("date") ?: LocalDate.now()
    return obj("booking_intention_id" to a.l("id"), "booking_intention_status" to (if (a.s("status") == "AVAILABLE") 1 else 2), "date" to d.toString(),
        "day" to d.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH), "description" to a.s("comment"), "employee_id" to a.l("employeeId"),
        "start" to a.time("start")?.toSecondOfDay()?.div(60), "start_time" to a.s("start"), "end" to a.time("end")?.toSecondOfDay()?.div(60), "end_time" to a.s("end"),
        "status" to (if (a.s("status") == "AVAILABLE") "Available" else "Unavailable"))
}

/** A template's shift times in "HH:mm": the app writes them in the 12-hour form ("09:30 AM", "12:00 AM", "02:30 PM"); "HH:mm" stays. */
private fun JsonObject.clockTimes(): JsonObject = apply {
    objs("shift_templates").forEach { x -> listOf("start_time", "end_time").forEach { k ->
        runCatching { x.set(k, hhmm(LocalTime.parse(x.s(k), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)))) } } }
}

/** Reads a legacy BPRequestShift / BPShift body into a stored shift. */
private fun Call.applyBpShift(s: JsonObject, body: JsonObject, deptId: Long) {
    val b = body.o("shift") ?: body
    s.set("departmentId", deptId)
    // start and end: minutes from the start of "day" (the app's ShiftItem times).
    b.lOrNull("start")?.let { s.set("start", hhmm(LocalTime.ofSecondOfDay(it % 1440 * 60))) }
    b.lOrNull("end")?.let { s.set("end", hhmm(LocalTime.ofSecondOfDay(it % 1440 * 60))) }
    b.s("day")?.let { s.set("date", it.take(10)) }
    if (b.has("employee_id")) s.set("employeeId", b.lOrNull("employee_id"))
    if (b.has("role_id")) s.set("employeeGroupId", b.lOrNull("role_id"))
    if (b.has("position_id")) s.set("positionId", b.lOrNull("position_id"))
    if (b.has("shift_type_id")) s.set("shiftTypeId", b.lOrNull("shift_type_id"))
    if (b.has("description")) s.set("note", b.s("description"))
    if (b.has("is_draft")) s.set("isDraft", b.b("is_draft"))
    if (b.get("manual_breaks")?.isJsonArray == true) s.set("breaks", b.objs("manual_breaks").map { x -> obj("start" to x.s("start_time"), "end" to x.s("end_time"), "isPaid" to x.b("is_paid_break")) })
}

fun legacyScheduleRoutes(r: Router) {
    // SchedulingShiftAPI
    r.get("schedules/{department_id}/shifts") {
        val (from, to) = rangeFromQuery()
        val dept = vl("department_id")
        val shifts = store.shiftsBetween(from, to).filter { it.l("departmentId") == dept }
        json(obj("shifts" to shifts.map { bpShift(it) }, "permissions" to (if ("Schedule.Edit" in store.securityOf(me).second) listOf("Read", "Create", "Edit", "Delete") else listOf("Read")),
            "employees" to store.employeesIn(dept).map { e -> obj("id" to e.l("id"), "name" to e.fullName(), "first_name" to e.s("firstName"), "last_name" to e.s("lastName")) },
            "vacations" to emptyList<Any>(), "salary_locked_dates" to shifts.filter { it.b("approvedForPayroll") }.map { it.s("date") }.distinct(),
            "department_date" to LocalDate.now().toString()))
    }
    r.get("schedules/{department_id}/shifts/{shift_id}") { json(bpShift(store.need("shifts", vl("shift_id")))) }
    r.delete("schedules/{department_id}/shifts/{shift_id}") {
        val s = store.need("shifts", vl("shift_id")); val view = bpShift(s)
        store.remove("shifts", s.l("id"))
        if (qb("notify_by_message") == true && s.lOrNull("employeeId") != null) notify(s.l("employeeId"), "Shift removed", "Your shift on ${s.s("date")} was removed.")
        json(view)
    }
    r.post("schedules/{department_id}/shifts") {
        val s = obj("requests" to emptyList<Long>(), "breaks" to emptyList<Any>())
        applyBpShift(s, jsonObj(), vl("department_id"))
        val conflicts = overlapping(s.lOrNull("employeeId"), s.shiftDate(), s.startTime(), s.endTime(), null)
        store.insert("shifts", s)
        json(obj("is_success" to true, "shift" to bpShift(s), "violated_labour_rules" to emptyList<Any>(), "conflicting_shifts" to conflicts.map { bpShift(it) }))
    }
    r.put("schedules/{department_id}/shifts/{shift_id}") {
        val s = store.need("shifts", vl("shift_id"))
        applyBpShift(s, jsonObj(), vl("department_id"))
        json(obj("is_success" to true, "shift" to bpShift(s), "violated_labour_rules" to emptyList<Any>(),
            "conflicting_shifts" to overlapping(s.lOrNull("employeeId"), s.shiftDate(), s.startTime(), s.endTime(), s.l("id")).map { bpShift(it) }))
    }
    r.get("schedules/{department_id}/shifts/{shift_id}/history") {
        val s = store.need("shifts", vl("shift_id"))
        json(store.all("shiftHistory").filter { it.l("shiftId") == s.l("id") })
    }
    r.get("mobile/schedule/shift_requests") {
        val (from, to) = rangeFromQuery()
        val withRequests = store.shiftsBetween(from, to).filter { it.isOpen() && it.ids("requests").isNotEmpty() }
        json(obj("shifts_with_requests" to withRequests.map { s ->
            obj("shift_request_details" to s.ids("requests").mapNotNull { store.employee(it) }.map { e ->
                obj("employee_group_id" to s.l("employeeGroupId"), "employee_group_name" to store.group(s.l("employeeGroupId"))?.s("name"), "employee_name" to e.fullName(),
                    "department_id" to s.l("departmentId"), "employee_id" to e.l("id"), "id" to s.l("id"), "shift_id" to s.l("id"), "shift_request_id" to s.l("id"),
                    "shift_request_type" to "Request", "created_at" to s.s("date"))
            }, "booking_count" to s.ids("requests").size, "department_id" to s.l("departmentId"), "department_name" to store.department(s.l("departmentId"))?.s("name"),
                "id" to s.l("id"), "employee_group_id" to s.l("employeeGroupId"), "shift_group_name" to store.group(s.l("employeeGroupId"))?.s("name"),
                "position_id" to s.lOrNull("positionId"), "position_name" to store.position(s.lOrNull("positionId"))?.s("name"), "status" to "Open",
                "start_time" to s.s("start"), "end_time" to s.s("end"), "opening_date" to s.shiftDate().atStartOfDay().toString(), "time_sheet_type_name" to store.shiftType(s.lOrNull("shiftTypeId"))?.s("name"),
                "time_sheet_type_color" to store.shiftType(s.lOrNull("shiftTypeId"))?.s("color"), "shift_type_id" to s.lOrNull("shiftTypeId"), "description" to s.s("note"),
                "employee_id" to null, "employee_name" to null)
        }, "totalBookingCount" to withRequests.sumOf { it.ids("requests").size }))
    }
    r.get("scheduling/employees/{employee_id}/shifts/breakcount") {
        val (from, to) = rangeFromQuery()
        json(store.shiftsBetween(from, to).filter { it.lOrNull("employeeId") == vl("employee_id") }.map { obj("shift_id" to it.l("id"), "total_break_count" to it.objs("breaks").size) })
    }
    r.get("scheduling/departments/{department_id}/day_based/shifts/breakcount") {
        val (from, to) = rangeFromQuery()
        json(store.shiftsBetween(from, to).filter { it.l("departmentId") == vl("department_id") }.map { obj("shift_id" to it.l("id"), "total_break_count" to it.objs("breaks").size) })
    }
    r.get("schedules/{department_id}/day_schedules") {
        val (from, to) = rangeFromQuery()
        json(generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { d ->
            val n = store.all("dayNotes").firstOrNull { it.l("departmentId") == vl("department_id") && it.date("date") == d }
            obj("id" to d.toEpochDay(), "date" to d.toString(), "department_id" to vl("department_id"), "title" to n?.s("dayNote"),
                "description" to n?.s("managerNote")?.takeIf { store.securityOf(me).first.contains("Admin") }, "is_visible" to (n?.b("hidden") != true))
        }.toList())
    }
    r.put("schedules/{department_id}/day_schedules") {
        val b = json()
        val items = if (b.isJsonArray) b.asJsonArray.mapNotNull { it.objOrNull() } else listOfNotNull(b.objOrNull())
        items.forEach { x ->
            val date = x.s("date") ?: return@forEach
            val n = store.all("dayNotes").firstOrNull { it.l("departmentId") == vl("department_id") && it.s("date") == date.take(10) }
                ?: store.insert("dayNotes", obj("departmentId" to vl("department_id"), "date" to date.take(10)))
            n.set("dayNote", x.s("title")).set("managerNote", x.s("description"))
            if (x.has("is_visible")) n.set("hidden", !x.b("is_visible"))
        }
        Reply.ok()
    }
    r.put("schedules/{department_id}/shifts/total_break_duration") {
        val b = jsonObj()
        // RequestTotalBreak's ManualBreak: a start_time and its duration, "d:HH:mm".
        val minutes = (b.o("shift") ?: b).objs("manual_breaks").sumOf { x ->
            x.s("duration")?.split(":")?.map { it.toLong() }?.let { (d, h, m) -> d * 1440 + h * 60 + m } ?: 0L
        }
        json(dayHourMinuteString(minutes))
    }

    // SchedulingPeopleAPI (legacy)
    r.get("schedules/departments") {
        json(store.all("departments").map { d ->
            val people = store.employeesIn(d.l("id"))
            obj("id" to d.l("id"), "name" to d.s("name"), "employees" to people.map { it.l("id") }, "employee_count" to people.size, "is_accessible" to true)
        })
    }
    r.get("schedules/{department_id}/roles") {
        json(store.all("employeeGroups").filter { g -> g.ids("departmentIds").isEmpty() || g.ids("departmentIds").contains(vl("department_id")) }.mapIndexed { i, g -> legacyRole(g, i) })
    }
    r.get("schedules/{department_id}/employees") {
        val (from, to) = rangeFromQuery()
        json(store.employeesIn(vl("department_id")).map { assignable(it, vl("department_id"), from, to) })
    }
    r.get("schedules/{department_id}/roles/{employee_group_id}/assignable_employees") {
        val (from, to) = rangeFromQuery()
        json(store.employeesIn(vl("department_id")).filter { it.ids("employeeGroupIds").contains(vl("employee_group_id")) }.map { assignable(it, vl("department_id"), from, to) })
    }
    r.get("scheduling/departments/{department_id}/day_based/employees") {
        json(obj("employees" to store.employeesIn(vl("department_id")).mapIndexed { i, e ->
            obj("id" to e.l("id"), "category_id" to (e.ids("employeeGroupIds").firstOrNull() ?: 0L), "display_name" to e.fullName(), "name" to e.fullName(),
                "first_name" to e.s("firstName"), "last_name" to e.s("lastName"), "sort_order" to i, "is_deleted" to false, "is_department_membership_deleted" to false,
                "avatar_url" to store.avatarUrl(server, e), "permissions" to listOf("Read"), "hired_from" to e.s("hiredDate"))
        }))
    }

    // PositionAPI
    r.get("departments/{department_id}/positions") { json(store.all("positions").filter { it.l("departmentId") == vl("department_id") && !it.b("isDeleted") }.map { rPosition(it) }) }
    r.get("positions") { json(store.all("positions").filter { !it.b("isDeleted") }.map { rPosition(it) }) }
    r.get("departments/{department_id}/positions/{position_id}") { json(rPosition(store.need("positions", vl("position_id")))) }
    r.get("departments/{department_id}/positions/{position_id}/replacements") {
        val p = store.need("positions", vl("position_id"))
        json(store.all("positions").filter { it.l("departmentId") == p.l("departmentId") && it.l("id") != p.l("id") && !it.b("isDeleted") }.map { rPosition(it) })
    }
    r.post("departments/{department_id}/positions") {
        val b = jsonObj()
        json(rPosition(store.insert("positions", obj("departmentId" to vl("department_id"), "name" to b.s("name"), "color" to b.s("color"),
            "employeeGroupId" to b.l("employee_group_id"), "categoryId" to b.lOrNull("category_id"), "validFrom" to b.s("valid_from"), "validTo" to b.s("valid_to")))))
    }
    r.put("departments/{department_id}/positions/{position_id}") {
        val p = store.need("positions", vl("position_id")); val b = jsonObj()
        mapOf("name" to "name", "color" to "color", "employee_group_id" to "employeeGroupId", "category_id" to "categoryId", "valid_from" to "validFrom", "valid_to" to "validTo")
            .forEach { (from, to) -> if (b.has(from)) p.add(to, b.get(from)) }
        json(rPosition(p))
    }
    r.delete("departments/{department_id}/positions/{position_id}") {
        val p = store.need("positions", vl("position_id")); p.set("isDeleted", true)
        store.shifts().filter { it.lOrNull("positionId") == p.l("id") }.forEach { s -> q("replacement_position_id")?.toLongOrNull().let { s.set("positionId", it) } }
        Reply.empty(204)
    }
    r.get("departments/{department_id}/positions/categories") { json(store.all("positionCategories").filter { it.l("departmentId") == vl("department_id") }.map { rCategory(it) }) }
    r.post("departments/{department_id}/positions/categories") {
        val b = jsonObj()
        json(rCategory(store.insert("positionCategories", obj("departmentId" to vl("department_id"), "name" to b.s("name"), "color" to b.s("color"), "type" to b.s("type"), "sortValue" to b.s("sort_value")))))
    }
    r.put("departments/{department_id}/positions/categories/{category_id}") {
        val c = store.need("positionCategories", vl("category_id")); val b = jsonObj()
        b.s("name")?.let { c.set("name", it) }; b.s("color")?.let { c.set("color", it) }
        json(rCategory(c))
    }
    r.delete("departments/{department_id}/positions/categories/{category_id}") {
        store.remove("positionCategories", vl("category_id")) || fail(404, "category ${v("category_id")}")
        store.all("positions").filter { it.lOrNull("categoryId") == vl("category_id") }.forEach { it.set("categoryId", null) }
        json(obj("is_success" to true))
    }
    r.get("colors/positions") { json(store.all("colors").map { obj("dark" to it.s("dark"), "light" to it.s("light"), "normal" to it.s("normal")) }) }
    r.get("colors/positions/categories") { json(store.all("colors").map { obj("dark" to it.s("dark"), "light" to it.s("light"), "normal" to it.s("normal")) }) }

    // AvailabilityAPI: GET/PUT /v1.0/availabilities
    r.get("v1.0/availabilities") {
        val (from, to) = rangeFromQuery()
        val mine = store.all("availability").filter { it.l("employeeId") == meId }
        json(obj("allowed_descriptions" to listOf("Available", "Unavailable"),
            "availabilities" to generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { d ->
                val a = mine.firstOrNull { it.date("date") == d }
                obj("already_working" to store.shifts().any { it.lOrNull("employeeId") == meId && it.shiftDate() == d }, "locked" to d.isBefore(LocalDate.now()),
                    // AvailabilityAPI's BookingIntention reads "id" and a "booking_intention_status" of "Available"/"Unavailable"
                    "booking_intention" to a?.let { bookingIntention(it).set("id", it.l("id")).set("booking_intention_status", if (it.s("status") == "AVAILABLE") "Available" else "Unavailable") },
                    "date" to d.toString())
            }.toList(), "booking_intention_mode" to "Default", "permissions" to listOf("Read", "Edit")))
    }
    r.put("v1.0/availabilities") {
        val b = jsonObj()
        b.ids("deletes").forEach { id -> store.byId("availability", id)?.takeIf { it.l("employeeId") == meId }?.let { store.remove("availability", id) } }
        b.objs("updates").forEach { u ->
            val date = u.s("date")?.take(10) ?: return@forEach
            val existing = store.byId("availability", u.lOrNull("booking_intention_id")) ?: store.all("availability").firstOrNull { it.l("employeeId") == meId && it.s("date") == date }
            val a = existing ?: store.insert("availability", obj("employeeId" to meId, "date" to date))
            a.set("status", if (u.i("booking_intention_status") == 1 || u.s("booking_intention_status").equals("Available", true) || u.s("status").equals("Available", true)) "AVAILABLE" else "UNAVAILABLE")
                .set("start", u.s("start_time")).set("end", u.s("end_time")).set("comment", u.s("description"))
        }
        Reply.empty(204)
    }

    // TemplateAPI (templates kept as stored JSON, their shifts' times as "HH:mm")
    r.get("schedules/{department_id}/templates") { json(store.all("templates").filter { it.l("department_id") == vl("department_id") }) }
    r.get("schedules/{department_id}/templates/{template_id}") { json(store.need("templates", vl("template_id"))) }
    r.post("schedules/{department_id}/templates/core") { store.insert("templates", jsonObj().copy().clockTimes().set("department_id", vl("department_id"))); Reply.ok() }
    r.post("schedules/{department_id}/templates") { store.insert("templates", jsonObj().copy().clockTimes().set("department_id", vl("department_id"))); Reply.ok() }
    r.put("schedules/{department_id}/templates/{template_id}/core") {
        // The app sends the header and only the shifts it changed (edited, deleted, or added with an id of 0 or less): those
        // replace or join the stored shifts by id, the others stay.
        val t = store.need("templates", vl("template_id")); val sent = jsonObj().clockTimes()
        sent.entrySet().forEach { (k, x) -> if (k != "id" && k != "shift_templates") t.add(k, x) }
        val shifts = t.objs("shift_templates").associateBy { it.l("id") }.toMutableMap()
        sent.objs("shift_templates").forEach { x -> val id = x.l("id").takeIf { it > 0 } ?: ((shifts.keys.maxOrNull() ?: 0L) + 1); shifts[id] = x.copy().set("id", id) }
        t.add("shift_templates", arr(shifts.values)); Reply.ok()
    }
    r.delete("schedules/{department_id}/templates/{template_id}") { store.remove("templates", vl("template_id")) || fail(404, "template"); Reply.ok() }
    r.post("schedules/{department_id}/templates/{template_id}/validate") { store.need("templates", vl("template_id")); json(obj("violated_labour_rules" to emptyList<Any>(), "conflicting_shifts" to emptyList<Any>())) }
    r.post("schedules/{department_id}/templates/{template_id}/rollout") {
        val t = store.need("templates", vl("template_id"))
        val start = parseDateOrNull(jsonObj().s("destination_start_date")) ?: LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1)
        t.objs("shift_templates").filter { !it.b("is_deleted") }.forEach { x ->
            store.insert("shifts", obj("departmentId" to vl("department_id"), "date" to start.plusDays(x.l("schedule_day_index")), "start" to x.s("start_time"), "end" to x.s("end_time"),
                "employeeId" to x.lOrNull("employee_id"), "employeeGroupId" to x.lOrNull("employee_group_id"), "positionId" to x.lOrNull("position_id"),
                "shiftTypeId" to x.lOrNull("shift_type_id"), "isDraft" to jsonObj().b("is_draft"), "requests" to emptyList<Long>(), "breaks" to emptyList<Any>()))
        }
        Reply.ok()
    }

    // BreaksAPI / SchedulingCostAPI / SalaryAPI
    r.get("break_rules/breaks") { json(store.all("breakRules").filter { it.lOrNull("departmentId") == null || it.lOrNull("departmentId") == ql("department_id") }) }
    r.get("schedules/{department_id}/shifts/full_time_and_cost") {
        val (from, to) = rangeFromQuery()
        val currency = store.single("portal").o("currency")
        json(obj("shifts" to store.shiftsBetween(from, to).filter { it.l("departmentId") == vl("department_id") && !it.isOpen() }.map { s ->
            obj("id" to s.l("id"), "duration" to dayHourMinuteString(s.paidMinutes().toLong()), "cost" to store.shiftCost(s), "employeeId" to s.l("employeeId"),
                "employeeGroupId" to s.lOrNull("employeeGroupId"), "positionId" to s.lOrNull("positionId"), "roleId" to s.lOrNull("employeeGroupId")?.toInt(),
                "date" to s.s("date"), "day" to s.shiftDate().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH), "time" to s.paidMinutes())
        }, "currencySymbol" to currency?.s("symbol"), "currencyFormatString" to currency?.s("format_string")))
    }
    r.get("salary/settings/salaryperiodstartday/range/{date}") {
        val d = parseDateOrNull(v("date")) ?: fail(400, "date")
        val startDay = store.single("portal").i("salaryPeriodStartDay").coerceIn(1, 28)
        val start = if (d.dayOfMonth >= startDay) d.withDayOfMonth(startDay) else d.minusMonths(1).withDayOfMonth(startDay)
        json(obj("start" to start.toString(), "end" to start.plusMonths(1).minusDays(1).toString()))
    }
}
