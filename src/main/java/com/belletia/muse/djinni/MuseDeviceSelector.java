/*
 * Abstract API for choosing, saving and connecting to a Muse headband and reading its details.
 * CppProxy implements it by forwarding each call, along with a native handle, to a matching native
 * method, so its Java side keeps no headband state of its own. Callers subscribe to selection,
 * connection, discovery and connection-attempt events through paired register and unregister
 * methods, and control scanning, auto-connect, background disconnect and the notch frequency
 * through setters. Two static helpers read the firmware version and model straight from an SDK
 * Muse object without a selector, and return null rather than throwing when the Muse or its data
 * is absent.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseModel;
import com.valsaza.libmuse.MuseVersion;
import com.valsaza.libmuse.NotchFrequency;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  This keeps track of the Muse (headband) currently being used and hence its state. It registers 
 *  listeners that are platform specific 
 */
public abstract class MuseDeviceSelector {
    /**
     * A setter that takes one platform connection listener per call, unlike the
     * register/unregister pairs used for the other listener kinds below.
     */
    public abstract void setPlatformMuseConnectionListener (PlatformMuseConnectionListener platformMuseConnectionListener);

    /**
     * The "model" of Muse headband being used.
     */
    public abstract MuseDeviceModel getSelectedMuseModel();

    /**
     * The serial number for Muse headband being used.
     */
    public abstract String getSerialNumber();

    /**
     * The MAC address for Muse headband being used.
     */
    public abstract String getMacAddress();

    /**
     * The firmware version for the Muse being used.
     */
    public abstract String getFirmwareVersion();

    /**
     * The serial number of the Fabric band.
     */
    public abstract String getFabricBandSerialNumber();

    /**
     * The nickname of the Muse being used.
     */
    public abstract String getMuseName();

    /**
     * The percentage of battery remaining.
     */
    public abstract Long getBatteryPercentageRemaining();

    /**
     * The "model" of the saved Muse headband.
     */
    public abstract MuseDeviceModel getSavedMuseDeviceModel();

    /**
     * Whether a data stream from the Muse is being initiated.
     */
    public abstract boolean isInitiatingStream();

    /**
     * Whether the Muse is streaming data.
     */
    public abstract boolean isStreamingData();

    /**
     * Whether the Muse being used needs an update.
     */
    public abstract boolean isNeedingUpdate();

    /**
     * @return the {@link Muse} object being used
     */
    public abstract Muse getSelectedMuse();

    /**
     * A plain boolean flag; CppProxy hands it unchanged to native code, and no getter exposes it
     * again.
     */
    public abstract void setDisconnectMuseOnAppBackground (boolean disconnectMuseOnAppBackground);

    /**
     * registerMuseSelectedListener() and unregisterMuseSelectedListener() allows the App to sign up
     * to hear when a Muse has been chosen.
     */
    public abstract void registerMuseSelectedListener (MuseSelectedListener museSelectedListener);

    /**
     * Undoes registerMuseSelectedListener for the given listener instance.
     */
    public abstract void unregisterMuseSelectedListener (MuseSelectedListener museSelectedListener);

    /**
     * registerMuseConnectionListener() and unregisterMuseConnectionListener() allows the App to
     * sign up to hear about the connection of the selected Muse.
     */
    public abstract void registerMuseConnectionListener (SelectedMuseConnectionListener selectedMuseConnectionListener);

    /**
     * Undoes registerMuseConnectionListener for the given listener instance.
     */
    public abstract void unregisterMuseConnectionListener (SelectedMuseConnectionListener selectedMuseConnectionListener);

    /**
     * A MuseDiscovererListener's only callback takes no arguments, so a listener that needs the
     * current list can fetch it with getDiscoveredLeMuses.
     */
    public abstract void registerDiscovererListener (MuseDiscovererListener museDiscovererListener);

    /**
     * Undoes registerDiscovererListener for the given listener instance.
     */
    public abstract void unregisterDiscovererListener (MuseDiscovererListener museDiscovererListener);

