package planday.shared.shared.mobile.timesheet.domain.entities.response
