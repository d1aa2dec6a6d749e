package ai.ones.android.ones.common.net;

import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.utils.GsonHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app. getService() answers for the API URL that ServerConfig holds
 * at the time of the call, and every request carries the login token of UserSession.
 */
public class ApiClient {
    public static final String HEADER_TOKEN = "X-Auth-Token";
    public static final String HEADER_USER_ID = "X-User-Id";
    /**
     * Used while no server is configured: the reserved .invalid domain never resolves, so calls
     * fail with a network error.
     */
    private static final String UNCONFIGURED_URL = "http://server-not-configured.invalid/";

    private static ApiClient instance;

    private final OkHttpClient httpClient;
    private ApiService service;
    private String serviceUrl;

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(String errorMessage);
    }

    private ApiClient() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        if (UserSession.isLoggedIn()) {
                            request.header(HEADER_TOKEN, UserSession.getLoginToken());
                            request.header(HEADER_USER_ID, UserSession.getUserUuid());
                        }
                        return chain.proceed(request.build());
                    }
                })
                .build();
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public synchronized ApiService getService() {
        String url = ServerConfig.getInstance().getApiUrl();
        if (HttpUrl.parse(url) == null) {
            url = UNCONFIGURED_URL;
        }
        if (service == null || !url.equals(serviceUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceUrl = url;
        }
        return service;
    }

    /** Cancels every request in flight or waiting; their subscribers get an IOException. */
    public void cancelRequests() {
        httpClient.dispatcher().cancelAll();
    }
}
