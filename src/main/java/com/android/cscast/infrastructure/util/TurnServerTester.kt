/*
 * Measures how quickly each TURN server supplies a relay candidate. It does this by opening a
 * relay-only WebRTC connection for each server and timing ICE gathering. The peer connection
 * factory and its EGL context are created under the object lock on first use, shared by all tests
 * and torn down by release. The most recently created connection is kept only so release can
 * dispose of it. The list methods run the single-server test once per URL in order, treat failures
 * as Long.MAX_VALUE, and pick the smallest remaining time.
 */
package com.android.cscast.infrastructure.util

import android.content.Context
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

object TurnServerTester {
    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var eglBase: EglBase? = null
    private var pc: PeerConnection? = null

    @Synchronized
    private fun ensureFactoryInitialized(context: Context) {
        // The early return makes repeat calls cheap, and the lock stops two first callers from
        // both initializing.
        if (peerConnectionFactory != null) return
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions
                .builder(context)
                .setEnableInternalTracer(false)
                .createInitializationOptions()
        )
        // The EGL context must exist before the factory, because the default encoder and decoder
        // factories are built on its eglBaseContext.
        eglBase = EglBase.create()
        val options = PeerConnectionFactory.Options()
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase!!.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase!!.eglBaseContext))
            .createPeerConnectionFactory()
    }

    /**
     * 释放WebRTC资源
     */
    @Synchronized
    fun release() {
        // The fields are cleared at once under the init lock, so a test started after release
        // builds a new factory. Disposal runs asynchronously, so release returns before it
        // finishes; the connection is disposed before its factory, and the factory before the EGL
        // context its codec factories use.
        val oldPc = pc
        val oldFactory = peerConnectionFactory
        val oldEglBase = eglBase
        pc = null
        peerConnectionFactory = null
        eglBase = null
        CoroutineScope(Dispatchers.Default).launch {
            try {
                oldPc?.dispose()
                oldFactory?.dispose()
                oldEglBase?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 同步版本测试多个TURN服务器
     */
    fun testMultipleServers(
        context: Context,
        urls: List<String>,
        timeoutMs: Long = 600L
    ): TurnTestSummary {
        val configs = urls.map {
            TurnServerConfig(it, "your_username", "your_password")
        }

        // Servers are tested one after another, so a full run can take roughly urls.size times
        // timeoutMs. An exception from one test becomes a failed result instead of aborting the
        // list.
        val results = configs.map { config: TurnServerConfig ->
            try {
                testSingleTurnServer(context, config, timeoutMs)
            } catch (e: Exception) {
                TurnTestResult(config.urls, Long.MAX_VALUE)
            }
        }

        // Failures carry Long.MAX_VALUE and are removed before choosing. For example, rtts of 120,
        // MAX and 80 leave 120 and 80, and the third server wins. bestServer is null when urls is
        // empty or every server failed.
        val validResults = results.filter { it.rtt != Long.MAX_VALUE }
        val bestServer = validResults.minByOrNull { it.rtt } // 选择 RTT 最低（= 网络速度最快）

        return TurnTestSummary(bestServer, results)
    }

    /**
     * 异步版本测试多个TURN服务器，在后台线程执行，不阻塞UI
     */
    suspend fun testMultipleServersAsync(
        context: Context,
        urls: List<String>,
        timeoutMs: Long = 600L
    ): TurnTestSummary = withContext(Dispatchers.IO) {
        // This is the same loop as testMultipleServers, but the blocking latch waits run on the IO
        // dispatcher instead of the caller's thread.
        val configs = urls.map {
            TurnServerConfig(it, "your_username", "your_password")
        }

        val results = configs.map { config: TurnServerConfig ->
            try {
                testSingleTurnServer(context, config, timeoutMs)
            } catch (e: Exception) {
                TurnTestResult(config.urls, Long.MAX_VALUE)
            }
        }

        val validResults = results.filter { it.rtt != Long.MAX_VALUE }
        val bestServer = validResults.minByOrNull { it.rtt } // 选择 RTT 最低（= 网络速度最快）

        TurnTestSummary(bestServer, results)
    }

    /**
     * 测试多个TURN服务器并通过回调返回结果（适用于协程）
     */
    @JvmStatic
    fun testMultipleServersWithCallback(
        context: Context,
        urls: List<String>,
        timeoutMs: Long = 600L,
        callback: TurnTestCallback
    ) {
        // A new scope is used, so cancelling the caller does not stop the test, and the callback
        // is switched to the main dispatcher before it runs.
        CoroutineScope(Dispatchers.IO).launch {
            val summary = testMultipleServersAsync(context, urls, timeoutMs)
            withContext(Dispatchers.Main) {
                callback.onComplete(summary)
            }
        }
    }

    /**
     * 单个TURN服务器的同步测试方法
     */
    @Throws(InterruptedException::class)
    fun testSingleTurnServer(
        context: Context,
        config: TurnServerConfig,
        timeoutMs: Long = 600L
    ): TurnTestResult {
        ensureFactoryInitialized(context)
        // If release clears the factory between initialization and this read, the server is
        // reported as failed.
        val factory = peerConnectionFactory ?: return TurnTestResult(config.urls, Long.MAX_VALUE)

        val latch = CountDownLatch(1)
        // This stays Long.MAX_VALUE unless a relay candidate arrives before the latch is released.
        var rtt = Long.MAX_VALUE

        val iceServer = PeerConnection.IceServer.builder(config.urls)
            .setUsername(config.username ?: "")
            .setPassword(config.credential ?: "")
            .createIceServer()

        // RELAY restricts gathering to candidates obtained through the TURN server, so host and
        // server-reflexive candidates are not reported.
        val rtcConfig = PeerConnection.RTCConfiguration(listOf(iceServer)).apply {
            iceTransportsType = PeerConnection.IceTransportsType.RELAY
        }

        // Each test's callbacks close only its own connection; the shared pc field may already
        // hold a concurrent test's.
        var ownConnection: PeerConnection? = null
        val connection =
            factory.createPeerConnection(rtcConfig, object : PeerConnection.Observer {
                // Timing starts when the observer is built, just before the connection is created,
                // so rtt covers connection setup as well as the TURN allocation.
                val startTime = System.currentTimeMillis()

                override fun onIceCandidate(candidate: IceCandidate?) {
                    candidate?.let {
                        // The first relay candidate records the elapsed time and releases the
                        // waiting thread. For example, a startTime of 1000 and a candidate at 1085
                        // give an rtt of 85.
                        if (it.sdp.contains("relay")) {
                            rtt = System.currentTimeMillis() - startTime
                            latch.countDown()
                            ownConnection?.close()
                        }
                    }
                }

                override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {
                    // Gathering can finish without a relay candidate. In that case the latch is
                    // released early and rtt stays Long.MAX_VALUE.
                    if (state == PeerConnection.IceGatheringState.COMPLETE) {
                        latch.countDown()
                        ownConnection?.close()
                    }
                }

                override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
                }

                override fun onSignalingChange(state: PeerConnection.SignalingState?) {
                    // 信号状态变化
                }

                override fun onIceConnectionReceivingChange(receiving: Boolean) {
                    // 连接接收状态变化
                }

                override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate?>?) {
                    // ICE候选被移除
                }

                override fun onAddStream(stream: MediaStream?) {
                    // 添加流
                }

                override fun onRemoveStream(stream: MediaStream?) {
                    // 移除流
                }

                override fun onDataChannel(channel: DataChannel?) {
                    // 数据通道创建
                }

                override fun onRenegotiationNeeded() {
                    // 重新协商需要
                }

                override fun onAddTrack(
                    receiver: RtpReceiver?,
                    streams: Array<out MediaStream?>?
                ) {
                    //添加轨道
                }
            }) ?: return TurnTestResult(config.urls, Long.MAX_VALUE)
        ownConnection = connection
        // This is stored only so release can dispose of it. When tests run concurrently, it holds
        // whichever connection was created last.
        pc = connection

        // The data channel gives the offer a section to gather candidates for. Gathering starts
        // once setLocalDescription applies the offer.
        connection.createDataChannel("test", DataChannel.Init())
        connection.createOffer(object : SdpObserver {
            override fun onCreateSuccess(desc: SessionDescription) {
                connection.setLocalDescription(object : SdpObserver {
                    override fun onSetSuccess() {}
                    // A failure here or in createOffer ends the wait at once, with rtt still
                    // Long.MAX_VALUE.
                    override fun onSetFailure(error: String?) {
                        latch.countDown()
                        connection.close()
                    }

                    override fun onCreateSuccess(p0: SessionDescription?) {}
                    override fun onCreateFailure(p0: String?) {}
                }, desc)
            }

            override fun onSetSuccess() {}
            override fun onCreateFailure(error: String?) {
                latch.countDown()
                connection.close()
            }

            override fun onSetFailure(error: String?) {}
        }, MediaConstraints())

        // await returns false when timeoutMs passes first, for example 600 ms with no relay
        // candidate. The connection is then closed and the result forced to failure.
        val success = latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        if (!success) {
            connection.close()
            rtt = Long.MAX_VALUE
        }

        return TurnTestResult(config.urls, rtt)
    }
}
