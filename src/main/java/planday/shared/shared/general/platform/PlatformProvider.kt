package planday.shared.shared.general.platform

/**
 * Tells shared code which operating system it runs on; this build targets Android only.
 */
class PlatformProvider {
    fun getOperatingSystem(): OperatingSystem = OperatingSystem.Android
}

/**
 * value is the platform name sent to the services.
 */
enum class OperatingSystem(val value: String) {
    Android("android"),
}
