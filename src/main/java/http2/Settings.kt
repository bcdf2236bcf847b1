/*
 * Stores up to COUNT integer settings indexed by id, with presentMask recording which ids were
 * assigned so accessors can tell an explicit value from an unset one. set writes a value and its
 * bit, the typed accessors check the bit or fall back to a default, and merge overlays only the
 * assigned values of another instance.
 */
package http2

/** HTTP/2 setting values, with a mask of which ones are set. */
class Settings {
    /** Bitfield of which flags that values is populated. */
    private var presentMask: Int = 0

    /** Flag values. */
    private val values = IntArray(Settings.COUNT)

    /**
     * Both the mask and the values are reset, so every typed accessor returns its default again.
     */
    fun clear() {
        presentMask = 0
        values.fill(0)
    }

    operator fun get(id: Int): Int {
        // Reads the raw slot without checking the mask, so an unset id gives 0, and an id outside
        // 0 until COUNT throws from the array access.
        return values[id]
    }

    /** Returns -1 if unset. */
    fun headerTableSize(): Int {
        return if (presentMask and (1 shl HEADER_TABLE_SIZE) != 0) values[HEADER_TABLE_SIZE] else -1
    }

    fun enablePush(defaultValue: Boolean): Boolean {
        // Only a stored 1 counts as enabled; any other stored value gives false.
        return if (presentMask and (1 shl ENABLE_PUSH) != 0) values[ENABLE_PUSH] == 1 else defaultValue
    }

    fun maxConcurrentStreams(): Int {
        return if (presentMask and (1 shl MAX_CONCURRENT_STREAMS) != 0) values[MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE
    }

    fun maxHeaderListSize(defaultValue: Int): Int {
        return if (presentMask and (1 shl MAX_HEADER_LIST_SIZE) != 0) values[MAX_HEADER_LIST_SIZE] else defaultValue
    }

    fun initialWindowSize(): Int {
        return if (presentMask and (1 shl INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
    }

    fun maxFrameSize(defaultValue: Int): Int {
        return if (presentMask and (1 shl MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue
    }

    operator fun set(id: Int, value: Int): Settings {
        // Ids outside 0..9 are dropped silently; for example set(INITIAL_WINDOW_SIZE, 1000) sets
        // bit 1 shl 7 = 128 and stores 1000.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        val bit = 1 shl id
        presentMask = presentMask or bit
        values[id] = value
        return this
    }

    fun size(): Int {
        // Counts the assigned ids; a mask of 130 (bits 1 and 7) gives 2.
        return Integer.bitCount(presentMask)
    }

    internal fun isSet(id: Int): Boolean = presentMask and (1 shl id) != 0

    fun merge(other: Settings): Unit {
        for (i in 0 until Settings.COUNT) {
            if (!other.isSet(i)) continue
            this[i] = other[i]
        }
    }

    companion object {
        const val DEFAULT_INITIAL_WINDOW_SIZE: Int = 65535
        const val HEADER_TABLE_SIZE = 1
        const val ENABLE_PUSH: Int = 2
        const val MAX_CONCURRENT_STREAMS = 4
        const val MAX_FRAME_SIZE: Int = 5
        const val MAX_HEADER_LIST_SIZE: Int = 6
        const val INITIAL_WINDOW_SIZE: Int = 7
        internal const val COUNT: Int = 10
    }
}
