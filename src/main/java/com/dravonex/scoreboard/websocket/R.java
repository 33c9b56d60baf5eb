package com.dravonex.scoreboard.websocket;

public final class R {
    private R() {}
    
    public static final class layout {
        private layout() {}
        public static int activity_websocket_test = 0x7f0c004f;
    }
    
    public static final class id {
        private id() {}
        public static int et_server_url = 0x7f090167;
        public static int btn_connect = 0x7f09009c;
        public static int btn_disconnect = 0x7f09009e;
        public static int tv_connection_status = 0x7f090418;
        public static int tv_log = 0x7f09044a;
        public static int et_game_id = 0x7f09015f;
        public static int et_pid = 0x7f090164;
        public static int et_team = 0x7f090168;
        public static int et_score = 0x7f090166;
        public static int btn_send_score_ws = 0x7f0900a8;
        public static int btn_send_score_api = 0x7f0900a7;
        public static int switch_auto_connect = 0x7f09039b;
        public static int et_input = 0x7f090160;
        public static int tv_game_info = 0x7f090428;
        public static int switch_websocket = 0x7f09039d;
        public static int switch_rest_api = 0x7f09039c;
        public static int et_role = 0x7f090165;
    }
}