    /**
     * Adds a listener of a separate kind from the selected-Muse connection listener above, with
     * its own register and unregister pair.
     */
    public abstract void registerMuseConnectionAttemptListener (MuseConnectionAttemptListener museConnectionAttemptListener);

    /**
     * Undoes registerMuseConnectionAttemptListener for the given listener instance.
     */
    public abstract void unregisterMuseConnectionAttemptListener (MuseConnectionAttemptListener museConnectionAttemptListener);

    /**
     * Takes the SDK's NotchFrequency value directly; the final on the parameter binds no
     * overrider, and CppProxy's override leaves it off.
     */
    public abstract void setNotchFrequency (final NotchFrequency notchFrequency);
    
    /**
     * Each MuseInfo carries a name, MAC address and model, which is the information setSavedMuse
     * needs to save a device.
     */
    public abstract ArrayList<MuseInfo> getDiscoveredLeMuses();

    /**
     * Stores a Muse as a MAC address plus model; getSavedMuseMacAddress and
     * getSavedMuseDeviceModel are the matching readers.
     */
    public abstract void setSavedMuse (String macAddress, MuseDeviceModel model);

    /**
     * Reader paired with the macAddress argument of setSavedMuse.
     */
    public abstract String getSavedMuseMacAddress();

    /**
     * Scanning is switched by two separate no-argument calls rather than by one boolean setter.
     */
    public abstract void turnOffMuseScan();

    /**
     * Counterpart of turnOffMuseScan.
     */
    public abstract void turnOnMuseScan();

    /**
     * Disconnects from the currently selected Muse.
     */
    public abstract void disconnectSelectedMuse();

    /**
     * Like the other setters, a boolean flag that CppProxy passes straight to native code.
     */
    public abstract void setAutomaticallyConnectToSavedMuse (boolean automaticallyConnectToSavedMuse);

    /**
     * @return the firmware version of the given Muse, null for no Muse or one never connected.
     */
    public static String getFirmwareVersionForMuse (Muse muse) {
        // A null Muse short-circuits here, so getMuseVersion is never called on null.
        MuseVersion version = muse == null ? null : muse.getMuseVersion();
        // A Muse whose getMuseVersion returns null yields null here instead of a
        // NullPointerException.
        return version == null ? null : version.getFirmwareVersion();
    }

    /**
     * Maps the SDK model enum onto MuseDeviceModel by constant name, returning null when the Muse
     * or its model is null.
     */
    public static MuseDeviceModel getModelForMuse (Muse muse) {
        // The SDK's models carry the same names as MuseDeviceModel's.
        MuseModel model = muse == null ? null : muse.getModel();
        // valueOf throws IllegalArgumentException for a name with no matching MuseDeviceModel
        // constant, so every SDK model that can reach this line needs a constant of the same name;
        // for example, a model named MU_03 maps to MuseDeviceModel.MU_03.
        return model == null ? null : MuseDeviceModel.valueOf(model.name());
    }

    /**
     * Java face of a native selector: it holds only a handle and a destroyed flag, and each public
     * method passes the handle to a private native method of the same name with a native_ prefix.
     */
    private static final class CppProxy extends MuseDeviceSelector
    {
        /**
         * Native handle for this proxy; it is fixed at construction and never zero.
         */
        private final long nativeRef;
        /**
         * Set once the native side has been released; shared by destroy and finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused up front, so no method here ever forwards a zero handle to
            // native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object behind the given handle.
         */
        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet returns the old value and sets true atomically, so among all callers only
            // the first sees false.
            boolean destroyed = this.destroyed.getAndSet(true);
            // Because of the atomic flag, nativeDestroy runs at most once even if destroy is
            // called repeatedly, from several threads, or again by finalize.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the proxy is garbage-collected without an explicit
            // destroy; if destroy already ran, the flag makes this a no-op.
            destroy();
            super.finalize();
        }

