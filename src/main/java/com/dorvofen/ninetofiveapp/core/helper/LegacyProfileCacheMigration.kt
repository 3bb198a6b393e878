package com.dorvofen.ninetofiveapp.core.helper

import com.google.gson.Gson
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.profile.BPUserProfile
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.profile.domain.usecase.MigrateLegacyUserProfileUseCase
import planday.util.extensions.extensions.checkResult
import planday.util.logger.TLog

/**
 * Seeds the profile store of the current account with the legacy profile cached in [BasicInfo]
 * ([BPUserProfile] serialized to JSON) through [MigrateLegacyUserProfileUseCase], without
 * calling the network. Failures are only logged.
 */
class LegacyProfileCacheMigration(
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    private val migrateLegacyUserProfileUseCase: MigrateLegacyUserProfileUseCase,
) {

    /**
     * A missing cached profile returns before runCatching, so nothing is logged for it.
     */
    suspend fun execute(basicInfo: BasicInfo) {
        val legacyProfile = basicInfo.profile ?: return
        runCatching {
            // A missing account, account id or JSON ends the block as a success, so these skips
            // are silent too.
            val account = getCurrentAccountUseCase.execute() ?: return@runCatching
            val accountId = account.accountId ?: return@runCatching
            val profileJson = legacyProfile.toAdjustedProfileJson() ?: return@runCatching
            migrateLegacyUserProfileUseCase(accountId.toString(), profileJson)
        }.checkResult().onFailure { error ->
            TLog.logThrowable(error)
        }
    }

    /**
     * Serializes the profile and subtracts one from `portal.schedule.first_day_of_week`
     * before it is stored.
     */
    private fun BPUserProfile.toAdjustedProfileJson(): String? {
        val tree = Gson().toJsonTree(this)
        // A non-object tree cannot hold `portal`, so the migration is skipped.
        if (!tree.isJsonObject) return null

        val rootObject = tree.asJsonObject
        val schedule = rootObject.getAsJsonObject("portal")?.getAsJsonObject("schedule")
        // A JSON null counts as absent. A non-numeric value makes asInt throw, and the exception
        // is caught and logged in execute.
        val firstDayValue = schedule?.get("first_day_of_week")
            ?.takeIf { !it.isJsonNull }
            ?.asInt

        // The key is only rewritten when it held a number, e.g. 1 is stored as 0.
        if (firstDayValue != null) {
            schedule?.addProperty("first_day_of_week", firstDayValue - 1)
        }

        return rootObject.toString()
    }

}
