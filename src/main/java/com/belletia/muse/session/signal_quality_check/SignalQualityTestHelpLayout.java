/*
 * Hosts the signal-check help pager and its circle indicator. setup gives the pager an adapter
 * over the help items and links the indicator to it, and it must run before any message is shown.
 * showHelpMessage then reveals the layout, jumps to a page and either allows or blocks swiping.
 */
package com.belletia.muse.session.signal_quality_check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.session.gastank.SignalQualityHelpItem;

import java.util.ArrayList;
import java.util.Random;

public class SignalQualityTestHelpLayout extends RelativeLayout {

  RelativeLayout rootLayout;
  CustomizedViewPager instructionsPager;
  CirclePageIndicator circlePageIndicator;

  private int numHelpItems;


  public SignalQualityTestHelpLayout(Context context) {
    super(context);
    init(context);
  }

  public SignalQualityTestHelpLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SignalQualityTestHelpLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {

    // In the layout editor nothing is inflated or bound, so the fields stay null.
    if (isInEditMode()) return;

    View view = View.inflate(context, R.layout.layout_signal_quality_test_help, this);
    ButterKnife.bind(this, view);

  }

  public void setup(final ArrayList<SignalQualityHelpItem> signalQualityCheckHelpItems, final FragmentManager fragmentManager) {

    // Stored so showRandomHelpMessage knows the range to draw from.
    numHelpItems = signalQualityCheckHelpItems.size();

    SignalQualityCheckInstructionsAdapter bpmHelpInstructionsAdapter = new SignalQualityCheckInstructionsAdapter(fragmentManager, signalQualityCheckHelpItems);
    instructionsPager.setAdapter(bpmHelpInstructionsAdapter);
    circlePageIndicator.setViewPager(instructionsPager);
  }

  public void showRandomHelpMessage() {
    int maxPages = numHelpItems;
    Random rand = new Random();
    // nextInt excludes its bound, so the index runs from 0 to numHelpItems - 1; with 3 items
    // it is one of 0, 1 or 2.
    int randomMessage = rand.nextInt(maxPages);

    showHelpMessage(randomMessage, true);
  }

  public void showHelpMessage(int messageToShow, boolean allowPaging) {

    // The indicator is null when the view was built in edit mode, and in that case the call does
    // nothing.
    if (circlePageIndicator == null) return;

    setVisibility(VISIBLE);
    rootLayout.setVisibility(VISIBLE);

    circlePageIndicator.setCurrentItem(messageToShow);
    if (allowPaging) {
      circlePageIndicator.setVisibility(VISIBLE);
      instructionsPager.setPagingEnabled(true);
    } else {
      // INVISIBLE, unlike GONE, keeps the indicator's space, so the layout does not shift when
      // paging is turned off.
      circlePageIndicator.setVisibility(View.INVISIBLE);
      instructionsPager.setPagingEnabled(false);
    }
  }

}
