/*
 * Groups three integer totals and a list of award strings as a nested part of a session request,
 * with Gson using the SerializedName keys. Scalar values are set through setters or chaining
 * methods that return this; awards can be replaced as a whole or grown one item at a time with
 * addAwardsItem, which creates the list on first use. equals, hashCode and toString all include
 * the list and compare it by its elements.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PutMeSessionsSessionRequestSessionStats {
  @SerializedName("points")
  private Integer points = null;

  @SerializedName("birdCount")
  private Integer birdCount = null;

  @SerializedName("recoveryCount")
  private Integer recoveryCount = null;

  /**
   * Null until awards are set or added; a null list and an empty list are not equal in equals.
   */
  @SerializedName("awards")
  private List<String> awards = null;

   /**
   * Total points.
    * @return points
  **/
  @ApiModelProperty(value = "Total points")
  public Integer getPoints() {
    return points;
  }

  public void setPoints(Integer points) {
    this.points = points;
  }

    public PutMeSessionsSessionRequestSessionStats points(Integer points) {
    this.points = points;
    return this;
  }

   /**
   * Number of birds.
    * @return birdCount
  **/
  @ApiModelProperty(value = "Number of birds")
  public Integer getBirdCount() {
    return birdCount;
  }

  public void setBirdCount(Integer birdCount) {
    this.birdCount = birdCount;
  }

    public PutMeSessionsSessionRequestSessionStats birdCount(Integer birdCount) {
    this.birdCount = birdCount;
    return this;
  }

   /**
   * Number of recoveries.
    * @return recoveryCount
  **/
  @ApiModelProperty(value = "Number of recoveries")
  public Integer getRecoveryCount() {
    return recoveryCount;
  }

  public void setRecoveryCount(Integer recoveryCount) {
    this.recoveryCount = recoveryCount;
  }

    public PutMeSessionsSessionRequestSessionStats recoveryCount(Integer recoveryCount) {
    this.recoveryCount = recoveryCount;
    return this;
  }

   /**
   * Award List.
    * @return awards
  **/
  @ApiModelProperty(value = "Award List")
  public List<String> getAwards() {
    return awards;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up here and
   * items added through addAwardsItem go into it; the list given must support add for that to
   * work.
   */
  public void setAwards(List<String> awards) {
    this.awards = awards;
  }

    public PutMeSessionsSessionRequestSessionStats awards(List<String> awards) {
    this.awards = awards;
    return this;
  }

  /**
   * On a null list it first creates an ArrayList, so two calls with "a" and then "b" give ["a",
   * "b"]; duplicates and null items are added as given.
   */
  public PutMeSessionsSessionRequestSessionStats addAwardsItem(String awardsItem) {
    if (this.awards == null) {
      this.awards = new ArrayList<String>();
    }
    this.awards.add(awardsItem);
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
    PutMeSessionsSessionRequestSessionStats putMeSessionsSessionRequestSessionStats = (PutMeSessionsSessionRequestSessionStats) o;
    // The lists are compared with List.equals, element by element in order, so ["a", "b"] and
    // ["b", "a"] are not equal.
    return Objects.equals(this.points, putMeSessionsSessionRequestSessionStats.points) &&
        Objects.equals(this.birdCount, putMeSessionsSessionRequestSessionStats.birdCount) &&
        Objects.equals(this.recoveryCount, putMeSessionsSessionRequestSessionStats.recoveryCount) &&
        Objects.equals(this.awards, putMeSessionsSessionRequestSessionStats.awards);
  }

  @Override
  public int hashCode() {
    return Objects.hash(points, birdCount, recoveryCount, awards);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionStats {\n");
        
    sb.append("    points: ").append(toIndentedString(points)).append("\n");
    sb.append("    birdCount: ").append(toIndentedString(birdCount)).append("\n");
    sb.append("    recoveryCount: ").append(toIndentedString(recoveryCount)).append("\n");
    // The list prints through its own toString; an ArrayList holding a and b prints as [a, b].
    sb.append("    awards: ").append(toIndentedString(awards)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }


}
