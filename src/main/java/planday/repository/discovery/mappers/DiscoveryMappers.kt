package planday.repository.discovery.mappers
