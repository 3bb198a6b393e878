package com.dorvofen.ninetofiveapp.core.helper

import com.dorvofen.biz.modularisation.RealmHelper
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import planday.feature.profile.manageaccounts.helper.UpdateBasicInfo
import planday.repositories.repository_base.network.interfaces.UrlDistributorObservers
import planday.util.logger.TLog

/**
 * Implementation of [UpdateBasicInfo].
 *
 * Primary: create or update the database record for the current account.
 * Secondary: restore BasicInfo from database for the current realm file —
 * resets DatabaseManager state, cancels pending network requests, and
 * notifies the URL distributor observers.
 */
class UpdateBasicInfoImpl(
    private val realmHelper: RealmHelper
) : UpdateBasicInfo {

    override fun onPrimaryAction() {
        // Throws rather than returning, so a missing repository reaches the caller instead of
        // leaving the record unwritten.
        val repo = DatabaseManager.getGlobalRepository(PlandayDatabaseRepository::class.java)
            ?: throw IllegalStateException("PlandayDatabaseRepository not available")
        repo.createOrUpdateRecordForCurrentAccount()
    }

    override fun onSecondaryAction() {
        val repo = DatabaseManager.getGlobalRepository(PlandayDatabaseRepository::class.java)
            ?: throw IllegalStateException("PlandayDatabaseRepository not available")
        val fileName = realmHelper.getEncryptionKey(true)

        val basicInfo = repo.getBasicInfoByFileName(fileName)
        // With no stored record it returns before any reset, leaving BasicInfo, DatabaseManager
        // state and pending requests as they were.
        if (basicInfo == null) {
            TLog.printWarning("No BasicInfo found in database for file: $fileName")
            return
        }

        BasicInfo.updateInstance(basicInfo)

        // BasicInfo is replaced before the reset, cancel and notify steps, so anything they
        // trigger reads the restored instance.
        DatabaseManager.resetState()
        ServerConnectorFactory.cancelAllRequests()
        UrlDistributorObservers.notifyListeners()
    }
}
