/*
 * The session type a program module or journey names in its content (e.g. "sleep", "timed",
 * "frontal_oxygenation") is read back to the type a session is started with, every type's stored
 * value reads back to the same type, and a value that names no type gives the caller's default
 * instead of stopping the session's start.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.SessionType;
import com.belletia.muse.user.content.FmodConfigUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SessionTypeUserValuesTest {

    @Test
    public void storedValuesReadBackToTheirSessionTypes() {
        FmodConfigUtils utils = FmodConfigUtils.INSTANCE;
        for (SessionType type : SessionType.values()) {
            assertEquals(type, utils.parseSessionType(utils.toString(type), null));
        }
        assertEquals(SessionType.SLEEP, utils.parseSessionType("sleep", null));
        assertEquals(SessionType.FRONTAL_OXYGENATION, utils.parseSessionType("frontal_oxygenation", null));
        assertEquals(SessionType.MIND, utils.parseSessionType("no_such_type", SessionType.MIND));
    }
}
