/*
 * Edits the TextFieldBuffer passed to invoke in one of two ways chosen by kind. Kind 0 turns the
 * two stored counts into char spans on either side of the two halves of the buffer's long field e,
 * widening a step to two chars when it would split a surrogate pair. It then passes both spans to
 * ImeEditCommand_androidKt.a. Every other kind treats the two ints as positions, clamps and orders
 * them, and passes them to the buffer's c method.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DeleteSurroundingCommand implements Function1
{
    /**
     * 0 selects the span-counting path. Any other value selects the clamp-and-order path.
     */
    public final int kind;
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor, int kind)
    {
        this.kind = kind;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object input)
    {
        int kind = this.kind;
        int i = 0;
        int lengthAfterCursor = this.lengthAfterCursor;
        int lengthBeforeCursor = this.lengthBeforeCursor;
        TextFieldBuffer fieldBuffer = (TextFieldBuffer)input;
        switch (kind) {
            case 0:
                {
                    // A negative length only goes to InlineClassHelperKt.a here. If execution
                    // continues, that side's loop runs zero times and contributes a count of zero.
                    if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
                        InlineClassHelperKt.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
                    }
                    // Count the chars before the cursor, keeping surrogate pairs whole
                    int deleteBefore = 0;
                    for (int step = 0; step < lengthBeforeCursor; step++) {
                        int next = deleteBefore + 1;
                        long selection = fieldBuffer.e;
                        PartialGapBuffer text = fieldBuffer.b;
                        int rangeConstant = TextRange.c;
                        int selectionStart = (int)(selection >> 32);
                        // Stops at the start of the text. With the high half at 3 and
                        // lengthBeforeCursor 5 and no surrogates, the count reaches 3 on the third
                        // step and the loop ends.
                        if (selectionStart <= next) {
                            deleteBefore = selectionStart;
                            break;
                        }
                        // With the high half at 4, a surrogate pair at indices 2 and 3, and
                        // lengthBeforeCursor 1, the first step sees the pair and sets the count to
                        // 2, so the pair is taken whole.
                        if (Character.isHighSurrogate(text.charAt(selectionStart - next - 1)) && Character.isLowSurrogate(text.charAt(((int)(fieldBuffer.e >> 32)) - next))) {
                            deleteBefore += 2;
                        } else {
                            deleteBefore = next;
                        }
                    }
                    // Count the chars after the cursor, keeping surrogate pairs whole
                    int deleteAfter = 0;
                    for (; i < lengthAfterCursor; i++) {
                        int next = deleteAfter + 1;
                        long selection = fieldBuffer.e;
                        PartialGapBuffer text = fieldBuffer.b;
                        int rangeConstant = TextRange.c;
                        // Stops at the end of the text. With length 5, the low half at 4 and
                        // lengthAfterCursor 3, the first step hits the bound and the count becomes
                        // 1.
                        if ((int)(selection & 0xffffffffL) + next >= text.length()) {
                            deleteAfter = text.length() - (int)(fieldBuffer.e & 0xffffffffL);
                            break;
                        }
                        if (Character.isHighSurrogate(text.charAt((int)(fieldBuffer.e & 0xffffffffL) + next - 1)) && Character.isLowSurrogate(text.charAt((int)(fieldBuffer.e & 0xffffffffL) + next))) {
                            deleteAfter += 2;
                        } else {
                            deleteAfter = next;
                        }
                    }
                    // Delete after the cursor first so the start index stays valid
                    long selection = fieldBuffer.e;
                    int rangeConstant = TextRange.c;
                    int selectionEnd = (int)(selection & 0xffffffffL);
                    ImeEditCommand_androidKt.a(fieldBuffer, selectionEnd, deleteAfter + selectionEnd);
                    // The high half is read from e again after the first call rather than reusing
                    // the earlier read.
                    int selectionStart = (int)(fieldBuffer.e >> 32);
                    ImeEditCommand_androidKt.a(fieldBuffer, selectionStart - deleteBefore, selectionStart);
                    return Unit.INSTANCE;
                }
            default:
                break;
        }
        // Any kind other than 0 reaches this path. When the buffer's i field is non-null, d(null)
        // runs even if the range below turns out empty.
        TextRange textRange = fieldBuffer.i;
        PartialGapBuffer buffer = fieldBuffer.b;
        if (textRange != null) {
            fieldBuffer.d(null);
        }
        // In this path the two stored ints act as positions, not lengths, and each is clamped into
        // 0..length. With length 5, the values 7 and 2 become 5 and 2, so c receives (2, 5).
        int start = RangesKt.coerceIn(lengthBeforeCursor, 0, buffer.length());
        int end = RangesKt.coerceIn(lengthAfterCursor, 0, buffer.length());
        // Equal positions, including two values clamped to the same bound, make no call to c.
        if (start == end) {

        } else if (start < end) {
            fieldBuffer.c(start, end, null);
        } else {
            fieldBuffer.c(end, start, null);
        }

        return Unit.INSTANCE;
    }
}
