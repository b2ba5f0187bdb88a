/*
 * The session's timers, driven by hand-fed ticks and clock readings: a restart begins a fresh run, with
 * nothing carried over from the run before it.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.PlaybackState;
import com.belletia.muse.session.realtime_neurofeedback.PreciseCountdownTimer;
import com.belletia.muse.session.realtime_neurofeedback.PreciseTimer;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PreciseTimerTest {

    @Test
    public void restartBeginsAFreshRun() {
        long[] now = {0};
        PublishSubject<Long> ticks = PublishSubject.create();

        // Paused 60 ms after its last tick, then restarted: the fresh run's first tick, 100 ms on, counts 100 ms.
        PreciseTimer timer = new PreciseTimer(ticks, () -> now[0]);
        timer.start();
        ticks.onNext(100L);
        now[0] = 160;
        timer.pause();
        now[0] = 5000;
        timer.restart();
        ticks.onNext(5100L);
        assertEquals(100L, (long) timer.getMillisElapsed().getValue());
        timer.end();

        // A countdown restarted with less than the time already run counts the new time down; it doesn't finish first.
        now[0] = 0;
        PreciseCountdownTimer countdown = new PreciseCountdownTimer(new PreciseTimer(ticks, () -> now[0]));
        List<PlaybackState> states = new ArrayList<>();
        List<Long> remaining = new ArrayList<>();
        countdown.getState().subscribe(states::add);
        countdown.getMillisRemaining().subscribe(remaining::add);
        countdown.start(3000);
        ticks.onNext(1200L);
        states.clear();
        remaining.clear();
        now[0] = 1200;
        countdown.restart(1000);
        ticks.onNext(1500L);
        assertFalse(states.toString(), states.contains(PlaybackState.ENDED));
        assertFalse(remaining.toString(), remaining.contains(0L));
        assertEquals(PlaybackState.PLAYING, countdown.getState().getValue());
        assertEquals(700L, (long) remaining.get(remaining.size() - 1));
        countdown.end();
    }
}
