package planday.domain.mobilepeopleapp.entities

interface FormPermissionsEntity {
}
