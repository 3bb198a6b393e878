package planday.shared.shared.authentication.data.response
