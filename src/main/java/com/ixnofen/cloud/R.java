package com.ixnofen.cloud;

/**
 * Helper class for referencing resources in code.
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int bg_dark = 0x7f050021;
        public static final int black = 0x7f050022;
        public static final int card_item = 0x7f05002f;
        public static final int color_card = 0x7f050034;
        public static final int highlight = 0x7f050064;
        public static final int ic_launcher_background = 0x7f050067;
        public static final int item_bg = 0x7f050068;
        public static final int left_card = 0x7f050069;
        public static final int text_color = 0x7f050313;
        public static final int white = 0x7f05031d;
        public static final int window_background = 0x7f050320;
    }

    public static final class dimen {
        private dimen() {}

        public static final int fab_margin = 0x7f060091;
    }

    public static final class drawable {
        private drawable() {}

        public static final int baseline_add_24 = 0x7f07007a;
        public static final int baseline_add_card_24 = 0x7f07007b;
        public static final int baseline_arrow_back_24 = 0x7f07007c;
        public static final int baseline_chevron_left_24 = 0x7f07007d;
        public static final int baseline_chevron_left_48 = 0x7f07007e;
        public static final int baseline_chevron_right_24 = 0x7f07007f;
        public static final int baseline_chevron_right_48 = 0x7f070080;
        public static final int baseline_clear_all_24 = 0x7f070081;
        public static final int baseline_cloud_24 = 0x7f070082;
        public static final int baseline_content_copy_24 = 0x7f070083;
        public static final int baseline_content_cut_24 = 0x7f070084;
        public static final int baseline_delete_outline_24 = 0x7f070085;
        public static final int baseline_done_24 = 0x7f070086;
        public static final int baseline_download_for_offline_24 = 0x7f070087;
        public static final int baseline_drive_file_rename_outline_24 = 0x7f070088;
        public static final int baseline_drive_folder_upload_24 = 0x7f070089;
        public static final int baseline_file_open_24 = 0x7f07008a;
        public static final int baseline_folder_24 = 0x7f07008b;
        public static final int baseline_folder_zip_24 = 0x7f07008c;
        public static final int baseline_get_app_24 = 0x7f07008d;
        public static final int baseline_help_24 = 0x7f07008e;
        public static final int baseline_history_24 = 0x7f07008f;
        public static final int baseline_home_24 = 0x7f070090;
        public static final int baseline_insert_drive_file_24 = 0x7f070091;
        public static final int baseline_logo_dev_24 = 0x7f070092;
        public static final int baseline_pause_circle_filled_24 = 0x7f070093;
        public static final int baseline_person_24 = 0x7f070094;
        public static final int baseline_play_circle_filled_24 = 0x7f070095;
        public static final int baseline_qr_code_scanner_24 = 0x7f070096;
        public static final int baseline_recycling_24 = 0x7f070097;
        public static final int baseline_search_24 = 0x7f070098;
        public static final int baseline_settings_24 = 0x7f070099;
        public static final int baseline_share_24 = 0x7f07009a;
        public static final int baseline_sort_24 = 0x7f07009b;
        public static final int baseline_sync_alt_24 = 0x7f07009c;
        public static final int bg_card = 0x7f07009e;
        public static final int bg_focus = 0x7f07009f;
        public static final int bg_line = 0x7f0700a0;
        public static final int bg_round = 0x7f0700a1;
        public static final int bg_semi_circle = 0x7f0700a2;
        public static final int ic_7z = 0x7f0700b5;
        public static final int ic_aac = 0x7f0700b6;
        public static final int ic_apk = 0x7f0700b9;
        public static final int ic_archive = 0x7f0700ba;
        public static final int ic_audio = 0x7f0700bd;
        public static final int ic_corner_left = 0x7f0700c7;
        public static final int ic_corner_right = 0x7f0700c8;
        public static final int ic_db = 0x7f0700c9;
        public static final int ic_doc = 0x7f0700ca;
        public static final int ic_empty = 0x7f0700cb;
        public static final int ic_excel = 0x7f0700cc;
        public static final int ic_exe = 0x7f0700cd;
        public static final int ic_file = 0x7f0700ce;
        public static final int ic_gif = 0x7f0700cf;
        public static final int ic_html = 0x7f0700d0;
        public static final int ic_jar = 0x7f0700d1;
        public static final int ic_jpg = 0x7f0700d2;
        public static final int ic_json = 0x7f0700d3;
        public static final int ic_kotlin = 0x7f0700d5;
        public static final int ic_launcher_background = 0x7f0700d6;
        public static final int ic_launcher_foreground = 0x7f0700d7;
        public static final int ic_mp3 = 0x7f0700dd;
        public static final int ic_mp4 = 0x7f0700de;
        public static final int ic_pdf = 0x7f0700e3;
        public static final int ic_png = 0x7f0700e4;
        public static final int ic_qq = 0x7f0700e5;
        public static final int ic_rar = 0x7f0700e6;
        public static final int ic_select = 0x7f0700e8;
        public static final int ic_select_icon = 0x7f0700e9;
        public static final int ic_toggle = 0x7f0700eb;
        public static final int ic_ttf = 0x7f0700ec;
        public static final int ic_txt = 0x7f0700ed;
        public static final int ic_xml = 0x7f0700ee;
        public static final int ic_zip = 0x7f0700ef;
        public static final int item_fileinfo = 0x7f0700f1;
        public static final int outline_arrow_forward_24 = 0x7f07013a;
    }

    public static final class id {
        private id() {}

        public static final int actionLeft = 0x7f080038;
        public static final int actionRight = 0x7f080039;
        public static final int actionTitle = 0x7f08003a;
        public static final int action_rv = 0x7f08004c;
        public static final int action_settings = 0x7f08004d;
        public static final int actionbar = 0x7f08004f;
        public static final int add = 0x7f080052;
        public static final int add_tab = 0x7f080053;
        public static final int appBar = 0x7f08005e;
        public static final int app_rv = 0x7f08005f;
        public static final int bottom_nav = 0x7f080070;
        public static final int btn_add_user = 0x7f080075;
        public static final int btn_close = 0x7f080076;
        public static final int btn_delete = 0x7f080077;
        public static final int btn_left = 0x7f080078;
        public static final int btn_left_mkdir = 0x7f080079;
        public static final int btn_left_multi = 0x7f08007a;
        public static final int btn_left_search = 0x7f08007b;
        public static final int btn_login = 0x7f08007c;
        public static final int btn_logout = 0x7f08007d;
        public static final int btn_qrcode = 0x7f08007e;
        public static final int btn_resolve = 0x7f08007f;
        public static final int btn_resolve_folder = 0x7f080080;
        public static final int btn_right = 0x7f080081;
        public static final int btn_right_mkdir = 0x7f080082;
        public static final int btn_right_multi = 0x7f080083;
        public static final int btn_right_search = 0x7f080084;
        public static final int btn_save = 0x7f080085;
        public static final int btn_select = 0x7f080086;
        public static final int btn_share = 0x7f080087;
        public static final int btn_share_download = 0x7f080088;
        public static final int btn_submit = 0x7f080089;
        public static final int btn_switch = 0x7f08008a;
        public static final int btn_toggle = 0x7f08008b;
        public static final int btn_upload = 0x7f08008c;
        public static final int cb = 0x7f080092;
        public static final int check_update = 0x7f08009b;
        public static final int clear_download = 0x7f0800a1;
        public static final int copy = 0x7f0800b2;
        public static final int create_folder = 0x7f0800b6;
        public static final int delete = 0x7f0800c1;
        public static final int delete_all = 0x7f0800c2;
        public static final int delete_download = 0x7f0800c3;
        public static final int detail = 0x7f0800cb;
        public static final int divider = 0x7f0800d4;
        public static final int download = 0x7f0800d5;
        public static final int edit = 0x7f0800e4;
        public static final int edit_confirm_pwd = 0x7f0800e5;
        public static final int edit_desc = 0x7f0800e6;
        public static final int edit_key = 0x7f0800e7;
        public static final int edit_name = 0x7f0800e8;
        public static final int edit_new_pwd = 0x7f0800e9;
        public static final int edit_pwd = 0x7f0800ea;
        public static final int edit_url = 0x7f0800ed;
        public static final int empty_tips = 0x7f0800f0;
        public static final int error_msg = 0x7f0800f5;
        public static final int fab = 0x7f0800fa;
        public static final int fab_download = 0x7f0800fb;
        public static final int fab_upload = 0x7f0800fc;
        public static final int fileRecyclerView = 0x7f0800fe;
        public static final int file_rv = 0x7f0800ff;
        public static final int folderRecycler = 0x7f08010f;
        public static final int folder_rv = 0x7f080110;
        public static final int fragment = 0x7f080112;
        public static final int header = 0x7f080120;
        public static final int home_content = 0x7f080126;
        public static final int icon_file = 0x7f08012b;
        public static final int input_layout = 0x7f080137;
        public static final int item = 0x7f08013c;
        public static final int item_card = 0x7f08013d;
        public static final int iv_avatar = 0x7f080140;
        public static final int iv_icon = 0x7f080141;
        public static final int left_content = 0x7f080149;
        public static final int me_rv = 0x7f08016f;
        public static final int move = 0x7f08017a;
        public static final int nav_file = 0x7f080193;
        public static final int nav_home = 0x7f080194;
        public static final int nav_me = 0x7f080195;
        public static final int nav_setting = 0x7f080196;
        public static final int nav_transmission = 0x7f080197;
        public static final int path_recyclerview = 0x7f0801ca;
        public static final int pg = 0x7f0801ce;
        public static final int profile_rv = 0x7f0801d9;
        public static final int progressBar = 0x7f0801da;
        public static final int qrcode = 0x7f0801dd;
        public static final int question_rv = 0x7f0801de;
        public static final int refresh = 0x7f0801e3;
        public static final int refreshLayout = 0x7f0801e4;
        public static final int refresh_layout = 0x7f0801e5;
        public static final int restore_all = 0x7f0801e7;
        public static final int right_content = 0x7f0801eb;
        public static final int rv_recycle = 0x7f0801f1;
        public static final int scan = 0x7f0801f6;
        public static final int scroll_top = 0x7f0801fc;
        public static final int scroll_view = 0x7f0801fd;
        public static final int select = 0x7f08020b;
        public static final int settingRv = 0x7f08020f;
        public static final int show_system_app = 0x7f080216;
        public static final int sort = 0x7f08021f;
        public static final int sort_asc = 0x7f080220;
        public static final int sort_by = 0x7f080221;
        public static final int sort_desc = 0x7f080222;
        public static final int sort_name = 0x7f080223;
        public static final int sort_rule = 0x7f080224;
        public static final int sort_size = 0x7f080225;
        public static final int sort_time = 0x7f080226;
        public static final int state = 0x7f08023d;
        public static final int sw_pwd = 0x7f080245;
        public static final int switchWidget = 0x7f080246;
        public static final int tabLayout = 0x7f080247;
        public static final int tab_left = 0x7f080249;
        public static final int tab_right = 0x7f08024a;
        public static final int toolBar = 0x7f080273;
        public static final int tv_current = 0x7f080282;
        public static final int tv_desc = 0x7f080283;
        public static final int tv_donate = 0x7f080284;
        public static final int tv_gitee = 0x7f080285;
        public static final int tv_github = 0x7f080286;
        public static final int tv_info = 0x7f080287;
        public static final int tv_log = 0x7f080288;
        public static final int tv_name = 0x7f080289;
        public static final int tv_profile = 0x7f08028a;
        public static final int tv_sub = 0x7f08028b;
        public static final int tv_tips = 0x7f08028c;
        public static final int tv_title = 0x7f08028d;
        public static final int tv_username = 0x7f08028e;
        public static final int tv_value = 0x7f08028f;
        public static final int tv_version = 0x7f080290;
        public static final int upload_file = 0x7f080295;
        public static final int user_rv = 0x7f080297;
        public static final int viewPager2 = 0x7f08029a;
        public static final int viewpager2 = 0x7f0802a3;
        public static final int vp_left = 0x7f0802a6;
        public static final int vp_left_bottom = 0x7f0802a7;
        public static final int vp_right = 0x7f0802a8;
        public static final int vp_right_bottom = 0x7f0802a9;
        public static final int webView = 0x7f0802aa;
        public static final int wv = 0x7f0802b2;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_about_app = 0x7f0b001c;
        public static final int activity_download_info = 0x7f0b001d;
        public static final int activity_external_upload = 0x7f0b001f;
        public static final int activity_file_selector = 0x7f0b0020;
        public static final int activity_folder_selector = 0x7f0b0021;
        public static final int activity_main = 0x7f0b0022;
        public static final int activity_phone_file = 0x7f0b0023;
        public static final int activity_question = 0x7f0b0024;
        public static final int activity_recycle_file = 0x7f0b0025;
        public static final int activity_resolve_file = 0x7f0b0026;
        public static final int activity_resolve_folder = 0x7f0b0027;
        public static final int activity_setting = 0x7f0b0028;
        public static final int activity_switch_user = 0x7f0b0029;
        public static final int activity_transmission_list = 0x7f0b002a;
        public static final int activity_upload_info = 0x7f0b002b;
        public static final int activity_user_profile = 0x7f0b002c;
        public static final int activity_web = 0x7f0b002d;
        public static final int activity_webview = 0x7f0b002e;
        public static final int content_header = 0x7f0b0030;
        public static final int dialog_create_folder = 0x7f0b0041;
        public static final int dialog_edit_base = 0x7f0b0042;
        public static final int dialog_edit_pwd = 0x7f0b0043;
        public static final int dialog_file_action = 0x7f0b0044;
        public static final int dialog_file_action_base = 0x7f0b0045;
        public static final int dialog_file_detail = 0x7f0b0046;
        public static final int dialog_share_qrcode = 0x7f0b0047;
        public static final int fragment_download_list_base = 0x7f0b004a;
        public static final int fragment_file = 0x7f0b004b;
        public static final int fragment_file_base = 0x7f0b004c;
        public static final int fragment_file_selector = 0x7f0b004d;
        public static final int fragment_home = 0x7f0b004e;
        public static final int fragment_me = 0x7f0b004f;
        public static final int fragment_phone_file_selector = 0x7f0b0050;
        public static final int fragment_setting = 0x7f0b0051;
        public static final int fragment_transmission = 0x7f0b0052;
        public static final int fragment_transmission_list = 0x7f0b0053;
        public static final int fragment_upload_app_selector = 0x7f0b0054;
        public static final int item_file_parent = 0x7f0b0058;
        public static final int item_grid_share_file = 0x7f0b005a;
        public static final int item_list_file = 0x7f0b005b;
        public static final int item_list_file_selector = 0x7f0b005c;
        public static final int item_list_fileinfo = 0x7f0b005d;
        public static final int item_list_folder = 0x7f0b005e;
        public static final int item_list_left = 0x7f0b005f;
        public static final int item_list_option = 0x7f0b0060;
        public static final int item_list_profile = 0x7f0b0061;
        public static final int item_list_recycle_file = 0x7f0b0062;
        public static final int item_list_right = 0x7f0b0063;
        public static final int item_list_setting = 0x7f0b0064;
        public static final int item_list_simple = 0x7f0b0065;
        public static final int item_list_transmission = 0x7f0b0066;
        public static final int item_list_user = 0x7f0b0067;
        public static final int item_logout = 0x7f0b0068;
        public static final int item_path = 0x7f0b0069;
        public static final int item_userinfo = 0x7f0b006a;
        public static final int layout_button_upload = 0x7f0b006c;
        public static final int layout_empty = 0x7f0b006d;
        public static final int layout_engine_toolbar = 0x7f0b006e;
        public static final int layout_error = 0x7f0b006f;
        public static final int layout_loading = 0x7f0b0070;
        public static final int preference_widget_switch_compat = 0x7f0b00bc;
        public static final int window_download_file = 0x7f0b00c2;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_bottom = 0x7f0d0000;
        public static final int menu_cloud = 0x7f0d0001;
        public static final int menu_download = 0x7f0d0002;
        public static final int menu_file_selector = 0x7f0d0003;
        public static final int menu_home = 0x7f0d0004;
        public static final int menu_main = 0x7f0d0005;
        public static final int menu_me = 0x7f0d0006;
        public static final int menu_recycle_bin = 0x7f0d0007;
        public static final int menu_sort = 0x7f0d0008;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;
    }

    public static final class string {
        private string() {}

        public static final int action_settings = 0x7f11001b;
        public static final int app_name = 0x7f11001d;
        public static final int check_update = 0x7f110030;
        public static final int close = 0x7f110032;
        public static final int copy_download_url = 0x7f110034;
        public static final int delete = 0x7f110035;
        public static final int delete_all = 0x7f110036;
        public static final int delete_file = 0x7f110037;
        public static final int detail = 0x7f110038;
        public static final int dev = 0x7f110039;
        public static final int donate = 0x7f11003a;
        public static final int download = 0x7f11003b;
        public static final int empty = 0x7f11003c;
        public static final int empty_tips = 0x7f11003d;
        public static final int error = 0x7f11003e;
        public static final int error_tips = 0x7f110041;
        public static final int file_desc = 0x7f110046;
        public static final int file_pwd = 0x7f110047;
        public static final int first_fragment_label = 0x7f110048;
        public static final int gitee = 0x7f110049;
        public static final int github = 0x7f11004a;
        public static final int go_login = 0x7f11004b;
        public static final int hello_first_fragment = 0x7f11004c;
        public static final int hello_second_fragment = 0x7f11004d;
        public static final int login_or_sign = 0x7f110051;
        public static final int logout = 0x7f110052;
        public static final int manger_account = 0x7f110063;
        public static final int mkdir = 0x7f11007a;
        public static final int move = 0x7f11007b;
        public static final int next = 0x7f1100c7;
        public static final int password_update_success = 0x7f1100cb;
        public static final int previous = 0x7f1100d1;
        public static final int recycle_bin = 0x7f1100d2;
        public static final int refresh_tips = 0x7f1100d3;
        public static final int reload = 0x7f1100d4;
        public static final int resolve_file = 0x7f1100d6;
        public static final int resolve_tips = 0x7f1100d7;
        public static final int restore_all = 0x7f1100d8;
        public static final int save_setting = 0x7f1100d9;
        public static final int scan_code = 0x7f1100da;
        public static final int second_fragment_label = 0x7f1100df;
        public static final int share_file = 0x7f1100e0;
        public static final int share_qrcode = 0x7f1100e1;
        public static final int sort = 0x7f1100e4;
        public static final int switch_user = 0x7f1100f0;
        public static final int title_resolve_folder = 0x7f1100f1;
        public static final int title_user_center = 0x7f1100f2;
        public static final int upload = 0x7f1100f3;
    }

    public static final class style {
        private style() {}

        public static final int MyDialogTheme = 0x7f120141;
        public static final int MySwitchPreferenceStyle = 0x7f120142;
        public static final int Theme_SplitIxnofen = 0x7f1202a2;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f140001;
        public static final int data_extraction_rules = 0x7f140002;
        public static final int file_paths = 0x7f140003;
        public static final int preference_setting = 0x7f140006;
    }
}
