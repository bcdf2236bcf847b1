package com.android.cscast.infrastructure

enum class ActionCommandEventValue {
    ENABLE,
    DISABLE
}