        /**
         * The listener object is handed to native code as is, with no null check on this side.
         */
        public void setPlatformMuseConnectionListener(PlatformMuseConnectionListener platformMuseConnectionListener)
        {
            native_setPlatformMuseConnectionListener(this.nativeRef, platformMuseConnectionListener);
        }
        private native void native_setPlatformMuseConnectionListener(long _nativeRef, PlatformMuseConnectionListener platformMuseConnectionListener);

        public MuseDeviceModel getSelectedMuseModel()
        {
            return native_getSelectedMuseModel(this.nativeRef);
        }
        private native MuseDeviceModel native_getSelectedMuseModel(long _nativeRef);

        public String getSerialNumber()
        {
            return native_getSerialNumber(this.nativeRef);
        }
        private native String native_getSerialNumber(long _nativeRef);

        public String getMacAddress()
        {
            return native_getMacAddress(this.nativeRef);
        }
        private native String native_getMacAddress(long _nativeRef);

        public String getFirmwareVersion()
        {
            return native_getFirmwareVersion(this.nativeRef);
        }
        private native String native_getFirmwareVersion(long _nativeRef);

        public String getFabricBandSerialNumber()
        {
            return native_getFabricBandSerialNumber(this.nativeRef);
        }
        private native String native_getFabricBandSerialNumber(long _nativeRef);

        public String getMuseName()
        {
            return native_getMuseName(this.nativeRef);
        }
        private native String native_getMuseName(long _nativeRef);

        /**
         * Returns the native result as a boxed Long, unlike the primitive boolean getters below.
         */
        public Long getBatteryPercentageRemaining()
        {
            return native_getBatteryPercentageRemaining(this.nativeRef);
        }
        private native Long native_getBatteryPercentageRemaining(long _nativeRef);

        public MuseDeviceModel getSavedMuseDeviceModel()
        {
            return native_getSavedMuseDeviceModel(this.nativeRef);
        }
        private native MuseDeviceModel native_getSavedMuseDeviceModel(long _nativeRef);

        public boolean isInitiatingStream()
        {
            return native_isInitiatingStream(this.nativeRef);
        }
        private native boolean native_isInitiatingStream(long _nativeRef);

        public boolean isStreamingData()
        {
            return native_isStreamingData(this.nativeRef);
        }
        private native boolean native_isStreamingData(long _nativeRef);

        public boolean isNeedingUpdate()
        {
            return native_isNeedingUpdate(this.nativeRef);
        }
        private native boolean native_isNeedingUpdate(long _nativeRef);

        /**
         * Returns the SDK's own Muse object, which the static helpers above can read version and
         * model from.
         */
        public Muse getSelectedMuse()
        {
            return native_getSelectedMuse(this.nativeRef);
        }
        private native Muse native_getSelectedMuse(long _nativeRef);

        public void setDisconnectMuseOnAppBackground(boolean disconnectMuseOnAppBackground)
        {
            native_setDisconnectMuseOnAppBackground(this.nativeRef, disconnectMuseOnAppBackground);
        }
        private native void native_setDisconnectMuseOnAppBackground(long _nativeRef, boolean disconnectMuseOnAppBackground);

        public void registerMuseSelectedListener(MuseSelectedListener museSelectedListener)
        {
            native_registerMuseSelectedListener(this.nativeRef, museSelectedListener);
        }
        private native void native_registerMuseSelectedListener(long _nativeRef, MuseSelectedListener museSelectedListener);

        public void unregisterMuseSelectedListener(MuseSelectedListener museSelectedListener)
        {
            native_unregisterMuseSelectedListener(this.nativeRef, museSelectedListener);
        }
        private native void native_unregisterMuseSelectedListener(long _nativeRef, MuseSelectedListener museSelectedListener);

        public void registerMuseConnectionListener(SelectedMuseConnectionListener selectedMuseConnectionListener)
        {
            native_registerMuseConnectionListener(this.nativeRef, selectedMuseConnectionListener);
        }
        private native void native_registerMuseConnectionListener(long _nativeRef, SelectedMuseConnectionListener selectedMuseConnectionListener);

