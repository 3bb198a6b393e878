/*
 * Callback fired when navigating back to the message list.
 */
package planday.domain.messages

interface OnNavigateBackToMessageListListener {
    fun onNavigateBack()
    
}
