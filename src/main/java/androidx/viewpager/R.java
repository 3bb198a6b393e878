package androidx.viewpager;

public final class R {

    public static final class attr {
        public static final int alpha = 2130968640;
        public static final int font = 2130969282;
        public static final int fontProviderAuthority = 2130969284;
        public static final int fontProviderCerts = 2130969285;
        public static final int fontProviderFetchStrategy = 2130969287;
        public static final int fontProviderFetchTimeout = 2130969288;
        public static final int fontProviderPackage = 2130969289;
        public static final int fontProviderQuery = 2130969290;
        public static final int fontStyle = 2130969292;
        public static final int fontVariationSettings = 2130969293;
        public static final int fontWeight = 2130969294;
        public static final int ttcIndex = 2130970355;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100720;
        public static final int notification_icon_bg_color = 2131100721;
        public static final int ripple_material_light = 2131100811;
        public static final int secondary_text_default_material_light = 2131100814;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165359;
        public static final int compat_button_inset_vertical_material = 2131165360;
        public static final int compat_button_padding_horizontal_material = 2131165361;
        public static final int compat_button_padding_vertical_material = 2131165362;
        public static final int compat_control_corner_material = 2131165363;
        public static final int compat_notification_large_icon_max_height = 2131165364;
        public static final int compat_notification_large_icon_max_width = 2131165365;
        public static final int notification_action_icon_size = 2131166520;
        public static final int notification_action_text_size = 2131166521;
        public static final int notification_big_circle_margin = 2131166522;
        public static final int notification_content_margin_start = 2131166523;
        public static final int notification_large_icon_height = 2131166524;
        public static final int notification_large_icon_width = 2131166525;
        public static final int notification_main_column_padding_top = 2131166526;
        public static final int notification_media_narrow_margin = 2131166527;
        public static final int notification_right_icon_size = 2131166528;
        public static final int notification_right_side_padding_top = 2131166529;
        public static final int notification_small_icon_background_padding = 2131166530;
        public static final int notification_small_icon_size_as_large = 2131166531;
        public static final int notification_subtext_size = 2131166532;
        public static final int notification_top_pad = 2131166533;
        public static final int notification_top_pad_large_text = 2131166534;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231669;
        public static final int notification_bg = 2131231671;
        public static final int notification_bg_low = 2131231672;
        public static final int notification_bg_low_normal = 2131231673;
        public static final int notification_bg_low_pressed = 2131231674;
        public static final int notification_bg_normal = 2131231675;
        public static final int notification_bg_normal_pressed = 2131231676;
        public static final int notification_icon_background = 2131231677;
        public static final int notification_template_icon_bg = 2131231679;
        public static final int notification_template_icon_low_bg = 2131231680;
        public static final int notification_tile_bg = 2131231681;
        public static final int notify_panel_notification_icon_bg = 2131231682;
    }

    public static final class id {
        public static final int action_container = 2131361877;
        public static final int action_divider = 2131361879;
        public static final int action_image = 2131361882;
        public static final int action_text = 2131361889;
        public static final int actions = 2131361890;
        public static final int async = 2131361934;
        public static final int blocking = 2131361966;
        public static final int chronometer = 2131362094;
        public static final int forever = 2131362467;
        public static final int icon = 2131362553;
        public static final int icon_group = 2131362554;
        public static final int info = 2131362584;
        public static final int italic = 2131362634;
        public static final int line1 = 2131362940;
        public static final int line3 = 2131362942;
        public static final int normal = 2131363135;
        public static final int notification_background = 2131363149;
        public static final int notification_main_column = 2131363150;
        public static final int notification_main_column_container = 2131363151;
        public static final int right_icon = 2131363413;
        public static final int right_side = 2131363414;
        public static final int tag_transition_group = 2131363679;
        public static final int tag_unhandled_key_event_manager = 2131363680;
        public static final int tag_unhandled_key_listeners = 2131363681;
        public static final int text = 2131363687;
        public static final int text2 = 2131363688;
        public static final int time = 2131363722;
        public static final int title = 2131363746;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427413;
    }

    public static final class layout {
        public static final int notification_action = 2131558807;
        public static final int notification_action_tombstone = 2131558808;
        public static final int notification_template_custom_big = 2131558815;
        public static final int notification_template_icon_group = 2131558816;
        public static final int notification_template_part_chronometer = 2131558820;
        public static final int notification_template_part_time = 2131558821;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131954979;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017785;
        public static final int TextAppearance_Compat_Notification_Info = 2132017786;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017788;
        public static final int TextAppearance_Compat_Notification_Time = 2132017791;
        public static final int TextAppearance_Compat_Notification_Title = 2132017793;
        public static final int Widget_Compat_NotificationActionContainer = 2132018215;
        public static final int Widget_Compat_NotificationActionText = 2132018216;
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] ColorStateListItem = {
                16843173,
                16843551,
                16844359,
                2130968640,
                2130969441
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969282,
                2130969292,
                2130969293,
                2130969294,
                2130970355
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] FontFamily = {
                2130969284,
                2130969285,
                2130969286,
                2130969287,
                2130969288,
                2130969289,
                2130969290,
                2130969291
        };
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem = {
                16843173,
                16844052
        };
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] GradientColor = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
    }
}
