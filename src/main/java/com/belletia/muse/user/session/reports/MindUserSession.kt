package com.belletia.muse.user.session.reports

import io.realm.RealmObject

/**
 * Mind results of a session: seconds spent calm, neutral and active, and the calm share. Every
 * field defaults to null so Realm gets the no-argument constructor it needs.
 */
open class MindUserSession(
  var calmPercentage: Int? = null,
  var calmSeconds: Int? = null,
  var neutralSeconds: Int? = null,
  var activeSeconds: Int? = null
) : RealmObject()
