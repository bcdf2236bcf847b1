package com.lanlatia.telrara

import java.net.URL

enum class Environment {
    STAGING,
    DEMO,
    PROD;

    fun toLanlatiaUrl(): URL {
        // The setting "telrara.logs.url" sends the logs elsewhere (tests: a server on this machine).
        System.getProperty("telrara.logs.url")?.let { return URL(it) }
        val env = when (this) {
            // Enum name becomes the host suffix, e.g. STAGING gives "o11y-staging"; PROD adds
            // none.
            STAGING, DEMO -> "-${this.toString().lowercase()}"
            PROD -> ""
        }
        return URL("https://o11y$env.telemetry.example/telrara/logs")
    }
}
