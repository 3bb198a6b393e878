/*
 * Opens the SMS composer; the back-to-list listener may be null.
 */
package planday.domain.messages.usecases

import planday.domain.messages.OnNavigateBackToMessageListListener

interface GoToComposeSMS {
    fun openComposeSms(onNavigateBackListener: OnNavigateBackToMessageListListener?)
}
