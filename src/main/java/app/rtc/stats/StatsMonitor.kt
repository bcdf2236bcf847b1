/*
 * Polls a WebRTC PeerConnection's statistics every 2000 ms once start() is called and turns
 * selected entries into metric reports for the listener. The poller runnable requests stats from
 * whatever connection is set at that moment, hands each RTCStatsReport to processReport, then
 * reposts itself on the same handler, so only stop() ends the loop. processReport scans every
 * stats entry and emits named values: rtt, loss_rate, available_send, available_receive and
 * jitter. logConnectionType follows transport, then the selected candidate pair, then the local
 * and remote candidates to classify the route. requestStats uses the legacy StatsReport callback
 * only for logging.
 */
package app.rtc.stats

import android.os.Handler

import com.android.cscast.infrastructure.util.YLogger
import com.google.gson.Gson
import com.ixtato.pullstream.listener.CandidateType

import timber.log.Timber

import stream.events.StatsListener
import stream.events.StreamReport

import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.StatsReport

object StatsMonitor {
    /**
     * Read on every poll tick, so it can be swapped or cleared while polling runs; when null a
     * tick fetches nothing but still reschedules.
     */
    var connection: PeerConnection? = null
    /**
     * Receives every metric and candidate-type report; when null the values are only logged.
     */
    var listener: StatsListener? = null
    /**
     * Shared by start, the poller and stop; stop can cancel the loop because all three use this
     * handler with the same statsPoller instance.
     */
    private val handler = Handler()

    private val statsPoller = object : Runnable {
        override fun run() {
            // 1. 检查 connection 是否存在
            // 2. 如果存在，获取最新的统计信息
            // 3. 安排下一次轮询
            connection?.getStats { onStatsReport(it) }
            // The next tick is queued right after stats are requested, not after the result
            // arrives, so ticks stay 2000 ms apart however long the stats take.
            handler.postDelayed(this, 2000)
        }

        private fun onStatsReport(it: RTCStatsReport) {
            processReport(it)
        }
    }

    fun logStatsReports(reports: Array<StatsReport>) {
        for (report in reports) {
            // Every legacy report is dumped in full as JSON to both Timber and YLogger before the
            // transport-specific lines.
            Timber.tag("C_P_S").e("RTCStatsReport: getIceFailureReason: " + Gson().toJson(report))
            YLogger.e("C_P_S", "RTCStatsReport: getIceFailureReason: " + Gson().toJson(report))

            // 检查传输状态
            if (report.type == "transport") {
                // Only transport entries are inspected; their dtlsState and
                // selectedCandidatePairId values are logged when present.
                for (value in report.values) {
                    if (value.name == "dtlsState") {
                        YLogger.e("YLogger", "RTCStatsReport: DTLS State: " + value.value)
                    }
                    if (value.name == "selectedCandidatePairId") {
                        YLogger.e("YLogger", "RTCStatsReport: Selected Candidate Pair: " + value.value)
                    }
                }
            }
        }
    }

    // 处理RTCStatsReport来提取RTT、丢包率、带宽估计和抖动信息
    private fun processReport(report: RTCStatsReport) {
        // 获取所有的统计信息
        val statsMap = report.statsMap
        // 遍历所有报告项
        for (s in statsMap.values) {
            // 过滤出candidate-pair类型的报告项
            if (s.type == "candidate-pair") {
                // Requires nominated to be present as a Boolean whenever currentRoundTripTime is
                // present.
                val values = s.members
                // 确保报告项中包含currentRoundTripTime字段
                if (values.containsKey("currentRoundTripTime")) {
                    // 检查是否为nominated模式，即选举出的优选连接
                    if (values["nominated"] as Boolean) {
                        // 获取RTT值（秒）
                        val currentRoundTripTime = (values["currentRoundTripTime"] as Double)
                        val rttInMilliseconds = currentRoundTripTime
                        YLogger.i("C_P_S", "RTCStatsReport RTT: $rttInMilliseconds 秒")
                        // Only the nominated pair's RTT is reported, unchanged in the seconds the
                        // stats give.
                        this.listener?.onReport(StreamReport.OnNetTypeReport("rtt", currentRoundTripTime))
                    }
                }
            }

            // 过滤出outbound-rtp或inbound-rtp类型的报告项
            if (s.type.equals("outbound-rtp") || s.type.equals("inbound-rtp")) {
                val values = s.members
                // 确保报告项中包含丢包相关的字段
                if (values.containsKey("packetsLost") && values.containsKey("packetsReceived")) {
                    // packetsLost is read as Int and packetsReceived as Long; entries lacking
                    // either field are skipped.
                    val packetsLost = values["packetsLost"] as Int
                    val packetsReceived = values["packetsReceived"] as Long
                    // 避免除以零的错误
                    if (packetsReceived != 0L) {
                        // Example: 5 lost and 1000 received gives 0.005, which is logged as 0.5%
                        // while the listener gets the fraction 0.005.
                        val packetLossPercentage = packetsLost.toDouble() / packetsReceived
                        YLogger.i("C_P_S", "RTCStatsReport NetInfo 丢包率: ${packetLossPercentage * 100}%")

                        this.listener?.onReport(StreamReport.OnNetTypeReport("loss_rate", packetLossPercentage))
                    } else {
                        // With zero packets received, a loss rate of Int 0 is reported rather than
                        // a Double.
                        this.listener?.onReport(StreamReport.OnNetTypeReport("loss_rate", 0))
                    }
                }
            }

            // 过滤出bwe-for-video类型的报告项
            if (s.type.equals("bwe-for-video")) {
                val values = s.members
                // Unlike the other branches there is no containsKey check, so every bwe-for-video
                // entry must carry both bandwidth fields as Double; the values are passed on
                // unchanged as bps.
                val availableSendBandwidth = values["availableSendBandwidth"] as Double
                val availableSendBandwidthInBps = availableSendBandwidth
                val availableReceiveBandwidth = values["availableReceiveBandwidth"] as Double
                val availableReceiveBandwidthInBps = availableReceiveBandwidth
                YLogger.i("C_P_S", "RTCStatsReport NetInfo 上行带宽估计: $availableSendBandwidthInBps bps")
                this.listener?.onReport(StreamReport.OnNetTypeReport("available_send", availableSendBandwidth))

                YLogger.i("C_P_S", "RTCStatsReport NetInfo 下行带宽估计: $availableReceiveBandwidthInBps bps")
                this.listener?.onReport(StreamReport.OnNetTypeReport("available_receive", availableReceiveBandwidth))
            }

            //inbound-rtp
            if (s.type.equals("inbound-rtp")) {
                val values = s.members
                if (values.containsKey("jitter")) {
                    // Jitter is reported unchanged in seconds, as the log line labels it.
                    val jitter = values["jitter"] as Double
                    val jitterInMilliseconds = jitter
                    YLogger.i("C_P_S", "RTCStatsReport NetInfo 抖动: $jitterInMilliseconds 秒")
                    this.listener?.onReport(StreamReport.OnNetTypeReport("jitter", jitter))
                }
            }
        }
    }

