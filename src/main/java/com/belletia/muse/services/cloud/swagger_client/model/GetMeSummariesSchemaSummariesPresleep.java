/*
 * Carries nine Integer values under JSON keys fixed by the SerializedName annotations, so Gson can
 * fill the fields from a JSON body or write them out. The first four properties are flagged
 * required in their annotations and the last five are not, yet every field starts null and no code
 * here enforces either flag, so callers must null-check a getter's result before unboxing it. Each
 * property has a chaining setter that returns this, a getter and a void setter. equals, hashCode
 * and toString all walk the same nine fields in declaration order.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class GetMeSummariesSchemaSummariesPresleep {
  /**
   * The JSON key and the field name are the same for every property here, so renaming a field
   * leaves the wire format unchanged only while its SerializedName string stays the same.
   */
  @SerializedName("totalSeconds")
  private Integer totalSeconds = null;

  @SerializedName("calmSeconds")
  private Integer calmSeconds = null;

  @SerializedName("relaxedSeconds")
  private Integer relaxedSeconds = null;

  @SerializedName("belowUsualHRSeconds")
  private Integer belowUsualHRSeconds = null;

  /**
   * The getter annotations for this and the next four properties omit required, marking them
   * optional in the model description; absent keys read back as null.
   */
  @SerializedName("deepSleepSeconds")
  private Integer deepSleepSeconds = null;

  @SerializedName("deepSleepIntensityPoints")
  private Integer deepSleepIntensityPoints = null;

  @SerializedName("asleepSeconds")
  private Integer asleepSeconds = null;

  @SerializedName("longestSessionCompletedSeconds")
  private Integer longestSessionCompletedSeconds = null;

  @SerializedName("longestSessionSleepScore")
  private Integer longestSessionSleepScore = null;

  /**
   * Returns this so several properties can be set in one expression, e.g. new
   * GetMeSummariesSchemaSummariesPresleep().totalSeconds(3600).calmSeconds(1200).
   */
  public GetMeSummariesSchemaSummariesPresleep totalSeconds(Integer totalSeconds) {
    this.totalSeconds = totalSeconds;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getTotalSeconds() {
    // Returns the boxed Integer unchanged; if the key was absent, assigning the result to an int
    // throws NullPointerException.
    return totalSeconds;
  }

  /**
   * Stores the value like totalSeconds(Integer) does but returns void, giving the getter and
   * setter pair of the JavaBean convention.
   */
  public void setTotalSeconds(Integer totalSeconds) {
    this.totalSeconds = totalSeconds;
  }

  public GetMeSummariesSchemaSummariesPresleep calmSeconds(Integer calmSeconds) {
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

  public GetMeSummariesSchemaSummariesPresleep relaxedSeconds(Integer relaxedSeconds) {
    this.relaxedSeconds = relaxedSeconds;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getRelaxedSeconds() {
    return relaxedSeconds;
  }

  public void setRelaxedSeconds(Integer relaxedSeconds) {
    this.relaxedSeconds = relaxedSeconds;
  }

  public GetMeSummariesSchemaSummariesPresleep belowUsualHRSeconds(Integer belowUsualHRSeconds) {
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

  public GetMeSummariesSchemaSummariesPresleep deepSleepSeconds(Integer deepSleepSeconds) {
    this.deepSleepSeconds = deepSleepSeconds;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getDeepSleepSeconds() {
    return deepSleepSeconds;
  }

  /**
   * Accepts null, which clears the value so it prints and compares as unset.
   */
  public void setDeepSleepSeconds(Integer deepSleepSeconds) {
    this.deepSleepSeconds = deepSleepSeconds;
  }

  public GetMeSummariesSchemaSummariesPresleep deepSleepIntensityPoints(Integer deepSleepIntensityPoints) {
    this.deepSleepIntensityPoints = deepSleepIntensityPoints;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getDeepSleepIntensityPoints() {
    return deepSleepIntensityPoints;
  }

  public void setDeepSleepIntensityPoints(Integer deepSleepIntensityPoints) {
    this.deepSleepIntensityPoints = deepSleepIntensityPoints;
  }

  public GetMeSummariesSchemaSummariesPresleep asleepSeconds(Integer asleepSeconds) {
    this.asleepSeconds = asleepSeconds;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getAsleepSeconds() {
    return asleepSeconds;
  }

  public void setAsleepSeconds(Integer asleepSeconds) {
    this.asleepSeconds = asleepSeconds;
  }

  public GetMeSummariesSchemaSummariesPresleep longestSessionCompletedSeconds(Integer longestSessionCompletedSeconds) {
    this.longestSessionCompletedSeconds = longestSessionCompletedSeconds;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getLongestSessionCompletedSeconds() {
    return longestSessionCompletedSeconds;
  }

  public void setLongestSessionCompletedSeconds(Integer longestSessionCompletedSeconds) {
    this.longestSessionCompletedSeconds = longestSessionCompletedSeconds;
  }

  public GetMeSummariesSchemaSummariesPresleep longestSessionSleepScore(Integer longestSessionSleepScore) {
    this.longestSessionSleepScore = longestSessionSleepScore;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getLongestSessionSleepScore() {
    return longestSessionSleepScore;
  }

  public void setLongestSessionSleepScore(Integer longestSessionSleepScore) {
    this.longestSessionSleepScore = longestSessionSleepScore;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An object of another class, including a subclass, is never equal here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeSummariesSchemaSummariesPresleep getMeSummariesSchemaSummariesPresleep = (GetMeSummariesSchemaSummariesPresleep) o;
    // Compares fields in declaration order and stops at the first difference; Objects.equals lets
    // a null field match only another null.
    return Objects.equals(this.totalSeconds, getMeSummariesSchemaSummariesPresleep.totalSeconds) &&
        Objects.equals(this.calmSeconds, getMeSummariesSchemaSummariesPresleep.calmSeconds) &&
        Objects.equals(this.relaxedSeconds, getMeSummariesSchemaSummariesPresleep.relaxedSeconds) &&
        Objects.equals(this.belowUsualHRSeconds, getMeSummariesSchemaSummariesPresleep.belowUsualHRSeconds) &&
        Objects.equals(this.deepSleepSeconds, getMeSummariesSchemaSummariesPresleep.deepSleepSeconds) &&
        Objects.equals(this.deepSleepIntensityPoints, getMeSummariesSchemaSummariesPresleep.deepSleepIntensityPoints) &&
        Objects.equals(this.asleepSeconds, getMeSummariesSchemaSummariesPresleep.asleepSeconds) &&
        Objects.equals(this.longestSessionCompletedSeconds, getMeSummariesSchemaSummariesPresleep.longestSessionCompletedSeconds) &&
        Objects.equals(this.longestSessionSleepScore, getMeSummariesSchemaSummariesPresleep.longestSessionSleepScore);
  }

  @Override
  public int hashCode() {
    // Lists the same nine fields as equals, so equal instances hash alike; adding a field means
    // adding it to equals, hashCode and toString together.
    return Objects.hash(totalSeconds, calmSeconds, relaxedSeconds, belowUsualHRSeconds, deepSleepSeconds, deepSleepIntensityPoints, asleepSeconds, longestSessionCompletedSeconds, longestSessionSleepScore);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output is the class-name line, one indented line per field in declaration order, then a
    // closing brace, e.g. "    calmSeconds: 1200" for a set field and "    deepSleepSeconds: null"
    // for an unset one.
    sb.append("class GetMeSummariesSchemaSummariesPresleep {\n");
    
    sb.append("    totalSeconds: ").append(toIndentedString(totalSeconds)).append("\n");
    sb.append("    calmSeconds: ").append(toIndentedString(calmSeconds)).append("\n");
    sb.append("    relaxedSeconds: ").append(toIndentedString(relaxedSeconds)).append("\n");
    sb.append("    belowUsualHRSeconds: ").append(toIndentedString(belowUsualHRSeconds)).append("\n");
    sb.append("    deepSleepSeconds: ").append(toIndentedString(deepSleepSeconds)).append("\n");
    sb.append("    deepSleepIntensityPoints: ").append(toIndentedString(deepSleepIntensityPoints)).append("\n");
    sb.append("    asleepSeconds: ").append(toIndentedString(asleepSeconds)).append("\n");
    sb.append("    longestSessionCompletedSeconds: ").append(toIndentedString(longestSessionCompletedSeconds)).append("\n");
    sb.append("    longestSessionSleepScore: ").append(toIndentedString(longestSessionSleepScore)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null as the literal text null instead of calling toString on it, which would throw.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces, so a multi-line value stays aligned under
    // its field label; Integer values contain no newline and pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
