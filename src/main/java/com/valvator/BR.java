package com.valvator;

/**
 * Ids of the data-binding variables of the app's layouts, in the data-binding compiler's order:
 * {@code _all} first, then the variable names alphabetically. The committed *BindingImpl classes
 * use these values (some as literals): data 1, mobile 2, user 3, viewModel 4.
 */
public class BR {
  /**
   * An id of 0 means every variable changed at once. The real variable ids therefore start at 1.
   */
  public static final int _all = 0;

  public static final int data = 1;

  public static final int mobile = 2;

  public static final int user = 3;

  public static final int viewModel = 4;
}
