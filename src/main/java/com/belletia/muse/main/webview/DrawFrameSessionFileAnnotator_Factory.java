/*
 * Builds DrawFrameSessionFileAnnotator objects for Dagger injection. It resolves a
 * SessionFileWriter from its one Provider in get() and hands it to newInstance, which calls the
 * annotator constructor.
 */
package com.belletia.muse.main.webview;

import com.belletia.muse.session.data_tracking.SessionFileWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawFrameSessionFileAnnotator_Factory
    implements Factory<DrawFrameSessionFileAnnotator> {
  private final Provider<SessionFileWriter> sessionFileWriterProvider;

  public DrawFrameSessionFileAnnotator_Factory(Provider<SessionFileWriter> sessionFileWriterProvider) {
    this.sessionFileWriterProvider = sessionFileWriterProvider;
  }

  @Override
  public DrawFrameSessionFileAnnotator get() {
    // Asks the provider on each call. Whether this writer is the same object given to
    // WebViewSessionAdapter depends on how SessionFileWriter is bound.
    return newInstance(sessionFileWriterProvider.get());
  }

  public static DrawFrameSessionFileAnnotator_Factory create(
      Provider<SessionFileWriter> sessionFileWriterProvider) {
    return new DrawFrameSessionFileAnnotator_Factory(sessionFileWriterProvider);
  }

  /**
   * Direct path for building an annotator with a given writer and no provider.
   */
  public static DrawFrameSessionFileAnnotator newInstance(
      SessionFileWriter sessionFileWriter) {
    return new DrawFrameSessionFileAnnotator(sessionFileWriter);
  }
}
