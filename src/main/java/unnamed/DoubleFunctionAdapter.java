/*
 * Lets a Kotlin Function1 act as a DoubleUnaryOperator by boxing the double, invoking the function
 * and reading the result back as a Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int mode;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        // Every mode, including 0, performs the same conversion; a result that is not a Number
        // throws ClassCastException, and a null result throws NullPointerException.
        switch (this.mode) {
            default: {
                return ((Number)this.function.invoke((Object)value)).doubleValue();
            }
            case 0: 
        }
        return ((Number)this.function.invoke((Object)value)).doubleValue();
    }
}
