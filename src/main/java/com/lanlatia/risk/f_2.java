/*
 * Holds the string constant b and a single shared instance a.
 */
package com.lanlatia.risk;

public final class f_2 {

  public static final String b = "1.0.9";

  public static final f_2 a = new f_2();
}
