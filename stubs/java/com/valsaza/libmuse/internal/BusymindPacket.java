/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): one output of the Busymind
 * algorithm (BusymindImpl). Each packet carries the algorithm's whole current state; the is*Updated
 * and isProc* flags say which part this packet brings new. Scores: busymind 0 (calm) to 1 (busy);
 * bodyScore and breathScore 0 to 1 (still, in harmony); heartScore in bpm. Band powers are
 * log10 of microvolts squared, averaged over the four EEG channels. Signal quality per channel
 * (left back, left front, right front, right back): noisePerChannel 1 good, 2 mediocre, 4 bad;
 * noisePerChannelAlpha the contact strength 0 to 1. Bird and recovery counts are running totals.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;

public final class BusymindPacket {

    boolean isProcEeg;
    boolean isBodyScoreUpdated;
    boolean isBreathScoreUpdated;
    boolean isHeartUpdated;
    boolean isProcOptics;
    boolean isElapsedTimeUpdated;
    boolean isFmodUpdated;

    double busymind;
    double bodyScore;
    double breathScore;
    double heartScore;
    double foxScore;
    double hboLeft;
    double hboRight;
    double hbrLeft;
    double hbrRight;

    double bandAvgPowsRawAlpha;
    double bandAvgPowsRawBeta;
    double bandAvgPowsRawDelta;
    double bandAvgPowsRawGamma;
    double bandAvgPowsRawTheta;

    int mindBirdCount;
    int mindRecoveryCount;
    int bodyBirdCount;
    int bodyRecoveryCount;
    int heartBirdCount;
    int heartRecoveryCount;
    int breathBirdCount;
    int breathRecoveryCount;
    int strengthBirdCount;
    int strengthRecoveryCount;

    boolean isDrlGood;
    boolean isPpgGood;
    boolean heartBeatDetected;
    int contiguousHeartBeatCount;
    ArrayList<Integer> noisePerChannel = new ArrayList<>();
    ArrayList<Integer> noisePerChannelMirrored = new ArrayList<>();
    ArrayList<Double> noisePerChannelAlpha = new ArrayList<>();
    ArrayList<Double> isFnirsGood = new ArrayList<>();

    BusymindPacket() {
    }

    public boolean isProcEeg() {
        return isProcEeg;
    }

    public boolean isBodyScoreUpdated() {
        return isBodyScoreUpdated;
    }

    public boolean isBreathScoreUpdated() {
        return isBreathScoreUpdated;
    }

    public boolean isHeartUpdated() {
        return isHeartUpdated;
    }

    public boolean isProcOptics() {
        return isProcOptics;
    }

    public boolean isElapsedTimeUpdated() {
        return isElapsedTimeUpdated;
    }

    public boolean isFmodUpdated() {
        return isFmodUpdated;
    }

    public double getBusymind() {
        return busymind;
    }

    public double getBodyScore() {
        return bodyScore;
    }

    public double getBreathScore() {
        return breathScore;
    }

    public double getHeartScore() {
        return heartScore;
    }

    public double getFoxScore() {
        return foxScore;
    }

    public double getHboLeft() {
        return hboLeft;
    }

    public double getHboRight() {
        return hboRight;
    }

    public double getHbrLeft() {
        return hbrLeft;
    }

    public double getHbrRight() {
        return hbrRight;
    }

    public double getBandAvgPowsRawAlpha() {
        return bandAvgPowsRawAlpha;
    }

    public double getBandAvgPowsRawBeta() {
        return bandAvgPowsRawBeta;
    }

    public double getBandAvgPowsRawDelta() {
        return bandAvgPowsRawDelta;
    }

    public double getBandAvgPowsRawGamma() {
        return bandAvgPowsRawGamma;
    }

    public double getBandAvgPowsRawTheta() {
        return bandAvgPowsRawTheta;
    }

    public int getMindBirdCount() {
        return mindBirdCount;
    }

