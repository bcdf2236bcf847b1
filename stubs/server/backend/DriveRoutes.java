package backend;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in routes for the team's cloud drive (app-api/file/*) and for the chunked uploads of UploadFileManager
 * (multipart md5, file, partNumber, totalChunks, fileSuffix, totalSize, fileName): chunks are joined, and the
 * file is stored once all totalSize bytes arrived. Drive uploads answer {url} ("" until complete); feedback and
 * fault-report uploads answer the url text. Stored files are served at files/{md5}.{suffix}.
 * File types: 1 app (apk), 2 image, 3 video, 4 other.
 */
public final class DriveRoutes {
    /** Stored files, each {sid, md5, name, suffix, size, type, url, path, packageName, version, logo, teamId, ctime, utime}. */
    public final List<Map<String, Object>> files = new ArrayList<>();
    private final Map<String, byte[]> content = new HashMap<>();
    private final Map<String, Map<Integer, byte[]>> partial = new HashMap<>();

    DriveRoutes(Backend b) {
        Db db = b.db;
        b.route("app-api/file/cloudDisk", r -> {
            Map<String, Object> team = db.team(r.session());
            return Backend.map("cloudDisk", team.get("cloudDisk"), "cloudDiskUsed", used(team.get("teamId")), "cloudDiskExpire", team.get("cloudDiskExpire"));
        });
        // {type (0 or absent: all), pageNo, pageSize} -> FilePageResult {list: [FilePageItem], total}, newest first
        b.route("app-api/file/page", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:file:query");
            int type = r.num("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : Db.all(files, "teamId", s.get("teamId"))) if (type == 0 || (int) f.get("type") == type) out.add(0, f);
            return Backend.page(out, r);
        });
        b.route("app-api/file/upload/chunk", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:file:upload");
            Map<String, Object> team = db.team(s);
            if ((long) team.get("cloudDiskExpire") < System.currentTimeMillis()) throw new Backend.Fail(1401, "cloud drive expired");
            Map<String, Object> f = chunk(b, r, (String) s.get("teamId"), (long) team.get("cloudDisk"));
            return Backend.map("url", f == null ? "" : f.get("url"));
        });
        Backend.Route attachment = r -> {
            Map<String, Object> f = chunk(b, r, "attachments", Long.MAX_VALUE);
            return f == null ? "" : f.get("url");
        };
        b.route("app-api/feedback/uploadFile", attachment);
        b.route("app-api/fault-reports/uploadFile", attachment);
        // CloudDriveApi.checkMd5List {md5List}: deletes the files
        b.route("app-api/file/batch/delete", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:file:delete");
            List<Map<String, Object>> gone = mine(s, r.list("md5List", "md5"));
            files.removeAll(gone);
            return "";
        });
        // CloudDriveApi.installFiles {md5List, installFlag, ctrIdList}: copies the files onto the phones; apks are installed when installFlag
        b.route("app-api/file/uploadContainersFiles", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:file:uploadContainerFile");
            List<Map<String, Object>> list = mine(s, r.list("md5List", "md5"));
            List<Map<String, Object>> phones = new ArrayList<>();
            for (String id : r.list("ctrIdList", "ctrSids")) phones.add(db.phone(s, id));
            if (phones.isEmpty()) throw new Backend.Fail(400, "ctrIdList is required");
            for (Map<String, Object> p : phones) for (Map<String, Object> f : list) {
                b.apps.pushed(p).add(f.get("name"));
                if ((int) f.get("type") == 1 && r.flag("installFlag")) b.apps.install(p, f);
            }
            return "";
        });
        b.route("files/", r -> {
            String name = r.path.substring(6);
            byte[] bytes = content.get(name.replaceFirst("\\..*$", ""));
            if (bytes == null) throw new Backend.Fail(404, "no file " + name);
            return new Backend.Raw(name.matches(".*\\.(png|jpg|jpeg|gif|webp)$") ? "image/" + name.replaceFirst(".*\\.", "") : "application/octet-stream", bytes);
        });
    }

    /** Takes one chunk; returns the stored file once all its bytes are in (at once when the md5 is already stored), else null. */
    private Map<String, Object> chunk(Backend b, Req r, String owner, long capacity) {
        String md5 = r.need("md5"), suffix = r.str("fileSuffix") == null ? "" : r.str("fileSuffix").replace(".", "").toLowerCase(Locale.ROOT);
        long total = Long.parseLong(r.need("totalSize"));
        for (Map<String, Object> f : Db.all(files, "teamId", owner)) if (md5.equals(f.get("md5"))) return f;
        if (!owner.equals("attachments") && used(owner) + total > capacity) throw new Backend.Fail(1402, "not enough space on the cloud drive");
        byte[] part = r.file("file");
        if (part == null) throw new Backend.Fail(400, "file is required");
        Map<Integer, byte[]> parts = partial.computeIfAbsent(owner + "/" + md5, k -> new HashMap<>());
        parts.put(r.num("partNumber", 0), part);
        if (parts.size() < r.num("totalChunks", 1)) return null; // the file is whole once every announced part is in
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int i = 0; parts.containsKey(i); i++) joined.writeBytes(parts.get(i));
        partial.remove(owner + "/" + md5);
        content.put(md5, joined.toByteArray());
        String name = r.str("fileName") == null ? md5 + "." + suffix : r.str("fileName"), base = name.replaceFirst("\\.[^.]*$", "");
        int type = suffix.equals("apk") ? 1 : suffix.matches("png|jpe?g|gif|webp|bmp|heic") ? 2 : suffix.matches("mp4|avi|mov|mkv|3gp|wmv|flv") ? 3 : 4;
        String url = b.url() + "files/" + md5 + "." + suffix;
        long now = System.currentTimeMillis();
        Map<String, Object> f = Backend.map("sid", b.db.id("FILE"), "md5", md5, "name", name, "suffix", suffix, "size", (long) joined.size(), "type", type,
                "url", url, "path", url, "teamId", owner, "ctime", now, "utime", now, "version", type == 1 ? "1.0" : null,
                "packageName", type == 1 ? "app." + base.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "") : null,
                "logo", type == 1 ? b.url() + "app-api/screen/" + md5 + "-7-.png" : type == 2 ? url : null);
        files.add(f);
        return f;
    }

    private long used(Object teamId) {
        long sum = 0;
        for (Map<String, Object> f : Db.all(files, "teamId", teamId)) sum += (long) f.get("size");
        return sum;
    }

    /** The team's files of the md5s, or the call is refused when one is missing. */
    List<Map<String, Object>> mine(Map<String, Object> s, List<String> md5s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String md5 : md5s) {
            Map<String, Object> f = null;
            for (Map<String, Object> x : Db.all(files, "teamId", s.get("teamId"))) if (md5.equals(x.get("md5"))) f = x;
            out.add(Db.must(f, "file " + md5));
        }
        if (out.isEmpty()) throw new Backend.Fail(400, "md5List is required");
        return out;
    }
}
