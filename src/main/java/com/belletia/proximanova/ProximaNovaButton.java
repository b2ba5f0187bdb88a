/*
 * A button that sets its typeface from the layout attributes, as ProximaNovaTextView does.
 */
package com.belletia.proximanova;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.belletia.muse.utils.shared_views.TextViewUtils;

public class ProximaNovaButton extends Button {
    /**
     * Built from code with no layout attributes; it chains to the two-argument constructor, so the
     * typeface setup runs with null attrs.
     */
    public ProximaNovaButton(final Context context) {
        this(context, null);
    }

    public ProximaNovaButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The typeface setup is skipped in the layout editor's preview (edit mode).
        if (!isInEditMode()) {
            TextViewUtils.initTypeface(this, context, attrs);
        }
    }

    /**
     * Like the two-argument constructor, but defStyle goes to Button first, so the typeface setup
     * runs after the style is applied.
     */
    public ProximaNovaButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            TextViewUtils.initTypeface(this, context, attrs);
        }
    }
}
