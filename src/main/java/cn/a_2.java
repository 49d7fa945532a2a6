package cn;

import android.util.Log;

import com.google.gson.Gson;

/**
 * JSON on the channels: requests arrive as JSON and responses leave as JSON.
 */
public final class a_2 {
    private static final Gson gson = new Gson();

    public static Object a(String json, Class<?> type) {
        return gson.fromJson(json, type);
    }

    public static String k(Object value) {
        return gson.toJson(value);
    }

    /**
     * Logs a decoded value as JSON.
     */
    public static void g(Object value) {
        Log.d("MFSDK", k(value));
    }
}
