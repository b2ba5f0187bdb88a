/*
 * A TextView that passes itself, its context and its XML attributes to TextViewUtils.initTypeface
 * when it is created, except in the layout editor.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ProximaNovaTextView extends TextView {
    public ProximaNovaTextView(final Context context) {
        this(context, null);
    }

    public ProximaNovaTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // isInEditMode is true in the layout preview, and the call is skipped there.
        if (!isInEditMode()) {
            TextViewUtils.initTypeface(this, context, attrs);
        }
    }

    public ProximaNovaTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            TextViewUtils.initTypeface(this, context, attrs);
        }
    }
}
