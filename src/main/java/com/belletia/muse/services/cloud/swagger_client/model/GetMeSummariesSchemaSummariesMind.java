/*
 * Holds two optional Integer counts that Gson maps to the JSON keys totalSeconds and calmSeconds,
 * with chaining setters, plain setters, getters, and equals, hashCode and toString built from both
 * fields. Each field starts null and stays null when its key is absent, despite the required flag
 * on the getters' annotation, which only describes the model.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class GetMeSummariesSchemaSummariesMind {
  @SerializedName("totalSeconds")
  private Integer totalSeconds = null;

  @SerializedName("calmSeconds")
  private Integer calmSeconds = null;

  public GetMeSummariesSchemaSummariesMind totalSeconds(Integer totalSeconds) {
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

  /**
   * Sets calmSeconds and returns the same instance, so it can follow totalSeconds in one chained
   * expression.
   */
  public GetMeSummariesSchemaSummariesMind calmSeconds(Integer calmSeconds) {
    this.calmSeconds = calmSeconds;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getCalmSeconds() {
    return calmSeconds;
  }

  public void setCalmSeconds(Integer calmSeconds) {
    this.calmSeconds = calmSeconds;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeSummariesSchemaSummariesMind getMeSummariesSchemaSummariesMind = (GetMeSummariesSchemaSummariesMind) o;
    // Objects.equals treats two null fields as equal, so two freshly built instances compare
    // equal.
    return Objects.equals(this.totalSeconds, getMeSummariesSchemaSummariesMind.totalSeconds) &&
        Objects.equals(this.calmSeconds, getMeSummariesSchemaSummariesMind.calmSeconds);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 31*31 = 961, the value every unset instance yields.
    return Objects.hash(totalSeconds, calmSeconds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeSummariesSchemaSummariesMind {\n");
    
    sb.append("    totalSeconds: ").append(toIndentedString(totalSeconds)).append("\n");
    sb.append("    calmSeconds: ").append(toIndentedString(calmSeconds)).append("\n");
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
