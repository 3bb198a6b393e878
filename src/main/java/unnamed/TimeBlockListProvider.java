/*
 * Builds one of three values from a stored list, chosen by variant. Variant 0 gives a
 * TimeBlockList of at most the first five items with an empty byte string. Variant 1 gives the
 * classifier of the first item read as a KType. Any other variant gives a sublist that drops one
 * empty leading string and one empty trailing string.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import planday.shared.shared.mobile.schedule.app.data.proto.TimeBlockList;

public final class TimeBlockListProvider implements Function0 {
    public final int variant;
    public final ArrayList items;

    public TimeBlockListProvider(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new TimeBlockList(CollectionsKt.take(this.items, 5), okio.ByteString.EMPTY);
            case 1:
                // Throws IndexOutOfBoundsException when the list is empty; in this branch the
                // items must be KType values.
                KType firstType = (KType) this.items.get(0);
                return firstType.getClassifier();
            default:
                ArrayList arrayList = this.items;
                if (arrayList.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                // Start is 1 only when the first element is empty and more than one element
                // exists.
                int start = (((CharSequence) CollectionsKt.first(arrayList)).length() == 0)
                        && arrayList.size() > 1 ? 1 : 0;
                // End drops one position when the last element is empty.
                int end = ((CharSequence) CollectionsKt.last(arrayList)).length() == 0
                        ? CollectionsKt.getLastIndex(arrayList) : 1 + CollectionsKt.getLastIndex(arrayList);
                // For example, ["", "a", ""] gives start 1 and end 2 and returns ["a"], while a
                // single [""] gives start 0 and end 0, an empty view. The result is a view backed
                // by items.
                return arrayList.subList(start, end);
        }
    }
}
