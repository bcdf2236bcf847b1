package com.lanlatia.risk

import android.os.Build
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** As an app would use it: start reports the installation, then a tracked event follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanlatiaRiskTest {
    @Test
    fun startReportsInstallationThenTrackedEvents() {
        val posts = LinkedBlockingQueue<Pair<String, String>>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            posts.add(ex.requestURI.path to ex.requestBody.readBytes().toString(Charsets.UTF_8))
            ex.sendResponseHeaders(200, 2)
            ex.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        System.setProperty("lanlatia.risk.url", "http://127.0.0.1:${server.address.port}/risk/")
        try {
            LanlatiaRisk.start(RuntimeEnvironment.getApplication(), "acct-1", SdkConfig(Environment.DEMO, Tenant.MOBILE))
            val tracker = LanlatiaRisk.tracker()
            val (path, body) = posts.poll(10, TimeUnit.SECONDS)!!
            val installation = JSONArray(body).getJSONObject(0)
            assertEquals("/risk/${tracker.riskContext.sessionId}", path)
            assertEquals("installation", installation.getJSONObject("event").getString("type"))
            assertEquals(tracker.header.value, installation.getString("deviceId"))
            assertEquals("Mobile App", installation.getString("tenant"))
            assertEquals(Build.MODEL, installation.getJSONObject("device").getJSONObject("model").getString("name"))
            assertEquals(Build.VERSION.RELEASE, installation.getJSONObject("device").getJSONObject("os").getString("version"))

            tracker.setSessionId("0b6c1c3e-4c1e-4a53-9e0f-4a1c2b3d4e5f")
            tracker.trackEvent("checkout", "/cart")
            val (path2, body2) = posts.poll(10, TimeUnit.SECONDS)!!
            val checkout = JSONArray(body2).getJSONObject(0)
            assertEquals("/risk/0b6c1c3e-4c1e-4a53-9e0f-4a1c2b3d4e5f", path2)
            assertEquals("/cart", checkout.getJSONObject("event").getJSONObject("screen").getString("path"))
            assertEquals("acct-1", checkout.getString("accountId"))
            // The installation batch went through before this one, so the next start reports "open".
            assertEquals(true, tracker.riskContext.isEnabled())
        } finally {
            System.clearProperty("lanlatia.risk.url")
            server.stop(0)
        }
    }
}
