/*
 * Declares a Kotlin suspend-style method a that takes a RiskEvent list and a continuation.
 */
package com.lanlatia.risk;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface o_2 {
  Object a(List<RiskEvent> events, Continuation<? super Unit> continuation);
}
