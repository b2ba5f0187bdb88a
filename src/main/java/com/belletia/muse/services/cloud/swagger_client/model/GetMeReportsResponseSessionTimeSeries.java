/*
 * Holds seventeen optional lists of session measurements, sixteen of them mapped to JSON keys by
 * Gson's @SerializedName, and lets callers build the same data by hand. Each list has four
 * accessors: a fluent setter that stores the given list and returns this, an add…Item method that
 * creates an ArrayList on first use and appends to it, a getter, and a plain void setter. Every
 * field starts null, so a missing key and an untouched list look the same, while an empty list is
 * a separate value. equals, hashCode and toString each walk all seventeen fields in declared
 * order, so a new field has to be added to all three.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * There is no explicit constructor, so the implicit no-argument one yields an object whose
 * seventeen lists are all null until a setter, an add…Item call or deserialization fills them.
 */
public class GetMeReportsResponseSessionTimeSeries {
  /**
   * Per-second values held as BigDecimal; the field keeps its initial null when the JSON key is
   * missing, and nothing here checks element ranges or nulls inside the list.
   */
  @SerializedName("mindCalmPerSecond")
  private List<BigDecimal> mindCalmPerSecond = null;

  /**
   * Stored independently of the per-second series: nothing in this class derives one from the
   * other or checks that their lengths relate.
   */
  @SerializedName("mindCalmDownSampled")
  private List<BigDecimal> mindCalmDownSampled = null;

  @SerializedName("heartRatePerSecond")
  private List<BigDecimal> heartRatePerSecond = null;

  @SerializedName("heartRateDownSampled")
  private List<BigDecimal> heartRateDownSampled = null;

  /**
   * Like every value series here, the list may be null, empty or any length, and its elements may
   * themselves be null.
   */
  @SerializedName("bodyMovementPerSecond")
  private List<BigDecimal> bodyMovementPerSecond = null;

  @SerializedName("bodyMovementDownSampled")
  private List<BigDecimal> bodyMovementDownSampled = null;

  @SerializedName("breathSyncPerSecond")
  private List<BigDecimal> breathSyncPerSecond = null;

  /**
   * Timestamps are whole seconds held as Integer, unlike the BigDecimal value series, so this
   * field's setters and add method take Integer elements only.
   */
  @SerializedName("birdTimestampsSecondsSinceStart")
  private List<Integer> birdTimestampsSecondsSinceStart = null;

  @SerializedName("recoveryTimestampsSecondsSinceStart")
  private List<Integer> recoveryTimestampsSecondsSinceStart = null;

  /**
   * Sleep stages are kept as BigDecimal values with no mapping to named stages in this class;
   * interpreting the numbers is left to callers.
   */
  @SerializedName("sleepStages")
  private List<BigDecimal> sleepStages = null;

  @SerializedName("sleepStagesDownSampled")
  private List<BigDecimal> sleepStagesDownSampled = null;

  @SerializedName("sleepPositions")
  private List<BigDecimal> sleepPositions = null;

  @SerializedName("sleepPositionsDownSampled")
  private List<BigDecimal> sleepPositionsDownSampled = null;

  /**
   * Another Integer timestamp list; it follows the same null-until-set rule as the other fields.
   */
  @SerializedName("sleepSpindleTimestampsSecondsSinceStart")
  private List<Integer> sleepSpindleTimestampsSecondsSinceStart = null;

  @SerializedName("sleepDisturbanceTimestampsSecondsSinceStart")
  private List<Integer> sleepDisturbanceTimestampsSecondsSinceStart = null;

  @SerializedName("deepSleepIntensityDownSampled")
  private List<BigDecimal> deepSleepIntensityDownSampled = null;

