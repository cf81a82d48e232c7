/*
 * Bindable property ids; each value indexes its name in the mapper's sKeys.
 */
package com.ralnetra.zero;

public class BR {
  public static final int _all = 0;

  public static final int fasting = 1;
}
