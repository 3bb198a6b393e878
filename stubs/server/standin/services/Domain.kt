/*
 * Stand-in for the company's backend services (part of StandInServer): the shared view of the seed
 * data (employees, departments, groups, positions, shift types, shifts) that every endpoint family
 * reads. Written from the app's API models, not from the real services.
 *
 * A shift in the store: {id, departmentId, employeeId (null = open shift), employeeGroupId,
 * positionId, shiftTypeId, date, start "HH:mm", end "HH:mm", note, isDraft, approvedForPayroll,
 * requests:[employee ids asking for an open shift], breaks:[{start,end,isPaid}],
 * transaction:{type: sell|handover|swap, byEmployeeId, toEmployeeId, swapShiftId, state}}.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

fun JsonObject.fullName(): String = listOfNotNull(s("firstName"), s("lastName")).joinToString(" ")
fun JsonObject.initials(): String = ((s("firstName")?.take(1) ?: "") + (s("lastName")?.take(1) ?: "")).uppercase()

fun Store.employee(id: Long?): JsonObject? = byId("employees", id)
fun Store.department(id: Long?): JsonObject? = byId("departments", id)
fun Store.group(id: Long?): JsonObject? = byId("employeeGroups", id)
fun Store.position(id: Long?): JsonObject? = byId("positions", id)
fun Store.shiftType(id: Long?): JsonObject? = byId("shiftTypes", id)
fun Store.shifts(): List<JsonObject> = all("shifts")
/** The shift's punch-clock entry, if it has one. */
fun Store.punchFor(shift: JsonObject): JsonObject? = all("punchClockShifts").firstOrNull { it.lOrNull("shiftId") == shift.l("id") }
fun Store.activeEmployees(): List<JsonObject> = all("employees").filter { !it.b("isDeleted") }

fun Store.avatarUrl(server: StandInServer, e: JsonObject?): String? =
    if (e != null && e.s("avatar") != null) server.serviceUrl("avatarApi") + "employees/${e.l("id")}/avatar" else null

fun JsonObject.shiftDate(): LocalDate = date("date") ?: LocalDate.now()
fun JsonObject.startTime(): LocalTime? = time("start")
fun JsonObject.endTime(): LocalTime? = time("end")
fun JsonObject.startAt(): LocalDateTime? = startTime()?.let { shiftDate().atTime(it) }
fun JsonObject.endAt(): LocalDateTime? {
    val s = startTime() ?: return null
    val e = endTime() ?: return null
    return shiftDate().let { d -> if (e <= s) d.plusDays(1).atTime(e) else d.atTime(e) }
}

fun JsonObject.breakMinutes(): Int = objs("breaks").sumOf { it.breakLength() }

/** One stored break's minutes: from its start to its end (past midnight too), else its durationMinutes. */
fun JsonObject.breakLength(): Int {
    val s = time("start"); val e = time("end")
    return if (s != null && e != null) Duration.between(s, e).toMinutes().toInt().let { if (it < 0) it + 1440 else it } else i("durationMinutes")
}

fun JsonObject.totalMinutes(): Int {
    val s = startAt() ?: return 0
    val e = endAt() ?: return 0
    return Duration.between(s, e).toMinutes().toInt()
}

fun JsonObject.paidMinutes(): Int = totalMinutes() - objs("breaks").filter { !it.b("isPaid") }.sumOf { b ->
    val s = b.time("start"); val e = b.time("end")
    if (s != null && e != null) Duration.between(s, e).toMinutes().toInt() else b.i("durationMinutes")
}

fun JsonObject.isOpen(): Boolean = lOrNull("employeeId") == null
fun JsonObject.txn(): JsonObject? = o("transaction")

/** Status names as the app's ShiftStatus enums spell them. */
fun shiftStatus(shift: JsonObject, meId: Long): String = when {
    shift.isOpen() && shift.ids("requests").contains(meId) -> "REQUESTED"
    shift.isOpen() -> "UNASSIGNED"
    shift.txn()?.s("type") == "sell" -> "FOR_SALE"
    shift.txn()?.s("type") == "swap" -> "SWAP_REQUEST_PENDING"
    shift.txn()?.s("type") == "handover" -> "HANDOVER_REQUEST_PENDING"
    else -> "APPROVED"
}

