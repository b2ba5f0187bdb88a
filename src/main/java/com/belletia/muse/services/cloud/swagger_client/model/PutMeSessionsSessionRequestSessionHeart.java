/*
 * Holds five optional heart-rate figures for a session as boxed integers: four rate bounds and the
 * share of the session spent in a low zone. Gson maps each figure to the JSON key in its
 * @SerializedName annotation. Each field is written by a chaining method that returns this or by a
 * void setter, and read by its getter; no method relates one field to another. equals, hashCode
 * and toString go through the five fields in declaration order and stay consistent only while all
 * three list the same fields.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PutMeSessionsSessionRequestSessionHeart {
  /**
   * Integer rather than int lets a rate be absent, so null stays distinct from a reading of 0.
   */
  @SerializedName("historicalAbsMinRate")
  private Integer historicalAbsMinRate = null;

  @SerializedName("historicalAbsMaxRate")
  private Integer historicalAbsMaxRate = null;

  @SerializedName("historicalAvgMinRate")
  private Integer historicalAvgMinRate = null;

  @SerializedName("historicalAvgMaxRate")
  private Integer historicalAvgMaxRate = null;

  @SerializedName("lowRatePercentage")
  private Integer lowRatePercentage = null;

  /**
   * Returns this, so new
   * PutMeSessionsSessionRequestSessionHeart().historicalAbsMinRate(52).historicalAbsMaxRate(88)
   * builds an instance with two rates set and the other three null.
   */
  public PutMeSessionsSessionRequestSessionHeart historicalAbsMinRate(Integer historicalAbsMinRate) {
    this.historicalAbsMinRate = historicalAbsMinRate;
    return this;
  }

  /**
   * Average Heart BPM Min
   * @return historicalAbsMinRate
  **/
  @ApiModelProperty(value = "Average Heart BPM Min")
  public Integer getHistoricalAbsMinRate() {
    return historicalAbsMinRate;
  }

  public void setHistoricalAbsMinRate(Integer historicalAbsMinRate) {
    this.historicalAbsMinRate = historicalAbsMinRate;
  }

  /**
   * Nothing enforces that a max is at least its matching min, so a min of 90 and a max of 60 are
   * stored as given.
   */
  public PutMeSessionsSessionRequestSessionHeart historicalAbsMaxRate(Integer historicalAbsMaxRate) {
    this.historicalAbsMaxRate = historicalAbsMaxRate;
    return this;
  }

  /**
   * Average Heart BPM Max
   * @return historicalAbsMaxRate
  **/
  @ApiModelProperty(value = "Average Heart BPM Max")
  public Integer getHistoricalAbsMaxRate() {
    return historicalAbsMaxRate;
  }

  public void setHistoricalAbsMaxRate(Integer historicalAbsMaxRate) {
    this.historicalAbsMaxRate = historicalAbsMaxRate;
  }

  public PutMeSessionsSessionRequestSessionHeart historicalAvgMinRate(Integer historicalAvgMinRate) {
    this.historicalAvgMinRate = historicalAvgMinRate;
    return this;
  }

  /**
   * Historical Heart BPM Min
   * @return historicalAvgMinRate
  **/
  @ApiModelProperty(value = "Historical Heart BPM Min")
  public Integer getHistoricalAvgMinRate() {
    return historicalAvgMinRate;
  }

  public void setHistoricalAvgMinRate(Integer historicalAvgMinRate) {
    this.historicalAvgMinRate = historicalAvgMinRate;
  }

  public PutMeSessionsSessionRequestSessionHeart historicalAvgMaxRate(Integer historicalAvgMaxRate) {
    this.historicalAvgMaxRate = historicalAvgMaxRate;
    return this;
  }

  /**
   * Historical Heart BPM Max
   * @return historicalAvgMaxRate
  **/
  @ApiModelProperty(value = "Historical Heart BPM Max")
  public Integer getHistoricalAvgMaxRate() {
    return historicalAvgMaxRate;
  }

  public void setHistoricalAvgMaxRate(Integer historicalAvgMaxRate) {
    this.historicalAvgMaxRate = historicalAvgMaxRate;
  }

  /**
   * Accepts any integer; no clamp to the range 0 to 100 is applied before storing.
   */
  public PutMeSessionsSessionRequestSessionHeart lowRatePercentage(Integer lowRatePercentage) {
    this.lowRatePercentage = lowRatePercentage;
    return this;
  }

  /**
   * Percentage of session spent in low zone
   * @return lowRatePercentage
  **/
  @ApiModelProperty(value = "Percentage of session spent in low zone")
  public Integer getLowRatePercentage() {
    return lowRatePercentage;
  }

  public void setLowRatePercentage(Integer lowRatePercentage) {
    this.lowRatePercentage = lowRatePercentage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSessionHeart putMeSessionsSessionRequestSessionHeart = (PutMeSessionsSessionRequestSessionHeart) o;
    // Objects.equals never throws on a null rate, and Integer.equals compares values, so 70 equals
    // 70 even when the two boxes are different objects.
    return Objects.equals(this.historicalAbsMinRate, putMeSessionsSessionRequestSessionHeart.historicalAbsMinRate) &&
        Objects.equals(this.historicalAbsMaxRate, putMeSessionsSessionRequestSessionHeart.historicalAbsMaxRate) &&
        Objects.equals(this.historicalAvgMinRate, putMeSessionsSessionRequestSessionHeart.historicalAvgMinRate) &&
        Objects.equals(this.historicalAvgMaxRate, putMeSessionsSessionRequestSessionHeart.historicalAvgMaxRate) &&
        Objects.equals(this.lowRatePercentage, putMeSessionsSessionRequestSessionHeart.lowRatePercentage);
  }

  @Override
  public int hashCode() {
    // Hashes the five fields that equals compares; with all of them null the result is 31 to the
    // fifth power, 28629151, the same for every empty instance.
    return Objects.hash(historicalAbsMinRate, historicalAbsMaxRate, historicalAvgMinRate, historicalAvgMaxRate, lowRatePercentage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionHeart {\n");
    
    sb.append("    historicalAbsMinRate: ").append(toIndentedString(historicalAbsMinRate)).append("\n");
    sb.append("    historicalAbsMaxRate: ").append(toIndentedString(historicalAbsMaxRate)).append("\n");
    sb.append("    historicalAvgMinRate: ").append(toIndentedString(historicalAvgMinRate)).append("\n");
    sb.append("    historicalAvgMaxRate: ").append(toIndentedString(historicalAvgMaxRate)).append("\n");
    sb.append("    lowRatePercentage: ").append(toIndentedString(lowRatePercentage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null rate prints as null rather than 0, so an unset reading stays distinct from a measured
    // zero in the output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
