/*
 * Holds one session record as read from the cloud sessions API, and Gson fills it from JSON by
 * matching each field's serialized key, so a key missing from the payload leaves that field at its
 * null default. Each property can be set three ways: a fluent method named after the property that
 * returns this for chaining, a plain setter, or Gson itself. Each getter hands back the stored
 * reference unchanged. Nested objects such as content, stats and the sleep data are separate model
 * types that this class only stores. equals, hashCode and toString all walk the same 26 fields in
 * the same order, so adding or renaming a property means changing all three along with the field,
 * its fluent method, getter and setter.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * There is no explicit constructor, so Gson and callers both start from the implicit no-argument
 * one with every field null; nothing here validates values or checks that fields agree with one
 * another.
 */
public class GetMeSessionsSessionResponseSession {
  /**
   * The string in each SerializedName is the JSON key on the wire, and the Java field name can
   * change freely. Changing the key makes parsing miss that value without any error, because an
   * unmatched key just leaves the field null.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("userID")
  private String userID = null;

  @SerializedName("auth0UserID")
  private String auth0UserID = null;

  /**
   * type and resultsMode are free strings; any value the server sends is kept, with no enum or
   * check in this class.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("resultsMode")
  private String resultsMode = null;

  /**
   * The three datetime fields keep the offset sent by the server rather than converting to one
   * zone. Two values for the same instant with different offsets are therefore unequal under
   * OffsetDateTime.equals, and so under this class's equals.
   */
  @SerializedName("startDatetimeLocalWithTimezone")
  private OffsetDateTime startDatetimeLocalWithTimezone = null;

  @SerializedName("startDataTrackingDatetimeLocalWithTimezone")
  private OffsetDateTime startDataTrackingDatetimeLocalWithTimezone = null;

  @SerializedName("endDataTrackingDatetimeLocalWithTimezone")
  private OffsetDateTime endDataTrackingDatetimeLocalWithTimezone = null;

  /**
   * Boxed Integer rather than int, so an absent count stays null and can be told apart from a real
   * zero; unboxing one of these without a null check throws NullPointerException.
   */
  @SerializedName("completedSeconds")
  private Integer completedSeconds = null;

  @SerializedName("selectedSessionLengthSeconds")
  private Integer selectedSessionLengthSeconds = null;

  /**
   * Nested models are stored by reference; whatever the caller or Gson supplies is kept as is, so
   * later changes to that object show through this one.
   */
  @SerializedName("content")
  private GetMeSessionsSessionResponseSessionContent content = null;

  @SerializedName("stats")
  private PutMeSessionsSessionRequestSessionStats stats = null;

  @SerializedName("mind")
  private PutMeSessionsSessionRequestSessionMind mind = null;

  @SerializedName("heart")
  private PutMeSessionsSessionRequestSessionHeart heart = null;

  @SerializedName("breath")
  private PutMeSessionsSessionRequestSessionBreath breath = null;

  @SerializedName("body")
  private PutMeSessionsSessionRequestSessionBody body = null;

  /**
   * presleep, journal, journalEntries, application and muse use the Get-prefixed model types,
   * while the fields around them use the Put-prefixed ones; Gson parses each key with whatever
   * type its field declares.
   */
  @SerializedName("presleep")
  private GetMeSessionsSessionResponseSessionPresleep presleep = null;

  @SerializedName("sleepStages")
  private PutMeSessionsSessionRequestSessionSleepStages sleepStages = null;

  @SerializedName("sleepPositions")
  private PutMeSessionsSessionRequestSessionSleepPositions sleepPositions = null;

  /**
   * journal and journalEntries are separate fields with separate JSON keys and types; Gson fills
   * each only from its own key, and neither is derived from the other.
   */
  @SerializedName("journal")
  private GetMeSessionsResponseJournal journal = null;

  @SerializedName("journalEntries")
  private GetMeSessionsSessionResponseSessionJournalEntries journalEntries = null;

  @SerializedName("timeSeries")
  private PutMeSessionsSessionRequestSessionTimeSeries timeSeries = null;

  @SerializedName("application")
  private GetMeSessionsResponseApplication application = null;

  @SerializedName("muse")
  private GetMeSessionsResponseMuse muse = null;

  @SerializedName("modifiedAt")
  private OffsetDateTime modifiedAt = null;

