/*
 * Pairs each setting constant with its key string. The strings mix letter case, so a
 * case-sensitive comparison needs the exact spelling shown.
 */
package planday.domain.portal.entities

enum class PortalSettingKey(val key: String) {
    FEATURE_MOBILE_APP_WORK_HOURS("Feature.Mobileapp.Workhours"),
    HRM_SKILLS_ENABLED("Hrm.Skills.Enabled"),
    HRM_PRIMARY_DEPARTMENT_ENABLED("Hrm.Primarydepartment.Enabled"),
    FEATURE_MESSAGE_REPLY_ALL("feature.replyall"),
    PUNCHCLOCK_MOBILE_KIOSK_APP("punchclock.mobilekioskapp"),
    PUNCHCLOCK_ACCESS("Punchclock.Access");
}
