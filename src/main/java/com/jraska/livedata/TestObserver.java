package com.jraska.livedata;

import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

/**
 * Observer and Consumer whose callbacks always throw a NullPointerException, because of throw
 * null, as soon as they receive any value.
 */
public final class TestObserver<T> implements Observer<T> {

  @Override
  public void onChanged(T t) {
    throw null;
  }

  public static final class Map<T, N> implements Consumer<T> {
    @Override
    public void accept(T t) {
      throw null;
    }
  }
}
