/*
 * Integer ids for the variables that data binding tracks. Id 0 stands for all properties at once,
 * and the app's mapper turns each id back into its name.
 */
package com.brivavel.bodytime;

public class BR {
  public static final int _all = 0;

  public static final int coach = 1;

  public static final int count = 2;

  public static final int course = 3;

  public static final int day = 4;

  public static final int device = 5;

  public static final int eventActions = 6;

  public static final int position = 7;

  public static final int selected = 8;

  public static final int viewModel = 9;
}
