/*
 * Carries a user's aggregate figures as Gson maps them from and to JSON: a user ID, four counters,
 * two streak values with an end date, two text averages and two timestamps. Every property has a
 * getter, a setter and a fluent method returning this, and all three write one shared field with
 * no validation. The class holds totals and averages as given and computes none of them. equals
 * and hashCode use all twelve fields, and toString prints each on its own indented line.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * GetMeMetricsSchemaMetrics
 */
public class GetMeMetricsSchemaMetrics {
  /**
   * userID is a plain String compared by value in equals; the class does not check its format.
   */
  @SerializedName("userID")
  private String userID = null;

  /**
   * Counted in minutes, while the goal types count seconds, so 90 here matches a goalSeconds of
   * 5400. Being a boxed Integer, a missing value stays null rather than 0.
   */
  @SerializedName("totalMinutes")
  private Integer totalMinutes = null;

  /**
   * Like the other counters, int t = getTotalPoints() throws NullPointerException if the field was
   * never set.
   */
  @SerializedName("totalPoints")
  private Integer totalPoints = null;

  @SerializedName("totalBirds")
  private Integer totalBirds = null;

  @SerializedName("totalRecoveries")
  private Integer totalRecoveries = null;

  /**
   * longestStreak and lastStreak are separate fields set independently; nothing here keeps one in
   * any relation to the other.
   */
  @SerializedName("longestStreak")
  private Integer longestStreak = null;

  @SerializedName("lastStreak")
  private Integer lastStreak = null;

  /**
   * A LocalDate with no time or offset, so in equals it matches only the same calendar day.
   */
  @SerializedName("lastStreakEndDate")
  private LocalDate lastStreakEndDate = null;

  /**
   * Free text; the class neither parses nor restricts it.
   */
  @SerializedName("averagePresleepMood")
  private String averagePresleepMood = null;

  /**
   * Stored as a String rather than a time type, so the HH:MM:SS form in the getter's description
   * is not checked; "23:15:00" and "23:15" are both accepted and compare unequal in equals.
   */
  @SerializedName("averageWentToBedTime")
  private String averageWentToBedTime = null;

  /**
   * OffsetDateTime.equals compares local date-time and offset, so one instant sent with two
   * different offsets makes otherwise identical metrics unequal.
   */
  @SerializedName("modifiedAt")
  private OffsetDateTime modifiedAt = null;

  @SerializedName("createdAt")
  private OffsetDateTime createdAt = null;

  /**
   * Stores the argument as is and returns this, so an instance can be built in one expression such
   * as new GetMeMetricsSchemaMetrics().userID("u").totalMinutes(90).
   */
  public GetMeMetricsSchemaMetrics userID(String userID) {
    this.userID = userID;
    return this;
  }

