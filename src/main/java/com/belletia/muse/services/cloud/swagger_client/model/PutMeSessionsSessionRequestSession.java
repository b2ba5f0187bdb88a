/*
 * Holds one session record as a mutable bean whose fields map onto JSON keys through Gson's
 * @SerializedName, so the JSON names stay fixed even if a Java field is renamed. The scalar fields
 * carry identifiers, durations in seconds, offset-aware timestamps, free-form strings and a flag.
 * The remaining fields hold nested model objects, such as the Body type, that form the JSON
 * sub-objects. Each property can be written by a fluent method that returns this for chaining or
 * by a void setter, and read by a getter that returns the stored reference. equals, hashCode and
 * toString each walk the same twenty-four fields, so adding a field means updating all three.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * fluent method, a setter or Gson's parsing fills it.
 */
public class PutMeSessionsSessionRequestSession {
  /**
   * The annotation string, not the Java field name, is the JSON key: renaming the field leaves the
   * wire format alone, but editing this string changes it.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * userID and auth0UserID are two separate strings; the class keeps no link between them, and
   * either may be null while the other is set.
   */
  @SerializedName("userID")
  private String userID = null;

  @SerializedName("auth0UserID")
  private String auth0UserID = null;

  /**
   * This is a boxed Integer rather than int, so null can mean "never set", as distinct from zero.
   * No range check is applied, so a negative value is stored unchanged.
   */
  @SerializedName("completedSeconds")
  private Integer completedSeconds = null;

  /**
   * Nothing ties this to completedSeconds: completedSeconds 300 with selectedSessionLengthSeconds
   * 600 is stored as given, and so is the reverse.
   */
  @SerializedName("selectedSessionLengthSeconds")
  private Integer selectedSessionLengthSeconds = null;

  /**
   * The ThreeTen backport OffsetDateTime keeps the local time together with its UTC offset. Under
   * equals, 08:00+02:00 and 06:00Z are therefore different values, even though they name the same
   * instant.
   */
  @SerializedName("startDatetimeLocalWithTimezone")
  private OffsetDateTime startDatetimeLocalWithTimezone = null;

  /**
   * The start and end tracking times are stored independently; no check makes the end come after
   * the start or after the session start.
   */
  @SerializedName("startDataTrackingDatetimeLocalWithTimezone")
  private OffsetDateTime startDataTrackingDatetimeLocalWithTimezone = null;

  @SerializedName("endDataTrackingDatetimeLocalWithTimezone")
  private OffsetDateTime endDataTrackingDatetimeLocalWithTimezone = null;

  /**
   * type and resultsMode are plain strings with no set of allowed values enforced here, so any
   * text, including an empty string, is accepted.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("resultsMode")
  private String resultsMode = null;

  /**
   * The boxed Boolean has three states: true, false and null for unset. It is not derived from
   * completedSeconds, so any agreement between the two is up to the caller.
   */
  @SerializedName("isEmpty")
  private Boolean isEmpty = null;

  /**
   * Nested objects are held by reference. The fluent methods and setters store the caller's
   * instance without copying it, so later changes to that instance show through this session.
   */
  @SerializedName("content")
  private PutMeSessionsSessionRequestSessionContent content = null;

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

  @SerializedName("presleep")
  private PutMeSessionsSessionRequestSessionPresleep presleep = null;

  @SerializedName("sleepStages")
  private PutMeSessionsSessionRequestSessionSleepStages sleepStages = null;

  @SerializedName("sleepPositions")
  private PutMeSessionsSessionRequestSessionSleepPositions sleepPositions = null;

  /**
   * journal and journalEntries use types named for the GetMeSessions response models. Altering
   * those types therefore also alters the JSON shape of this object.
   */
  @SerializedName("journal")
  private GetMeSessionsResponseJournal journal = null;

  @SerializedName("journalEntries")
  private GetMeSessionsResponseJournalEntries journalEntries = null;

  @SerializedName("timeSeries")
  private PutMeSessionsSessionRequestSessionTimeSeries timeSeries = null;

  @SerializedName("muse")
  private PutMeSessionsSessionRequestSessionMuse muse = null;

  /**
   * This is the fluent form of setId: it assigns the field and returns this, so calls chain. For
   * example, new PutMeSessionsSessionRequestSession().id("s1").completedSeconds(60).isEmpty(false)
   * builds one object in a single expression.
   */
  public PutMeSessionsSessionRequestSession id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Session id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Session id")
  public String getId() {
    // The required flag on this getter only documents the schema. Nothing in this class rejects a
    // null id, and equals treats two null ids as equal.
    return id;
  }

  /**
   * The void setters write the same fields as their fluent twins; the only difference is that they
   * cannot be chained.
   */
  public void setId(String id) {
    this.id = id;
  }

