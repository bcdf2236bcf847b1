package com.android.cscast.infrastructure.signal.branch

enum class ConnectorType {
    webrtc
}
