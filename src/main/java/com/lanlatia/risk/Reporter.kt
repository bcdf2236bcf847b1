package com.lanlatia.risk

/**
 * Generates installation or open event
 */
internal class Reporter(
  private val repository: EventBuffer,
  val riskContext: RiskContext
) :
  Stoppable {

  /**
   * The event type is "open" when the risk context is enabled, otherwise "installation".
   */
  override fun stop() {
    val type = when {
      riskContext.isEnabled() -> "open"
      else -> "installation"
    }
    val event = riskContext.createEvent(type)
    repository.addEvent(event)
  }
}
