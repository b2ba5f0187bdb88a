/*
 * Upgrades the on-device Realm database that holds user sessions, day summaries and content
 * catalogue classes, from whatever schema version is stored up to LATEST_VERSION. migrate works
 * through a fixed series of numbered steps, each guarded by oldVersion < N, so a file at version k
 * gets every step above k applied in ascending order within one call. Every step edits the
 * DynamicRealm schema by string class and field names: it creates a class before any field links
 * to it, backfills or converts values with transform, and removes old fields or classes once
 * nothing needs them. Many steps first check whether a class or field already exists, so they can
 * run against a schema that already has that part. The equals and hashCode overrides make every
 * instance of this migration count as the same one.
 */
package com.belletia.muse.user

import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.reflection.sleepQualityByCloudValue
import com.belletia.muse.user.content.FmodConfigUtils
import com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary
import com.belletia.muse.user.session.reports.PresleepUserSession
import com.belletia.muse.user.session.reports.ResultsMode
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

/**
 * Realm calls migrate when the stored schema version is lower than the configured one; the steps
 * below must stay in ascending order because later steps build on classes and fields added by
 * earlier ones.
 */
class UserRealmMigration : RealmMigration {
  /**
   * Each block upgrades from version N-1 to N, and the blocks are cumulative rather than
   * exclusive: for example oldVersion 66 skips everything up to step 66 and then runs steps 67, 68
   * and 69 in that order.
   */
  override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    // If the dynamic realm yields no schema, the method returns at once and no step is applied.
    val schema = realm.schema ?: return

    // Step 1 adds a required boolean to every UserSession and derives its value from the id
    // column.
    if (oldVersion < 1) {
      schema
          .get("UserSession")!!
          .addField("synchronizedRemotely", Boolean::class.java, FieldAttribute.REQUIRED)
          .transform { `object` ->
            val synced = !`object`.isNull("id") && `object`.getString("id").isNotEmpty()
            `object`.set("synchronizedRemotely", synced)
          }
    }

    // Step 2 creates a class keyed by timestamp, so the primary key allows at most one row per
    // timestamp value.
    if (oldVersion < 2) {
      schema
          .create("UserSessionId")
          .addField("timestamp", Long::class.java, FieldAttribute.PRIMARY_KEY)
          .addField("sessionId", String::class.java)
    }

    if (oldVersion < 3) {
      // Step 3 handles both shapes of the schema: an existing summary class only gains
      // calmSeconds, while a missing one is created with both counters.
      val userSummary = schema.get("GuidedUserMeditationDaySummary")
      if (userSummary != null) {
        // The boxed Integer type combined with REQUIRED yields a non-null integer column on the
        // class that already exists.
        userSummary.addField("calmSeconds", Int::class.javaObjectType, FieldAttribute.REQUIRED)
      } else {
        schema
            .create("GuidedUserMeditationDaySummary")
            .addField("totalSeconds", Int::class.java)
            .addField("calmSeconds", Int::class.java)
      }
    }

    if (oldVersion < 4) {
      // The whole of step 4 runs only when a Meditation class exists; inside this block it refers
      // to the Meditation schema.
      schema.get("Meditation")?.let {
        // Ducking is created before SoundscapeConfig because the volumeDucking link needs its
        // target class to exist already, and the !! relies on that order.
        if (schema.get("SoundscapeConfig") == null) {
          schema
              .create("Ducking")
              .addRealmListField("timestamps", Double::class.java)
              .addRealmListField("samples", Double::class.java)

          schema
              .create("SoundscapeConfig")
              .addRealmObjectField("volumeDucking", schema.get("Ducking")!!)
        }

        // Meditation gains a soundscapeConfigJSON link only when the config class exists and the
        // field is not already there; step 27 later removes this field again.
        schema.get("SoundscapeConfig")?.let { config ->
          val fieldName = "soundscapeConfigJSON"
          if (!it.hasField(fieldName)) {
            it.addRealmObjectField(fieldName, config)
          }
        }

        // Creating JourneysItem requires a Teacher class; if Teacher is absent, the !! throws and
        // the whole migration fails.
        if (schema.get("JourneysItem") == null) {
          schema
              .create("JourneysItem")
              .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
              .addField("duration", Int::class.java, FieldAttribute.REQUIRED)
              .addField("thumbnailImageURL", String::class.java)
              .addRealmObjectField("teacher", schema.get("Teacher")!!)
              .addField("previewImageURL", String::class.java)
              .addField("assetFileID", String::class.java, FieldAttribute.REQUIRED)
              .addField("assetFileURL", String::class.java, FieldAttribute.REQUIRED)
              .addField("bankFileName", String::class.java, FieldAttribute.REQUIRED)
              .addField("stringsBankFileName", String::class.java, FieldAttribute.REQUIRED)
              .addField("name", String::class.java, FieldAttribute.REQUIRED)
              .addField("description", String::class.java)
              .addField("technique", String::class.java)
              .addField("isDownloaded", Boolean::class.java, FieldAttribute.REQUIRED)
              .addField("assetFileSizeBytes", Long::class.java, FieldAttribute.REQUIRED)
              .addField("fmodJSON", String::class.java, FieldAttribute.REQUIRED)
        }
        // The soundscapes list on Meditation points at JourneysItem rows; step 27 removes it.
        schema.get("JourneysItem")?.let { item ->
          val fieldName = "soundscapes"
          if (!it.hasField(fieldName)) {
            it.addRealmListField(fieldName, item)
          }
        }
      }
    }

