package telrara.logging

import org.robolectric.RuntimeEnvironment
import com.lanlatia.telrara.Environment
import com.sun.net.httpserver.HttpServer
import config.LogConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** As an app would use it: five logged events go up as one batch, with the client's context. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultLogManagerTest {
    @Test
    fun fiveEventsUploadAsOneBatch() {
        val bodies = LinkedBlockingQueue<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            bodies.add(ex.requestBody.readBytes().toString(Charsets.UTF_8))
            ex.sendResponseHeaders(200, -1)
            ex.close()
        }
        server.start()
        System.setProperty("telrara.logs.url", "http://127.0.0.1:${server.address.port}/logs")
        try {
            val manager = DefaultLogManager(
                LogConfig("client-1", environment = Environment.DEMO),
                CoroutineScope(Dispatchers.IO),
                RuntimeEnvironment.getApplication(),
            )
            manager.metadata = mapOf("screen" to "home")
            repeat(5) { manager.log("event$it", LogSeverity.INFO, mapOf("n" to it)) }
            val batch = JSONObject(bodies.poll(10, TimeUnit.SECONDS)!!)
            assertEquals("client-1", batch.getJSONObject("context").getString("clientId"))
            assertEquals("home", batch.getJSONObject("context").getJSONObject("extraParams").getString("screen"))
            assertEquals(5, batch.getJSONArray("entries").length())
            assertEquals("event4", batch.getJSONArray("entries").getJSONObject(4).getString("eventName"))
        } finally {
            System.clearProperty("telrara.logs.url")
            server.stop(0)
        }
    }
}
