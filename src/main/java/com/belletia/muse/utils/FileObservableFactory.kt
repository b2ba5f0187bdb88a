/*
 * Turns a directory into a shared stream of its file-name listings, re-read whenever an entry is
 * created or deleted inside it. A behavior subject keeps the latest listing, and a FileObserver
 * pushes fresh ones into it. Watching starts when the first subscriber arrives and stops when the
 * last one disposes.
 */
package com.belletia.muse.utils

import android.os.FileObserver
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File

class FileObservableFactory private constructor() {

    companion object {

        fun createDirectoryObservable(dir: File): Observable<Array<String>> {
            // Serialized because FileObserver calls onEvent on its own thread, so emissions can
            // arrive from different threads.
            val fileEventObservable = BehaviorSubject.create<Array<String>>().toSerialized()

            // Seeds the current listing so each new subscriber gets it at once; a null from list()
            // becomes an empty array.
            fileEventObservable.onNext(dir.list() ?: emptyArray())

            val fileObserver = object : FileObserver(
                dir,
                CREATE or DELETE
            ) { // set up a file observer to watch this directory
                override fun onEvent(event: Int, file: String?) {
                    fileEventObservable.onNext(dir.list() ?: emptyArray())
                }
            }

            return fileEventObservable
                .doOnSubscribe { fileObserver.startWatching() }
                .doOnDispose { fileObserver.stopWatching() }
                .share()
        }
    }
}
