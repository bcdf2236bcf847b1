/*
 * Tenant values, each serialized under its SerialName text instead of its constant name.
 */
package com.lanlatia.risk

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
enum class Tenant() {
    @SerialName("Mobile App")
    MOBILE,

    @SerialName("Scale")
    SCALE,

    @SerialName("PA checkout")
    PA_CHECKOUT
}