        public void unregisterMuseConnectionListener(SelectedMuseConnectionListener selectedMuseConnectionListener)
        {
            native_unregisterMuseConnectionListener(this.nativeRef, selectedMuseConnectionListener);
        }
        private native void native_unregisterMuseConnectionListener(long _nativeRef, SelectedMuseConnectionListener selectedMuseConnectionListener);

        public void registerDiscovererListener(MuseDiscovererListener museDiscovererListener)
        {
            native_registerDiscovererListener(this.nativeRef, museDiscovererListener);
        }
        private native void native_registerDiscovererListener(long _nativeRef, MuseDiscovererListener museDiscovererListener);

        public void unregisterDiscovererListener(MuseDiscovererListener museDiscovererListener)
        {
            native_unregisterDiscovererListener(this.nativeRef, museDiscovererListener);
        }
        private native void native_unregisterDiscovererListener(long _nativeRef, MuseDiscovererListener museDiscovererListener);

        public void registerMuseConnectionAttemptListener(MuseConnectionAttemptListener museConnectionAttemptListener)
        {
            native_registerMuseConnectionAttemptListener(this.nativeRef, museConnectionAttemptListener);
        }
        private native void native_registerMuseConnectionAttemptListener(long _nativeRef, MuseConnectionAttemptListener museConnectionAttemptListener);

        public void unregisterMuseConnectionAttemptListener(MuseConnectionAttemptListener museConnectionAttemptListener)
        {
            native_unregisterMuseConnectionAttemptListener(this.nativeRef, museConnectionAttemptListener);
        }
        private native void native_unregisterMuseConnectionAttemptListener(long _nativeRef, MuseConnectionAttemptListener museConnectionAttemptListener);

        public void setNotchFrequency(NotchFrequency notchFrequency)
        {
            native_setNotchFrequency(this.nativeRef, notchFrequency);
        }
        private native void native_setNotchFrequency(long _nativeRef, NotchFrequency notchFrequency);

        /**
         * The list comes back from native code per call; nothing in this class caches it.
         */
        public ArrayList<MuseInfo> getDiscoveredLeMuses()
        {
            return native_getDiscoveredLeMuses(this.nativeRef);
        }
        private native ArrayList<MuseInfo> native_getDiscoveredLeMuses(long _nativeRef);

        /**
         * Both values go to native code in a single call, so the saved MAC address and model are
         * set together.
         */
        public void setSavedMuse(String macAddress, MuseDeviceModel model)
        {
            native_setSavedMuse(this.nativeRef, macAddress, model);
        }
        private native void native_setSavedMuse(long _nativeRef, String macAddress, MuseDeviceModel model);

        public String getSavedMuseMacAddress()
        {
            return native_getSavedMuseMacAddress(this.nativeRef);
        }
        private native String native_getSavedMuseMacAddress(long _nativeRef);

        /**
         * No argument and no result; any state change happens in native code.
         */
        public void turnOffMuseScan()
        {
            native_turnOffMuseScan(this.nativeRef);
        }
        private native void native_turnOffMuseScan(long _nativeRef);

        public void turnOnMuseScan()
        {
            native_turnOnMuseScan(this.nativeRef);
        }
        private native void native_turnOnMuseScan(long _nativeRef);

        /**
         * Disconnects through native code; the selector's listeners are the way callers learn of
         * connection changes.
         */
        public void disconnectSelectedMuse()
        {
            native_disconnectSelectedMuse(this.nativeRef);
        }
        private native void native_disconnectSelectedMuse(long _nativeRef);

        public void setAutomaticallyConnectToSavedMuse(boolean automaticallyConnectToSavedMuse)
        {
            native_setAutomaticallyConnectToSavedMuse(this.nativeRef, automaticallyConnectToSavedMuse);
        }
        private native void native_setAutomaticallyConnectToSavedMuse(long _nativeRef, boolean automaticallyConnectToSavedMuse);
    }
}
