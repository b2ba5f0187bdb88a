/*
 * Records four optional mind-state measurements for a session as boxed integers mapped by Gson to
 * the JSON keys in their @SerializedName annotations: seconds in active, calm and neutral states,
 * and a calm percentage. Values go in through chaining methods that return this or through void
 * setters, and come out through getters. Nothing computes the percentage from the three second
 * counts, so it is stored on its own. equals, hashCode and toString use all four fields.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PutMeSessionsSessionRequestSessionMind {
  /**
   * Null means not reported; 0 is a real value and is unequal to null in equals.
   */
  @SerializedName("activeSeconds")
  private Integer activeSeconds = null;

  @SerializedName("calmSeconds")
  private Integer calmSeconds = null;

  @SerializedName("neutralSeconds")
  private Integer neutralSeconds = null;

  @SerializedName("calmPercentage")
  private Integer calmPercentage = null;

  /**
   * Returns this, so new
   * PutMeSessionsSessionRequestSessionMind().calmSeconds(300).neutralSeconds(120) leaves
   * activeSeconds and calmPercentage null.
   */
  public PutMeSessionsSessionRequestSessionMind activeSeconds(Integer activeSeconds) {
    this.activeSeconds = activeSeconds;
    return this;
  }

   /**
   * Seconds in active state
   * @return activeSeconds
  **/
  @ApiModelProperty(value = "Seconds in active state")
  public Integer getActiveSeconds() {
    return activeSeconds;
  }

  public void setActiveSeconds(Integer activeSeconds) {
    this.activeSeconds = activeSeconds;
  }

  public PutMeSessionsSessionRequestSessionMind calmSeconds(Integer calmSeconds) {
    this.calmSeconds = calmSeconds;
    return this;
  }

   /**
   * Seconds in calm state
   * @return calmSeconds
  **/
  @ApiModelProperty(value = "Seconds in calm state")
  public Integer getCalmSeconds() {
    return calmSeconds;
  }

  public void setCalmSeconds(Integer calmSeconds) {
    this.calmSeconds = calmSeconds;
  }

  public PutMeSessionsSessionRequestSessionMind neutralSeconds(Integer neutralSeconds) {
    this.neutralSeconds = neutralSeconds;
    return this;
  }

   /**
   * Seconds in neutral state
   * @return neutralSeconds
  **/
  @ApiModelProperty(value = "Seconds in neutral state")
  public Integer getNeutralSeconds() {
    return neutralSeconds;
  }

  public void setNeutralSeconds(Integer neutralSeconds) {
    this.neutralSeconds = neutralSeconds;
  }

  /**
   * With calmSeconds 300 and neutralSeconds 100, nothing here sets calmPercentage to 75; the
   * caller must supply it, and any value given is kept even if it does not match the counts.
   */
  public PutMeSessionsSessionRequestSessionMind calmPercentage(Integer calmPercentage) {
    this.calmPercentage = calmPercentage;
    return this;
  }

   /**
   * Percentage of session spent with calm mind
   * @return calmPercentage
  **/
  @ApiModelProperty(value = "Percentage of session spent with calm mind")
  public Integer getCalmPercentage() {
    return calmPercentage;
  }

  public void setCalmPercentage(Integer calmPercentage) {
    this.calmPercentage = calmPercentage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Rejects null and any other class, subclasses included, before the cast.
      return false;
    }
    PutMeSessionsSessionRequestSessionMind putMeSessionsSessionRequestSessionMind = (PutMeSessionsSessionRequestSessionMind) o;
    return Objects.equals(this.activeSeconds, putMeSessionsSessionRequestSessionMind.activeSeconds) &&
        Objects.equals(this.calmSeconds, putMeSessionsSessionRequestSessionMind.calmSeconds) &&
        Objects.equals(this.neutralSeconds, putMeSessionsSessionRequestSessionMind.neutralSeconds) &&
        Objects.equals(this.calmPercentage, putMeSessionsSessionRequestSessionMind.calmPercentage);
  }

  @Override
  public int hashCode() {
    // Covers the four fields that equals compares; four nulls hash to 923521.
    return Objects.hash(activeSeconds, calmSeconds, neutralSeconds, calmPercentage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionMind {\n");
    
    // Fields are printed in declaration order, one per line, each after a four-space indent.
    sb.append("    activeSeconds: ").append(toIndentedString(activeSeconds)).append("\n");
    sb.append("    calmSeconds: ").append(toIndentedString(calmSeconds)).append("\n");
    sb.append("    neutralSeconds: ").append(toIndentedString(neutralSeconds)).append("\n");
    sb.append("    calmPercentage: ").append(toIndentedString(calmPercentage)).append("\n");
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
    // Indents continuation lines by four spaces; the single-line text of an Integer passes through
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
