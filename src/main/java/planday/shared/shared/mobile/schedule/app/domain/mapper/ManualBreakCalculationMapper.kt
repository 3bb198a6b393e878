package planday.shared.shared.mobile.schedule.app.domain.mapper