  @SerializedName("deepSleepIntensity")
  private List<BigDecimal> deepSleepIntensity = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show through this object and alter its equals and hashCode results. Passing null clears the
   * field. Returning this allows chains such as new
   * GetMeReportsResponseSessionTimeSeries().mindCalmPerSecond(a).heartRatePerSecond(b).
   */
  public GetMeReportsResponseSessionTimeSeries mindCalmPerSecond(List<BigDecimal> mindCalmPerSecond) {
    this.mindCalmPerSecond = mindCalmPerSecond;
    return this;
  }

  /**
   * Appends one value, creating the backing list only when the field is still null. On a new
   * object, addMindCalmPerSecondItem(x).addMindCalmPerSecondItem(y) leaves the field as an
   * ArrayList holding [x, y]; a null item is appended as a null element.
   */
  public GetMeReportsResponseSessionTimeSeries addMindCalmPerSecondItem(BigDecimal mindCalmPerSecondItem) {
    if (this.mindCalmPerSecond == null) {
      this.mindCalmPerSecond = new ArrayList<BigDecimal>();
    }
    // If the field holds a fixed-size or unmodifiable list passed in through a setter, such as one
    // from Arrays.asList or List.of, this add throws UnsupportedOperationException.
    this.mindCalmPerSecond.add(mindCalmPerSecondItem);
    return this;
  }

  /**
   * Mind score list of values per second
   * @return mindCalmPerSecond
   **/
  @ApiModelProperty(value = "Mind score list of values per second")
  public List<BigDecimal> getMindCalmPerSecond() {
    // Returns the live field, so it may be null and callers must check; changes made through the
    // returned list change this object directly.
    return mindCalmPerSecond;
  }

  /**
   * Same effect as the fluent mindCalmPerSecond method but returns nothing, giving the bean-style
   * get/set pair.
   */
  public void setMindCalmPerSecond(List<BigDecimal> mindCalmPerSecond) {
    this.mindCalmPerSecond = mindCalmPerSecond;
  }

  public GetMeReportsResponseSessionTimeSeries mindCalmDownSampled(List<BigDecimal> mindCalmDownSampled) {
    this.mindCalmDownSampled = mindCalmDownSampled;
    return this;
  }

