package planday.shared.shared.general.network
