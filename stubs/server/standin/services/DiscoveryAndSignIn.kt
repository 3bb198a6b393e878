/*
 * Stand-in for the company's Discovery service and OpenID sign-in (part of StandInServer), written
 * from the app's DiscoveryAPI / DiscoveryResponse models, its OpenID package (OpenIDAPI,
 * CodeVerifierUtil) and the shared authentication module (AuthEndpoint, AuthTokenResponse,
 * AuthUserInfoResponse). Not the real services: authorize answers at once with a redirect carrying
 * a code; tokens are random strings (the id and access tokens JWTs signed with a stand-in key).
 */
package standin.services

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Service keys of the discovery answer: the properties GetDiscoveryUrlUseCase reads from it. */
val SERVICE_KEYS = listOf(
    "api", "auth", "absenceApp", "rest", "signUp", "openId", "translationsApi", "trackingApi", "userService",
    "mobileProxy", "absenceApi", "revocableTokensApi", "iCalApi", "featureRollout", "punchclockApi", "punchclockApp",
    "newsApi", "appFeedbackApi", "payrollApp", "contractsApi", "dashboardApp", "hrApi", "salaryApi",
    "schedulingPeopleApi", "schedulingShiftApi", "schedulingCostApi", "consentManagementApi", "avatarApi",
    "punchClockAdminApi", "yourScheduleApi", "schedulingTemplateApi", "contractRulesApi", "availabilityApi",
    "mobileScheduleApi", "mobileShiftRequestApi", "mobileTimesheetsApi", "mobilePeopleApi", "mobileDocumentsApi",
    "mobileNewsApp", "mobileMessagingApp", "webMessageApp", "intercomApi", "notificationPreferencesApi",
    "mobileActivityEventPublisherApp", "communicationApi", "portalsApi",
)

/** Finds the portal for an alias as the app sends it (sanitised portal URL or bare alias). */
fun Store.portalFor(alias: String?): JsonObject? {
    val a = (alias ?: return null).lowercase().removePrefix("https://").removePrefix("http://").removePrefix("www.").trimEnd('/')
    val p = single("portal")
    val names = listOf(p.s("alias")) + p.a("domains").map { it.asString }
    return p.takeIf { names.any { n -> n != null && (n.equals(a, true) || n.equals(a.substringBefore('.'), true)) } }
        ?: all("trialPortals").firstOrNull { t -> t.s("alias").let { it.equals(a, true) || it.equals(a.substringBefore('.'), true) } }
}

fun discoveryRoutes(r: Router) {
    // DiscoveryAPI (shared, Ktor): GET <discovery>/v1.0?portalAlias=..  -> DiscoveryResponse {data:{name,services,portal}}
    // The older Retrofit DiscoveryAPI: @GET("/v1.0") with the same query.
    r.get("/v1.0") {
        val alias = q("portalAlias") ?: fail(400, "portalAlias is required")
        val portal = store.portalFor(alias) ?: fail(404, "Portal '$alias' not found")
        val services = JsonObject()
        SERVICE_KEYS.forEach { services.addProperty(it, server.serviceUrl(it)) }
        val data = obj("name" to portal.s("alias"), "services" to services)
        // The shared (Ktor) DataResponse has an optional portal; the Retrofit Data model has none.
        if (fromKtor) data.set("portal", obj("id" to portal.l("id"), "guid" to portal.s("guid"), "state" to portal.s("state")))
        json(obj("data" to data))
    }
}

// ---------------------------------------------------------------- sign-in state

class AuthState {
    private val random = SecureRandom()
    private val codes = HashMap<String, JsonObject>()
    private val access = HashMap<String, JsonObject>()      // access or platform token -> session
    private val refresh = HashMap<String, JsonObject>()     // refresh token -> session
    private var lastSession: JsonObject? = null

