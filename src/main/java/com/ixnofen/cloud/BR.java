package com.ixnofen.cloud;

/**
 * Data binding ids of the bindable properties and layout variables, as DataBinderMapperImpl names
 * them.
 */
public class BR {
  public static final int _all = 0;

  public static final int checkable = 1;

  public static final int checked = 2;

  public static final int itemBg = 3;

  public static final int m = 4;

  public static final int progress = 5;
}
