/*
 * Defines the data operations for an employee lookup, the user's profile, language and phone
 * prefixes, all as suspend calls. Profile updates and language changes are also observed through
 * the returned flows.
 */
package planday.domain.hr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import planday.domain.hr.entities.EmployeeEntity
import planday.domain.hr.entities.PhonePrefixEntity
import planday.domain.hr.entities.ProfileEntity
import java.io.IOException

interface HrRepository {
    suspend fun getEmployeeById(id: Long): EmployeeEntity

    /**
     * With useCache the stored profile is returned when there is one; otherwise it is fetched.
     */
    suspend fun getProfile(useCache: Boolean): ProfileEntity

    /**
     * Declared so Java callers see IOException as a checked exception they must handle.
     */
    @Throws(IOException::class)
    suspend fun updateProfile(profile: ProfileEntity, useCache: Boolean): ProfileEntity

    suspend fun updateLanguage(language: String)

    fun reset()

    suspend fun getPhonePrefixes(): List<PhonePrefixEntity>

    /**
     * The flow's type is nullable, so collectors must handle a null profile.
     */
    fun getProfileUpdatedListener(): SharedFlow<ProfileEntity?>

    fun getLanguageChangedListener(): Flow<Unit>
}
