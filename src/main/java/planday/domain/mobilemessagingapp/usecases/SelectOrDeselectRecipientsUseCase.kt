package planday.domain.mobilemessagingapp.usecases

/**
 * Declares no members or state.
 */
class SelectOrDeselectRecipientsUseCase {
}
