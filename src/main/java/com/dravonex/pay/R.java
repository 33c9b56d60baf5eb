package com.dravonex.pay;

public final class R {

  private R() {
  }

  public static final class drawable {
    public static int shape_grey_r4dp_bg = 2131231009;

    private drawable() {
    }
  }

  public static final class id {
    public static int tv_option_content = 2131297374;
    public static int tv_option_name = 2131297377;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_cretea_game = 2131492897;
    public static int item_vip_opton = 2131493029;

    private layout() {
    }
  }
}
