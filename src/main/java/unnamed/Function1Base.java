/*
 * Empty abstract base for classes implementing Kotlin's one-argument function interface.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Function1Base implements Function1 {}
