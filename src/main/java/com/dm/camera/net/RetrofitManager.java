/*
 * Builds Retrofit service proxies that all share one lazily created OkHttpClient. The client adds
 * token, version, device and timestamp headers to each request and keeps a disk cache under the
 * app cache directory. It also sends each response through an interceptor that logs plain-text
 * bodies and turns non-200 replies into ApiException. The one-argument create uses
 * Constant.BASE_URL and the overload takes a host. Both attach the RxJava2 call adapter and the
 * custom Gson converter.
 */
package com.dm.camera.net;

import com.dm.camera.App;
import com.dm.camera.model.BodyModel;
import com.dm.camera.util.AppUtil;
import com.dm.camera.util.Constant;
import com.dm.camera.util.GsonUtil;
import com.dm.camera.util.LogUtil;
import com.dm.camera.util.SPUtils;
import com.dm.camera.util.net.ApiException;
import com.dm.camera.util.net.MyGsonConverterFactory;
import com.google.gson.JsonSyntaxException;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {

    /**
     * Declared volatile so that a thread skipping the lock on the outer null check sees a fully
     * built client.
     */
    private static volatile OkHttpClient mOkHttpClient;
    /**
     * Timeouts are in seconds, so 600 gives connect, read and write ten minutes each.
     */
    private static long CONNECT_TIMEOUT = 600;
    private static long READ_TIMEOUT = 600;
    private static long WRITE_TIMEOUT = 600;
    private static final long CACHE_STALE_SEC = 86400L;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Double-checked lazy init. The outer check avoids locking once the client exists, and the
     * inner check stops two threads that both saw null from building two clients.
     */
    private static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                File cacheDirectory =
                        new File(App.getAppContext().getCacheDir(), "HttpCache");
                // 104857600 bytes is 100 MiB (100 × 1024 × 1024).
                Cache cache =
                        new Cache(
                                cacheDirectory,
                                104857600L);
                if (mOkHttpClient == null) {
                    // Application interceptors run in the order they are added. The logging
                    // interceptor is therefore outermost: its proceed call passes through the
                    // header interceptor, and it inspects the final response.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .addInterceptor(getLoggingInterceptor())
                            .addInterceptor(new AddHeaderInterceptor())
                            .addInterceptor(new AddNetworkInterceptor())
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }


    /**
     * Adds headers before forwarding: the token read from SPUtils, the app version, the fixed
     * device code "2", and the current time in milliseconds, taken fresh for each request.
     * addHeader appends, so an existing header with the same name stays alongside the new one.
     */
    public static class AddHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("token", SPUtils.getInstance().getString("token"))
                    .addHeader("version", AppUtil.getApkVersion())
                    .addHeader("device", "2")
                    .addHeader("timestamp", System.currentTimeMillis() + "")
                    .build();
            return chain.proceed(request);
        }
    }

    private static final String AVOID_HTTP403_FORBIDDEN = "User-Agent: Mozilla/5.0 (" +
            "Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) " +
            "Chrome/23.0.1271.95 Safari/537.11";
    public static final String CACHE_CONTROL_NETWORK = "Cache-Control: public, max-age=" + 10;
    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;

    /**
     * Forwards the request unchanged.
     */
    public static class AddNetworkInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request);
        }
    }

    private static Interceptor getLoggingInterceptor() {
        return chain -> {
            Request request = chain.request();

            Response response = chain.proceed(request);

            ResponseBody responseBody = response.body();
            // contentLength is -1 when the length is unknown, and -1 still passes the != 0 check
            // below. Only a body declared empty skips logging.
            long contentLength = responseBody.contentLength();
            // A compressed body, for example one with Content-Encoding gzip, is returned without
            // being read.
            if (!bodyEncoded(response.headers())) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // The text is read through a clone of this buffer, so the bytes stay in the source
                // and the caller still receives the full body.
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        // The declared charset is used when present, otherwise UTF-8. An
                        // unsupported charset name returns the response unlogged.
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        return response;
                    }
                }
                if (!isPlaintext(buffer)) {
                    return response;
                }

                if (contentLength != 0) {
                    //打印返回的JSON数据
                    String result = buffer.clone().readString(charset);
                    LogUtil.e("response.url():" + response.request().url());
                    LogUtil.e("response.body():" + result);

                    // A 200 reply passes through whatever its body says. Other codes throw only
                    // when the body is non-empty plain text.
                    if (response.code() != 200) {
                        // An error body that is not a BodyModel (e.g. a gateway's page) is reported
                        // with the HTTP code and reason; the server message "timeout" is swapped for
                        // a Chinese network-timeout hint.
                        BodyModel commonResponse;
                        try {
                            commonResponse = GsonUtil.fromJson(result, BodyModel.class);
                        } catch (JsonSyntaxException e) {
                            commonResponse = null;
                        }
                        if (commonResponse == null || commonResponse.getMsg() == null) {
                            throw new ApiException(response.code(), response.message());
                        }
                        String msg = "timeout".equals(commonResponse.getMsg()) ? "请求超时,请检查网络连接" : commonResponse.getMsg();
                        throw new ApiException(commonResponse.getCode(), msg);
                    }
                }
            }

            return response;
        };
    }

    /**
     * A missing header or the value identity means the body is stored as is.
     */
    private static boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Treats the body as text when none of its first 16 code points, read from at most 64 leading
     * bytes, is a control character other than whitespace. An empty buffer counts as text.
     * Example: {"code":0} passes, while a body starting with byte 0x00 fails.
     */
    static boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            // copyTo leaves the source buffer unread, so the later clone still sees every byte.
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }


    /**
     * Each call builds a new Retrofit, but all of them share the single OkHttpClient along with
     * its cache, headers and interceptors.
     */
    public static <T> T create(Class<T> tClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create())
                .build();

        return retrofit.create(tClass);
    }

    /**
     * Same setup with host as the base URL. Retrofit rejects a base URL whose path does not end in
     * "/".
     */
    public static <T> T create(Class<T> tClass, String host) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create())
                .build();

        return retrofit.create(tClass);
    }
}
