package planday.shared.shared.discovery.data.network.mapper
