/*
 * Rejects every object it is asked to encode. Both kinds throw EncodingException naming the
 * object's canonical class name, and kind 0 first reads JsonDataEncoderBuilder.e.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
    public final int kind;

    public UnsupportedTypeEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object object, Object dataEncoderContext) {
        switch (kind) {
            case 0: {
                UnsupportedTypeEncoder unsupportedTypeEncoder = JsonDataEncoderBuilder.e;
                // A null object throws NullPointerException from getClass instead. A class with no
                // canonical name, such as an anonymous class, puts the text null in the message.
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            }
            default: {
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            }
        }
    }
}
