/*
 * Stand-in for com.google.firebase.storage.StorageMetadata (firebase-storage is not served): the
 * content type and encoding given with an upload.
 */
package com.google.firebase.storage;

/**
 * Keeps the two values but has no getters, unlike Firebase's StorageMetadata.
 */
public class StorageMetadata {

    private final String contentType;
    private final String contentEncoding;

    private StorageMetadata(String contentType, String contentEncoding) {
        this.contentType = contentType;
        this.contentEncoding = contentEncoding;
    }

    public static class Builder {
        private String contentType;
        private String contentEncoding;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setContentEncoding(String contentEncoding) {
            this.contentEncoding = contentEncoding;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType, contentEncoding);
        }
    }
}
