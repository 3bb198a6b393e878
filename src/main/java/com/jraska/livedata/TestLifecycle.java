/*
 * LifecycleOwner whose getLifecycle always returns null.
 */
package com.jraska.livedata;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class TestLifecycle implements LifecycleOwner {

  @Override
  public Lifecycle getLifecycle() {
    return null;
  }
}
