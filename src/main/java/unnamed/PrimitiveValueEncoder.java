/*
 * Encodes either a String or a Boolean into a Firebase encoder context, chosen by kind: 0 adds the
 * value as a String and any other kind adds it as a Boolean.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class PrimitiveValueEncoder implements com.google.firebase.encoders.ValueEncoder {
    public final int kind;

    public PrimitiveValueEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object value, Object contextObject) throws IOException {
        int i = this.kind;
        // The value is cast without a check, so a value of the wrong type for kind throws
        // ClassCastException.
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) contextObject;
        UnsupportedTypeEncoder unsupportedTypeEncoder = JsonDataEncoderBuilder.e;
        switch (i) {
            case 0:
                valueEncoderContext.add((String) value);
                return;
            default:
                valueEncoderContext.add((Boolean) value);
                return;
        }
    }
}
