package com.lanlatia.risk

/** Where the events go; the session id is appended to [host]. */
enum class Environment(private val defaultHost: String) {
    PRODUCTION("https://risk.lanlatia.example/events/"),
    DEMO("https://risk-demo.lanlatia.example/events/");

    /** The setting "lanlatia.risk.url" sends the events elsewhere (tests: a server on this machine). */
    val host: String
        get() = System.getProperty("lanlatia.risk.url") ?: defaultHost
}
