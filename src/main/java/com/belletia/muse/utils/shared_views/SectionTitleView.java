/*
 * A RelativeLayout that inflates the section-title row into itself and binds its title view in
 * every constructor.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class SectionTitleView extends RelativeLayout {

    public com.belletia.proximanova.ProximaNovaTextView titleTextView;

    public SectionTitleView(Context context) {
        super(context);
        init();
    }

    public SectionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SectionTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // With this as root, inflate attaches the row and returns this view, so bind finds
        // titleTextView inside it. The field stays null until this runs.
        ButterKnife.bind(this, inflate(getContext(), R.layout.row_section_title, this));
    }
}
