/*
 * Adds the second argument into the first, with kind choosing how. Kind 0 records a pair of
 * distinct classes in ClassUtils.c, keyed by the target. Kinds 1, 2 and 3 add to an ImmutableSet,
 * ImmutableRangeSet or ImmutableList builder, and any other kind calls add on a plain List. Kind 2
 * passes the range through Preconditions.d before appending it to builder.a.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.ClassUtils;

public final class GuavaBuilderConsumer implements BiConsumer {
    public final int kind;

    public GuavaBuilderConsumer(int type) {
        this.kind = type;
    }

    @Override
    public final void accept(Object first, Object second) {

        switch (this.kind) {
            case 0:
                Class source = (Class)first;
                Class target = (Class)second;
                // reads the static so ClassUtils is initialized
                HashMap ignored = ClassUtils.a;
                // Equal classes are skipped. A later pair with the same target replaces the
                // earlier source.
                if (!source.equals(target)) {
                    ClassUtils.c.put(target, source);
                }

                return;

            case 1:
                ((ImmutableSet.Builder) first).add(second);
                return;

            case 2:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) first;
                Range range = (Range) second;
                Preconditions.d(range, "range must not be empty, but was %s", !range.i());
                builder.a.add(range);
                return;

            case 3:
                ((ImmutableList.Builder) first).add(second);
                return;

            default:
                ((List) first).add(second);
                return;
        }

    }
}
