/*
 * Builds a table once, when the companion is first used, that maps every BusymindData entry to its
 * packet filter and value mapper. The private constructor leaves only the companion members
 * usable.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.BusymindPacket

class BusymindDataExtractor private constructor() {
    companion object {
        data class DataFieldExtractor(
            val filter: (BusymindPacket) -> Boolean,
            val mapper: (BusymindPacket) -> Double
        )

        /**
         * The map has one key per enum entry.
         */
        val extractorsByBusymindData: Map<BusymindData, DataFieldExtractor> =
            BusymindData.entries.associateWith { dataType ->
                DataFieldExtractor(
                    filter = dataType.busymindPacketFilter,
                    mapper = dataType.busymindPacketMapper
                )
            }
    }
}
