/*
 * Holds SDK settings: environment, tenant and a timeout defaulting to 20,000 milliseconds.
 */
package com.lanlatia.risk

public class SdkConfig(
    public val environment: Environment = Environment.PRODUCTION,
    public val tenant: Tenant = Tenant.SCALE,
    public val timeoutMillis: Long = 20_000,
) {
    /**
     * Maps prod to PRODUCTION, otherwise DEMO, and keeps the default timeout.
     */
    public constructor(prod: Boolean = true, tenant: Tenant = Tenant.SCALE) : this(
        if (prod) Environment.PRODUCTION else Environment.DEMO,
        tenant,
    )
}
