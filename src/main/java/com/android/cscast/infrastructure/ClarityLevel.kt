/*
 * Maps numeric clarity levels 1 to 4 to display labels; fromLevel returns null for any unmatched
 * number.
 */
package com.android.cscast.infrastructure

enum class ClarityLevel(val level: Int, val label: String) {
    SMOOTH(1, "流畅"), // 流畅
    AUTO(2, "标清"),  // 标清
    HIGH(3, "高清"),
    SUPER(4, "超清");  // 超清

    companion object {
        fun fromLevel(level: Int): ClarityLevel? = values().find { it.level == level }
    }
}
