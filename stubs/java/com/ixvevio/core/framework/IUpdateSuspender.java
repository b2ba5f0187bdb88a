/*
 * Stand-in for com.ixvevio.core.framework.IUpdateSuspender, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: closing it resumes a surface's updates.
 */
package com.ixvevio.core.framework;

import java.io.Closeable;

public interface IUpdateSuspender extends Closeable {
}
