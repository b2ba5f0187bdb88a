/*
 * Holds four optional text values describing a headband device (two serial numbers, a firmware
 * version and a MAC address) as one nested part of a session request body; Gson maps each field to
 * the JSON key in its SerializedName annotation. Every value starts null and is changed either
 * through a plain setter or through a same-named fluent method that returns this, so calls can be
 * chained while building a request. equals, hashCode and toString all read the same four fields,
 * so a field added here must be added to all three.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PutMeSessionsSessionRequestSessionMuse {
  /**
   * The JSON key in the annotation, not the Java field name, is what Gson reads and writes;
   * renaming the field is harmless, but changing the annotation value changes the key.
   */
  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("fabricBandSerialNumber")
  private String fabricBandSerialNumber = null;

  @SerializedName("firmwareVersion")
  private String firmwareVersion = null;

  @SerializedName("macAddress")
  private String macAddress = null;

   /**
   * Muse Band Serial Number.
    * @return serialNumber
  **/
  @ApiModelProperty(value = "Muse Band Serial Number")
  public String getSerialNumber() {
    return serialNumber;
  }

  /**
   * Stores the value exactly as given, with no format check; passing null clears it.
   */
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

    /**
     * Same effect as the setter but returns this, e.g. new
     * PutMeSessionsSessionRequestSessionMuse().serialNumber("A").macAddress("B") sets two fields
     * in one expression.
     */
    public PutMeSessionsSessionRequestSessionMuse serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Muse Fabric Band Serial Number.
    * @return fabricBandSerialNumber
  **/
  @ApiModelProperty(value = "Muse Fabric Band Serial Number")
  public String getFabricBandSerialNumber() {
    return fabricBandSerialNumber;
  }

  public void setFabricBandSerialNumber(String fabricBandSerialNumber) {
    this.fabricBandSerialNumber = fabricBandSerialNumber;
  }

    public PutMeSessionsSessionRequestSessionMuse fabricBandSerialNumber(String fabricBandSerialNumber) {
    this.fabricBandSerialNumber = fabricBandSerialNumber;
    return this;
  }

   /**
   * Muse headband firmware version.
    * @return firmwareVersion
  **/
  @ApiModelProperty(value = "Muse headband firmware version")
  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  public void setFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }

    public PutMeSessionsSessionRequestSessionMuse firmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    return this;
  }

   /**
   * Muse headband MAC address.
    * @return macAddress
  **/
  @ApiModelProperty(value = "Muse headband MAC address")
  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

    public PutMeSessionsSessionRequestSessionMuse macAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSessionMuse putMeSessionsSessionRequestSessionMuse = (PutMeSessionsSessionRequestSessionMuse) o;
    // Objects.equals treats two nulls as equal, so two new objects with nothing set compare equal.
    return Objects.equals(this.serialNumber, putMeSessionsSessionRequestSessionMuse.serialNumber) &&
        Objects.equals(this.fabricBandSerialNumber, putMeSessionsSessionRequestSessionMuse.fabricBandSerialNumber) &&
        Objects.equals(this.firmwareVersion, putMeSessionsSessionRequestSessionMuse.firmwareVersion) &&
        Objects.equals(this.macAddress, putMeSessionsSessionRequestSessionMuse.macAddress);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects hash alike; null fields add 0 to the
    // hash instead of throwing.
    return Objects.hash(serialNumber, fabricBandSerialNumber, firmwareVersion, macAddress);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutMeSessionsSessionRequestSessionMuse {\n");
        
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    fabricBandSerialNumber: ").append(toIndentedString(fabricBandSerialNumber)).append("\n");
    sb.append("    firmwareVersion: ").append(toIndentedString(firmwareVersion)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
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
    // Indents every line after the first by four spaces so nested values line up under their
    // label, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


}
