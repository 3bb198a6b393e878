package planday.shared.shared.featurerollout.domain.entity
