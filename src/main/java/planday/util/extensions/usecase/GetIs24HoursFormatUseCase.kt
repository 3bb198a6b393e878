/*
 * A single query: whether times should be formatted on a 24-hour clock.
 */
package planday.util.extensions.usecase

interface GetIs24HoursFormatUseCase {
    fun execute(): Boolean
}
