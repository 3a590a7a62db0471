/*
 * Replaces a system font family at run time. It loads a font from the app's assets and writes it
 * into Typeface's hidden static font map through reflection. Typefaces created earlier keep the
 * font they were given, so this must run before views ask for that family.
 */
package com.tg.sdk.Util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Map;

public class FontOverride {

    /**
     * Puts the asset font under the family name ("serif") in Typeface's system font map, which
     * Typeface.create(name, style) reads. The SERIF field itself is final and cannot be set.
     */
    @SuppressWarnings("unchecked")
    public static void setDefaultFont(Context context, String familyName, String fontAssetName) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            ((Map<String, Typeface>) field.get(null)).put(familyName, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If the hidden field is missing or cannot be reached, the error is only printed and
            // the platform font stays in place.
            e.printStackTrace();
        }
    }
}
