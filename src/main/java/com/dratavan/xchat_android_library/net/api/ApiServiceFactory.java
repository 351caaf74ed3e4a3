package com.dratavan.xchat_android_library.net.api;

import com.dratavan.xchat_android_core.UriProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the backend, at the base URL of UriProvider (read
 * at each call, so a changed setting reaches services made before it). An answer declared as String is
 * the body text; the others are read from JSON with Gson.
 */
public final class ApiServiceFactory {

    private static final ConcurrentHashMap<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();
    private static volatile OkHttpClient client;

    private ApiServiceFactory() {
    }

    public static <T> T create(Class<T> service) {
        // each call goes to the base URL set at that time (models made at start-up keep their service)
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) ->
                Proxy.getInvocationHandler(retrofit().create(service)).invoke(proxy, method, args)));
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (ApiServiceFactory.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    private static Retrofit retrofit() {
        String baseUrl = UriProvider.getBaseUrl() + "/";
        return RETROFITS.computeIfAbsent(baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url)
                .client(getClient())
                .addConverterFactory(new StringBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    /** the whole body as text, for answers declared as String */
    private static final class StringBodyConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }
    }
}
