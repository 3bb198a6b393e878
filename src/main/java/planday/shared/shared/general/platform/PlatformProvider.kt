package planday.shared.shared.general.platform

/**
 * Declares no members and exposes nothing to callers.
 */
class PlatformProvider {

}
