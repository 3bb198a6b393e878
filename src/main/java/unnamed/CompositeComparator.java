/*
 * Implements several orderings in one Comparator, picking by kind how to use the captured
 * argument. Kind 0 compares by a list of key selectors in turn, and kind 1 orders MaterialButtons
 * within their group. Kinds 2 to 5 and the default delegate to a captured function or to a static
 * comparator on a service class. The argument's runtime type must match the kind, or compare
 * throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService;
import com.dorvofen.ninetofiveapp.core.biz.SystemService;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeComparator implements Comparator {
    /**
     * Holds a selector array, a button group or a function, depending on kind.
     */
    public final Object argument;
    public final int kind;

    public CompositeComparator(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int invokeComparator;
        int i = this.kind;
        Object obj3 = this.argument;
        switch (i) {
            case 0:
                // Stays 0 when the selector array is empty, so every pair then compares equal.
                int i2 = 0;
                for (Function1 selector : (Function1[]) obj3) {
                    // Kotlin's compareValues orders null before any non-null value. The first
                    // selector giving a non-zero result decides, so equal first keys fall through
                    // to the second selector.
                    int compareValues = ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    i2 = compareValues;
                    if (compareValues != 0) {
                        break;
                    }
                }
                return i2;
            case 1:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                int i3 = MaterialButtonGroup.F;
                Boolean valueOf = Boolean.valueOf(materialButton.K);
                Boolean valueOf2 = Boolean.valueOf(materialButton2.K);
                MaterialButtonGroup materialButtonGroup = (MaterialButtonGroup) obj3;
                materialButtonGroup.getClass();
                // Boolean ordering puts false before true, so buttons whose K is false come first.
                // Ties fall to pressed state, where unpressed comes first, and then to position in
                // the group.
                int compareTo = valueOf.compareTo(valueOf2);
                if (compareTo == 0) {
                    Boolean valueOf3 = Boolean.valueOf(materialButton.isPressed());
                    Boolean valueOf4 = Boolean.valueOf(materialButton2.isPressed());
                    compareTo = valueOf3.compareTo(valueOf4);
                    if (compareTo == 0) {
                        // Child index breaks the last tie. For example, two unpressed buttons with
                        // equal K at indices 3 and 1 compare as positive, placing index 1 first.
                        compareTo = Integer.compare(materialButtonGroup.indexOfChild(materialButton), materialButtonGroup.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
            case 2:
                // The captured function's numeric result is used directly as the comparison sign.
                return ((Number) ((DispatchLambda5) obj3).invoke(obj, obj2)).intValue();
            case 3:
                invokeComparator = ScheduleService.invokeComparator((ScheduleItemKeyLambda) obj3, obj, obj2);
                return invokeComparator;
            case 4:
                invokeComparator = ScheduleService.invokeSecondComparator((ScheduleItemKeyLambda) obj3, obj, obj2);
                return invokeComparator;
            case 5:
                Function2 function2 = (Function2) obj3;
                Comparator[] comparators = SemanticsSortKt.a;
                return ((Number) function2.invoke(obj, obj2)).intValue();
            default:
                invokeComparator = SystemService.invokeComparator((TabItemKeyLambda) obj3, obj, obj2);
                return invokeComparator;
        }
    }
}
