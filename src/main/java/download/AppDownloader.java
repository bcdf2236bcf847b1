package download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update APK to the cache folder and opens the package installer on it through the
 * FileProvider "<package>.fileprovider" (xml/file_paths).
 */
public class AppDownloader {
    private static final AppDownloader instance = new AppDownloader();
    private final OkHttpClient client = new OkHttpClient();

    public static AppDownloader getInstance() {
        return instance;
    }

    public void download(Context context, String url) {
        Context app = context.getApplicationContext();
        File apk = new File(app.getCacheDir(), "update.apk");
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("AppDownloader", "download failed: " + url, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    save(r.body().byteStream(), apk);
                } catch (IOException e) {
                    Log.e("AppDownloader", "download failed: " + url, e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> install(app, apk));
            }
        });
    }

    private static void save(InputStream in, File apk) throws IOException {
        try (OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
    }

    private static void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
