package util;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * The app's persistent key-value store, on MMKV's default instance (set up in CommonApplication).
 */
public class FlagStore {
    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    public static String getString(String key, String def) {
        return store().decodeString(key, def);
    }

    public static void putString(String key, String value) {
        store().encode(key, value);
    }

    public static int getInt(String key, int def) {
        return store().decodeInt(key, def);
    }

    public static void putInt(String key, int value) {
        store().encode(key, value);
    }

    public static long getLong(String key, long def) {
        return store().decodeLong(key, def);
    }

    public static void putLong(String key, long value) {
        store().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return store().decodeBool(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }

    public static Set<String> getStringSet(String key, Set<String> def) {
        return store().decodeStringSet(key, def);
    }

    public static void putStringSet(String key, Set<String> value) {
        store().encode(key, value);
    }

    public static void remove(String key) {
        store().removeValueForKey(key);
    }
}
