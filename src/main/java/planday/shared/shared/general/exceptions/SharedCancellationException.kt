/*
 * It extends the JVM CancellationException, so coroutines treat throwing it as cancellation rather
 * than failure.
 */
package planday.shared.shared.general.exceptions

import java.util.concurrent.CancellationException

class SharedCancellationException(): CancellationException()
