package com.draletec.yutilskt;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int shape_bg_white_y = 2131230998;

        private drawable() {
        }
    }

    public static final class id {
        public static int pb_y_loading = 2131296996;
        public static int tv_y_loading = 2131297439;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_y_loading = 2131492975;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886113;

        private string() {
        }
    }

    public static final class style {
        public static int yLoadingDialog = 2131952805;

        private style() {
        }
    }
}
