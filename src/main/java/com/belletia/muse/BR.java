/*
 * Field ids for the data-binding classes. No layout declares a bindable variable, so only _all, the
 * id that stands for a change to a whole observed object, is defined.
 */
package com.belletia.muse;

public class BR {
  public static final int _all = 0;
}
