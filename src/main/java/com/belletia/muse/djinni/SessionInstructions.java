/*
 * Lists the instruction sets a session can use, starting with NO_GUIDED and ending with
 * NO_HEADBAND; ordinals follow declaration order.
 */
package com.belletia.muse.djinni;

public enum SessionInstructions {
    NO_GUIDED,
    INTRO_COURSE_00,
    INTRO_COURSE_01,
    INTRO_COURSE_02,
    INTRO_COURSE_03,
    INTRO_COURSE_04,
    INTRO_COURSE_05,
    INTRO_COURSE_06,
    INTRO_COURSE_07,
    INTRO_COURSE_08,
    INTRO_COURSE_09,
    INTRO_COURSE_10,
    DEEPAK_00,
    DEEPAK_02,
    DEEPAK_03,
    DEEPAK_04,
    E_MINDFUL_00,
    E_MINDFUL_01,
    E_MINDFUL_02,
    E_MINDFUL_03,
    E_MINDFUL_04,
    LEVEYS_00,
    LEVEYS_01,
    LEVEYS_02,
    LEVEYS_03,
    LEVEYS_04,
    LEVEYS_05,
    NO_HEADBAND,
    ;
}
