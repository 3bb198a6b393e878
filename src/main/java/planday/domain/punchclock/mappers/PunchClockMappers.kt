package planday.domain.punchclock.mappers
