/*
 * Stands in for Realm's Kotlin extensions (realm-android-kotlin-extensions), which come with the
 * Realm library whose native engine can't load on a JVM: where<T>() on the small in-memory Realm.
 */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)
