/*
 * Gives each cold-start phase a fixed span name, all under the startup prefix;
 * AppColdStartTracerImpl reads spanName when it opens a sub-flow for a phase.
 */
package planday.shared.shared.tracing.coldstart

/** Sub-operation spans recorded during app cold start. */
enum class AppColdStartSubOperations(val spanName: String) {
    INIT("startup.init"),
    SPLASH("startup.splash"),
    AUTH_AUTO_LOGIN_PENDING("startup.auth_auto_login_pending"),
    PORTAL_USER_CONFIGURATION("startup.portal_user_configuration"),
    LOCAL_CACHE_AND_PRE_MAIN("startup.local_cache_and_pre_main"),
    OVERVIEW_LOAD("startup.overview_load"),
    OVERVIEW_WIDGET_DATA("startup.overview_widget_data"),
}
