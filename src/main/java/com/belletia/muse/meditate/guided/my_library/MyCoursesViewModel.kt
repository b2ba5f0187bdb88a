/*
 * Keeps a list of downloaded meditation courses for the library screen and offers per-meditation
 * delete and file-exists checks. The course list starts out empty, is replaced each time the
 * repository's `getCourses()` stream emits, and stops updating when the ViewModel is cleared.
 */
package com.belletia.muse.meditate.guided.my_library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.services.Filesystem
import com.belletia.muse.user.guidance_content.GuidanceContentRepository
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCourse
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MyCoursesViewModel @Inject constructor(
    private val downloadedMeditations: GuidanceContentRepository,
) : ViewModel() {

    /**
     * Lazy, but the first read happens when `init` subscribes, so observers get an empty list
     * before the first emission rather than no value.
     */
    private val mutableDownloadedCourses: MutableLiveData<List<MeditationCourse>> by lazy {
        MutableLiveData<List<MeditationCourse>>().apply {
            value = emptyList()
        }
    }

    private val disposableBag = CompositeDisposable()

    init {
        // The subscription starts once per ViewModel, not per observer. `postValue` lets emissions
        // arrive on any thread, and stream errors are only logged, which leaves the last posted
        // list in place.
        disposableBag.add(downloadedMeditations.getCourses()
            .subscribe(
                { mutableDownloadedCourses.postValue(it) },
                { logNonFatal(it) }
            ))
    }

    val downloadedCourses: LiveData<List<MeditationCourse>>
        get() = mutableDownloadedCourses

    override fun onCleared() {
        super.onCleared()
        // Disposing the bag ends the repository subscription, so no more values are posted after
        // the screen's ViewModel is gone.
        disposableBag.dispose()
    }

    fun deleteMeditation(meditation: Meditation) {
        downloadedMeditations.deleteMeditation(meditation)
    }

    /**
     * Looks for the audio file on disk using the meditation's directory path and file name.
     */
    fun checkFileExists(meditation: Meditation): Boolean {
        return Filesystem.checkFileExists(
            meditation.audioAbsoluteDirectoryPath,
            meditation.audioFileName
        )
    }
}
