/*
 * Holds five volume levels (feedback, birds, background, alerts and instructions) as BigDecimal
 * values under the JSON keys of the same names. No range or scale is enforced, so any value a
 * caller or the JSON supplies is stored. Values go in through chainable methods that return this
 * or through void setters. equals, hashCode and toString each cover all five fields, and they
 * inherit BigDecimal's scale-sensitive equality.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * PostMeSettingsSchemaSettingsUserVolume
 */
public class PostMeSettingsSchemaSettingsUserVolume {
  /**
   * Null when unset; a BigDecimal keeps its scale, so 0.5 and 0.50 are stored as different values.
   */
  @SerializedName("feedback")
  private BigDecimal feedback = null;

  @SerializedName("birds")
  private BigDecimal birds = null;

  @SerializedName("background")
  private BigDecimal background = null;

  @SerializedName("alerts")
  private BigDecimal alerts = null;

  @SerializedName("instructions")
  private BigDecimal instructions = null;

  /**
   * Stores the reference and returns this, for example new
   * PostMeSettingsSchemaSettingsUserVolume().feedback(new
   * BigDecimal("0.8")).birds(BigDecimal.ZERO).
   */
  public PostMeSettingsSchemaSettingsUserVolume feedback(BigDecimal feedback) {
    this.feedback = feedback;
    return this;
  }

  /**
   * Feedback volume
   * @return feedback
  **/
  @ApiModelProperty(value = "Feedback volume")
  public BigDecimal getFeedback() {
    return feedback;
  }

  public void setFeedback(BigDecimal feedback) {
    this.feedback = feedback;
  }

  public PostMeSettingsSchemaSettingsUserVolume birds(BigDecimal birds) {
    this.birds = birds;
    return this;
  }

  /**
   * Birds volume
   * @return birds
  **/
  @ApiModelProperty(value = "Birds volume")
  public BigDecimal getBirds() {
    return birds;
  }

  public void setBirds(BigDecimal birds) {
    this.birds = birds;
  }

  public PostMeSettingsSchemaSettingsUserVolume background(BigDecimal background) {
    this.background = background;
    return this;
  }

  /**
   * Background volume
   * @return background
  **/
  @ApiModelProperty(value = "Background volume")
  public BigDecimal getBackground() {
    return background;
  }

  public void setBackground(BigDecimal background) {
    this.background = background;
  }

  public PostMeSettingsSchemaSettingsUserVolume alerts(BigDecimal alerts) {
    this.alerts = alerts;
    return this;
  }

  /**
   * Alerts volume
   * @return alerts
  **/
  @ApiModelProperty(value = "Alerts volume")
  public BigDecimal getAlerts() {
    return alerts;
  }

  public void setAlerts(BigDecimal alerts) {
    this.alerts = alerts;
  }

  public PostMeSettingsSchemaSettingsUserVolume instructions(BigDecimal instructions) {
    this.instructions = instructions;
    return this;
  }

  /**
   * Instructions volume
   * @return instructions
  **/
  @ApiModelProperty(value = "Instructions volume")
  public BigDecimal getInstructions() {
    return instructions;
  }

  public void setInstructions(BigDecimal instructions) {
    this.instructions = instructions;
  }


  /**
   * Objects.equals delegates to BigDecimal.equals, which compares scale as well as value: 0.5 and
   * 0.50 make two volume objects unequal even though compareTo calls those numbers the same.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostMeSettingsSchemaSettingsUserVolume postMeSettingsSchemaSettingsUserVolume = (PostMeSettingsSchemaSettingsUserVolume) o;
    return Objects.equals(this.feedback, postMeSettingsSchemaSettingsUserVolume.feedback) &&
        Objects.equals(this.birds, postMeSettingsSchemaSettingsUserVolume.birds) &&
        Objects.equals(this.background, postMeSettingsSchemaSettingsUserVolume.background) &&
        Objects.equals(this.alerts, postMeSettingsSchemaSettingsUserVolume.alerts) &&
        Objects.equals(this.instructions, postMeSettingsSchemaSettingsUserVolume.instructions);
  }

  /**
   * Follows equals: BigDecimal hash codes differ by scale, so the two objects above also hash
   * differently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(feedback, birds, background, alerts, instructions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostMeSettingsSchemaSettingsUserVolume {\n");
    
    // BigDecimal.toString can use exponent notation, so new BigDecimal("1E-7") prints as 1E-7
    // rather than 0.0000001.
    sb.append("    feedback: ").append(toIndentedString(feedback)).append("\n");
    sb.append("    birds: ").append(toIndentedString(birds)).append("\n");
    sb.append("    background: ").append(toIndentedString(background)).append("\n");
    sb.append("    alerts: ").append(toIndentedString(alerts)).append("\n");
    sb.append("    instructions: ").append(toIndentedString(instructions)).append("\n");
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
    // Volume values print on one line, so this replace leaves them unchanged; it only alters text
    // that contains line breaks.
    return o.toString().replace("\n", "\n    ");
  }

}
