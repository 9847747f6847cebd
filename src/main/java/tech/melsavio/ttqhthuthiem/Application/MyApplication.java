package tech.melsavio.ttqhthuthiem.Application;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.util.UUID;

/**
 * Holds what the whole app shares: the Gson that reads the planning API's JSON text, this
 * installation's id and the last known location. No analytics service is wired in, so tracked
 * events go to the log.
 */
public class MyApplication extends Application {
    public static Gson gson = new Gson();
    public static String CLIENT_ID = "";
    /**
     * "lat,lng" once the map screen has found the device; "" until then.
     */
    public static String CURRENT_LOCATION = "";

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The id is made once per installation and kept in the preferences.
        SharedPreferences preferences = getSharedPreferences("app", MODE_PRIVATE);
        CLIENT_ID = preferences.getString("client_id", null);
        if (CLIENT_ID == null) {
            CLIENT_ID = UUID.randomUUID().toString();
            preferences.edit().putString("client_id", CLIENT_ID).apply();
        }
    }

    public void trackEvent(String category, String action, String label) {
        Log.i("TrackEvent", category + " | " + action + " | " + label);
    }
}
