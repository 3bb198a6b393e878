/*
 * Stand-in for the company's messaging services (part of StandInServer): message list, details,
 * sending (messages and SMS), folders, status, deletion, attachments and contact search. Written
 * from MobileProxyAPI, CommunicationAPI (both the current and the legacy one), MessagingApi and
 * their models. Not the real services.
 *
 * A message in the store: {id, senderId, subject, content, date, messageType, mustReply,
 * mustReadInSeconds, attachments:[{id, guid, fileName}], inReplyToMessageId,
 * receivers:[{employeeId, folderId, status, dateRead}]}; the sender's copy sits in their Sent folder
 * via sentFolderId.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.LocalDateTime

/**
 * Serves the messaging routes from the shared store. Each message keeps one receiver entry per
 * employee. The sender sees the message through the Sent folder. folderOf creates an employee's
 * Inbox or Sent folder on first use, so listing or counting alone can add folder rows. entriesIn
 * turns a folder id into the caller's view of each message, and the list, folder-count and
 * message-count routes all rest on it. Sending adds a new message whose receiver entries are all
 * Unread and placed in each receiver's Inbox.
 */
private fun Call.folderOf(employeeId: Long, type: String): JsonObject =
    store.all("messageFolders").firstOrNull { it.l("employeeId") == employeeId && it.s("folderType") == type }
        ?: store.insert("messageFolders", obj("employeeId" to employeeId, "name" to type, "folderType" to type))

/** Entries (message, receiver-or-sender view) visible to me in a folder. */
private fun Call.entriesIn(folderId: Long?): List<Pair<JsonObject, JsonObject>> {
    val inbox = folderOf(meId, "Inbox").l("id"); val sent = folderOf(meId, "Sent").l("id")
    val fid = folderId?.takeIf { it != -1L } ?: inbox  // -1: the app's first folder, the inbox
    return store.all("messages").mapNotNull { m ->
        if (fid == sent || store.byId("messageFolders", fid)?.s("folderType") == "Sent") {
            if (m.l("senderId") == meId && !m.b("deletedBySender")) m to obj("employeeId" to meId, "folderId" to sent, "status" to "Read", "dateRead" to m.s("date")) else null
        } else m.objs("receivers").firstOrNull { it.l("employeeId") == meId && (it.lOrNull("folderId") ?: inbox) == fid && !it.b("deleted") }?.let { m to it }
    }.sortedByDescending { it.first.s("date") }
}

private fun Call.contactOf(e: JsonObject) = obj("id" to e.l("id"), "name" to e.fullName(), "departmentIds" to e.ids("departmentIds"),
    "employeeGroupIds" to e.ids("employeeGroupIds"), "skillIds" to e.ids("skillIds"), "primaryDepartmentId" to e.lOrNull("primaryDepartmentId"),
    "avatarUrl" to store.avatarUrl(server, e))

private fun Call.messageView(m: JsonObject): JsonObject {
    val sender = store.employee(m.l("senderId"))
    return obj(
        "id" to m.l("id"),
        "receivers" to m.objs("receivers").map { rc ->
            val e = store.employee(rc.l("employeeId"))
            obj("contact" to (e?.let { contactOf(it) } ?: obj("id" to rc.l("employeeId"), "name" to null, "departmentIds" to null, "employeeGroupIds" to null,
                "skillIds" to null, "primaryDepartmentId" to null, "avatarUrl" to null)), "folder" to rc.lOrNull("folderId")?.let { obj("id" to it) },
                "status" to (rc.s("status") ?: "Unread"), "dateReadLocal" to rc.s("dateRead"))
        },
        "sender" to obj("id" to m.l("senderId"), "firstName" to sender?.s("firstName"), "lastName" to sender?.s("lastName")),
        "forcedMessage" to obj("mustReply" to m.b("mustReply"), "mustReadInSeconds" to m.get("mustReadInSeconds")),
        "subject" to m.s("subject"), "content" to m.s("content"), "teaser" to (m.s("content") ?: "").take(80),
        "dateReceivedLocal" to m.s("date"), "messageType" to (m.s("messageType") ?: "InternalMessage"),
        "attachments" to m.objs("attachments").map { obj("id" to it.l("id"), "guid" to it.s("guid"), "fileName" to it.s("fileName")) },
    )
}

