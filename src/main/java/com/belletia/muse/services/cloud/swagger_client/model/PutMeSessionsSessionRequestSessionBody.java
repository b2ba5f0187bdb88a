/*
 * Holds three optional integer measures for a session's body data: seconds in an active state,
 * seconds in a relaxed state, and a relaxed percentage. Each is mapped to its JSON key by
 * @SerializedName. Values are written through chaining fluent methods or void setters and read by
 * getters. equals, hashCode and toString cover all three fields.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body
 */

public class PutMeSessionsSessionRequestSessionBody {
  /**
   * The boxed Integer lets null mean "unset", as distinct from zero; no range check is applied.
   */
  @SerializedName("activeSeconds")
  private Integer activeSeconds = null;

  @SerializedName("relaxedSeconds")
  private Integer relaxedSeconds = null;

  /**
   * The percentage is stored independently of the two second counts. Nothing here derives it from
   * them or limits it to 0 to 100, so whatever the caller passes is kept.
   */
  @SerializedName("relaxedPercentage")
  private Integer relaxedPercentage = null;

  public PutMeSessionsSessionRequestSessionBody activeSeconds(Integer activeSeconds) {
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

  public PutMeSessionsSessionRequestSessionBody relaxedSeconds(Integer relaxedSeconds) {
    this.relaxedSeconds = relaxedSeconds;
    return this;
  }

   /**
   * Seconds in relaxed state
   * @return relaxedSeconds
  **/
  @ApiModelProperty(value = "Seconds in relaxed state")
  public Integer getRelaxedSeconds() {
    return relaxedSeconds;
  }

  public void setRelaxedSeconds(Integer relaxedSeconds) {
    this.relaxedSeconds = relaxedSeconds;
  }

  public PutMeSessionsSessionRequestSessionBody relaxedPercentage(Integer relaxedPercentage) {
    this.relaxedPercentage = relaxedPercentage;
    return this;
  }

   /**
   * Relaxed body percentage
   * @return relaxedPercentage
  **/
  @ApiModelProperty(value = "Relaxed body percentage")
  public Integer getRelaxedPercentage() {
    return relaxedPercentage;
  }

  public void setRelaxedPercentage(Integer relaxedPercentage) {
    this.relaxedPercentage = relaxedPercentage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check keeps subclass instances unequal to plain ones, even when their fields
    // match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSessionBody putMeSessionsSessionRequestSessionBody = (PutMeSessionsSessionRequestSessionBody) o;
    // Objects.equals makes two null fields equal, so two freshly created instances compare equal.
    return Objects.equals(this.activeSeconds, putMeSessionsSessionRequestSessionBody.activeSeconds) &&
        Objects.equals(this.relaxedSeconds, putMeSessionsSessionRequestSessionBody.relaxedSeconds) &&
        Objects.equals(this.relaxedPercentage, putMeSessionsSessionRequestSessionBody.relaxedPercentage);
  }

  @Override
  public int hashCode() {
    // An instance with all three fields null hashes as Objects.hash(null, null, null) =
    // ((1*31+0)*31+0)*31+0 = 29791, the same value for every fresh instance.
    return Objects.hash(activeSeconds, relaxedSeconds, relaxedPercentage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionBody {\n");

    // Each value is routed through toIndentedString, so null fields print as null instead of
    // throwing.
    sb.append("    activeSeconds: ").append(toIndentedString(activeSeconds)).append("\n");
    sb.append("    relaxedSeconds: ").append(toIndentedString(relaxedSeconds)).append("\n");
    sb.append("    relaxedPercentage: ").append(toIndentedString(relaxedPercentage)).append("\n");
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
    // Integer text has no newlines, so the replace leaves these values unchanged; the indent shows
    // up only when this whole object is printed inside the session's toString.
    return o.toString().replace("\n", "\n    ");
  }

}
