/*
 * Groups the user-level settings into four nested objects under the JSON keys privacy,
 * notifications, volume and system, each read and written by Gson through its annotated field. The
 * class adds no rules of its own: setters and chainable methods store the given reference as is,
 * and getters hand it back, so callers share the nested objects with this one. equals, hashCode
 * and toString all defer to the nested objects, so comparison and printing go as deep as those
 * classes take them.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * User settings
 */
public class PostMeSettingsSchemaSettingsUser {
  /**
   * Null until assigned or present in the JSON.
   */
  @SerializedName("privacy")
  private PostMeSettingsSchemaSettingsUserPrivacy privacy = null;

  @SerializedName("notifications")
  private PostMeSettingsSchemaSettingsUserNotifications notifications = null;

  @SerializedName("volume")
  private PostMeSettingsSchemaSettingsUserVolume volume = null;

  @SerializedName("system")
  private PostMeSettingsSchemaSettingsUserSystem system = null;

  /**
   * Chainable form of setPrivacy: it stores the same reference and returns this, so
   * user.privacy(p).volume(v) builds the object in one expression.
   */
  public PostMeSettingsSchemaSettingsUser privacy(PostMeSettingsSchemaSettingsUserPrivacy privacy) {
    this.privacy = privacy;
    return this;
  }

  /**
   * Get privacy
   * @return privacy
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsUserPrivacy getPrivacy() {
    return privacy;
  }

  public void setPrivacy(PostMeSettingsSchemaSettingsUserPrivacy privacy) {
    this.privacy = privacy;
  }

  public PostMeSettingsSchemaSettingsUser notifications(PostMeSettingsSchemaSettingsUserNotifications notifications) {
    this.notifications = notifications;
    return this;
  }

  /**
   * Get notifications
   * @return notifications
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsUserNotifications getNotifications() {
    return notifications;
  }

  public void setNotifications(PostMeSettingsSchemaSettingsUserNotifications notifications) {
    this.notifications = notifications;
  }

  public PostMeSettingsSchemaSettingsUser volume(PostMeSettingsSchemaSettingsUserVolume volume) {
    this.volume = volume;
    return this;
  }

  /**
   * Get volume
   * @return volume
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsUserVolume getVolume() {
    return volume;
  }

  public void setVolume(PostMeSettingsSchemaSettingsUserVolume volume) {
    this.volume = volume;
  }

  public PostMeSettingsSchemaSettingsUser system(PostMeSettingsSchemaSettingsUserSystem system) {
    this.system = system;
    return this;
  }

  /**
   * Get system
   * @return system
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsUserSystem getSystem() {
    return system;
  }

  public void setSystem(PostMeSettingsSchemaSettingsUserSystem system) {
    this.system = system;
  }


  /**
   * Two users match when each of the four nested objects is equal by its own equals or both are
   * null; the exact class must match too.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostMeSettingsSchemaSettingsUser postMeSettingsSchemaSettingsUser = (PostMeSettingsSchemaSettingsUser) o;
    return Objects.equals(this.privacy, postMeSettingsSchemaSettingsUser.privacy) &&
        Objects.equals(this.notifications, postMeSettingsSchemaSettingsUser.notifications) &&
        Objects.equals(this.volume, postMeSettingsSchemaSettingsUser.volume) &&
        Objects.equals(this.system, postMeSettingsSchemaSettingsUser.system);
  }

  /**
   * Computed from the four fields that equals compares, so any change to a nested object that
   * alters its hash code also alters this one's, which matters if this object already sits in a
   * hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(privacy, notifications, volume, system);
  }


  /**
   * Each nested block is shifted right by toIndentedString, so a volume object prints its fields
   * at eight spaces instead of four.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostMeSettingsSchemaSettingsUser {\n");
    
    sb.append("    privacy: ").append(toIndentedString(privacy)).append("\n");
    sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("    system: ").append(toIndentedString(system)).append("\n");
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
