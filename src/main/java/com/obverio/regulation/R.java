package com.obverio.regulation;

public final class R {

    public static final class color {
        public static final int Color_main_light = 0x7f050000;
        public static final int active_device = 0x7f05001c;
        public static final int bg_glass = 0x7f050023;
        public static final int bg_language = 0x7f050024;
        public static final int color_accent = 0x7f050033;
        public static final int color_background = 0x7f050034;
        public static final int color_black = 0x7f050035;
        public static final int color_black_80 = 0x7f050036;
        public static final int color_black_gray = 0x7f050037;
        public static final int color_blue = 0x7f050038;
        public static final int color_blue_light = 0x7f050039;
        public static final int color_blue_pen = 0x7f05003a;
        public static final int color_edit_text = 0x7f05003b;
        public static final int color_facebook = 0x7f05003c;
        public static final int color_green = 0x7f05003d;
        public static final int color_grey = 0x7f05003e;
        public static final int color_icon_navigation_tint = 0x7f05003f;
        public static final int color_light_green = 0x7f050040;
        public static final int color_line = 0x7f050041;
        public static final int color_main = 0x7f050042;
        public static final int color_orange = 0x7f050043;
        public static final int color_primary = 0x7f050044;
        public static final int color_primary_dark = 0x7f050045;
        public static final int color_red = 0x7f050046;
        public static final int color_section = 0x7f050047;
        public static final int color_text_navigation_selected = 0x7f050048;
        public static final int color_text_navigation_unselect = 0x7f050049;
        public static final int color_text_title = 0x7f05004a;
        public static final int color_text_view = 0x7f05004b;
        public static final int color_toolbar = 0x7f05004c;
        public static final int color_white = 0x7f05004d;
        public static final int color_white_gray = 0x7f05004e;
        public static final int color_yellow = 0x7f05004f;
        public static final int custom_text_input_layout_stroke_color = 0x7f050050;
        public static final int grey_100 = 0x7f05007f;
        public static final int grey_200 = 0x7f050080;
        public static final int grey_300 = 0x7f050081;
        public static final int grey_400 = 0x7f050082;
        public static final int grey_50 = 0x7f050083;
        public static final int grey_500 = 0x7f050084;
        public static final int grey_600 = 0x7f050085;
        public static final int grey_700 = 0x7f050086;
        public static final int grey_800 = 0x7f050087;
        public static final int grey_900 = 0x7f050088;
        public static final int header_tour = 0x7f050089;
        public static final int inactive_device = 0x7f05008c;
        public static final int indicator_gray = 0x7f05008d;
        public static final int khqr = 0x7f05008e;
        public static final int password_grey = 0x7f05031d;
        public static final int pending_device = 0x7f05031e;
        public static final int scanner_line = 0x7f050329;
        public static final int text_gray = 0x7f050334;
        public static final int transparent_100 = 0x7f050337;
        public static final int transparent_80 = 0x7f050338;
        public static final int transparent_black = 0x7f050339;
        public static final int transparent_black_50 = 0x7f05033a;
        public static final int transparent_main_color_70 = 0x7f05033b;
        public static final int transparent_white = 0x7f05033c;
        public static final int transparent_white_20 = 0x7f05033d;
        public static final int transparent_white_70 = 0x7f05033e;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_height = 0x7f060052;
        public static final int button_radius = 0x7f060053;
        public static final int button_size = 0x7f060054;
        public static final int conner_card_view = 0x7f060060;
        public static final int design_bottom_navigation_active_text_size = 0x7f060065;
        public static final int design_bottom_navigation_text_size = 0x7f06006e;
        public static final int dimen_0 = 0x7f060092;
        public static final int dimen_0_5 = 0x7f060093;
        public static final int dimen_1 = 0x7f060094;
        public static final int dimen_10 = 0x7f060095;
        public static final int dimen_100 = 0x7f060096;
        public static final int dimen_110 = 0x7f060097;
        public static final int dimen_12 = 0x7f060098;
        public static final int dimen_120 = 0x7f060099;
        public static final int dimen_13 = 0x7f06009a;
        public static final int dimen_15 = 0x7f06009b;
        public static final int dimen_150 = 0x7f06009c;
        public static final int dimen_16 = 0x7f06009d;
        public static final int dimen_17 = 0x7f06009e;
        public static final int dimen_18 = 0x7f06009f;
        public static final int dimen_2 = 0x7f0600a0;
        public static final int dimen_20 = 0x7f0600a1;
        public static final int dimen_22 = 0x7f0600a2;
        public static final int dimen_25 = 0x7f0600a3;
        public static final int dimen_3 = 0x7f0600a4;
        public static final int dimen_30 = 0x7f0600a5;
        public static final int dimen_35 = 0x7f0600a6;
        public static final int dimen_4 = 0x7f0600a7;
        public static final int dimen_40 = 0x7f0600a8;
        public static final int dimen_45 = 0x7f0600a9;
        public static final int dimen_5 = 0x7f0600aa;
        public static final int dimen_50 = 0x7f0600ab;
        public static final int dimen_55 = 0x7f0600ac;
        public static final int dimen_6 = 0x7f0600ad;
        public static final int dimen_60 = 0x7f0600ae;
        public static final int dimen_65 = 0x7f0600af;
        public static final int dimen_7 = 0x7f0600b0;
        public static final int dimen_70 = 0x7f0600b2;
        public static final int dimen_75 = 0x7f0600b3;
        public static final int dimen_7_5 = 0x7f0600b1;
        public static final int dimen_8 = 0x7f0600b4;
        public static final int dimen_80 = 0x7f0600b5;
        public static final int dimen_9 = 0x7f0600b6;
        public static final int dimen_90 = 0x7f0600b7;
        public static final int edittext_radius = 0x7f0600ba;
        public static final int fab_margin = 0x7f0600bb;
        public static final int height_edit_text = 0x7f0600bf;
        public static final int height_image_home = 0x7f0600c0;
        public static final int height_toolbar = 0x7f0600c1;
        public static final int height_width_circle_image = 0x7f0600c2;
        public static final int tab_radius = 0x7f060348;
        public static final int text_size_default = 0x7f060349;
        public static final int text_size_extra_large = 0x7f06034a;
        public static final int text_size_large = 0x7f06034b;
        public static final int text_size_medium = 0x7f06034c;
        public static final int text_size_micro = 0x7f06034d;
        public static final int text_size_nano = 0x7f06034e;
        public static final int text_size_small = 0x7f06034f;
        public static final int text_size_title = 0x7f060350;
        public static final int text_size_title_fragment = 0x7f060351;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_bottom_sheet = 0x7f07007a;
        public static final int bg_circle = 0x7f07007b;
        public static final int filter_spinner_dropdown_bg = 0x7f07008d;
        public static final int ic_arrow_back = 0x7f07008e;
        public static final int ic_arrow_down = 0x7f070090;
        public static final int ic_arrow_to_right = 0x7f070091;
        public static final int ic_calendar = 0x7f070092;
        public static final int ic_download = 0x7f07009b;
        public static final int ic_error_dialog = 0x7f07009c;
        public static final int ic_home = 0x7f07009d;
        public static final int ic_launcher_background = 0x7f07009f;
        public static final int ic_launcher_foreground = 0x7f0700a0;
        public static final int ic_ministory_of_tourim = 0x7f0700a4;
        public static final int ic_minus = 0x7f0700a5;
        public static final int ic_no_internet = 0x7f0700aa;
        public static final int ic_regulation_bg = 0x7f0700ab;
        public static final int ic_regulations = 0x7f0700ac;
        public static final int ic_search = 0x7f0700ad;
        public static final int ic_turned = 0x7f0700af;
        public static final int ic_turned_black = 0x7f0700b0;

