/*
 * Holds a session's three counters, points, birds and recoveries, as boxed Integers that Gson maps
 * to the JSON keys in the annotations, each null until set. The fluent methods assign one counter
 * and return this for chaining. equals and hashCode both use all three counters, and toString
 * prints them as a block that nests inside the session's own output.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * GetMeSessionsResponseStats
 */
public class GetMeSessionsResponseStats {
  /**
   * Boxed, so an absent key stays null and can be told apart from a real score of 0.
   */
  @SerializedName("points")
  private Integer points = null;

  @SerializedName("birdCount")
  private Integer birdCount = null;

  @SerializedName("recoveryCount")
  private Integer recoveryCount = null;

  public GetMeSessionsResponseStats points(Integer points) {
    this.points = points;
    return this;
  }

   /**
   * Total points
   * @return points
  **/
  @ApiModelProperty(value = "Total points")
  public Integer getPoints() {
    return points;
  }

  public void setPoints(Integer points) {
    this.points = points;
  }

  public GetMeSessionsResponseStats birdCount(Integer birdCount) {
    this.birdCount = birdCount;
    return this;
  }

   /**
   * Number of birds
   * @return birdCount
  **/
  @ApiModelProperty(value = "Number of birds")
  public Integer getBirdCount() {
    return birdCount;
  }

  public void setBirdCount(Integer birdCount) {
    this.birdCount = birdCount;
  }

  public GetMeSessionsResponseStats recoveryCount(Integer recoveryCount) {
    this.recoveryCount = recoveryCount;
    return this;
  }

   /**
   * Number of recoveries
   * @return recoveryCount
  **/
  @ApiModelProperty(value = "Number of recoveries")
  public Integer getRecoveryCount() {
    return recoveryCount;
  }

  public void setRecoveryCount(Integer recoveryCount) {
    this.recoveryCount = recoveryCount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass instance is never equal to this class, even with the
    // same counts.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeSessionsResponseStats getMeSessionsResponseStats = (GetMeSessionsResponseStats) o;
    // Two nulls count as equal, and Integers compare by value, so two separate boxes holding 3 are
    // equal.
    return Objects.equals(this.points, getMeSessionsResponseStats.points) &&
        Objects.equals(this.birdCount, getMeSessionsResponseStats.birdCount) &&
        Objects.equals(this.recoveryCount, getMeSessionsResponseStats.recoveryCount);
  }

  @Override
  public int hashCode() {
    // Uses the same three counters that equals compares, which keeps equal objects hashing alike.
    return Objects.hash(points, birdCount, recoveryCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeSessionsResponseStats {\n");
    
    sb.append("    points: ").append(toIndentedString(points)).append("\n");
    sb.append("    birdCount: ").append(toIndentedString(birdCount)).append("\n");
    sb.append("    recoveryCount: ").append(toIndentedString(recoveryCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Integer text has no line breaks, so for these counters this returns the same text that
    // toString gives.
    return o.toString().replace("\n", "\n    ");
  }

}
