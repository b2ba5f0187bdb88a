/*
 * Abstract accessor made only of getters, each returning one platform service object such as the
 * SDK's MuseManager, the main-thread operation queue, storage, logging or the filesystem. It holds
 * no fields, so each implementation decides where these objects come from and whether repeated
 * calls return the same instance.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.MuseManager;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;

public abstract class MusePlatformServicesAccessor {
    /**
     * Returns the SDK's MuseManager type itself rather than a platform wrapper like the getters
     * below.
     */
    public abstract MuseManager getMuseManager();

    /**
     * Queue for running operations on the main thread.
     */
    public abstract PlatformMainOperationQueue getMainOpQueue();

    public abstract PlatformAudioSession getAudioSession();

    public abstract PlatformBundledContent getBundledContent();

    public abstract PlatformInternetReachability getInternetReachability();

    public abstract PlatformLifecycleNotifier getLifecycleNotifier();

    public abstract PlatformLogger getLogger();

    public abstract PlatformStorage getStorage();

    public abstract PlatformFilesystem getFilesystem();

    public abstract PlatformAuth0 getAuth0();

    public abstract PlatformAuthTokensAccessor getAuthTokensAccessor();

    public abstract PlatformOperationQueueFactory getOpQueueFactory();

    public abstract PlatformMuseFileWriterFactory getMuseFileWriterFactory();

    public abstract PlatformDevice getDevice();

    public abstract PlatformFeatureFlags getFeatureFlags();

    public abstract PlatformUserManager getUserManager();

    public abstract PlatformAppLoader getAppLoader();
}
