/*
 * Shows a signal-quality screen made of three parts: a graph view added into a canvas frame, an
 * HSI sensor layout chosen as glasses or headband, and a black overlay whose alpha eases toward a
 * target. Two facade objects hold only a weak reference back to the layout and forward callbacks
 * to it. Signal-quality callbacks go to update, which sets the overlay target, steps its alpha and
 * passes the meter data to the graph view. HSI callbacks go straight to the chosen HSI layout.
 * initHsiType must run before any callback arrives, because update throws and the HSI forwarder
 * reads hsiLayout without a check.
 */
package com.belletia.muse.session.signal_quality_check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.djinni.HsiViewFacade;
import com.belletia.muse.djinni.MuseDataStatus;
import com.belletia.muse.djinni.SignalQualityMeterInfo;
import com.belletia.muse.djinni.SignalQualityTestViewFacade;
import com.belletia.muse.session.hsi.HsiGlassesLayout;
import com.belletia.muse.session.hsi.HsiHeadbandLayout;
import com.belletia.muse.session.hsi.HsiLayout;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SignalQualityCheckHsiGraphLayout extends RelativeLayout {

  ImageView blackFill;
  public ProximaNovaTextView essPartBArray;
  FrameLayout hsiGraphCanvas;
  FrameLayout frameHsiContainer;

  /**
   * Current overlay alpha. It moves toward topFillTarget by at most one unit per second of elapsed
   * time, and topFillTarget is always either 0 or 1.
   */
  float curFillTarget;
  float topFillTarget;
  /**
   * Time of the previous update call, or 0 before the first one; each alpha step uses it to
   * measure elapsed time.
   */
  long lastUpdateMilliseconds;
  /**
   * Set at the end of init; update ignores any call that comes before the views are inflated and
   * bound.
   */
  private boolean viewDidLoad = false;

  /**
   * The facades hold the layout only weakly, so they never keep it alive; once it is collected,
   * their callbacks do nothing.
   */
  private final SignalQualityTestViewFacade signalFacade = new SignalQualityTestFacade(new WeakReference<>(this));
  private final HsiViewFacade hsiFacade = new HsiFacade(new WeakReference<>(this));
  private SignalQualityCheckHSIGraphView hsiGraphView = null;
  private HsiLayout hsiLayout;

  public SignalQualityCheckHsiGraphLayout(Context context) {
    super(context);
    init(context);
  }

  public SignalQualityCheckHsiGraphLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SignalQualityCheckHsiGraphLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    View view = View.inflate(context, R.layout.layout_signal_quality_check_hsi_graph, this);

    curFillTarget = 0;
    topFillTarget = 0;
    lastUpdateMilliseconds = 0;

    // Binding fills blackFill, hsiGraphCanvas and frameHsiContainer, and the lines that follow
    // depend on them.
    ButterKnife.bind(this, view);
    // The overlay starts fully transparent, which matches the starting curFillTarget of 0.
    blackFill.setAlpha(0f);

    SignalQualityCheckHSIGraphView signalQualityCheckHSIGraphView = hsiGraphView = new SignalQualityCheckHSIGraphView(context);
    hsiGraphCanvas.addView(signalQualityCheckHSIGraphView);

    viewDidLoad = true;
  }

  /**
   * Removes any earlier HSI layout from the container first, so a second call swaps the type
   * instead of stacking two layouts.
   */
  public void initHsiType(boolean isGlasses){

    if (isGlasses) {
      hsiLayout = new HsiGlassesLayout(getContext());
    } else {
      hsiLayout = new HsiHeadbandLayout(getContext());
    }

    frameHsiContainer.removeAllViews();
    frameHsiContainer.addView(hsiLayout);

  }
  public SignalQualityTestViewFacade getSignalFacade() {
    return signalFacade;
  }
  public HsiViewFacade getHsiFacade() {
    return hsiFacade;
  }

  public void update(ArrayList<ArrayList<SignalQualityMeterInfo>> signalInfos,
      MuseDataStatus status,
      boolean shouldBurnPixels) {

    if (!viewDidLoad) return;

    if (hsiLayout == null) {
      throw new IllegalStateException("HSI Layout must be instantiated with concrete implementation at #initHsiType() method.");
    }
    // Only GOOD or NOISY data can raise the overlay; any other status sets the target back to 0.
    if(status == MuseDataStatus.GOOD || status == MuseDataStatus.NOISY) {
      updateTopBar(shouldBurnPixels);
    } else {
      clearTopBar();
    }

    long curTimeMilliseconds = System.currentTimeMillis();
    // Steps the alpha linearly at one unit per second. Example: with current 0, target 1 and the
    // previous call 250 ms ago, the alpha becomes 0.25. The clamp stops it at the target instead
    // of overshooting.
    if(topFillTarget != curFillTarget)
    {
      // On the very first call the elapsed time is 0, so the alpha does not jump.
      if(lastUpdateMilliseconds == 0) lastUpdateMilliseconds = curTimeMilliseconds;
      float timeElapsed = curTimeMilliseconds - lastUpdateMilliseconds;
      if(topFillTarget > curFillTarget)    // getting more alpha, filling bar
      {
        curFillTarget += timeElapsed / 1000;
        if(curFillTarget > topFillTarget) curFillTarget = topFillTarget;
      }
      else          // getting less alpha, emptying bar
      {
        curFillTarget -= timeElapsed / 1000;
        if(curFillTarget < topFillTarget) curFillTarget = topFillTarget;
      }
      blackFill.setAlpha(curFillTarget);
    }
    // Recorded on every call, even when nothing is animating, so the next step measures only the
    // gap since the last update and not since the animation began.
    lastUpdateMilliseconds = curTimeMilliseconds;

    hsiGraphView.update(signalInfos);

  }

  private void updateTopBar(boolean shouldBurnPixels) {

    // Fully opaque when pixels should be burned, otherwise fully clear.
    topFillTarget = shouldBurnPixels ? 1.0f : 0.0f;
  }

  private void clearTopBar() {

    topFillTarget = 0.0f;
  }

  private static class HsiFacade extends HsiViewFacade {


    private WeakReference<SignalQualityCheckHsiGraphLayout> fragment;

    HsiFacade(WeakReference<SignalQualityCheckHsiGraphLayout> fragment) {
      this.fragment = fragment;
    }

    @Override
    public void hsiDidUpdate(int side, boolean hardwareOn, ArrayList<Double> hsiValues, MuseDataStatus status) {

      SignalQualityCheckHsiGraphLayout signalQualityCheckHsiGraphLayout = fragment.get();
      if (signalQualityCheckHsiGraphLayout != null) {

        // Requires initHsiType to have set hsiLayout, since there is no null check here.
        signalQualityCheckHsiGraphLayout.hsiLayout.update(side, hardwareOn, hsiValues, status);
      }
    }
  }

  private static class SignalQualityTestFacade extends SignalQualityTestViewFacade {


    private WeakReference<SignalQualityCheckHsiGraphLayout> fragment;

    SignalQualityTestFacade(WeakReference<SignalQualityCheckHsiGraphLayout> fragment) {
      this.fragment = fragment;
    }

    @Override
    public void signalQualityDidUpdate(
        ArrayList<ArrayList<SignalQualityMeterInfo>> signalInfo,
        MuseDataStatus dataStatus,
        boolean shouldBurnPixels) {
      SignalQualityCheckHsiGraphLayout SignalQualityCheckHsiGraphLayout = fragment.get();
      if (SignalQualityCheckHsiGraphLayout != null) {

        // Forwards directly; update itself drops calls made before init has finished.
        SignalQualityCheckHsiGraphLayout.update(signalInfo, dataStatus, shouldBurnPixels);
      }
    }
  }
}
