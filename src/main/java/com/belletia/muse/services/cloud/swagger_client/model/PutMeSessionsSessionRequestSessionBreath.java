/*
 * Holds four optional breath measurements for a session as boxed integers, which Gson maps to and
 * from the JSON keys named in each @SerializedName annotation. Each value can be written by a
 * chaining method that returns the same instance or by a void setter, and both write the field the
 * getter reads. Null marks a value as unset. equals, hashCode and toString read the four fields in
 * the same order, so instances with matching values, nulls included, compare equal and hash alike.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PutMeSessionsSessionRequestSessionBreath {
  /**
   * The JSON key in the annotation, not the Java field name, is what appears in the payload, so
   * renaming the field alone leaves the wire format unchanged.
   */
  @SerializedName("highHarmonySeconds")
  private Integer highHarmonySeconds = null;

  @SerializedName("mediumHarmonySeconds")
  private Integer mediumHarmonySeconds = null;

  @SerializedName("lowHarmonySeconds")
  private Integer lowHarmonySeconds = null;

  @SerializedName("highSyncPercentage")
  private Integer highSyncPercentage = null;

  /**
   * Returns this so calls chain; new
   * PutMeSessionsSessionRequestSessionBreath().highHarmonySeconds(30).lowHarmonySeconds(5) leaves
   * mediumHarmonySeconds and highSyncPercentage null.
   */
  public PutMeSessionsSessionRequestSessionBreath highHarmonySeconds(Integer highHarmonySeconds) {
    this.highHarmonySeconds = highHarmonySeconds;
    return this;
  }

  /**
   * High Harmony seconds
   * @return highHarmonySeconds
  **/
  @ApiModelProperty(value = "High Harmony seconds")
  public Integer getHighHarmonySeconds() {
    return highHarmonySeconds;
  }

  public void setHighHarmonySeconds(Integer highHarmonySeconds) {
    this.highHarmonySeconds = highHarmonySeconds;
  }

  public PutMeSessionsSessionRequestSessionBreath mediumHarmonySeconds(Integer mediumHarmonySeconds) {
    this.mediumHarmonySeconds = mediumHarmonySeconds;
    return this;
  }

  /**
   * Medium Harmony seconds
   * @return mediumHarmonySeconds
  **/
  @ApiModelProperty(value = "Medium Harmony seconds")
  public Integer getMediumHarmonySeconds() {
    return mediumHarmonySeconds;
  }

  public void setMediumHarmonySeconds(Integer mediumHarmonySeconds) {
    this.mediumHarmonySeconds = mediumHarmonySeconds;
  }

  public PutMeSessionsSessionRequestSessionBreath lowHarmonySeconds(Integer lowHarmonySeconds) {
    this.lowHarmonySeconds = lowHarmonySeconds;
    return this;
  }

  /**
   * Low Harmony seconds
   * @return lowHarmonySeconds
  **/
  @ApiModelProperty(value = "Low Harmony seconds")
  public Integer getLowHarmonySeconds() {
    return lowHarmonySeconds;
  }

  public void setLowHarmonySeconds(Integer lowHarmonySeconds) {
    this.lowHarmonySeconds = lowHarmonySeconds;
  }

  /**
   * No range check is applied, so a value above 100 or below 0 is stored and sent as given.
   */
  public PutMeSessionsSessionRequestSessionBreath highSyncPercentage(Integer highSyncPercentage) {
    this.highSyncPercentage = highSyncPercentage;
    return this;
  }

  /**
   * Percentage of session spent in high breath sync
   * @return highSyncPercentage
  **/
  @ApiModelProperty(value = "Percentage of session spent in high breath sync")
  public Integer getHighSyncPercentage() {
    return highSyncPercentage;
  }

  public void setHighSyncPercentage(Integer highSyncPercentage) {
    this.highSyncPercentage = highSyncPercentage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance never equals a subclass
    // instance, even one with identical values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSessionBreath putMeSessionsSessionRequestSessionBreath = (PutMeSessionsSessionRequestSessionBreath) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set are equal.
    return Objects.equals(this.highHarmonySeconds, putMeSessionsSessionRequestSessionBreath.highHarmonySeconds) &&
        Objects.equals(this.mediumHarmonySeconds, putMeSessionsSessionRequestSessionBreath.mediumHarmonySeconds) &&
        Objects.equals(this.lowHarmonySeconds, putMeSessionsSessionRequestSessionBreath.lowHarmonySeconds) &&
        Objects.equals(this.highSyncPercentage, putMeSessionsSessionRequestSessionBreath.highSyncPercentage);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares; with all four null the result is 31 to the
    // fourth power, 923521, and any setter call changes the hash of an instance already stored in
    // a hash-based collection.
    return Objects.hash(highHarmonySeconds, mediumHarmonySeconds, lowHarmonySeconds, highSyncPercentage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionBreath {\n");
    
    sb.append("    highHarmonySeconds: ").append(toIndentedString(highHarmonySeconds)).append("\n");
    sb.append("    mediumHarmonySeconds: ").append(toIndentedString(mediumHarmonySeconds)).append("\n");
    sb.append("    lowHarmonySeconds: ").append(toIndentedString(lowHarmonySeconds)).append("\n");
    sb.append("    highSyncPercentage: ").append(toIndentedString(highSyncPercentage)).append("\n");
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
    // Keeps nested multi-line values aligned: text "a\nb" comes out as "a\n    b", so its second
    // line sits under the field's four-space indent.
    return o.toString().replace("\n", "\n    ");
  }

}
