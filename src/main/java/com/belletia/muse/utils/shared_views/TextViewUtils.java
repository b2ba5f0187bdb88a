/*
 * Applies a custom typeface to a text view from its XML attributes. The styled attributes pick an
 * integer value, TypefaceManager turns that value into a cached typeface, and setTypeface installs
 * it with subpixel text rendering turned on.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belletia.muse.R;
import com.belletia.proximanova.TypefaceManager;

public class TextViewUtils {
    private TextViewUtils() {
    }


    /**
     * With a null attribute set, the view keeps its current typeface and paint flags.
     */
    public static void initTypeface(TextView inTextView, Context inContext, AttributeSet inAttributeSet) {
        if (inAttributeSet != null) {
            TypedArray attributeArray = inContext.obtainStyledAttributes(inAttributeSet, R.styleable.ProximaNovaTextView);

            // proximaStyle selects a Proxima Nova style, museoWeight a Museo Sans Rounded weight
            Typeface customFont = null;
            // proximaStyle wins when both are set; with neither, the Proxima Nova regular value 2 is
            // used.
            if (attributeArray.hasValue(R.styleable.ProximaNovaTextView_proximaStyle)) {
                customFont = TypefaceManager.obtainTypeface(inContext, attributeArray.getInt(R.styleable.ProximaNovaTextView_proximaStyle, 2));
            } else if (attributeArray.hasValue(R.styleable.ProximaNovaTextView_museoWeight)) {
                customFont = TypefaceManager.obtainTypeface(inContext, attributeArray.getInt(R.styleable.ProximaNovaTextView_museoWeight, 100));
            }
            else{
                customFont = TypefaceManager.obtainTypeface(inContext, 2);
            }
            // The array is recycled only after all reads, because it may not be read afterwards.
            attributeArray.recycle();

            setTypeface(inTextView, customFont);

        }
    }
    public static void setTypeface(TextView inTextView, Typeface typeface){
        // The flag is ORed in so that paint flags already set on the view are kept.
        inTextView.setPaintFlags(inTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        inTextView.setTypeface(typeface);
    }


}