    fun token(prefix: String): String {
        val b = ByteArray(24).also { random.nextBytes(it) }
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    fun newCode(grant: JsonObject): String = token("code-").also { codes[it] = grant }
    fun takeCode(code: String): JsonObject? = codes.remove(code)

    fun issue(session: JsonObject, tokens: JsonObject) {
        access[tokens.s("access_token")!!] = session
        access[tokens.s("platform_access_token")!!] = session
        refresh[tokens.s("refresh_token")!!] = session
        session.set("access_token", tokens.s("access_token")).set("platform_access_token", tokens.s("platform_access_token"))
            .set("refresh_token", tokens.s("refresh_token"))
        lastSession = session
    }

    fun sessionForRefresh(t: String): JsonObject? = refresh[t]

    /** Revokes a token; revoking a refresh token ends its whole session. */
    fun revoke(t: String): Boolean {
        val s = refresh[t] ?: access[t] ?: return false
        if (refresh.containsKey(t)) {
            listOf("access_token", "platform_access_token", "refresh_token").forEach { k -> s.s(k)?.let { access.remove(it); refresh.remove(it) } }
            s.set("revoked", true)
        } else access.remove(t)
        return true
    }

    /** The user an issued (and not revoked) bearer token belongs to. */
    fun userForToken(authorization: String?): JsonObject? {
        val t = authorization?.removePrefix("Bearer ")?.removePrefix("bearer ")?.trim() ?: return null
        return access[t]?.o("user")
    }

    /**
     * userinfo's answer: the token's user, else (no bearer token; one this stand-in did not issue,
     * or has revoked, is refused before) the user of the latest live session.
     */
    fun userFor(authorization: String?): JsonObject? =
        userForToken(authorization) ?: lastSession?.takeIf { !it.b("revoked") }?.o("user")
}

private fun b64url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

fun Call.issueTokens(user: JsonObject, clientId: String?): Reply {
    val portal = store.single("portal")
    val now = System.currentTimeMillis() / 1000
    val expiresIn = 3600L
    val header = b64url("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
    val claims = obj(
        "iss" to server.serviceUrl("openId").trimEnd('/'), "sub" to user.s("sub"), "aud" to (clientId ?: "app"),
        "iat" to now, "exp" to now + expiresIn, "name" to user.s("name"), "email" to user.s("username"),
        "locale" to user.s("locale"), "tenant" to portal.s("alias"), "portal_id" to portal.l("id"),
        "employee_id" to user.l("employeeId"), "user_id" to user.l("id"),
    )
    val payload = b64url(claims.toString().toByteArray())
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("stand-in-signing-key".toByteArray(), "HmacSHA256")) }
    val idToken = "$header.$payload." + b64url(mac.doFinal("$header.$payload".toByteArray()))
    // The access token is a signed JWT as well (the sign-up reads its subject); its jti keeps each one unique.
    val accessPayload = b64url(claims.deepCopy().set("jti", server.auth.token("at-")).toString().toByteArray())
    val accessToken = "$header.$accessPayload." + b64url(mac.doFinal("$header.$accessPayload".toByteArray()))
    val tokens = obj(
        "id_token" to idToken,
        "access_token" to accessToken,
        "expires_in" to expiresIn,
        "token_type" to "Bearer",
        "refresh_token" to server.auth.token("rt-"),
        "platform_access_token" to server.auth.token("pat-"),
    )
    server.auth.issue(obj("user" to user, "clientId" to clientId), tokens)
    store.single("session").addProperty("currentEmployeeId", user.l("employeeId"))
    return json(tokens)
}

private fun Call.userByLogin(login: String?): JsonObject? =
    store.all("users").firstOrNull { login != null && (it.s("username").equals(login, true) || it.s("sub") == login) }

