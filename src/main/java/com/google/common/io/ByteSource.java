/*
 * Nested byte source types each override toString with a text shaped like a ByteSource factory
 * call; the empty source extends the array-backed one but replaces its text.
 */
package com.google.common.io;

import com.google.common.base.Ascii;

@ElementTypesAreNonnullByDefault
public abstract class ByteSource {

  public class AsCharSource extends CharSource {

    @Override
    public final String toString() {
      throw null;
    }
  }

  public final class SlicedByteSource extends ByteSource {

    @Override
    public final String toString() {
      throw null;
    }
  }

  public static final class ConcatenatedByteSource extends ByteSource {

    @Override
    public final String toString() {
      // The inner "null" is a string literal, so this always returns the fixed text
      // ByteSource.concat(null).
      return "ByteSource.concat(" + "null" + ")";
    }
  }

  /**
   * A byte source that reads from a byte array.
   */
  public static class ByteArrayByteSource extends ByteSource {

    @Override
    public String toString() {
      return "ByteSource.wrap("
          + Ascii.d(BaseEncoding.b.a(0, null))
          + ")";
    }
  }

  /**
   * Overriding toString here keeps the inherited wrap(...) text from being used for this subtype.
   */
  public static final class EmptyByteSource extends ByteArrayByteSource {

    @Override
    public final String toString() {
      return "ByteSource.empty()";
    }
  }
}
