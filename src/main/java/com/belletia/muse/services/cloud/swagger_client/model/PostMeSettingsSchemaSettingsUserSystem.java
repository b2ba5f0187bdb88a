/*
 * Holds system settings: a feedback version string and a Boolean for syncing over wifi only, each
 * under the JSON key of the same name. Both start null and are set by chainable methods returning
 * this or by void setters. equals, hashCode and toString each cover both fields.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * PostMeSettingsSchemaSettingsUserSystem
 */
public class PostMeSettingsSchemaSettingsUserSystem {
  /**
   * Kept as a string, so this class applies no ordering or format check to it.
   */
  @SerializedName("feedbackVersion")
  private String feedbackVersion = null;

  @SerializedName("syncWifiOnly")
  private Boolean syncWifiOnly = null;

  /**
   * Returns this so it can be chained with syncWifiOnly in one expression.
   */
  public PostMeSettingsSchemaSettingsUserSystem feedbackVersion(String feedbackVersion) {
    this.feedbackVersion = feedbackVersion;
    return this;
  }

  /**
   * Feedback version
   * @return feedbackVersion
  **/
  @ApiModelProperty(value = "Feedback version")
  public String getFeedbackVersion() {
    return feedbackVersion;
  }

  public void setFeedbackVersion(String feedbackVersion) {
    this.feedbackVersion = feedbackVersion;
  }

  public PostMeSettingsSchemaSettingsUserSystem syncWifiOnly(Boolean syncWifiOnly) {
    this.syncWifiOnly = syncWifiOnly;
    return this;
  }

  /**
   * Sync large files on wifi only
   * @return syncWifiOnly
  **/
  @ApiModelProperty(value = "Sync large files on wifi only")
  public Boolean isSyncWifiOnly() {
    // Boxed Boolean; an unset flag returns null, and unboxing that into a boolean throws a
    // NullPointerException.
    return syncWifiOnly;
  }

  public void setSyncWifiOnly(Boolean syncWifiOnly) {
    this.syncWifiOnly = syncWifiOnly;
  }


  /**
   * Equal only for exactly the same class with matching version strings, compared case-sensitively
   * by String.equals, and matching flags, with null matching null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostMeSettingsSchemaSettingsUserSystem postMeSettingsSchemaSettingsUserSystem = (PostMeSettingsSchemaSettingsUserSystem) o;
    return Objects.equals(this.feedbackVersion, postMeSettingsSchemaSettingsUserSystem.feedbackVersion) &&
        Objects.equals(this.syncWifiOnly, postMeSettingsSchemaSettingsUserSystem.syncWifiOnly);
  }

  /**
   * With both fields null the result is 961; setting only syncWifiOnly to true gives 31 * 31 +
   * 1231 = 2192.
   */
  @Override
  public int hashCode() {
    return Objects.hash(feedbackVersion, syncWifiOnly);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostMeSettingsSchemaSettingsUserSystem {\n");
    
    sb.append("    feedbackVersion: ").append(toIndentedString(feedbackVersion)).append("\n");
    sb.append("    syncWifiOnly: ").append(toIndentedString(syncWifiOnly)).append("\n");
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
