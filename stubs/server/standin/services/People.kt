/*
 * Stand-in for the company's people services (part of StandInServer): the mobile people app and
 * the older HR employee, department, employee-group, pay-rate, invite and schema APIs. Written
 * from MobilePeopleAppApi, EmployeesAPI, DepartmentsAPI, RolesAPI, SingleAPI, EmployeeSchemaAPI,
 * ContractRulesAPI and their models. Not the real services.
 */
package standin.services

import com.google.gson.JsonObject
import java.time.LocalDate

/** Form property names of the stand-in employee form, with the store field each one edits. */
private val FORM_FIELDS = linkedMapOf(
    "firstName" to "firstName", "lastName" to "lastName", "email" to "email", "cellPhone" to "cellPhone", "cellPhonePrefix" to "cellPhonePrefix",
    "street1" to "street", "zip" to "zip", "city" to "city", "birthDate" to "birthDate", "gender" to "gender", "ssn" to "ssn",
    "hiredDate" to "hiredDate", "salaryIdentifier" to "salaryIdentifier", "departments" to "departmentIds", "primaryDepartmentId" to "primaryDepartmentId",
    "employeeGroups" to "employeeGroupIds", "securityGroups" to "securityGroupIds",
    // The phone field's prefix comes back as the id of the country it belongs to (EmployeeFormState: "<field>_country_id")
    "cellPhoneCountryId" to "cellPhonePrefix", "country" to "countryId", "state" to "stateId", "avatar" to "avatar",
)

/**
 * Serves the people and HR routes from the same store. In the mobile app routes, employee input
 * arrives as multipart, JSON or form data. It passes through inputOf, applyEmployeeInput and
 * applyAvatar, all keyed by FORM_FIELDS, which also builds the form sections and the employee
 * schema. Mobile create and update check the edited employee with validationError before anything
 * is stored. Rights come only from whether the caller's security contains Admin, and many flags
 * and permission lists are fixed values. Invites, password resets and user-service requests are
 * only queued in outbox.
 */
private fun snake(s: String) = s.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()

/** Applies multipart/JSON/form input (by form property name, camelCase or snake_case) to an employee. */
private fun Call.applyEmployeeInput(e: JsonObject, input: Map<String, String>) {
    FORM_FIELDS.forEach { (prop, field) ->
        val raw = input[prop] ?: input[snake(prop)] ?: return@forEach
        when (field) {
            "departmentIds", "employeeGroupIds", "securityGroupIds" ->
                e.set(field, raw.trim('[', ']').split(',').mapNotNull { it.trim().trim('"').toLongOrNull() })
            "primaryDepartmentId", "countryId", "stateId" -> e.set(field, raw.toLongOrNull())
            "cellPhonePrefix" -> raw.toLongOrNull()?.let { store.byId("countries", it) }?.let { e.set(field, it.s("phonePrefix")) }
            // The picture is a file part (read by applyAvatar); an empty one removes it
            "avatar" -> if (raw.isEmpty()) e.set(field, null)
            else -> e.set(field, raw.ifEmpty { null })
        }
    }
}

/** A profile picture sent as a file part of the form: stored as the avatar that AvatarAPI serves. */
private fun Call.applyAvatar(e: JsonObject) {
    if (header("Content-Type")?.startsWith("multipart/", true) != true) return
    parts().firstOrNull { it.name == "avatar" && it.data.isNotEmpty() }?.let { e.set("avatar", java.util.Base64.getEncoder().encodeToString(it.data)) }
}

