package language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.hb.common.R;

import java.util.Locale;

/**
 * Keeps the language the user chose (index into NAMES/TAGS, 0 = follow the system) and applies it
 * to contexts. It is kept in its own preferences, since it is read before MMKV is set up.
 */
public class LanguageManager {
    public static final int[] NAMES = {R.string.language_auto, R.string.language_simplified_chinese,
            R.string.language_traditional_chinese, R.string.language_english, R.string.language_japan,
            R.string.language_korea, R.string.language_french, R.string.language_germany,
            R.string.language_spain, R.string.language_portugal, R.string.language_russian,
            R.string.language_india, R.string.language_indonesia, R.string.language_thailan,
            R.string.language_vietnam};
    private static final String[] TAGS = {"", "zh-CN", "zh-TW", "en", "ja", "ko", "fr", "de", "es", "pt",
            "ru", "hi", "in", "th", "vi"};
    private static final LanguageManager INSTANCE = new LanguageManager();
    private SharedPreferences prefs;

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    public int getLanguage() {
        int index = prefs == null ? 0 : prefs.getInt("index", 0);
        return index >= 0 && index < TAGS.length ? index : 0;
    }

    public void setLanguage(Context context, int index) {
        prefs.edit().putInt("index", index).commit();
        applyLanguage(context.getApplicationContext());
        applyLanguage(context);
    }

    private Configuration configuration(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        int index = getLanguage();
        config.setLocale(index == 0 ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : Locale.forLanguageTag(TAGS[index]));
        return config;
    }

    /** The application calls this from attachBaseContext, where its application context is still null. */
    public void applyLanguage(Context context) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration(context), resources.getDisplayMetrics());
    }

    public static Context wrap(Context context) {
        return INSTANCE.getLanguage() == 0 ? context : context.createConfigurationContext(INSTANCE.configuration(context));
    }
}
