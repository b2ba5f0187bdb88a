/*
 * Carries the identifiers that link a session to its content as nine optional strings: meditation,
 * course, collection, journey, soundscape, program and program module, plus two legacy content
 * IDs. Gson maps each string to the JSON key in its @SerializedName annotation. Each field has a
 * chaining method that returns this, a void setter and a getter, all on the same field. equals,
 * hashCode and toString each cover all nine fields, so a new field has to be added to all three as
 * well as to its accessors.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PutMeSessionsSessionRequestSessionContent {
  /**
   * Every field starts null and no method here requires any of them, so any combination of IDs can
   * be set, including none at all.
   */
  @SerializedName("meditationUniqueID")
  private String meditationUniqueID = null;

  @SerializedName("courseUniqueID")
  private String courseUniqueID = null;

  @SerializedName("collectionUniqueID")
  private String collectionUniqueID = null;

  @SerializedName("journeyUniqueID")
  private String journeyUniqueID = null;

  @SerializedName("soundscapeUniqueID")
  private String soundscapeUniqueID = null;

  @SerializedName("legacySoundscapeContentID")
  private String legacySoundscapeContentID = null;

  @SerializedName("legacyExerciseContentID")
  private String legacyExerciseContentID = null;

  @SerializedName("programUniqueID")
  private String programUniqueID = null;

  @SerializedName("programModuleUniqueID")
  private String programModuleUniqueID = null;

  /**
   * Stores the reference as given, including null or an empty string, and returns this so calls
   * chain, as in new
   * PutMeSessionsSessionRequestSessionContent().meditationUniqueID(id).soundscapeUniqueID(sid).
   */
  public PutMeSessionsSessionRequestSessionContent meditationUniqueID(String meditationUniqueID) {
    this.meditationUniqueID = meditationUniqueID;
    return this;
  }

  /**
   * Unique meditation ID
   * @return meditationUniqueID
  **/
  @ApiModelProperty(value = "Unique meditation ID")
  public String getMeditationUniqueID() {
    return meditationUniqueID;
  }

  /**
   * Writes the same field as the chaining method above, for callers that expect a void setter.
   */
  public void setMeditationUniqueID(String meditationUniqueID) {
    this.meditationUniqueID = meditationUniqueID;
  }

  public PutMeSessionsSessionRequestSessionContent courseUniqueID(String courseUniqueID) {
    this.courseUniqueID = courseUniqueID;
    return this;
  }

  /**
   * Unique course ID
   * @return courseUniqueID
  **/
  @ApiModelProperty(value = "Unique course ID")
  public String getCourseUniqueID() {
    return courseUniqueID;
  }

  public void setCourseUniqueID(String courseUniqueID) {
    this.courseUniqueID = courseUniqueID;
  }

  public PutMeSessionsSessionRequestSessionContent collectionUniqueID(String collectionUniqueID) {
    this.collectionUniqueID = collectionUniqueID;
    return this;
  }

  /**
   * Unique collection ID
   * @return collectionUniqueID
  **/
  @ApiModelProperty(value = "Unique collection ID")
  public String getCollectionUniqueID() {
    return collectionUniqueID;
  }

  public void setCollectionUniqueID(String collectionUniqueID) {
    this.collectionUniqueID = collectionUniqueID;
  }

   public PutMeSessionsSessionRequestSessionContent journeyUniqueID(String journeyUniqueID) {
    this.journeyUniqueID = journeyUniqueID;
    return this;
  }

  /**
   * Unique journey ID
   * @return journeyUniqueID
  **/
  @ApiModelProperty(value = "Unique journey ID")
  public String getJourneyUniqueID() {
    return journeyUniqueID;
  }

  public void setJourneyUniqueID(String journeyUniqueID) {
    this.journeyUniqueID = journeyUniqueID;
  }

  /**
   * The soundscape ID and the legacy soundscape ID are separate fields that are never copied into
   * each other, so setting one leaves the other as it was.
   */
  public PutMeSessionsSessionRequestSessionContent soundscapeUniqueID(String soundscapeUniqueID) {
    this.soundscapeUniqueID = soundscapeUniqueID;
    return this;
  }

  /**
   * Unique soundscape ID
   * @return soundscapeUniqueID
  **/
  @ApiModelProperty(value = "Unique soundscape ID")
  public String getSoundscapeUniqueID() {
    return soundscapeUniqueID;
  }

  public void setSoundscapeUniqueID(String soundscapeUniqueID) {
    this.soundscapeUniqueID = soundscapeUniqueID;
  }

  /**
   * Nothing derives this value from soundscapeUniqueID or checks it against it, so both can be set
   * at once with unrelated values.
   */
  public PutMeSessionsSessionRequestSessionContent legacySoundscapeContentID(String legacySoundscapeContentID) {
    this.legacySoundscapeContentID = legacySoundscapeContentID;
    return this;
  }

  /**
   * Legacy Soundscape ID (environment)
   * @return legacySoundscapeContentID
  **/
  @ApiModelProperty(value = "Legacy Soundscape ID (environment)")
  public String getLegacySoundscapeContentID() {
    return legacySoundscapeContentID;
  }

  public void setLegacySoundscapeContentID(String legacySoundscapeContentID) {
    this.legacySoundscapeContentID = legacySoundscapeContentID;
  }

  public PutMeSessionsSessionRequestSessionContent legacyExerciseContentID(String legacyExerciseContentID) {
    this.legacyExerciseContentID = legacyExerciseContentID;
    return this;
  }

  /**
   * Legacy Exercise ID (instructions)
   * @return legacyExerciseContentID
  **/
  @ApiModelProperty(value = "Legacy Exercise ID (instructions)")
  public String getLegacyExerciseContentID() {
    return legacyExerciseContentID;
  }

  public void setLegacyExerciseContentID(String legacyExerciseContentID) {
    this.legacyExerciseContentID = legacyExerciseContentID;
  }

  /**
   * Program and module IDs are independent; nothing here requires programUniqueID to be set when
   * programModuleUniqueID is.
   */
  public PutMeSessionsSessionRequestSessionContent programUniqueID(String programUniqueID) {
    this.programUniqueID = programUniqueID;
    return this;
  }

  /**
   * program Unique ID
   * @return programUniqueID
  **/
  @ApiModelProperty(value = "program Unique ID")
  public String getProgramUniqueID() {
    return programUniqueID;
  }

  public void setProgramUniqueID(String programUniqueID) {
    this.programUniqueID = programUniqueID;
  }

  public PutMeSessionsSessionRequestSessionContent programModuleUniqueID(String programModuleUniqueID) {
    this.programModuleUniqueID = programModuleUniqueID;
    return this;
  }

  /**
   * program Module Unique ID
   * @return programModuleUniqueID
  **/
  @ApiModelProperty(value = "program Module Unique ID")
  public String getProgramModuleUniqueID() {
    return programModuleUniqueID;
  }

  public void setProgramModuleUniqueID(String programModuleUniqueID) {
    this.programModuleUniqueID = programModuleUniqueID;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The null and getClass test runs before the cast on the next line, so that cast cannot throw.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSessionContent putMeSessionsSessionRequestSessionContent = (PutMeSessionsSessionRequestSessionContent) o;
    // Strings compare by content, case-sensitively, and a null field matches only a null field, so
    // a single differing ID among the nine makes the result false.
    return Objects.equals(this.meditationUniqueID, putMeSessionsSessionRequestSessionContent.meditationUniqueID) &&
        Objects.equals(this.courseUniqueID, putMeSessionsSessionRequestSessionContent.courseUniqueID) &&
        Objects.equals(this.collectionUniqueID, putMeSessionsSessionRequestSessionContent.collectionUniqueID) &&
        Objects.equals(this.journeyUniqueID, putMeSessionsSessionRequestSessionContent.journeyUniqueID) &&
        Objects.equals(this.soundscapeUniqueID, putMeSessionsSessionRequestSessionContent.soundscapeUniqueID) &&
        Objects.equals(this.legacySoundscapeContentID, putMeSessionsSessionRequestSessionContent.legacySoundscapeContentID) &&
        Objects.equals(this.legacyExerciseContentID, putMeSessionsSessionRequestSessionContent.legacyExerciseContentID) &&
        Objects.equals(this.programUniqueID, putMeSessionsSessionRequestSessionContent.programUniqueID) &&
        Objects.equals(this.programModuleUniqueID, putMeSessionsSessionRequestSessionContent.programModuleUniqueID);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, so equal instances hash alike; changing any ID after
    // the instance is placed in a hash-based set or map leaves it in the wrong bucket.
    return Objects.hash(meditationUniqueID, courseUniqueID, collectionUniqueID, journeyUniqueID,
         soundscapeUniqueID, legacySoundscapeContentID, legacyExerciseContentID, 
         programUniqueID, programModuleUniqueID);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The result spans several lines: this header, one line per field indented four spaces, and a
    // closing brace.
    sb.append("class PutMeSessionsSessionRequestSessionContent {\n");
    
    // A null ID prints as the word null, so an unset ID and one set to the text "null" look the
    // same in this output.
    sb.append("    meditationUniqueID: ").append(toIndentedString(meditationUniqueID)).append("\n");
    sb.append("    courseUniqueID: ").append(toIndentedString(courseUniqueID)).append("\n");
    sb.append("    collectionUniqueID: ").append(toIndentedString(collectionUniqueID)).append("\n");
    sb.append("    journeyUniqueID: ").append(toIndentedString(journeyUniqueID)).append("\n");
    sb.append("    soundscapeUniqueID: ").append(toIndentedString(soundscapeUniqueID)).append("\n");
    sb.append("    legacySoundscapeContentID: ").append(toIndentedString(legacySoundscapeContentID)).append("\n");
    sb.append("    legacyExerciseContentID: ").append(toIndentedString(legacyExerciseContentID)).append("\n");

    sb.append("    programUniqueID: ").append(toIndentedString(programUniqueID)).append("\n");
    sb.append("    programModuleUniqueID: ").append(toIndentedString(programModuleUniqueID)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is handled first because calling toString on a null reference would throw a
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Each line break gains four spaces after it, so "x\ny" becomes "x\n    y" and continuation
    // lines align with the field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
