/*
 * Defines one hard-coded journey entry and a helper that adds it to the bundled journeys held by a
 * content repository.
 */
package com.belletia.muse.user.fmod_content

import com.google.gson.Gson

/**
 * The arguments are positional, so their order must match the JourneysItem constructor. The id is
 * built as "bundled0", and the FmodConfig is passed as a Gson JSON string rather than as an
 * object.
 */
val testJourney = JourneysItem(
    "bundled" + "0",
    600,
    null,
    null,
    null,
    "bundled" + "0",
    null,
    "presleep.bank",
    "presleep.strings.bank",
    "Test Journey",
    "Contains guidance replaced with noise for easier debuggability",
    null,
    false,
    null,
    Gson()
        .toJson(
            FmodConfig(
                fmodEvent = "session",
                soundscapeContentId = "template_1",
                fmodMap = listOf(
                    0,
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    10,
                    11,
                    30,
                    42,
                    43,
                    70,
                    71,
                    50,
                    52,
                    53,
                    51,
                    55,
                    56,
                    57,
                    58,
                    59,
                    44,
                    12,
                    34,
                    36,
                    38,
                    41,
                    33,
                    32
                )
            )
        ),
    null,
    true,
    43100,
    null
)

/**
 * Changes the repository's bundledJourneys collection in place, so call it before anything reads
 * that collection.
 */
fun setupDebugFmodContent(fmodContent: FmodContentRepository) {
    fmodContent.bundledJourneys.addAll(listOf(testJourney))
}