        private drawable() {
        }
    }

    public static final class font {
        public static final int content_bold = 0x7f080000;
        public static final int content_regular = 0x7f080001;
        public static final int font_english = 0x7f080002;
        public static final int font_khmer = 0x7f080003;
        public static final int font_khmer_moul_light = 0x7f080004;
        public static final int khmer_os_muol_light_regular = 0x7f080005;
        public static final int roboto_bold = 0x7f080006;
        public static final int roboto_italic = 0x7f080007;
        public static final int roboto_medium = 0x7f080008;
        public static final int roboto_regular = 0x7f080009;

        private font() {
        }
    }

    public static final class id {
        public static final int autoCategory = 0x7f090055;
        public static final int autoMinistry = 0x7f090059;
        public static final int autoYear = 0x7f09005a;
        public static final int btnCancel = 0x7f090066;
        public static final int btnSearch = 0x7f090067;
        public static final int container_bottom_layout = 0x7f090084;
        public static final int cvItemView = 0x7f090091;
        public static final int editSearchName = 0x7f0900b5;
        public static final int header = 0x7f0900db;
        public static final int ivIcon = 0x7f0900f1;
        public static final int linearLayout = 0x7f0900fc;
        public static final int pdfView = 0x7f09016d;
        public static final int progressBar = 0x7f090174;
        public static final int recyclerView = 0x7f09017a;
        public static final int textView = 0x7f0901d6;
        public static final int text_title = 0x7f0901db;
        public static final int toolbar = 0x7f0901e7;
        public static final int toolbar_icon_right = 0x7f0901e8;
        public static final int toolbar_title = 0x7f0901e9;
        public static final int tvCategoryName = 0x7f0901f5;
        public static final int tvEmptyList = 0x7f0901f6;
        public static final int tvMessage = 0x7f0901f7;
        public static final int tvMinistryName = 0x7f0901f8;
        public static final int tvTitle = 0x7f0901f9;
        public static final int tvYear = 0x7f0901fa;
        public static final int viewBackground = 0x7f090201;
        public static final int view_line = 0x7f090202;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int customize_sheet_sale_period = 0x7f0c001e;
        public static final int dialog_error_message_layout = 0x7f0c002e;
        public static final int item_drop_down = 0x7f0c0031;
        public static final int regulation_list_view = 0x7f0c0074;
        public static final int splash_screen = 0x7f0c0078;
        public static final int temple_toolbar = 0x7f0c007a;
        public static final int util_loading_view = 0x7f0c007b;
        public static final int view_pdf_activity = 0x7f0c007c;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f10001c;
        public static final int ministy_tourim = 0x7f10005d;
        public static final int search = 0x7f1000a1;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 0x7f11000b;
        public static final int AppModalStyle = 0x7f11000c;
        public static final int Base_Theme_Regulation = 0x7f11007a;
        public static final int CustomBackgroundButton = 0x7f110125;
        public static final int CustomTextInputEditText = 0x7f110126;
        public static final int CustomTextInputLayout = 0x7f110127;
        public static final int MySnackbar = 0x7f11013c;
        public static final int SheetDialog = 0x7f11019a;
        public static final int StyleTextViewBasic = 0x7f11019b;
        public static final int TextAppearance = 0x7f11019c;
        public static final int Theme_Regulation = 0x7f110280;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;

        private xml() {
        }
    }

    private R() {
    }
}