  /**
   * Lazily creates the list on first use, so callers never need to initialise the field before
   * appending.
   */
  public GetMeReportsResponseSessionTimeSeries addMindCalmDownSampledItem(BigDecimal mindCalmDownSampledItem) {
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
   * Replaces any list built earlier through addHeartRatePerSecondItem; those earlier items are
   * dropped from this object.
   */
  public GetMeReportsResponseSessionTimeSeries heartRatePerSecond(List<BigDecimal> heartRatePerSecond) {
    this.heartRatePerSecond = heartRatePerSecond;
    return this;
  }

  public GetMeReportsResponseSessionTimeSeries addHeartRatePerSecondItem(BigDecimal heartRatePerSecondItem) {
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
    return heartRatePerSecond;
  }

  public void setHeartRatePerSecond(List<BigDecimal> heartRatePerSecond) {
    this.heartRatePerSecond = heartRatePerSecond;
  }

  public GetMeReportsResponseSessionTimeSeries heartRateDownSampled(List<BigDecimal> heartRateDownSampled) {
    this.heartRateDownSampled = heartRateDownSampled;
    return this;
  }

  /**
   * Appending after heartRateDownSampled(list) adds to that caller-owned list, so the caller sees
   * the new element as well.
   */
  public GetMeReportsResponseSessionTimeSeries addHeartRateDownSampledItem(BigDecimal heartRateDownSampledItem) {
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
    // Returns null rather than an empty list when the series was never set or deserialized.
    return heartRateDownSampled;
  }

  public void setHeartRateDownSampled(List<BigDecimal> heartRateDownSampled) {
    this.heartRateDownSampled = heartRateDownSampled;
  }

  public GetMeReportsResponseSessionTimeSeries bodyMovementPerSecond(List<BigDecimal> bodyMovementPerSecond) {
    this.bodyMovementPerSecond = bodyMovementPerSecond;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as the other add methods; the field is replaced only when
   * it is null.
   */
  public GetMeReportsResponseSessionTimeSeries addBodyMovementPerSecondItem(BigDecimal bodyMovementPerSecondItem) {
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

  public GetMeReportsResponseSessionTimeSeries bodyMovementDownSampled(List<BigDecimal> bodyMovementDownSampled) {
    this.bodyMovementDownSampled = bodyMovementDownSampled;
    return this;
  }

  public GetMeReportsResponseSessionTimeSeries addBodyMovementDownSampledItem(BigDecimal bodyMovementDownSampledItem) {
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
   * Stores the given list by reference; a null argument resets the field to its unset state.
   */
  public GetMeReportsResponseSessionTimeSeries breathSyncPerSecond(List<BigDecimal> breathSyncPerSecond) {
    this.breathSyncPerSecond = breathSyncPerSecond;
    return this;
  }

  public GetMeReportsResponseSessionTimeSeries addBreathSyncPerSecondItem(BigDecimal breathSyncPerSecondItem) {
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

  public GetMeReportsResponseSessionTimeSeries birdTimestampsSecondsSinceStart(List<Integer> birdTimestampsSecondsSinceStart) {
    this.birdTimestampsSecondsSinceStart = birdTimestampsSecondsSinceStart;
    return this;
  }

  /**
   * Accepts a boxed Integer; a null element is stored as is, since ArrayList allows nulls.
   */
  public GetMeReportsResponseSessionTimeSeries addBirdTimestampsSecondsSinceStartItem(Integer birdTimestampsSecondsSinceStartItem) {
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

  public GetMeReportsResponseSessionTimeSeries recoveryTimestampsSecondsSinceStart(List<Integer> recoveryTimestampsSecondsSinceStart) {
    this.recoveryTimestampsSecondsSinceStart = recoveryTimestampsSecondsSinceStart;
    return this;
  }

  /**
   * Works only on the recovery list; the other timestamp lists are untouched.
   */
  public GetMeReportsResponseSessionTimeSeries addRecoveryTimestampsSecondsSinceStartItem(Integer recoveryTimestampsSecondsSinceStartItem) {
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
   * Overwrites the whole sleep stage list in one step and returns this for chaining.
   */
  public GetMeReportsResponseSessionTimeSeries sleepStages(List<BigDecimal> sleepStages) {
    this.sleepStages = sleepStages;
    return this;
  }

  public GetMeReportsResponseSessionTimeSeries addSleepStagesItem(BigDecimal sleepStagesItem) {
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

  public GetMeReportsResponseSessionTimeSeries sleepStagesDownSampled(List<BigDecimal> sleepStagesDownSampled) {
    this.sleepStagesDownSampled = sleepStagesDownSampled;
    return this;
  }

  /**
   * Creates an ArrayList on the first call only; later calls append to whatever list the field
   * already holds.
   */
  public GetMeReportsResponseSessionTimeSeries addSleepStagesDownSampledItem(BigDecimal sleepStagesDownSampledItem) {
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

  public GetMeReportsResponseSessionTimeSeries sleepPositions(List<BigDecimal> sleepPositions) {
    this.sleepPositions = sleepPositions;
    return this;
  }

  /**
   * Append order is kept, so items appear in the list in the order of the calls.
   */
  public GetMeReportsResponseSessionTimeSeries addSleepPositionsItem(BigDecimal sleepPositionsItem) {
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

  public GetMeReportsResponseSessionTimeSeries sleepPositionsDownSampled(List<BigDecimal> sleepPositionsDownSampled) {
    this.sleepPositionsDownSampled = sleepPositionsDownSampled;
    return this;
  }

  public GetMeReportsResponseSessionTimeSeries addSleepPositionsDownSampledItem(BigDecimal sleepPositionsDownSampledItem) {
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

  /**
   * Keeps the caller's list without copying, matching every other fluent setter in the class.
   */
  public GetMeReportsResponseSessionTimeSeries sleepSpindleTimestampsSecondsSinceStart(List<Integer> sleepSpindleTimestampsSecondsSinceStart) {
    this.sleepSpindleTimestampsSecondsSinceStart = sleepSpindleTimestampsSecondsSinceStart;
    return this;
  }

  public GetMeReportsResponseSessionTimeSeries addSleepSpindleTimestampsSecondsSinceStartItem(Integer sleepSpindleTimestampsSecondsSinceStartItem) {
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

  public GetMeReportsResponseSessionTimeSeries sleepDisturbanceTimestampsSecondsSinceStart(List<Integer> sleepDisturbanceTimestampsSecondsSinceStart) {
    this.sleepDisturbanceTimestampsSecondsSinceStart = sleepDisturbanceTimestampsSecondsSinceStart;
    return this;
  }

  /**
   * Null-checks the field before appending, so the first call on a fresh object cannot throw
   * NullPointerException.
   */
  public GetMeReportsResponseSessionTimeSeries addSleepDisturbanceTimestampsSecondsSinceStartItem(Integer sleepDisturbanceTimestampsSecondsSinceStartItem) {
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

  public GetMeReportsResponseSessionTimeSeries deepSleepIntensityDownSampled(List<BigDecimal> deepSleepIntensityDownSampled) {
    this.deepSleepIntensityDownSampled = deepSleepIntensityDownSampled;
    return this;
  }

  /**
   * Adds to the down-sampled deep sleep list, which is separate from deepSleepIntensity; adding
   * here leaves that list unchanged.
   */
  public GetMeReportsResponseSessionTimeSeries addDeepSleepIntensityDownSampledItem(BigDecimal deepSleepIntensityDownSampledItem) {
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

  public GetMeReportsResponseSessionTimeSeries deepSleepIntensity(List<BigDecimal> deepSleepIntensity) {
    this.deepSleepIntensity = deepSleepIntensity;
    return this;
  }

  /**
   * The last field follows the same lazy-creation pattern; it is also the last term checked in
   * equals and hashed in hashCode.
   */
  public GetMeReportsResponseSessionTimeSeries addDeepSleepIntensityItem(BigDecimal deepSleepIntensityItem) {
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

  public void setDeepSleepIntensity(List<BigDecimal> deepSleepIntensity) {
    this.deepSleepIntensity = deepSleepIntensity;
  }



  /**
   * Two objects are equal when all seventeen fields match through Objects.equals, which treats two
   * nulls as equal and a null versus an empty list as different.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself without comparing any list.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, even with identical lists.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has already passed.
    GetMeReportsResponseSessionTimeSeries getMeReportsResponseSessionTimeSeries = (GetMeReportsResponseSessionTimeSeries) o;
    // List equality is element by element in order, and BigDecimal.equals also compares scale, so
    // a list holding 1.0 does not equal one holding 1.00 even though the numbers compare as equal.
    // The && chain stops at the first field that differs.
    return Objects.equals(this.mindCalmPerSecond, getMeReportsResponseSessionTimeSeries.mindCalmPerSecond) &&
        Objects.equals(this.mindCalmDownSampled, getMeReportsResponseSessionTimeSeries.mindCalmDownSampled) &&
        Objects.equals(this.heartRatePerSecond, getMeReportsResponseSessionTimeSeries.heartRatePerSecond) &&
        Objects.equals(this.heartRateDownSampled, getMeReportsResponseSessionTimeSeries.heartRateDownSampled) &&
        Objects.equals(this.bodyMovementPerSecond, getMeReportsResponseSessionTimeSeries.bodyMovementPerSecond) &&
        Objects.equals(this.bodyMovementDownSampled, getMeReportsResponseSessionTimeSeries.bodyMovementDownSampled) &&
        Objects.equals(this.breathSyncPerSecond, getMeReportsResponseSessionTimeSeries.breathSyncPerSecond) &&
        Objects.equals(this.birdTimestampsSecondsSinceStart, getMeReportsResponseSessionTimeSeries.birdTimestampsSecondsSinceStart) &&
        Objects.equals(this.recoveryTimestampsSecondsSinceStart, getMeReportsResponseSessionTimeSeries.recoveryTimestampsSecondsSinceStart) &&
        Objects.equals(this.sleepStages, getMeReportsResponseSessionTimeSeries.sleepStages) &&
        Objects.equals(this.sleepStagesDownSampled, getMeReportsResponseSessionTimeSeries.sleepStagesDownSampled) &&
        Objects.equals(this.sleepPositions, getMeReportsResponseSessionTimeSeries.sleepPositions) &&
        Objects.equals(this.sleepPositionsDownSampled, getMeReportsResponseSessionTimeSeries.sleepPositionsDownSampled) &&
        Objects.equals(this.sleepSpindleTimestampsSecondsSinceStart, getMeReportsResponseSessionTimeSeries.sleepSpindleTimestampsSecondsSinceStart) &&
        Objects.equals(this.sleepDisturbanceTimestampsSecondsSinceStart, getMeReportsResponseSessionTimeSeries.sleepDisturbanceTimestampsSecondsSinceStart) &&
        Objects.equals(this.deepSleepIntensityDownSampled, getMeReportsResponseSessionTimeSeries.deepSleepIntensityDownSampled) &&
        Objects.equals(this.deepSleepIntensity, getMeReportsResponseSessionTimeSeries.deepSleepIntensity);
  }

  /**
   * Consistent with equals: objects that are equal produce the same hash because both use the same
   * seventeen fields.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the fields in declared order, with a null field counting as 0. Since
    // the lists are stored by reference, changing one after the object is placed in a HashSet or
    // used as a HashMap key changes its hash and can make it impossible to find.
    return Objects.hash(mindCalmPerSecond, mindCalmDownSampled, heartRatePerSecond, heartRateDownSampled, bodyMovementPerSecond, bodyMovementDownSampled, breathSyncPerSecond, birdTimestampsSecondsSinceStart, recoveryTimestampsSecondsSinceStart, sleepStages, sleepStagesDownSampled, sleepPositions, sleepPositionsDownSampled, sleepSpindleTimestampsSecondsSinceStart, sleepDisturbanceTimestampsSecondsSinceStart, deepSleepIntensityDownSampled, deepSleepIntensity);
  }


  /**
   * Builds a multi-line description with one line per field in declared order, for logging and
   * debugging.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header and the closing brace frame the field lines, each of which is indented by four
    // spaces.
    sb.append("class GetMeReportsResponseSessionTimeSeries {\n");
    
    // Each value goes through toIndentedString so that a null field prints as null and any
    // multi-line value keeps the indentation of the block.
    sb.append("    mindCalmPerSecond: ").append(toIndentedString(mindCalmPerSecond)).append("\n");
    sb.append("    mindCalmDownSampled: ").append(toIndentedString(mindCalmDownSampled)).append("\n");
    sb.append("    heartRatePerSecond: ").append(toIndentedString(heartRatePerSecond)).append("\n");
    sb.append("    heartRateDownSampled: ").append(toIndentedString(heartRateDownSampled)).append("\n");
    sb.append("    bodyMovementPerSecond: ").append(toIndentedString(bodyMovementPerSecond)).append("\n");
    sb.append("    bodyMovementDownSampled: ").append(toIndentedString(bodyMovementDownSampled)).append("\n");
    sb.append("    breathSyncPerSecond: ").append(toIndentedString(breathSyncPerSecond)).append("\n");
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
    // Closes the block without a trailing newline, so the result can be embedded in an outer
    // toString and indented again.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Handles null directly because calling toString on null would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every newline gets four spaces after it, so a nested value "a\nb" becomes "a\n    b" and its
    // later lines line up under the field name, while the first line stays unindented because it
    // follows the label. A list's toString normally has no newlines, so for these fields the text
    // passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
