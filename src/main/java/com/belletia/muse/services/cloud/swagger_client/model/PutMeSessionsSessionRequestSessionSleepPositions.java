/*
 * Records how many seconds were spent in each of five body positions, plus a percentage for the
 * longest position, as a nested part of a session request that Gson maps by the SerializedName
 * keys. Fields are filled through void setters or chaining methods that return this, and nothing
 * ties the values together: the class never sums the durations or derives the percentage from
 * them, so any consistency between them is up to the code that sets them. equals, hashCode and
 * toString each cover all six fields.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Sleep position data
 */
public class PutMeSessionsSessionRequestSessionSleepPositions {
  /**
   * Seconds are held as an Integer, so the largest storable duration is Integer.MAX_VALUE seconds,
   * about 68 years; the value is null while unset.
   */
  @SerializedName("sittingPositionSeconds")
  private Integer sittingPositionSeconds = null;

  @SerializedName("leftPositionSeconds")
  private Integer leftPositionSeconds = null;

  @SerializedName("rightPositionSeconds")
  private Integer rightPositionSeconds = null;

  @SerializedName("backPositionSeconds")
  private Integer backPositionSeconds = null;

  @SerializedName("frontPositionSeconds")
  private Integer frontPositionSeconds = null;

  /**
   * A whole number supplied by the caller; e.g. a longest position of 3600 s in an 8-hour night of
   * 28800 s is 12.5 percent, which must be rounded to fit here.
   */
  @SerializedName("longestPositionPercentage")
  private Integer longestPositionPercentage = null;

   /**
   * Duration of sitting position in seconds.
    * @return sittingPositionSeconds
  **/
  @ApiModelProperty(value = "Duration of sitting position in seconds")
  public Integer getSittingPositionSeconds() {
    return sittingPositionSeconds;
  }

  /**
   * Accepts null to clear the value; there is no check that it is non-negative.
   */
  public void setSittingPositionSeconds(Integer sittingPositionSeconds) {
    this.sittingPositionSeconds = sittingPositionSeconds;
  }

    /**
     * Returns this, so all six values can be set in one chained expression.
     */
    public PutMeSessionsSessionRequestSessionSleepPositions sittingPositionSeconds(Integer sittingPositionSeconds) {
    this.sittingPositionSeconds = sittingPositionSeconds;
    return this;
  }

   /**
   * Duration of left position in seconds.
    * @return leftPositionSeconds
  **/
  @ApiModelProperty(value = "Duration of left position in seconds")
  public Integer getLeftPositionSeconds() {
    return leftPositionSeconds;
  }

  public void setLeftPositionSeconds(Integer leftPositionSeconds) {
    this.leftPositionSeconds = leftPositionSeconds;
  }

    public PutMeSessionsSessionRequestSessionSleepPositions leftPositionSeconds(Integer leftPositionSeconds) {
    this.leftPositionSeconds = leftPositionSeconds;
    return this;
  }

   /**
   * Duration of right position in seconds.
    * @return rightPositionSeconds
  **/
  @ApiModelProperty(value = "Duration of right position in seconds")
  public Integer getRightPositionSeconds() {
    return rightPositionSeconds;
  }

  public void setRightPositionSeconds(Integer rightPositionSeconds) {
    this.rightPositionSeconds = rightPositionSeconds;
  }

    public PutMeSessionsSessionRequestSessionSleepPositions rightPositionSeconds(Integer rightPositionSeconds) {
    this.rightPositionSeconds = rightPositionSeconds;
    return this;
  }

   /**
   * Duration of back position in seconds.
    * @return backPositionSeconds
  **/
  @ApiModelProperty(value = "Duration of back position in seconds")
  public Integer getBackPositionSeconds() {
    return backPositionSeconds;
  }

  public void setBackPositionSeconds(Integer backPositionSeconds) {
    this.backPositionSeconds = backPositionSeconds;
  }

    public PutMeSessionsSessionRequestSessionSleepPositions backPositionSeconds(Integer backPositionSeconds) {
    this.backPositionSeconds = backPositionSeconds;
    return this;
  }

   /**
   * Duration of front position in seconds.
    * @return frontPositionSeconds
  **/
  @ApiModelProperty(value = "Duration of front position in seconds")
  public Integer getFrontPositionSeconds() {
    return frontPositionSeconds;
  }

  public void setFrontPositionSeconds(Integer frontPositionSeconds) {
    this.frontPositionSeconds = frontPositionSeconds;
  }

    public PutMeSessionsSessionRequestSessionSleepPositions frontPositionSeconds(Integer frontPositionSeconds) {
    this.frontPositionSeconds = frontPositionSeconds;
    return this;
  }

   /**
   * Percentage of longest position.
    * @return longestPositionPercentage
  **/
  @ApiModelProperty(value = "Percentage of longest position")
  public Integer getLongestPositionPercentage() {
    return longestPositionPercentage;
  }

  /**
   * Nothing here limits the value to 0 through 100.
   */
  public void setLongestPositionPercentage(Integer longestPositionPercentage) {
    this.longestPositionPercentage = longestPositionPercentage;
  }

    public PutMeSessionsSessionRequestSessionSleepPositions longestPositionPercentage(Integer longestPositionPercentage) {
    this.longestPositionPercentage = longestPositionPercentage;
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
    PutMeSessionsSessionRequestSessionSleepPositions putMeSessionsSessionRequestSessionSleepPositions = (PutMeSessionsSessionRequestSessionSleepPositions) o;
    // All six fields must match; a difference in any one position's seconds makes the objects
    // unequal.
    return Objects.equals(this.sittingPositionSeconds, putMeSessionsSessionRequestSessionSleepPositions.sittingPositionSeconds) &&
        Objects.equals(this.leftPositionSeconds, putMeSessionsSessionRequestSessionSleepPositions.leftPositionSeconds) &&
        Objects.equals(this.rightPositionSeconds, putMeSessionsSessionRequestSessionSleepPositions.rightPositionSeconds) &&
        Objects.equals(this.backPositionSeconds, putMeSessionsSessionRequestSessionSleepPositions.backPositionSeconds) &&
        Objects.equals(this.frontPositionSeconds, putMeSessionsSessionRequestSessionSleepPositions.frontPositionSeconds) &&
        Objects.equals(this.longestPositionPercentage, putMeSessionsSessionRequestSessionSleepPositions.longestPositionPercentage);
  }

  @Override
  public int hashCode() {
    // The argument order affects the hash value but not its agreement with equals, as long as the
    // same six fields are listed.
    return Objects.hash(sittingPositionSeconds, leftPositionSeconds, rightPositionSeconds, backPositionSeconds, frontPositionSeconds, longestPositionPercentage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output starts with the class name, then one indented field per line, and ends with a closing
    // brace.
    sb.append("class PutMeSessionsSessionRequestSessionSleepPositions {\n");
        
    sb.append("    sittingPositionSeconds: ").append(toIndentedString(sittingPositionSeconds)).append("\n");
    sb.append("    leftPositionSeconds: ").append(toIndentedString(leftPositionSeconds)).append("\n");
    sb.append("    rightPositionSeconds: ").append(toIndentedString(rightPositionSeconds)).append("\n");
    sb.append("    backPositionSeconds: ").append(toIndentedString(backPositionSeconds)).append("\n");
    sb.append("    frontPositionSeconds: ").append(toIndentedString(frontPositionSeconds)).append("\n");
    sb.append("    longestPositionPercentage: ").append(toIndentedString(longestPositionPercentage)).append("\n");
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
    // Every field goes through this, so null and multi-line values print the same way for all of
    // them.
    return o.toString().replace("\n", "\n    ");
  }


}
