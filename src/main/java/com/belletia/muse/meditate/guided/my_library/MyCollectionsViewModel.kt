/*
 * Exposes the repository's meditation collections as LiveData: a subscription started at
 * construction posts each list the collections stream emits, and clearing the view model disposes
 * it. Deletion and file-existence checks go straight to the repository and Filesystem.
 */
package com.belletia.muse.meditate.guided.my_library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.services.Filesystem
import com.belletia.muse.user.guidance_content.GuidanceContentRepository
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCollection
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

internal class MyCollectionsViewModel @Inject constructor(
    private val downloadedMeditations: GuidanceContentRepository
) : ViewModel() {

    val downloadedCollections: LiveData<List<MeditationCollection>>
        get() = mutableDownloadedCollections

    private val disposableBag = CompositeDisposable()

    private val mutableDownloadedCollections by lazy {
        MutableLiveData<List<MeditationCollection>>().apply {
            // Starts as an empty list so observers get a non-null value before the first emission.
            this.value = listOf()
        }
    }

    init {
        disposableBag.add(
            downloadedMeditations.getCollections()
                .subscribe({
                    // postValue lets the stream emit off the main thread; observers receive the
                    // list later on the main thread.
                    mutableDownloadedCollections.postValue(it)
                },{
                    // Errors are only logged: the list keeps its last value and the stream
                    // delivers no more updates.
                    it.logNonFatal()
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    fun deleteMeditation(meditation: Meditation) {
        downloadedMeditations.deleteMeditation(meditation)
    }

    fun checkFileExists(meditation: Meditation) : Boolean {
        return Filesystem.checkFileExists(
            meditation.audioAbsoluteDirectoryPath,
            meditation.audioFileName
        )
    }
}
