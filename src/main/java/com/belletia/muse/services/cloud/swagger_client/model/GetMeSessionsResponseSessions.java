/*
 * Holds one session record from the sessions response as a plain data object that Gson fills from
 * JSON, and writes back to it, using the key named in each @SerializedName. Every field starts
 * null and stays null until a setter, a fluent method or deserialization assigns it. Nothing here
 * checks the fields marked required. Each fluent method sets one field and returns the same
 * instance so calls can be chained, while the plain setters return nothing. equals, hashCode and
 * toString all read the same seventeen fields, and toString uses toIndentedString to nest the text
 * of the embedded section objects.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * GetMeSessionsResponseSessions
 */
public class GetMeSessionsResponseSessions {
  /**
   * The JSON key comes from this annotation, not from the Java name, so a field can be renamed
   * freely as long as the annotation keeps the key the server uses.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("type")
  private String type = null;

  /**
   * Holds the local clock time together with its UTC offset, so 08:30+02:00 names the same moment
   * as 06:30 UTC.
   */
  @SerializedName("startDatetimeLocalWithTimezone")
  private OffsetDateTime startDatetimeLocalWithTimezone = null;

  /**
   * Unlike the session start, this is not marked required, so callers should expect null when the
   * response leaves it out.
   */
  @SerializedName("startDataTrackingDatetimeLocalWithTimezone")
  private OffsetDateTime startDataTrackingDatetimeLocalWithTimezone = null;

  @SerializedName("endDataTrackingDatetimeLocalWithTimezone")
  private OffsetDateTime endDataTrackingDatetimeLocalWithTimezone = null;

  /**
   * Boxed Integer rather than int, so a missing key stays null instead of becoming 0; a caller
   * that unboxes it must check for null first.
   */
  @SerializedName("completedSeconds")
  private Integer completedSeconds = null;

  /**
   * The nested section objects from here down are stored by reference: the setter or fluent method
   * keeps the instance it is given, so later changes to that instance show up in this session.
   */
  @SerializedName("content")
  private GetMeSessionsResponseContent content = null;

  @SerializedName("stats")
  private GetMeSessionsResponseStats stats = null;

  @SerializedName("mind")
  private GetMeSessionsResponseMind mind = null;

  @SerializedName("heart")
  private GetMeSessionsResponseHeart heart = null;

  @SerializedName("breath")
  private GetMeSessionsResponseBreath breath = null;

  @SerializedName("body")
  private GetMeSessionsResponseBody body = null;

  @SerializedName("presleep")
  private GetMeSessionsResponsePresleep presleep = null;

  @SerializedName("journal")
  private GetMeSessionsResponseJournal journal = null;

  @SerializedName("journalEntries")
  private GetMeSessionsResponseJournalEntries journalEntries = null;

  @SerializedName("application")
  private GetMeSessionsResponseApplication application = null;

  @SerializedName("muse")
  private GetMeSessionsResponseMuse muse = null;

  /**
   * Assigns the field and returns this, which lets a session be built in one chain such as new
   * GetMeSessionsResponseSessions().id(a).type(b).completedSeconds(c).
   */
  public GetMeSessionsResponseSessions id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Session id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Session id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public GetMeSessionsResponseSessions type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Session type
   * @return type
  **/
  @ApiModelProperty(required = true, value = "Session type")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public GetMeSessionsResponseSessions startDatetimeLocalWithTimezone(OffsetDateTime startDatetimeLocalWithTimezone) {
    this.startDatetimeLocalWithTimezone = startDatetimeLocalWithTimezone;
    return this;
  }

   /**
   * Session start local datetime timezone aware
   * @return startDatetimeLocalWithTimezone
  **/
  @ApiModelProperty(required = true, value = "Session start local datetime timezone aware")
  public OffsetDateTime getStartDatetimeLocalWithTimezone() {
    return startDatetimeLocalWithTimezone;
  }

  public void setStartDatetimeLocalWithTimezone(OffsetDateTime startDatetimeLocalWithTimezone) {
    this.startDatetimeLocalWithTimezone = startDatetimeLocalWithTimezone;
  }

  public GetMeSessionsResponseSessions startDataTrackingDatetimeLocalWithTimezone(OffsetDateTime startDataTrackingDatetimeLocalWithTimezone) {
    this.startDataTrackingDatetimeLocalWithTimezone = startDataTrackingDatetimeLocalWithTimezone;
    return this;
  }

   /**
   * Beginning of data tracking local datetime timezone aware
   * @return startDataTrackingDatetimeLocalWithTimezone
  **/
  @ApiModelProperty(value = "Beginning of data tracking local datetime timezone aware")
  public OffsetDateTime getStartDataTrackingDatetimeLocalWithTimezone() {
    return startDataTrackingDatetimeLocalWithTimezone;
  }

