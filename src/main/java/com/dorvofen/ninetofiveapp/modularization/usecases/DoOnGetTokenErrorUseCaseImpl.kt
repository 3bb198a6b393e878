/*
 * Adapts the documents feature's token-error hook to AuthenticateService by forwarding each call
 * with the fixed flags false and true.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import com.dorvofen.ninetofiveapp.core.biz.AuthenticateService
import planday.features.documents.usecases.DoOnGetTokenErrorUseCase

class DoOnGetTokenErrorUseCaseImpl(
    private val service: AuthenticateService
) : DoOnGetTokenErrorUseCase {
    override fun execute() {
        service.doOnGetTokenError(false, true)
    }

}
