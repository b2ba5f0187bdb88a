/*
 * Holds the time spent in each sleep stage (awake, REM, light and deep) in seconds, plus a
 * deep-sleep percentage, as a nested object in a session request that Gson maps by the
 * SerializedName keys. Values are set one by one, through setters or chaining methods that return
 * this, and are read back unchanged. The class does not compute the percentage from the seconds;
 * e.g. 5400 s deep out of 28800 s in total would be 18.75, and whatever whole number the caller
 * chooses is what gets stored. equals, hashCode and toString all use the five fields.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PutMeSessionsSessionRequestSessionSleepStages {
  /**
   * Null until set, which keeps an absent value apart from zero seconds.
   */
  @SerializedName("awakeSeconds")
  private Integer awakeSeconds = null;

  @SerializedName("remSleepSeconds")
  private Integer remSleepSeconds = null;

  @SerializedName("lightSleepSeconds")
  private Integer lightSleepSeconds = null;

  @SerializedName("deepSleepSeconds")
  private Integer deepSleepSeconds = null;

  /**
   * An Integer, so a fractional percentage such as 18.75 must be rounded by the caller before it
   * is stored.
   */
  @SerializedName("deepSleepPercentage")
  private Integer deepSleepPercentage = null;

   /**
   * Duration of awake in seconds during sleep tracking.
    * @return awakeSeconds
  **/
  @ApiModelProperty(value = "Duration of awake in seconds during sleep tracking")
  public Integer getAwakeSeconds() {
    return awakeSeconds;
  }

  /**
   * Stores the argument directly, with no range or null check.
   */
  public void setAwakeSeconds(Integer awakeSeconds) {
    this.awakeSeconds = awakeSeconds;
  }

    /**
     * Fluent form of the setter; chaining it with the others builds the whole stage breakdown in
     * one expression.
     */
    public PutMeSessionsSessionRequestSessionSleepStages awakeSeconds(Integer awakeSeconds) {
    this.awakeSeconds = awakeSeconds;
    return this;
  }

   /**
   * Duration of REM in seconds during sleep tracking.
    * @return remSleepSeconds
  **/
  @ApiModelProperty(value = "Duration of REM in seconds during sleep tracking")
  public Integer getRemSleepSeconds() {
    return remSleepSeconds;
  }

  public void setRemSleepSeconds(Integer remSleepSeconds) {
    this.remSleepSeconds = remSleepSeconds;
  }

    public PutMeSessionsSessionRequestSessionSleepStages remSleepSeconds(Integer remSleepSeconds) {
    this.remSleepSeconds = remSleepSeconds;
    return this;
  }

   /**
   * Duration of light sleep in seconds during sleep tracking.
    * @return lightSleepSeconds
  **/
  @ApiModelProperty(value = "Duration of light sleep in seconds during sleep tracking")
  public Integer getLightSleepSeconds() {
    return lightSleepSeconds;
  }

  public void setLightSleepSeconds(Integer lightSleepSeconds) {
    this.lightSleepSeconds = lightSleepSeconds;
  }

    public PutMeSessionsSessionRequestSessionSleepStages lightSleepSeconds(Integer lightSleepSeconds) {
    this.lightSleepSeconds = lightSleepSeconds;
    return this;
  }

   /**
   * Duration of deep sleep in seconds during sleep tracking.
    * @return deepSleepSeconds
  **/
  @ApiModelProperty(value = "Duration of deep sleep in seconds during sleep tracking")
  public Integer getDeepSleepSeconds() {
    return deepSleepSeconds;
  }

  public void setDeepSleepSeconds(Integer deepSleepSeconds) {
    this.deepSleepSeconds = deepSleepSeconds;
  }

    public PutMeSessionsSessionRequestSessionSleepStages deepSleepSeconds(Integer deepSleepSeconds) {
    this.deepSleepSeconds = deepSleepSeconds;
    return this;
  }

   /**
   * Percentage of deep sleep during sleep tracking.
    * @return deepSleepPercentage
  **/
  @ApiModelProperty(value = "Percentage of deep sleep during sleep tracking")
  public Integer getDeepSleepPercentage() {
    return deepSleepPercentage;
  }

  /**
   * No check is made that the value lies between 0 and 100 or that it agrees with the second
   * counts.
   */
  public void setDeepSleepPercentage(Integer deepSleepPercentage) {
    this.deepSleepPercentage = deepSleepPercentage;
  }

    public PutMeSessionsSessionRequestSessionSleepStages deepSleepPercentage(Integer deepSleepPercentage) {
    this.deepSleepPercentage = deepSleepPercentage;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same class keeps equals symmetric between this class and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSessionSleepStages putMeSessionsSessionRequestSessionSleepStages = (PutMeSessionsSessionRequestSessionSleepStages) o;
    // Each pair is compared with Objects.equals, so null on both sides counts as a match and null
    // on only one side does not.
    return Objects.equals(this.awakeSeconds, putMeSessionsSessionRequestSessionSleepStages.awakeSeconds) &&
        Objects.equals(this.remSleepSeconds, putMeSessionsSessionRequestSessionSleepStages.remSleepSeconds) &&
        Objects.equals(this.lightSleepSeconds, putMeSessionsSessionRequestSessionSleepStages.lightSleepSeconds) &&
        Objects.equals(this.deepSleepSeconds, putMeSessionsSessionRequestSessionSleepStages.deepSleepSeconds) &&
        Objects.equals(this.deepSleepPercentage, putMeSessionsSessionRequestSessionSleepStages.deepSleepPercentage);
  }

  @Override
  public int hashCode() {
    // Two objects that are equal by the method above always produce the same hash, because both
    // methods use these five fields.
    return Objects.hash(awakeSeconds, remSleepSeconds, lightSleepSeconds, deepSleepSeconds, deepSleepPercentage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionSleepStages {\n");
        
    sb.append("    awakeSeconds: ").append(toIndentedString(awakeSeconds)).append("\n");
    sb.append("    remSleepSeconds: ").append(toIndentedString(remSleepSeconds)).append("\n");
    sb.append("    lightSleepSeconds: ").append(toIndentedString(lightSleepSeconds)).append("\n");
    sb.append("    deepSleepSeconds: ").append(toIndentedString(deepSleepSeconds)).append("\n");
    sb.append("    deepSleepPercentage: ").append(toIndentedString(deepSleepPercentage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Replaces each line break in the value's text so that continuation lines are indented by four
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }


}