private fun Call.validationError(e: JsonObject, status: Int): JsonObject? {
    val errors = mutableListOf<JsonObject>()
    if (e.s("firstName").isNullOrBlank()) errors += obj("propertyName" to "firstName", "errorMessageKey" to "Validation.Required")
    if (e.s("lastName").isNullOrBlank()) errors += obj("propertyName" to "lastName", "errorMessageKey" to "Validation.Required")
    val email = e.s("email")
    if (email.isNullOrBlank() || !email.contains('@')) errors += obj("propertyName" to "email", "errorMessageKey" to "Validation.Email")
    else if (store.activeEmployees().any { it.l("id") != e.l("id") && it.s("email").equals(email, true) }) errors += obj("propertyName" to "email", "errorMessageKey" to "Validation.EmailInUse")
    if (e.ids("departmentIds").isEmpty()) errors += obj("propertyName" to "departments", "errorMessageKey" to "Validation.Required")
    e.ids("departmentIds").firstOrNull { store.department(it) == null }?.let { errors += obj("propertyName" to "departments", "errorMessageKey" to "Validation.Unknown") }
    return if (errors.isEmpty()) null else obj("type" to "validation", "title" to "One or more validation errors occurred.", "detail" to null,
        "status" to status, "traceId" to java.util.UUID.randomUUID().toString(), "errors" to errors)
}

private fun Call.inputOf(): Map<String, String> {
    val ct = header("Content-Type") ?: ""
    return when {
        // A list (departments, groups) comes as one part per item under one name: joined, as applyEmployeeInput splits it
        ct.startsWith("multipart/", true) -> parts().groupBy({ it.name }, { it.text }).mapValues { (_, v) -> v.joinToString(",") }
        ct.contains("json", true) -> jsonObj().entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
        else -> form()
    }
}

/** One form field as MobilePeopleAppApi's FormField reads it: [prop] is the form property (sent back in snake_case), [e] the employee whose value it holds. */
private fun Call.formField(e: JsonObject?, prop: String, type: String, label: String, required: Boolean = false): JsonObject {
    val field = FORM_FIELDS.getValue(prop)
    val value: Any? = when (prop) {
        "departments" -> e?.ids(field).orEmpty().mapNotNull { store.department(it) }.map { d ->
            obj("id" to d.l("id"), "name" to d.s("name"), "isPrimary" to (e?.lOrNull("primaryDepartmentId") == d.l("id"))) }
        "employeeGroups" -> e?.ids(field).orEmpty().mapNotNull { store.group(it) }.map { obj("id" to it.l("id"), "name" to it.s("name")) }
        "securityGroups" -> e?.ids(field).orEmpty().mapNotNull { store.byId("securityGroups", it) }.map { obj("id" to it.l("id"), "name" to it.s("name")) }
        // Phone: the number and its prefix's country (the portal's country while none is stored)
        "cellPhone" -> {
            val c = store.all("countries").firstOrNull { it.s("phonePrefix") == e?.s("cellPhonePrefix") } ?: store.byId("countries", store.single("portal").l("countryId"))
            obj("phoneNumber" to e?.s(field), "selectedPhonePrefix" to c?.let { obj("propertyName" to snake("cellPhoneCountryId"), "id" to it.l("id"), "shortName" to it.s("shortName"), "phonePrefix" to it.s("phonePrefix")) })
        }
        "country" -> store.byId("countries", e?.lOrNull(field))?.let { obj("id" to it.l("id"), "shortName" to it.s("shortName"), "hasStates" to it.objs("states").isNotEmpty()) }
        "state" -> store.byId("countries", e?.lOrNull("countryId"))?.objs("states")?.firstOrNull { it.l("id") == e?.lOrNull(field) }?.let { obj("id" to it.l("id"), "name" to it.s("name")) }
        "avatar" -> store.avatarUrl(server, e)
        else -> e?.s(field)?.let { if (type == "Date") it.take(10) else it }
    }
    return obj("type" to type, "propertyName" to snake(prop), "label" to label, "translationTerm" to "People.Form.${prop.replaceFirstChar { it.uppercase() }}",
        "required" to required, "allowEditing" to true, "value" to value)
}

