/*
 * Names the two socket state changes, connect and close, each with a readable description.
 */
package com.ixtato.pullstream.listener

enum class SocketStateType(val description: String) {
    CONNECT("On Socket Connect"),
    CLOSE("On Socket Close"),
}
