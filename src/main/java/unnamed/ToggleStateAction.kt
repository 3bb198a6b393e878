package unnamed

import kotlin.jvm.internal.Ref

class ToggleStateAction(
    val isCardVisible: Ref.BooleanRef,
    val onVisibilityToggled: Function1<Boolean, Any?>,
    val kind: Int,
) : Function0<Unit> {
  // Every kind flips the flag and reports the new value.
  override fun invoke() {
    // The shared Ref is flipped in place first, so the callback gets the new value.
    isCardVisible.element = !isCardVisible.element
    onVisibilityToggled.invoke(isCardVisible.element)
  }

}
