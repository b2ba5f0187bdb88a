/*
 * Binds JoinResearchFragment's buttons and text fields from its layout and wires three click
 * handlers through ButterKnife. Each required view is looked up by id, and a missing id or a wrong
 * type fails with the quoted description. The yes and no buttons are stored in fields and routed
 * to the fragment's yes() and no(). The privacy policy view only gets a click handler. unbind
 * clears the stored fields but leaves the listeners attached to the views.
 */
package com.belletia.muse.main.me.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

public class JoinResearchFragment$$ViewBinder<T extends JoinResearchFragment> extends BaseFragment$$ViewBinder<T> {

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view = (View) finder.findRequiredView(source, R.id.joinResearch_button_yes, "field 'positiveBtn' and method 'yes'");
        target.positiveBtn = (ProximaNovaButton) finder.castView(view, R.id.joinResearch_button_yes, "field 'positiveBtn'");
        // DebouncingOnClickListener drops repeat clicks until the main thread has run again. This
        // keeps a double tap from calling yes() twice, which would move past the first step and
        // submit in one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.yes();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.joinResearch_button_no, "field 'negativeBtn' and method 'no'");
        target.negativeBtn = (ProximaNovaButton) finder.castView(view, R.id.joinResearch_button_no, "field 'negativeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.no();
            }
        });
        target.headerTV = (ProximaNovaTextView) finder.castView((View) finder.findRequiredView(source, R.id.joinResearch_textview_header, "field 'headerTV'"), R.id.joinResearch_textview_header, "field 'headerTV'");
        target.p1TV = (ProximaNovaTextView) finder.castView((View) finder.findRequiredView(source, R.id.joinResearch_textview_p1, "field 'p1TV'"), R.id.joinResearch_textview_p1, "field 'p1TV'");
        target.p2TV = (ProximaNovaTextView) finder.castView((View) finder.findRequiredView(source, R.id.joinResearch_textview_p2, "field 'p2TV'"), R.id.joinResearch_textview_p2, "field 'p2TV'");
        // The privacy policy view is not stored in a field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.research_textView_privacyPolicy, "method 'readPrivacyPolicy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.readPrivacyPolicy();
            }
        });
    }

    public void unbind(T target) {
        super.unbind(target);
        target.positiveBtn = null;
        target.negativeBtn = null;
        target.headerTV = null;
        target.p1TV = null;
        target.p2TV = null;
    }
}
