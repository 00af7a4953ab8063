/*
 * Holds four int view-id constants with consecutive values; the private constructor blocks
 * instantiation, so they are read statically.
 */
package com.blankj.utilcode;

public final class R$id {
  public final static int utvBottomIconView = 2131363387;

  public final static int utvLeftIconView = 2131363388;

  public final static int utvRightIconView = 2131363389;

  public final static int utvTopIconView = 2131363390;

  private R$id() {
  }
}
