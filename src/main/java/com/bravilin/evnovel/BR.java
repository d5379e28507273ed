/*
 * Holds the bindable-property ids as int constants, numbered from 0 without gaps in alphabetical
 * order after _all. Binding classes receive these ints in setVariable and in property-change
 * calls.
 */
package com.bravilin.evnovel;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl.InnerBrLookup names them. The
 * data-binding compiler generates this class in a Gradle build.
 */
public class BR {
  /**
   * Id 0 is the wildcard: a change notified with _all tells observers that every property of the
   * object may have changed.
   */
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int click = 2;

  public static final int currentMailAccount = 3;

  public static final int descColor = 4;

  public static final int detail = 5;

  public static final int goneImage = 6;

  public static final int goneRight = 7;

  public static final int icon = 8;

  public static final int imgRs = 9;

  public static final int isGone = 10;

  /**
   * Id of the isRed variable that DialogDelTipsBinding exposes through setIsRed and getIsRed.
   */
  public static final int isRed = 11;

  public static final int lineColor = 12;

  public static final int loadMoreState = 13;

  public static final int message = 14;

  public static final int onClickBack = 15;

  public static final int onClickCancel = 16;

  public static final int onClickClose = 17;

  public static final int onClickConfirm = 18;

  public static final int onClickJump = 19;

  public static final int onItemClickListener = 20;

  public static final int page = 21;

  public static final int position = 22;

  public static final int receiver = 23;

  public static final int sender = 24;

  public static final int title = 25;

  public static final int titleColor = 26;

  public static final int url = 27;

  public static final int viewModel = 28;
}
