/*
 * Holds one milestone record as a mutable data object that Gson fills from JSON and writes back to
 * JSON. It has four fields, all nullable. Each field has a chainable method that returns the same
 * instance, a getter and a void setter. equals and hashCode cover the same four fields, so two
 * records with matching values are interchangeable as map keys, and toString renders them as an
 * indented block for logs.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class GetMeMilestonesSchemaMilestones {

    /**
     * Gson reads and writes this field directly by reflection using the key in the annotation, so
     * the JSON key must match the string, not the Java name; a key absent from the payload leaves
     * the field null.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("completedAt")
    private OffsetDateTime completedAt = null;

    /**
     * Assigns and returns this so calls chain, for example new
     * GetMeMilestonesSchemaMilestones().id(a).title(b) builds one object in one expression.
     */
    public GetMeMilestonesSchemaMilestones id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The required flag only feeds the generated API documentation; nothing in this class rejects
     * a null id.
     */
    @ApiModelProperty(required = true, value = "Milestone ID (Type)")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GetMeMilestonesSchemaMilestones title(String title) {
        this.title = title;
        return this;
    }

    @ApiModelProperty(value = "Milestone title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GetMeMilestonesSchemaMilestones description(String description) {
        this.description = description;
        return this;
    }

    @ApiModelProperty(value = "Milestone description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public GetMeMilestonesSchemaMilestones completedAt(OffsetDateTime completedAt) {
        this.completedAt = completedAt;
        return this;
    }

    /**
     * OffsetDateTime carries an offset, and its equals compares local time and offset, so
     * 10:00+01:00 and 09:00Z are the same instant but make two milestones unequal.
     */
    @ApiModelProperty(value = "Milestone completion datetime")
    public OffsetDateTime getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(OffsetDateTime completedAt) {
        this.completedAt = completedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means an instance of a subclass is never
        // equal to a plain instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetMeMilestonesSchemaMilestones getMeMilestonesSchemaMilestones = (GetMeMilestonesSchemaMilestones) o;
        return Objects.equals(this.id, getMeMilestonesSchemaMilestones.id) &&
                Objects.equals(this.title, getMeMilestonesSchemaMilestones.title) &&
                Objects.equals(this.description, getMeMilestonesSchemaMilestones.description) &&
                Objects.equals(this.completedAt, getMeMilestonesSchemaMilestones.completedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, completedAt);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetMeMilestonesSchemaMilestones {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    completedAt: ").append(toIndentedString(completedAt)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces so a multi-line nested value sits under
     * its field label; null prints as the text null rather than throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
