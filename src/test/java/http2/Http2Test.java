package http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okio.Buffer;
import org.junit.Test;

/** A connection keeps its peer's settings and skips the data of streams it has no use for. */
public class Http2Test {

    @Test
    public void peerSettingsMergeOverOnlyTheIdsTheySet() {
        Settings connection = new Settings().set(Settings.INITIAL_WINDOW_SIZE, 1 << 20).set(Settings.ENABLE_PUSH, 1);
        Settings peer = new Settings().set(Settings.MAX_CONCURRENT_STREAMS, 100).set(Settings.ENABLE_PUSH, 0).set(10, 5);
        connection.merge(peer);
        assertEquals(3, connection.size());
        assertEquals(100, connection.maxConcurrentStreams());
        assertFalse(connection.enablePush(true));
        assertEquals(1 << 20, connection.initialWindowSize());
        assertEquals(-1, connection.headerTableSize());
        assertEquals(16384, connection.maxFrameSize(16384));
        connection.clear();
        assertEquals(Settings.DEFAULT_INITIAL_WINDOW_SIZE, connection.initialWindowSize());
    }

    @Test
    public void noOpListenerTakesEachStreamAndReadsOnlyItsFrame() throws Exception {
        Buffer source = new Buffer().writeUtf8("frame-one|next");
        assertTrue(Http2StreamListener.NO_OP.onData(3, source, 10, false));
        assertEquals("next", source.readUtf8());
    }
}
