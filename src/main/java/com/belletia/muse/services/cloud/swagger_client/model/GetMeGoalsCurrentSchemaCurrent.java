/*
 * Holds one goal period as Gson maps it from and to JSON: a start date, a target and a completed
 * count in seconds, and two timestamps. Each property has a getter, a setter and a chainable
 * fluent method, and both setter forms write the same field. equals and hashCode use all five
 * fields, and toString lists them indented through toIndentedString. GetMeGoalsPastSchema uses
 * this same type for each entry of its past list.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * GetMeGoalsCurrentSchemaCurrent
 */
public class GetMeGoalsCurrentSchemaCurrent {
  /**
   * startDate is a LocalDate, a calendar date with no time or offset, unlike the OffsetDateTime
   * timestamps below.
   */
  @SerializedName("startDate")
  private LocalDate startDate = null;

  /**
   * Both counts are boxed Integers, so null means not set and is distinct from 0; unboxing a null
   * into an int throws NullPointerException.
   */
  @SerializedName("goalSeconds")
  private Integer goalSeconds = null;

  /**
   * Nothing here relates completedSeconds to goalSeconds or computes progress; a caller dividing
   * them as ints gets 0 for 900 of 1800 seconds unless it converts to floating point first.
   */
  @SerializedName("completedSeconds")
  private Integer completedSeconds = null;

  @SerializedName("modifiedAt")
  private OffsetDateTime modifiedAt = null;

  @SerializedName("createdAt")
  private OffsetDateTime createdAt = null;

  /**
   * Stores the argument without validation and returns this, e.g. new
   * GetMeGoalsCurrentSchemaCurrent().goalSeconds(1800).completedSeconds(900).
   */
  public GetMeGoalsCurrentSchemaCurrent startDate(LocalDate startDate) {
    this.startDate = startDate;
    return this;
  }

   /**
   * Goal start date
   * @return startDate
  **/
  @ApiModelProperty(required = true, value = "Goal start date")
  public LocalDate getStartDate() {
    // required = true in the annotation is Swagger metadata; nothing in this class enforces it, so
    // this getter can still return null.
    return startDate;
  }

  public void setStartDate(LocalDate startDate) {
    this.startDate = startDate;
  }

  public GetMeGoalsCurrentSchemaCurrent goalSeconds(Integer goalSeconds) {
    this.goalSeconds = goalSeconds;
    return this;
  }

   /**
   * Goal in seconds
   * @return goalSeconds
  **/
  @ApiModelProperty(required = true, value = "Goal in seconds")
  public Integer getGoalSeconds() {
    return goalSeconds;
  }

  public void setGoalSeconds(Integer goalSeconds) {
    this.goalSeconds = goalSeconds;
  }

  public GetMeGoalsCurrentSchemaCurrent completedSeconds(Integer completedSeconds) {
    this.completedSeconds = completedSeconds;
    return this;
  }

   /**
   * Seconds completed
   * @return completedSeconds
  **/
  @ApiModelProperty(required = true, value = "Seconds completed")
  public Integer getCompletedSeconds() {
    return completedSeconds;
  }

  public void setCompletedSeconds(Integer completedSeconds) {
    this.completedSeconds = completedSeconds;
  }

  public GetMeGoalsCurrentSchemaCurrent modifiedAt(OffsetDateTime modifiedAt) {
    this.modifiedAt = modifiedAt;
    return this;
  }

   /**
   * Modification date
   * @return modifiedAt
  **/
  @ApiModelProperty(required = true, value = "Modification date")
  public OffsetDateTime getModifiedAt() {
    return modifiedAt;
  }

  public void setModifiedAt(OffsetDateTime modifiedAt) {
    this.modifiedAt = modifiedAt;
  }

  public GetMeGoalsCurrentSchemaCurrent createdAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Creation date
   * @return createdAt
  **/
  @ApiModelProperty(required = true, value = "Creation date")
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
    // Instances of subclasses never equal instances of this class, because the runtime classes
    // must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeGoalsCurrentSchemaCurrent getMeGoalsCurrentSchemaCurrent = (GetMeGoalsCurrentSchemaCurrent) o;
    // Each field is compared with Objects.equals, so nulls in matching positions count as equal.
    return Objects.equals(this.startDate, getMeGoalsCurrentSchemaCurrent.startDate) &&
        Objects.equals(this.goalSeconds, getMeGoalsCurrentSchemaCurrent.goalSeconds) &&
        Objects.equals(this.completedSeconds, getMeGoalsCurrentSchemaCurrent.completedSeconds) &&
        Objects.equals(this.modifiedAt, getMeGoalsCurrentSchemaCurrent.modifiedAt) &&
        Objects.equals(this.createdAt, getMeGoalsCurrentSchemaCurrent.createdAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares; both must change together if a field is
    // added.
    return Objects.hash(startDate, goalSeconds, completedSeconds, modifiedAt, createdAt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeGoalsCurrentSchemaCurrent {\n");
    
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    goalSeconds: ").append(toIndentedString(goalSeconds)).append("\n");
    sb.append("    completedSeconds: ").append(toIndentedString(completedSeconds)).append("\n");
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
    // Indents the continuation lines of a multi-line value by four spaces, and null becomes the
    // text null.
    return o.toString().replace("\n", "\n    ");
  }

}
