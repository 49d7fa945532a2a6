package app.payment.sdk;

import android.util.Log;

import com.google.gson.Gson;

/**
 * JSON on the channels: requests arrive as JSON and responses leave as JSON.
 */
public final class ChannelJson {
    private static final Gson gson = new Gson();

    public static Object fromJson(String json, Class<?> type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * Logs a decoded value as JSON.
     */
    public static void log(Object value) {
        Log.d("MFSDK", toJson(value));
    }
}
