/*
 * Declares the getter and setter pairs Realm uses to read and write the four stored text fields of
 * a teacher record.
 */
package io.realm;

public interface com_belletia_muse_user_content_TeacherRealmProxyInterface {
    public java.lang.String realmGet$id();
    public void realmSet$id(java.lang.String value);
    public java.lang.String realmGet$firstName();
    public void realmSet$firstName(java.lang.String value);
    public java.lang.String realmGet$lastName();
    public void realmSet$lastName(java.lang.String value);
    public java.lang.String realmGet$teacherImageURL();
    public void realmSet$teacherImageURL(java.lang.String value);
}
