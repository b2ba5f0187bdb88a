/*
 * Holds a response status key and a set of status code strings as compile-time constants, plus a
 * CppProxy that only manages the lifetime of a native handle and forwards no calls. The constants
 * are static, so callers read them without any instance.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
public abstract class CloudConsts {
    public static final String RESPONSE_STATUS_KEY = "status";

    /**
     * Each status string differs from all the others, so comparing a received status with equals
     * against these picks out a single case.
     */
    public static final String CLOUD_STATUS_SUCCESS = "IX999";
    public static final String CLOUD_STATUS_NO_INTERNET = "IX000";
    public static final String CLOUD_STATUS_USER_ALREADY_EXISTS = "IX001";
    public static final String CLOUD_STATUS_INVALID_USER = "IX002";
    public static final String CLOUD_STATUS_INVALID_PASSWORD = "IX003";
    public static final String CLOUD_STATUS_INVALID_ROLE_NAME = "IX004";
    public static final String CLOUD_STATUS_USER_DOES_NOT_EXIST= "IX005";
    public static final String CLOUD_STATUS_MUSE_DOES_NOT_EXIST = "IX006";
    public static final String CLOUD_STATUS_FW_DOES_NOT_EXIST = "IX007";
    public static final String CLOUD_STATUS_PROBLEM_WITH_SERVER = "IX008";
    public static final String CLOUD_STATUS_TIMEOUT = "IX009";
    public static final String CLOUD_STATUS_VALIDATION_ERROR = "IX010";
    public static final String CLOUD_STATUS_ENTERED_TEMP_PASSWORD = "IX998";

    private static final class CppProxy extends CloudConsts
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet returns the old flag and sets it in one atomic step, so of any number of
            // destroy calls, including the one from finalize, only the first reaches
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
    }
}
