/*
 * Declares one no-argument stop method with no return value for implementers.
 */
package com.lanlatia.risk;

public interface Stoppable {
  void stop();
}