  @SerializedName("createdAt")
  private OffsetDateTime createdAt = null;

  /**
   * Fluent form of setId: it assigns and returns this so calls can be chained. For example, new
   * GetMeSessionsSessionResponseSession().id("a").type("b") yields one object with both fields
   * set, and the same pattern repeats for every property below.
   */
  public GetMeSessionsSessionResponseSession id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Session id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Session id")
  public String getId() {
    // The required flag on the annotation above only marks the property in the API description; a
    // null id is still returned here and accepted by both setters.
    return id;
  }

  /**
   * Plain setter kept alongside the fluent method for bean-style callers; the two differ only in
   * returning void versus this.
   */
  public void setId(String id) {
    this.id = id;
  }

  public GetMeSessionsSessionResponseSession userID(String userID) {
    this.userID = userID;
    return this;
  }

   /**
   * User id
   * @return userID
  **/
  @ApiModelProperty(value = "User id")
  public String getUserID() {
    return userID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public GetMeSessionsSessionResponseSession auth0UserID(String auth0UserID) {
    this.auth0UserID = auth0UserID;
    return this;
  }

   /**
   * Auth0 user id
   * @return auth0UserID
  **/
  @ApiModelProperty(value = "Auth0 user id")
  public String getAuth0UserID() {
    return auth0UserID;
  }

  public void setAuth0UserID(String auth0UserID) {
    this.auth0UserID = auth0UserID;
  }

  public GetMeSessionsSessionResponseSession type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Session type
   * @return type
  **/
  @ApiModelProperty(value = "Session type")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public GetMeSessionsSessionResponseSession resultsMode(String resultsMode) {
    this.resultsMode = resultsMode;
    return this;
  }

   /**
   * results Mode
   * @return resultsMode
  **/
  @ApiModelProperty(value = "results Mode")
  public String getResultsMode() {
    return resultsMode;
  }

  public void setResultsMode(String resultsMode) {
    this.resultsMode = resultsMode;
  }

  /**
   * Stored exactly as given; the start and data-tracking datetimes are not checked for order, so
   * an end of tracking earlier than its start is kept unchanged.
   */
  public GetMeSessionsSessionResponseSession startDatetimeLocalWithTimezone(OffsetDateTime startDatetimeLocalWithTimezone) {
    this.startDatetimeLocalWithTimezone = startDatetimeLocalWithTimezone;
    return this;
  }

   /**
   * Session start local datetime timezone aware
   * @return startDatetimeLocalWithTimezone
  **/
  @ApiModelProperty(value = "Session start local datetime timezone aware")
  public OffsetDateTime getStartDatetimeLocalWithTimezone() {
    return startDatetimeLocalWithTimezone;
  }

  public void setStartDatetimeLocalWithTimezone(OffsetDateTime startDatetimeLocalWithTimezone) {
    this.startDatetimeLocalWithTimezone = startDatetimeLocalWithTimezone;
  }

  public GetMeSessionsSessionResponseSession startDataTrackingDatetimeLocalWithTimezone(OffsetDateTime startDataTrackingDatetimeLocalWithTimezone) {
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

  public GetMeSessionsSessionResponseSession endDataTrackingDatetimeLocalWithTimezone(OffsetDateTime endDataTrackingDatetimeLocalWithTimezone) {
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

  /**
   * completedSeconds and selectedSessionLengthSeconds are independent; nothing here checks that
   * completed time stays within the selected length or that either is non-negative.
   */
  public GetMeSessionsSessionResponseSession completedSeconds(Integer completedSeconds) {
    this.completedSeconds = completedSeconds;
    return this;
  }

   /**
   * Completed time in seconds
   * @return completedSeconds
  **/
  @ApiModelProperty(value = "Completed time in seconds")
  public Integer getCompletedSeconds() {
    return completedSeconds;
  }

  public void setCompletedSeconds(Integer completedSeconds) {
    this.completedSeconds = completedSeconds;
  }

  public GetMeSessionsSessionResponseSession selectedSessionLengthSeconds(Integer selectedSessionLengthSeconds) {
    this.selectedSessionLengthSeconds = selectedSessionLengthSeconds;
    return this;
  }

   /**
   * Intended Session length in seconds
   * @return selectedSessionLengthSeconds
  **/
  @ApiModelProperty(value = "Intended Session length in seconds")
  public Integer getSelectedSessionLengthSeconds() {
    return selectedSessionLengthSeconds;
  }

  public void setSelectedSessionLengthSeconds(Integer selectedSessionLengthSeconds) {
    this.selectedSessionLengthSeconds = selectedSessionLengthSeconds;
  }

  public GetMeSessionsSessionResponseSession content(GetMeSessionsSessionResponseSessionContent content) {
    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsSessionResponseSessionContent getContent() {
    return content;
  }

  public void setContent(GetMeSessionsSessionResponseSessionContent content) {
    this.content = content;
  }

  /**
   * The declared type here is PutMeSessionsSessionRequestSessionStats, as with mind, heart,
   * breath, body, sleepStages, sleepPositions and timeSeries. A change to any of those classes
   * therefore also changes what Gson parses into this model.
   */
  public GetMeSessionsSessionResponseSession stats(PutMeSessionsSessionRequestSessionStats stats) {
    this.stats = stats;
    return this;
  }

   /**
   * Get stats
   * @return stats
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionStats getStats() {
    return stats;
  }

  public void setStats(PutMeSessionsSessionRequestSessionStats stats) {
    this.stats = stats;
  }

  public GetMeSessionsSessionResponseSession mind(PutMeSessionsSessionRequestSessionMind mind) {
    this.mind = mind;
    return this;
  }

   /**
   * Get mind
   * @return mind
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionMind getMind() {
    return mind;
  }

  public void setMind(PutMeSessionsSessionRequestSessionMind mind) {
    this.mind = mind;
  }

  public GetMeSessionsSessionResponseSession heart(PutMeSessionsSessionRequestSessionHeart heart) {
    this.heart = heart;
    return this;
  }

   /**
   * Get heart
   * @return heart
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionHeart getHeart() {
    return heart;
  }

  public void setHeart(PutMeSessionsSessionRequestSessionHeart heart) {
    this.heart = heart;
  }

  public GetMeSessionsSessionResponseSession breath(PutMeSessionsSessionRequestSessionBreath breath) {
    this.breath = breath;
    return this;
  }

   /**
   * Get breath
   * @return breath
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionBreath getBreath() {
    return breath;
  }

  public void setBreath(PutMeSessionsSessionRequestSessionBreath breath) {
    this.breath = breath;
  }

  public GetMeSessionsSessionResponseSession body(PutMeSessionsSessionRequestSessionBody body) {
    this.body = body;
    return this;
  }

   /**
   * Get body
   * @return body
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionBody getBody() {
    return body;
  }

  public void setBody(PutMeSessionsSessionRequestSessionBody body) {
    this.body = body;
  }

  public GetMeSessionsSessionResponseSession presleep(GetMeSessionsSessionResponseSessionPresleep presleep) {
    this.presleep = presleep;
    return this;
  }

   /**
   * Get presleep
   * @return presleep
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsSessionResponseSessionPresleep getPresleep() {
    return presleep;
  }

  public void setPresleep(GetMeSessionsSessionResponseSessionPresleep presleep) {
    this.presleep = presleep;
  }

  public GetMeSessionsSessionResponseSession sleepStages(PutMeSessionsSessionRequestSessionSleepStages sleepStages) {
    this.sleepStages = sleepStages;
    return this;
  }

   /**
   * Get sleepStages
   * @return sleepStages
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionSleepStages getSleepStages() {
    return sleepStages;
  }

  public void setSleepStages(PutMeSessionsSessionRequestSessionSleepStages sleepStages) {
    this.sleepStages = sleepStages;
  }

  public GetMeSessionsSessionResponseSession sleepPositions(PutMeSessionsSessionRequestSessionSleepPositions sleepPositions) {
    this.sleepPositions = sleepPositions;
    return this;
  }

   /**
   * Get sleepPositions
   * @return sleepPositions
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionSleepPositions getSleepPositions() {
    return sleepPositions;
  }

  public void setSleepPositions(PutMeSessionsSessionRequestSessionSleepPositions sleepPositions) {
    this.sleepPositions = sleepPositions;
  }

  public GetMeSessionsSessionResponseSession journal(GetMeSessionsResponseJournal journal) {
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

  public GetMeSessionsSessionResponseSession journalEntries(GetMeSessionsSessionResponseSessionJournalEntries journalEntries) {
    this.journalEntries = journalEntries;
    return this;
  }

   /**
   * Get journalEntries
   * @return journalEntries
  **/
  @ApiModelProperty(value = "")
  public GetMeSessionsSessionResponseSessionJournalEntries getJournalEntries() {
    return journalEntries;
  }

  public void setJournalEntries(GetMeSessionsSessionResponseSessionJournalEntries journalEntries) {
    this.journalEntries = journalEntries;
  }

  public GetMeSessionsSessionResponseSession timeSeries(PutMeSessionsSessionRequestSessionTimeSeries timeSeries) {
    this.timeSeries = timeSeries;
    return this;
  }

   /**
   * Get timeSeries
   * @return timeSeries
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionTimeSeries getTimeSeries() {
    return timeSeries;
  }

  public void setTimeSeries(PutMeSessionsSessionRequestSessionTimeSeries timeSeries) {
    this.timeSeries = timeSeries;
  }

  public GetMeSessionsSessionResponseSession application(GetMeSessionsResponseApplication application) {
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

  public GetMeSessionsSessionResponseSession muse(GetMeSessionsResponseMuse muse) {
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

  /**
   * modifiedAt and createdAt keep whatever offset the JSON carried, and nothing orders them, so a
   * modifiedAt earlier than createdAt passes through unchanged.
   */
  public GetMeSessionsSessionResponseSession modifiedAt(OffsetDateTime modifiedAt) {
    this.modifiedAt = modifiedAt;
    return this;
  }

   /**
   * Session modification date
   * @return modifiedAt
  **/
  @ApiModelProperty(value = "Session modification date")
  public OffsetDateTime getModifiedAt() {
    return modifiedAt;
  }

  public void setModifiedAt(OffsetDateTime modifiedAt) {
    this.modifiedAt = modifiedAt;
  }

  public GetMeSessionsSessionResponseSession createdAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Session creation date
   * @return createdAt
  **/
  @ApiModelProperty(value = "Session creation date")
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  /**
   * Two sessions are equal only when they have the exact same runtime class and all 26 fields
   * match.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same reference is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means a subclass instance never equals a plain
    // instance, which keeps equals symmetric across subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has already matched the runtime type.
    GetMeSessionsSessionResponseSession getMeSessionsSessionResponseSession = (GetMeSessionsSessionResponseSession) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. So two
    // freshly built objects with no fields set compare equal, and nested models are compared
    // through their own equals.
    return Objects.equals(this.id, getMeSessionsSessionResponseSession.id) &&
        Objects.equals(this.userID, getMeSessionsSessionResponseSession.userID) &&
        Objects.equals(this.auth0UserID, getMeSessionsSessionResponseSession.auth0UserID) &&
        Objects.equals(this.type, getMeSessionsSessionResponseSession.type) &&
        Objects.equals(this.resultsMode, getMeSessionsSessionResponseSession.resultsMode) &&
        Objects.equals(this.startDatetimeLocalWithTimezone, getMeSessionsSessionResponseSession.startDatetimeLocalWithTimezone) &&
        Objects.equals(this.startDataTrackingDatetimeLocalWithTimezone, getMeSessionsSessionResponseSession.startDataTrackingDatetimeLocalWithTimezone) &&
        Objects.equals(this.endDataTrackingDatetimeLocalWithTimezone, getMeSessionsSessionResponseSession.endDataTrackingDatetimeLocalWithTimezone) &&
        Objects.equals(this.completedSeconds, getMeSessionsSessionResponseSession.completedSeconds) &&
        Objects.equals(this.selectedSessionLengthSeconds, getMeSessionsSessionResponseSession.selectedSessionLengthSeconds) &&
        Objects.equals(this.content, getMeSessionsSessionResponseSession.content) &&
        Objects.equals(this.stats, getMeSessionsSessionResponseSession.stats) &&
        Objects.equals(this.mind, getMeSessionsSessionResponseSession.mind) &&
        Objects.equals(this.heart, getMeSessionsSessionResponseSession.heart) &&
        Objects.equals(this.breath, getMeSessionsSessionResponseSession.breath) &&
        Objects.equals(this.body, getMeSessionsSessionResponseSession.body) &&
        Objects.equals(this.presleep, getMeSessionsSessionResponseSession.presleep) &&
        Objects.equals(this.sleepStages, getMeSessionsSessionResponseSession.sleepStages) &&
        Objects.equals(this.sleepPositions, getMeSessionsSessionResponseSession.sleepPositions) &&
        Objects.equals(this.journal, getMeSessionsSessionResponseSession.journal) &&
        Objects.equals(this.journalEntries, getMeSessionsSessionResponseSession.journalEntries) &&
        Objects.equals(this.timeSeries, getMeSessionsSessionResponseSession.timeSeries) &&
        Objects.equals(this.application, getMeSessionsSessionResponseSession.application) &&
        Objects.equals(this.muse, getMeSessionsSessionResponseSession.muse) &&
        Objects.equals(this.modifiedAt, getMeSessionsSessionResponseSession.modifiedAt) &&
        Objects.equals(this.createdAt, getMeSessionsSessionResponseSession.createdAt);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hash codes;
    // Objects.hash tolerates nulls. Because every field is mutable, changing one after the object
    // is stored in a HashSet or used as a HashMap key leaves it in the wrong bucket.
    return Objects.hash(id, userID, auth0UserID, type, resultsMode, startDatetimeLocalWithTimezone, startDataTrackingDatetimeLocalWithTimezone, endDataTrackingDatetimeLocalWithTimezone, completedSeconds, selectedSessionLengthSeconds, content, stats, mind, heart, breath, body, presleep, sleepStages, sleepPositions, journal, journalEntries, timeSeries, application, muse, modifiedAt, createdAt);
  }


  /**
   * Builds a multi-line debug view: a class header line, then one "name: value" line per field
   * indented four spaces, then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header is a fixed string, so it keeps this class's name even if the class is renamed or
    // subclassed.
    sb.append("class GetMeSessionsSessionResponseSession {\n");
    
    // Each value goes through toIndentedString so that nested objects, whose own toString may span
    // several lines, stay indented under their field label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    userID: ").append(toIndentedString(userID)).append("\n");
    sb.append("    auth0UserID: ").append(toIndentedString(auth0UserID)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    resultsMode: ").append(toIndentedString(resultsMode)).append("\n");
    sb.append("    startDatetimeLocalWithTimezone: ").append(toIndentedString(startDatetimeLocalWithTimezone)).append("\n");
    sb.append("    startDataTrackingDatetimeLocalWithTimezone: ").append(toIndentedString(startDataTrackingDatetimeLocalWithTimezone)).append("\n");
    sb.append("    endDataTrackingDatetimeLocalWithTimezone: ").append(toIndentedString(endDataTrackingDatetimeLocalWithTimezone)).append("\n");
    sb.append("    completedSeconds: ").append(toIndentedString(completedSeconds)).append("\n");
    sb.append("    selectedSessionLengthSeconds: ").append(toIndentedString(selectedSessionLengthSeconds)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    stats: ").append(toIndentedString(stats)).append("\n");
    sb.append("    mind: ").append(toIndentedString(mind)).append("\n");
    sb.append("    heart: ").append(toIndentedString(heart)).append("\n");
    sb.append("    breath: ").append(toIndentedString(breath)).append("\n");
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    presleep: ").append(toIndentedString(presleep)).append("\n");
    sb.append("    sleepStages: ").append(toIndentedString(sleepStages)).append("\n");
    sb.append("    sleepPositions: ").append(toIndentedString(sleepPositions)).append("\n");
    sb.append("    journal: ").append(toIndentedString(journal)).append("\n");
    sb.append("    journalEntries: ").append(toIndentedString(journalEntries)).append("\n");
    sb.append("    timeSeries: ").append(toIndentedString(timeSeries)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    muse: ").append(toIndentedString(muse)).append("\n");
    sb.append("    modifiedAt: ").append(toIndentedString(modifiedAt)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    // The closing brace has no trailing newline, so when this object is nested inside another
    // toString, the parent's own newline after the value ends the line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // The first line is left unindented because the caller has already written the field label
    // before it. For example, a nested value printing "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }", shifting every later line four spaces right for one more level of
    // nesting.
    return o.toString().replace("\n", "\n    ");
  }
}
