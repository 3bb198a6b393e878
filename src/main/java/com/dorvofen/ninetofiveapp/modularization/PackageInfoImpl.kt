package com.dorvofen.ninetofiveapp.modularization

import android.content.Context
import com.dorvofen.biz.modularisation.PackageInfo
import org.koin.core.context.GlobalContext
import planday.domain.general.GeneralRepository

/**
 * Answers about the installed app package.
 */
class PackageInfoImpl : GeneralRepository, PackageInfo {

    /**
     * The version name of the installed app, or "" when the package manager has none.
     */
    override fun getVersionName(): String {
        val context = GlobalContext.get().get<Context>()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
