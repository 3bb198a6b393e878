package planday.domain.messages.usecases

import planday.features.messages.tablistmessage.NavigateToComposeSmsListener

interface GoToComposeSMS {
    /**
     * The listener lets the SMS compose screen report back to the caller.
     */
    fun openComposeSms(composeSMSListener: NavigateToComposeSmsListener)
}