fun signInRoutes(r: Router) {
    // CodeVerifierUtil.buildAuthorizeUrl: <openId>/connect/authorize?client_id&redirect_uri&response_type=code
    //   &scope&acr_values=tenant:<portal>&code_challenge&code_challenge_method=S256&ui_locales
    r.get("connect/authorize") {
        val redirect = q("redirect_uri") ?: fail(400, "redirect_uri is required")
        if (q("response_type") != null && q("response_type") != "code") fail(400, "unsupported response_type")
        val tenant = q("acr_values")?.split(' ')?.firstOrNull { it.startsWith("tenant:") }?.removePrefix("tenant:")
        if (tenant != null && store.portalFor(tenant) == null) fail(404, "unknown tenant $tenant")
        val user = userByLogin(q("login_hint")) ?: userByLogin(store.single("session").s("signInUser"))
            ?: store.all("users").firstOrNull() ?: fail(404, "no users in seed")
        val code = server.auth.newCode(obj(
            "user" to user, "redirect_uri" to redirect, "client_id" to q("client_id"),
            "challenge" to q("code_challenge"), "method" to (q("code_challenge_method") ?: "plain"),
        ))
        val sep = if (redirect.contains('?')) "&" else "?"
        val state = q("state")?.let { "&state=" + URLEncoder.encode(it, StandardCharsets.UTF_8) } ?: ""
        Reply.redirect(redirect + sep + "code=" + URLEncoder.encode(code, StandardCharsets.UTF_8) + state)
    }

    // OpenIDAPI.exchangeCodeForToken / refreshToken / refreshTokenCall and AuthenticationAPI.getToken:
    // POST connect/token (form) -> CodeExchangeResponse / AuthTokenResponse
    val grant: Handler = {
        val f = form()
        when (f["grant_type"]) {
            "authorization_code" -> {
                val grant = server.auth.takeCode(f["code"] ?: "") ?: fail(400, "invalid_grant: unknown or used code")
                if (f["redirect_uri"] != null && f["redirect_uri"] != grant.s("redirect_uri")) fail(400, "invalid_grant: redirect_uri does not match the authorize request's")
                val challenge = grant.s("challenge")
                if (challenge != null) {
                    val verifier = f["code_verifier"] ?: fail(400, "invalid_grant: code_verifier missing")
                    val expected = if (grant.s("method") == "S256")
                        b64url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(StandardCharsets.US_ASCII))) else verifier
                    if (expected != challenge) fail(400, "invalid_grant: code_verifier does not match")
                }
                issueTokens(grant.o("user")!!, f["client_id"] ?: grant.s("client_id"))
            }
            "refresh_token" -> {
                val s = server.auth.sessionForRefresh(f["refresh_token"] ?: "") ?: fail(400, "invalid_grant: unknown refresh token")
                server.auth.revoke(f["refresh_token"]!!)
                issueTokens(s.o("user")!!, f["client_id"] ?: s.s("clientId"))
            }
            "password" -> {
                val u = userByLogin(f["username"])?.takeIf { it.s("password") == f["password"] } ?: fail(400, "invalid_grant: wrong username or password")
                issueTokens(u, f["client_id"])
            }
            else -> fail(400, "unsupported_grant_type")
        }
    }
    // token errors answer as OAuth does: {"error": "invalid_grant", "error_description": ...}
    val token: Handler = {
        try { grant(this) } catch (e: HttpError) {
            Reply.json(JsonObject().apply {
                addProperty("error", e.message!!.substringBefore(':'))
                addProperty("error_description", e.message)
            }, e.status)
        }
    }
    r.post("connect/token", h = token)
    r.post("token", h = token) // legacy AuthenticationAPI.authenticateRx (password grant)

    // OpenIDAPI.fetchUserInfo / AuthenticationAPI.getUserInfo: GET connect/userinfo -> {sub, locale, name}
    r.get("connect/userinfo") {
        val user = server.auth.userFor(header("Authorization")) ?: fail(401, "no valid access token")
        json(obj("sub" to user.s("sub"), "locale" to user.s("locale"), "name" to user.s("name")))
    }

    // OpenIDAPI.revokeToken / AuthenticationAPI.revokeToken: POST connect/revocation (client_id, token)
    r.post("connect/revocation") {
        server.auth.revoke(form()["token"] ?: "")
        Reply.ok()
    }

    // RevocableTokenApi.requestToken: POST tokens/resources/{resourceIdentifier} (encoded, e.g. calendar/schedule)
    // CalendarTokensApiImpl: POST /tokens/resources/calendar/schedule -> {token, portalId, userId, resourceIdentifier}
    val resourceToken: Handler = {
        val resource = path.substringAfter("/resources/", "").ifEmpty { jsonObj().s("resourceIdentifier") ?: "calendar/schedule" }
        val t = store.insert("resourceTokens", obj("resourceIdentifier" to resource, "employeeId" to meId, "token" to server.auth.token("rtk-")))
        json(obj("portalId" to store.single("portal").l("id"), "userId" to meId, "resourceIdentifier" to resource, "token" to t.s("token")))
    }
    r.post("tokens/resources/{a}", h = resourceToken)
    r.post("tokens/resources/{a}/{b}", h = resourceToken)
}
