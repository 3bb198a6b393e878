/*
 * Subtracts each Float it receives from the shared FloatRef and hands the new total to the wrapped
 * function. Both variant branches do the same thing and return Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class FloatSubtractCallback(
    public val floatRef: Ref.FloatRef,
    public val function: Function1<Float, Any?>,
    public val variant: Int,
) : Function1<Any?, Any?> {

    public override fun invoke(argument: Any?): Any {
        val amount: Float

        when (variant) {
            0 -> {

                amount = argument as Float
                // Changing floatRef.element changes the total seen by every holder of the same
                // Ref. For example, 10f minus 2.5f leaves 7.5f, and 7.5f is what function
                // receives.
                floatRef.element -= amount
                val floatRefitem = floatRef.element
                function.invoke(floatRefitem)
                return Unit
            }

            else -> {

                amount = argument as Float
                floatRef.element -= amount
                val floatRefitem = floatRef.element
                function.invoke(floatRefitem)
                return Unit
            }
        }
    }
}
