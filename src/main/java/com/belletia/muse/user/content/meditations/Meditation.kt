/*
 * Realm-stored guided meditation: its audio track, teacher, techniques and content groups. Realm
 * fills modules from the ProgramModule objects whose meditation points here.
 */
package com.belletia.muse.user.content.meditations

import com.belletia.muse.user.content.Teacher
import com.belletia.muse.user.content.modules.ProgramModule
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class Meditation(

  @LinkingObjects("meditation")
  val modules: RealmResults<ProgramModule>? = null,

  @PrimaryKey
  var id: String = "",

  var title: String = "",

  var duration: Int = 0,

  var teacher: Teacher? = null,

  var techniques: RealmList<String> = RealmList<String>(),

  var contentGroups: RealmList<String> = RealmList<String>(),

  var audioTrackURL: String = "",

  var audioTrackSizeBytes: Int = 0,

  var audioFileName: String = "",

  var resultsMode: String? = null

) : RealmObject()
