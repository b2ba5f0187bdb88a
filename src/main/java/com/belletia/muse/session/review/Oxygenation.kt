package com.belletia.muse.session.review

/**
 * The brain oxygenation channels of a session: deoxygenated (HbR) and oxygenated (HbO) haemoglobin
 * on each side of the forehead.
 */
enum class Oxygenation {
    LEFT_HBR,
    RIGHT_HBR,
    LEFT_HBO,
    RIGHT_HBO;

    companion object {
        /**
         * The order the graph and its filters show the channels in, as the filters are declared.
         */
        val ORDER = listOf(LEFT_HBR, RIGHT_HBR, LEFT_HBO, RIGHT_HBO)
    }
}
