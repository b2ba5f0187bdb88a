/*
 * Holds the choices for one session entry: soundscape and guidance as strings and session length
 * as a boxed integer, each under the JSON key of the same name. Objects of this type sit under the
 * mind, body, heart, breath and timed keys of the session settings, so one definition serves all
 * five. Fields start null and are filled by Gson, by chainable methods that return this, or by
 * void setters.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * PostMeSettingsSchemaSettingsSessionMind
 */
public class PostMeSettingsSchemaSettingsSessionMind {
  @SerializedName("selectedSoundscape")
  private String selectedSoundscape = null;

  @SerializedName("selectedGuidance")
  private String selectedGuidance = null;

  /**
   * Boxed so that a missing length stays null rather than becoming 0; the code attaches no unit to
   * the number.
   */
  @SerializedName("selectedSessionLength")
  private Integer selectedSessionLength = null;

  public PostMeSettingsSchemaSettingsSessionMind selectedSoundscape(String selectedSoundscape) {
    this.selectedSoundscape = selectedSoundscape;
    return this;
  }

  /**
   * Soundscape
   * @return selectedSoundscape
  **/
  @ApiModelProperty(value = "Soundscape")
  public String getSelectedSoundscape() {
    return selectedSoundscape;
  }

  public void setSelectedSoundscape(String selectedSoundscape) {
    this.selectedSoundscape = selectedSoundscape;
  }

  public PostMeSettingsSchemaSettingsSessionMind selectedGuidance(String selectedGuidance) {
    this.selectedGuidance = selectedGuidance;
    return this;
  }

  /**
   * Guidance
   * @return selectedGuidance
  **/
  @ApiModelProperty(value = "Guidance")
  public String getSelectedGuidance() {
    return selectedGuidance;
  }

  public void setSelectedGuidance(String selectedGuidance) {
    this.selectedGuidance = selectedGuidance;
  }

  public PostMeSettingsSchemaSettingsSessionMind selectedSessionLength(Integer selectedSessionLength) {
    this.selectedSessionLength = selectedSessionLength;
    return this;
  }

  /**
   * Session length
   * @return selectedSessionLength
  **/
  @ApiModelProperty(value = "Session length")
  public Integer getSelectedSessionLength() {
    // May return null, so unboxing the result straight into an int throws a NullPointerException
    // when the length was never set.
    return selectedSessionLength;
  }

  public void setSelectedSessionLength(Integer selectedSessionLength) {
    this.selectedSessionLength = selectedSessionLength;
  }


  /**
   * Compares all three fields; Integer values compare by number, so two separate Integer objects
   * holding 10 still match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostMeSettingsSchemaSettingsSessionMind postMeSettingsSchemaSettingsSessionMind = (PostMeSettingsSchemaSettingsSessionMind) o;
    return Objects.equals(this.selectedSoundscape, postMeSettingsSchemaSettingsSessionMind.selectedSoundscape) &&
        Objects.equals(this.selectedGuidance, postMeSettingsSchemaSettingsSessionMind.selectedGuidance) &&
        Objects.equals(this.selectedSessionLength, postMeSettingsSchemaSettingsSessionMind.selectedSessionLength);
  }

  /**
   * Uses the same three fields as equals, so equal entries hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(selectedSoundscape, selectedGuidance, selectedSessionLength);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostMeSettingsSchemaSettingsSessionMind {\n");
    
    sb.append("    selectedSoundscape: ").append(toIndentedString(selectedSoundscape)).append("\n");
    sb.append("    selectedGuidance: ").append(toIndentedString(selectedGuidance)).append("\n");
    // An Integer prints as its decimal digits, so a length of 10 appears as
    // "selectedSessionLength: 10".
    sb.append("    selectedSessionLength: ").append(toIndentedString(selectedSessionLength)).append("\n");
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
