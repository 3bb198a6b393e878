package planday.util.extensions.usecase

/**
 * Holds the 24-hour format check that the time pattern follows.
 */
class GetBestTimePatternUseCaseImpl(
    private val getIs24HourUseCase: GetIs24HoursFormatUseCase,
) : GetBestTimePatternUseCase
