/*
 * A fixed answer for tests that always reports 24-hour format, whatever the device says.
 */
package planday.util.extensions.usecase

class GetIs24HoursFormatUseCaseTestImpl : GetIs24HoursFormatUseCase {

    override fun execute(): Boolean {
        return true
    }

}
