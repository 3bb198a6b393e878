/*
 * Stand-in for the company's document, payslip, contract, news/events and notification services
 * (part of StandInServer). Written from DocumentsApi, PayslipAPI, ContractApi, NewsAPI (current and
 * legacy), AttachmentAPI, MobileNewsAPI, NotificationPreferencesApi, the shared
 * NotificationSubscriptionsApi resources and PushNotificationAPI with their models. Not the real
 * services. Stored file contents are base64 in the seed ("content") and served as bytes.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.util.Base64

private fun fileBytes(o: JsonObject): ByteArray = o.s("content")?.let { runCatching { Base64.getDecoder().decode(it) }.getOrElse { _ -> it.toByteArray() } } ?: ByteArray(0)

private fun Call.visibleFolders(): List<JsonObject> = store.all("documentFolders").filter { it.lOrNull("employeeId") == null || it.lOrNull("employeeId") == meId }

private fun Call.documentFolderView(f: JsonObject): JsonObject = obj(
    "id" to f.l("id"), "folderType" to (f.s("folderType") ?: "Shared"),
    "documentCount" to store.all("documents").count { it.l("folderId") == f.l("id") },
    "title" to f.s("title"),
    "folders" to visibleFolders().filter { it.lOrNull("parentId") == f.l("id") }.map { documentFolderView(it) },
)

private fun Call.newsView(n: JsonObject): JsonObject {
    val by = store.employee(n.lOrNull("createdById"))
    return obj("id" to n.l("id"), "body" to n.s("body"), "createdDateTime" to n.s("createdDateTime"), "createdById" to n.l("createdById"), "headline" to n.s("headline"),
        "createdBy" to by?.fullName(), "createdByLastname" to by?.s("lastName"), "createdByFirstname" to by?.s("firstName"),
        "attachments" to n.objs("attachments").map { obj("guid" to it.s("guid"), "fileExtension" to it.s("fileExtension"), "fileName" to it.s("fileName"), "mimeType" to it.s("mimeType")) })
}

private fun Call.eventView(ev: JsonObject, detail: Boolean): JsonObject {
    val by = store.employee(ev.lOrNull("createdById"))
    val attending = ev.ids("participants").contains(meId)
    val o = obj("id" to ev.l("id"), "localStartDateTime" to ev.s("start"), "localEndDateTime" to ev.s("end"), "headline" to ev.s("headline"), "body" to ev.s("body"),
        "createdBy" to by?.fullName(), "createdByFirstname" to by?.s("firstName"), "createdById" to ev.l("createdById"), "createdByLastname" to by?.s("lastName"),
        "created" to ev.s("created"), "createdDateTime" to ev.s("created"), "isSubscribed" to attending, "rsvPedToEvent" to (attending || ev.ids("declined").contains(meId)),
        "attachments" to ev.objs("attachments").map { obj("guid" to it.s("guid"), "fileName" to it.s("fileName"), "mimeType" to it.s("mimeType"), "fileExtension" to it.s("fileExtension")) },
        "maxParticipantsCount" to ev.l("maxParticipants"), "totalParticipantsCount" to ev.ids("participants").size,
        "subscriptionActive" to (parseDateTimeOrNull(ev.s("start"))?.isAfter(LocalDateTime.now()) ?: true))
    if (detail) o.set("participants", ev.ids("participants")).set("declined", ev.ids("declined")).set("sortValue", ev.i("sortValue"))
    return o
}

private fun Call.contractView(c: JsonObject): JsonObject = obj("id" to c.l("id"), "employee_id" to c.l("employeeId"), "title" to c.s("title"),
    "employee_status" to apiStatus(c), "employee_status_changed_at" to c.s("statusChangedAt"), "unsigned_access_mode" to c.s("unsignedAccessMode"),
    "permissions" to (if (c.s("status") == "pending" || c.s("status") == "read") listOf("accept", "reject", "read") else listOf("read")))

// The API's status names, which the app compares as given (ContractsStatusFilter): pending or read is awaiting signature.
private fun apiStatus(c: JsonObject): String? = when (c.s("status")) { "pending", "read" -> "Signing"; null -> null; else -> c.s("status")!!.replaceFirstChar { it.uppercase() } }

private fun Call.myContract(): JsonObject {
    if (vl("employee_id") != meId && !store.securityOf(me).first.contains("Admin")) fail(403, "not allowed")
    return store.all("contracts").firstOrNull { it.l("id") == vl("contract_id") && it.l("employeeId") == vl("employee_id") } ?: fail(404, "contract ${v("contract_id")}")
}

fun documentRoutes(r: Router) {
    // DocumentsApi
    r.get("v1.0/folders", service = "mobileDocumentsApi") {
        json(obj("folders" to visibleFolders().filter { it.lOrNull("parentId") == null }.map { documentFolderView(it) }))
    }
    r.get("v1.0/Folders/{folderId}/documents") {
        val f = visibleFolders().firstOrNull { it.l("id") == vl("folderId") } ?: fail(404, "folder ${v("folderId")}")
        json(store.all("documents").filter { it.l("folderId") == f.l("id") }.map { d ->
            obj("id" to d.l("id"), "mimeType" to d.s("mimeType"), "fileName" to d.s("fileName"), "fileSize" to fileBytes(d).size.toLong(), "dateCreated" to d.s("dateCreated"), "guid" to d.s("guid"))
        })
    }
    r.get("v1.0/Documents/{documentGuid}") {
        val d = store.all("documents").firstOrNull { it.s("guid") == v("documentGuid") } ?: fail(404, "document ${v("documentGuid")}")
        if (visibleFolders().none { it.l("id") == d.l("folderId") }) fail(403, "not your document")
        Reply.bytes(d.s("mimeType") ?: "application/octet-stream", fileBytes(d), d.s("fileName"))
    }
    r.get("v1/payslips") {
        json(obj("payslips" to store.all("payslips").filter { it.l("employeeId") == meId }.sortedByDescending { it.s("startDate") }.map { p ->
            obj("id" to p.l("id"), "dateCreated" to p.s("dateCreated"), "localStart" to obj("value" to p.s("startDate")), "startDate" to "${p.s("startDate")}T00:00:00",
                "localEnd" to obj("value" to p.s("endDate")), "endDate" to "${p.s("endDate")}T00:00:00", "title" to p.s("title"), "paySlipType" to p.l("type"))
        }))
    }
    r.get("v1/payslips/{id}") {
        val p = store.all("payslips").firstOrNull { it.l("id") == vl("id") && it.l("employeeId") == meId } ?: fail(404, "payslip ${v("id")}")
        Reply.bytes("application/pdf", fileBytes(p), "${p.s("title")}.pdf")
    }
    // PayslipAPI (legacy): GET Employee/PaySlipDownloadUrls/?Id= ; the URLs point back at v1/payslips/{id}
    r.get("Employee/PaySlipDownloadUrls") {
        val who = ql("Id") ?: meId
        json(obj("data" to store.all("payslips").filter { it.l("employeeId") == who }.map { p ->
            obj("id" to p.l("id"), "title" to p.s("title"), "url" to server.serviceUrl("mobileDocumentsApi") + "v1/payslips/${p.l("id")}")
        }))
    }

    // ContractApi
    r.get("contracts/employees/{employee_id}/contracts") {
        if (vl("employee_id") != meId && !store.securityOf(me).first.contains("Admin")) fail(403, "not allowed")
        val f = q("status_filter")
        // The app filters by the API's status names; a pending or read contract is one awaiting signature ("Signing").
        json(store.all("contracts").filter { it.l("employeeId") == vl("employee_id") && (f == null || f.equals(apiStatus(it), true)) }.map { contractView(it) })
    }
    r.post("contracts/employees/{employee_id}/contracts/{contract_id}/read_mark") {
        val c = myContract()
        if (c.s("status") == "pending") c.set("status", "read").set("statusChangedAt", LocalDateTime.now())
        Reply.ok()
    }
    r.get("contracts/employees/{employee_id}/contracts/{contract_id}/document") {
        // The document comes as base64 text, which the app decodes (ContractsMappers.toContractResponseEntity).
        val c = myContract(); Reply.bytes("text/plain", Base64.getEncoder().encodeToString(fileBytes(c)).toByteArray(), "${c.s("title")}.pdf")
    }
    r.post("contracts/employees/{employee_id}/contracts/{contract_id}/employee_acceptance") {
        val c = myContract()
        if (c.s("status") == "accepted" || c.s("status") == "rejected") fail(409, "contract is already ${c.s("status")}")
        val sig = jsonObj().s("signature")
        if (sig.isNullOrBlank()) fail(400, "signature is required")
        c.set("status", "accepted").set("signature", sig).set("statusChangedAt", LocalDateTime.now())
        json(contractView(c))
    }
    r.post("contracts/employees/{employee_id}/contracts/{contract_id}/employee_rejection") {
        val c = myContract()
        if (c.s("status") == "accepted" || c.s("status") == "rejected") fail(409, "contract is already ${c.s("status")}")
        c.set("status", "rejected").set("rejectionComment", jsonObj().s("comment")).set("statusChangedAt", LocalDateTime.now())
        json(contractView(c))
    }
}

fun newsRoutes(r: Router) {
    // NewsAPI (current and legacy)
    val list: Handler = { json(obj("data" to store.all("news").sortedByDescending { it.s("createdDateTime") }.map { newsView(it) })) }
    r.get("news/v1.0/articles", h = list)
    r.get("news/v2.0/articles", h = list)
    r.get("news/v2.0/article/{id}") { json(obj("data" to newsView(store.need("news", vl("id"))))) }
    val attachment: Handler = {
        val key = v("guid")
        val a = (store.all("news") + store.all("events")).flatMap { it.objs("attachments") }.firstOrNull { it.s("guid") == key || it.s("fileName") == key } ?: fail(404, "attachment $key")
        Reply.bytes(a.s("mimeType") ?: "application/octet-stream", fileBytes(a), a.s("fileName"))
    }
    r.get("news/v1.0/attachment/{guid}", h = attachment)
    r.get("news/v2.0/attachment/{guid}", h = attachment)
    r.get("news/v2.0/events") { json(obj("data" to store.all("events").sortedBy { it.s("start") }.map { eventView(it, false) })) }
    r.get("news/v2.0/events/{id}") { json(obj("data" to eventView(store.need("events", vl("id")), true))) }
    // MobileNewsAPI: POST/DELETE v1/events/{id}/subscription
    r.post("v1/events/{id}/subscription") {
        val ev = store.need("events", vl("id"))
        if (ev.ids("participants").contains(meId)) return@post Reply.ok()
        if (ev.l("maxParticipants") > 0 && ev.ids("participants").size >= ev.l("maxParticipants")) fail(409, "attendance limit reached")
        ev.set("declined", ev.ids("declined").filter { it != meId }); ev.a("participants").add(meId)
        Reply.ok()
    }
    r.delete("v1/events/{id}/subscription") {
        val ev = store.need("events", vl("id"))
        ev.set("participants", ev.ids("participants").filter { it != meId })
        if (!ev.ids("declined").contains(meId)) ev.a("declined").add(meId)
        Reply.ok()
    }
}

private val SUBSCRIPTION_KEYS = linkedMapOf("punchIn" to "PUNCH_IN", "punchOut" to "PUNCH_OUT", "openShift" to "OPEN_SHIFTS", "newMessage" to "NEW_MESSAGE")

fun notificationRoutes(r: Router) {
    // NotificationPreferencesApi.getAvailableSubscriptions / AvailableSubscriptionsResource
    r.get("mobile/v1.0/subscriptions/available") {
        val sec = store.securityOf(me).first
        json(store.all("notificationTypes").filter { t -> t.s("requiresSecurity")?.let { sec.contains(it) } ?: true }
            .map { obj("type" to it.s("type"), "category" to it.s("category")) })
    }
    // PUT/DELETE v1.0/subscriptions/{channel}/{destination} {punchIn:{}|null, punchOut, openShift, newMessage}
    r.put("v1.0/subscriptions/{channel}/{destination}") {
        val b = jsonObj()
        val enabled = SUBSCRIPTION_KEYS.filter { (k, _) -> b.get(k)?.isJsonObject == true }.values.toList()
        val existing = store.all("notificationSubscriptions").firstOrNull { it.s("channel") == v("channel") && it.s("destination") == v("destination") }
            ?: store.insert("notificationSubscriptions", obj("channel" to v("channel"), "destination" to v("destination")))
        existing.set("employeeId", meId).set("types", enabled).set("updatedAt", LocalDateTime.now())
        Reply.empty(204)
    }
    r.delete("v1.0/subscriptions/{channel}/{destination}") {
        val existing = store.all("notificationSubscriptions").firstOrNull { it.s("channel") == v("channel") && it.s("destination") == v("destination") } ?: fail(404, "no subscription")
        store.remove("notificationSubscriptions", existing.l("id"))
        Reply.empty(204)
    }
    // Stand-in read-back of what is subscribed (not an app endpoint; handy for tests)
    r.get("v1.0/subscriptions/{channel}/{destination}") {
        val existing = store.all("notificationSubscriptions").firstOrNull { it.s("channel") == v("channel") && it.s("destination") == v("destination") } ?: fail(404, "no subscription")
        json(JsonObject().also { o -> SUBSCRIPTION_KEYS.forEach { (k, t) -> o.add(k, if (existing.a("types").any { it.asString == t }) JsonObject() else null) } })
    }
    // PushNotificationAPI: POST v{version}/Domain/DeviceTokens/register|unregister (body: JSON string token) -> Boolean
    r.post("v{version}/Domain/DeviceTokens/register") {
        val token = json().let { if (it.isJsonPrimitive) it.asString else text }.trim()
        if (token.isEmpty()) fail(400, "token is required")
        if (store.all("deviceTokens").none { it.s("token") == token }) store.insert("deviceTokens", obj("token" to token, "employeeId" to meId, "registeredAt" to LocalDateTime.now()))
        json(true)
    }
    r.post("v{version}/Domain/DeviceTokens/unregister") {
        val token = json().let { if (it.isJsonPrimitive) it.asString else text }.trim()
        val t = store.all("deviceTokens").firstOrNull { it.s("token") == token }
        if (t != null) store.remove("deviceTokens", t.l("id"))
        json(t != null)
    }
}
