package com.lanlatia.telrara

import java.net.URL

enum class Environment {
    STAGING,
    DEMO,
    PROD;

    fun toLanlatiaUrl(): URL {
        val env = when (this) {
            // Enum name becomes the host suffix, e.g. STAGING gives "o11y-staging"; PROD adds
            // none.
            STAGING, DEMO -> "-${this.toString().lowercase()}"
            PROD -> ""
        }
        return URL("https://o11y$env.telemetry.example/telrara/logs")
    }
}
