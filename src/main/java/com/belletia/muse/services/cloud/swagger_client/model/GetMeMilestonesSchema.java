/*
 * Wraps a list of GetMeMilestonesSchemaMilestones entries under the JSON key milestones. The list
 * starts null and is created on the first addMilestonesItem call, so a new instance reports null
 * rather than an empty list until something is added. equals, hashCode and toString cover that one
 * field.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GetMeMilestonesSchema
 */

public class GetMeMilestonesSchema {
  @SerializedName("milestones")
  private List<GetMeMilestonesSchemaMilestones> milestones = null;

  public GetMeMilestonesSchema milestones(List<GetMeMilestonesSchemaMilestones> milestones) {
    this.milestones = milestones;
    return this;
  }

  public GetMeMilestonesSchema addMilestonesItem(GetMeMilestonesSchemaMilestones milestonesItem) {
    // Creates the ArrayList on demand so adding works on a fresh instance; a list supplied through
    // milestones() or setMilestones() is appended to directly.
    if (this.milestones == null) {
      this.milestones = new ArrayList<GetMeMilestonesSchemaMilestones>();
    }
    this.milestones.add(milestonesItem);
    return this;
  }

   /**
   * Get milestones
   * @return milestones
  **/
  @ApiModelProperty(value = "")
  public List<GetMeMilestonesSchemaMilestones> getMilestones() {
    return milestones;
  }

  public void setMilestones(List<GetMeMilestonesSchemaMilestones> milestones) {
    this.milestones = milestones;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeMilestonesSchema getMeMilestonesSchema = (GetMeMilestonesSchema) o;
    return Objects.equals(this.milestones, getMeMilestonesSchema.milestones);
  }

  @Override
  public int hashCode() {
    // With one field, Objects.hash gives 31 plus the list's hash code, so an instance whose list
    // is null hashes to 31.
    return Objects.hash(milestones);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMeMilestonesSchema {\n");
    
    // A null list prints as null, while an empty ArrayList prints as [].
    sb.append("    milestones: ").append(toIndentedString(milestones)).append("\n");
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
