package planday.domain.hr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import planday.domain.hr.entities.ProfileEntity
import java.io.IOException

interface HrRepository {
    suspend fun getEmployeeById(employeeId: Long): Unit

    suspend fun getProfile(): ProfileEntity

    /**
     * Declares IOException as checked so Java callers can catch it.
     */
    @Throws(IOException::class)
    suspend fun updateProfile(profile: ProfileEntity, version: Boolean): Unit

    suspend fun updateLanguage(locale: String): Unit

    fun reset(): Unit

    /**
     * The result is untyped and nullable, so callers must check and cast it.
     */
    suspend fun getPhonePrefix(value: Boolean): Any?

    fun getProfileUpdatedListener(): SharedFlow<*>

    fun getLanguageChangedListener(): Flow<*>
}
