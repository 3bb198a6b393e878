/*
 * Abstract base for Kotlin Function3 implementations that declares no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class ComposeFunction3Base implements Function3 {
}
