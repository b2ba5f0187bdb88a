/*
 * Holds the time-series arrays of one session as a single nested JSON object in a session update
 * request, and Gson maps each field to the JSON key named in its annotation. Fourteen series carry
 * BigDecimal samples and four carry Integer offsets in seconds, and each starts out null until a
 * caller supplies it. Callers fill the object in one of two ways: hand over a whole list through a
 * chained method or plain setter, or append one value at a time through an add method that creates
 * the list on first use. Equality, hashing and the text form all read the same eighteen fields, so
 * a field added to the class must also be added to each of those three methods.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A plain mutable container with no constructor logic, so an instance built with new has all
 * eighteen lists null. Nothing here checks lengths, order or agreement between a per-second series
 * and its down-sampled partner, so any such rule must be kept by the code that fills the object.
 */
public class PutMeSessionsSessionRequestSessionTimeSeries {
  /**
   * Gson uses the annotation string, not the Java field name, as the JSON key when it reads or
   * writes this field. Renaming the field is harmless, but changing the string changes the wire
   * format.
   */
  @SerializedName("mindCalmPerSecond")
  private List<BigDecimal> mindCalmPerSecond = null;

  /**
   * Starts null like every list here. Null stays distinct from an empty list in equals, hashCode
   * and toString: a null field prints as the word null, while an empty list prints as [].
   */
  @SerializedName("mindCalmDownSampled")
  private List<BigDecimal> mindCalmDownSampled = null;

  @SerializedName("heartRatePerSecond")
  private List<BigDecimal> heartRatePerSecond = null;

  @SerializedName("heartRateDownSampled")
  private List<BigDecimal> heartRateDownSampled = null;

  @SerializedName("bodyMovementPerSecond")
  private List<BigDecimal> bodyMovementPerSecond = null;

  @SerializedName("bodyMovementDownSampled")
  private List<BigDecimal> bodyMovementDownSampled = null;

  @SerializedName("breathSyncPerSecond")
  private List<BigDecimal> breathSyncPerSecond = null;

  @SerializedName("breathSyncDownSampled")
  private List<BigDecimal> breathSyncDownSampled = null;

  /**
   * First of the four Integer-typed series, which hold whole seconds counted from session start
   * instead of BigDecimal samples. Elements are boxed, so the ArrayList created by the add method
   * accepts a null element without complaint.
   */
  @SerializedName("birdTimestampsSecondsSinceStart")
  private List<Integer> birdTimestampsSecondsSinceStart = null;

  @SerializedName("recoveryTimestampsSecondsSinceStart")
  private List<Integer> recoveryTimestampsSecondsSinceStart = null;

  @SerializedName("sleepStages")
  private List<BigDecimal> sleepStages = null;

  @SerializedName("sleepStagesDownSampled")
  private List<BigDecimal> sleepStagesDownSampled = null;

  @SerializedName("sleepPositions")
  private List<BigDecimal> sleepPositions = null;

  @SerializedName("sleepPositionsDownSampled")
  private List<BigDecimal> sleepPositionsDownSampled = null;

  @SerializedName("sleepSpindleTimestampsSecondsSinceStart")
  private List<Integer> sleepSpindleTimestampsSecondsSinceStart = null;

  @SerializedName("sleepDisturbanceTimestampsSecondsSinceStart")
  private List<Integer> sleepDisturbanceTimestampsSecondsSinceStart = null;

  /**
   * The down-sampled deep sleep field is declared before its full-rate partner, the reverse of
   * every other pair. That order is repeated in equals, hashCode and toString, and Objects.hash
   * depends on argument order.
   */
  @SerializedName("deepSleepIntensityDownSampled")
  private List<BigDecimal> deepSleepIntensityDownSampled = null;

  @SerializedName("deepSleepIntensity")
  private List<BigDecimal> deepSleepIntensity = null;

