/*
 * Holds one session-content entry of a reports response, with six nullable fields that Gson maps
 * from the JSON keys named in @SerializedName. Each field has a getter, a setter and a fluent
 * method that assigns the field and returns this so that calls can be chained. equals, hashCode
 * and toString all cover the same six fields.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetMeReportsResponseSessionContent {
  /**
   * Every field starts as null, so a key missing from the JSON leaves its field null rather than
   * empty.
   */
  @SerializedName("groupTitle")
  private String groupTitle = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("techniques")
  private List<String> techniques = null;

  @SerializedName("teacherImageURL")
  private String teacherImageURL = null;

  @SerializedName("programUniqueID")
  private String programUniqueID = null;

  @SerializedName("programModuleUniqueID")
  private String programModuleUniqueID = null;

  public GetMeReportsResponseSessionContent groupTitle(String groupTitle) {
    this.groupTitle = groupTitle;
    return this;
  }

   /**
   * Session content group title
   * @return groupTitle
  **/
  @ApiModelProperty(value = "Session content group title")
  public String getGroupTitle() {
    return groupTitle;
  }

  public void setGroupTitle(String groupTitle) {
    this.groupTitle = groupTitle;
  }

  public GetMeReportsResponseSessionContent title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Session content title
   * @return title
  **/
  @ApiModelProperty(value = "Session content title")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Stores the given list itself, so later changes the caller makes to that list also show up in
   * this object.
   */
  public GetMeReportsResponseSessionContent techniques(List<String> techniques) {
    this.techniques = techniques;
    return this;
  }

  /**
   * Creates an ArrayList on first use; if a list was set earlier through techniques or
   * setTechniques, the item is appended to that list, which must therefore allow add.
   */
  public GetMeReportsResponseSessionContent addTechniquesItem(String techniquesItem) {
    if (this.techniques == null) {
      this.techniques = new ArrayList<>();
    }
    this.techniques.add(techniquesItem);
    return this;
  }

   /**
   * Session content techniques
   * @return techniques
  **/
  @ApiModelProperty(value = "Session content techniques")
  public List<String> getTechniques() {
    // Returns the stored list itself, or null if techniques were never set or added.
    return techniques;
  }

  public void setTechniques(List<String> techniques) {
    this.techniques = techniques;
  }

  public GetMeReportsResponseSessionContent teacherImageURL(String teacherImageURL) {
    this.teacherImageURL = teacherImageURL;
    return this;
  }

   /**
   * Guided or Go-to-Sleep teacher photo
   * @return teacherImageURL
  **/
  @ApiModelProperty(value = "Guided or Go-to-Sleep teacher photo")
  public String getTeacherImageURL() {
    return teacherImageURL;
  }

  public void setTeacherImageURL(String teacherImageURL) {
    this.teacherImageURL = teacherImageURL;
  }

  public GetMeReportsResponseSessionContent programUniqueID(String programUniqueID) {
    this.programUniqueID = programUniqueID;
    return this;
  }

   /**
   * program Unique Id
   * @return programUniqueID
  **/
  @ApiModelProperty(value = "program Unique Id")
  public String getProgramUniqueID() {
    return programUniqueID;
  }

  public void setProgramUniqueID(String programUniqueID) {
    this.programUniqueID = programUniqueID;
  }

  public GetMeReportsResponseSessionContent programModuleUniqueID(String programModuleUniqueID) {
    this.programModuleUniqueID = programModuleUniqueID;
    return this;
  }

   /**
   * program Module Unique Id
   * @return programModuleUniqueID
  **/
  @ApiModelProperty(value = "program Module Unique Id")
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
    // Comparing classes rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeReportsResponseSessionContent getMeReportsResponseSessionContent = (GetMeReportsResponseSessionContent) o;
    // Objects.equals counts two nulls as equal, and the techniques lists match only if they hold
    // equal items in the same order.
    return Objects.equals(this.groupTitle, getMeReportsResponseSessionContent.groupTitle) &&
        Objects.equals(this.title, getMeReportsResponseSessionContent.title) &&
        Objects.equals(this.techniques, getMeReportsResponseSessionContent.techniques) &&
        Objects.equals(this.teacherImageURL, getMeReportsResponseSessionContent.teacherImageURL) &&
        Objects.equals(this.programUniqueID, getMeReportsResponseSessionContent.programUniqueID) &&
        Objects.equals(this.programModuleUniqueID, getMeReportsResponseSessionContent.programModuleUniqueID);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(groupTitle, title, techniques, teacherImageURL, programUniqueID, programModuleUniqueID);
  }


  @Override
  public String toString() {
    // Writes one indented line per field; for example, groupTitle "Sleep" appears as the line "
    // groupTitle: Sleep".
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeReportsResponseSessionContent {\n");
    
    sb.append("    groupTitle: ").append(toIndentedString(groupTitle)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    techniques: ").append(toIndentedString(techniques)).append("\n");
    sb.append("    teacherImageURL: ").append(toIndentedString(teacherImageURL)).append("\n");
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
    // A null field is printed as the text null instead of causing an exception.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four more spaces, so the value "a\nb" becomes "a\n
    // b" and lines up under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
