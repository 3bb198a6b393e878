/*
 * Builds an error message on demand that pairs a parsing operation's expected text with the slice
 * of input found at a position; nothing is computed until invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class ExpectedMismatchMessage implements Function0 {
    public final int length;
    public final CharSequence input;
    public final PlainStringParserOperation operation;
    public final int position;

    public ExpectedMismatchMessage(PlainStringParserOperation operation, CharSequence input,
                                    int position, int length) {
        this.operation = operation;
        this.input = input;
        this.position = position;
        this.length = length;
    }

    @Override
    public final Object invoke() {
        String expected = this.operation.getString();
        int i = this.position;
        // The slice is exclusive at end, so position 3 with length 2 gives end 6 and yields the
        // characters at indices 3, 4 and 5; subSequence throws if end passes the input length.
        int end = this.length + i + 1;
        return "Expected " + expected + " but got " + this.input.subSequence(i, end).toString();
    }
}
