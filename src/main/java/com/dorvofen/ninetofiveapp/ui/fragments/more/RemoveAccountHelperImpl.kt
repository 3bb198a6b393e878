package com.dorvofen.ninetofiveapp.ui.fragments.more

import com.dorvofen.biz.modularisation.RemoveAccountHelper
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.AccountRemovalTask

class RemoveAccountHelperImpl : RemoveAccountHelper {

    override fun removeAccount(account: String) {
        // Must run before commonService is read on the next line.
        PlandayApplication.initialise()

        // The task gets the same job controller it is submitted to.
        PlandayApplication.commonService.jobController
            .submit(AccountRemovalTask(PlandayApplication.commonService.jobController, account)::execute)
    }

}
