package planday.shared.shared.appfeedback.domain.repository