  public PutMeSessionsSessionRequestSession userID(String userID) {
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

  public PutMeSessionsSessionRequestSession auth0UserID(String auth0UserID) {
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

  public PutMeSessionsSessionRequestSession completedSeconds(Integer completedSeconds) {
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

  public PutMeSessionsSessionRequestSession selectedSessionLengthSeconds(Integer selectedSessionLengthSeconds) {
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

  /**
   * The value is stored as given; no offset normalisation happens, so the caller's offset is kept
   * and later printed by toString.
   */
  public PutMeSessionsSessionRequestSession startDatetimeLocalWithTimezone(OffsetDateTime startDatetimeLocalWithTimezone) {
    this.startDatetimeLocalWithTimezone = startDatetimeLocalWithTimezone;
    return this;
  }

   /**
   * Session start time set by client
   * @return startDatetimeLocalWithTimezone
  **/
  @ApiModelProperty(value = "Session start time set by client")
  public OffsetDateTime getStartDatetimeLocalWithTimezone() {
    return startDatetimeLocalWithTimezone;
  }

  public void setStartDatetimeLocalWithTimezone(OffsetDateTime startDatetimeLocalWithTimezone) {
    this.startDatetimeLocalWithTimezone = startDatetimeLocalWithTimezone;
  }

  public PutMeSessionsSessionRequestSession startDataTrackingDatetimeLocalWithTimezone(OffsetDateTime startDataTrackingDatetimeLocalWithTimezone) {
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

  public PutMeSessionsSessionRequestSession endDataTrackingDatetimeLocalWithTimezone(OffsetDateTime endDataTrackingDatetimeLocalWithTimezone) {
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

  public PutMeSessionsSessionRequestSession type(String type) {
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

  public PutMeSessionsSessionRequestSession resultsMode(String resultsMode) {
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
   * The reader for this flag is isIsEmpty(); this isEmpty(Boolean) method only writes the field
   * and returns this.
   */
  public PutMeSessionsSessionRequestSession isEmpty(Boolean isEmpty) {
    this.isEmpty = isEmpty;
    return this;
  }

   /**
   * Session with no completed seconds
   * @return isEmpty
  **/
  @ApiModelProperty(value = "Session with no completed seconds")
  public Boolean isIsEmpty() {
    // Because the flag is returned boxed, unboxing it into a primitive boolean throws
    // NullPointerException when it was never set.
    return isEmpty;
  }

  public void setIsEmpty(Boolean isEmpty) {
    this.isEmpty = isEmpty;
  }

  public PutMeSessionsSessionRequestSession content(PutMeSessionsSessionRequestSessionContent content) {
    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionContent getContent() {
    // The stored nested object itself is returned, not a copy, so mutating it changes what this
    // session's equals, hashCode and toString report.
    return content;
  }

  public void setContent(PutMeSessionsSessionRequestSessionContent content) {
    this.content = content;
  }

  public PutMeSessionsSessionRequestSession stats(PutMeSessionsSessionRequestSessionStats stats) {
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

  public PutMeSessionsSessionRequestSession mind(PutMeSessionsSessionRequestSessionMind mind) {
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

  public PutMeSessionsSessionRequestSession heart(PutMeSessionsSessionRequestSessionHeart heart) {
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

  public PutMeSessionsSessionRequestSession breath(PutMeSessionsSessionRequestSessionBreath breath) {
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

  public PutMeSessionsSessionRequestSession body(PutMeSessionsSessionRequestSessionBody body) {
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

  public PutMeSessionsSessionRequestSession presleep(PutMeSessionsSessionRequestSessionPresleep presleep) {
    this.presleep = presleep;
    return this;
  }

   /**
   * Get presleep
   * @return presleep
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionPresleep getPresleep() {
    return presleep;
  }

  public void setPresleep(PutMeSessionsSessionRequestSessionPresleep presleep) {
    this.presleep = presleep;
  }

  public PutMeSessionsSessionRequestSession sleepStages(PutMeSessionsSessionRequestSessionSleepStages sleepStages) {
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

  public PutMeSessionsSessionRequestSession sleepPositions(PutMeSessionsSessionRequestSessionSleepPositions sleepPositions) {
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

  public PutMeSessionsSessionRequestSession journal(GetMeSessionsResponseJournal journal) {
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

  public PutMeSessionsSessionRequestSession journalEntries(GetMeSessionsResponseJournalEntries journalEntries) {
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

  public PutMeSessionsSessionRequestSession timeSeries(PutMeSessionsSessionRequestSessionTimeSeries timeSeries) {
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

  /**
   * muse is the last field, and it is also the last one compared, hashed and printed below; new
   * fields need the same three additions.
   */
  public PutMeSessionsSessionRequestSession muse(PutMeSessionsSessionRequestSessionMuse muse) {
    this.muse = muse;
    return this;
  }

   /**
   * Get muse
   * @return muse
  **/
  @ApiModelProperty(value = "")
  public PutMeSessionsSessionRequestSessionMuse getMuse() {
    return muse;
  }

  public void setMuse(PutMeSessionsSessionRequestSessionMuse muse) {
    this.muse = muse;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns early, so comparing an object with itself skips the field walk.
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a plain instance, even with
    // identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutMeSessionsSessionRequestSession putMeSessionsSessionRequestSession = (PutMeSessionsSessionRequestSession) o;
    // Objects.equals treats two nulls as equal and otherwise calls the left value's equals. Nested
    // fields therefore compare through their own types' equals, and timestamps compare by local
    // time plus offset. The && chain stops at the first mismatch.
    return Objects.equals(this.id, putMeSessionsSessionRequestSession.id) &&
        Objects.equals(this.userID, putMeSessionsSessionRequestSession.userID) &&
        Objects.equals(this.auth0UserID, putMeSessionsSessionRequestSession.auth0UserID) &&
        Objects.equals(this.completedSeconds, putMeSessionsSessionRequestSession.completedSeconds) &&
        Objects.equals(this.selectedSessionLengthSeconds, putMeSessionsSessionRequestSession.selectedSessionLengthSeconds) &&
        Objects.equals(this.startDatetimeLocalWithTimezone, putMeSessionsSessionRequestSession.startDatetimeLocalWithTimezone) &&
        Objects.equals(this.startDataTrackingDatetimeLocalWithTimezone, putMeSessionsSessionRequestSession.startDataTrackingDatetimeLocalWithTimezone) &&
        Objects.equals(this.endDataTrackingDatetimeLocalWithTimezone, putMeSessionsSessionRequestSession.endDataTrackingDatetimeLocalWithTimezone) &&
        Objects.equals(this.type, putMeSessionsSessionRequestSession.type) &&
        Objects.equals(this.resultsMode, putMeSessionsSessionRequestSession.resultsMode) &&
        Objects.equals(this.isEmpty, putMeSessionsSessionRequestSession.isEmpty) &&
        Objects.equals(this.content, putMeSessionsSessionRequestSession.content) &&
        Objects.equals(this.stats, putMeSessionsSessionRequestSession.stats) &&
        Objects.equals(this.mind, putMeSessionsSessionRequestSession.mind) &&
        Objects.equals(this.heart, putMeSessionsSessionRequestSession.heart) &&
        Objects.equals(this.breath, putMeSessionsSessionRequestSession.breath) &&
        Objects.equals(this.body, putMeSessionsSessionRequestSession.body) &&
        Objects.equals(this.presleep, putMeSessionsSessionRequestSession.presleep) &&
        Objects.equals(this.sleepStages, putMeSessionsSessionRequestSession.sleepStages) &&
        Objects.equals(this.sleepPositions, putMeSessionsSessionRequestSession.sleepPositions) &&
        Objects.equals(this.journal, putMeSessionsSessionRequestSession.journal) &&
        Objects.equals(this.journalEntries, putMeSessionsSessionRequestSession.journalEntries) &&
        Objects.equals(this.timeSeries, putMeSessionsSessionRequestSession.timeSeries) &&
        Objects.equals(this.muse, putMeSessionsSessionRequestSession.muse);
  }

  @Override
  public int hashCode() {
    // The same fields as equals are hashed, so equal objects get equal hashes. Since every field
    // is mutable, changing one after the object is put in a HashSet or used as a HashMap key
    // leaves it under a stale hash.
    return Objects.hash(id, userID, auth0UserID, completedSeconds, selectedSessionLengthSeconds, startDatetimeLocalWithTimezone, startDataTrackingDatetimeLocalWithTimezone, endDataTrackingDatetimeLocalWithTimezone, type, resultsMode, isEmpty, content, stats, mind, heart, breath, body, presleep, sleepStages, sleepPositions, journal, journalEntries, timeSeries, muse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header and each field line end with a newline, while the closing brace gets none. When
    // this text is nested inside another model's toString, only the field lines and the brace
    // receive the extra indent.
    sb.append("class PutMeSessionsSessionRequestSession {\n");

    // Every field, null or not, gets its own four-space-indented line. Values pass through
    // toIndentedString so multi-line nested output lines up under its label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    userID: ").append(toIndentedString(userID)).append("\n");
    sb.append("    auth0UserID: ").append(toIndentedString(auth0UserID)).append("\n");
    sb.append("    completedSeconds: ").append(toIndentedString(completedSeconds)).append("\n");
    sb.append("    selectedSessionLengthSeconds: ").append(toIndentedString(selectedSessionLengthSeconds)).append("\n");
    sb.append("    startDatetimeLocalWithTimezone: ").append(toIndentedString(startDatetimeLocalWithTimezone)).append("\n");
    sb.append("    startDataTrackingDatetimeLocalWithTimezone: ").append(toIndentedString(startDataTrackingDatetimeLocalWithTimezone)).append("\n");
    sb.append("    endDataTrackingDatetimeLocalWithTimezone: ").append(toIndentedString(endDataTrackingDatetimeLocalWithTimezone)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    resultsMode: ").append(toIndentedString(resultsMode)).append("\n");
    sb.append("    isEmpty: ").append(toIndentedString(isEmpty)).append("\n");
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
    sb.append("    muse: ").append(toIndentedString(muse)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text gains four spaces. For example, a nested Body prints under
    // "body:" with its three field lines at eight spaces and its closing brace at four, while its
    // header stays on the label's line.
    return o.toString().replace("\n", "\n    ");
  }

}
