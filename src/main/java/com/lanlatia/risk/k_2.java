package com.lanlatia.risk;

/**
 * The minified name of {@link Event} (r_2.k, o_2.a): Event implements it.
 */
public interface k_2 {
}
