/*
 * Resolves string resources by resource name rather than by a compiled id, always searching the
 * app's own package. Each overload first asks getResourceId for an id and reads the text only when
 * one is found, so a missing name yields null instead of an exception.
 */
package ai.ones.android.ones.models.common;

import android.content.Context;

public class StringResUtils {

    private static final String DEF_TYPE_STRING = "string";

    /**
     * Resources.getIdentifier returns 0 when no resource of this type and name exists, and every
     * caller here treats 0 as missing.
     */
    private static int getResourceId(Context context, String defType, String name) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * Looks up a string resource by name, falling back to the second name if the first is missing.
     *
     * @return the string, or null if neither resource exists
     */
    public static String getStringByName(Context context, String name, String dynicNamefix) {
        String text = null;
        int resId = getResourceId(context, DEF_TYPE_STRING, name);
        if (resId != 0) {
            text = context.getString(resId);
        } else {
            resId = getResourceId(context, DEF_TYPE_STRING, dynicNamefix);
            if (resId != 0) {
                text = context.getString(resId);
            }
        }

        return text;
    }

    public static String getStringByName(Context context, String name) {
        int resId = getResourceId(context, DEF_TYPE_STRING, name);
        if (resId != 0) {
            return context.getString(resId);
        } else {
            return null;
        }
    }

    /**
     * With exactly one extra String argument, Java picks the two-name overload above, so that
     * String is used as a fallback name rather than as a format value.
     */
    public static String getStringByName(Context context, String name, Object... formtValues) {
        int resId = getResourceId(context, DEF_TYPE_STRING, name);
        if (resId != 0) {
            return context.getString(resId, formtValues);
        } else {
            return null;
        }

    }
}
