/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.lanlatia.risk;

public final class t_2 {}