    public int getMindRecoveryCount() {
        return mindRecoveryCount;
    }

    public int getBodyBirdCount() {
        return bodyBirdCount;
    }

    public int getBodyRecoveryCount() {
        return bodyRecoveryCount;
    }

    public int getHeartBirdCount() {
        return heartBirdCount;
    }

    public int getHeartRecoveryCount() {
        return heartRecoveryCount;
    }

    public int getBreathBirdCount() {
        return breathBirdCount;
    }

    public int getBreathRecoveryCount() {
        return breathRecoveryCount;
    }

    public int getStrengthBirdCount() {
        return strengthBirdCount;
    }

    public int getStrengthRecoveryCount() {
        return strengthRecoveryCount;
    }

    public boolean isDrlGood() {
        return isDrlGood;
    }

    /**
     * The headband sits well: DRL/REF in contact and every EEG channel good.
     */
    public boolean isGood() {
        if (!isDrlGood || noisePerChannel.isEmpty()) return false;
        for (int noise : noisePerChannel) {
            if (noise != 1) return false;
        }
        return true;
    }

    public boolean isPpgGood() {
        return isPpgGood;
    }

    public boolean getHeartBeatDetected() {
        return heartBeatDetected;
    }

    public int getContiguousHeartBeatCount() {
        return contiguousHeartBeatCount;
    }

    public ArrayList<Integer> getNoisePerChannel() {
        return new ArrayList<>(noisePerChannel);
    }

    public ArrayList<Integer> getNoisePerChannelMirrored() {
        return new ArrayList<>(noisePerChannelMirrored);
    }

    public ArrayList<Double> getNoisePerChannelAlpha() {
        return new ArrayList<>(noisePerChannelAlpha);
    }

    /**
     * Left and right; empty unless the headband has optics.
     */
    public ArrayList<Double> getIsFnirsGood() {
        return new ArrayList<>(isFnirsGood);
    }

    /**
     * A copy with no update flags set, which BusymindImpl then flags for what it brings.
     */
    BusymindPacket copyState() {
        BusymindPacket p = new BusymindPacket();
        p.busymind = busymind;
        p.bodyScore = bodyScore;
        p.breathScore = breathScore;
        p.heartScore = heartScore;
        p.foxScore = foxScore;
        p.hboLeft = hboLeft;
        p.hboRight = hboRight;
        p.hbrLeft = hbrLeft;
        p.hbrRight = hbrRight;
        p.bandAvgPowsRawAlpha = bandAvgPowsRawAlpha;
        p.bandAvgPowsRawBeta = bandAvgPowsRawBeta;
        p.bandAvgPowsRawDelta = bandAvgPowsRawDelta;
        p.bandAvgPowsRawGamma = bandAvgPowsRawGamma;
        p.bandAvgPowsRawTheta = bandAvgPowsRawTheta;
        p.mindBirdCount = mindBirdCount;
        p.mindRecoveryCount = mindRecoveryCount;
        p.bodyBirdCount = bodyBirdCount;
        p.bodyRecoveryCount = bodyRecoveryCount;
        p.heartBirdCount = heartBirdCount;
        p.heartRecoveryCount = heartRecoveryCount;
        p.breathBirdCount = breathBirdCount;
        p.breathRecoveryCount = breathRecoveryCount;
        p.strengthBirdCount = strengthBirdCount;
        p.strengthRecoveryCount = strengthRecoveryCount;
        p.isDrlGood = isDrlGood;
        p.isPpgGood = isPpgGood;
        p.contiguousHeartBeatCount = contiguousHeartBeatCount;
        p.noisePerChannel = new ArrayList<>(noisePerChannel);
        p.noisePerChannelMirrored = new ArrayList<>(noisePerChannelMirrored);
        p.noisePerChannelAlpha = new ArrayList<>(noisePerChannelAlpha);
        p.isFnirsGood = new ArrayList<>(isFnirsGood);
        return p;
    }
}
