package planday.repository.avatar.mappers
