package planday.domain.mobilepeopleapp.entities

interface PeoplePagingEntity
