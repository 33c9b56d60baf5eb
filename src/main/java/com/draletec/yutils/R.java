package com.draletec.yutils;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131099712;
        public static int colorPrimary = 2131099713;
        public static int colorPrimaryDark = 2131099714;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689568;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886113;

        private string() {
        }
    }
}
