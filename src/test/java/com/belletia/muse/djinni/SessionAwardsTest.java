/*
 * A session's awards: worked out at its end by the session's progress job, stored as strings and
 * read back as the review screen reads them; then the edges of the award rules.
 */
package com.belletia.muse.djinni;

import com.belletia.muse.TestDevice;
import com.belletia.muse.session.data_tracking.HistoricalHeartData;
import com.belletia.muse.session.data_tracking.ProcessSessionProgressJobFactory;
import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.session.data_tracking.SessionStartAndEndTime;
import com.belletia.muse.session.data_tracking.neurofeedback.BusymindDataTracker;
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory;
import com.belletia.muse.user.session.reports.SessionUpdate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SessionAwardsTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void prepare() {
        TestDevice.prepare();
    }

    @Test
    public void sessionEndStoresItsAwards() {
        OffsetDateTime end = OffsetDateTime.now();
        // A fixed 25-minute span ending now; the completed seconds, 25 * 60 = 1500, match the time
        // from start to end.
        SessionStartAndEndTime time = new SessionStartAndEndTime() {
            @Override public OffsetDateTime getStartTime() { return end.minusMinutes(25); }
            @Override public OffsetDateTime getEndTime() { return end; }
            @Override public long getCompletedSeconds() { return 25 * 60; }
        };
        // Both input streams are Observable.never(), so no data reaches the tracker during the
        // job; the model factory takes the Robolectric application as its context.
        SessionDataTracker tracker = new SessionDataTracker(new BusymindDataTracker(Observable.never(), Observable.never(),
                new TfliteFactory(RuntimeEnvironment.getApplication()), Collections.emptyList(), null, null), null, null);
        // blockingGet holds this thread until the job gives its SessionUpdate, so the assertions
        // below see the finished result; the heart-data stream is Flowable.empty() and completes
        // at once.
        SessionUpdate update = new ProcessSessionProgressJobFactory(time, tracker, false, SessionType.MIND, "",
                new HistoricalHeartData(), Flowable.empty()).createProcessSessionProgress(false).blockingGet();

        // The stored awards are copied into an ArrayList so that List.equals compares them element
        // by element with the expected list; with no graph data, a 1500-second mind session is
        // expected to earn marathon alone.
        assertEquals(Collections.singletonList("marathon"), new ArrayList<>(update.getStats().getAwards()));
        // Reading the same strings back as the review screen does must give the matching enum
        // value.
        assertEquals(Collections.singletonList(SessionAward.MARATHON),
                SessionAwardUtils.toSessionAwards(new ArrayList<>(update.getStats().getAwards())));
    }

    /**
     * After the session type, each call passes the length in seconds, the graph and four counts;
     * the first call's counts are each one below the second call's (999 against 1000, 9 against
     * 10, 89 against 90, 59 against 60), and its length, 1199 seconds, is one second short of 20
     * minutes.
     */
    @Test
    public void awardRulesAtTheirEdges() {
        // Just below each threshold; the gap (-1) is no moment of complete calm.
        assertEquals(awards(SessionAward.GOLD_MEDAL, SessionAward.MOMENT_OF_COMPLETE_CALM, SessionAward.COMPOSURE_V2,
                        SessionAward.SETTLING_IN),
                SessionAwardsCalculator.calculate(SessionType.MIND, 20 * 60 - 1, graph(0.5, 0.6, -1.0, 0.3, 0.05),
                        999, 9, 89, 59));
        // At each threshold.
        assertEquals(awards(SessionAward.ULTRAMARATHON, SessionAward.AVIARY, SessionAward.PLATINUM_MEDAL,
                        SessionAward.PEACEFUL_V2, SessionAward.PRECISION_SHOOTER, SessionAward.EXTREMES),
                SessionAwardsCalculator.calculate(SessionType.MIND, 60 * 60, graph(0.1, 0.9), 1000, 10, 90, 60));
        // Medals and the graph's awards are the mind's; a sleep earns none.
        assertEquals(awards(SessionAward.BIRDS_OF_EDEN),
                SessionAwardsCalculator.calculate(SessionType.BODY, 60, graph(0.0), 5000, 30, 100, 600));
        // An eight-hour sleep (28800 seconds) with an empty graph is expected to earn no awards,
        // even with a count of 50.
        assertEquals(awards(), SessionAwardsCalculator.calculate(SessionType.SLEEP, 8 * 3600, graph(), 0, 50, 0, 0));
        // Stored names are read back ignoring case, and a name met twice gives its award once, in
        // first-seen order.
        assertEquals(Arrays.asList(SessionAward.AVIARY, SessionAward.BIRDS_OF_EDEN),
                SessionAwardUtils.toSessionAwards(new ArrayList<>(Arrays.asList("aviary", "AVIARY", "birds_of_eden"))));
    }

    /**
     * Builds the graph as the ArrayList of Double that calculate takes; with no points it gives an
     * empty list.
     */
    private static ArrayList<Double> graph(Double... points) {
        return new ArrayList<>(Arrays.asList(points));
    }

    /**
     * Turns awards into their stored form, each enum name lowercased and kept in the given order,
     * so MARATHON becomes marathon.
     */
    private static List<String> awards(SessionAward... awards) {
        List<String> stored = new ArrayList<>();
        for (SessionAward award : awards) stored.add(award.name().toLowerCase());
        return stored;
    }
}