    if (oldVersion < 5) {
      // Step 5 stores the wake time and sleep quality as raw strings, both required when first
      // created; step 9 later makes them nullable.
      if (schema.get("PresleepUserSession") == null) {
        schema
            .create("PresleepUserSession")
            .addField(
                "rawWakeDatetimeLocalWithTimezone",
                String::class.java,
                FieldAttribute.REQUIRED,
            )
            .addField("rawSleepQuality", String::class.java, FieldAttribute.REQUIRED)
      }

      schema.get("UserSession")?.let { userSession ->
        val fieldName = "presleep"
        if (!userSession.hasField(fieldName)) {
          // The schema class is looked up by the Kotlin model's simple name, so this lookup only
          // works while that class name matches the string created just above.
          val presleepUserSession = PresleepUserSession::class.java.simpleName
          val srcSchema = schema.get(presleepUserSession)!!
          userSession.addRealmObjectField(fieldName, srcSchema)
        }
      }

      // Unlike the neighbouring classes, this create has no existence check, so the step expects
      // PresleepUserMeditationDaySummary not to exist yet.
      schema
          .create("PresleepUserMeditationDaySummary")
          .addField("totalSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("calmSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("relaxedSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("belowUsualHRSeconds", Int::class.java, FieldAttribute.REQUIRED)

      // Every UserMeditationDaySummary gains a presleep link with no hasField check, found again
      // through the model class's simple name.
      schema.get("UserMeditationDaySummary")?.let { userMeditationDaySummary ->
        val presleepUserMeditationDaySummary = PresleepUserMeditationDaySummary::class.java.simpleName
        val srcSchema = schema.get(presleepUserMeditationDaySummary)!!
        userMeditationDaySummary.addRealmObjectField("presleep", srcSchema)
      }
    }

    if (oldVersion < 6) {
      // Step 6 creates the time-series class first so that the timeSeries link added to
      // UserSession further down has a target.
      if (schema.get("UserSessionTimeSeries") == null) {
        schema
            .create("UserSessionTimeSeries")
            .addRealmListField("mindCalmPerSecond", Double::class.java)
            .addRealmListField("heartRatePerSecond", Double::class.java)
            .addRealmListField("bodyMovementPerSecond", Double::class.java)
            .addRealmListField("breathSyncPerSecond", Double::class.java)
            .addRealmListField("birdTimestampsSecondsSinceStart", Int::class.java)
            .addRealmListField("recoveryTimestampsSecondsSinceStart", Int::class.java)
      }

      // Each of the four historical heart-rate bounds is added only when missing, so a schema that
      // already has some of them gets just the rest.
      schema.get("HeartUserSession")?.let {
        if (!it.hasField("historicalAbsMinRate")) {
          it.addField("historicalAbsMinRate", Int::class.java, FieldAttribute.REQUIRED)
        }
        if (!it.hasField("historicalAbsMaxRate")) {
          it.addField("historicalAbsMaxRate", Int::class.java, FieldAttribute.REQUIRED)
        }
        if (!it.hasField("historicalAvgMinRate")) {
          it.addField("historicalAvgMinRate", Int::class.java, FieldAttribute.REQUIRED)
        }
        if (!it.hasField("historicalAvgMaxRate")) {
          it.addField("historicalAvgMaxRate", Int::class.java, FieldAttribute.REQUIRED)
        }
      }

      schema.get("UserSessionJournal")?.let {
        if (!it.hasField("note")) {
          it.addField("note", String::class.java, FieldAttribute.REQUIRED)
        }
      }

      schema.get("UserSession")?.let {
        // The synchronized flag is recomputed for all sessions with the same id rule as step 1,
        // before the new content fields are added.
        it.transform { `object` ->
          val synchronized = !`object`.isNull("id") && `object`.getString("id").isNotEmpty()
          `object`.set("synchronizedRemotely", synchronized)
        }
        if (!it.hasField("soundscapeContentId")) {
          it.addField("soundscapeContentId", String::class.java, FieldAttribute.REQUIRED)
        }
        if (!it.hasField("guidanceContentId")) {
          it.addField("guidanceContentId", String::class.java, FieldAttribute.REQUIRED)
        }
        if (!it.hasField("deleted")) {
          it.addField("deleted", Boolean::class.java, FieldAttribute.REQUIRED)
        }
        // This !! depends on UserSessionTimeSeries having been created earlier in this step or
        // already existing.
        if (!it.hasField("timeSeries")) {
          it.addRealmObjectField("timeSeries", schema.get("UserSessionTimeSeries")!!)
        }
      }
    }

    if (oldVersion < 7) {
      // Step 7 attaches device details (address, serial, firmware) to sessions through a separate
      // class, created only when missing.
      if (schema.get("UserSessionMuse") == null) {
        schema
            .create("UserSessionMuse")
            .addField("macAddress", String::class.java)
            .addField("serialNumber", String::class.java)
            .addField("firmwareVersion", String::class.java)
      }

      schema.get("UserSession")?.let {
        if (!it.hasField("muse")) {
          it.addRealmObjectField("muse", schema.get("UserSessionMuse")!!)
        }
      }
    }

    if (oldVersion < 8) {
      // Step 8 adds a required isFeatured flag to JourneysItem; step 24 later makes it nullable.
      schema.get("JourneysItem")?.let {
        if (!it.hasField("isFeatured")) {
          it.addField("isFeatured", Boolean::class.java, FieldAttribute.REQUIRED)
        }
      }
    }

    if (oldVersion < 9) {
      schema.get("UserSession")?.let {
        // The end time is added as required and then switched to nullable, so the final column
        // accepts null.
        if (!it.hasField("rawEndDatetimeLocalWithTimezone")) {
          it.addField(
              "rawEndDatetimeLocalWithTimezone",
              String::class.java,
              FieldAttribute.REQUIRED,
          )
          it.setNullable("rawEndDatetimeLocalWithTimezone", true)
        }
      }
      // Step 9 relaxes several metric columns to nullable; each call is skipped through ?. when
      // its class does not exist.
      schema.get("BodyUserSession")?.setNullable("relaxedPercentage", true)
      schema.get("BreathUserSession")?.setNullable("highSyncPercentage", true)
      schema.get("MindUserSession")?.setNullable("calmPercentage", true)
      schema.get("PresleepUserSession")?.let {
        it.setNullable("rawWakeDatetimeLocalWithTimezone", true)
        it.setNullable("rawSleepQuality", true)
      }
      schema.get("UserSessionJournal")?.setNullable("note", true)
      schema.get("UserSessionStats")?.setNullable("points", true)
    }

    if (oldVersion < 10) {
      schema.get("PresleepUserSession")?.let {
        // Step 10 converts the stored sleep quality into a go-to-sleep mood, only when the old
        // column is still present.
        if (it.hasField("rawSleepQuality")) {
          // The order is required: the new column is added, then transform reads rawSleepQuality
          // for each row and writes the mapped cloud value, and only then is the old column
          // removed; removing it first would lose the source values. A null quality is replaced
          // with "None" before lookup.
          it.addField("rawGoToSleepMood", String::class.java)
              .transform { `object` ->
                `object`.setString(
                    "rawGoToSleepMood",
                    sleepQualityByCloudValue(`object`.getString("rawSleepQuality") ?: "None")
                        .toGoToSleepMood()
                        .cloudValue,
                )
              }
              .removeField("rawSleepQuality")
        }
      }
    }

    if (oldVersion < 11) {
      // Step 11 adds an optional string to device details and a required string to Meditation;
      // step 44 removes the latter again.
      schema.get("UserSessionMuse")?.addField("fabricBandSerialNumber", String::class.java)
      schema
          .get("Meditation")
          ?.addField("museContentAccessType", String::class.java, FieldAttribute.REQUIRED)
    }

    if (oldVersion < 12) {
      // Step 12 introduces a content object per session, with legacy id columns alongside the
      // newer unique ids.
      if (schema.get("UserSessionContent") == null) {
        schema
            .create("UserSessionContent")
            .addField("meditationUniqueId", String::class.java)
            .addField("collectionUniqueId", String::class.java)
            .addField("journeyUniqueId", String::class.java)
            .addField("soundscapeUniqueId", String::class.java)
            .addField("legacySoundscapeContentId", String::class.java)
            .addField("legacyExerciseContentId", String::class.java)
      }

      schema.get("UserSession")?.let {
        val fieldName = "content"
        if (!it.hasField(fieldName)) {
          val contentSchema = schema.get("UserSessionContent")!!
          it.addRealmObjectField(fieldName, contentSchema)
        }
        // The two id columns are removed right after content is linked; this step copies none of
        // their values into the content object.
        it.removeField("guidanceContentId")
        it.removeField("soundscapeContentId")
      }
    }

    // Step 13 sets synchronizedRemotely to true for every existing session, replacing the id-based
    // values from steps 1 and 6; for example a session with an empty id ends up true.
    if (oldVersion < 13) {
      schema.get("UserSession")?.transform { `object` ->
        `object`.set("synchronizedRemotely", true)
      }
    }

    if (oldVersion < 14) {
      // Step 14 lets deleted hold null and drops sleepInfoSynchronizedRemotely only when it is
      // present, since removing a missing field is not attempted.
      schema.get("UserSession")?.let {
        it.setNullable("deleted", true)
        if (it.hasField("sleepInfoSynchronizedRemotely")) {
          it.removeField("sleepInfoSynchronizedRemotely")
        }
      }

      // Content objects gain descriptive text fields and a list of technique strings.
      schema.get("UserSessionContent")?.let {
        it.addField("teacherImageUrl", String::class.java)
        it.addField("courseUniqueId", String::class.java)
        it.addField("groupTitle", String::class.java)
        it.addField("title", String::class.java)
        it.addRealmListField("techniques", String::class.java)
      }
    }

    if (oldVersion < 15) {
      // Step 15 creates both sleep detail classes without existence checks; each integer is
      // declared required and then made nullable, so all of their columns end up nullable.
      schema
          .create("SleepStagesUserSession")
          .addField("awakeSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("remSleepSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("lightSleepSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("deepSleepSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("deepSleepPercentage", Int::class.java, FieldAttribute.REQUIRED)
          .setNullable("awakeSeconds", true)
          .setNullable("remSleepSeconds", true)
          .setNullable("lightSleepSeconds", true)
          .setNullable("deepSleepSeconds", true)
          .setNullable("deepSleepPercentage", true)

      schema
          .create("SleepPositionsUserSession")
          .addField("sittingPositionSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("leftPositionSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("backPositionSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("rightPositionSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("frontPositionSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .setNullable("sittingPositionSeconds", true)
          .setNullable("leftPositionSeconds", true)
          .setNullable("backPositionSeconds", true)
          .setNullable("rightPositionSeconds", true)
          .setNullable("frontPositionSeconds", true)

      // Sessions link to the new sleep stage and position classes, which must exist at this point
      // for the !! lookups, and gain nullable tracking start and end strings.
      schema.get("UserSession")?.let {
        it
            .addRealmObjectField("sleepStages", schema.get("SleepStagesUserSession")!!)
            .addRealmObjectField("sleepPositions", schema.get("SleepPositionsUserSession")!!)
            .addField(
                "rawStartDataTrackingDatetimeLocalWithTimezone",
                String::class.java,
                FieldAttribute.REQUIRED,
            )
            .addField(
                "rawEndDataTrackingDatetimeLocalWithTimezone",
                String::class.java,
                FieldAttribute.REQUIRED,
            )
            .setNullable("rawStartDataTrackingDatetimeLocalWithTimezone", true)
            .setNullable("rawEndDataTrackingDatetimeLocalWithTimezone", true)
      }

      // The per-sample sleep stage and position lists added here are removed again in step 68.
      schema.get("UserSessionTimeSeries")?.let {
        it
            .addRealmListField("sleepStages", Double::class.java)
            .addRealmListField("sleepPositions", Double::class.java)
            .setNullable("sleepStages", true)
            .setNullable("sleepPositions", true)
      }

      // The sleep score and spindle count follow the add-required-then-nullable pattern, so
      // missing values can be stored as null.
      schema.get("PresleepUserSession")?.let {
        it
            .addField("sleepScore", Int::class.java, FieldAttribute.REQUIRED)
            .setNullable("sleepScore", true)
            .addField("sleepSpindlesCount", Int::class.java, FieldAttribute.REQUIRED)
            .setNullable("sleepSpindlesCount", true)
      }
    }

    if (oldVersion < 16) {
      // Step 16 adds a nullable percentage to sleep positions and down-sampled series lists to
      // UserSessionTimeSeries.
      schema.get("SleepPositionsUserSession")?.let {
        it
            .addField("longestPositionPercentage", Int::class.java, FieldAttribute.REQUIRED)
            .setNullable("longestPositionPercentage", true)
      }

      // One element type is shared by all five down-sampled lists.
      val fieldType = Double::class.java
      schema.get("UserSessionTimeSeries")?.let {
        it
            .addRealmListField("mindCalmDownSampled", fieldType)
            .addRealmListField("heartRateDownSampled", fieldType)
            .addRealmListField("bodyMovementDownSampled", fieldType)
            .addRealmListField("sleepStagesDownSampled", fieldType)
            .addRealmListField("sleepPositionsDownSampled", fieldType)
            .setNullable("mindCalmDownSampled", true)
            .setNullable("heartRateDownSampled", true)
            .setNullable("bodyMovementDownSampled", true)
            .setNullable("sleepStagesDownSampled", true)
            .setNullable("sleepPositionsDownSampled", true)
      }
    }

    if (oldVersion < 17) {
      // Step 17 adds four required integers to the presleep day summary, which exists since step
      // 5.
      schema.get("PresleepUserMeditationDaySummary")?.let {
        it.addField("deepSleepSeconds", Int::class.java, FieldAttribute.REQUIRED)
            .addField("asleepSeconds", Int::class.java, FieldAttribute.REQUIRED)
            .addField("longestSessionCompletedSeconds", Int::class.java, FieldAttribute.REQUIRED)
            .addField("longestSessionSleepScore", Int::class.java, FieldAttribute.REQUIRED)
      }
    }

    if (oldVersion < 18) {
      // Step 18 adds the deep sleep intensity lists; the full-rate list is removed in step 68
      // while the down-sampled one stays.
      schema.get("UserSessionTimeSeries")?.let {
        it
            .addRealmListField("deepSleepIntensity", Double::class.java)
            .addRealmListField("deepSleepIntensityDownSampled", Double::class.java)
            .setNullable("deepSleepIntensity", true)
            .setNullable("deepSleepIntensityDownSampled", true)
      }
      schema.get("PresleepUserSession")?.let {
        it.addField("deepSleepIntensityPoints", Int::class.java, FieldAttribute.REQUIRED)
            .setNullable("deepSleepIntensityPoints", true)
      }
      // The day summary's deepSleepIntensityPoints stays required, while the session's column of
      // the same name is made nullable just above.
      schema.get("PresleepUserMeditationDaySummary")?.let {
        it.addField("deepSleepIntensityPoints", Int::class.java, FieldAttribute.REQUIRED)
      }
    }

    if (oldVersion < 19) {
      // Step 19 keeps the schema returned by create, so the journalEntries list can link to it
      // without a second lookup.
      val journalEntry =
          schema
              .create("UserSessionJournalEntry")
              .addField("rawEntryDatetimeLocalWithTimezone", String::class.java)
              .addField("rawEmotion", String::class.java)
              .addField("note", String::class.java)

      schema.get("UserSession")?.addRealmListField("journalEntries", journalEntry)
    }

    if (oldVersion < 20) {
      // Step 20 creates ProgramModule before Program because programModules links to it; the !!
      // relies on that order.
      schema
          .create("ProgramModule")
          .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
          .addField("name", String::class.java)
          .addField("description", String::class.java)
          .addField("assetFileURL", String::class.java)
          .addField("assetFileSizeBytes", Int::class.java)
          .addField("journeyId", String::class.java)
          .setNullable("id", false)
          .setNullable("assetFileSizeBytes", true)

      schema
          .create("Program")
          .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
          .addField("name", String::class.java)
          .addField("description", String::class.java)
          .addField("previewImageURL", String::class.java)
          .addField("thumbnailImageURL", String::class.java)
          .addRealmListField("programModules", schema.get("ProgramModule")!!)
          .setNullable("id", false)
    }

    if (oldVersion < 21) {
      // Step 21 adds moduleCount to Program, and step 22 removes it again and places it on the new
      // ProgramListing class instead; a file at version 20 passes through both and ends with no
      // moduleCount on Program.
      schema.get("Program")?.addField("moduleCount", Int::class.java)?.setNullable("moduleCount", true)
    }

    if (oldVersion < 22) {
      schema.get("Program")?.removeField("moduleCount")
      schema
          .create("ProgramListing")
          .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
          .addField("name", String::class.java)
          .addField("thumbnailImageURL", String::class.java)
          .addField("moduleCount", Int::class.java)
          .setNullable("id", false)
          .setNullable("moduleCount", true)
    }

    if (oldVersion < 23) {
      // Step 23 adds an optional community link string to Program.
      schema.get("Program")?.addField("communityLink", String::class.java)
    }

    if (oldVersion < 24) {
      // Step 24 makes most JourneysItem columns from step 4, plus isFeatured from step 8, nullable
      // and adds a nullable standaloneJourney flag.
      schema.get("JourneysItem")?.apply {
        setNullable("duration", true)
        setNullable("assetFileID", true)
        setNullable("assetFileURL", true)
        setNullable("bankFileName", true)
        setNullable("stringsBankFileName", true)
        setNullable("name", true)
        setNullable("isFeatured", true)
        setNullable("assetFileSizeBytes", true)
        setNullable("fmodJSON", true)
        addField("standaloneJourney", Boolean::class.java)?.setNullable("standaloneJourney", true)
      }
    }

    if (oldVersion < 25) {
      // Step 25 creates Journey, which needs the Teacher class for its link; isFeatured,
      // standaloneJourney and sortOrder are dropped again in step 35.
      schema
          .create("Journey")
          .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
          .addField("name", String::class.java)
          .addField("description", String::class.java)
          .addField("duration", Int::class.java)
          .addField("technique", String::class.java)
          .addRealmObjectField("teacher", schema.get("Teacher")!!)
          .addField("isFeatured", Boolean::class.java)
          .addField("standaloneJourney", Boolean::class.java)
          .addField("sortOrder", Int::class.java)
          .addField("assetFileID", String::class.java)
          .addField("assetFileURL", String::class.java)
          .addField("assetFileSizeBytes", Long::class.java)
          .addField("bankFileName", String::class.java)
          .addField("stringsBankFileName", String::class.java)
          .addField("previewImageURL", String::class.java)
          .addField("thumbnailImageURL", String::class.java)
          .addField("fmodJSON", String::class.java)
          .setNullable("id", false)
          .setNullable("duration", true)
          .setNullable("isFeatured", true)
          .setNullable("standaloneJourney", true)
          .setNullable("sortOrder", true)
          .setNullable("assetFileSizeBytes", true)
    }

    if (oldVersion < 26) {
      // Step 26 creates Soundscape with a non-null id and nullable sort order and size; step 35
      // deletes all of its rows.
      schema
          .create("Soundscape")
          .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
          .addField("name", String::class.java)
          .addField("assetFileID", String::class.java)
          .addField("assetFileURL", String::class.java)
          .addField("assetFileSizeBytes", Long::class.java)
          .addField("bankFileName", String::class.java)
          .addField("stringsBankFileName", String::class.java)
          .addField("sortOrder", Int::class.java)
          .addField("previewImageURL", String::class.java)
          .addField("fmodJSON", String::class.java)
          .setNullable("id", false)
          .setNullable("sortOrder", true)
          .setNullable("assetFileSizeBytes", true)
    }

    if (oldVersion < 27) {
      // Step 27 drops the two Meditation fields that step 4 added; if the first removal is skipped
      // because Meditation is missing, the whole chain short-circuits.
      schema.get("Meditation")?.removeField("soundscapes")?.removeField("soundscapeConfigJSON")
    }

    if (oldVersion < 28) {
      // Step 28 adds category to ProgramListing; step 32 replaces it with contentGroups.
      schema.get("ProgramListing")?.addField("category", String::class.java)
    }

    if (oldVersion < 29) {
      // Step 29 adds program and module ids to session content.
      schema.get("UserSessionContent")?.addField("programUniqueId", String::class.java)?.addField("programModuleUniqueId", String::class.java)
    }

    if (oldVersion < 30) {
      // Step 30 stores a raw results mode string on each session.
      schema.get("UserSession")?.addField("rawResultsMode", String::class.java)
    }

    if (oldVersion < 31) {
      // Step 31 adds a nullable down-sampled breath sync list that step 68 leaves in place.
      schema.get("UserSessionTimeSeries")?.addRealmListField("breathSyncDownSampled", Double::class.java)?.setNullable("breathSyncDownSampled", true)
    }

    if (oldVersion < 32) {
      // Step 32 swaps the category string for a contentGroups string and a nullable sort order.
      schema
          .get("ProgramListing")
          ?.removeField("category")
          ?.addField("contentGroups", String::class.java)
          ?.addField("sortOrder", Int::class.java)
          ?.setNullable("sortOrder", true)
    }

    if (oldVersion < 33) {
      // Step 33 gives Soundscape a contentGroups string.
      schema.get("Soundscape")?.addField("contentGroups", String::class.java)
    }

    if (oldVersion < 34) {
      // Step 34 adds a type string to Program.
      schema.get("Program")?.addField("type", String::class.java)
    }

    if (oldVersion < 35) {
      // Step 35 deletes every Soundscape object but keeps the class itself in the schema.
      realm.delete("Soundscape")
      schema
          .get("Journey")
          ?.removeField("isFeatured")
          ?.removeField("standaloneJourney")
          ?.removeField("sortOrder")
      // ProgramModule's journeyId string is replaced by a journey link; no transform runs, so the
      // new link starts empty and old ids are dropped.
      schema
          .get("ProgramModule")
          ?.addRealmObjectField("journey", schema.get("Journey")!!)
          ?.removeField("journeyId")
    }

    if (oldVersion < 36) {
      // Step 36 gives ProgramModule a list of content group strings.
      schema.get("ProgramModule")?.addRealmListField("contentGroups", String::class.java)
    }

    if (oldVersion < 37) {
      // Step 37 creates ProgramSection first because ContentGroup links a list of sections, and
      // ContentGroup is keyed by a required title until step 50 moves the key to id.
      schema
          .create("ProgramSection")
          .addField("title", String::class.java)
          .addRealmListField("programIds", String::class.java)
      schema
          .create("ContentGroup")
          .addField(
              "title",
              String::class.java,
              FieldAttribute.PRIMARY_KEY,
              FieldAttribute.REQUIRED,
          )
          .addRealmListField("programSections", schema.get("ProgramSection")!!)
    }

    if (oldVersion < 38) {
      // setRequired false makes progressVisible nullable; Program also gains a link to Teacher,
      // which must exist for the !!.
      schema
          .get("Program")
          ?.addField("progressVisible", Boolean::class.java)
          ?.setRequired("progressVisible", false)
          ?.addRealmObjectField("teacher", schema.get("Teacher")!!)
      // Program modules gain a link to Meditation; the !! throws if that class is missing.
      schema
          .get("ProgramModule")
          ?.addRealmObjectField("meditation", schema.get("Meditation")!!)
    }

    if (oldVersion < 39) {
      // Step 39 adds content group lists and a results mode string to both Journey and Meditation;
      // step 69 reads Meditation's resultsMode.
      schema
          .get("Journey")
          ?.addRealmListField("contentGroups", String::class.java)
          ?.addField("resultsMode", String::class.java)

      schema
          .get("Meditation")
          ?.addRealmListField("contentGroups", String::class.java)
          ?.addField("resultsMode", String::class.java)
    }

    if (oldVersion < 40) {
      // Step 40 keeps the created schema so Program's moduleSections list can link to it directly.
      val moduleSectionSchema =
          schema
              .create("ModuleSection")
              .addField("title", String::class.java)
              .addRealmListField("moduleIds", String::class.java)
      schema.get("Program")?.addRealmListField("moduleSections", moduleSectionSchema)
    }

    if (oldVersion < 41) {
      // Step 41 adds description and preview image strings to ProgramListing.
      schema.get("ProgramListing")?.addField("description", String::class.java)?.addField("previewImageURL", String::class.java)
    }

    if (oldVersion < 42) {
      // Step 42 removes primaryTechnique from Meditation.
      schema.get("Meditation")?.removeField("primaryTechnique")
    }

    if (oldVersion < 43) {
      // Step 43 removes the journal field from sessions.
      schema.get("UserSession")?.removeField("journal")
    }

    if (oldVersion < 44) {
      // Step 44 strips three Meditation fields, then removes chapters from MeditationCourse before
      // Chapter is deleted, so no remaining field links to Chapter when it goes.
      schema.get("Meditation")?.removeField("isNew")?.removeField("audioAbsoluteDirectoryPath")?.removeField("museContentAccessType")
      schema.get("MeditationCourse")?.removeField("chapters")
      schema.remove("Chapter")
      schema.remove("MeditationCollection")
      schema.remove("MeditationCourse")
    }

    if (oldVersion < 45) {
      // Step 45 replaces Journey's single technique string with a list; values are not copied
      // across.
      schema.get("Journey")?.addRealmListField("techniques", String::class.java)?.removeField("technique")
    }

    if (oldVersion < 46) {
      // Step 46 creates one range class and reuses it as the target of all three screen-range
      // links.
      val assetRangeSchema =
          schema
              .create("ProgramModuleAssetRange")
              .addField("startScreen", Int::class.java)
              .addField("endScreen", Int::class.java)
              .setNullable("startScreen", true)
              .setNullable("endScreen", true)

      val assetNavigationSchema =
          schema
              .create("ProgramModuleAssetNavigation")
              .addRealmObjectField("preSessionScreens", assetRangeSchema)
              .addRealmObjectField("preReviewScreens", assetRangeSchema)
              .addRealmObjectField("postReviewScreens", assetRangeSchema)

      // Step 47 replaces this sessionNavigation link, and its two classes, with a new pair of
      // classes.
      schema
          .get("ProgramModule")
          ?.addRealmObjectField("sessionNavigation", assetNavigationSchema)
    }

    if (oldVersion < 47) {
      // Step 47 rebuilds the same shape under new class names, again sharing one options class
      // across three links.
      val assetSectionSchema =
          schema
              .create("ProgramModuleSectionOptions")
              .addField("startScreen", Int::class.java)
              .addField("endScreen", Int::class.java)
              .setNullable("startScreen", true)
              .setNullable("endScreen", true)

      val moduleSectionsSchema =
          schema
              .create("ProgramModuleSections")
              .addRealmObjectField("preSession", assetSectionSchema)
              .addRealmObjectField("preReview", assetSectionSchema)
              .addRealmObjectField("postReview", assetSectionSchema)

      // The old navigation link is removed before its classes are deleted, so
      // ProgramModuleAssetNavigation is unreferenced when it goes, and it in turn is removed
      // before the range class it links to.
      schema
          .get("ProgramModule")
          ?.addRealmObjectField("assetSections", moduleSectionsSchema)
          ?.removeField("sessionNavigation")
      schema.remove("ProgramModuleAssetNavigation")
      schema.remove("ProgramModuleAssetRange")
    }

    if (oldVersion < 48) {
      // Step 48 moves from belowUsualHrSeconds to belowUsualHRSeconds by removing and adding a
      // column rather than renaming, so existing values are not carried over.
      schema.get("HeartUserMeditationDaySummary")?.removeField("belowUsualHrSeconds")?.addField("belowUsualHRSeconds", Int::class.java)
    }

    if (oldVersion < 49) {
      // Step 49 adds a list of tag strings to each session.
      schema.get("UserSession")?.addRealmListField("tags", String::class.java)
    }

    if (oldVersion < 50) {
      // Step 50 moves ContentGroup's key from title to id: newId is filled from title for every
      // row, title (and with it the old primary key) is removed, newId is renamed and then made
      // the key. Because titles were unique as a primary key, the copied ids are unique too; for
      // example a group titled "Sleep" ends up with id "Sleep".
      schema
          .get("ContentGroup")
          ?.addField("newId", String::class.java, FieldAttribute.REQUIRED)
          ?.transform { obj -> obj.set("newId", obj.get("title")) }
          ?.removeField("title")
          ?.renameField("newId", "id")
          ?.addPrimaryKey("id")
          ?.addField("name", String::class.java)
          ?.addField("description", String::class.java)

      // Layout is created after ContentGroup has its new key, since its list links to
      // ContentGroup.
      schema
          .create("Layout")
          .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addRealmListField("contentGroups", schema.get("ContentGroup")!!)
    }

    if (oldVersion < 51) {
      val fieldType = Double::class.java
      // Step 51 adds five nullable Double lists to the time series; they are skipped when the
      // class is missing.
      schema
          .get("UserSessionTimeSeries")
          ?.addRealmListField("alpha", fieldType)
          ?.addRealmListField("beta", fieldType)
          ?.addRealmListField("gamma", fieldType)
          ?.addRealmListField("delta", fieldType)
          ?.addRealmListField("theta", fieldType)
          ?.setNullable("alpha", true)
          ?.setNullable("beta", true)
          ?.setNullable("gamma", true)
          ?.setNullable("delta", true)
          ?.setNullable("theta", true)
    }

    if (oldVersion < 52) {
      // Step 52 gives Program a list of content group strings.
      schema.get("Program")?.addRealmListField("contentGroups", String::class.java)
    }

    if (oldVersion < 53) {
      // Step 53 adds the module's own fmodJSON, which step 69 uses as its last fallback.
      schema.get("ProgramModule")?.addField("fmodJSON", String::class.java)
    }

    if (oldVersion < 54) {
      // The elvis creates AlphaPeakUserSession only when get returns null; when the class already
      // exists, it is left unchanged.
      schema.get("AlphaPeakUserSession") ?: schema
            .create("AlphaPeakUserSession")
            .addField("alphaPeakHz", Double::class.java)
            .addRealmListField("waveform", Double::class.java)
            .setNullable("alphaPeakHz", true)
            .setNullable("waveform", true)

      // The alphaPeak link is added only when missing, and the !! holds because the class exists
      // after the line above.
      schema.get("UserSession")?.let {
        val fieldName = "alphaPeak"
        if (!it.hasField(fieldName)) {
          val alphaPeakSchema = schema.get("AlphaPeakUserSession")!!
          it.addRealmObjectField(fieldName, alphaPeakSchema)
        }
      }
    }

    if (oldVersion < 55) {
      // Step 55 drops the waveform list and adds a nullable list of earlier peak values.
      schema
          .get("AlphaPeakUserSession")
          ?.removeField("waveform")
          ?.addRealmListField("prevAlphaPeakHz", Double::class.java)
          ?.setNullable("prevAlphaPeakHz", true)
    }

    if (oldVersion < 56) {
      // Step 56 adds a list of insight strings.
      schema.get("AlphaPeakUserSession")?.addRealmListField("insights", String::class.java)
    }

    if (oldVersion < 57) {
      // Step 57 creates AlphaPeakHz only when missing; step 59 replaces its raw start time column.
      schema.get("AlphaPeakHz") ?: schema.create("AlphaPeakHz")
            .addField("alphaPeakHz", Double::class.java)
            .addField("rawStartDatetimeLocalWithTimezone", String::class.java)
            .setNullable("alphaPeakHz", true)
    }

    if (oldVersion < 58) {
      // Step 58 adds a result string to the peak session.
      schema.get("AlphaPeakUserSession")?.addField("result", String::class.java)
    }

    if (oldVersion < 59) {
      // The new start time column is added and the raw one removed with no transform, so stored
      // start times are not copied.
      schema.get("AlphaPeakHz")
            ?.addField("startDatetimeLocalWithTimezone", String::class.java)
            ?.removeField("rawStartDatetimeLocalWithTimezone")
    }

    // This guard also requires the class to be absent, so when AlphaPowerUserSession already
    // exists the whole step, including the alphaPower link below, is skipped.
    if (oldVersion < 60 && schema.get("AlphaPowerUserSession") == null) {
      schema.create("AlphaPowerUserSession")
            .addField("alphaPowerPw", Int::class.java)
            .addRealmListField("prevAlphaPowerPw", Int::class.java)
            .addField("result", String::class.java)
            .addField("goodMinPw", Int::class.java)
            .addField("optimalMinPw", Int::class.java)
            .addField("alphaPowerNormalized", Double::class.java)
            .addField("goodMinNormalized", Double::class.java)
            .addField("optimalMinNormalized", Double::class.java)
            .setNullable("alphaPowerPw", true)
            .setNullable("prevAlphaPowerPw", true)
            .setNullable("goodMinPw", true)
            .setNullable("optimalMinPw", true)
            .setNullable("alphaPowerNormalized", true)
            .setNullable("goodMinNormalized", true)
            .setNullable("optimalMinNormalized", true)

      schema.get("UserSession")?.let {
        val fieldName = "alphaPower"
        if (!it.hasField(fieldName)) {
          val alphaPowerSchema = schema.get("AlphaPowerUserSession")!!
          it.addRealmObjectField(fieldName, alphaPowerSchema)
        }
      }
    }

    if (oldVersion < 61) {
      // Step 61 swaps the earlier-values list for a nullable count of remaining calibration
      // sessions.
      schema
          .get("AlphaPowerUserSession")
          ?.removeField("prevAlphaPowerPw")
          ?.addField("remainingCalibrationSessions", Int::class.java)
          ?.setNullable("remainingCalibrationSessions", true)
    }

    if (oldVersion < 62) {
      // Step 62 creates AlphaPower only when missing, using the same elvis pattern as steps 54 and
      // 57.
      schema.get("AlphaPower") ?: schema.create("AlphaPower")
            .addField("alphaPowerPw", Int::class.java)
            .addField("startDatetimeLocalWithTimezone", String::class.java)
            .setNullable("alphaPowerPw", true)
    }

    if (oldVersion < 63) {
      // Step 63 moves from integer power values to nullable Double power fields; old values are
      // removed, not converted.
      schema
          .get("AlphaPowerUserSession")
          ?.removeField("alphaPowerPw")
          ?.removeField("goodMinPw")
          ?.removeField("optimalMinPw")
          ?.removeField("goodMinNormalized")
          ?.removeField("optimalMinNormalized")
          ?.addField("alphaPower", Double::class.java)
          ?.addField("lowAlphaPower", Double::class.java)
          ?.addField("highAlphaPower", Double::class.java)
          ?.addField("lowAlphaPowerNormalized", Double::class.java)
          ?.addField("highAlphaPowerNormalized", Double::class.java)
          ?.setNullable("alphaPower", true)
          ?.setNullable("lowAlphaPower", true)
          ?.setNullable("highAlphaPower", true)
          ?.setNullable("lowAlphaPowerNormalized", true)
          ?.setNullable("highAlphaPowerNormalized", true)

      // AlphaPower's integer value is replaced by a nullable Double in the same way, without
      // copying.
      schema
          .get("AlphaPower")
          ?.removeField("alphaPowerPw")
          ?.addField("alphaPower", Double::class.java)
          ?.setNullable("alphaPower", true)
    }

    if (oldVersion < 64) {
      // Step 64 adds a nullable series list, then creates the session detail class and its link
      // only when the class is missing.
      schema
          .get("UserSessionTimeSeries")
          ?.addRealmListField("frontalOxygenation", Double::class.java)
          ?.setNullable("frontalOxygenation", true)
      if (schema.get("FrontalOxygenationUserSession") == null) {
        schema
            .create("FrontalOxygenationUserSession")
            .addField("highSeconds", Int::class.java)
            .addField("mediumSeconds", Int::class.java)
            .addField("lowSeconds", Int::class.java)
            .addField("score", Int::class.java)
            .setNullable("highSeconds", true)
            .setNullable("mediumSeconds", true)
            .setNullable("lowSeconds", true)
            .setNullable("score", true)

        // The frontalOxygenation link is added only in the branch that just created its target
        // class.
        schema.get("UserSession")?.let {
          val fieldName = "frontalOxygenation"
          if (!it.hasField(fieldName)) {
            val frontalOxygenationSchema = schema.get("FrontalOxygenationUserSession")!!
            it.addRealmObjectField(fieldName, frontalOxygenationSchema)
          }
        }
      }
    }

    if (oldVersion < 65) {
      // Step 65 adds four nullable Double lists with the names hboLeft, hboRight, hbrLeft and
      // hbrRight.
      schema
          .get("UserSessionTimeSeries")
          ?.addRealmListField("hboLeft", Double::class.java)
          ?.setNullable("hboLeft", true)
          ?.addRealmListField("hboRight", Double::class.java)
          ?.setNullable("hboRight", true)
          ?.addRealmListField("hbrLeft", Double::class.java)
          ?.setNullable("hbrLeft", true)
          ?.addRealmListField("hbrRight", Double::class.java)
          ?.setNullable("hbrRight", true)
    }

    if (oldVersion < 66) {
      // Step 66 creates the day summary class without an existence check and then links it from
      // each UserMeditationDaySummary.
      schema
          .create("FoxUserMeditationDaySummary")
          .addField("totalSeconds", Int::class.java, FieldAttribute.REQUIRED)
          .addField("highSeconds", Int::class.java, FieldAttribute.REQUIRED)

      schema.get("UserMeditationDaySummary")?.let {
        val fieldName = "frontalOxygenation"
        val foxUserMeditationDaySummary = FoxUserMeditationDaySummary::class.java.simpleName
        // The lookup uses the model class's simple name, so it depends on that name matching the
        // string passed to create above.
        val foxUserMeditationDaySummarySchema = schema.get(foxUserMeditationDaySummary)!!
        it.addRealmObjectField(fieldName, foxUserMeditationDaySummarySchema)
      }
    }

    if (oldVersion < 67) {
      // Step 67 adds a nullable boolean to program modules.
      schema
          .get("ProgramModule")
          ?.addField("journeyStartsNativeSession", Boolean::class.java)
          ?.setNullable("journeyStartsNativeSession", true)
    }

    if (oldVersion < 68) {
      // Step 68 removes the full-rate series lists; the down-sampled lists and the newer band and
      // oxygenation lists remain.
      schema
          .get("UserSessionTimeSeries")
          ?.removeField("mindCalmPerSecond")
          ?.removeField("heartRatePerSecond")
          ?.removeField("bodyMovementPerSecond")
          ?.removeField("breathSyncPerSecond")
          ?.removeField("sleepStages")
          ?.removeField("sleepPositions")
          ?.removeField("deepSleepIntensity")
    }

    if (oldVersion < 69) {
      // Step 69 adds a nullable sessionType string and backfills it for each existing module from
      // data it already links to.
      schema.get("ProgramModule")
            ?.addField("sessionType", String::class.java)
            ?.transform { obj ->
              val journey = obj.getObject("journey")
              val meditation = obj.getObject("meditation")
              val fmodJSON = obj.getString("fmodJSON")

              // Session type comes from the journey's config, then the meditation's results mode, then the module's own config
              val journeyFmodConfig = FmodConfigUtils.parseConfig(journey?.getString("fmodJSON"))
              // The three sources are tried in order with ?:, so a later one is used only when
              // every earlier one gives null. For example, if the journey path gives null and the
              // meditation's resultsMode deserializes to SLEEP, the result is SessionType.SLEEP
              // and the module's own fmodJSON is never parsed.
              val sessionType = FmodConfigUtils.parseSessionType(journeyFmodConfig?.sessionType)
                      ?: ResultsMode.deserialize(meditation?.getString("resultsMode"))?.let {
                        // This when is used as a value, so it must cover every ResultsMode; a new
                        // ResultsMode value would need a mapping here.
                        when (it) {
                          ResultsMode.MEDITATE -> SessionType.GUIDED
                          ResultsMode.SLEEP -> SessionType.SLEEP
                        }
                      }
                      ?: FmodConfigUtils.parseSessionType(FmodConfigUtils.parseConfig(fmodJSON)?.sessionType)

              // When all three sources give null, sessionType is left null.
              sessionType?.let { FmodConfigUtils.toString(it) }?.let { obj.set("sessionType", it) }
            }
    }
  }

  /**
   * Every instance equals every other, so two Realm configurations built with separate migration
   * instances still compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return other is UserRealmMigration
  }

  /**
   * A constant hash agrees with equals, which treats all instances as equal.
   */
  override fun hashCode(): Int {
    return 0
  }

  companion object {
    /**
     * This is the schema version migrate produces and must match the highest step above; adding a
     * step means adding an oldVersion < 70 block and raising this value.
     */
    const val LATEST_VERSION = 69L
  }
}
