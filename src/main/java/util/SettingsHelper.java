package util;

import java.util.Map;


/**
 * Keeps the app settings the server sends, one key-value store entry each.
 */
public class SettingsHelper {
    public static void saveSettings(Map<String, String> settings) {
        for (Map.Entry<String, String> entry : settings.entrySet()) {
            FlagStore.putString(entry.getKey(), entry.getValue());
        }
    }
}
