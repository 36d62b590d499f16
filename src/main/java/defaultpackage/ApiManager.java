package defaultpackage;

import com.dormelin.tiger.R;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Hands out the one {@link ApiService} of the app: a Retrofit client with the
 * {@link GsonConverterFactory2} converter and RxJava 2 calls, wrapped in an
 * {@link ExpiredSessionHandler} so a call whose session key expired is sent again after
 * {@link UserManager#refreshSession()}. The server's cookies are kept in {@link CookieStorage}.
 */
public class ApiManager {
    /**
     * System property that overrides the base URL (the string resource api_base_url).
     */
    public static final String URL_PROPERTY = "tiger.api.url";

    public static ApiService api;

    /**
     * Built once, on the first call; synchronized so two first callers cannot build two clients.
     * After that the URL property is no longer read.
     */
    public static synchronized ApiService getApi() {
        if (api == null) {
            ApiService service = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(createClient())
                    .addConverterFactory(GsonConverterFactory2.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Every call of the app goes through ExpiredSessionHandler around the Retrofit
            // service, never straight to Retrofit.
            api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                    new Class<?>[]{ApiService.class}, new ExpiredSessionHandler(service));
        }
        return api;
    }

    public static ApiService getInstance() {
        return getApi();
    }

    public static String getBaseUrl() {
        String url = System.getProperty(URL_PROPERTY);
        // An empty property counts as unset and falls back to the string resource.
        if (url == null || url.isEmpty()) {
            url = AppContextHolder.getContext().getString(R.string.api_base_url);
        }
        return url;
    }

    /**
     * The HTTP client: every request carries the stored cookies, and the cookies a reply sets
     * (name=value, attributes dropped) replace them.
     */
    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    Set<String> cookies = CookieStorage.loadCookies();
                    if (cookies != null) {
                        for (String cookie : cookies) {
                            // Each stored cookie goes out as its own Cookie header.
                            builder.addHeader("Cookie", cookie);
                        }
                    }
                    Response response = chain.proceed(builder.build());
                    List<String> setCookies = response.headers("Set-Cookie");
                    // A reply without Set-Cookie leaves the stored cookies as they are. A reply
                    // with any replaces the whole set, so a cookie it does not repeat is lost.
                    if (!setCookies.isEmpty()) {
                        Set<String> saved = new HashSet<>();
                        for (String cookie : setCookies) {
                            // Keeps the text before the first ';', e.g. "sid=abc; Path=/;
                            // HttpOnly" gives "sid=abc".
                            saved.add(cookie.split(";")[0]);
                        }
                        CookieStorage.saveCookies(saved);
                    }
                    return response;
                })
                .build();
    }
}
