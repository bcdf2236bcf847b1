package com.lanlatia.risk;

public interface p_2 {
  /**
   * With a single abstract method, this interface can be supplied as a lambda.
   */
  void a();
}
