/*
 * Lists candidate kinds, each carrying its lowercase text label, plus an UNKNOWN entry.
 */
package com.ixtato.pullstream.listener

enum class CandidateType(val description: String) {
    HOST("host"),
    SRFLX("srflx"),
    RELAY("relay"),
    UNKNOWN("unknown")
}
