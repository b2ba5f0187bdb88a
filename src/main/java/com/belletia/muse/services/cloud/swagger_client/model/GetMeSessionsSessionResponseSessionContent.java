/*
 * Describes the content shown for one session: two titles, a list of technique strings and a
 * teacher image URL. Gson fills these from the matching JSON keys, or callers use the fluent and
 * plain setters. equals, hashCode and toString all cover the same four fields, and the techniques
 * list is held by reference rather than copied.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetMeSessionsSessionResponseSessionContent {
  @SerializedName("groupTitle")
  private String groupTitle = null;

  @SerializedName("title")
  private String title = null;

  /**
   * Stays null, not empty, when the JSON has no techniques key and nothing has been added, so code
   * iterating it must check for null first.
   */
  @SerializedName("techniques")
  private List<String> techniques = null;

  @SerializedName("teacherImageURL")
  private String teacherImageURL = null;

  public GetMeSessionsSessionResponseSessionContent groupTitle(String groupTitle) {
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

  public GetMeSessionsSessionResponseSessionContent title(String title) {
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
   * Keeps the caller's list itself, so later edits to that list show up here and in equals and
   * hashCode.
   */
  public GetMeSessionsSessionResponseSessionContent techniques(List<String> techniques) {
    this.techniques = techniques;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be added without setting a list first. For
   * example, adding "a" then "b" on a fresh object gives ["a", "b"]; if a list was set earlier,
   * items are appended to that same list.
   */
  public GetMeSessionsSessionResponseSessionContent addTechniquesItem(String techniquesItem) {
    if (this.techniques == null) {
      this.techniques = new ArrayList<String>();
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
    // Returns the stored list, not a copy, so adding to the result changes this object.
    return techniques;
  }

  public void setTechniques(List<String> techniques) {
    this.techniques = techniques;
  }

  public GetMeSessionsSessionResponseSessionContent teacherImageURL(String teacherImageURL) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeSessionsSessionResponseSessionContent getMeSessionsSessionResponseSessionContent = (GetMeSessionsSessionResponseSessionContent) o;
    // List equality is element by element in order, so ["a", "b"] and ["b", "a"] make two contents
    // unequal; a null list and an empty list also differ.
    return Objects.equals(this.groupTitle, getMeSessionsSessionResponseSessionContent.groupTitle) &&
        Objects.equals(this.title, getMeSessionsSessionResponseSessionContent.title) &&
        Objects.equals(this.techniques, getMeSessionsSessionResponseSessionContent.techniques) &&
        Objects.equals(this.teacherImageURL, getMeSessionsSessionResponseSessionContent.teacherImageURL);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groupTitle, title, techniques, teacherImageURL);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeSessionsSessionResponseSessionContent {\n");
    
    sb.append("    groupTitle: ").append(toIndentedString(groupTitle)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    // The list prints through its own toString, for example [a, b] for an ArrayList.
    sb.append("    techniques: ").append(toIndentedString(techniques)).append("\n");
    sb.append("    teacherImageURL: ").append(toIndentedString(teacherImageURL)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
