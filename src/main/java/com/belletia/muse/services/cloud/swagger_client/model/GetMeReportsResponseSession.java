/*
 * Models one session as returned in a reports response: identity strings, timezone-aware
 * timestamps, two second counts and a group of nested section objects. All of these are mapped
 * from JSON keys by Gson and all are nullable. Each field has a chainable method returning this, a
 * getter and a void setter, and each of these stores the given reference with no validation.
 * equals, hashCode and toString each walk all twenty-five fields in the same order. Nested
 * sections are compared, hashed and printed through their own methods, so those types decide how
 * deep equality and output go.
 */
package com.belletia.muse.services.cloud.swagger_client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class GetMeReportsResponseSession {

    /**
     * Gson maps each annotated key to its field by reflection rather than through the setters, so
     * renaming a Java field is harmless but changing an annotation string changes which JSON key
     * is read and written.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * Two separate user identifiers are kept side by side; the class neither links them nor
     * requires either one, and both stay null when their keys are absent.
     */
    @SerializedName("userID")
    private String userID = null;

    @SerializedName("auth0UserID")
    private String auth0UserID = null;

    @SerializedName("type")
    private String type = null;

    /**
     * Each timestamp keeps its offset from the payload; OffsetDateTime.equals compares local time
     * and offset, so the same instant written with different offsets makes two sessions unequal.
     */
    @SerializedName("startDatetimeLocalWithTimezone")
    private OffsetDateTime startDatetimeLocalWithTimezone = null;

    @SerializedName("startDataTrackingDatetimeLocalWithTimezone")
    private OffsetDateTime startDataTrackingDatetimeLocalWithTimezone = null;

    /**
     * No check here keeps the tracking end after the tracking start or after the session start;
     * values are stored exactly as parsed.
     */
    @SerializedName("endDataTrackingDatetimeLocalWithTimezone")
    private OffsetDateTime endDataTrackingDatetimeLocalWithTimezone = null;

    /**
     * Boxed Integer rather than int so a missing key stays null instead of turning into 0; callers
     * that unbox must handle null first.
     */
    @SerializedName("completedSeconds")
    private Integer completedSeconds = null;

    /**
     * Nothing relates this to completedSeconds: a 600-second selection with 450 completed is
     * stored as the two numbers, and any ratio or progress must be derived by the caller.
     */
    @SerializedName("selectedSessionLengthSeconds")
    private Integer selectedSessionLengthSeconds = null;

    /**
     * The nested section fields from here on hold objects whose shape is defined by their own
     * types; Gson builds them from the matching JSON objects and leaves them null when the key is
     * missing.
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

    @SerializedName("presleep")
    private GetMeSessionsSessionResponseSessionPresleep presleep = null;

    @SerializedName("sleepStages")
    private PutMeSessionsSessionRequestSessionSleepStages sleepStages = null;

    @SerializedName("sleepPositions")
    private PutMeSessionsSessionRequestSessionSleepPositions sleepPositions = null;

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

    /**
     * The two bookkeeping timestamps at the end are plain data; nothing in this class updates
     * modifiedAt when a setter runs.
     */
    @SerializedName("modifiedAt")
    private OffsetDateTime modifiedAt = null;

    @SerializedName("createdAt")
    private OffsetDateTime createdAt = null;

    /**
     * Every chainable method below follows this pattern: assign, then return this so several
     * fields can be set in one expression before the object is sent or compared.
     */
    public GetMeReportsResponseSession id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The required flag is documentation metadata read by the Swagger tooling; a session built
     * without an id is still accepted by every method here.
     */
    @ApiModelProperty(required = true, value = "Session id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GetMeReportsResponseSession userID(String userID) {
        this.userID = userID;
        return this;
    }

    @ApiModelProperty(value = "User id")
    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public GetMeReportsResponseSession auth0UserID(String auth0UserID) {
        this.auth0UserID = auth0UserID;
        return this;
    }

    @ApiModelProperty(value = "Auth0 user id")
    public String getAuth0UserID() {
        return auth0UserID;
    }

    public void setAuth0UserID(String auth0UserID) {
        this.auth0UserID = auth0UserID;
    }

    public GetMeReportsResponseSession type(String type) {
        this.type = type;
        return this;
    }

    /**
     * The type is free text here; no set of allowed values is checked.
     */
    @ApiModelProperty(value = "Session type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GetMeReportsResponseSession startDatetimeLocalWithTimezone(OffsetDateTime startDatetimeLocalWithTimezone) {
        this.startDatetimeLocalWithTimezone = startDatetimeLocalWithTimezone;
        return this;
    }

    @ApiModelProperty(value = "Session start local datetime timezone aware")
    public OffsetDateTime getStartDatetimeLocalWithTimezone() {
        return startDatetimeLocalWithTimezone;
    }

    public void setStartDatetimeLocalWithTimezone(OffsetDateTime startDatetimeLocalWithTimezone) {
        this.startDatetimeLocalWithTimezone = startDatetimeLocalWithTimezone;
    }

    public GetMeReportsResponseSession startDataTrackingDatetimeLocalWithTimezone(OffsetDateTime startDataTrackingDatetimeLocalWithTimezone) {
        this.startDataTrackingDatetimeLocalWithTimezone = startDataTrackingDatetimeLocalWithTimezone;
        return this;
    }

    @ApiModelProperty(value = "Beginning of data tracking local datetime timezone aware")
    public OffsetDateTime getStartDataTrackingDatetimeLocalWithTimezone() {
        return startDataTrackingDatetimeLocalWithTimezone;
    }

    public void setStartDataTrackingDatetimeLocalWithTimezone(OffsetDateTime startDataTrackingDatetimeLocalWithTimezone) {
        this.startDataTrackingDatetimeLocalWithTimezone = startDataTrackingDatetimeLocalWithTimezone;
    }

    public GetMeReportsResponseSession endDataTrackingDatetimeLocalWithTimezone(OffsetDateTime endDataTrackingDatetimeLocalWithTimezone) {
        this.endDataTrackingDatetimeLocalWithTimezone = endDataTrackingDatetimeLocalWithTimezone;
        return this;
    }

    @ApiModelProperty(value = "End of data tracking local datetime timezone aware")
    public OffsetDateTime getEndDataTrackingDatetimeLocalWithTimezone() {
        return endDataTrackingDatetimeLocalWithTimezone;
    }

    public void setEndDataTrackingDatetimeLocalWithTimezone(OffsetDateTime endDataTrackingDatetimeLocalWithTimezone) {
        this.endDataTrackingDatetimeLocalWithTimezone = endDataTrackingDatetimeLocalWithTimezone;
    }

    public GetMeReportsResponseSession completedSeconds(Integer completedSeconds) {
        this.completedSeconds = completedSeconds;
        return this;
    }

    @ApiModelProperty(value = "Completed time in seconds")
    public Integer getCompletedSeconds() {
        return completedSeconds;
    }

    public void setCompletedSeconds(Integer completedSeconds) {
        this.completedSeconds = completedSeconds;
    }

    public GetMeReportsResponseSession selectedSessionLengthSeconds(Integer selectedSessionLengthSeconds) {
        this.selectedSessionLengthSeconds = selectedSessionLengthSeconds;
        return this;
    }

    @ApiModelProperty(value = "Intended Session length in seconds")
    public Integer getSelectedSessionLengthSeconds() {
        return selectedSessionLengthSeconds;
    }

    public void setSelectedSessionLengthSeconds(Integer selectedSessionLengthSeconds) {
        this.selectedSessionLengthSeconds = selectedSessionLengthSeconds;
    }

    /**
     * An empty annotation value means the documentation carries no description for the nested
     * sections; their meaning lives in their own types.
     */
    public GetMeReportsResponseSession content(GetMeSessionsSessionResponseSessionContent content) {
        this.content = content;
        return this;
    }

    @ApiModelProperty(value = "")
    public GetMeSessionsSessionResponseSessionContent getContent() {
        return content;
    }

    public void setContent(GetMeSessionsSessionResponseSessionContent content) {
        this.content = content;
    }

    /**
     * The setter stores the caller's object itself, so later changes made through that reference
     * show up in this session and in its hash code.
     */
    public GetMeReportsResponseSession stats(PutMeSessionsSessionRequestSessionStats stats) {
        this.stats = stats;
        return this;
    }

    @ApiModelProperty(value = "")
    public PutMeSessionsSessionRequestSessionStats getStats() {
        return stats;
    }

    public void setStats(PutMeSessionsSessionRequestSessionStats stats) {
        this.stats = stats;
    }

    public GetMeReportsResponseSession mind(PutMeSessionsSessionRequestSessionMind mind) {
        this.mind = mind;
        return this;
    }

    @ApiModelProperty(value = "")
    public PutMeSessionsSessionRequestSessionMind getMind() {
        return mind;
    }

    public void setMind(PutMeSessionsSessionRequestSessionMind mind) {
        this.mind = mind;
    }

    public GetMeReportsResponseSession heart(PutMeSessionsSessionRequestSessionHeart heart) {
        this.heart = heart;
        return this;
    }

    @ApiModelProperty(value = "")
    public PutMeSessionsSessionRequestSessionHeart getHeart() {
        return heart;
    }

    public void setHeart(PutMeSessionsSessionRequestSessionHeart heart) {
        this.heart = heart;
    }

    public GetMeReportsResponseSession breath(PutMeSessionsSessionRequestSessionBreath breath) {
        this.breath = breath;
        return this;
    }

    @ApiModelProperty(value = "")
    public PutMeSessionsSessionRequestSessionBreath getBreath() {
        return breath;
    }

    public void setBreath(PutMeSessionsSessionRequestSessionBreath breath) {
        this.breath = breath;
    }

    public GetMeReportsResponseSession body(PutMeSessionsSessionRequestSessionBody body) {
        this.body = body;
        return this;
    }

    @ApiModelProperty(value = "")
    public PutMeSessionsSessionRequestSessionBody getBody() {
        return body;
    }

    public void setBody(PutMeSessionsSessionRequestSessionBody body) {
        this.body = body;
    }

    public GetMeReportsResponseSession presleep(GetMeSessionsSessionResponseSessionPresleep presleep) {
        this.presleep = presleep;
        return this;
    }

    @ApiModelProperty(value = "")
    public GetMeSessionsSessionResponseSessionPresleep getPresleep() {
        return presleep;
    }

    public void setPresleep(GetMeSessionsSessionResponseSessionPresleep presleep) {
        this.presleep = presleep;
    }

    public GetMeReportsResponseSession sleepStages(PutMeSessionsSessionRequestSessionSleepStages sleepStages) {
        this.sleepStages = sleepStages;
        return this;
    }

    @ApiModelProperty(value = "")
    public PutMeSessionsSessionRequestSessionSleepStages getSleepStages() {
        return sleepStages;
    }

    public void setSleepStages(PutMeSessionsSessionRequestSessionSleepStages sleepStages) {
        this.sleepStages = sleepStages;
    }

    public GetMeReportsResponseSession sleepPositions(PutMeSessionsSessionRequestSessionSleepPositions sleepPositions) {
        this.sleepPositions = sleepPositions;
        return this;
    }

    @ApiModelProperty(value = "")
    public PutMeSessionsSessionRequestSessionSleepPositions getSleepPositions() {
        return sleepPositions;
    }

    public void setSleepPositions(PutMeSessionsSessionRequestSessionSleepPositions sleepPositions) {
        this.sleepPositions = sleepPositions;
    }

    public GetMeReportsResponseSession journal(GetMeSessionsResponseJournal journal) {
        this.journal = journal;
        return this;
    }

    @ApiModelProperty(value = "")
    public GetMeSessionsResponseJournal getJournal() {
        return journal;
    }

    public void setJournal(GetMeSessionsResponseJournal journal) {
        this.journal = journal;
    }

    public GetMeReportsResponseSession journalEntries(GetMeSessionsSessionResponseSessionJournalEntries journalEntries) {
        this.journalEntries = journalEntries;
        return this;
    }

    @ApiModelProperty(value = "")
    public GetMeSessionsSessionResponseSessionJournalEntries getJournalEntries() {
        return journalEntries;
    }

    public void setJournalEntries(GetMeSessionsSessionResponseSessionJournalEntries journalEntries) {
        this.journalEntries = journalEntries;
    }

    /**
     * Like the other nested sections, equality and printing of the time series go through that
     * type's own equals and toString, so large series make comparison and logging cost more.
     */
    public GetMeReportsResponseSession timeSeries(PutMeSessionsSessionRequestSessionTimeSeries timeSeries) {
        this.timeSeries = timeSeries;
        return this;
    }

    @ApiModelProperty(value = "")
    public PutMeSessionsSessionRequestSessionTimeSeries getTimeSeries() {
        return timeSeries;
    }

    public void setTimeSeries(PutMeSessionsSessionRequestSessionTimeSeries timeSeries) {
        this.timeSeries = timeSeries;
    }

    public GetMeReportsResponseSession application(GetMeSessionsResponseApplication application) {
        this.application = application;
        return this;
    }

    @ApiModelProperty(value = "")
    public GetMeSessionsResponseApplication getApplication() {
        return application;
    }

    public void setApplication(GetMeSessionsResponseApplication application) {
        this.application = application;
    }

    public GetMeReportsResponseSession muse(GetMeSessionsResponseMuse muse) {
        this.muse = muse;
        return this;
    }

    @ApiModelProperty(value = "")
    public GetMeSessionsResponseMuse getMuse() {
        return muse;
    }

    public void setMuse(GetMeSessionsResponseMuse muse) {
        this.muse = muse;
    }

    public GetMeReportsResponseSession modifiedAt(OffsetDateTime modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @ApiModelProperty(value = "Session modification date")
    public OffsetDateTime getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(OffsetDateTime modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    /**
     * createdAt is set only through this method, its setter or deserialization; the class never
     * fills it in itself.
     */
    public GetMeReportsResponseSession createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @ApiModelProperty(value = "Session creation date")
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Value equality over all twenty-five fields: two sessions with the same id but different
     * stats, for example, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain instance, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetMeReportsResponseSession getMeReportsResponseSession = (GetMeReportsResponseSession) o;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
        // absent fields compare cleanly; the chain stops at the first mismatch.
        return Objects.equals(this.id, getMeReportsResponseSession.id) &&
                Objects.equals(this.userID, getMeReportsResponseSession.userID) &&
                Objects.equals(this.auth0UserID, getMeReportsResponseSession.auth0UserID) &&
                Objects.equals(this.type, getMeReportsResponseSession.type) &&
                Objects.equals(this.startDatetimeLocalWithTimezone, getMeReportsResponseSession.startDatetimeLocalWithTimezone) &&
                Objects.equals(this.startDataTrackingDatetimeLocalWithTimezone, getMeReportsResponseSession.startDataTrackingDatetimeLocalWithTimezone) &&
                Objects.equals(this.endDataTrackingDatetimeLocalWithTimezone, getMeReportsResponseSession.endDataTrackingDatetimeLocalWithTimezone) &&
                Objects.equals(this.completedSeconds, getMeReportsResponseSession.completedSeconds) &&
                Objects.equals(this.selectedSessionLengthSeconds, getMeReportsResponseSession.selectedSessionLengthSeconds) &&
                Objects.equals(this.content, getMeReportsResponseSession.content) &&
                Objects.equals(this.stats, getMeReportsResponseSession.stats) &&
                Objects.equals(this.mind, getMeReportsResponseSession.mind) &&
                Objects.equals(this.heart, getMeReportsResponseSession.heart) &&
                Objects.equals(this.breath, getMeReportsResponseSession.breath) &&
                Objects.equals(this.body, getMeReportsResponseSession.body) &&
                Objects.equals(this.presleep, getMeReportsResponseSession.presleep) &&
                Objects.equals(this.sleepStages, getMeReportsResponseSession.sleepStages) &&
                Objects.equals(this.sleepPositions, getMeReportsResponseSession.sleepPositions) &&
                Objects.equals(this.journal, getMeReportsResponseSession.journal) &&
                Objects.equals(this.journalEntries, getMeReportsResponseSession.journalEntries) &&
                Objects.equals(this.timeSeries, getMeReportsResponseSession.timeSeries) &&
                Objects.equals(this.application, getMeReportsResponseSession.application) &&
                Objects.equals(this.muse, getMeReportsResponseSession.muse) &&
                Objects.equals(this.modifiedAt, getMeReportsResponseSession.modifiedAt) &&
                Objects.equals(this.createdAt, getMeReportsResponseSession.createdAt);
    }

    /**
     * Hashes exactly the fields equals compares, so equal sessions always hash alike; adding a
     * field to one method without the other breaks use in hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, userID, auth0UserID, type, startDatetimeLocalWithTimezone, startDataTrackingDatetimeLocalWithTimezone, endDataTrackingDatetimeLocalWithTimezone, completedSeconds, selectedSessionLengthSeconds, content, stats, mind, heart, breath, body, presleep, sleepStages, sleepPositions, journal, journalEntries, timeSeries, application, muse, modifiedAt, createdAt);
    }


    /**
     * Builds a debug listing with one line per field in declaration order, each indented four
     * spaces inside the class header and closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetMeReportsResponseSession {\n");

        // Each value goes through toIndentedString so nested objects that print across several
        // lines stay aligned under their label.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    userID: ").append(toIndentedString(userID)).append("\n");
        sb.append("    auth0UserID: ").append(toIndentedString(auth0UserID)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text null for a missing value, otherwise the value's own toString with every
     * newline followed by four spaces; for instance a nested value printing as "class X {\n    a:
     * 1\n}" becomes "class X {\n        a: 1\n    }", which lines up one level deeper inside this
     * block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
