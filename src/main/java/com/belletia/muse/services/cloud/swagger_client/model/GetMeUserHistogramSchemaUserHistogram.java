/*
 * Holds six Integer heart-rate bounds in BPM, as three max/min pairs, which Gson maps to
 * snake_case JSON keys such as average_heart_bpm_max while the Java fields use camelCase. All six
 * getters are flagged required, yet each field starts null, and no ordering between a max and its
 * min is enforced here. Values come in through Gson or the chaining and plain setters and go out
 * through the getters. equals, hashCode and toString each cover all six fields in the same order.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class GetMeUserHistogramSchemaUserHistogram {
  /**
   * The SerializedName value, not the field name, is the JSON key, so renaming the field keeps
   * serialization unchanged, but editing this string changes which key Gson reads and writes.
   */
  @SerializedName("average_heart_bpm_max")
  private Integer averageHeartBpmMax = null;

  @SerializedName("average_heart_bpm_min")
  private Integer averageHeartBpmMin = null;

  @SerializedName("heart_graph_bpm_max")
  private Integer heartGraphBpmMax = null;

  @SerializedName("heart_graph_bpm_min")
  private Integer heartGraphBpmMin = null;

  @SerializedName("historical_heart_bpm_max")
  private Integer historicalHeartBpmMax = null;

  @SerializedName("historical_heart_bpm_min")
  private Integer historicalHeartBpmMin = null;

  /**
   * Returns this for chaining, e.g. new
   * GetMeUserHistogramSchemaUserHistogram().averageHeartBpmMax(95).averageHeartBpmMin(55).
   */
  public GetMeUserHistogramSchemaUserHistogram averageHeartBpmMax(Integer averageHeartBpmMax) {
    this.averageHeartBpmMax = averageHeartBpmMax;
    return this;
  }

   /**
   * Average Heart BPM Max
   * @return averageHeartBpmMax
  **/
  @ApiModelProperty(required = true, value = "Average Heart BPM Max")
  public Integer getAverageHeartBpmMax() {
    // Returns null when the key was absent from the JSON, so unboxing to int needs a null check
    // first.
    return averageHeartBpmMax;
  }

  /**
   * Stores null as given, which returns the field to its initial unset state.
   */
  public void setAverageHeartBpmMax(Integer averageHeartBpmMax) {
    this.averageHeartBpmMax = averageHeartBpmMax;
  }

  public GetMeUserHistogramSchemaUserHistogram averageHeartBpmMin(Integer averageHeartBpmMin) {
    this.averageHeartBpmMin = averageHeartBpmMin;
    return this;
  }

   /**
   * Average Heart BPM Min
   * @return averageHeartBpmMin
  **/
  @ApiModelProperty(required = true, value = "Average Heart BPM Min")
  public Integer getAverageHeartBpmMin() {
    return averageHeartBpmMin;
  }

  public void setAverageHeartBpmMin(Integer averageHeartBpmMin) {
    this.averageHeartBpmMin = averageHeartBpmMin;
  }

  public GetMeUserHistogramSchemaUserHistogram heartGraphBpmMax(Integer heartGraphBpmMax) {
    this.heartGraphBpmMax = heartGraphBpmMax;
    return this;
  }

   /**
   * Heart Graph BPM Max
   * @return heartGraphBpmMax
  **/
  @ApiModelProperty(required = true, value = "Heart Graph BPM Max")
  public Integer getHeartGraphBpmMax() {
    return heartGraphBpmMax;
  }

  public void setHeartGraphBpmMax(Integer heartGraphBpmMax) {
    this.heartGraphBpmMax = heartGraphBpmMax;
  }

  public GetMeUserHistogramSchemaUserHistogram heartGraphBpmMin(Integer heartGraphBpmMin) {
    this.heartGraphBpmMin = heartGraphBpmMin;
    return this;
  }

   /**
   * Heart Graph BPM Min
   * @return heartGraphBpmMin
  **/
  @ApiModelProperty(required = true, value = "Heart Graph BPM Min")
  public Integer getHeartGraphBpmMin() {
    return heartGraphBpmMin;
  }

  public void setHeartGraphBpmMin(Integer heartGraphBpmMin) {
    this.heartGraphBpmMin = heartGraphBpmMin;
  }

  public GetMeUserHistogramSchemaUserHistogram historicalHeartBpmMax(Integer historicalHeartBpmMax) {
    this.historicalHeartBpmMax = historicalHeartBpmMax;
    return this;
  }

   /**
   * Average Historical BPM Max
   * @return historicalHeartBpmMax
  **/
  @ApiModelProperty(required = true, value = "Average Historical BPM Max")
  public Integer getHistoricalHeartBpmMax() {
    return historicalHeartBpmMax;
  }

  public void setHistoricalHeartBpmMax(Integer historicalHeartBpmMax) {
    this.historicalHeartBpmMax = historicalHeartBpmMax;
  }

  public GetMeUserHistogramSchemaUserHistogram historicalHeartBpmMin(Integer historicalHeartBpmMin) {
    this.historicalHeartBpmMin = historicalHeartBpmMin;
    return this;
  }

   /**
   * Average Historical BPM Min
   * @return historicalHeartBpmMin
  **/
  @ApiModelProperty(required = true, value = "Average Historical BPM Min")
  public Integer getHistoricalHeartBpmMin() {
    return historicalHeartBpmMin;
  }

  public void setHistoricalHeartBpmMin(Integer historicalHeartBpmMin) {
    this.historicalHeartBpmMin = historicalHeartBpmMin;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to an instance of this class,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeUserHistogramSchemaUserHistogram getMeUserHistogramSchemaUserHistogram = (GetMeUserHistogramSchemaUserHistogram) o;
    // Compares the six fields pairwise in declaration order and stops at the first mismatch; a
    // null matches only null.
    return Objects.equals(this.averageHeartBpmMax, getMeUserHistogramSchemaUserHistogram.averageHeartBpmMax) &&
        Objects.equals(this.averageHeartBpmMin, getMeUserHistogramSchemaUserHistogram.averageHeartBpmMin) &&
        Objects.equals(this.heartGraphBpmMax, getMeUserHistogramSchemaUserHistogram.heartGraphBpmMax) &&
        Objects.equals(this.heartGraphBpmMin, getMeUserHistogramSchemaUserHistogram.heartGraphBpmMin) &&
        Objects.equals(this.historicalHeartBpmMax, getMeUserHistogramSchemaUserHistogram.historicalHeartBpmMax) &&
        Objects.equals(this.historicalHeartBpmMin, getMeUserHistogramSchemaUserHistogram.historicalHeartBpmMin);
  }

  @Override
  public int hashCode() {
    // Hashes the six fields that equals uses, so equal objects share a hash; a new field must be
    // added to equals, hashCode and toString together.
    return Objects.hash(averageHeartBpmMax, averageHeartBpmMin, heartGraphBpmMax, heartGraphBpmMin, historicalHeartBpmMax, historicalHeartBpmMin);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints the class name, then one line per field made of four spaces, the camelCase field name
    // and the value, e.g. "    heartGraphBpmMax: 120", and ends with a closing brace and no
    // trailing newline.
    sb.append("class GetMeUserHistogramSchemaUserHistogram {\n");
    
    sb.append("    averageHeartBpmMax: ").append(toIndentedString(averageHeartBpmMax)).append("\n");
    sb.append("    averageHeartBpmMin: ").append(toIndentedString(averageHeartBpmMin)).append("\n");
    sb.append("    heartGraphBpmMax: ").append(toIndentedString(heartGraphBpmMax)).append("\n");
    sb.append("    heartGraphBpmMin: ").append(toIndentedString(heartGraphBpmMin)).append("\n");
    sb.append("    historicalHeartBpmMax: ").append(toIndentedString(historicalHeartBpmMax)).append("\n");
    sb.append("    historicalHeartBpmMin: ").append(toIndentedString(historicalHeartBpmMin)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field renders as the text null rather than throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // The indenting only matters for values that contain newlines; the Integer fields here each
    // print as one unchanged line.
    return o.toString().replace("\n", "\n    ");
  }

}
