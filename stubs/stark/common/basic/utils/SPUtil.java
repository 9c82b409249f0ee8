/* Stand-in (stubs/) for the maker's stark library: SPUtil. */
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the maker's library class SPUtil: objects are kept as Gson JSON in
 * SharedPreferences, one key per {@link Type}, so lists of different element types don't collide.
 */
public class SPUtil {
    private static final String SP_NAME = "stk_sp";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static String key(Type type) {
        return "obj_" + type.toString();
    }

    /** Returns the object stored for the type, or null when none is stored. */
    public static <T> T getObject(Context context, Type type) {
        String json = sp(context).getString(key(type), null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object obj, Type type) {
        sp(context).edit().putString(key(type), GSON.toJson(obj, type)).apply();
    }
}
