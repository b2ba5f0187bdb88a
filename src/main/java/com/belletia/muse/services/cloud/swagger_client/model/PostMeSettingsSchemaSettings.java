/*
 * Holds the top-level settings body as two nested objects, one under the JSON key "user" and one
 * under "session", which Gson reads from and writes to those keys. Values go in through chainable
 * methods that return this or through void setters, and come out through getters. equals, hashCode
 * and toString each walk the same two fields, so a new field has to be added to all three.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * PostMeSettingsSchemaSettings
 */
public class PostMeSettingsSchemaSettings {
  /**
   * Gson maps this field to the key "user"; it stays null when the key is absent or the JSON value
   * is null.
   */
  @SerializedName("user")
  private PostMeSettingsSchemaSettingsUser user = null;

  @SerializedName("session")
  private PostMeSettingsSchemaSettingsSession session = null;

  /**
   * Stores the reference as given and returns this, so a call like settings.user(u).session(s)
   * builds the object in one expression.
   */
  public PostMeSettingsSchemaSettings user(PostMeSettingsSchemaSettingsUser user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   * @return user
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsUser getUser() {
    return user;
  }

  public void setUser(PostMeSettingsSchemaSettingsUser user) {
    this.user = user;
  }

  public PostMeSettingsSchemaSettings session(PostMeSettingsSchemaSettingsSession session) {
    this.session = session;
    return this;
  }

  /**
   * Get session
   * @return session
  **/
  @ApiModelProperty(value = "")
  public PostMeSettingsSchemaSettingsSession getSession() {
    return session;
  }

  public void setSession(PostMeSettingsSchemaSettingsSession session) {
    this.session = session;
  }


  /**
   * Two instances are equal only when they are of exactly the same class, because getClass is
   * compared rather than instanceof, and each nested object is equal by its own equals or both are
   * null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostMeSettingsSchemaSettings postMeSettingsSchemaSettings = (PostMeSettingsSchemaSettings) o;
    return Objects.equals(this.user, postMeSettingsSchemaSettings.user) &&
        Objects.equals(this.session, postMeSettingsSchemaSettings.session);
  }

  /**
   * Built from the same fields as equals, so equal objects hash alike; with both fields null,
   * Objects.hash gives 31 * (31 * 1 + 0) + 0 = 961.
   */
  @Override
  public int hashCode() {
    return Objects.hash(user, session);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostMeSettingsSchemaSettings {\n");
    
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    session: ").append(toIndentedString(session)).append("\n");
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
    // Moving every line break of the nested text four spaces right lines a child's fields up under
    // its label: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
