/*
 * Declares string, UUID and boolean getters and setters with no implementation.
 */
package com.lanlatia.risk;

import java.util.UUID;

public interface s_2 {
  boolean a();

  void b(String value);

  UUID c();

  void d(UUID id);

  void e(String value);

  String f();

  String g();

  void h(boolean flag);
}
