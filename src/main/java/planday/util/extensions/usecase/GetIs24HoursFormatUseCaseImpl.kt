/*
 * Answers from the device's 24-hour clock setting through Android DateFormat, read with the
 * supplied Context on each call.
 */
package planday.util.extensions.usecase

import android.content.Context
import android.text.format.DateFormat

class GetIs24HoursFormatUseCaseImpl(
    private val context: Context,
) :
    GetIs24HoursFormatUseCase {

    override fun execute(): Boolean = DateFormat.is24HourFormat(context)

}