  /**
   * Chained setter that stores the given reference as is, with no copy, and returns this so calls
   * can be linked, as in new
   * PutMeSessionsSessionRequestSessionTimeSeries().mindCalmPerSecond(a).heartRatePerSecond(b).
   * Because the list is shared, later changes to the caller's list show up in this object and the
   * reverse. Passing null clears the field.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries mindCalmPerSecond(List<BigDecimal> mindCalmPerSecond) {
    this.mindCalmPerSecond = mindCalmPerSecond;
    return this;
  }

  /**
   * Appends one sample and returns this for chaining. On a fresh object, two calls with 0.5 and
   * then 0.7 create a new ArrayList and leave [0.5, 0.7]. If a list was set earlier, the value
   * goes into that caller-supplied list, so the caller's list changes as well. If that list is
   * fixed-size or unmodifiable, add throws UnsupportedOperationException.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries addMindCalmPerSecondItem(BigDecimal mindCalmPerSecondItem) {
    // This null check lets add run on a new object; without it, the first append would throw
    // NullPointerException.
    if (this.mindCalmPerSecond == null) {
      this.mindCalmPerSecond = new ArrayList<BigDecimal>();
    }
    this.mindCalmPerSecond.add(mindCalmPerSecondItem);
    return this;
  }

  /**
   * Mind score list of values per second
   * @return mindCalmPerSecond
   **/
  @ApiModelProperty(value = "Mind score list of values per second")
  public List<BigDecimal> getMindCalmPerSecond() {
    // Returns the live list, not a copy, or null if the field was never set. A caller that
    // modifies the result modifies this object.
    return mindCalmPerSecond;
  }

  /**
   * Same effect as the chained method above but returns nothing, the bean-style form for callers
   * that do not chain.
   */
  public void setMindCalmPerSecond(List<BigDecimal> mindCalmPerSecond) {
    this.mindCalmPerSecond = mindCalmPerSecond;
  }

  /**
   * The down-sampled and per-second series are separate fields, so setting one never derives,
   * trims or resizes the other. A caller that needs both must fill each one itself.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries mindCalmDownSampled(List<BigDecimal> mindCalmDownSampled) {
    this.mindCalmDownSampled = mindCalmDownSampled;
    return this;
  }

  /**
   * Like the other add methods, this only appends. It never clears earlier values, so calling it
   * again for a second session on the same instance adds onto the first session's data.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries addMindCalmDownSampledItem(BigDecimal mindCalmDownSampledItem) {
    if (this.mindCalmDownSampled == null) {
      this.mindCalmDownSampled = new ArrayList<BigDecimal>();
    }
    this.mindCalmDownSampled.add(mindCalmDownSampledItem);
    return this;
  }

  /**
   * Mind score list of values down sampled
   * @return mindCalmDownSampled
   **/
  @ApiModelProperty(value = "Mind score list of values down sampled")
  public List<BigDecimal> getMindCalmDownSampled() {
    return mindCalmDownSampled;
  }

  public void setMindCalmDownSampled(List<BigDecimal> mindCalmDownSampled) {
    this.mindCalmDownSampled = mindCalmDownSampled;
  }

  /**
   * Replaces the whole heart-rate list in one step, discarding any values appended before. A later
   * addHeartRatePerSecondItem call then appends to the list given here, not to a new one.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries heartRatePerSecond(List<BigDecimal> heartRatePerSecond) {
    this.heartRatePerSecond = heartRatePerSecond;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addHeartRatePerSecondItem(BigDecimal heartRatePerSecondItem) {
    if (this.heartRatePerSecond == null) {
      this.heartRatePerSecond = new ArrayList<BigDecimal>();
    }
    this.heartRatePerSecond.add(heartRatePerSecondItem);
    return this;
  }

  /**
   * Heart score list of values per second
   * @return heartRatePerSecond
   **/
  @ApiModelProperty(value = "Heart score list of values per second")
  public List<BigDecimal> getHeartRatePerSecond() {
    // A caller reading this must handle null, which is what it gets whenever neither the setters
    // nor the add method has touched this field.
    return heartRatePerSecond;
  }

