/*
 * Declares getter and setter pairs for the content a session refers to. It holds unique ids for a
 * collection, meditation, soundscape, program module, program, course and journey, plus two legacy
 * content ids and title, group title and teacher image URL strings. Every reference is held as a
 * plain string, not as a linked object.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface {

    String realmGet$collectionUniqueId();
    void realmSet$collectionUniqueId(String value);
    String realmGet$meditationUniqueId();
    void realmSet$meditationUniqueId(String value);
    String realmGet$soundscapeUniqueId();
    void realmSet$soundscapeUniqueId(String value);
    String realmGet$programModuleUniqueId();
    void realmSet$programModuleUniqueId(String value);
    String realmGet$programUniqueId();
    void realmSet$programUniqueId(String value);
    String realmGet$courseUniqueId();
    void realmSet$courseUniqueId(String value);
    String realmGet$journeyUniqueId();
    void realmSet$journeyUniqueId(String value);
    /**
     * The legacy ids are separate fields beside the unique ids, and nothing in these accessors
     * ties one kind of id to the other.
     */
    String realmGet$legacySoundscapeContentId();
    void realmSet$legacySoundscapeContentId(String value);
    String realmGet$legacyExerciseContentId();
    void realmSet$legacyExerciseContentId(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$groupTitle();
    void realmSet$groupTitle(String value);
    String realmGet$teacherImageUrl();
    void realmSet$teacherImageUrl(String value);
    /**
     * This is the only list field here. On a managed object, a RealmList reads through to the
     * stored data.
     */
    RealmList<String> realmGet$techniques();
    void realmSet$techniques(RealmList<String> value);
}
