/*
 * Maps integer typeface values to fonts loaded from the app's assets, and keeps each loaded font
 * in a static cache shared by every caller. obtainTypeface checks the cache first and calls
 * createTypeface only on a miss. It stores the result under the requested value, so later requests
 * for that value reuse the font already loaded instead of reading the asset again.
 */
package com.belletia.proximanova;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

public class TypefaceManager {
    private final static SparseArray<Typeface> mTypefaces = new SparseArray<Typeface>(11);

    public static Typeface obtainTypeface(Context inContext, int typefaceValue) {
        Typeface typeface = mTypefaces.get(typefaceValue);
        if (typeface == null) {
            typeface = createTypeface(inContext, typefaceValue);
            mTypefaces.put(typefaceValue, typeface);
        }

        return typeface;
    }

    private static Typeface createTypeface(Context inContext, int typefaceValue) throws IllegalArgumentException {
        Typeface typeface;
        // Proxima Nova cases append their file name to this folder, while Museo cases replace the
        // whole path with a different folder.
        String assetPath = "fonts/";

        switch (typefaceValue) {
            // Proxima Nova styles
            case 0:
                assetPath += "Proxima-Nova-Bold.otf";
                break;
            case 1:
                assetPath += "Proxima-Nova-Sbold.otf";
                break;
            case 3:
                assetPath += "Proxima-Nova-Light.otf";
                break;
            case 4:
                assetPath += "Proxima-Nova-Reg-It.otf";
                break;
            case 2:
                assetPath += "Proxima-Nova-Reg.otf";
                break;

            // Museo Sans Rounded weights
            case 100:
                assetPath = "font/museo/MuseoSansRounded-100.otf";
                break;
            case 101:
                assetPath = "font/museo/MuseoSansRounded-300.otf";
                break;
            case 102:
                assetPath = "font/museo/MuseoSansRounded-500.otf";
                break;
            case 103:
                assetPath = "font/museo/MuseoSansRounded-700.otf";
                break;
            case 104:
                assetPath = "font/museo/MuseoSansRounded-900.otf";
                break;
            case 105:
                assetPath = "font/museo/MuseoSansRounded-1000.otf";
                break;

            // Unknown values fall back to regular Proxima Nova; for example, 7 loads
            // fonts/Proxima-Nova-Reg.otf and is cached under key 7.
            default:
                assetPath += "Proxima-Nova-Reg.otf";
        }

        typeface = Typeface.createFromAsset(inContext.getAssets(), assetPath);

        return typeface;

    }
}