  public void setStartDataTrackingDatetimeLocalWithTimezone(OffsetDateTime startDataTrackingDatetimeLocalWithTimezone) {
    this.startDataTrackingDatetimeLocalWithTimezone = startDataTrackingDatetimeLocalWithTimezone;
  }

  public GetMeSessionsResponseSessions endDataTrackingDatetimeLocalWithTimezone(OffsetDateTime endDataTrackingDatetimeLocalWithTimezone) {
    this.endDataTrackingDatetimeLocalWithTimezone = endDataTrackingDatetimeLocalWithTimezone;
    return this;
  }

   /**
   * End of data tracking local datetime timezone aware
   * @return endDataTrackingDatetimeLocalWithTimezone
  **/
  @ApiModelProperty(value = "End of data tracking local datetime timezone aware")
  public OffsetDateTime getEndDataTrackingDatetimeLocalWithTimezone() {
    return endDataTrackingDatetimeLocalWithTimezone;
  }

  public void setEndDataTrackingDatetimeLocalWithTimezone(OffsetDateTime endDataTrackingDatetimeLocalWithTimezone) {
    this.endDataTrackingDatetimeLocalWithTimezone = endDataTrackingDatetimeLocalWithTimezone;
  }

  public GetMeSessionsResponseSessions completedSeconds(Integer completedSeconds) {
    this.completedSeconds = completedSeconds;
    return this;
  }

   /**
   * Completed time in seconds
   * @return completedSeconds
  **/
  @ApiModelProperty(required = true, value = "Completed time in seconds")
  public Integer getCompletedSeconds() {
    return completedSeconds;
  }

  public void setCompletedSeconds(Integer completedSeconds) {
    this.completedSeconds = completedSeconds;
  }

