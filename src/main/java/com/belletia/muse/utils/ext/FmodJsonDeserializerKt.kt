/*
 * Reads a key from a JsonObject, treating a missing key and an explicit JSON null alike as Kotlin
 * null.
 */
@file:JvmName("FmodJsonDeserializerKt")

package com.belletia.muse.utils.ext

import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun JsonObject.getNullable(key: String): JsonElement? {
    return get(key)?.run {
        if (isJsonNull) null else this
    }
}
