/*
 * Evaluates one of eight transfer curves, chosen by kind, from a captured TransferParameters set.
 * Kinds 0, 1, 4 and 5 hand the value to static ColorSpaces helpers. Kinds 2, 3, 6 and the default
 * compute piecewise power curves inline. Kind 6 and the default solve the branches of kinds 2 and
 * 3 back for the input.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferParametersFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    public TransferParametersFunction(TransferParameters transferParameters, int i) {
        this.kind = i;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double c(double d) {
        int i = this.kind;
        TransferParameters transferParameters = this.parameters;
        switch (i) {
            case 0:
                float[] table = ColorSpaces.a;
                return ColorSpaces.a(transferParameters, d);
            case 1:
                float[] table2 = ColorSpaces.a;
                return ColorSpaces.c(transferParameters, d);
            case 2:
                double d12 = transferParameters.b;
                double d13 = transferParameters.c;
                double d14 = transferParameters.d;
                double d15 = transferParameters.e;
                double d16 = transferParameters.a;
                // Power branch from e upward, linear below. For example, with a=2, b=1, c=0, d=0.5
                // and e=0.5, an input of 0.6 gives 0.36 and an input of 0.4 gives 0.2.
                return d >= d15 ? Math.pow((d12 * d) + d13, d16) : d * d14;
            case 3:
                double d17 = transferParameters.b;
                double d18 = transferParameters.c;
                double d19 = transferParameters.d;
                double d20 = transferParameters.e;
                double d21 = transferParameters.f;
                double d22 = transferParameters.g;
                double d23 = transferParameters.a;
                // Same curve as kind 2, with f added to the power branch and g to the linear one.
                return d >= d20 ? Math.pow((d17 * d) + d18, d23) + d21 : (d19 * d) + d22;
            case 4:
                float[] table3 = ColorSpaces.a;
                return ColorSpaces.b(transferParameters, d);
            case 5:
                float[] table4 = ColorSpaces.a;
                return ColorSpaces.d(transferParameters, d);
            case 6:
                double d34 = transferParameters.b;
                double d45 = transferParameters.c;
                double d35 = transferParameters.d;
                double d36 = transferParameters.e;
                double d37 = transferParameters.a;
                // The threshold is d·e, the linear branch's output at e. With the kind 2 example,
                // 0.36 is at least 0.25 and maps back to 0.6, while 0.2 maps to 0.4.
                return d >= d35 * d36 ? (Math.pow(d, 1.0d / d37) - d45) / d34 : d / d35;
            default:
                double d38 = transferParameters.b;
                double d39 = transferParameters.c;
                double d40 = transferParameters.d;
                double d41 = transferParameters.e;
                double d42 = transferParameters.f;
                double d43 = transferParameters.g;
                double d44 = transferParameters.a;
                // Subtracts f or g before undoing the power or linear step, with the same d·e
                // threshold as kind 6.
                return d >= d41 * d40 ? (Math.pow(d - d42, 1.0d / d44) - d39) / d38 : (d - d43) / d40;
        }
    }
}
