package planday.domain.language
