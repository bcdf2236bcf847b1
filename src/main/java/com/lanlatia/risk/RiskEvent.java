package com.lanlatia.risk;

/**
 * An event as the SDK uploads it; {@link Event} implements it.
 */
public interface RiskEvent {
}
