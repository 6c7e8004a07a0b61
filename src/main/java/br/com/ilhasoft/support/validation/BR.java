package br.com.ilhasoft.support.validation;

/**
 * A data binding class.
 * Contains all the IDs required for DataBinding. */
public class BR {
  /**
   * Passing _all (0) to a change notification marks every bindable property as changed; the other
   * ids each name one property.
   */
  public static final int _all = 0;

  public static final int background = 1;

  public static final int color = 2;

  public static final int data = 3;

  public static final int isDark = 4;

  public static final int isParent = 5;

  public static final int max = 6;

  public static final int name = 7;

  public static final int textColor = 8;

  public static final int viewModel = 9;

  public static final int zoomIn = 10;
}
