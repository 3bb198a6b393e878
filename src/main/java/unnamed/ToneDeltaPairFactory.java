/*
 * Function over a DynamicScheme that, by kind, either returns the result of one
 * MaterialDynamicColors accessor or calls two accessors and returns a new ToneDeltaPair.
 * MaterialDynamicColors is the only state the function reads. The argument must be a DynamicScheme
 * or null, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class ToneDeltaPairFactory implements Function {
    /**
     * Kinds 4, 5, 6, 8, 10, 11, 12 and 14 return one accessor's result directly. Kinds 0, 1, 2, 3,
     * 7, 9, 13 and every value reaching default, such as 15 or -1, take the pair branch.
     */
    public final int kind;
    public final MaterialDynamicColors materialDynamicColors;
    
    public final Object apply(Object value) {
        // Several kinds share a body: 0 and 3 call g then f, 1 and 7 call k then j, 2 and 9 call i
        // then h, and 13 matches default with b then a.
        switch(this.kind) {
            case 0: 
                DynamicScheme it = (DynamicScheme)value;
                this.materialDynamicColors.g();
                this.materialDynamicColors.f();
                TonePolarity polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 1: 
                it = (DynamicScheme)value;
                this.materialDynamicColors.k();
                this.materialDynamicColors.j();
                polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 2: 
                it = (DynamicScheme)value;
                this.materialDynamicColors.i();
                this.materialDynamicColors.h();
                polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 3: 
                it = (DynamicScheme)value;
                this.materialDynamicColors.g();
                this.materialDynamicColors.f();
                polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 4: 
                it = (DynamicScheme)value;
                // Each single-accessor kind mirrors half of a pair kind. For example, 4 returns f
                // and 6 returns g, the two accessors that kind 0 calls in the order g, f.
                return this.materialDynamicColors.f();
            case 5: 
                it = (DynamicScheme)value;
                return this.materialDynamicColors.a();
            case 6: 
                it = (DynamicScheme)value;
                return this.materialDynamicColors.g();
            case 7: 
                it = (DynamicScheme)value;
                this.materialDynamicColors.k();
                this.materialDynamicColors.j();
                polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 8: 
                it = (DynamicScheme)value;
                return this.materialDynamicColors.h();
            case 9: 
                it = (DynamicScheme)value;
                this.materialDynamicColors.i();
                this.materialDynamicColors.h();
                polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 10: 
                it = (DynamicScheme)value;
                return this.materialDynamicColors.j();
            case 11: 
                it = (DynamicScheme)value;
                return this.materialDynamicColors.k();
            case 12: 
                it = (DynamicScheme)value;
                return this.materialDynamicColors.i();
            case 13: 
                it = (DynamicScheme)value;
                this.materialDynamicColors.b();
                this.materialDynamicColors.a();
                polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 14: 
                it = (DynamicScheme)value;
                return this.materialDynamicColors.b();
            default: 
                it = (DynamicScheme)value;
                this.materialDynamicColors.b();
                this.materialDynamicColors.a();
                polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
        }
    }

    public ToneDeltaPairFactory(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
        this.materialDynamicColors = materialDynamicColors;
        
    }
}
