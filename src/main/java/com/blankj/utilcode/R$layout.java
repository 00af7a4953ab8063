/*
 * Holds one int layout constant; the private constructor blocks instantiation.
 */
package com.blankj.utilcode;

public final class R$layout {
  public static final int utils_toast_view = 2131558836;

  private R$layout() {
  }
}