   /**
   * User ID
   * @return userID
  **/
  @ApiModelProperty(required = true, value = "User ID")
  public String getUserID() {
    // required = true here and on most getters is Swagger metadata; nothing in the class enforces
    // it, so this returns null until userID is set.
    return userID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public GetMeMetricsSchemaMetrics totalMinutes(Integer totalMinutes) {
    this.totalMinutes = totalMinutes;
    return this;
  }

   /**
   * Total meditation time in minutes (sleep minutes are not included)
   * @return totalMinutes
  **/
  @ApiModelProperty(required = true, value = "Total meditation time in minutes (sleep minutes are not included)")
  public Integer getTotalMinutes() {
    return totalMinutes;
  }

  public void setTotalMinutes(Integer totalMinutes) {
    this.totalMinutes = totalMinutes;
  }

  public GetMeMetricsSchemaMetrics totalPoints(Integer totalPoints) {
    this.totalPoints = totalPoints;
    return this;
  }

   /**
   * Total number of points
   * @return totalPoints
  **/
  @ApiModelProperty(required = true, value = "Total number of points")
  public Integer getTotalPoints() {
    return totalPoints;
  }

  public void setTotalPoints(Integer totalPoints) {
    this.totalPoints = totalPoints;
  }

  public GetMeMetricsSchemaMetrics totalBirds(Integer totalBirds) {
    this.totalBirds = totalBirds;
    return this;
  }

   /**
   * Total number of birds
   * @return totalBirds
  **/
  @ApiModelProperty(required = true, value = "Total number of birds")
  public Integer getTotalBirds() {
    return totalBirds;
  }

  public void setTotalBirds(Integer totalBirds) {
    this.totalBirds = totalBirds;
  }

  public GetMeMetricsSchemaMetrics totalRecoveries(Integer totalRecoveries) {
    this.totalRecoveries = totalRecoveries;
    return this;
  }

   /**
   * Total number of recoveries
   * @return totalRecoveries
  **/
  @ApiModelProperty(required = true, value = "Total number of recoveries")
  public Integer getTotalRecoveries() {
    return totalRecoveries;
  }

  public void setTotalRecoveries(Integer totalRecoveries) {
    this.totalRecoveries = totalRecoveries;
  }

  public GetMeMetricsSchemaMetrics longestStreak(Integer longestStreak) {
    this.longestStreak = longestStreak;
    return this;
  }

   /**
   * Current streak in days
   * @return longestStreak
  **/
  @ApiModelProperty(required = true, value = "Current streak in days")
  public Integer getLongestStreak() {
    return longestStreak;
  }

  public void setLongestStreak(Integer longestStreak) {
    this.longestStreak = longestStreak;
  }

  public GetMeMetricsSchemaMetrics lastStreak(Integer lastStreak) {
    this.lastStreak = lastStreak;
    return this;
  }

   /**
   * Last streak
   * @return lastStreak
  **/
  @ApiModelProperty(required = true, value = "Last streak")
  public Integer getLastStreak() {
    return lastStreak;
  }

  public void setLastStreak(Integer lastStreak) {
    this.lastStreak = lastStreak;
  }

  public GetMeMetricsSchemaMetrics lastStreakEndDate(LocalDate lastStreakEndDate) {
    this.lastStreakEndDate = lastStreakEndDate;
    return this;
  }

   /**
   * Last streak end date
   * @return lastStreakEndDate
  **/
  @ApiModelProperty(required = true, value = "Last streak end date")
  public LocalDate getLastStreakEndDate() {
    return lastStreakEndDate;
  }

  public void setLastStreakEndDate(LocalDate lastStreakEndDate) {
    this.lastStreakEndDate = lastStreakEndDate;
  }

  public GetMeMetricsSchemaMetrics averagePresleepMood(String averagePresleepMood) {
    this.averagePresleepMood = averagePresleepMood;
    return this;
  }

   /**
   * Average presleep mood
   * @return averagePresleepMood
  **/
  @ApiModelProperty(value = "Average presleep mood")
  public String getAveragePresleepMood() {
    // averagePresleepMood and averageWentToBedTime are the only two properties not marked
    // required.
    return averagePresleepMood;
  }

  public void setAveragePresleepMood(String averagePresleepMood) {
    this.averagePresleepMood = averagePresleepMood;
  }

  public GetMeMetricsSchemaMetrics averageWentToBedTime(String averageWentToBedTime) {
    this.averageWentToBedTime = averageWentToBedTime;
    return this;
  }

   /**
   * Average went to bed time (HH:MM:SS, 24h format)
   * @return averageWentToBedTime
  **/
  @ApiModelProperty(value = "Average went to bed time (HH:MM:SS, 24h format)")
  public String getAverageWentToBedTime() {
    return averageWentToBedTime;
  }

  public void setAverageWentToBedTime(String averageWentToBedTime) {
    this.averageWentToBedTime = averageWentToBedTime;
  }

  public GetMeMetricsSchemaMetrics modifiedAt(OffsetDateTime modifiedAt) {
    this.modifiedAt = modifiedAt;
    return this;
  }

   /**
   * Metrics modification datetime
   * @return modifiedAt
  **/
  @ApiModelProperty(required = true, value = "Metrics modification datetime")
  public OffsetDateTime getModifiedAt() {
    return modifiedAt;
  }

  public void setModifiedAt(OffsetDateTime modifiedAt) {
    this.modifiedAt = modifiedAt;
  }

  public GetMeMetricsSchemaMetrics createdAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Metrics creation datetime
   * @return createdAt
  **/
  @ApiModelProperty(required = true, value = "Metrics creation datetime")
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The runtime classes must match exactly, so a subclass instance is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeMetricsSchemaMetrics getMeMetricsSchemaMetrics = (GetMeMetricsSchemaMetrics) o;
    // All twelve fields take part, each through Objects.equals, so null matches null.
    return Objects.equals(this.userID, getMeMetricsSchemaMetrics.userID) &&
        Objects.equals(this.totalMinutes, getMeMetricsSchemaMetrics.totalMinutes) &&
        Objects.equals(this.totalPoints, getMeMetricsSchemaMetrics.totalPoints) &&
        Objects.equals(this.totalBirds, getMeMetricsSchemaMetrics.totalBirds) &&
        Objects.equals(this.totalRecoveries, getMeMetricsSchemaMetrics.totalRecoveries) &&
        Objects.equals(this.longestStreak, getMeMetricsSchemaMetrics.longestStreak) &&
        Objects.equals(this.lastStreak, getMeMetricsSchemaMetrics.lastStreak) &&
        Objects.equals(this.lastStreakEndDate, getMeMetricsSchemaMetrics.lastStreakEndDate) &&
        Objects.equals(this.averagePresleepMood, getMeMetricsSchemaMetrics.averagePresleepMood) &&
        Objects.equals(this.averageWentToBedTime, getMeMetricsSchemaMetrics.averageWentToBedTime) &&
        Objects.equals(this.modifiedAt, getMeMetricsSchemaMetrics.modifiedAt) &&
        Objects.equals(this.createdAt, getMeMetricsSchemaMetrics.createdAt);
  }