private fun Call.formSections(e: JsonObject? = null): List<JsonObject> = listOf(
    obj("label" to "Personal details", "translationTerm" to "People.Form.PersonalDetails", "fields" to listOf(formField(e, "avatar", "Image", "Profile picture"), formField(e, "firstName", "Text", "First name", true),
        formField(e, "lastName", "Text", "Last name", true), formField(e, "email", "Email", "Email", true), formField(e, "cellPhone", "Phone", "Mobile phone"),
        formField(e, "birthDate", "Date", "Birth date"), formField(e, "ssn", "Text", "Social security number"))),
    obj("label" to "Address", "translationTerm" to "People.Form.Address", "fields" to listOf(formField(e, "street1", "Text", "Street"), formField(e, "zip", "Text", "Zip code"), formField(e, "city", "Text", "City"),
        formField(e, "country", "Country", "Country"), formField(e, "state", "State", "State"))),
    obj("label" to "Employment", "translationTerm" to "People.Form.Employment", "fields" to listOf(formField(e, "hiredDate", "Date", "Hired date"), formField(e, "salaryIdentifier", "Text", "Salary identifier"),
        formField(e, "departments", "Tags", "Departments", true), formField(e, "employeeGroups", "Tags", "Employee groups"), formField(e, "securityGroups", "Tags", "Security groups"))),
)

/** Legacy (Gson) REmployee shape. */
fun Call.rEmployee(e: JsonObject) = obj(
    "id" to e.l("id"), "first_name" to e.s("firstName"), "last_name" to e.s("lastName"), "name" to e.fullName(), "email" to e.s("email"),
    "cell_phone" to e.s("cellPhone"), "city" to e.s("city"), "street1" to e.s("street"), "zip" to e.s("zip"), "birth_date" to e.s("birthDate"), "gender" to e.s("gender"),
    "ssn" to e.s("ssn"), "hired_date" to e.s("hiredDate"), "departments" to e.ids("departmentIds"), "roles" to e.ids("employeeGroupIds"),
    "security_groups" to e.ids("securityGroupIds"), "primary_department_id" to e.lOrNull("primaryDepartmentId"), "has_avatar" to (e.s("avatar") != null),
    "profile_image" to store.avatarUrl(server, e), "user_name" to e.s("email"), "pay_roll_id" to e.s("salaryIdentifier"), "is_public" to true,
    "isEditable" to true, "isReadable" to true, "isDeletable" to true,
)

