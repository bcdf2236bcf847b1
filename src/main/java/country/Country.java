package country;

import android.content.Context;

import com.welnovel.code.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A country or region with its calling code, read from the asset countries.json by load(Context).
 */
public class Country implements IndexedItem {
    private static final ArrayList<Country> countries = new ArrayList<>();

    /** Flag drawable; 0 means none. */
    public int flag;
    /** Calling code, shown after "+". */
    public int code;
    public String name;
    public String alias;

    public Country(int code, String name, String alias, int flag) {
        this.code = code;
        this.name = name;
        this.alias = alias;
        this.flag = flag;
    }

    /** Reads the country list once; later calls keep the loaded list. */
    public static void load(Context context) throws IOException, JSONException {
        if (!countries.isEmpty()) return;
        try (InputStream in = context.getAssets().open("countries.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                countries.add(new Country(o.getInt("code"), o.getString("name"), o.getString("alias"), R.drawable.ic_country_flag));
            }
        }
    }

    public static List<Country> getAll() {
        return new ArrayList<>(countries);
    }

    @Override
    public String getSearchKey() {
        return name;
    }

    public String serialize() {
        try {
            return new JSONObject().put("code", code).put("name", name).put("alias", alias).put("flag", flag).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
