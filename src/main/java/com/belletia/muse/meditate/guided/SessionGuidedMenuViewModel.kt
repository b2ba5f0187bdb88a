/*
 * Tells observers whether the guidance content library is empty by combining the repository's
 * collection and course streams. Once both streams have emitted, every change to either list
 * recomputes the flag and sets it on LiveData, which reads false until the first result. The
 * subscription lives until onCleared disposes it.
 */
package com.belletia.muse.meditate.guided

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.user.guidance_content.GuidanceContentRepository
import com.belletia.muse.user.guidance_content.MeditationCollection
import com.belletia.muse.user.guidance_content.MeditationCourse
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SessionGuidedMenuViewModel @Inject constructor(repository: GuidanceContentRepository) : ViewModel() {

    val libraryEmpty: LiveData<Boolean>
        get() = mutableLibraryEmpty

    private val mutableLibraryEmpty: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also { it.value = false }
    }
    private val disposableBag = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    init {
        disposableBag.add(
            Flowable.combineLatest(repository.collections,
                repository.courses,
                BiFunction<List<MeditationCollection>, List<MeditationCourse>, Boolean> { collections, courses ->
                    // The library is empty when there are no courses and no collections other than "C53"
                    val onlyPremiumCollections =
                        collections.filter { it.id != "C53" }
                    // For example, collections [C53] with no courses gives true, while any other
                    // collection or any course gives false.
                    return@BiFunction onlyPremiumCollections.isEmpty() && courses.isEmpty()
                }).subscribe {
                // setValue, unlike postValue, must run on the main thread, and this subscription
                // adds no observeOn, so it runs on whatever thread the streams emit on.
                mutableLibraryEmpty.value = it
            })
    }
}
