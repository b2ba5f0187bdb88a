/*
 * Carries a user profile of seven String values and one Integer year, each bound by Gson to the
 * JSON key named in its SerializedName annotation. Every getter is flagged required, but all
 * fields start null, and nothing in the class validates or restricts the strings, so handedness,
 * gender, region and the rest hold whatever text the caller sets. Chaining setters build an
 * instance in one expression, and equals, hashCode and toString use all eight fields in
 * declaration order.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PostMeSchemaMe {
  @SerializedName("userID")
  private String userID = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("handedness")
  private String handedness = null;

  @SerializedName("gender")
  private String gender = null;

  /**
   * The only non-String field; a missing JSON key leaves it null, so unboxing it into an int needs
   * a null check.
   */
  @SerializedName("yearOfBirth")
  private Integer yearOfBirth = null;

  @SerializedName("region")
  private String region = null;

  /**
   * Stored as a String, so equals compares it as text, and values that differ only in formatting
   * are not equal.
   */
  @SerializedName("notchFrequency")
  private String notchFrequency = null;

  /**
   * Returns this so a profile can be built in one chain, e.g. new
   * PostMeSchemaMe().userID(id).yearOfBirth(1990).
   */
  public PostMeSchemaMe userID(String userID) {
    this.userID = userID;
    return this;
  }

   /**
   * User ID (Cloud)
   * @return userID
  **/
  @ApiModelProperty(required = true, value = "User ID (Cloud)")
  public String getUserID() {
    return userID;
  }

  /**
   * Accepts null, which resets the field to its initial unset value.
   */
  public void setUserID(String userID) {
    this.userID = userID;
  }

  public PostMeSchemaMe firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * User&#x27;s first name
   * @return firstName
  **/
  @ApiModelProperty(required = true, value = "User's first name")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public PostMeSchemaMe lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * User&#x27;s last name
   * @return lastName
  **/
  @ApiModelProperty(required = true, value = "User's last name")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public PostMeSchemaMe handedness(String handedness) {
    this.handedness = handedness;
    return this;
  }

   /**
   * User&#x27;s handedness
   * @return handedness
  **/
  @ApiModelProperty(required = true, value = "User's handedness")
  public String getHandedness() {
    return handedness;
  }

  public void setHandedness(String handedness) {
    this.handedness = handedness;
  }

  public PostMeSchemaMe gender(String gender) {
    this.gender = gender;
    return this;
  }

   /**
   * User&#x27;s gender
   * @return gender
  **/
  @ApiModelProperty(required = true, value = "User's gender")
  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public PostMeSchemaMe yearOfBirth(Integer yearOfBirth) {
    this.yearOfBirth = yearOfBirth;
    return this;
  }

   /**
   * User&#x27;s year of birth
   * @return yearOfBirth
  **/
  @ApiModelProperty(required = true, value = "User's year of birth")
  public Integer getYearOfBirth() {
    return yearOfBirth;
  }

  public void setYearOfBirth(Integer yearOfBirth) {
    this.yearOfBirth = yearOfBirth;
  }

  public PostMeSchemaMe region(String region) {
    this.region = region;
    return this;
  }

   /**
   * User&#x27;s region
   * @return region
  **/
  @ApiModelProperty(required = true, value = "User's region")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public PostMeSchemaMe notchFrequency(String notchFrequency) {
    this.notchFrequency = notchFrequency;
    return this;
  }

   /**
   * User&#x27;s notch frequency
   * @return notchFrequency
  **/
  @ApiModelProperty(required = true, value = "User's notch frequency")
  public String getNotchFrequency() {
    return notchFrequency;
  }

  public void setNotchFrequency(String notchFrequency) {
    this.notchFrequency = notchFrequency;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps a subclass instance unequal to this class even when all eight
    // fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostMeSchemaMe postMeSchemaMe = (PostMeSchemaMe) o;
    // String fields compare by exact content, so a difference in case or whitespace makes two
    // profiles unequal; a null matches only another null.
    return Objects.equals(this.userID, postMeSchemaMe.userID) &&
        Objects.equals(this.firstName, postMeSchemaMe.firstName) &&
        Objects.equals(this.lastName, postMeSchemaMe.lastName) &&
        Objects.equals(this.handedness, postMeSchemaMe.handedness) &&
        Objects.equals(this.gender, postMeSchemaMe.gender) &&
        Objects.equals(this.yearOfBirth, postMeSchemaMe.yearOfBirth) &&
        Objects.equals(this.region, postMeSchemaMe.region) &&
        Objects.equals(this.notchFrequency, postMeSchemaMe.notchFrequency);
  }

  @Override
  public int hashCode() {
    // Covers the same eight fields as equals, so equal profiles hash alike; any new field must be
    // added to equals, hashCode and toString together.
    return Objects.hash(userID, firstName, lastName, handedness, gender, yearOfBirth, region, notchFrequency);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Every field, including names and year of birth, is written out in full, so logging this
    // string records the whole profile.
    sb.append("class PostMeSchemaMe {\n");
    
    sb.append("    userID: ").append(toIndentedString(userID)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    handedness: ").append(toIndentedString(handedness)).append("\n");
    sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
    sb.append("    yearOfBirth: ").append(toIndentedString(yearOfBirth)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    notchFrequency: ").append(toIndentedString(notchFrequency)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // A String containing a newline, such as a first name set to A\nB, prints as A followed by a
    // new line indented four spaces before B, which keeps it inside the block.
    return o.toString().replace("\n", "\n    ");
  }

}
