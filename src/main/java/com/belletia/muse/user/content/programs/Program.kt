/*
 * Stores a program record in Realm, keyed by id, with optional fields left null until set. Its raw
 * type string is mapped to a ProgramType on demand, and contentGroups decides progressive locking.
 */
package com.belletia.muse.user.content.programs

import com.belletia.muse.main.programs.program.ProgramType
import com.belletia.muse.user.content.Teacher
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.session.reports.TypeConverter
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Program(@PrimaryKey var id: String = "",
                   var name: String? = null,
                   var description: String? = null,
                   var previewImageURL: String? = null,
                   var thumbnailImageURL: String? = null,
                   var programModules: RealmList<ProgramModule>? = null,
                   var communityLink: String? = null,
                   var type: String? = null,
                   var progressVisible: Boolean? = null,
                   var teacher: Teacher? = null,
                   var moduleSections: RealmList<ModuleSection>? = null,
                   var contentGroups: RealmList<String>? = null): RealmObject() {


    /**
     * A new converter is made on each call unless one is passed in, and a null type is passed
     * through unchanged.
     */
    fun toProgramType(converter: TypeConverter = TypeConverter()): ProgramType? = converter.programTypeFromString(type)

    /**
     * Renaming the JVM getter avoids a signature clash with the same-named function below; the
     * value is false when contentGroups is null or lacks the flag.
     */
    @get:JvmName("progressiveLockable")
    val isProgressiveLockable: Boolean
        get() = contentGroups?.contains("progressive-module-unlocking-enabled") ?: false

    fun isProgressiveLockable(): Boolean = isProgressiveLockable
}