/** Transaction actions the given employee may take on a shift (ShiftDetailsShiftTransactionType names). */
fun shiftActions(shift: JsonObject, meId: Long): List<String> {
    val past = shift.startAt()?.isBefore(LocalDateTime.now()) ?: false
    if (past) return emptyList()
    if (shift.isOpen()) return listOf(if (shift.ids("requests").contains(meId)) "CANCEL_REQUEST_OPEN_SHIFT" else "REQUEST_OPEN_SHIFT")
    if (shift.l("employeeId") != meId) return emptyList()
    return when (shift.txn()?.s("type")) {
        "sell" -> listOf("CANCEL_SELL")
        "swap" -> listOf("CANCEL_SWAP")
        "handover" -> listOf("CANCEL_HANDOVER")
        else -> listOf("SWAP", "HANDOVER", "SELL")
    }
}

fun Store.shiftTypeRef(shift: JsonObject): JsonObject? = shiftType(shift.lOrNull("shiftTypeId"))?.let { obj("name" to it.s("name"), "color" to it.s("color")) }

/** Hourly pay for an employee in a group: the employee's own rate, else the group's. */
fun Store.payRate(employeeId: Long?, groupId: Long?): Double {
    val e = employee(employeeId)
    val own = e?.objs("payRates")?.firstOrNull { it.l("employeeGroupId") == groupId }?.d("rate")
    return own ?: group(groupId)?.d("payRate") ?: 0.0
}

fun Store.shiftCost(shift: JsonObject): Double = shift.paidMinutes() / 60.0 * payRate(shift.lOrNull("employeeId"), shift.lOrNull("employeeGroupId"))

/** Employees in a department (by membership). */
fun Store.employeesIn(departmentId: Long?): List<JsonObject> =
    activeEmployees().filter { departmentId == null || it.ids("departmentIds").contains(departmentId) }

fun Store.shiftsBetween(from: LocalDate, to: LocalDate): List<JsonObject> =
    shifts().filter { val d = it.shiftDate(); !d.isBefore(from) && !d.isAfter(to) }.sortedWith(compareBy({ it.shiftDate() }, { it.s("start") ?: "" }))

/** Applies an approved transaction: the shift changes hands. */
fun Store.completeTransaction(shift: JsonObject) {
    val t = shift.txn() ?: return
    when (t.s("type")) {
        "handover", "sell" -> t.lOrNull("toEmployeeId")?.let { shift.set("employeeId", it) }
        "swap" -> {
            val other = byId("shifts", t.lOrNull("swapShiftId"))
            if (other != null) {
                val mine = shift.lOrNull("employeeId")
                shift.set("employeeId", other.lOrNull("employeeId"))
                other.set("employeeId", mine)
            }
        }
    }
    shift.remove("transaction")
}

fun parseDateOrNull(s: String?): LocalDate? = s?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
fun parseDateTimeOrNull(s: String?): LocalDateTime? = s?.let {
    runCatching { LocalDateTime.parse(it.removeSuffix("Z").substringBefore('+').let { x -> if (x.length == 16) "$x:00" else x }) }.getOrNull()
}

fun hhmm(t: LocalTime?): String? = t?.let { String.format("%02d:%02d", it.hour, it.minute) }
fun hms(t: LocalTime?): String? = t?.format(HHMMSS)
/** .NET TimeSpan text as the shared code's TimeSpanSecondsSerializer parses it: "HH:mm:ss", or "d.HH:mm:ss" from one day up. */
fun durationString(minutes: Long): String {
    val d = minutes / 1440; val h = (minutes % 1440) / 60; val m = minutes % 60
    return (if (d > 0) "$d." else "") + String.format("%02d:%02d:00", h, m)
}
/** Days, hours and minutes as CalendarUtils.parseDurationToMinutes and DateUtils.convertToHour read them: "d:HH:mm". */
fun dayHourMinuteString(minutes: Long): String = String.format("%d:%02d:%02d", minutes / 1440, (minutes % 1440) / 60, minutes % 60)
