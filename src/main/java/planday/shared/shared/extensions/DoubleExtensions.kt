package planday.shared.shared.extensions
