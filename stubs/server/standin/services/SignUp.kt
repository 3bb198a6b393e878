/*
 * Stand-in for the company's self-service sign-up service (part of StandInServer), written from the app's SignupApp
 * interface and its models (EmailValidationRequest, PortalCreationRequest/Response, FinalizeSetupRequest/Response).
 * Not the real service: a sign-up request is kept in "signupRequests"; finalizing it creates the trial portal (in
 * "trialPortals", found by discovery under its alias, with the roles and the team sent), its first user (the owner, in the first security group) and
 * that user's employee, and signs the user in. The trial portal's other data is the stand-in's one data set.
 */
package standin.services

import com.google.gson.JsonParser
import java.time.LocalDate
import java.util.UUID

/** True when a user of the stand-in already signs in with [email]. */
private fun Store.emailTaken(email: String): Boolean = all("users").any { it.s("username").equals(email, true) }

fun signUpRoutes(r: Router) {
    // SignupApp.validateEmail: 2xx when the address is free, 409 when a user already has it.
    r.post("mobile/signup/emailValidation") {
        val email = jsonObj().s("email")?.trim().takeUnless { it.isNullOrEmpty() } ?: fail(400, "email is required")
        if (store.emailTaken(email)) fail(409, "$email is already in use")
        Reply.ok()
    }
    // SignupApp.createPortal: the sign-up request -> PortalCreationResponse {signupRequestId}
    r.post("mobile/signup") {
        val b = jsonObj()
        val required = listOf("companyName", "countryCode", "industry", "email", "firstName", "lastName", "password", "portalSize")
        required.firstOrNull { b.s(it).isNullOrBlank() }?.let { fail(400, "$it is required") }
        if (store.emailTaken(b.s("email")!!)) fail(409, "${b.s("email")} is already in use")
        val id = UUID.randomUUID().toString()
        store.list("signupRequests").add(b.deepCopy().set("signupRequestId", id).set("finalized", false))
        json(obj("signupRequestId" to id))
    }
    // SignupApp.finalizeSetup: creates the trial portal, its owner and signs the owner in -> FinalizeSetupResponse
    r.post("mobile/signup/finalizeSetup") {
        val b = jsonObj()
        val request = store.all("signupRequests").firstOrNull { it.s("signupRequestId") == b.s("signupRequestId") }
            ?: fail(404, "unknown signupRequestId ${b.s("signupRequestId")}")
        if (request.b("finalized")) fail(409, "sign-up ${request.s("signupRequestId")} is already finalized")
        val username = b.s("username") ?: request.s("email")!!
        if (store.emailTaken(username)) fail(409, "$username is already in use")
        val base = request.s("companyName")!!.lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "trial" }
        val taken = (listOf(store.single("portal").s("alias")) + store.all("trialPortals").map { it.s("alias") }).toSet()
        val alias = generateSequence(1) { it + 1 }.map { if (it == 1) base else "$base$it" }.first { it !in taken }
        val portal = store.insert("trialPortals", obj(
            "alias" to alias, "name" to request.s("companyName"), "guid" to UUID.randomUUID().toString(), "state" to "Trial",
            "countryCode" to request.s("countryCode"), "industry" to request.s("industry"), "portalSize" to request.s("portalSize"),
            "trial" to true, "trialExpireDate" to LocalDate.now().plusDays(14), "consentToMarketing" to b.b("consentToMarketing"),
            "roles" to b.a("roles"), "employees" to b.a("employees"),
        ))
        val owner = b.objs("employees").firstOrNull { it.b("isOwner") }
        val employee = store.insert("employees", obj(
            "firstName" to (owner?.s("firstName") ?: request.s("firstName")), "lastName" to (owner?.s("lastName") ?: request.s("lastName")),
            "email" to username, "cellPhonePrefix" to request.s("phoneCountryCodePrefix"), "cellPhone" to request.s("phoneNumber"),
            "locale" to b.s("userLanguageCode"), "departmentIds" to listOf<Long>(), "employeeGroupIds" to listOf<Long>(),
            "securityGroupIds" to listOfNotNull(store.all("securityGroups").firstOrNull()?.l("id")), "skillIds" to listOf<Long>(),
            "hiredDate" to LocalDate.now(), "trialPortal" to alias,
        ))
        val user = store.insert("users", obj(
            "sub" to (store.all("users").maxOfOrNull { it.s("sub")?.toLongOrNull() ?: 0L } ?: 9000L).plus(1).toString(),
            "username" to username, "password" to (b.s("password") ?: request.s("password")), "employeeId" to employee.l("id"),
            "name" to "${employee.s("firstName")} ${employee.s("lastName")}", "locale" to b.s("userLanguageCode"),
        ))
        request.set("finalized", true).set("portalAlias", alias)
        portal.set("ownerUserId", user.l("id"))
        val tokens = JsonParser.parseString(String(issueTokens(user, "app").body)).asJsonObject
        json(obj(
            "idToken" to tokens.s("id_token"), "accessToken" to tokens.s("access_token"), "expiresIn" to tokens.l("expires_in"),
            "tokenType" to tokens.s("token_type"), "refreshToken" to tokens.s("refresh_token"),
            "platformAccessToken" to tokens.s("platform_access_token"), "portalUrl" to alias,
        ))
    }
}
