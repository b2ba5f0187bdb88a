/*
 * The Proxima Nova text view under the name the layouts and bindings of the font library use; it is
 * the shared_views text view, which sets the typeface from the layout attributes.
 */
package com.belletia.proximanova;

import android.content.Context;
import android.util.AttributeSet;

public class ProximaNovaTextView extends com.belletia.muse.utils.shared_views.ProximaNovaTextView {
    public ProximaNovaTextView(final Context context) {
        super(context);
    }

    public ProximaNovaTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ProximaNovaTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