  public GetMeSessionsResponseSessions content(GetMeSessionsResponseContent content) {
    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseContent getContent() {
    return content;
  }

  public void setContent(GetMeSessionsResponseContent content) {
    this.content = content;
  }

  public GetMeSessionsResponseSessions stats(GetMeSessionsResponseStats stats) {
    this.stats = stats;
    return this;
  }

   /**
   * Get stats
   * @return stats
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseStats getStats() {
    return stats;
  }

  public void setStats(GetMeSessionsResponseStats stats) {
    this.stats = stats;
  }

  public GetMeSessionsResponseSessions mind(GetMeSessionsResponseMind mind) {
    this.mind = mind;
    return this;
  }

   /**
   * Get mind
   * @return mind
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseMind getMind() {
    return mind;
  }

  public void setMind(GetMeSessionsResponseMind mind) {
    this.mind = mind;
  }

  public GetMeSessionsResponseSessions heart(GetMeSessionsResponseHeart heart) {
    this.heart = heart;
    return this;
  }

   /**
   * Get heart
   * @return heart
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseHeart getHeart() {
    return heart;
  }

  public void setHeart(GetMeSessionsResponseHeart heart) {
    this.heart = heart;
  }

  public GetMeSessionsResponseSessions breath(GetMeSessionsResponseBreath breath) {
    this.breath = breath;
    return this;
  }

   /**
   * Get breath
   * @return breath
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseBreath getBreath() {
    return breath;
  }

  public void setBreath(GetMeSessionsResponseBreath breath) {
    this.breath = breath;
  }

  public GetMeSessionsResponseSessions body(GetMeSessionsResponseBody body) {
    this.body = body;
    return this;
  }

   /**
   * Get body
   * @return body
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseBody getBody() {
    return body;
  }

  public void setBody(GetMeSessionsResponseBody body) {
    this.body = body;
  }

  public GetMeSessionsResponseSessions presleep(GetMeSessionsResponsePresleep presleep) {
    this.presleep = presleep;
    return this;
  }

   /**
   * Get presleep
   * @return presleep
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponsePresleep getPresleep() {
    return presleep;
  }

  public void setPresleep(GetMeSessionsResponsePresleep presleep) {
    this.presleep = presleep;
  }

  public GetMeSessionsResponseSessions journal(GetMeSessionsResponseJournal journal) {
    this.journal = journal;
    return this;
  }

   /**
   * Get journal
   * @return journal
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseJournal getJournal() {
    return journal;
  }

  public void setJournal(GetMeSessionsResponseJournal journal) {
    this.journal = journal;
  }

  public GetMeSessionsResponseSessions journalEntries(GetMeSessionsResponseJournalEntries journalEntries) {
    this.journalEntries = journalEntries;
    return this;
  }

   /**
   * Get journalEntries
   * @return journalEntries
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseJournalEntries getJournalEntries() {
    return journalEntries;
  }

  public void setJournalEntries(GetMeSessionsResponseJournalEntries journalEntries) {
    this.journalEntries = journalEntries;
  }

  public GetMeSessionsResponseSessions application(GetMeSessionsResponseApplication application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseApplication getApplication() {
    return application;
  }

  public void setApplication(GetMeSessionsResponseApplication application) {
    this.application = application;
  }

  public GetMeSessionsResponseSessions muse(GetMeSessionsResponseMuse muse) {
    this.muse = muse;
    return this;
  }

   /**
   * Get muse
   * @return muse
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsResponseMuse getMuse() {
    return muse;
  }

  public void setMuse(GetMeSessionsResponseMuse muse) {
    this.muse = muse;
  }


  @Override
  public boolean equals(Object o) {
    // Comparing the reference first returns at once for the same object and skips the seventeen
    // field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMeSessionsResponseSessions getMeSessionsResponseSessions = (GetMeSessionsResponseSessions) o;
    // Objects.equals treats two nulls as equal, so two new empty sessions compare equal. Nested
    // sections compare through their own equals. The date-times compare local time and offset, so
    // 10:00+01:00 and 09:00Z are unequal even though they mark the same instant.
    return Objects.equals(this.id, getMeSessionsResponseSessions.id) &&
        Objects.equals(this.type, getMeSessionsResponseSessions.type) &&
        Objects.equals(this.startDatetimeLocalWithTimezone, getMeSessionsResponseSessions.startDatetimeLocalWithTimezone) &&
        Objects.equals(this.startDataTrackingDatetimeLocalWithTimezone, getMeSessionsResponseSessions.startDataTrackingDatetimeLocalWithTimezone) &&
        Objects.equals(this.endDataTrackingDatetimeLocalWithTimezone, getMeSessionsResponseSessions.endDataTrackingDatetimeLocalWithTimezone) &&
        Objects.equals(this.completedSeconds, getMeSessionsResponseSessions.completedSeconds) &&
        Objects.equals(this.content, getMeSessionsResponseSessions.content) &&
        Objects.equals(this.stats, getMeSessionsResponseSessions.stats) &&
        Objects.equals(this.mind, getMeSessionsResponseSessions.mind) &&
        Objects.equals(this.heart, getMeSessionsResponseSessions.heart) &&
        Objects.equals(this.breath, getMeSessionsResponseSessions.breath) &&
        Objects.equals(this.body, getMeSessionsResponseSessions.body) &&
        Objects.equals(this.presleep, getMeSessionsResponseSessions.presleep) &&
        Objects.equals(this.journal, getMeSessionsResponseSessions.journal) &&
        Objects.equals(this.journalEntries, getMeSessionsResponseSessions.journalEntries) &&
        Objects.equals(this.application, getMeSessionsResponseSessions.application) &&
        Objects.equals(this.muse, getMeSessionsResponseSessions.muse);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal sessions get equal hash codes; a
    // field added to one of the two methods must be added to the other. Objects.hash lets null
    // fields take part without throwing.
    return Objects.hash(id, type, startDatetimeLocalWithTimezone, startDataTrackingDatetimeLocalWithTimezone, endDataTrackingDatetimeLocalWithTimezone, completedSeconds, content, stats, mind, heart, breath, body, presleep, journal, journalEntries, application, muse);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a readable multi-line dump for logs and debugging; it is not JSON, and nothing here
    // parses it back.
    sb.append("class GetMeSessionsResponseSessions {\n");
    
    // Every value goes through toIndentedString, so a null field prints as null and a nested
    // section's multi-line text stays indented under its key.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    startDatetimeLocalWithTimezone: ").append(toIndentedString(startDatetimeLocalWithTimezone)).append("\n");
    sb.append("    startDataTrackingDatetimeLocalWithTimezone: ").append(toIndentedString(startDataTrackingDatetimeLocalWithTimezone)).append("\n");
    sb.append("    endDataTrackingDatetimeLocalWithTimezone: ").append(toIndentedString(endDataTrackingDatetimeLocalWithTimezone)).append("\n");
    sb.append("    completedSeconds: ").append(toIndentedString(completedSeconds)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    // Stats prints as its own class block. Its inner lines gain four more spaces here, so points
    // ends up eight spaces in and its closing brace four.
    sb.append("    stats: ").append(toIndentedString(stats)).append("\n");
    sb.append("    mind: ").append(toIndentedString(mind)).append("\n");
    sb.append("    heart: ").append(toIndentedString(heart)).append("\n");
    sb.append("    breath: ").append(toIndentedString(breath)).append("\n");
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    presleep: ").append(toIndentedString(presleep)).append("\n");
    sb.append("    journal: ").append(toIndentedString(journal)).append("\n");
    sb.append("    journalEntries: ").append(toIndentedString(journalEntries)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    muse: ").append(toIndentedString(muse)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returning the word null here avoids calling toString on a missing field, which would throw.
    if (o == null) {
      return "null";
    }
    // Only the breaks after the first line get the extra indent, because the first line continues
    // the key already written. For example, "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
