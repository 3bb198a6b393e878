package planday.domain.general

/**
 * App-level facts, such as the installed version.
 */
interface GeneralRepository {
    fun getVersionName(): String
}
