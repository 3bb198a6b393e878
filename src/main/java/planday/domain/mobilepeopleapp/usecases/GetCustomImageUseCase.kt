package planday.domain.mobilepeopleapp.usecases

import java.io.File

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetCustomImageUseCase(
    private val repository: MobilePeopleAppRepository
) {
    /**
     * Downloads the employee's image stored under the custom property and returns the saved file.
     */
    suspend operator fun invoke(employeeId: Long, propertyName: String): File =
        repository.getCustomImage(employeeId, propertyName)
}