    // connection type关键日志打印
    fun logConnectionType(report: RTCStatsReport) {
        val statsMap = report.statsMap

        // 查找类型为"transport"的统计信息
        val transportStats = statsMap.values.find { it.type == "transport" }
        if (transportStats == null) {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: not find transport")
            return
        }
        // 获取"selectedCandidatePairId"为key的id
        val selectedCandidatePairId = transportStats.members["selectedCandidatePairId"] as? String
        // Each broken link in the chain logs which lookup failed and returns without sending any
        // report.
        if (selectedCandidatePairId.isNullOrEmpty()) {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: not find selectedCandidatePairId")
            return
        }

        // 通过candidate-pair的id查找对应的RTCStats对象
        val candidatePairStats = statsMap.values.find { it.type == "candidate-pair" && it.id == selectedCandidatePairId }
        if (candidatePairStats == null) {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: not find candidate-pair")
            return
        }

        // 获取"localCandidateId"和"remoteCandidateId"的值
        val localCandidateId = candidatePairStats.members["localCandidateId"] as? String
        val remoteCandidateId = candidatePairStats.members["remoteCandidateId"] as? String
        if (localCandidateId.isNullOrEmpty() || remoteCandidateId.isNullOrEmpty()) {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: not find localCandidateId/remoteCandidateId")
            return
        }

        // Candidate stats are looked up directly by id as the map key, unlike the pair, which is
        // matched by type and id.
        val localCandidate = statsMap[localCandidateId]
        val remoteCandidate = statsMap[remoteCandidateId]
        if (localCandidate == null || remoteCandidate == null) {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: not find local-candidate/remote-candidate")
            return
        }

        val localCandidateType = localCandidate.members["candidateType"] as? String
        val remoteCandidateType = remoteCandidate.members["candidateType"] as? String

        // Check order sets priority: relay on either side beats host, and host beats srflx. For
        // example, local host with remote relay reports RELAY, and local srflx with remote host
        // reports HOST.
        if (localCandidateType == "relay" || remoteCandidateType == "relay") {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: candidate type = TURN (relay)")
            this.listener?.onReport(StreamReport.OnCandidateTypeReport(CandidateType.RELAY))
        } else if (localCandidateType == "host" || remoteCandidateType == "host") {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: candidate type = P2P (host)")
            this.listener?.onReport(StreamReport.OnCandidateTypeReport(CandidateType.HOST))
        } else if (localCandidateType == "srflx" || remoteCandidateType == "srflx") {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: candidate type = P2P (srflx)")
            this.listener?.onReport(StreamReport.OnCandidateTypeReport(CandidateType.SRFLX))
        } else {
            YLogger.i("C_P_S", "RTCStatsReport ConnectionType: candidate type = unknown -> localCandidateType:$localCandidateType / remoteCandidateType:$remoteCandidateType")
            // Any other combination, including missing types or prflx on both sides, reports
            // UNKNOWN.
            this.listener?.onReport(StreamReport.OnCandidateTypeReport(CandidateType.UNKNOWN))
        }
    }

    fun requestStats() {
        // Results of this one-off request go only to logStatsReports, never to the listener.
        connection?.getStats({ reports ->
            logStatsReports(reports)
        }, null)
    }

    fun start() {
        // The first poll runs 2000 ms after start; calling start twice queues two self-reposting
        // chains.
        handler.postDelayed(statsPoller, 2000)
    }

    fun stop() {
        // Removes every pending post of the poller, so multiple chains all stop; a getStats
        // already requested still delivers its result to processReport.
        handler.removeCallbacks(statsPoller)
    }
}
