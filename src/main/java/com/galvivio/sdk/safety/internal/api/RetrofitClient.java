/*
 * Builds the Retrofit services the SDK uses: a fresh unauthenticated client for token requests and
 * a cached, certificate-pinned client for other calls. The cached client's AuthInterceptor stamps
 * each request with the stored bearer token. On a 401 or 400 reply it fetches a client-credentials
 * token through the unauthenticated service, stores it in TokenStorage and rebuilds the request.
 * Both clients share ConfiguredHostInterceptor and the same converter order. authenticate locks on
 * okHttpClient, so createInTouchService must have built that client first.
 */
package com.galvivio.sdk.safety.internal.api;

import android.content.Context;

import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.internal.auth.AuthClient;
import com.galvivio.sdk.safety.internal.auth.AuthenticationResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    /**
     * Builds a new client on every call, with no pinning, auth interceptor or authenticator.
     * authenticate() can therefore fetch a token without re-entering itself.
     */
    public static RetrofitApiServices createOutpostService(Context context) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://outpost.platform.example/api/")
                .addConverterFactory(new NullSafeConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // 60 * 1 seconds is one minute, the same as the 60 * 1000 ms used for the cached client.
        httpClient.connectTimeout(60 * 1, TimeUnit.SECONDS)
                .readTimeout(60 * 1, TimeUnit.SECONDS)
                .addInterceptor(new ConfiguredHostInterceptor(context));
        return builder.client(httpClient.build()).build().create(RetrofitApiServices.class);
    }

    /**
     * Built once by createInTouchService and kept for the process; it is also the lock object
     * authenticate synchronizes on.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Once non-null, later createInTouchService calls reuse it and ignore the context passed in.
     */
    private static Retrofit retrofit;

    public static RetrofitApiServices createInTouchService(Context context) {

        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://intouch.platform.example/")
                    .addConverterFactory(new NullSafeConverterFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());
            if (okHttpClient == null) {
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

                // A connection to a matching host is accepted when its certificate chain holds a
                // key matching any one of these pins; a mismatch fails the call with an exception.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("*.platform.example", "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
                        .add("*.platform.example", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
                        .add("*.platform.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=").build();

                httpClient.certificatePinner(certificatePinner);
                // The same AuthInterceptor singleton serves as interceptor, adding the header to
                // each request, and as authenticator, which OkHttp consults when a response
                // challenges for authentication.
                httpClient.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                        .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                        .addInterceptor(new ConfiguredHostInterceptor(context))
                        .addInterceptor(AuthInterceptor.getInstance(context))
                        .authenticator(AuthInterceptor.getInstance(context));

                okHttpClient = httpClient.build();
            }
            retrofit = builder.client(okHttpClient).build();
        }

        return retrofit.create(RetrofitApiServices.class);
    }


    static class AuthInterceptor implements Interceptor, Authenticator {
        private Context context;
        private static AuthInterceptor instance;

        AuthInterceptor(Context context) {
            this.context = context;
        }

        /**
         * Process-wide singleton: the context from the first call is kept and contexts passed
         * later are ignored.
         */
        static AuthInterceptor getInstance(Context context) {
            if (instance == null) {
                instance = new AuthInterceptor(context);
            }
            return instance;
        }

        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            if (response.code() == 401 || response.code() == 400) {
                // Serializes token refreshes, so concurrent rejected calls fetch tokens one after
                // another; a thread that waited still requests its own token once the lock is
                // free.
                synchronized (okHttpClient) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("grant_type", AuthClient.GrantType.CLIENT_CREDENTIALS.getValue());
                    map.put("client_id", CorePreferenceHelper.getInstance().getClientId(context));
                    map.put("client_secret", CorePreferenceHelper.getInstance().getClientSecret(context));
                    // execute() is synchronous and runs on the thread OkHttp uses to handle the
                    // rejected response.
                    retrofit2.Response<AuthenticationResponse> tokenResponse = RetrofitClient.createOutpostService(context).
                            getOutPostToken(map).execute();

                    // Retrofit fills body() only for 2xx replies, so only a successful token reply
                    // overwrites the stored token.
                    if (tokenResponse != null && tokenResponse.body() != null) {
                        TokenStorage.getInstance().saveAccessToken(context, tokenResponse.body().getAccessToken());
                    }

                    // A non-200 token reply returns null, so OkHttp gives the original error to
                    // the caller. Otherwise the original request is rebuilt with whatever token is
                    // stored, which is the older one if a 2xx reply had no body.
                    if (tokenResponse != null && tokenResponse.code() != 200) {
                        return null;
                    } else if (TokenStorage.getInstance().getAccessToken(context) != null) {
                        return response.request().newBuilder()
                                .header("Accept", "application/json")
                                .header("Authorization", String.format("bearer %s", TokenStorage.getInstance().getAccessToken(context)))
                                .build();
                    }
                }
            }
            // Any other status, or no stored token, returns null; OkHttp then delivers the
            // original response unchanged.
            return null;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("Accept", "application/json");
            // The token is read on every request, so a token saved by authenticate or AuthClient
            // applies to the next call.
            requestBuilder.header("Authorization", String.format("bearer %s", TokenStorage.getInstance().getAccessToken(context)));
            okhttp3.Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }
}
