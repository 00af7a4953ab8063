/*
 * Holds one int resource constant; the private constructor blocks instantiation.
 */
package com.blankj.utilcode;

public final class R$drawable {
  public static final int utils_toast_bg = 2131232369;

  private R$drawable() {
  }
}
