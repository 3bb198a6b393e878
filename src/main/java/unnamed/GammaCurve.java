package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaCurve implements DoubleFunction {
    // Variant 0 raises to 1 / gamma, any other variant raises to gamma.
    private final int variant;
    /**
     * With gamma 2.2 and x 0.5, variant 0 gives about 0.730 and other variants about 0.218. Under
     * variant 0, a gamma of 0 makes the exponent infinite. NaN input is not clamped and stays NaN.
     */
    private final double gamma;

    public GammaCurve(int variant, double gamma) {
        this.variant = variant;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double x) {
        // Negative input is clamped to zero before the power is applied.
        switch (this.variant) {
            case 0:
                return Math.pow(x < 0.0 ? 0.0 : x, 1.0 / this.gamma);
            default:
                return Math.pow(x < 0.0 ? 0.0 : x, this.gamma);
        }
    }
}
