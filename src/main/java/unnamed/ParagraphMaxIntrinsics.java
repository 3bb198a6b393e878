/*
 * Scans the entries of the given MultiParagraphIntrinsics list `e` and returns, as a boxed Float,
 * the largest per-entry value found. Variant 0 compares each entry's a.c() and any other variant
 * compares a.i.c(). The scan is a single pass that keeps the best entry so far. An empty list
 * yields 0.0f rather than an error.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ParagraphMaxIntrinsics implements Function0 {
    /**
     * 0 selects a.c() on each entry; any other value selects a.i.c().
     */
    public final int variant;
    public final MultiParagraphIntrinsics intrinsics;

    public ParagraphMaxIntrinsics(MultiParagraphIntrinsics multiParagraphIntrinsics, int variant) {
        this.variant = variant;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.intrinsics;
        switch (variant) {
            case 0:
                ArrayList arrayList = multiParagraphIntrinsics.e;
                Object next = null;
                // With an empty list, `next` stays null and the result falls back to 0.0f below.
                if (!arrayList.isEmpty()) {
                    Object best = arrayList.get(0);
                    // The first entry seeds the best and the loop starts at index 1, so a
                    // one-entry list returns that entry's value with no comparison.
                    float bestValue = ((ParagraphIntrinsicInfo) best).a.c();
                    int lastIndex = CollectionsKt.getLastIndex(arrayList);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = arrayList.get(index);
                            float candidateValue = ((ParagraphIntrinsicInfo) candidate).a.c();
                            // The best is replaced only on a strictly greater value, so ties keep
                            // the earliest entry; for example, values 3.0, 7.5 and 7.5 keep the
                            // entry at index 1. Float.compare ranks NaN above every number, so a
                            // NaN entry wins and nothing later displaces it.
                            if (Float.compare(bestValue, candidateValue) < 0) {
                                best = candidate;
                                bestValue = candidateValue;
                            }
                            // The exit test comes after the comparison so that the entry at the
                            // last index, size minus one, is still compared.
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    next = best;
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) next;
                // The value is read again from the winning entry instead of reusing bestValue;
                // both come from the same call.
                return Float.valueOf(paragraphIntrinsicInfo != null ? paragraphIntrinsicInfo.a.c() : 0.0f);
            default:
                // Mirrors case 0, using each entry's a.i.c() instead of a.c(), with the same tie
                // rule and NaN ranking.
                ArrayList arrayList2 = multiParagraphIntrinsics.e;
                Object next2 = null;
                if (!arrayList2.isEmpty()) {
                    Object best2 = arrayList2.get(0);
                    float bestValue2 = ((ParagraphIntrinsicInfo) best2).a.i.c();
                    int lastIndex2 = CollectionsKt.getLastIndex(arrayList2);
                    if (1 <= lastIndex2) {
                        int index2 = 1;
                        while (true) {
                            Object candidate2 = arrayList2.get(index2);
                            float candidateValue2 = ((ParagraphIntrinsicInfo) candidate2).a.i.c();
                            if (Float.compare(bestValue2, candidateValue2) < 0) {
                                best2 = candidate2;
                                bestValue2 = candidateValue2;
                            }
                            if (index2 == lastIndex2) {
                                break;
                            }
                            index2++;
                        }
                    }
                    next2 = best2;
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) next2;
                // The same 0.0f fallback applies when the list is empty.
                return Float.valueOf(paragraphIntrinsicInfo2 != null ? paragraphIntrinsicInfo2.a.i.c() : 0.0f);
        }
    }
}
