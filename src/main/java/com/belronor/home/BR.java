/*
 * Declares the one binding variable id, _all, with value 0.
 */
package com.belronor.home;

public class BR {
  public static final int _all = 0;
}
