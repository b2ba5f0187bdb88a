/*
 * Pages through a list of help items. When the pager asks for a position, it builds a new
 * instruction fragment from that item's resource name, message and extension.
 */
package com.belletia.muse.session.signal_quality_check;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belletia.muse.session.gastank.SignalQualityHelpItem;

import java.util.ArrayList;

public class SignalQualityCheckInstructionsAdapter extends FragmentPagerAdapter {

  private ArrayList<SignalQualityHelpItem> instructions;

  public SignalQualityCheckInstructionsAdapter(FragmentManager fm, ArrayList<SignalQualityHelpItem> list) {
    super(fm);
    instructions = list;
  }

  @Override
  public int getCount() {
    return instructions.size();
  }

  @Override
  public Fragment getItem(int i) {
    SignalQualityHelpItem item = instructions.get(i);
    return SignalQualityCheckInstructionFragment.newInstance(item.getResourceName(), item.getMessage(), item.getResourceExtension());
  }

  /**
   * Titles are always empty, whatever the position.
   */
  @Override
  public CharSequence getPageTitle(int position) {

    return "";
  }
}
