package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

/**
 * Receives the header, data and reset events of HTTP/2 streams.
 */
interface Http2StreamListener {

    /**
     * Invoked when request headers are received.
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    /**
     * Invoked when response headers are received.
     */
    fun onResponseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean,
    ): Boolean

    /**
     * Invoked when a new data frame is received.
     */
    fun onData(
        streamId: Int,
        source: BufferedSource,
        byteCount: Int,
        inFinished: Boolean,
    ): Boolean

    /**
     * Invoked when a stream is reset.
     *
     * @param streamId the stream identifier
     */
    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        /** A stream listener that accepts every stream and skips its data. */
        @JvmField
        val NO_OP: Http2StreamListener = NoOpListener()

        class NoOpListener : Http2StreamListener {
            // Returning true accepts every stream; the header lists are ignored.
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>) = true

            override fun onResponseHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                inFinished: Boolean,
            ) = true

            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                inFinished: Boolean,
            ) = true.also {
                // Consumes exactly byteCount bytes from source so no part of this frame's payload
                // is left unread.
                source.skip(byteCount.toLong())
            }

            // Nothing is kept per stream, so a reset needs no cleanup.
            override fun onReset(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
