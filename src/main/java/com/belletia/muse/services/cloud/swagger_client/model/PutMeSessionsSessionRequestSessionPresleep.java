/*
 * Carries four optional presleep values, a mood string and three integer scores or counts, as a
 * nested part of a session request, with Gson using each SerializedName key as the JSON field
 * name. Each field can be set by a void setter or by a fluent method of the same name that returns
 * this for chaining; both store the argument unchanged. equals, hashCode and toString read the
 * same four fields in the same order, so they must be changed together.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Presleep data
 */
public class PutMeSessionsSessionRequestSessionPresleep {
  @SerializedName("mood")
  private String mood = null;

  /**
   * Integer rather than int, so an unset score stays null instead of defaulting to 0, which keeps
   * "not provided" apart from a real score of zero.
   */
  @SerializedName("sleepScore")
  private Integer sleepScore = null;

  @SerializedName("sleepSpindlesCount")
  private Integer sleepSpindlesCount = null;

  @SerializedName("deepSleepIntensityPoints")
  private Integer deepSleepIntensityPoints = null;

   /**
   * Presleep mood.
    * @return mood
  **/
  @ApiModelProperty(value = "Presleep mood")
  public String getMood() {
    return mood;
  }

  /**
   * No validation: any string, empty or null, is kept as is.
   */
  public void setMood(String mood) {
    this.mood = mood;
  }

    public PutMeSessionsSessionRequestSessionPresleep mood(String mood) {
    this.mood = mood;
    return this;
  }

   /**
   * Sleep score.
    * @return sleepScore
  **/
  @ApiModelProperty(value = "Sleep score")
  public Integer getSleepScore() {
    return sleepScore;
  }

  public void setSleepScore(Integer sleepScore) {
    this.sleepScore = sleepScore;
  }

    /**
     * No range check is made; negative or very large values are stored unchanged.
     */
    public PutMeSessionsSessionRequestSessionPresleep sleepScore(Integer sleepScore) {
    this.sleepScore = sleepScore;
    return this;
  }

   /**
   * Sleep spindles count.
    * @return sleepSpindlesCount
  **/
  @ApiModelProperty(value = "Sleep spindles count")
  public Integer getSleepSpindlesCount() {
    return sleepSpindlesCount;
  }

  public void setSleepSpindlesCount(Integer sleepSpindlesCount) {
    this.sleepSpindlesCount = sleepSpindlesCount;
  }

    public PutMeSessionsSessionRequestSessionPresleep sleepSpindlesCount(Integer sleepSpindlesCount) {
    this.sleepSpindlesCount = sleepSpindlesCount;
    return this;
  }

   /**
   * Deep sleep intensity points.
    * @return deepSleepIntensityPoints
  **/
  @ApiModelProperty(value = "Deep sleep intensity points")
  public Integer getDeepSleepIntensityPoints() {
    return deepSleepIntensityPoints;
  }

  public void setDeepSleepIntensityPoints(Integer deepSleepIntensityPoints) {
    this.deepSleepIntensityPoints = deepSleepIntensityPoints;
  }

    public PutMeSessionsSessionRequestSessionPresleep deepSleepIntensityPoints(Integer deepSleepIntensityPoints) {
    this.deepSleepIntensityPoints = deepSleepIntensityPoints;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSessionPresleep putMeSessionsSessionRequestSessionPresleep = (PutMeSessionsSessionRequestSessionPresleep) o;
    // Integer values are compared with equals, not ==, so two separate Integer objects both
    // holding 500 still match.
    return Objects.equals(this.mood, putMeSessionsSessionRequestSessionPresleep.mood) &&
        Objects.equals(this.sleepScore, putMeSessionsSessionRequestSessionPresleep.sleepScore) &&
        Objects.equals(this.sleepSpindlesCount, putMeSessionsSessionRequestSessionPresleep.sleepSpindlesCount) &&
        Objects.equals(this.deepSleepIntensityPoints, putMeSessionsSessionRequestSessionPresleep.deepSleepIntensityPoints);
  }

  @Override
  public int hashCode() {
    // Combines the same four values that equals compares, so two equal objects always give the
    // same hash.
    return Objects.hash(mood, sleepScore, sleepSpindlesCount, deepSleepIntensityPoints);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionPresleep {\n");
        
    sb.append("    mood: ").append(toIndentedString(mood)).append("\n");
    // A null integer prints as the word null through toIndentedString, so an unset score is
    // visible in the output.
    sb.append("    sleepScore: ").append(toIndentedString(sleepScore)).append("\n");
    sb.append("    sleepSpindlesCount: ").append(toIndentedString(sleepSpindlesCount)).append("\n");
    sb.append("    deepSleepIntensityPoints: ").append(toIndentedString(deepSleepIntensityPoints)).append("\n");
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
    // Integers contain no line breaks, so among these fields only the mood text can be changed by
    // this replace.
    return o.toString().replace("\n", "\n    ");
  }


}
