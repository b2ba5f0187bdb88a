/*
 * Counts taps in order to toggle a boolean state and report it to registered listeners. Taps count
 * only while at least one action is registered and Device reports debug mode on, and only
 * ACTION_DOWN events count. Four downs within ten seconds of the first one flip the state and call
 * every action in the order it was added.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belletia.muse.app.services.Device;

import java.util.ArrayList;
import java.util.List;

public class DebugTouchView extends View {

    public static final String TAG = DebugTouchView.class.getSimpleName();
    /**
     * Taps needed for a toggle, and the time window in milliseconds, measured from the first tap
     * of a sequence rather than between taps.
     */
    private final static int TOUCH_THRESHOLD = 4;
    private final static long TOUCH_TIMEOUT = 10 * 1000;

    public interface SwitchStateAction {
        void changeState(boolean state);
    }

    private final List<SwitchStateAction> actions = new ArrayList<>();
    /**
     * Starts false, so the first completed sequence reports true.
     */
    private boolean currentState;
    private int debugTouchCounter;
    private long firstTouchTime;

    public DebugTouchView(Context context) {
        super(context);
    }

    public DebugTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DebugTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSwitchStateAction(SwitchStateAction action) {
        actions.add(action);
    }

    public void removeSwitchStateAction(SwitchStateAction action) {
        actions.remove(action);
    }

    public void clearAllActions() {
        actions.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!actions.isEmpty()) {
            if (Device.INSTANCE.isDebugModeOn()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long currentTouchTime = System.currentTimeMillis();
                    // A new sequence starts on the first tap, or once 10 s have passed since the
                    // sequence's first tap. For example, downs at 0, 2, 5 and 9 s reach 4 and
                    // toggle; if the fourth comes at 11 s, 11000 - 0 exceeds 10000 and counting
                    // restarts at 1.
                    if (debugTouchCounter == 0 || currentTouchTime - firstTouchTime > TOUCH_TIMEOUT) {
                        firstTouchTime = currentTouchTime;
                        debugTouchCounter = 1;
                    } else {
                        debugTouchCounter++;
                        // Resetting the counter to 0 after a toggle makes the next tap start a
                        // fresh window.
                        if (debugTouchCounter == TOUCH_THRESHOLD) {
                            //Changing state of Debug mode
                            debugTouchCounter = 0;
                            currentState = !currentState;
                            for (SwitchStateAction action : actions) {
                                action.changeState(currentState);
                            }
                        }
                    }
                }
            }
            // Returning false leaves touches unconsumed, so this view receives only the down event
            // of each gesture, which is all it counts.
            return false;
        }
        return false;
    }
}
