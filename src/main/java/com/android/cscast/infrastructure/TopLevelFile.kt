/*
 * Declares one compile-time string constant, TAG_CPS, at the package's top level.
 */
package com.android.cscast.infrastructure

const val TAG_CPS = "C_P_S"
