/*
 * Adapts a Retrofit converter by kind. Kind 0 passes the response body straight to the delegate;
 * any other kind routes the body and delegate through
 * NullOnEmptyConverterFactory.convertNullOnEmpty. Both paths cast the input to ResponseBody and
 * let an IOException from the conversion propagate.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.network.converter.NullOnEmptyConverterFactory;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class NullableBodyConverter implements Converter
{

    public final int kind;
    public final Converter delegate;

    public NullableBodyConverter(Converter delegate, int kind)
    {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object obj)
        throws IOException
    {
        switch (kind)
        {
        case 0:
            return delegate.convert(((ResponseBody)obj));

        default:
            return NullOnEmptyConverterFactory.convertNullOnEmpty(delegate, (ResponseBody)obj);
        }
    }
}
