package planday.ui.components.feedbacks
