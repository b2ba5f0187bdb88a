/*
 * Wraps the Muse SDK's listener callbacks in RxJava streams. Each subscription builds a new
 * listener and registers it with the given headband. The Disposable set on the emitter unregisters
 * that same listener when the subscriber cancels. Neither stream ever completes or errors, so it
 * stays open until disposed.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseArtifactPacket
import com.valsaza.libmuse.MuseConnectionListener
import com.valsaza.libmuse.MuseConnectionPacket
import com.valsaza.libmuse.MuseDataListener
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.MuseDataPacketType

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MuseDataObservableFactory @Inject constructor() {

    /**
     * Delegates to the list overload with a one-element list.
     */
    fun createMuseDataPacketRx(muse: Muse, packetType: MuseDataPacketType): Flowable<MuseDataPacket> {
        return createMuseDataPacketRx(muse, listOf(packetType))
    }

    fun createMuseDataPacketRx(muse: Muse, packetTypes: List<MuseDataPacketType>): Flowable<MuseDataPacket> {
        // With LATEST, a slow subscriber receives only the newest pending packet, and older
        // undelivered ones are dropped.
        return Flowable.create<MuseDataPacket>({
            var disposed = false

            val listener = object : MuseDataListener() {
                override fun receiveMuseDataPacket(museDataPacket: MuseDataPacket?, muse: Muse?) {
                    // Null packets are skipped rather than emitted.
                    museDataPacket ?: return
                    it.onNext(museDataPacket)
                }

                // Artifact packets are ignored, so only data packets of the registered types reach
                // the stream.
                override fun receiveMuseArtifactPacket(artifactPacket: MuseArtifactPacket?, muse: Muse?) {
                }
            }

            // One listener is registered per type, so a single stream carries packets of every
            // listed type.
            for (type in packetTypes) {
                muse.registerDataListener(listener, type)
            }

            it.setDisposable(object : Disposable {
                override fun isDisposed(): Boolean {
                    return disposed
                }

                // Unregisters using the same list the registration used, which undoes each
                // registration. The flag is set only after that finishes.
                override fun dispose() {
                    for (type in packetTypes) {
                        muse.unregisterDataListener(listener, type)
                    }
                    disposed = true
                }

            })
        }, BackpressureStrategy.LATEST)
    }

    fun createConnectionStateObservable(muse: Muse): Observable<ConnectionState> {
        return Observable.create {
            var disposed = false

            val listener: MuseConnectionListener = object : MuseConnectionListener() {
                override fun receiveMuseConnectionPacket(
                    connectionPacket: MuseConnectionPacket?,
                    muse: Muse?
                ) {
                    // A packet with a null state emits nothing.
                    connectionPacket?.currentConnectionState?.let { state ->
                        it.onNext(state)
                    }
                }
            }

            // The current state is emitted before the listener is registered, so a subscriber gets
            // a value at once, even if the state never changes.
            it.onNext(muse.connectionState)
            muse.registerConnectionListener(listener)

            it.setDisposable(object : Disposable {
                override fun isDisposed(): Boolean {
                    return disposed
                }

                override fun dispose() {
                    muse.unregisterConnectionListener(listener)
                    disposed = true
                }
            })
        }
    }
}
