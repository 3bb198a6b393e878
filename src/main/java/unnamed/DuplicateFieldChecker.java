/*
 * Checks, one token at a time, that no two DateTimeTokens in a list share a field. Fields are
 * collected in a shared HashSet, and a repeat throws IllegalArgumentException.
 */
package unnamed;

import com.ethlo.time.token.DateTimeToken;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Consumer;

public final class DuplicateFieldChecker implements Consumer {
    /**
     * Filled across calls, so one instance serves a single token list. Reusing it would flag
     * fields seen in an earlier list.
     */
    public final HashSet tokenFields;
    public final DateTimeToken[] tokens;

    public DuplicateFieldChecker(HashSet hashSet, DateTimeToken[] dateTimeTokenArr) {
        this.tokenFields = hashSet;
        this.tokens = dateTimeTokenArr;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        DateTimeToken dateTimeToken = (DateTimeToken) obj;
        // add returns false for a field already present. Tokens with a null field are skipped, so
        // any number of them may appear.
        if (dateTimeToken.getField() != null && !this.tokenFields.add(dateTimeToken.getField())) {
            throw new IllegalArgumentException("Duplicate field " + dateTimeToken.getField() + " in list of tokens: " + Arrays.toString(this.tokens));
        }
    }
}
