package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request to the stand-in backend: headers, query, and a JSON, form or multipart body read by name. */
public final class Req {
    public final HttpExchange ex;
    public final String path;
    private final Backend backend;
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonElement json = JsonNull.INSTANCE;

    Req(Backend backend, HttpExchange ex, String path) throws IOException {
        this.backend = backend;
        this.ex = ex;
        this.path = path;
        byte[] body = ex.getRequestBody().readAllBytes();
        decode(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("multipart/")) multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else if (type.contains("x-www-form-urlencoded")) decode(new String(body, StandardCharsets.UTF_8));
        else if (body.length > 0) json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    public String token() { return header("X-Token"); }

    /** The caller's session {userId, teamId, token}; fails with 401 without a valid X-Token. */
    public Map<String, Object> session() { return backend.db.session(token()); }

    /** The whole JSON body (an object or an array). */
    public JsonElement json() { return json; }

    /** The first of the names present in the query, form, multipart or top-level JSON object, as text. */
    public String str(String... names) {
        for (String n : names) {
            if (fields.containsKey(n)) return fields.get(n);
            JsonElement e = json.isJsonObject() ? json.getAsJsonObject().get(n) : null;
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** Like {@link #str} but refuses the call when none is given. */
    public String need(String... names) {
        String v = str(names);
        if (v == null || v.isEmpty()) throw new Backend.Fail(400, names[0] + " is required");
        return v;
    }

    public int num(String name, int otherwise) {
        String v = str(name);
        try { return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return otherwise; }
    }

    public boolean flag(String name) { return Boolean.parseBoolean(str(name)) || "1".equals(str(name)); }

    /** A list of texts: a JSON array, or one value, under the first name present. */
    public List<String> list(String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            JsonElement e = json.isJsonObject() ? json.getAsJsonObject().get(n) : null;
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                return out;
            }
            String one = str(n);
            if (one != null) { out.add(one); return out; }
        }
        return out;
    }

    /** The objects of a JSON array body, or of the array under the name. */
    public List<JsonObject> objects(String name) {
        JsonElement e = json.isJsonArray() ? json : json.isJsonObject() ? json.getAsJsonObject().get(name) : null;
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    /** The bytes of a multipart part (an uploaded file). */
    public byte[] file(String name) { return files.get(name); }

    private void decode(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char a byte
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) files.put(name, bytes);
            else fields.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