  public void setHeartRatePerSecond(List<BigDecimal> heartRatePerSecond) {
    this.heartRatePerSecond = heartRatePerSecond;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries heartRateDownSampled(List<BigDecimal> heartRateDownSampled) {
    this.heartRateDownSampled = heartRateDownSampled;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addHeartRateDownSampledItem(BigDecimal heartRateDownSampledItem) {
    if (this.heartRateDownSampled == null) {
      this.heartRateDownSampled = new ArrayList<BigDecimal>();
    }
    this.heartRateDownSampled.add(heartRateDownSampledItem);
    return this;
  }

  /**
   * Heart score list of values down sampled
   * @return heartRateDownSampled
   **/
  @ApiModelProperty(value = "Heart score list of values down sampled")
  public List<BigDecimal> getHeartRateDownSampled() {
    return heartRateDownSampled;
  }

  public void setHeartRateDownSampled(List<BigDecimal> heartRateDownSampled) {
    this.heartRateDownSampled = heartRateDownSampled;
  }

  /**
   * Samples are kept as BigDecimal with the exact scale they were given. A value of 1.0 and a
   * value of 1.00 are stored as written and later compare unequal in equals.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries bodyMovementPerSecond(List<BigDecimal> bodyMovementPerSecond) {
    this.bodyMovementPerSecond = bodyMovementPerSecond;
    return this;
  }

  /**
   * An empty list is only created when a value is actually added. An object that never receives
   * body-movement samples keeps null here, not an empty list.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries addBodyMovementPerSecondItem(BigDecimal bodyMovementPerSecondItem) {
    if (this.bodyMovementPerSecond == null) {
      this.bodyMovementPerSecond = new ArrayList<BigDecimal>();
    }
    this.bodyMovementPerSecond.add(bodyMovementPerSecondItem);
    return this;
  }

  /**
   * Body score list of values per second
   * @return bodyMovementPerSecond
   **/
  @ApiModelProperty(value = "Body score list of values per second")
  public List<BigDecimal> getBodyMovementPerSecond() {
    return bodyMovementPerSecond;
  }

  public void setBodyMovementPerSecond(List<BigDecimal> bodyMovementPerSecond) {
    this.bodyMovementPerSecond = bodyMovementPerSecond;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries bodyMovementDownSampled(List<BigDecimal> bodyMovementDownSampled) {
    this.bodyMovementDownSampled = bodyMovementDownSampled;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addBodyMovementDownSampledItem(BigDecimal bodyMovementDownSampledItem) {
    if (this.bodyMovementDownSampled == null) {
      this.bodyMovementDownSampled = new ArrayList<BigDecimal>();
    }
    this.bodyMovementDownSampled.add(bodyMovementDownSampledItem);
    return this;
  }

  /**
   * Body score list of values down sampled
   * @return bodyMovementDownSampled
   **/
  @ApiModelProperty(value = "Body score list of values down sampled")
  public List<BigDecimal> getBodyMovementDownSampled() {
    return bodyMovementDownSampled;
  }

  public void setBodyMovementDownSampled(List<BigDecimal> bodyMovementDownSampled) {
    this.bodyMovementDownSampled = bodyMovementDownSampled;
  }

  /**
   * Accepts any List implementation. Sharing one list between two fields or two instances means an
   * add through either one shows up in both.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries breathSyncPerSecond(List<BigDecimal> breathSyncPerSecond) {
    this.breathSyncPerSecond = breathSyncPerSecond;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addBreathSyncPerSecondItem(BigDecimal breathSyncPerSecondItem) {
    if (this.breathSyncPerSecond == null) {
      this.breathSyncPerSecond = new ArrayList<BigDecimal>();
    }
    this.breathSyncPerSecond.add(breathSyncPerSecondItem);
    return this;
  }

  /**
   * Breath score list of values per second
   * @return breathSyncPerSecond
   **/
  @ApiModelProperty(value = "Breath score list of values per second")
  public List<BigDecimal> getBreathSyncPerSecond() {
    return breathSyncPerSecond;
  }

  public void setBreathSyncPerSecond(List<BigDecimal> breathSyncPerSecond) {
    this.breathSyncPerSecond = breathSyncPerSecond;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries breathSyncDownSampled(List<BigDecimal> breathSyncDownSampled) {
    this.breathSyncDownSampled = breathSyncDownSampled;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addBreathSyncDownSampledItem(BigDecimal breathSyncDownSampledItem) {
    if (this.breathSyncDownSampled == null) {
      this.breathSyncDownSampled = new ArrayList<BigDecimal>();
    }
    this.breathSyncDownSampled.add(breathSyncDownSampledItem);
    return this;
  }

  /**
   * Breath score list of values down sampled
   * @return breathSyncDownSampled
   **/
  @ApiModelProperty(value = "Breath score list of values down sampled")
  public List<BigDecimal> getBreathSyncDownSampled() {
    return breathSyncDownSampled;
  }

  public void setBreathSyncDownSampled(List<BigDecimal> breathSyncDownSampled) {
    this.breathSyncDownSampled = breathSyncDownSampled;
  }

  /**
   * Replaces the whole timestamp list. Nothing here sorts or deduplicates it, so order and repeats
   * are whatever the caller supplies.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries birdTimestampsSecondsSinceStart(List<Integer> birdTimestampsSecondsSinceStart) {
    this.birdTimestampsSecondsSinceStart = birdTimestampsSecondsSinceStart;
    return this;
  }

  /**
   * Appends in call order with no sorting or duplicate check. Adding 30, then 10, then 30 leaves
   * [30, 10, 30].
   */
  public PutMeSessionsSessionRequestSessionTimeSeries addBirdTimestampsSecondsSinceStartItem(Integer birdTimestampsSecondsSinceStartItem) {
    if (this.birdTimestampsSecondsSinceStart == null) {
      this.birdTimestampsSecondsSinceStart = new ArrayList<Integer>();
    }
    this.birdTimestampsSecondsSinceStart.add(birdTimestampsSecondsSinceStartItem);
    return this;
  }

  /**
   * List of bird times
   * @return birdTimestampsSecondsSinceStart
   **/
  @ApiModelProperty(value = "List of bird times")
  public List<Integer> getBirdTimestampsSecondsSinceStart() {
    return birdTimestampsSecondsSinceStart;
  }

  public void setBirdTimestampsSecondsSinceStart(List<Integer> birdTimestampsSecondsSinceStart) {
    this.birdTimestampsSecondsSinceStart = birdTimestampsSecondsSinceStart;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries recoveryTimestampsSecondsSinceStart(List<Integer> recoveryTimestampsSecondsSinceStart) {
    this.recoveryTimestampsSecondsSinceStart = recoveryTimestampsSecondsSinceStart;
    return this;
  }

  /**
   * Same lazy-creation rule as the other add methods. The first call creates an ArrayList of
   * Integer, and later calls append to it.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries addRecoveryTimestampsSecondsSinceStartItem(Integer recoveryTimestampsSecondsSinceStartItem) {
    if (this.recoveryTimestampsSecondsSinceStart == null) {
      this.recoveryTimestampsSecondsSinceStart = new ArrayList<Integer>();
    }
    this.recoveryTimestampsSecondsSinceStart.add(recoveryTimestampsSecondsSinceStartItem);
    return this;
  }

  /**
   * List of recovery times
   * @return recoveryTimestampsSecondsSinceStart
   **/
  @ApiModelProperty(value = "List of recovery times")
  public List<Integer> getRecoveryTimestampsSecondsSinceStart() {
    return recoveryTimestampsSecondsSinceStart;
  }

  public void setRecoveryTimestampsSecondsSinceStart(List<Integer> recoveryTimestampsSecondsSinceStart) {
    this.recoveryTimestampsSecondsSinceStart = recoveryTimestampsSecondsSinceStart;
  }

  /**
   * Stage values are stored as BigDecimal like the scores, and nothing here limits them to any
   * fixed set of codes or range.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries sleepStages(List<BigDecimal> sleepStages) {
    this.sleepStages = sleepStages;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addSleepStagesItem(BigDecimal sleepStagesItem) {
    if (this.sleepStages == null) {
      this.sleepStages = new ArrayList<BigDecimal>();
    }
    this.sleepStages.add(sleepStagesItem);
    return this;
  }

  /**
   * List of instantaneous sleep stage
   * @return sleepStages
   **/
  @ApiModelProperty(value = "List of instantaneous sleep stage")
  public List<BigDecimal> getSleepStages() {
    return sleepStages;
  }

  public void setSleepStages(List<BigDecimal> sleepStages) {
    this.sleepStages = sleepStages;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries sleepStagesDownSampled(List<BigDecimal> sleepStagesDownSampled) {
    this.sleepStagesDownSampled = sleepStagesDownSampled;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addSleepStagesDownSampledItem(BigDecimal sleepStagesDownSampledItem) {
    if (this.sleepStagesDownSampled == null) {
      this.sleepStagesDownSampled = new ArrayList<BigDecimal>();
    }
    this.sleepStagesDownSampled.add(sleepStagesDownSampledItem);
    return this;
  }

  /**
   * List of instantaneous down sampled sleep stage
   * @return sleepStagesDownSampled
   **/
  @ApiModelProperty(value = "List of instantaneous down sampled sleep stage")
  public List<BigDecimal> getSleepStagesDownSampled() {
    return sleepStagesDownSampled;
  }

  public void setSleepStagesDownSampled(List<BigDecimal> sleepStagesDownSampled) {
    this.sleepStagesDownSampled = sleepStagesDownSampled;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries sleepPositions(List<BigDecimal> sleepPositions) {
    this.sleepPositions = sleepPositions;
    return this;
  }

  /**
   * Appends one position value. The list only grows, and no method in this class removes single
   * elements; to drop values, replace the list through the setter or edit the list returned by the
   * getter.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries addSleepPositionsItem(BigDecimal sleepPositionsItem) {
    if (this.sleepPositions == null) {
      this.sleepPositions = new ArrayList<BigDecimal>();
    }
    this.sleepPositions.add(sleepPositionsItem);
    return this;
  }

  /**
   * List of instantaneous sleep position
   * @return sleepPositions
   **/
  @ApiModelProperty(value = "List of instantaneous sleep position")
  public List<BigDecimal> getSleepPositions() {
    return sleepPositions;
  }

  public void setSleepPositions(List<BigDecimal> sleepPositions) {
    this.sleepPositions = sleepPositions;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries sleepPositionsDownSampled(List<BigDecimal> sleepPositionsDownSampled) {
    this.sleepPositionsDownSampled = sleepPositionsDownSampled;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addSleepPositionsDownSampledItem(BigDecimal sleepPositionsDownSampledItem) {
    if (this.sleepPositionsDownSampled == null) {
      this.sleepPositionsDownSampled = new ArrayList<BigDecimal>();
    }
    this.sleepPositionsDownSampled.add(sleepPositionsDownSampledItem);
    return this;
  }

  /**
   * List of instantaneous down sampled sleep position
   * @return sleepPositionsDownSampled
   **/
  @ApiModelProperty(value = "List of instantaneous down sampled sleep position")
  public List<BigDecimal> getSleepPositionsDownSampled() {
    return sleepPositionsDownSampled;
  }

  public void setSleepPositionsDownSampled(List<BigDecimal> sleepPositionsDownSampled) {
    this.sleepPositionsDownSampled = sleepPositionsDownSampled;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries sleepSpindleTimestampsSecondsSinceStart(List<Integer> sleepSpindleTimestampsSecondsSinceStart) {
    this.sleepSpindleTimestampsSecondsSinceStart = sleepSpindleTimestampsSecondsSinceStart;
    return this;
  }

  /**
   * Spindle offsets are appended exactly as given. Nothing checks that they fall within the
   * session length or are non-negative.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries addSleepSpindleTimestampsSecondsSinceStartItem(Integer sleepSpindleTimestampsSecondsSinceStartItem) {
    if (this.sleepSpindleTimestampsSecondsSinceStart == null) {
      this.sleepSpindleTimestampsSecondsSinceStart = new ArrayList<Integer>();
    }
    this.sleepSpindleTimestampsSecondsSinceStart.add(sleepSpindleTimestampsSecondsSinceStartItem);
    return this;
  }

  /**
   * List of sleep spindle timestamps
   * @return sleepSpindleTimestampsSecondsSinceStart
   **/
  @ApiModelProperty(value = "List of sleep spindle timestamps")
  public List<Integer> getSleepSpindleTimestampsSecondsSinceStart() {
    return sleepSpindleTimestampsSecondsSinceStart;
  }

  public void setSleepSpindleTimestampsSecondsSinceStart(List<Integer> sleepSpindleTimestampsSecondsSinceStart) {
    this.sleepSpindleTimestampsSecondsSinceStart = sleepSpindleTimestampsSecondsSinceStart;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries sleepDisturbanceTimestampsSecondsSinceStart(List<Integer> sleepDisturbanceTimestampsSecondsSinceStart) {
    this.sleepDisturbanceTimestampsSecondsSinceStart = sleepDisturbanceTimestampsSecondsSinceStart;
    return this;
  }

  /**
   * Disturbance offsets follow the same rules as the other timestamp lists: lazy creation,
   * call-order appends, and shared storage with any list set earlier.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries addSleepDisturbanceTimestampsSecondsSinceStartItem(Integer sleepDisturbanceTimestampsSecondsSinceStartItem) {
    if (this.sleepDisturbanceTimestampsSecondsSinceStart == null) {
      this.sleepDisturbanceTimestampsSecondsSinceStart = new ArrayList<Integer>();
    }
    this.sleepDisturbanceTimestampsSecondsSinceStart.add(sleepDisturbanceTimestampsSecondsSinceStartItem);
    return this;
  }

  /**
   * List of sleep disturbance timestamps
   * @return sleepDisturbanceTimestampsSecondsSinceStart
   **/
  @ApiModelProperty(value = "List of sleep disturbance timestamps")
  public List<Integer> getSleepDisturbanceTimestampsSecondsSinceStart() {
    return sleepDisturbanceTimestampsSecondsSinceStart;
  }

  public void setSleepDisturbanceTimestampsSecondsSinceStart(List<Integer> sleepDisturbanceTimestampsSecondsSinceStart) {
    this.sleepDisturbanceTimestampsSecondsSinceStart = sleepDisturbanceTimestampsSecondsSinceStart;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries deepSleepIntensityDownSampled(List<BigDecimal> deepSleepIntensityDownSampled) {
    this.deepSleepIntensityDownSampled = deepSleepIntensityDownSampled;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addDeepSleepIntensityDownSampledItem(BigDecimal deepSleepIntensityDownSampledItem) {
    if (this.deepSleepIntensityDownSampled == null) {
      this.deepSleepIntensityDownSampled = new ArrayList<BigDecimal>();
    }
    this.deepSleepIntensityDownSampled.add(deepSleepIntensityDownSampledItem);
    return this;
  }

  /**
   * List of down sampled deep sleep intensity
   * @return deepSleepIntensityDownSampled
   **/
  @ApiModelProperty(value = "List of down sampled deep sleep intensity")
  public List<BigDecimal> getDeepSleepIntensityDownSampled() {
    return deepSleepIntensityDownSampled;
  }

  public void setDeepSleepIntensityDownSampled(List<BigDecimal> deepSleepIntensityDownSampled) {
    this.deepSleepIntensityDownSampled = deepSleepIntensityDownSampled;
  }

  /**
   * Full-rate deep sleep series, independent of the down-sampled one set through
   * deepSleepIntensityDownSampled.
   */
  public PutMeSessionsSessionRequestSessionTimeSeries deepSleepIntensity(List<BigDecimal> deepSleepIntensity) {
    this.deepSleepIntensity = deepSleepIntensity;
    return this;
  }

  public PutMeSessionsSessionRequestSessionTimeSeries addDeepSleepIntensityItem(BigDecimal deepSleepIntensityItem) {
    if (this.deepSleepIntensity == null) {
      this.deepSleepIntensity = new ArrayList<BigDecimal>();
    }
    this.deepSleepIntensity.add(deepSleepIntensityItem);
    return this;
  }

  /**
   * List of deep sleep intensity
   * @return deepSleepIntensity
   **/
  @ApiModelProperty(value = "List of deep sleep intensity")
  public List<BigDecimal> getDeepSleepIntensity() {
    return deepSleepIntensity;
  }

  /**
   * Stores the reference directly, so the object and the caller now share this list.
   */
  public void setDeepSleepIntensity(List<BigDecimal> deepSleepIntensity) {
    this.deepSleepIntensity = deepSleepIntensity;
  }

  /**
   * Two instances are equal only when they have exactly the same runtime class and all eighteen
   * lists match. The getClass test, rather than instanceof, means a subclass instance never equals
   * an instance of this class, even with identical lists.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-cut: comparing an object with itself returns true without checking any field.
    if (this == o) {
      return true;
    }
    // Null and foreign types return false before the cast below, so the cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSessionTimeSeries putMeSessionsSessionRequestSessionTimeSeries = (PutMeSessionsSessionRequestSessionTimeSeries) o;
    // Objects.equals treats two nulls as equal but null and an empty list as unequal. List.equals
    // compares element by element in order, and BigDecimal.equals also compares scale, so [1.0]
    // and [1.00] differ. The && chain stops at the first field that does not match.
    return Objects.equals(this.mindCalmPerSecond, putMeSessionsSessionRequestSessionTimeSeries.mindCalmPerSecond) &&
        Objects.equals(this.mindCalmDownSampled, putMeSessionsSessionRequestSessionTimeSeries.mindCalmDownSampled) &&
        Objects.equals(this.heartRatePerSecond, putMeSessionsSessionRequestSessionTimeSeries.heartRatePerSecond) &&
        Objects.equals(this.heartRateDownSampled, putMeSessionsSessionRequestSessionTimeSeries.heartRateDownSampled) &&
        Objects.equals(this.bodyMovementPerSecond, putMeSessionsSessionRequestSessionTimeSeries.bodyMovementPerSecond) &&
        Objects.equals(this.bodyMovementDownSampled, putMeSessionsSessionRequestSessionTimeSeries.bodyMovementDownSampled) &&
        Objects.equals(this.breathSyncPerSecond, putMeSessionsSessionRequestSessionTimeSeries.breathSyncPerSecond) &&
        Objects.equals(this.breathSyncDownSampled, putMeSessionsSessionRequestSessionTimeSeries.breathSyncDownSampled) &&
        Objects.equals(this.birdTimestampsSecondsSinceStart, putMeSessionsSessionRequestSessionTimeSeries.birdTimestampsSecondsSinceStart) &&
        Objects.equals(this.recoveryTimestampsSecondsSinceStart, putMeSessionsSessionRequestSessionTimeSeries.recoveryTimestampsSecondsSinceStart) &&
        Objects.equals(this.sleepStages, putMeSessionsSessionRequestSessionTimeSeries.sleepStages) &&
        Objects.equals(this.sleepStagesDownSampled, putMeSessionsSessionRequestSessionTimeSeries.sleepStagesDownSampled) &&
        Objects.equals(this.sleepPositions, putMeSessionsSessionRequestSessionTimeSeries.sleepPositions) &&
        Objects.equals(this.sleepPositionsDownSampled, putMeSessionsSessionRequestSessionTimeSeries.sleepPositionsDownSampled) &&
        Objects.equals(this.sleepSpindleTimestampsSecondsSinceStart, putMeSessionsSessionRequestSessionTimeSeries.sleepSpindleTimestampsSecondsSinceStart) &&
        Objects.equals(this.sleepDisturbanceTimestampsSecondsSinceStart, putMeSessionsSessionRequestSessionTimeSeries.sleepDisturbanceTimestampsSecondsSinceStart) &&
        Objects.equals(this.deepSleepIntensityDownSampled, putMeSessionsSessionRequestSessionTimeSeries.deepSleepIntensityDownSampled) &&
        Objects.equals(this.deepSleepIntensity, putMeSessionsSessionRequestSessionTimeSeries.deepSleepIntensity);
  }

  /**
   * Combines the same eighteen fields in the same order as equals, so equal objects give equal
   * hashes. The hash is worked out from the current list contents on each call. If a list is
   * changed through a getter or add method after the object is stored in a HashSet or used as a
   * HashMap key, its hash changes and the lookup no longer finds it.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts nulls and hashes each one as 0, so unset fields do not throw here.
    return Objects.hash(mindCalmPerSecond, mindCalmDownSampled, heartRatePerSecond, heartRateDownSampled, bodyMovementPerSecond, bodyMovementDownSampled, breathSyncPerSecond, breathSyncDownSampled, birdTimestampsSecondsSinceStart, recoveryTimestampsSecondsSinceStart, sleepStages, sleepStagesDownSampled, sleepPositions, sleepPositionsDownSampled, sleepSpindleTimestampsSecondsSinceStart, sleepDisturbanceTimestampsSecondsSinceStart, deepSleepIntensityDownSampled, deepSleepIntensity);
  }


  /**
   * Builds a multi-line dump with one line per field, in declaration order, starting with a class
   * header line and ending with a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionTimeSeries {\n");
    
    // Each value goes through toIndentedString, so a null field prints as null and a value whose
    // own text spans several lines stays indented under its label.
    sb.append("    mindCalmPerSecond: ").append(toIndentedString(mindCalmPerSecond)).append("\n");
    sb.append("    mindCalmDownSampled: ").append(toIndentedString(mindCalmDownSampled)).append("\n");
    sb.append("    heartRatePerSecond: ").append(toIndentedString(heartRatePerSecond)).append("\n");
    sb.append("    heartRateDownSampled: ").append(toIndentedString(heartRateDownSampled)).append("\n");
    sb.append("    bodyMovementPerSecond: ").append(toIndentedString(bodyMovementPerSecond)).append("\n");
    sb.append("    bodyMovementDownSampled: ").append(toIndentedString(bodyMovementDownSampled)).append("\n");
    sb.append("    breathSyncPerSecond: ").append(toIndentedString(breathSyncPerSecond)).append("\n");
    sb.append("    breathSyncDownSampled: ").append(toIndentedString(breathSyncDownSampled)).append("\n");
    sb.append("    birdTimestampsSecondsSinceStart: ").append(toIndentedString(birdTimestampsSecondsSinceStart)).append("\n");
    sb.append("    recoveryTimestampsSecondsSinceStart: ").append(toIndentedString(recoveryTimestampsSecondsSinceStart)).append("\n");
    sb.append("    sleepStages: ").append(toIndentedString(sleepStages)).append("\n");
    sb.append("    sleepStagesDownSampled: ").append(toIndentedString(sleepStagesDownSampled)).append("\n");
    sb.append("    sleepPositions: ").append(toIndentedString(sleepPositions)).append("\n");
    sb.append("    sleepPositionsDownSampled: ").append(toIndentedString(sleepPositionsDownSampled)).append("\n");
    sb.append("    sleepSpindleTimestampsSecondsSinceStart: ").append(toIndentedString(sleepSpindleTimestampsSecondsSinceStart)).append("\n");
    sb.append("    sleepDisturbanceTimestampsSecondsSinceStart: ").append(toIndentedString(sleepDisturbanceTimestampsSecondsSinceStart)).append("\n");
    sb.append("    deepSleepIntensityDownSampled: ").append(toIndentedString(deepSleepIntensityDownSampled)).append("\n");
    sb.append("    deepSleepIntensity: ").append(toIndentedString(deepSleepIntensity)).append("\n");
    // The closing brace has no newline after it, so an enclosing object's toIndentedString can
    // indent this text cleanly when it is nested.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning early keeps o.toString() from throwing NullPointerException for unset fields.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline, so a value printing as a\nb becomes a\n    b. The first
    // line gets no extra indent because the caller has already written the field label before it.
    // An ArrayList of numbers prints on one line such as [1, 2], so for it the replace changes
    // nothing.
    return o.toString().replace("\n", "\n    ");
  }

}
