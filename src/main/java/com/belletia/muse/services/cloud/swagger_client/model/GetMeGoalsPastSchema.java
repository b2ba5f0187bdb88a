/*
 * Wraps one page of past goals: a list of GetMeGoalsCurrentSchemaCurrent entries plus a nextURL
 * string. past is marked required and nextURL is not, and nothing here follows nextURL; the object
 * only carries it. equals, hashCode and toString cover both fields, and toString indents the
 * list's own output under the past label.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GetMeGoalsPastSchema
 */

public class GetMeGoalsPastSchema {
  /**
   * Unlike milestones in GetMeMilestonesSchema, past starts as an empty ArrayList, so addPastItem
   * works on a new instance without any setup.
   */
  @SerializedName("past")
  private List<GetMeGoalsCurrentSchemaCurrent> past = new ArrayList<GetMeGoalsCurrentSchemaCurrent>();

  @SerializedName("nextURL")
  private String nextURL = null;

  public GetMeGoalsPastSchema past(List<GetMeGoalsCurrentSchemaCurrent> past) {
    this.past = past;
    return this;
  }

  /**
   * Appends in place to whatever list past currently holds: a list handed in through past() or
   * setPast() is modified directly, and after a null was set this call throws
   * NullPointerException.
   */
  public GetMeGoalsPastSchema addPastItem(GetMeGoalsCurrentSchemaCurrent pastItem) {
    this.past.add(pastItem);
    return this;
  }

   /**
   * Get past
   * @return past
  **/
  @ApiModelProperty(required = true, value = "")
  public List<GetMeGoalsCurrentSchemaCurrent> getPast() {
    return past;
  }

  public void setPast(List<GetMeGoalsCurrentSchemaCurrent> past) {
    this.past = past;
  }

  public GetMeGoalsPastSchema nextURL(String nextURL) {
    this.nextURL = nextURL;
    return this;
  }

   /**
   * Get nextURL
   * @return nextURL
  **/
  @ApiModelProperty(value = "")
  public String getNextURL() {
    return nextURL;
  }

  public void setNextURL(String nextURL) {
    this.nextURL = nextURL;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeGoalsPastSchema getMeGoalsPastSchema = (GetMeGoalsPastSchema) o;
    // List equality compares elements in order, so the same goals listed in a different order make
    // two pages unequal.
    return Objects.equals(this.past, getMeGoalsPastSchema.past) &&
        Objects.equals(this.nextURL, getMeGoalsPastSchema.nextURL);
  }

  @Override
  public int hashCode() {
    return Objects.hash(past, nextURL);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeGoalsPastSchema {\n");
    
    sb.append("    past: ").append(toIndentedString(past)).append("\n");
    sb.append("    nextURL: ").append(toIndentedString(nextURL)).append("\n");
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