/** Employee ids reached by a send request (direct, department, group and skill receivers). */
private fun Call.receiversOf(b: JsonObject): List<Long> {
    val depts = b.ids("receiverDepartmentIds"); val groups = b.ids("receiverEmployeeGroupIds"); val skills = b.ids("receiverSkillIds")
    return (b.ids("receiverEmployeeIds") + store.activeEmployees().filter { e ->
        e.ids("departmentIds").any { it in depts } || e.ids("employeeGroupIds").any { it in groups } || e.ids("skillIds").any { it in skills }
    }.map { it.l("id") }).distinct().filter { it != meId && store.employee(it) != null }
}

private fun Call.folderCounts(fid: Long): JsonObject {
    val l = entriesIn(fid)
    val unread = l.count { it.second.s("status") == "Unread" }
    return obj("unread" to unread, "total" to l.size, "read" to l.size - unread)
}

fun messageRoutes(r: Router) {
    // MobileProxyAPI.getMessages: GET /v1.0/domain/messages?offset&limit&folderId -> {paging, data:[Recipient]}
    r.get("v1.0/domain/messages") {
        val offset = qi("offset", 0); val limit = qi("limit", 25)
        val l = entriesIn(ql("folderId"))
        json(obj("paging" to obj("offset" to offset, "limit" to limit, "total" to l.size),
            "data" to l.drop(offset).take(limit).map { (m, _) -> messageView(m) }))
    }
    // MobileProxyAPI.getMessageDetail: GET v{version}/domain/messages/{id} -> {data: Message}; opening marks it read
    r.get("v{version}/domain/messages/{id}") {
        val m = store.need("messages", vl("id"))
        val rc = m.objs("receivers").firstOrNull { it.l("employeeId") == meId }
        if (rc == null && m.l("senderId") != meId) fail(404, "message ${v("id")}")
        // Only the caller's own receiver entry is marked read. A sender opening their own message
        // changes nothing.
        if (rc != null && rc.s("status") == "Unread") rc.set("status", "Read").set("dateRead", LocalDateTime.now())
        json(obj("data" to messageView(m)))
    }
    // MobileProxyAPI.sendMessage: POST v1.0/domain/messages
    r.post("v1.0/domain/messages") {
        val b = jsonObj()
        val to = receiversOf(b)
        if (to.isEmpty()) fail(400, "no receivers")
        val reply = b.lOrNull("inReplyToMessageId")?.let { store.byId("messages", it) }
        reply?.objs("receivers")?.firstOrNull { it.l("employeeId") == meId }?.let { it.set("status", if (it.s("status") == "Unread") "Replied" else "ReadAndReplied") }
        val atts = b.a("attachmentGuids").map { it.asString }.map { g ->
            val a = store.all("attachments").firstOrNull { it.s("guid") == g } ?: fail(400, "unknown attachment $g")
            obj("id" to a.l("id"), "guid" to g, "fileName" to a.s("fileName"))
        }
        // The message type is always InternalMessage and mustReply always false, whatever the
        // request holds. Forced messages therefore come only from data already in the store.
        val m = store.insert("messages", obj("senderId" to meId, "subject" to b.s("subject"), "content" to b.s("content"), "date" to LocalDateTime.now(),
            "messageType" to "InternalMessage", "mustReply" to false, "attachments" to atts, "inReplyToMessageId" to reply?.l("id"),
            "receivers" to to.map { id -> obj("employeeId" to id, "folderId" to folderOf(id, "Inbox").l("id"), "status" to "Unread", "dateRead" to null) }))
        json(obj("id" to m.l("id")), 201)
    }
    // MobileProxyAPI.sendSms: POST v1.0/domain/Sms
    r.post("v1.0/domain/Sms") {
        val b = jsonObj()
        val to = receiversOf(b)
        if (to.isEmpty()) fail(400, "no receivers")
        // Nothing is delivered. Each SMS is only recorded in smsOutbox, one row per receiver. An
        // employee without a cellPhone gets a null number.
        to.forEach { id -> store.insert("smsOutbox", obj("to" to store.employee(id)?.s("cellPhone"), "employeeId" to id, "content" to b.s("content"), "at" to LocalDateTime.now())) }
        json(obj("sent" to to.size), 201)
    }
    // CommunicationAPI.getFolders: GET /v{version}/folders -> {data:[Folder]}
    r.get("v{version}/folders") {
        val mine = listOf(folderOf(meId, "Inbox"), folderOf(meId, "Sent")) + store.all("messageFolders").filter { it.l("employeeId") == meId && it.s("folderType") == "UserDefined" }
        fun view(f: JsonObject): JsonObject = obj("id" to f.l("id"), "name" to f.s("name"), "folderType" to f.s("folderType"), "count" to folderCounts(f.l("id")),
            "children" to store.all("messageFolders").filter { it.lOrNull("parentId") == f.l("id") }.map { view(it) })
        json(obj("data" to mine.filter { it.lOrNull("parentId") == null }.map { view(it) }))
    }
    // CommunicationAPI.deleteMessage: DELETE /v{version}/messages/{id}
    r.delete("v{version}/messages/{id}") {
        val m = store.need("messages", vl("id"))
        val rc = m.objs("receivers").firstOrNull { it.l("employeeId") == meId }
        when {
            // Deleting only sets a flag. The message stays in the store, and entriesIn hides it
            // from this receiver.
            rc != null -> rc.set("deleted", true)
            m.l("senderId") == meId -> m.set("deletedBySender", true)
            else -> fail(404, "message ${v("id")}")
        }
        Reply.empty(204)
    }
    // CommunicationAPI.updateMessageStatus: PUT /v1.0/messages/{id}/status {status}
    r.put("v1.0/messages/{id}/status") {
        val m = store.need("messages", vl("id"))
        val rc = m.objs("receivers").firstOrNull { it.l("employeeId") == meId } ?: fail(404, "message ${v("id")}")
        val st = jsonObj().s("status") ?: fail(400, "status is required")
        if (st !in setOf("Unread", "Read", "Replied", "ReadAndReplied", "Forwarded", "ReadAndForwarded")) fail(400, "unknown status $st")
        rc.set("status", st).set("dateRead", if (st == "Unread") null else LocalDateTime.now())
        Reply.empty(204)
    }
    // CommunicationAPI.uploadAttachment / getAttachment / deleteAttachment
    r.post("v{version}/attachments") {
        val p = parts().firstOrNull() ?: Part("file", "attachment", header("Content-Type"), body)
        val guid = java.util.UUID.randomUUID().toString()
        store.insert("attachments", obj("guid" to guid, "fileName" to (p.fileName ?: "attachment"), "mimeType" to (p.contentType ?: "application/octet-stream"),
            "data" to java.util.Base64.getEncoder().encodeToString(p.data), "ownerId" to meId))
        json(guid)
    }
    r.get("v{version}/attachments/{guid}") {
        val a = store.all("attachments").firstOrNull { it.s("guid") == v("guid") } ?: fail(404, "attachment ${v("guid")}")
        Reply.bytes(a.s("mimeType") ?: "application/octet-stream", java.util.Base64.getDecoder().decode(a.s("data") ?: ""), a.s("fileName"))
    }
    r.delete("v{version}/attachments/{guid}") {
        val a = store.all("attachments").firstOrNull { it.s("guid") == v("guid") } ?: fail(404, "attachment ${v("guid")}")
        store.remove("attachments", a.l("id")); Reply.empty(204)
    }
    // CommunicationAPI.getPortalDetails (current and legacy): GET v{version}/portal/details
    r.get("v{version}/portal/details") {
        json(obj("data" to obj(
            "isPrimaryDepartmentEnabled" to store.all("portalSettings").any { it.s("name") == "Hrm.Primarydepartment.Enabled" && it.s("value") == "true" },
            "employeeGroups" to store.all("employeeGroups").map { g -> obj("id" to g.l("id"), "name" to g.s("name")) },
            "departments" to store.all("departments").map { d -> obj("id" to d.l("id"), "name" to d.s("name")) },
            "skills" to store.all("skills").map { s -> obj("id" to s.l("id"), "name" to s.s("name"), "contactsCount" to store.activeEmployees().count { it.ids("skillIds").contains(s.l("id")) }) },
        )))
    }
    // CommunicationAPI.searchContacts (current and legacy): POST v{version}/contacts/search
    r.post("v{version}/contacts/search") {
        val b = jsonObj()
        val depts = b.objs("departments").map { it.l("id") }; val groups = b.objs("employeeGroups").map { it.l("id") }; val skills = b.objs("skills").map { it.l("id") }
        val query = b.s("query")
        val portal = store.single("portal")
        json(obj("data" to store.activeEmployees().filter { it.l("id") != meId }
            .filter { e -> depts.isEmpty() || e.ids("departmentIds").any { it in depts } }
            .filter { e -> groups.isEmpty() || e.ids("employeeGroupIds").any { it in groups } }
            .filter { e -> skills.isEmpty() || e.ids("skillIds").any { it in skills } }
            .filter { e -> query.isNullOrBlank() || e.fullName().contains(query, true) }
            .map { e -> contactOf(e).set("portalId", portal.l("id")).set("portalName", portal.s("name")) }))
    }
    // Legacy CommunicationAPI.getMessageCount and the shared CommunicationApi.getMessageCount: GET v{version}/Message/MessageCount -> {data:{forced, unread}}
    r.get("v{version}/Message/MessageCount") {
        val inbox = entriesIn(null)
        json(obj("data" to obj("forced" to inbox.count { it.first.b("mustReply") && it.second.s("status") == "Unread" }, "unread" to inbox.count { it.second.s("status") == "Unread" })))
    }
    // MessagingApi: GET v1/contacts/?nameFilter, v1/contacts/employeeGroups, v1/contacts/departments
    fun Call.recipient(e: JsonObject) = obj("employeeId" to e.l("id"), "name" to e.fullName(), "avatarUrl" to store.avatarUrl(server, e))
    r.get("v1/contacts") {
        val f = q("nameFilter")
        json(store.activeEmployees().filter { it.l("id") != meId && (f.isNullOrBlank() || it.fullName().contains(f, true)) }.map { recipient(it) })
    }
    r.get("v1/contacts/employeeGroups") {
        val f = q("nameFilter")
        json(store.all("employeeGroups").filter { f.isNullOrBlank() || it.s("name")!!.contains(f, true) }.map { g ->
            obj("id" to g.l("id"), "name" to g.s("name"), "contacts" to store.activeEmployees().filter { it.ids("employeeGroupIds").contains(g.l("id")) && it.l("id") != meId }.map { recipient(it) })
        })
    }
    r.get("v1/contacts/departments") {
        val f = q("nameFilter")
        json(store.all("departments").filter { f.isNullOrBlank() || it.s("name")!!.contains(f, true) }.map { d ->
            obj("id" to d.l("id"), "name" to d.s("name"), "contacts" to store.employeesIn(d.l("id")).filter { it.l("id") != meId }.map { recipient(it) })
        })
    }
    // MobileProxyAPI.getShifts: GET /v1.0/employee/shifts?startDate&endDate
    r.get("v1.0/employee/shifts") {
        val from = parseDateOrNull(q("startDate")) ?: java.time.LocalDate.now()
        val to = parseDateOrNull(q("endDate")) ?: from.plusDays(6)
        json(store.shiftsBetween(from, to).filter { it.lOrNull("employeeId") == meId }.map { s ->
            val st = store.shiftType(s.lOrNull("shiftTypeId"))
            val rgb = (st?.s("color") ?: "#808080").removePrefix("#").let { runCatching { Integer.parseInt(it.take(6), 16) }.getOrElse { 0x808080 } }
            // Some fields are fixed here. status is always true and positionType always null.
            // isAccepted is true exactly when the shift has no transaction attached.
            obj("shiftId" to s.l("id"), "dayScheduleId" to s.shiftDate().toEpochDay(), "employeeId" to s.lOrNull("employeeId"), "departmentId" to s.l("departmentId"),
                "departmentName" to (store.department(s.l("departmentId"))?.s("name") ?: ""), "date" to s.s("date"),
                "startDateTime" to s.startAt()?.format(ISO_DT), "endDateTime" to s.endAt()?.format(ISO_DT),
                "bookingStatus" to when (s.txn()?.s("type")) { "handover" -> "HandoverToEmployee"; "swap" -> "TradeWithTimeSheet"; "sell" -> "ForSale"; else -> "Normal" },
                "useBreaks" to s.objs("breaks").isNotEmpty(), "status" to true, "isAccepted" to (s.txn() == null), "availableActions" to shiftActions(s, meId),
                "employeeGroupId" to s.l("employeeGroupId"), "employeeGroupName" to (store.group(s.l("employeeGroupId"))?.s("name") ?: ""), "employeeName" to me.fullName(),
                "positionId" to s.lOrNull("positionId"), "positionName" to store.position(s.lOrNull("positionId"))?.s("name"), "positionType" to null,
                "openingDate" to s.shiftDate().atStartOfDay().format(ISO_DT), "note" to s.s("note"), "shiftTypeId" to st?.l("id"), "shiftTypeName" to st?.s("name"),
                "isShiftTypeColorEmpty" to (st == null), "shiftTypeColor" to st?.let { obj("value" to (0xFF000000.toInt() or rgb), "a" to 255, "alpha" to 1.0, "r" to (rgb shr 16 and 255), "g" to (rgb shr 8 and 255), "b" to (rgb and 255)) })
        })
    }
}
