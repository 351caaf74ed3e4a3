package com.dratavan.xchat_android_core.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片域名拦截器
 */

public class ImageUrlInterceptor implements Interceptor {

    private String oldDomain;
    private String newDomain;

    private static String TAG = "alex";

    public ImageUrlInterceptor(String oldDomain, String newDomain) {
        this.oldDomain = "https://img."+oldDomain;
        this.newDomain = "https://img."+newDomain;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());

        if (response.body() == null || response.body().contentType() == null) {
            return response;
        }

        MediaType mediaType = response.body().contentType();
        if (mediaType.type().equals("application") && mediaType.subtype().equals("json")) {
            // string() reads and consumes the body, so both branches must wrap the text in a fresh
            // body; returning the original response after this would hand downstream an exhausted
            // stream.
            String oldValue = response.body().string();
            if (oldValue.contains(oldDomain)) {
                // replaceAll treats oldDomain as a regular expression, so the dots in the domain
                // match any character.
                String value = oldValue.replaceAll(oldDomain, newDomain);
                ResponseBody newBody = ResponseBody.create(mediaType, value);
                return response.newBuilder().body(newBody).build();
            } else {
                ResponseBody newBody = ResponseBody.create(mediaType, oldValue);
                return response.newBuilder().body(newBody).build();
            }
        } else {
            return response;
        }

    }

}
