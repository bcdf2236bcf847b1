/*
 * Builds and caches the Retrofit client that turns service interfaces such as TelriBexApi into
 * working implementations. The constructor assembles an OkHttp client with logging, a network
 * interceptor and two-minute timeouts. It wraps that client in Retrofit with scalar and Gson
 * converters and the RxJava3 adapter, then creates the service proxy. getService keeps one such
 * client in INSTANCES under key 1, and the static helpers turn beans, maps or JSON strings into
 * the RequestBody arguments the service methods take.
 */
package app.network;

import android.util.SparseArray;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.GsonBuilder;
import com.hb.common.app.CommonApplication;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient<E> {
    /**
     * Both are 2 * 60 * 1000 = 120000, passed with TimeUnit.MILLISECONDS, so two minutes each.
     */
    public static final int CONNECT_TIMEOUT = 2 * 60 * 1000, READ_TIMEOUT = 2 * 60 * 1000;
    /**
     * Only key 1 is ever read or written, so at most one client is cached at a time despite the
     * capacity of 2.
     */
    public static final SparseArray<ApiClient> INSTANCES = new SparseArray<>(2);
    /**
     * This is read only when a client is constructed, so changing it later does not affect a
     * client already cached in INSTANCES.
     */
    public static String BASE_URL = "https://api.example/";
    public Retrofit retrofit;
    public E service;
    public OkHttpClient client;

    public ApiClient(Class<E> serviceClazz) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs request and response headers and full bodies through HttpLogger, and
        // those headers include X-Token.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The cookie jar is created but not attached to the client
        new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(CommonApplication.instance));
        client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new MetadataStore())
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        service = retrofit.create(serviceClazz);
    }

    @SuppressWarnings({"unchecked", "SameParameterValue"})
    public static <E> E getService(Class<E> clazz) {
        // Example: the first getService(TelriBexApi.class) builds a client and stores it at key 1,
        // and a repeat call returns the cached proxy. A call with another interface replaces the
        // entry, so alternating between two interfaces rebuilds a client on each switch.
        int index = 1;
        ApiClient instance = INSTANCES.get(1);
        if (instance != null) {
            if (!clazz.isInstance(instance.service)) {
                instance = new ApiClient(clazz);
                INSTANCES.put(index, instance);
            }
        } else {
            instance = new ApiClient(clazz);
            INSTANCES.put(index, instance);
        }
        return (E) instance.service;
    }

    public static <T> RequestBody beanToRequestBody(T body) {
        if (body == null) {
            return null;
        }
        // serializeNulls writes null fields as explicit JSON nulls, such as {"id":null}, instead
        // of dropping them; a new Gson is built on each call.
        String json = new GsonBuilder().serializeNulls().create().toJson(body);
        return stringToRequestBody(json);
    }

    public static RequestBody stringToRequestBody(String json) {
        if (json == null) {
            return null;
        }
        // The String overload encodes the text with the charset named in the media type, here
        // UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static RequestBody mapToRequestBody(Map<String, Object> body) {
        if (body == null) {
            return null;
        }
        String json = new GsonBuilder().serializeNulls().create().toJson(body);
        return stringToRequestBody(json);
    }
}