fun peopleRoutes(r: Router) {
    // MobilePeopleAppApi.getEmployees: GET /v1/employees?employee_name&group_id&department_id&offset&limit
    r.get("v1/employees") {
        val name = q("employee_name"); val gid = ql("group_id"); val did = ql("department_id")
        val offset = qi("offset", 0); val limit = qi("limit", 50)
        val admin = store.securityOf(me).first.contains("Admin")
        val l = store.activeEmployees().filter { name.isNullOrBlank() || it.fullName().contains(name, true) }
            .filter { gid == null || it.ids("employeeGroupIds").contains(gid) }.filter { did == null || it.ids("departmentIds").contains(did) }
            .sortedBy { it.fullName() }
        json(obj("paging" to obj("total" to l.size, "offset" to offset, "limit" to limit), "data" to l.drop(offset).take(limit).map { e ->
            obj("id" to e.l("id"), "firstName" to (e.s("firstName") ?: ""), "lastName" to (e.s("lastName") ?: ""), "canViewDetails" to (admin || e.l("id") == meId),
                "departments" to e.ids("departmentIds").mapNotNull { store.department(it) }.map { d ->
                    obj("id" to d.l("id"), "name" to d.s("name"), "isPrimary" to (e.lOrNull("primaryDepartmentId") == d.l("id"))) },
                "avatarUrl" to store.avatarUrl(server, e), "initials" to e.initials())
        }))
    }
    // MobilePeopleAppApi.createEmployee: POST v1/employees (multipart) -> {employeeId, error}
    r.post("v1/employees") {
        if (!store.securityOf(me).first.contains("Admin")) fail(403, "not allowed to create employees")
        // A new employee starts with empty id lists and today as the hired date, unless the input
        // sets them.
        val e = obj("departmentIds" to emptyList<Long>(), "employeeGroupIds" to emptyList<Long>(), "securityGroupIds" to emptyList<Long>(), "hiredDate" to LocalDate.now().toString())
        applyEmployeeInput(e, inputOf()); applyAvatar(e)
        validationError(e, 409)?.let { return@post json(it, 409) }
        store.insert("employees", e)
        json(obj("employeeId" to e.l("id"), "error" to null))
    }
    // MobilePeopleAppApi.updateEmployee: PUT v1/employees/{employeeId} (multipart)
    r.put("v1/employees/{employeeId}") {
        val e = store.employee(vl("employeeId")) ?: fail(404, "employee ${v("employeeId")}")
        val updated = e.copy()
        applyEmployeeInput(updated, inputOf()); applyAvatar(updated)
        validationError(updated, 400)?.let { return@put json(it, 400) }
        updated.entrySet().forEach { (k, x) -> e.add(k, x) }
        json(obj("employeeId" to e.l("id"), "error" to null))
    }
    r.post("v1/employees/{employeeId}/invite") {
        val e = store.employee(vl("employeeId")) ?: fail(404, "employee ${v("employeeId")}")
        // No mail is sent. The invitation is only queued in outbox, and the employee is flagged as
        // invited.
        store.insert("outbox", obj("to" to e.s("email"), "subject" to "You are invited to ${store.single("portal").s("name")}"))
        e.set("invited", true); Reply.ok()
    }
    r.get("v1/employees/form") {
        json(obj("permissions" to obj("isPrimaryDepartmentEnabled" to store.all("portalSettings").any { it.s("name") == "Hrm.Primarydepartment.Enabled" && it.s("value") == "true" }),
            "sections" to formSections()))
    }
    r.get("v1/employees/{employeeId}/form") {
        val e = store.employee(vl("employeeId")) ?: fail(404, "employee ${v("employeeId")}")
        val admin = store.securityOf(me).first.contains("Admin")
        // Message sending is always enabled. The other flags depend only on Admin, and inviting
        // also needs the employee to have no user yet.
        json(obj("permissions" to obj("isPrimaryDepartmentEnabled" to store.all("portalSettings").any { it.s("name") == "Hrm.Primarydepartment.Enabled" && it.s("value") == "true" },
            "isInviteEmployeeEnabled" to (admin && !store.all("users").any { it.l("employeeId") == e.l("id") }), "isUpdatingEmployeeEnabled" to admin,
            "isPlandaySmsSendEnabled" to admin, "isPlandayMessageSendEnabled" to true),
            "fullName" to e.fullName(), "sections" to formSections(e)))
    }
    r.get("v1/Phone/prefixes") { json(store.all("countries").map { obj("id" to it.l("id"), "shortName" to it.s("shortName"), "phonePrefix" to it.s("phonePrefix")) }) }
    r.get("v1/countries") { json(store.all("countries").map { obj("id" to it.l("id"), "shortName" to it.s("shortName"), "hasStates" to it.objs("states").isNotEmpty()) }) }
    r.get("v1/states") {
        val c = store.byId("countries", ql("countryId")) ?: fail(404, "country ${q("countryId")}")
        json(c.objs("states").map { obj("id" to it.l("id"), "name" to it.s("name"), "shortName" to it.s("shortName")) })
    }
    r.get("v1/securityGroups") { json(store.all("securityGroups").map { obj("id" to it.l("id"), "name" to it.s("name")) }) }
    r.get("v1/user/can-create-employees") { json(obj("canCreate" to store.securityOf(me).first.contains("Admin"))) }
    r.get("v1/portal/departments") {
        json(obj("departments" to store.all("departments").map { d -> obj("id" to d.l("id"), "name" to d.s("name"), "employeeIds" to store.employeesIn(d.l("id")).map { it.l("id") },
            "sortValue" to null, "primaryEmployeeIds" to store.employeesIn(d.l("id")).filter { it.lOrNull("primaryDepartmentId") == d.l("id") }.map { it.l("id") }) }))
    }
    r.get("v1/departments") {
        val f = q("department_name"); val offset = qi("offset", 0); val limit = qi("limit", 50)
        val l = store.all("departments").filter { f.isNullOrBlank() || it.s("name")!!.contains(f, true) }
        json(obj("paging" to obj("total" to l.size, "offset" to offset, "limit" to limit),
            "data" to l.drop(offset).take(limit).map { d -> obj("id" to d.l("id"), "name" to d.s("name"), "numberOfEmployees" to store.employeesIn(d.l("id")).size) }))
    }
    r.get("v1/employeeGroups/all") {
        json(store.all("employeeGroups").map { g -> obj("id" to g.l("id"), "name" to g.s("name"), "numberOfEmployees" to store.activeEmployees().count { it.ids("employeeGroupIds").contains(g.l("id")) }) })
    }
    r.get("v1/images/custom") {
        val e = store.employee(ql("employeeId")) ?: fail(404, "employee ${q("employeeId")}")
        val img = e.o("customImages")?.s(q("customPropertyName") ?: "") ?: fail(404, "no image")
        Reply.bytes("image/png", java.util.Base64.getDecoder().decode(img))
    }

    // EmployeesAPI (legacy HR): employees list, create, update, custom property attachments, types, reset password
    r.get("employees") {
        val offset = qi("offset", 0); val limit = qi("limit", 100)
        val l = store.activeEmployees().filter { e -> q("department_id")?.toLongOrNull()?.let { e.ids("departmentIds").contains(it) } ?: true }
            .filter { e -> q("search")?.let { e.fullName().contains(it, true) } ?: true }
        // The permission lists are fixed. Every caller gets Read and Create on the list, and Read
        // and Edit on each item.
        json(obj("meta" to obj("paging" to obj("offset" to offset, "limit" to limit, "total" to l.size)), "permissions" to listOf("Read", "Create"),
            "items" to l.drop(offset).take(limit).map { obj("item" to rEmployee(it), "permissions" to listOf("Read", "Edit")) }))
    }
    r.post("employees") {
        val b = jsonObj().let { it.o("employee") ?: it }
        val e = obj("firstName" to b.s("first_name"), "lastName" to b.s("last_name"), "email" to b.s("email"), "cellPhone" to b.s("cell_phone"),
            "departmentIds" to b.a("departments").mapNotNull { it.takeIf { x -> x.isJsonPrimitive }?.asLong }, "employeeGroupIds" to b.a("roles").mapNotNull { it.takeIf { x -> x.isJsonPrimitive }?.asLong },
            "securityGroupIds" to emptyList<Long>(), "hiredDate" to LocalDate.now().toString())
        validationError(e, 400)?.let { return@post json(it, 400) }
        json(obj("item" to rEmployee(store.insert("employees", e)), "permissions" to listOf("Read", "Edit")))
    }
    r.put("employees/{id}") {
        val e = store.employee(vl("id")) ?: fail(404, "employee ${v("id")}")
        val b = jsonObj().let { it.o("employee") ?: it }
        mapOf("first_name" to "firstName", "last_name" to "lastName", "email" to "email", "cell_phone" to "cellPhone", "city" to "city", "street1" to "street",
            "zip" to "zip", "birth_date" to "birthDate", "gender" to "gender", "ssn" to "ssn").forEach { (from, to) -> if (b.has(from)) e.add(to, b.get(from)) }
        // This legacy update writes straight into the stored employee without calling
        // validationError, unlike the mobile update route.
        if (b.get("departments")?.isJsonArray == true) e.set("departmentIds", b.a("departments").map { it.asLong })
        if (b.get("roles")?.isJsonArray == true) e.set("employeeGroupIds", b.a("roles").map { it.asLong })
        // The updated employee, bare (no "item"): BasicPlandayJobController.onUpdateEmployeeFinished stores it as an REmployee
        json(rEmployee(e))
    }
    r.get("employees/employee_types") { json(store.all("employeeTypes").map { obj("id" to it.l("id"), "name" to it.s("name"), "description" to it.s("description"), "salary_code" to it.s("salaryCode"), "portal_id" to store.single("portal").l("id")) }) }
    r.put("employees/{id}/reset_password") {
        val e = store.employee(vl("id")) ?: fail(404, "employee ${v("id")}")
        store.insert("outbox", obj("to" to e.s("email"), "subject" to "Reset your password", "sms" to jsonObj().b("send_sms")))
        json("ok")
    }
    r.get("employees/{id}/custom_properties/{name}/attachment") {
        val e = store.employee(vl("id")) ?: fail(404, "employee ${v("id")}")
        val data = e.o("customImages")?.s(v("name")) ?: fail(404, "no attachment")
        Reply.bytes("application/octet-stream", java.util.Base64.getDecoder().decode(data))
    }
    val putAttachment: Handler = {
        val e = store.employee(vl("id")) ?: fail(404, "employee ${v("id")}")
        val imgs = e.o("customImages") ?: JsonObject().also { e.add("customImages", it) }
        imgs.addProperty(v("name"), java.util.Base64.getEncoder().encodeToString(body))
        json("ok")
    }
    r.put("employees/{id}/custom_properties/{name}/attachment", h = putAttachment)
    r.post("employees/{id}/custom_properties/{name}/attachment", h = putAttachment)

    // DepartmentsAPI
    fun Call.rDepartment(d: JsonObject) = obj("item" to obj("id" to d.l("id"), "name" to d.s("name"), "employees" to store.employeesIn(d.l("id")).map { it.l("id") },
        "employee_count" to store.employeesIn(d.l("id")).size, "is_accessible" to true), "permissions" to listOf("Read"))
    // Paging is fixed to cover every department at once: offset 0, with limit and total both equal
    // to the department count.
    r.get("departments") {
        val l = store.all("departments")
        json(obj("meta" to obj("paging" to obj("offset" to 0, "limit" to l.size, "total" to l.size)), "permissions" to listOf("Read"), "items" to l.map { rDepartment(it) }))
    }
    r.get("departments/{id}") { json(rDepartment(store.department(vl("id")) ?: fail(404, "department ${v("id")}"))) }

    // RolesAPI (employee groups)
    fun Call.rRole(g: JsonObject) = obj("item" to obj("id" to g.l("id"), "name" to g.s("name"), "color" to g.s("color"), "description" to g.s("description"),
        "pay_rates" to g.d("payRate"), "employees" to store.activeEmployees().filter { it.ids("employeeGroupIds").contains(g.l("id")) }.map { it.l("id") },
        "employee_count" to store.activeEmployees().count { it.ids("employeeGroupIds").contains(g.l("id")) }, "departments" to g.ids("departmentIds"),
        "is_deleted" to false, "isDeletable" to true, "is_editable" to true, "is_visible" to true, "is_readable" to true), "permissions" to listOf("Read", "Edit", "Delete"))
    r.get("employee_groups/{id}") { json(rRole(store.group(vl("id")) ?: fail(404, "employee group ${v("id")}"))) }
    r.post("employee_groups") {
        val b = jsonObj().o("employee_group") ?: fail(400, "employee_group is required")
        val g = store.insert("employeeGroups", obj("name" to b.s("name"), "description" to b.s("description"), "color" to b.s("color"), "payRate" to b.d("pay_rates"),
            "departmentIds" to b.a("departments").map { it.asLong }))
        b.a("employees").forEach { id -> store.employee(id.asLong)?.let { e -> if (!e.ids("employeeGroupIds").contains(g.l("id"))) e.a("employeeGroupIds").add(g.l("id")) } }
        json(rRole(g).o("item"))
    }
    r.put("employee_groups/{id}") {
        val g = store.group(vl("id")) ?: fail(404, "employee group ${v("id")}")
        val b = jsonObj().o("employee_group") ?: fail(400, "employee_group is required")
        b.s("name")?.let { g.set("name", it) }; b.s("description")?.let { g.set("description", it) }
        if (b.has("pay_rates")) g.set("payRate", b.d("pay_rates"))
        if (b.get("employees")?.isJsonArray == true) {
            val ids = b.a("employees").map { it.asLong }.toSet()
            store.activeEmployees().forEach { e ->
                val has = e.ids("employeeGroupIds").contains(g.l("id"))
                if (ids.contains(e.l("id")) && !has) e.a("employeeGroupIds").add(g.l("id"))
                if (!ids.contains(e.l("id")) && has) e.set("employeeGroupIds", e.ids("employeeGroupIds").filter { it != g.l("id") })
            }
        }
        json(rRole(g).o("item"))
    }
    r.delete("employee_groups/{id}") {
        val id = vl("id")
        store.remove("employeeGroups", id) || fail(404, "employee group $id")
        // Employees leave the deleted group unless remove_employees is given as false.
        if (qb("remove_employees") != false) store.activeEmployees().forEach { e -> e.set("employeeGroupIds", e.ids("employeeGroupIds").filter { it != id }) }
        Reply.empty(204)
    }

    // SingleAPI: invites and pay rates
    r.post("invites") {
        val b = jsonObj()
        val e = store.employee(b.l("employee_id")) ?: fail(404, "employee ${b.l("employee_id")}")
        store.insert("outbox", obj("to" to e.s("email"), "subject" to "Invitation", "sms" to b.b("sms")))
        json(listOf(b))
    }
    r.get("pay_rates") {
        val eid = ql("employee_id"); val rid = ql("role_id")
        val rates = store.activeEmployees().filter { eid == null || it.l("id") == eid }.flatMap { e ->
            e.ids("employeeGroupIds").filter { rid == null || it == rid }.map { g ->
                obj("id" to e.l("id") * 1000 + g, "employee_id" to e.l("id"), "role_id" to g, "pay_rate" to store.payRate(e.l("id"), g), "valid_from" to e.s("hiredDate"), "valid_to" to null)
            }
        }
        json(rates)
    }
    // EmployeeSchemaAPI: GET portals/{id}/schemas/employee
    r.get("portals/{id}/schemas/employee") {
        // The types come from the names alone. Of the form properties, only departments,
        // employeeGroups and securityGroups end in s, so only they are reported as arrays.
        // Required is fixed to four names.
        json(FORM_FIELDS.keys.map { obj("name" to snake(it), "type" to (if (it.endsWith("s")) "array" else "string"), "required" to (it in setOf("firstName", "lastName", "email", "departments"))) })
    }
    // GDPRAPI (user service): password reset, invite and user-name change requests are queued as outgoing mail
    r.post("password-update-request.json") { store.insert("outbox", obj("kind" to "password-update", "request" to jsonObj())); Reply.ok() }
    r.post("invite-employee-request.json") { store.insert("outbox", obj("kind" to "invite", "request" to jsonObj())); Reply.ok() }
    r.post("username-update-admin-request.json") {
        val b = jsonObj()
        // SaveUserNameAdminRequest: userId holds the employee's id, newUsername the new sign-in name.
        val e = store.employee(b.s("userId")?.toLongOrNull())
        b.s("newUsername")?.let { name -> if (e != null) { e.set("email", name); store.all("users").filter { it.lOrNull("employeeId") == e.l("id") }.forEach { it.set("username", name) } } }
        store.insert("outbox", obj("kind" to "username-update", "request" to b)); Reply.ok()
    }
    // ContractRulesAPI: GET contractrules
    r.get("contractrules") { json(store.all("contractRules")) }
    // PortalGDPRAPI: GET gdpr/portals/{portal_alias}/gdpr_status
    r.get("gdpr/portals/{alias}/gdpr_status") { val p = store.portalFor(v("alias")) ?: fail(404, "portal"); json(obj("status" to (p.s("gdprStatus") ?: "Accepted"))) }
}
