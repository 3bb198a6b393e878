package planday.shared.shared.general.telemetry.data
