/*
 * Combines two partial containers, with kind choosing the container type: 0 for ImmutableSet
 * builders, 1 for ImmutableRangeSet builders, 2 or more for plain lists. In cases 1 and above, the
 * first argument is changed in place and returned, with the second argument's contents added after
 * its own.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.stream.Streams;

// Merges the partial results of collectors run in parallel.
public final class CollectorCombiner implements BinaryOperator {
    public final int kind;

    /**
     * Callers pick the kind that matches the container type their collector builds.
     */
    public CollectorCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ImmutableSet.Builder) obj).l((ImmutableSet.Builder) obj2);
            case 1:
                ImmutableRangeSet.Builder target = (ImmutableRangeSet.Builder) obj;
                ImmutableRangeSet.Builder other = (ImmutableRangeSet.Builder) obj2;
                // The second builder's range list is walked in order, so the first builder keeps
                // its ranges first and the other's follow.
                ArrayList<Range> ranges = other.a;
                for (Range range : ranges) {
                    Preconditions.d(range, "range must not be empty, but was %s", !range.i());
                    target.a.add(range);
                }
                return target;
            case 2:
                List list = (List) obj;
                Set characteristics = Streams.ArrayCollector.a;
                // obj2's elements are appended to obj in order, and obj itself is returned.
                list.addAll((List) obj2);
                return list;
            default:
                List combined = (List) obj;
                Set legacyCharacteristics = org.apache.commons.lang3.Streams.ArrayCollector.a;
                combined.addAll((List) obj2);
                return combined;
        }
    }
}
