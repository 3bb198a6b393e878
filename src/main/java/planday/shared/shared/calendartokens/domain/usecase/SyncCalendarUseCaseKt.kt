package planday.shared.shared.calendartokens.domain.usecase
