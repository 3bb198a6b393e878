/*
 * Copies accounts from the legacy global database into the account store, and moves their saved
 * tokens into token storage. Work is skipped once both cache flags are set. On the IO dispatcher,
 * execute reads the portal list and looks up each portal's BasicInfo by file name. It validates
 * the ids and URL, registers the account (also selecting it when it matches the logged-in
 * username), and saves a converted AuthToken when both tokens exist. Failures for a single account
 * are logged and skipped, while an outer failure leaves the flags unset and is rethrown.
 */
package com.dorvofen.ninetofiveapp.core.migration

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import planday.shared.shared.account.domain.usecase.AddAccountUseCase
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.util.logger.TLog
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MigrateAccountInformationHelper(
  private val addAccountUseCase: AddAccountUseCase,
  private val addAndSelectAccountUseCase: AddAndSelectAccountUseCase,
  private val authTokenStorageRepository: AuthTokenStorageRepository,
  private val crashlyticsLogger: CrashlyticsLogging,
  private val accountMigrationCache: AccountMigrationCache
) {

  suspend fun execute() {
    withContext(Dispatchers.IO) {
      try {
        // The early return needs both flags; if only one is set, the whole pass runs again,
        // account registration included.
        if (accountMigrationCache.isAccountMigrated && accountMigrationCache.isTokenMigrated) {
          return@withContext
        }

        val databaseRepository = DatabaseManager.getGlobalRepository(
          PlandayDatabaseRepository::class.java
        )
        
        // A missing repository is treated as nothing to migrate, so the flags are set and later
        // calls return early instead of retrying.
        if (databaseRepository == null) {
          crashlyticsLogger.logException(
            Exception("DatabaseRepository is null"),
            "MigrateAccountInformationHelper: Cannot access database",
            FEATURE_NAME
          )
          accountMigrationCache.isAccountMigrated = true
          accountMigrationCache.isTokenMigrated = true
          return@withContext
        }

        // This username is compared by exact string equality against each entry's username to
        // decide which account is also selected.
        val currentLoggedInUsername: String = BasicInfo.getInstance().username
        val accountList = databaseRepository.listPortal

        // A null list and an empty list both count as a finished migration.
        if (accountList.isNullOrEmpty()) {
          TLog.printWarning("MigrateAccountInformationHelper: No accounts found in database, marking migration complete")
          accountMigrationCache.isAccountMigrated = true
          accountMigrationCache.isTokenMigrated = true
          return@withContext
        }

        accountList.forEach { pddPortal ->
          try {
            val fileName = pddPortal.fileName
            if (fileName.isNullOrEmpty()) {
              TLog.printWarning("Skipping account with null/empty fileName")
              // return@forEach ends only this lambda call, so the loop goes on with the next
              // portal, like continue.
              return@forEach
            }

            val basicInfoEntry = databaseRepository.getBasicInfoByFileName(fileName)

            if (basicInfoEntry == null) {
              TLog.printWarning("Skipping account $fileName - BasicInfo not found")
              return@forEach
            }

            val username: String = basicInfoEntry.username
            val portalId = basicInfoEntry.getPortalId()
            val userId = basicInfoEntry.getProfile()?.getPersonal_details()?.id

            // Validate required fields
            if (portalId == null || portalId.toLong() <= 0L) {
              TLog.printWarning("Skipping account $fileName - Invalid portalID: $portalId")
              return@forEach
            }
            
            // Both ids must be positive before they are narrowed with toInt() for the use cases.
            if (userId == null || userId <= 0) {
              TLog.printWarning("Skipping account $fileName - Invalid userID: $userId")
              return@forEach
            }

            val portalUrl = basicInfoEntry.portalURL
            val portalName: String = basicInfoEntry.portalName
            // For first name "Ana" and an empty last name, trim gives "Ana". If both names are
            // empty, the result is "", which ifEmpty passes on as null.
            val fullName = "${basicInfoEntry.firstName} ${basicInfoEntry.lastName}".trim()

            if (portalUrl.isNullOrEmpty()) {
              TLog.printWarning("Skipping account $fileName - Missing portalURL")
              return@forEach
            }

            // If the account is already logged in, then migrate it using AddAndSelectAccountUseCase
            if (username == currentLoggedInUsername) {
              // Positional: username, user id, portal id, portal URL, portal name, full name.
              addAndSelectAccountUseCase.execute(
                username,
                userId.toInt(),
                portalId.toInt(),
                portalUrl,
                portalName,
                fullName.ifEmpty { null }
              )
            } else {
              // Same arguments as the select path, so other accounts are registered without
              // changing the current selection.
              addAccountUseCase.execute(
                username,
                userId.toInt(),
                portalId.toInt(),
                portalUrl,
                portalName,
                fullName.ifEmpty { null }
              )
            }

            // Migrate token
            val refreshToken = basicInfoEntry.refreshToken
            val bearerToken = basicInfoEntry.token
            // Tokens migrate only when both are non-empty. The account stays registered even when
            // its tokens are skipped, and the token is keyed by username.
            if (!refreshToken.isNullOrEmpty() && !bearerToken.isNullOrEmpty()) {
              val authToken = basicInfoEntry.toAuthToken()
              authTokenStorageRepository.saveToken(username, authToken)
            } else {
              TLog.printWarning("Skipping token migration for $fileName - No valid tokens")
            }

          } catch (ex: Exception) {
            // The catch sits inside the loop so one bad entry does not stop the others. It names
            // the portal from pddPortal because basicInfoEntry may never have been read.
            crashlyticsLogger.logException(
              ex,
              "MigrateAccountInformationHelper: Failed to process account/token for ${pddPortal.abbrevEmpName} on portal ${pddPortal.portalName}",
              FEATURE_NAME
            )
            TLog.logException(ex)
          }
        }

        // Mark migration as complete regardless of individual account failures
        accountMigrationCache.isAccountMigrated = true
        // Accounts that were skipped or threw are not retried on later calls, because both flags
        // are now set.
        accountMigrationCache.isTokenMigrated = true

      } catch (ex: Exception) {
        // The exception reaches the caller of execute, and the flags keep their old values, so a
        // later call repeats the pass.
        crashlyticsLogger.logException(
          ex,
          "MigrateAccountInformationHelper: Critical migration failure",
          FEATURE_NAME
        )
        TLog.logException(ex)
        // Don't mark as complete if we had a critical failure
        throw ex
      }
    }
  }

  private companion object {
    /**
     * Tag passed with every crash log from this helper.
     */
    const val FEATURE_NAME = "AndroidAccountMigration"
  }
}

/**
 * Converts BasicInfo database entry to AuthToken for secure storage.
 * Any "Bearer " prefix is stripped from the stored tokens.
 */
private fun BasicInfo.toAuthToken(): AuthToken {
  // A null token becomes "", and "Bearer abc " becomes "abc".
  val cleanedToken = (token ?: "").removePrefix("Bearer ").trim()
  val expireTime = tokenExpires
  val currentTime = Date().time
  // With tokenExpires 1,000,000 ms and now 940,000 ms, 60,000 ms remain, so expiresIn is 60. A
  // past expiry gives 0.
  val tokenExpiresIn = if (expireTime > currentTime) expireTime - currentTime else 0L

  // Integer division by 1000 drops leftover milliseconds from both the remaining time and the
  // absolute expiry.
  return AuthToken(
    accessToken = cleanedToken,
    refreshToken = refreshToken ?: "",
    // Convert milliseconds to seconds
    expiresIn = tokenExpiresIn / 1000,
    expirationTimestamp = expireTime / 1000,
    tokenType = "Bearer",
    idToken = openIdAccessToken?.removePrefix("Bearer ")?.trim() ?: "",
    // The legacy bearer token is the platform's own token.
    platformAccessToken = cleanedToken
  )
}
