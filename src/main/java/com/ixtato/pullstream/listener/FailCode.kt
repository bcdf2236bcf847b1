/*
 * Pairs failure kinds with numeric codes 10001 to 10007, and fromCode maps an integer back to its
 * entry.
 */
package com.ixtato.pullstream.listener

enum class FailCode(val code: Int) {
    /** Socket 连接失败 */
    SOCKET_FAILURE(10001),

    /** 连接失败 */
    CONNECT_FAILURE(10002),

    /** 断开连接 */
    CONNECT_DISCONNECT(10003),

    CLOUD_NOT_AVAILABLE(10004),

    /** 被踢出 */
    KICK_OUT(10005),

    /** Token 失效 */
    TOKEN_INVALID(10006),

    SOCKET_DISCONNECT(10007);

    companion object {
        /**
         * Scans the entries in turn and returns null when no code matches, so fromCode(10008)
         * gives null.
         */
        fun fromCode(value: Int): FailCode? = FailCode.values().find { it.code == value }
    }
}
