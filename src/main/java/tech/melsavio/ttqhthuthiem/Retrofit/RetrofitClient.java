package tech.melsavio.ttqhthuthiem.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit = null;

    /**
     * One Retrofit per address, reading JSON with Gson. The system property "ttqh.api.url", when
     * set, replaces baseUrl: it points the app at a planning API on this machine.
     */
    public static Retrofit getClient(String baseUrl) {
        String url = System.getProperty("ttqh.api.url", baseUrl);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url + "/")) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
