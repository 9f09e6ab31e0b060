/*
 * Holds two public integer constants and nothing else.
 */
package com.google.android.play.core.review.Feaq.ongfgfzxhxofehohxzhxzgf;

public final class mvbvsallrsmmmabqbyubmvspwabys {

  public static final int AWKCUXNOOR = 166919074;

  public static final int RWHJUTMNQM = -141631775;

}
