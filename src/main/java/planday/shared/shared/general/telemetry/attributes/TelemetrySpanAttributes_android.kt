package planday.shared.shared.general.telemetry.attributes
