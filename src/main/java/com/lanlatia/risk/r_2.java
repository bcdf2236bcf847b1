/*
 * Declares accessors and setters, plus k, which builds a RiskEvent from a name, an account id and
 * a timestamp.
 */
package com.lanlatia.risk;

import java.util.UUID;

public interface r_2 {
  boolean a();

  void b(String value);

  UUID c();

  String d();

  String description();

  void e(String value);

  String f();

  String g();

  void h(boolean flag);

  void i(String value);

  Environment j();

  RiskEvent k(String name, String accountId, long timestamp);

  UUID l();

  void m(String value);

  Tenant n();

  final class a_2 {
    // Applies the default arguments of k: bit 2 leaves out the second string, bit 4 the timestamp.
    public static RiskEvent a(r_2 instance, String name, String accountId, long timestamp, int mask, Object handler) {
      // A non-null handler marks a super call, which is rejected. Otherwise a mask of 6, for
      // example, passes null and the current time to k.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createEvent");
      } else {
        return instance.k(name, (mask & 2) != 0 ? null : accountId, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
      }
    }
  }
}
