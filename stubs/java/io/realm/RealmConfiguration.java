/*
 * Stands in for Realm Java's RealmConfiguration (the library's native engine can't load on a JVM):
 * names the store of the small in-memory Realm by its file path under the application's files
 * directory, and holds the schema version and what to do when that version goes up.
 */
package io.realm;

import java.io.File;

/**
 * Holds the settings the in-memory Realm reads, each checked only in its own Builder setter; build
 * copies them as they stand, so a migration together with deleteRealmIfMigrationNeeded is
 * accepted.
 */
public class RealmConfiguration {
    private final File directory;
    private final String name;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;
    final boolean allowQueriesOnUiThread;
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    String path() {
        return new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowQueriesOnUiThread = true;
        private boolean allowWritesOnUiThread;

        public Builder() {
            directory = Realm.defaultDirectory();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
