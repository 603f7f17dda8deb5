/*
 * Builds the one Api implementation that network calls go through. Reset replaces the static
 * instance with one aimed at a new base URL, and get returns that instance's Api, so Reset must
 * run first. SharedPref calls Reset from its constructor and from updateBaseUrl.
 */
package alvonex.android.memorise.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import alvonex.android.memorise.BuildConfig;

public class  ApiHelper {
    private static ApiHelper instance;

    /**
     * Appended to the base URL to form the API root; Retrofit requires a base URL to end with the
     * trailing slash.
     */
    private static final String APP_URL = "/memorise/";
    public static final String AVATARS_UPLOAD_URL = APP_URL+"uploads/avatars/";
    public static final String DOCS_UPLOAD_URL = APP_URL+"uploads/docs/";
    public static final String ERROR_INVALID_ACCESS = "Error! Invalid access";

    public static void Reset(String baseUrl){
        instance = new ApiHelper(baseUrl);
    }

    private Api api;

    /**
     * The header map is left empty, so the interceptor adds nothing; entries put here would go on
     * every request.
     */
    private ApiHelper(String baseUrl){
        Map<String, String> headers = new HashMap<>();

        api = build(baseUrl+APP_URL, headers).create(Api.class);
    }

    public static Api get(){
        return instance.api;
    }

    private static HttpLoggingInterceptor setHttpLogger(){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Bodies are logged only when BuildConfig.DEBUG is true; with its false value nothing is
        // logged.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    private static OkHttpClient setHttpClient(Map<String, String> headers){
        OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder();
        okHttpClient.readTimeout(1, TimeUnit.MINUTES);
        okHttpClient.connectTimeout(1, TimeUnit.MINUTES);

        // Adds the given headers to every request
        okHttpClient.addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            if(headers != null){
                for(String key : headers.keySet()){
                    builder.addHeader(key, headers.get(key));
                }
            }

            Request request = builder.build();
            return chain.proceed(request);
        });

        // Added after the header interceptor, so when logging is on it shows requests with those
        // headers already attached.
        okHttpClient.addInterceptor(setHttpLogger());
        return okHttpClient.build();
    }

    private static Retrofit build(
            String url,
            Map<String, String> headers
    ){
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(setHttpClient(headers))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
