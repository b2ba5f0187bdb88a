/*
 * Holds one past challenge record as Gson maps it to and from JSON: a level, three text fields and
 * three timestamps. Each property has a getter, a plain setter and a fluent method that writes the
 * same field and returns this, so calls can be chained, as in new
 * GetMeChallengesPastSchemaPast().level(3).title("t"). equals and hashCode both use all seven
 * fields, which keeps them consistent for sets and map keys. toString prints every field on its
 * own line through toIndentedString. No call order is required, and every field starts null and
 * stays null until set.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * GetMeChallengesPastSchemaPast
 */
public class GetMeChallengesPastSchemaPast {
  /**
   * The SerializedName value is the JSON key Gson reads and writes for this field, so renaming the
   * Java field leaves the wire format unchanged, while changing the annotation string changes it.
   */
  @SerializedName("level")
  private Integer level = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("completedDescription")
  private String completedDescription = null;

  /**
   * The three timestamps are OffsetDateTime and keep the offset they were given;
   * OffsetDateTime.equals compares local date-time and offset, so the same instant written with
   * two different offsets makes two records unequal.
   */
  @SerializedName("completedAt")
  private OffsetDateTime completedAt = null;

  @SerializedName("modifiedAt")
  private OffsetDateTime modifiedAt = null;

  @SerializedName("createdAt")
  private OffsetDateTime createdAt = null;

  /**
   * Fluent form of setLevel: stores the value, null included, with no checks, and returns this for
   * chaining.
   */
  public GetMeChallengesPastSchemaPast level(Integer level) {
    this.level = level;
    return this;
  }

   /**
   * Challenge Level (Id)
   * @return level
  **/
  @ApiModelProperty(value = "Challenge Level (Id)")
  public Integer getLevel() {
    return level;
  }

  /**
   * JavaBean-style setter for the same field as level(Integer); it returns nothing, so it cannot
   * be chained.
   */
  public void setLevel(Integer level) {
    this.level = level;
  }

  public GetMeChallengesPastSchemaPast title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Challenge title
   * @return title
  **/
  @ApiModelProperty(value = "Challenge title")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public GetMeChallengesPastSchemaPast description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Challenge description
   * @return description
  **/
  @ApiModelProperty(value = "Challenge description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public GetMeChallengesPastSchemaPast completedDescription(String completedDescription) {
    this.completedDescription = completedDescription;
    return this;
  }

   /**
   * Challenge completed description
   * @return completedDescription
  **/
  @ApiModelProperty(value = "Challenge completed description")
  public String getCompletedDescription() {
    return completedDescription;
  }

  public void setCompletedDescription(String completedDescription) {
    this.completedDescription = completedDescription;
  }

  public GetMeChallengesPastSchemaPast completedAt(OffsetDateTime completedAt) {
    this.completedAt = completedAt;
    return this;
  }

   /**
   * Challenge completion datetime
   * @return completedAt
  **/
  @ApiModelProperty(value = "Challenge completion datetime")
  public OffsetDateTime getCompletedAt() {
    return completedAt;
  }

  public void setCompletedAt(OffsetDateTime completedAt) {
    this.completedAt = completedAt;
  }

  public GetMeChallengesPastSchemaPast modifiedAt(OffsetDateTime modifiedAt) {
    this.modifiedAt = modifiedAt;
    return this;
  }

   /**
   * Challenge modification datetime
   * @return modifiedAt
  **/
  @ApiModelProperty(value = "Challenge modification datetime")
  public OffsetDateTime getModifiedAt() {
    return modifiedAt;
  }

  public void setModifiedAt(OffsetDateTime modifiedAt) {
    this.modifiedAt = modifiedAt;
  }

  public GetMeChallengesPastSchemaPast createdAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Challenge creation datetime
   * @return createdAt
  **/
  @ApiModelProperty(value = "Challenge creation datetime")
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof makes an instance of any subclass unequal
    // to this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeChallengesPastSchemaPast getMeChallengesPastSchemaPast = (GetMeChallengesPastSchemaPast) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with no fields set
    // compare equal.
    return Objects.equals(this.level, getMeChallengesPastSchemaPast.level) &&
        Objects.equals(this.title, getMeChallengesPastSchemaPast.title) &&
        Objects.equals(this.description, getMeChallengesPastSchemaPast.description) &&
        Objects.equals(this.completedDescription, getMeChallengesPastSchemaPast.completedDescription) &&
        Objects.equals(this.completedAt, getMeChallengesPastSchemaPast.completedAt) &&
        Objects.equals(this.modifiedAt, getMeChallengesPastSchemaPast.modifiedAt) &&
        Objects.equals(this.createdAt, getMeChallengesPastSchemaPast.createdAt);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals; a field added to one method but not the other would
    // let equal objects hash differently.
    return Objects.hash(level, title, description, completedDescription, completedAt, modifiedAt, createdAt);
  }


  @Override
  public String toString() {
    // Builds a block that starts with the class name line, then has one four-space-indented line
    // per field in declaration order, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeChallengesPastSchemaPast {\n");
    
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    completedDescription: ").append(toIndentedString(completedDescription)).append("\n");
    sb.append("    completedAt: ").append(toIndentedString(completedAt)).append("\n");
    sb.append("    modifiedAt: ").append(toIndentedString(modifiedAt)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a nested multi-line value lines up under its label;
    // for example "a\nb" becomes "a\n    b". The first line is left alone because the caller has
    // already placed it after the label.
    return o.toString().replace("\n", "\n    ");
  }

}
