package com.dorvofen.ninetofiveapp.core.network.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import androidx.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import unnamed.NullableBodyConverter;

/** Converter factory that yields null for empty response bodies instead of handing them to the next converter. */
public class NullOnEmptyConverterFactory extends Converter.Factory {
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    final Converter<ResponseBody, ?> delegate;
    // Passing this factory makes Retrofit skip it and return the converter it would use next, so
    // the factory never wraps itself.
    delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
    return new NullableBodyConverter(delegate, 1);
  }

  @Nullable
  public static Object convertNullOnEmpty(Converter<ResponseBody, ?> delegate, ResponseBody body) {
    try {
      return convertIfNotEmpty(delegate, body);
    } catch (Throwable thrown) {
      // Checked exceptions from the delegate, such as IOException, propagate unwrapped even though
      // this method declares none.
      throw rethrowUnchecked(thrown);
    }
  }

  @Nullable
  private static Object convertIfNotEmpty(Converter<ResponseBody, ?> delegate, ResponseBody body) throws IOException {
    // OkHttp reports -1 for an unknown length, so only a body declared as zero bytes yields null;
    // unknown-length bodies still reach the delegate.
    if (body.contentLength() == 0) return null;
    return delegate.convert(body);
  }

  /** Rethrows the given throwable unchanged, including checked exceptions such as IOException. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
