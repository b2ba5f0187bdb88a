/*
 * The FMOD parameters a session sends, as its neurofeedback processor makes them from the content's
 * config: the fmod map's IDs take Busymind's values (one past Busymind's output keeps the value set
 * on it), the playhead and signal quality follow, and the content's Pure Data patch, which this
 * machine can't run, leaves them as they are.
 */
package com.belletia.muse.djinni;

import android.os.Looper;

import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory;
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor;
import com.valsaza.libmuse.internal.SignalQualityState;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FmodParameterMapperImplTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void prepare() {
        TestDevice.prepare();
    }

    @Test
    public void sessionSendsMappedParameters() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        File patch = new File(app.getFilesDir(), "session.pd");
        patch.createNewFile();
        FmodContent content = new FmodContent("soundscape", null, app.getFilesDir().getPath(), "session.bank",
                "session.strings.bank", patch.getName(), new FmodConfig("session", "soundscape",
                new ArrayList<>(Arrays.asList(3, 12, 50, 1)), null, null, null, null, null));
        NfbProcessor nfb = new NfbProcessor(app.appComponent.getRxBusymind(), new TfliteFactory(app), content,
                Schedulers.trampoline());

        nfb.setBusymindSetting(BusymindSetting.GUIDANCE_VOLUME, 0.25);
        nfb.setFmodParameter(50, 0.75f);
        nfb.setFmodParameter(FmodParameterMapper.PLAYHEAD_POSITION_PARAM_ID, 1500f);
        nfb.setSignalQualityState(SignalQualityState.BAD_SIGNAL_ALERT);
        TestObserver<ArrayList<Float>> sent = nfb.getFmodParameters().test();
        nfb.activate();
        TestDevice.waitUntil(() -> sent.valueCount() > 0);
        nfb.deactivate();
        nfb.setSignalQualityState(SignalQualityState.GOOD);
        shadowOf(Looper.getMainLooper()).idle();

        // Guidance volume (3), signal quality (12), 50, birds (1), then the playhead and signal quality IDs.
        assertEquals(Arrays.asList(0.25f, 2f, 0.75f, 0f, 1500f, 2f), sent.values().get(0));
    }
}
