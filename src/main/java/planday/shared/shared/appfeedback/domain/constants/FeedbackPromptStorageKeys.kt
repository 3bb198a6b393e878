package planday.shared.shared.appfeedback.domain.constants

/** Storage keys used for the feedback prompt. */
object FeedbackPromptStorageKeys
