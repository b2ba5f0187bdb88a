/*
 * Holds three email opt-in flags, each stored as a Boolean under the JSON key of the same name, so
 * a flag can be true, false or unset. Getters use the is prefix but return the boxed type. Values
 * are written through chainable methods that return this or through void setters, and equals,
 * hashCode and toString cover the three flags together.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * PostMeSettingsSchemaSettingsUserNotificationsEmail
 */
public class PostMeSettingsSchemaSettingsUserNotificationsEmail {
  /**
   * The key is reportsOptin with a lowercase i, unlike the other two keys; Gson matches keys
   * exactly, so JSON that uses reportsOptIn leaves this field null.
   */
  @SerializedName("reportsOptin")
  private Boolean reportsOptin = null;

  @SerializedName("museletterOptIn")
  private Boolean museletterOptIn = null;

  @SerializedName("productUpdatesOptIn")
  private Boolean productUpdatesOptIn = null;

  public PostMeSettingsSchemaSettingsUserNotificationsEmail reportsOptin(Boolean reportsOptin) {
    this.reportsOptin = reportsOptin;
    return this;
  }

  /**
   * Reports
   * @return reportsOptin
  **/
  @ApiModelProperty(value = "Reports")
  public Boolean isReportsOptin() {
    // Returns null when the flag was never set, so if (isReportsOptin()) throws a
    // NullPointerException in that case, while Boolean.TRUE.equals(isReportsOptin()) treats unset
    // as false.
    return reportsOptin;
  }

  public void setReportsOptin(Boolean reportsOptin) {
    this.reportsOptin = reportsOptin;
  }

  public PostMeSettingsSchemaSettingsUserNotificationsEmail museletterOptIn(Boolean museletterOptIn) {
    this.museletterOptIn = museletterOptIn;
    return this;
  }

  /**
   * Museletter
   * @return museletterOptIn
  **/
  @ApiModelProperty(value = "Museletter")
  public Boolean isMuseletterOptIn() {
    return museletterOptIn;
  }

  public void setMuseletterOptIn(Boolean museletterOptIn) {
    this.museletterOptIn = museletterOptIn;
  }

  public PostMeSettingsSchemaSettingsUserNotificationsEmail productUpdatesOptIn(Boolean productUpdatesOptIn) {
    this.productUpdatesOptIn = productUpdatesOptIn;
    return this;
  }

  /**
   * Product updates
   * @return productUpdatesOptIn
  **/
  @ApiModelProperty(value = "Product updates")
  public Boolean isProductUpdatesOptIn() {
    return productUpdatesOptIn;
  }

  public void setProductUpdatesOptIn(Boolean productUpdatesOptIn) {
    this.productUpdatesOptIn = productUpdatesOptIn;
  }


  /**
   * A null flag equals only another null flag, so an unset flag and an explicit false make two
   * objects unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostMeSettingsSchemaSettingsUserNotificationsEmail postMeSettingsSchemaSettingsUserNotificationsEmail = (PostMeSettingsSchemaSettingsUserNotificationsEmail) o;
    return Objects.equals(this.reportsOptin, postMeSettingsSchemaSettingsUserNotificationsEmail.reportsOptin) &&
        Objects.equals(this.museletterOptIn, postMeSettingsSchemaSettingsUserNotificationsEmail.museletterOptIn) &&
        Objects.equals(this.productUpdatesOptIn, postMeSettingsSchemaSettingsUserNotificationsEmail.productUpdatesOptIn);
  }

  /**
   * Uses the same three flags as equals, so unset and false also hash differently: Boolean false
   * hashes to 1237, while null contributes 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(reportsOptin, museletterOptIn, productUpdatesOptIn);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostMeSettingsSchemaSettingsUserNotificationsEmail {\n");
    
    // Flags print as true, false or null.
    sb.append("    reportsOptin: ").append(toIndentedString(reportsOptin)).append("\n");
    sb.append("    museletterOptIn: ").append(toIndentedString(museletterOptIn)).append("\n");
    sb.append("    productUpdatesOptIn: ").append(toIndentedString(productUpdatesOptIn)).append("\n");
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
