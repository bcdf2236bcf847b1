/*
 * A sealed set of report messages that can be matched exhaustively; the network report pairs a
 * string key with an untyped value.
 */
package stream.events

import com.ixtato.pullstream.listener.CandidateType

/**
 * 上报事件：
 * - OnNetTypeReport(key:String, value:Any)：网络类型上报
 * - OnCandidateTypeReport(candidateType:CandidateType)：候选类型上报
 */
sealed class StreamReport {
    data class OnNetTypeReport(val key: String, val value: Any) : StreamReport()
    data class OnCandidateTypeReport(val candidateType: CandidateType) : StreamReport()
}
