/*
 * Holds two optional Integer counts that Gson reads from or writes to JSON under the keys
 * totalSeconds and belowUsualHRSeconds. Values go in through chaining setters or plain setters and
 * come out through getters, and equals, hashCode and toString are built from both fields. Both
 * fields start null, so a key missing from the JSON leaves its getter returning null even though
 * the annotation marks the property required, and nothing in the class checks that flag.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class GetMeSummariesSchemaSummariesHeart {
  @SerializedName("totalSeconds")
  private Integer totalSeconds = null;

  @SerializedName("belowUsualHRSeconds")
  private Integer belowUsualHRSeconds = null;

  /**
   * Returns this so calls chain, e.g. new
   * GetMeSummariesSchemaSummariesHeart().totalSeconds(600).belowUsualHRSeconds(120).
   */
  public GetMeSummariesSchemaSummariesHeart totalSeconds(Integer totalSeconds) {
    this.totalSeconds = totalSeconds;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getTotalSeconds() {
    return totalSeconds;
  }

  public void setTotalSeconds(Integer totalSeconds) {
    this.totalSeconds = totalSeconds;
  }

  public GetMeSummariesSchemaSummariesHeart belowUsualHRSeconds(Integer belowUsualHRSeconds) {
    this.belowUsualHRSeconds = belowUsualHRSeconds;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getBelowUsualHRSeconds() {
    return belowUsualHRSeconds;
  }

  public void setBelowUsualHRSeconds(Integer belowUsualHRSeconds) {
    this.belowUsualHRSeconds = belowUsualHRSeconds;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain instance
    // even when both fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeSummariesSchemaSummariesHeart getMeSummariesSchemaSummariesHeart = (GetMeSummariesSchemaSummariesHeart) o;
    return Objects.equals(this.totalSeconds, getMeSummariesSchemaSummariesHeart.totalSeconds) &&
        Objects.equals(this.belowUsualHRSeconds, getMeSummariesSchemaSummariesHeart.belowUsualHRSeconds);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, which keeps the two consistent; for 600 and
    // 120 this gives 31*(31+600)+120 = 19681.
    return Objects.hash(totalSeconds, belowUsualHRSeconds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeSummariesSchemaSummariesHeart {\n");
    
    sb.append("    totalSeconds: ").append(toIndentedString(totalSeconds)).append("\n");
    sb.append("    belowUsualHRSeconds: ").append(toIndentedString(belowUsualHRSeconds)).append("\n");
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
