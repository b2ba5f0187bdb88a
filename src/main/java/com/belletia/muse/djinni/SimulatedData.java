package com.belletia.muse.djinni;

/**
 * Types of simulated data
 */
public enum SimulatedData {

    /**
     * Simulates bad sensors tracking
     */
    BAD, 
    /**
     * Simulates good tracking and awake sleep stage
     */
    AWAKE, 
    /**
     * Simulates good tracking and REM sleep stage
     */
    REM_SLEEP, 
    /**
     * Simulates good tracking and light sleep stage
     */
    LIGHT_SLEEP, 
    /**
     * Simulates good tracking and deep sleep stage
     */
    DEEP_SLEEP;
}
