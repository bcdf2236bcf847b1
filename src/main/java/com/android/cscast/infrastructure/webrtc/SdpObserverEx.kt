package com.android.cscast.infrastructure.webrtc

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * An SdpObserver that ignores every callback; subclasses override what they need.
 */
open class SdpObserverEx : SdpObserver {
    override fun onCreateSuccess(p0: SessionDescription?) {}
    override fun onSetSuccess() {}
    override fun onCreateFailure(p0: String?) {}
    override fun onSetFailure(p0: String?) {}
}
