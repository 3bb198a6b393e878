/*
 * Adapts three different per-item actions to Consumer, chosen by mode. Modes 0 and 1 append each
 * string to a shared StringBuilder through FastDateParser.c with a '|' separator. The default mode
 * registers the held Processor under each accepted key in ArchUtils' static map.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.arch.Processor;
import org.apache.commons.lang3.time.FastDateParser;

public final class DispatchingConsumer implements Consumer {
    public final Object target;

    public DispatchingConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    public final int mode;
    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 places the separator after each item and mode 1 before it. For items a
                // then b, mode 0 puts a '|' after a and after b, while mode 1 puts one before a
                // and before b.
                FastDateParser.c((StringBuilder) this.target, (String) obj);
                ((StringBuilder) this.target).append('|');
                return;
            case 1:
                FastDateParser.c(((StringBuilder) this.target).append('|'), (String) obj);
                return;
            default:
                String str = (String) obj;
                Processor processor = (Processor) this.target;
                HashMap hashMap = ArchUtils.a;
                // The check comes before put, so a duplicate key throws and leaves the first
                // Processor mapped.
                if (hashMap.containsKey(str)) {
                    throw new IllegalStateException(ToStringHelper.concat("Key ", str, " already exists in processor map"));
                }
                hashMap.put(str, processor);
                return;
        }
    }
}
