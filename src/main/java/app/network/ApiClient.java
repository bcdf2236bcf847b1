package app.network;

import android.util.SparseArray;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.e_2;
import com.hb.common.app.CommonApplication;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Builds one HTTP client, Retrofit instance and service proxy per service interface; getService
 * keeps at most one of them cached.
 */
public class ApiClient<E> {
    /**
     * Both values are in milliseconds: 2 * 60 * 1000 = 120000 ms, two minutes each.
     */
    public static final int CONNECT_TIMEOUT = 2 * 60 * 1000, READ_TIMEOUT = 2 * 60 * 1000;
    public static final SparseArray<ApiClient> INSTANCES = new SparseArray<>(2);
    /**
     * Read only inside the constructor, so changing it affects only instances built afterwards.
     */
    public static String BASE_URL = "https://api.example/";
    public Retrofit retrofit;
    public E service;
    public OkHttpClient client;

    public ApiClient(Class<E> serviceClazz) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.e(HttpLoggingInterceptor.Level.BODY);
        MetadataStore metadataStore = new MetadataStore();
        // The cookie jar is created but not attached to the client
        new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(CommonApplication.instance));
        client = new OkHttpClient.Builder()
                .d(loggingInterceptor)
                .c(metadataStore)
                .j0(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .k(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .f();
        retrofit = new Retrofit.Builder()
                .j(client)
                .b(fe.c_2.f())
                .a(de.g.d())
                .b(ee.a_2.g(a5.a_2.c()))
                .baseUrl(BASE_URL)
                .f();
        service = retrofit.create(serviceClazz);
    }

    @SuppressWarnings({"unchecked", "SameParameterValue"})
    public static <E> E getService(Class<E> clazz) {
        int index = 1;
        // A single slot, key 1, is shared by every service type, so asking for a different
        // interface replaces the cached instance and switching back builds a new one.
        ApiClient instance = INSTANCES.get(1);
        if (instance != null) {
            // isInstance compares against the cached proxy, so the same interface reuses the
            // existing client.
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

    /**
     * Null input gives a null body rather than an empty JSON document.
     */
    public static <T> RequestBody beanToRequestBody(T body) {
        if (body == null) {
            return null;
        }
        String json = new e_2().f().e().D(body);
        return stringToRequestBody(json);
    }

    public static RequestBody stringToRequestBody(String json) {
        if (json == null) {
            return null;
        }
        // All bodies built here are sent as JSON with an explicit UTF-8 charset.
        return RequestBody.create(MediaType.j("application/json; charset=utf-8"), json);
    }

    public static RequestBody mapToRequestBody(Map<String, Object> body) {
        if (body == null) {
            return null;
        }
        // Converted the same way as beanToRequestBody, so beans and maps produce matching JSON.
        String json = new e_2().f().e().D(body);
        return stringToRequestBody(json);
    }
}
