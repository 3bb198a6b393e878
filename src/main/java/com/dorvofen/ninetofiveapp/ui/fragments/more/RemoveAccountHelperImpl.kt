/*
 * Implements RemoveAccountHelper by handing removal to the application's shared job controller,
 * which runs an AccountRemovalTask built with that same controller and account.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.more

import com.dorvofen.biz.modularisation.RemoveAccountHelper
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.AccountRemovalTask

class RemoveAccountHelperImpl : RemoveAccountHelper {

    override fun removeAccount(account: String) {
        PlandayApplication.commonService.jobController
            .executeTask(AccountRemovalTask(PlandayApplication.commonService.jobController, account)::execute)
    }

}
