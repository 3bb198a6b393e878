package com.dorvofen.ninetofiveapp.core

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.SubHeaderItemRepository
import com.dorvofen.ninetofiveapp.models.data.RSubHeaderItem
import org.json.JSONObject
import planday.util.logger.TLog

/**
 * Saving sub-header items goes straight to the repository. Job refresh and profile sync go through
 * one controller that lives as long as this instance.
 */
class PDCommonServiceImpl {
    val jobController = BasicPlandayJobController()
    fun saveSubHeaderItem(r: RSubHeaderItem?) {
        DatabaseManager.getRepository(SubHeaderItemRepository::class.java).save(r)
    }

    fun refreshJob(userId: Long) {
        TLog.printDebug()
        jobController.refresh(userId)
    }

    fun syncProfile(profile: JSONObject, priority: Boolean) {
        jobController.syncProfile(profile, priority)
    }
}
