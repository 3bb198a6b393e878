/*
 * Stand-in for the company's absence services (part of StandInServer): absence accounts, balances
 * and requests (create, draft, cancel, approve, reject). Written from AbsenceAPI,
 * AbsenceRequestAPI, AbsenceApp (mobile v1.0) and the shared AbsenceAppAPI (mobile v2.0) with their
 * models. Not the real services; balances are computed from the accounts and requests in the store.
 *
 * Account: {id, employeeId, name, unit Days|Hours, openingBalance, accrualRate:{value, rate},
 * validFrom, validTo, status}. Request: {id, employeeId, accountId, start, end, note, absenceType,
 * status Submitted|Approved|Declined|Cancelled, requestDate, cost, managerMessage}.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

private fun JsonObject.unit(): String = s("unit") ?: "Days"

/** Cost of an absence in the account's unit: working days (Mon-Fri), or 7.5 hours per working day. */
fun absenceCost(start: LocalDate, end: LocalDate, unit: String): Double {
    val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.count { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
    return if (unit == "Hours") days * 7.5 else days.toDouble()
}

class Balance(val opening: Double, val earned: Double, val taken: Double, val pending: Double) {
    val balance get() = opening + earned - taken
    val available get() = balance - pending
}

fun Store.balanceOf(acc: JsonObject, at: LocalDate = LocalDate.now()): Balance {
    val from = acc.date("validFrom") ?: at
    val months = maxOf(0L, ChronoUnit.MONTHS.between(from.withDayOfMonth(1), at.withDayOfMonth(1)) + 1)
    val rate = acc.o("accrualRate")
    val earned = when (rate?.s("rate")) {
        "DaysPerMonth", "HoursPerMonth" -> rate.d("value") * months
        "DaysPerYear", "HoursPerYear" -> rate.d("value") / 12.0 * months
        else -> 0.0
    }
    val reqs = all("absenceRequests").filter { it.l("accountId") == acc.l("id") }
    return Balance(acc.d("openingBalance"), earned, reqs.filter { it.s("status") == "Approved" }.sumOf { it.d("cost") },
        reqs.filter { it.s("status") == "Submitted" }.sumOf { it.d("cost") })
}

/** An amount in the account's unit, as the absence requests API writes one: {value, unit: {type}}. */
private fun amount(value: Double, acc: JsonObject) = obj("value" to value, "unit" to obj("type" to acc.unit()))

private fun Call.myAccounts() = store.all("absenceAccounts").filter { it.l("employeeId") == meId }
private fun Call.isAdmin() = store.securityOf(me).first.contains("Admin")

private fun Call.overviewRequest(x: JsonObject): JsonObject {
    val acc = store.byId("absenceAccounts", x.lOrNull("accountId"))
    return obj("id" to x.l("id"), "note" to (x.s("note") ?: ""), "requestDate" to x.s("requestDate"),
        "absencePeriod" to obj("start" to x.s("start"), "end" to x.s("end")), "status" to x.s("status"), "absenceType" to (x.s("absenceType") ?: "Vacation"),
        "requestedAccount" to obj("id" to (acc?.l("id") ?: 0L), "name" to (acc?.s("name") ?: ""), "cost" to obj("value" to x.d("cost"), "unit" to (acc?.unit() ?: "Days"))))
}

private fun Call.adminRequestView(x: JsonObject): JsonObject {
    val e = store.employee(x.l("employeeId"))
    val acc = store.byId("absenceAccounts", x.lOrNull("accountId"))
    val start = x.date("start")!!; val end = x.date("end")!!
    val overlapping = store.shifts().count { it.lOrNull("employeeId") == x.l("employeeId") && !it.shiftDate().isBefore(start) && !it.shiftDate().isAfter(end) }
    // The balance expected at the period's end once this request is taken, in the account's unit.
    val expected = acc?.let { store.balanceOf(it, end) }
    val warnings = if (expected != null && expected.available < 0) listOf(obj("type" to "NegativeBalanceRisk")) else emptyList()
    val accounts = listOfNotNull(acc).map { obj("id" to it.l("id"), "name" to it.s("name"), "cost" to obj("value" to x.d("cost"), "unit" to it.unit()),
        "expectedBalance" to obj("value" to expected!!.available, "unit" to it.unit(), "date" to end.toString())) }
    val departmentIds = e?.ids("departmentIds") ?: emptyList()
    return obj("id" to x.l("id"), "note" to x.s("note"), "requestDate" to x.s("requestDate"), "timeOffPeriod" to obj("start" to x.s("start"), "end" to x.s("end")),
        "employeeName" to (e?.fullName() ?: ""), "requestedAccounts" to accounts, "numberOfOverlappingShifts" to overlapping,
        "warnings" to warnings, "isDepartmentRequired" to false,
        "employeeDepartments" to departmentIds.mapNotNull { id -> store.department(id)?.let { obj("id" to id, "name" to it.s("name"), "isPrimary" to (id == e?.lOrNull("primaryDepartmentId"))) } },
        "costAllocationDepartmentId" to x.lOrNull("costAllocationDepartmentId"))
}

/** Approves a request and applies the shift changes the approver chose. */
private fun Call.approve(x: JsonObject, body: JsonObject) {
    if (x.s("status") != "Submitted") fail(409, "request ${x.l("id")} is ${x.s("status")}")
    val start = x.date("start")!!; val end = x.date("end")!!
    val affected = store.shifts().filter { it.lOrNull("employeeId") == x.l("employeeId") && !it.shiftDate().isBefore(start) && !it.shiftDate().isAfter(end) }
    if (body.o("coverShiftsChange")?.s("action") == "CreateOpen") affected.forEach { s ->
        store.insert("shifts", s.copy().also { it.remove("id"); it.set("employeeId", null).set("requests", emptyList<Long>()); it.remove("transaction") })
    }
    when (body.o("existingShiftsChange")?.s("action")) {
        "Delete" -> affected.forEach { store.remove("shifts", it.l("id")) }
        "ChangeShiftType" -> affected.forEach { it.set("shiftTypeId", body.o("existingShiftsChange")!!.lOrNull("shiftTypeId")) }
    }
    x.set("status", "Approved").set("managerMessage", body.s("message")).set("approvedById", meId)
    body.lOrNull("costAllocationDepartmentId")?.let { x.set("costAllocationDepartmentId", it) }
    if (body.b("notify")) notify(x.l("employeeId"), "Absence approved", body.s("message") ?: "Your absence request ${x.s("start")} - ${x.s("end")} was approved.")
}

private fun Call.reject(x: JsonObject, message: String?, notifyEmployee: Boolean) {
    if (x.s("status") != "Submitted") fail(409, "request ${x.l("id")} is ${x.s("status")}")
    x.set("status", "Declined").set("managerMessage", message)
    if (notifyEmployee) notify(x.l("employeeId"), "Absence declined", message ?: "Your absence request ${x.s("start")} - ${x.s("end")} was declined.")
}

private fun Call.cancelMine(id: Long) {
    val x = store.need("absenceRequests", id)
    if (x.l("employeeId") != meId && !isAdmin()) fail(403, "not your request")
    if (x.s("status") == "Cancelled" || x.s("status") == "Declined") fail(409, "request is ${x.s("status")}")
    x.set("status", "Cancelled")
}

/** Chooses the account for a new request: the preferred one, else the first open account of mine. */
private fun Call.accountFor(preferred: Long?): JsonObject =
    (preferred?.let { id -> myAccounts().firstOrNull { it.l("id") == id } } ?: myAccounts().firstOrNull { it.s("status") != "Inactive" })
        ?: fail(400, "no absence account")

fun absenceRoutes(r: Router) {
    // AbsenceAPI.getAccounts: GET v1.0/domain/absence/employee/accounts?status=
    r.get("v1.0/domain/absence/employee/accounts") {
        val wanted = qs("status")
        json(myAccounts().map { a ->
            // AbsenceAccountStatus has no @SerialName, so its wire names are the constant names.
            val st = if (a.b("autoCreated")) "AUTO_CREATED" else "OPEN"
            a to st
        }.filter { (_, st) -> wanted.isEmpty() || wanted.any { it.replace("_", "").equals(st.replace("_", ""), true) } }.map { (a, st) ->
            obj("status" to st, "accountName" to a.s("name"), "accountId" to a.l("id"), "validityPeriod" to obj("start" to a.s("validFrom"), "end" to a.s("validTo")),
                "balance" to listOf(obj("value" to store.balanceOf(a).balance, "unit" to obj("type" to a.unit()))), "hasDetails" to true)
        })
    }
    // AbsenceAPI.getAccountDetails: GET v1.0/domain/absence/employee/accounts/{id}/details
    r.get("v1.0/domain/absence/employee/accounts/{id}/details") {
        val a = myAccounts().firstOrNull { it.l("id") == vl("id") } ?: fail(404, "account ${v("id")}")
        val b = store.balanceOf(a)
        val yearEnd = a.date("validTo") ?: LocalDate.now().withDayOfYear(1).plusYears(1).minusDays(1)
        // Each figure as the app's AbsenceBalanceDto: a value in the account's unit.
        fun bal(v: Double) = listOf(obj("value" to v, "unit" to obj("type" to a.unit())))
        json(obj("account" to obj("accountName" to a.s("name"), "accountId" to a.l("id"), "validityPeriod" to obj("start" to a.s("validFrom"), "end" to a.s("validTo"))),
            "balanceToDate" to bal(b.balance), "earnedToDate" to bal(b.earned), "takenToDate" to bal(b.taken), "pendingRequests" to bal(b.pending),
            "approvedRequests" to bal(b.taken), "available" to bal(b.available), "estimatedBalance" to bal(store.balanceOf(a, yearEnd).balance)))
    }

    // AbsenceRequestAPI (absence/v1.0/absencerequests)
    r.get("absence/v1.0/absencerequests") {
        val who = ql("employeeId") ?: meId
        if (who != meId && !isAdmin()) fail(403, "not allowed")
        val statuses = qs("status").flatMap { it.split(',') }.filter { it.isNotBlank() }
        json(obj("data" to store.all("absenceRequests").filter { it.l("employeeId") == who && (statuses.isEmpty() || statuses.any { s -> s.equals(it.s("status"), true) }) }
            .filter { it.s("status") in setOf("Submitted", "Declined", "Approved") }
            .map { x -> obj("id" to x.l("id"), "employee" to obj("id" to x.l("employeeId")), "absencePeriod" to obj("start" to x.s("start"), "end" to x.s("end")),
                "status" to x.s("status"), "requestedAccounts" to listOfNotNull(store.byId("absenceAccounts", x.lOrNull("accountId"))).map { obj("id" to it.l("id"), "name" to it.s("name"),
                    "cost" to listOf(obj("value" to x.d("cost"), "unit" to obj("type" to it.unit())))) }) }))
    }
    r.post("absence/v1.0/absencerequests") {
        val b = jsonObj()
        val p = b.o("absencePeriod") ?: fail(400, "absencePeriod is required")
        val start = parseDateOrNull(p.s("start")) ?: fail(400, "absencePeriod.start"); val end = parseDateOrNull(p.s("end")) ?: fail(400, "absencePeriod.end")
        if (end.isBefore(start)) fail(400, "end is before start")
        val acc = accountFor(b.lOrNull("preferredAccountId") ?: b.objs("registrations").firstOrNull()?.o("account")?.lOrNull("id"))
        val x = store.insert("absenceRequests", obj("employeeId" to meId, "accountId" to acc.l("id"), "start" to start, "end" to end, "note" to b.s("note"),
            "absenceType" to b.s("absenceType"), "status" to "Submitted", "requestDate" to LocalDateTime.now(), "cost" to absenceCost(start, end, acc.unit())))
        json(obj("data" to obj("id" to x.l("id"), "status" to "Pending")), 201)
    }
    r.put("absence/v1.0/absencerequests/{id}/cancel") { cancelMine(vl("id")); Reply.ok() }
    r.get("absence/v1.0/absencerequests/draft") {
        val start = parseDateOrNull(q("startDate")) ?: fail(400, "startDate"); val end = parseDateOrNull(q("endDate")) ?: fail(400, "endDate")
        val acc = accountFor(ql("accountId"))
        val cost = absenceCost(start, end, acc.unit())
        val before = store.balanceOf(acc).available
        json(obj("data" to obj(
            "absenceRequest" to obj("note" to null, "absenceType" to null, "absencePeriod" to obj("start" to start.toString(), "end" to end.toString()),
                "registrations" to generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.map { d ->
                    obj("date" to d.toString(), "account" to obj("id" to acc.l("id"), "costs" to listOf(amount(absenceCost(d, d, acc.unit()), acc)))) }.toList(),
                "preferredAccountId" to acc.l("id")),
            "accounts" to listOf(obj("id" to acc.l("id"), "name" to acc.s("name"), "validityPeriod" to obj("start" to acc.s("validFrom"), "end" to acc.s("validTo")),
                "balance" to obj("before" to listOf(amount(before, acc)), "after" to listOf(amount(before - cost, acc))))),
        )))
    }

    // AbsenceApp (mobile v1.0)
    r.get("mobile/v1.0/absence/overview") {
        val mine = store.all("absenceRequests").filter { it.l("employeeId") == meId }.sortedByDescending { it.s("start") }
        json(obj(
            "accounts" to myAccounts().map { a -> obj("status" to (if (a.s("status") == "Inactive") "Inactive" else "Active"), "name" to a.s("name"), "id" to a.l("id"),
                "validityPeriod" to obj("start" to a.s("validFrom"), "end" to a.s("validTo")), "hasDetails" to true,
                "balance" to obj("value" to store.balanceOf(a).available, "unit" to a.unit())) },
            "pendingRequests" to mine.filter { it.s("status") == "Submitted" }.map { overviewRequest(it) },
            "actionedRequests" to mine.filter { it.s("status") != "Submitted" }.map { overviewRequest(it) },
        ))
    }
    r.get("mobile/v1.0/absence/account/{id}/details") {
        val a = store.need("absenceAccounts", vl("id"))
        if (a.l("employeeId") != meId && !isAdmin()) fail(403, "not your account")
        val at = parseDateOrNull(q("balanceDate")) ?: LocalDate.now()
        val b = store.balanceOf(a, at)
        val unitEnum = a.unit().uppercase()
        fun bal(v: Double) = obj("value" to v, "unit" to unitEnum)
        var running = a.d("openingBalance")
        val from = a.date("validFrom") ?: at.withDayOfYear(1)
        val activity = mutableListOf(obj("period" to obj("start" to from, "end" to from), "type" to "OpeningBalance", "cost" to bal(a.d("openingBalance")), "balance" to bal(running)))
        val rate = a.o("accrualRate")
        var m = from.withDayOfMonth(1)
        while (!m.isAfter(at) && rate != null) {
            val add = if (rate.s("rate")?.endsWith("PerYear") == true) rate.d("value") / 12 else rate.d("value")
            running += add
            activity += obj("period" to obj("start" to m, "end" to m.plusMonths(1).minusDays(1)), "type" to "Accrual", "cost" to bal(add), "balance" to bal(running))
            m = m.plusMonths(1)
        }
        store.all("absenceRequests").filter { it.l("accountId") == a.l("id") && (it.s("status") == "Approved" || it.s("status") == "Submitted") }.sortedBy { it.s("start") }.forEach { x ->
            if (x.s("status") == "Approved") running -= x.d("cost")
            activity += obj("period" to obj("start" to x.s("start"), "end" to x.s("end")), "type" to (if (x.s("status") == "Approved") "TimeOffApproved" else "TimeOffPending"),
                "cost" to bal(x.d("cost")), "balance" to bal(running))
        }
        json(obj("selectedDate" to at, "allowBalanceEstimation" to (rate != null),
            "account" to obj("id" to a.l("id"), "name" to a.s("name"), "validityPeriod" to obj("start" to a.s("validFrom"), "end" to a.s("validTo")),
                "accrualRate" to rate?.let { obj("value" to it.d("value"), "rate" to it.s("rate")) }, "balance" to bal(b.balance), "openingBalance" to bal(a.d("openingBalance"))),
            "accountBalanceActivity" to activity))
    }
    r.get("mobile/v1.0/absence/requests") {
        if (!isAdmin()) fail(403, "administrators only")
        val offset = qi("offset", 0); val limit = 25
        val pending = store.all("absenceRequests").filter { it.s("status") == "Submitted" }.sortedBy { it.s("start") }
        json(obj("paging" to obj("limit" to limit, "offset" to offset, "total" to pending.size), "data" to pending.drop(offset).take(limit).map { x ->
            val acc = store.byId("absenceAccounts", x.lOrNull("accountId"))
            // Data (the app's AbsenceRequestsResponse items): the v2.0 view's fields, each account with one cost.
            val v = adminRequestView(x)
            obj("id" to x.l("id"), "note" to x.s("note"), "requestDate" to x.s("requestDate"), "timeOffPeriod" to v.get("timeOffPeriod"), "employeeName" to v.get("employeeName"),
                "requestedAccounts" to listOfNotNull(acc).map { obj("id" to it.l("id"), "name" to it.s("name"), "cost" to obj("value" to x.d("cost"), "unit" to it.unit())) },
                "numberOfOverlappingShifts" to v.get("numberOfOverlappingShifts"), "warnings" to v.get("warnings"))
        }))
    }
    r.put("mobile/v1.0/absence/request/{id}/cancel") { cancelMine(vl("id")); Reply.ok() }
    r.put("mobile/v1.0/absence/request/{requestId}/reject") {
        if (!isAdmin()) fail(403, "administrators only")
        val b = jsonObj(); reject(store.need("absenceRequests", vl("requestId")), b.s("message"), b.b("notify")); Reply.ok()
    }
    r.post("mobile/v1.0/absence/request/{requestId}/approve") {
        if (!isAdmin()) fail(403, "administrators only")
        val b = jsonObj()
        val ids = listOf(vl("requestId")) + b.a("relatedRequestIds").mapNotNull { it.asString.toLongOrNull() }
        ids.distinct().forEach { approve(store.need("absenceRequests", it), b) }
        json(obj("updatedRequests" to ids.distinct().map { it.toString() }))
    }
    r.get("mobile/v1.0/shiftTypes") {
        val types = store.all("shiftTypes").filter { !it.b("isDeleted") }
        val def = types.firstOrNull { it.b("isAbsenceDefault") }
        fun v(t: JsonObject) = obj("id" to t.l("id"), "name" to t.s("name"), "color" to t.s("color"))
        json(obj("defaultShiftType" to def?.let { v(it) }, "shiftTypes" to types.map { v(it) }))
    }

    // Shared AbsenceAppAPI (mobile v2.0)
    r.get("mobile/v2.0/absence/requests") {
        if (!isAdmin()) fail(403, "administrators only")
        val offset = qi("offset", 0); val limit = 25
        val pending = store.all("absenceRequests").filter { it.s("status") == "Submitted" }.sortedBy { it.s("start") }
        json(obj("paging" to obj("total" to pending.size, "offset" to offset, "limit" to limit), "data" to pending.drop(offset).take(limit).map { adminRequestView(it) }))
    }
    r.post("mobile/v2.0/absence/request/{requestId}/approve") {
        if (!isAdmin()) fail(403, "administrators only")
        val b = json().objOrNull() ?: JsonObject()
        val ids = (listOf(vl("requestId")) + b.a("relatedRequestIds").map { it.asLong }).distinct()
        ids.forEach { approve(store.need("absenceRequests", it), b) }
        json(obj("updatedRequests" to ids.mapNotNull { id -> store.byId("absenceAccounts", store.byId("absenceRequests", id)?.lOrNull("accountId"))?.unit() }))
    }
}
