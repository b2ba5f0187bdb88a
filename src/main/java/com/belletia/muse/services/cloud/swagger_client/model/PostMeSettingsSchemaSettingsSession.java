/*
 * Describes the session part of the settings: a selected session type string plus five nested
 * entries under the keys mind, body, heart, breath and timed. All five entries share one type, so
 * each carries the same soundscape, guidance and length choices, and code that handles one can
 * handle any. Each value is set by a chainable method returning this or by a void setter, and read
 * by a getter. equals, hashCode and toString each cover all six fields in the same order.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Session stuff
 */
public class PostMeSettingsSchemaSettingsSession {
  /**
   * A plain string as far as this class goes; nothing here checks it against the names of the five
   * entries below.
   */
  @SerializedName("selectedSessionType")
  private String selectedSessionType = null;

  /**
   * Null until set or read from JSON; plain assignment shares the object with the caller, so later
   * changes to it show through here.
   */
  @SerializedName("mind")
  private PostMeSettingsSchemaSettingsSessionMind mind = null;

  /**
   * Same type as mind, so the JSON object under "body" is read with the same three keys.
   */
  @SerializedName("body")
  private PostMeSettingsSchemaSettingsSessionMind body = null;

  @SerializedName("heart")
  private PostMeSettingsSchemaSettingsSessionMind heart = null;

  @SerializedName("breath")
  private PostMeSettingsSchemaSettingsSessionMind breath = null;

  @SerializedName("timed")
  private PostMeSettingsSchemaSettingsSessionMind timed = null;

  public PostMeSettingsSchemaSettingsSession selectedSessionType(String selectedSessionType) {
    this.selectedSessionType = selectedSessionType;
    return this;
  }

  /**
   * Selected session type
   * @return selectedSessionType
  **/
  @ApiModelProperty(value = "Selected session type")
  public String getSelectedSessionType() {
    return selectedSessionType;
  }

  public void setSelectedSessionType(String selectedSessionType) {
    this.selectedSessionType = selectedSessionType;
  }

  /**
   * Returns this so settings can be chained, for example new
   * PostMeSettingsSchemaSettingsSession().selectedSessionType(t).mind(m).timed(x).
   */
  public PostMeSettingsSchemaSettingsSession mind(PostMeSettingsSchemaSettingsSessionMind mind) {
    this.mind = mind;
    return this;
  }

  /**
   * Get mind
   * @return mind
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsSessionMind getMind() {
    return mind;
  }

  public void setMind(PostMeSettingsSchemaSettingsSessionMind mind) {
    this.mind = mind;
  }

  public PostMeSettingsSchemaSettingsSession body(PostMeSettingsSchemaSettingsSessionMind body) {
    this.body = body;
    return this;
  }

  /**
   * Get body
   * @return body
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsSessionMind getBody() {
    return body;
  }

  public void setBody(PostMeSettingsSchemaSettingsSessionMind body) {
    this.body = body;
  }

  public PostMeSettingsSchemaSettingsSession heart(PostMeSettingsSchemaSettingsSessionMind heart) {
    this.heart = heart;
    return this;
  }

  /**
   * Get heart
   * @return heart
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsSessionMind getHeart() {
    return heart;
  }

  public void setHeart(PostMeSettingsSchemaSettingsSessionMind heart) {
    this.heart = heart;
  }

  public PostMeSettingsSchemaSettingsSession breath(PostMeSettingsSchemaSettingsSessionMind breath) {
    this.breath = breath;
    return this;
  }

  /**
   * Get breath
   * @return breath
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsSessionMind getBreath() {
    return breath;
  }

  public void setBreath(PostMeSettingsSchemaSettingsSessionMind breath) {
    this.breath = breath;
  }

  public PostMeSettingsSchemaSettingsSession timed(PostMeSettingsSchemaSettingsSessionMind timed) {
    this.timed = timed;
    return this;
  }

  /**
   * Get timed
   * @return timed
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsSessionMind getTimed() {
    return timed;
  }

  public void setTimed(PostMeSettingsSchemaSettingsSessionMind timed) {
    this.timed = timed;
  }


  /**
   * Compares all six fields with Objects.equals, which treats two nulls as equal and otherwise
   * calls the nested class's own equals; a subclass instance never equals a plain one because the
   * classes are compared exactly.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostMeSettingsSchemaSettingsSession postMeSettingsSchemaSettingsSession = (PostMeSettingsSchemaSettingsSession) o;
    return Objects.equals(this.selectedSessionType, postMeSettingsSchemaSettingsSession.selectedSessionType) &&
        Objects.equals(this.mind, postMeSettingsSchemaSettingsSession.mind) &&
        Objects.equals(this.body, postMeSettingsSchemaSettingsSession.body) &&
        Objects.equals(this.heart, postMeSettingsSchemaSettingsSession.heart) &&
        Objects.equals(this.breath, postMeSettingsSchemaSettingsSession.breath) &&
        Objects.equals(this.timed, postMeSettingsSchemaSettingsSession.timed);
  }

  /**
   * Hashes the same six fields that equals compares, so equal objects keep equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(selectedSessionType, mind, body, heart, breath, timed);
  }


  /**
   * Each nested entry prints its own multi-line block, so a full dump nests one level deeper for
   * each object; an unset entry prints as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostMeSettingsSchemaSettingsSession {\n");
    
    sb.append("    selectedSessionType: ").append(toIndentedString(selectedSessionType)).append("\n");
    sb.append("    mind: ").append(toIndentedString(mind)).append("\n");
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    heart: ").append(toIndentedString(heart)).append("\n");
    sb.append("    breath: ").append(toIndentedString(breath)).append("\n");
    sb.append("    timed: ").append(toIndentedString(timed)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is printed as the text null here, since calling o.toString() on it would throw a
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
