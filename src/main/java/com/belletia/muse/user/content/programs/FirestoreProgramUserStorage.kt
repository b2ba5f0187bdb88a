/*
 * Stores a user's program progress in Firestore under the programs collection of the injected user
 * document. Each program document holds completed module ids, each module document below it holds
 * form data, and one fixed document holds form data shared across programs. Reads are Flowables
 * backed by snapshot listeners that emit on every change and remove their listener when disposed.
 * Listener errors are logged and never end the stream. Writes are fire-and-forget merge sets of a
 * single field, and their failures are only logged.
 */
package com.belletia.muse.user.content.programs

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.logNonFatal
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

@UserScope
class FirestoreProgramUserStorage @Inject constructor(
        @Named("musers") private val userDocument: DocumentReference
) : ProgramUserStorage {

    /**
     * Listens to the whole programs collection and keeps only the requested ids. Documents whose
     * completedModules is not a list are dropped, and non-string entries are filtered out; for
     * example, ids [p1,p2], with p1 holding [m1, 3] and p2 lacking the field, emit {p1: [m1]}.
     */
    override fun getCompletedModulesPerProgram(programIds: List<String>): Flowable<Map<String, List<String>>> {
        // No ids short-circuits to a single empty
        // map.
        if (programIds.isEmpty()) return Flowable.just(emptyMap())

        return Flowable.create({ emitter ->
            val listenerRegistration = userDocument.collection(PROGRAMS_COLLECTION)
                    .addSnapshotListener { snapshot, e ->
                        if (e != null) logNonFatal(e)
                        else emitter.onNext(
                                snapshot?.filter {
                                    it.id in programIds
                                }?.map {
                                    it.id to it[Field.COMPLETED_MODULES.key()]
                                }?.filter {
                                    it.second is List<*>
                                }?.map {
                                    it.first to (it.second as List<*>).filterIsInstance<String>()
                                }?.toMap() ?: emptyMap()
                        )
                    }

            // Disposing removes the Firestore listener, so no further snapshots reach the emitter.
            emitter.setDisposable(object : Disposable {
                var disposed = false
                override fun isDisposed(): Boolean = disposed

                override fun dispose() {
                    listenerRegistration.remove()
                    disposed = true
                }
            })
        }, BackpressureStrategy.MISSING)
    }

    /**
     * Emits the completed module ids as a set, so the stored array's order and duplicates are
     * lost. Snapshots without a list value emit nothing.
     */
    override fun getCompletedModules(programId: String): Flowable<Set<String>> =
            userDocument.collection(PROGRAMS_COLLECTION).document(programId).let { documentRef ->
                createFieldFlowable(Field.COMPLETED_MODULES, documentRef)
                        .filter { it is List<*> }
                        .map { (it as List<*>).filterIsInstance<String>().toSet() }
            }

    override fun setModuleCompleted(programId: String, moduleId: String) {
        // Removing before the union places the module at the end of the array
        userDocument.collection(PROGRAMS_COLLECTION).document(programId).let { documentRef ->
            setFieldValue(Field.COMPLETED_MODULES, documentRef, FieldValue.arrayRemove(moduleId))
        }

        // Sent as a separate write after the remove; no transaction ties the two requests
        // together.
        userDocument.collection(PROGRAMS_COLLECTION).document(programId).let { documentRef ->
            setFieldValue(Field.COMPLETED_MODULES, documentRef, FieldValue.arrayUnion(moduleId))
        }
    }

    override fun getFormData(programId: String, moduleId: String): Flowable<Map<*, *>> =
            userDocument.collection(PROGRAMS_COLLECTION).document(programId).collection(MODULES_COLLECTION).document(moduleId)
                    .let { documentRef ->
                        createFieldFlowable(Field.FORM_DATA, documentRef)
                                .filter { it is Map<*, *> }
                                .map { it as Map<*, *> }
                    }

    /**
     * Writes under programs/{programId}/modules/{moduleId}, apart from the program document that
     * holds completedModules.
     */
    override fun setFormData(programId: String, moduleId: String, formData: Map<*, *>) {
        userDocument.collection(PROGRAMS_COLLECTION).document(programId).collection(MODULES_COLLECTION).document(moduleId)
                .let { documentRef ->
                    setFieldValue(Field.FORM_DATA, documentRef, formData)
                }
    }

    /**
     * Shared form data lives in a fixed document named shared inside the same programs collection.
     */
    override fun getSharedFormData(): Flowable<Map<*, *>> =
            userDocument.collection(PROGRAMS_COLLECTION).document(SHARED_DATA_DOCUMENT_NAME).let { documentRef ->
                createFieldFlowable(Field.FORM_DATA, documentRef)
                        .filter { it is Map<*, *> }
                        .map { it as Map<*, *> }
            }

    override fun setSharedFormData(formData: Map<*, *>) {
        userDocument.collection(PROGRAMS_COLLECTION).document(SHARED_DATA_DOCUMENT_NAME).let { documentRef ->
            setFieldValue(Field.FORM_DATA, documentRef, formData)
        }
    }

    /**
     * Emits the raw value of one field on each snapshot, and a missing document or field emits
     * nothing. Listener errors are logged without ending the stream. MISSING backpressure applies
     * no buffering or dropping, so bursts must be handled downstream.
     */
    private fun createFieldFlowable(field: Field, documentRef: DocumentReference): Flowable<Any> {
        return Flowable.create({ emitter ->
            val listenerRegistration = documentRef.addSnapshotListener { snapshot, e ->
                if (e != null) logNonFatal(e)
                else {
                    snapshot?.get(field.key())?.let { data ->
                        emitter.onNext(data)
                    }
                }
            }

            emitter.setDisposable(object : Disposable {
                var disposed = false
                override fun isDisposed(): Boolean = disposed

                override fun dispose() {
                    listenerRegistration.remove()
                    disposed = true
                }
            })
        }, BackpressureStrategy.MISSING)
    }

    /**
     * Merge keeps the document's other fields. The Task is not returned, so callers cannot observe
     * completion.
     */
    private fun setFieldValue(field: Field, documentRef: DocumentReference, value: Any) {
        documentRef.set(hashMapOf(field.key() to value), SetOptions.merge())
                .addOnFailureListener { logNonFatal(it) }
    }

    /**
     * Maps each stored field to its Firestore key.
     */
    private enum class Field {
        COMPLETED_MODULES {
            override fun key(): String = "completedModules"
        },
        FORM_DATA {
            override fun key(): String = "formData"
        };

        abstract fun key(): String
    }

    companion object {
        private const val PROGRAMS_COLLECTION = "programs"
        private const val MODULES_COLLECTION = "modules"
        private const val SHARED_DATA_DOCUMENT_NAME = "shared"
    }
}