  @Override
  public int hashCode() {
    // Same twelve fields as equals; adding a field to one method but not the other lets equal
    // objects land in different hash buckets.
    return Objects.hash(userID, totalMinutes, totalPoints, totalBirds, totalRecoveries, longestStreak, lastStreak, lastStreakEndDate, averagePresleepMood, averageWentToBedTime, modifiedAt, createdAt);
  }


  @Override
  public String toString() {
    // Output starts with the class name, then one line per field in declaration order, each
    // prefixed by four spaces.
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeMetricsSchemaMetrics {\n");
    
    sb.append("    userID: ").append(toIndentedString(userID)).append("\n");
    sb.append("    totalMinutes: ").append(toIndentedString(totalMinutes)).append("\n");
    sb.append("    totalPoints: ").append(toIndentedString(totalPoints)).append("\n");
    sb.append("    totalBirds: ").append(toIndentedString(totalBirds)).append("\n");
    sb.append("    totalRecoveries: ").append(toIndentedString(totalRecoveries)).append("\n");
    sb.append("    longestStreak: ").append(toIndentedString(longestStreak)).append("\n");
    sb.append("    lastStreak: ").append(toIndentedString(lastStreak)).append("\n");
    sb.append("    lastStreakEndDate: ").append(toIndentedString(lastStreakEndDate)).append("\n");
    sb.append("    averagePresleepMood: ").append(toIndentedString(averagePresleepMood)).append("\n");
    sb.append("    averageWentToBedTime: ").append(toIndentedString(averageWentToBedTime)).append("\n");
    sb.append("    modifiedAt: ").append(toIndentedString(modifiedAt)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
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
    // Indents continuation lines by four spaces so multi-line values stay aligned under their
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
