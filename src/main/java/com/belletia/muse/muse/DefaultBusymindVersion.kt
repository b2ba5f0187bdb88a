/*
 * Holds one package-level BusymindVersion constant, set to V8_3.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.internal.BusymindVersion

val DEFAULT_BUSYMIND_VERSION: BusymindVersion = BusymindVersion.V8_3
