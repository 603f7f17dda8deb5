package alvonex.android.memorise;

/**
 * Holds int constants grouped by nested class, one nested class per resource kind. Every field is
 * static final with a literal initializer, so each is a compile-time constant. That lets it appear
 * in switch case labels and annotation arguments. It also means javac inlines the number into
 * every class that reads it. Changing a value here has no effect on classes compiled against the
 * old value until they are compiled again.
 */
public final class R2 {

    /**
     * Style constants. Their values run without gaps from 3073 to 3350, which is 278 distinct ints
     * for 278 fields. Keep every value unique within this class. Two fields with the same number
     * used as case labels in one switch will not compile, and as map keys they will overwrite each
     * other. A new field needs an unused number, for example 3351. Renumbering an existing field
     * silently changes what any stored or already-compiled copy of the old number refers to.
     */
    public static final class style {
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3073;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3074;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3075;
        public static final int TextAppearance_AppCompat_Medium = 3076;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3077;
        public static final int TextAppearance_AppCompat_Menu = 3078;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3079;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3080;
        public static final int TextAppearance_AppCompat_Small = 3081;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3082;
        public static final int TextAppearance_AppCompat_Subhead = 3083;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3084;
        public static final int TextAppearance_AppCompat_Title = 3085;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3086;
        public static final int TextAppearance_AppCompat_Tooltip = 3087;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3088;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3089;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3090;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3091;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3092;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3093;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3094;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3095;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3096;
        public static final int TextAppearance_AppCompat_Widget_Button = 3097;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3098;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3099;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3100;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3101;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3102;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3103;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3104;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3105;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3106;
        public static final int TextAppearance_Compat_Notification = 3107;
        public static final int TextAppearance_Compat_Notification_Info = 3108;
        public static final int TextAppearance_Compat_Notification_Info_Media = 3109;
        public static final int TextAppearance_Compat_Notification_Line2 = 3110;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 3111;
        public static final int TextAppearance_Compat_Notification_Media = 3112;
        public static final int TextAppearance_Compat_Notification_Time = 3113;
        public static final int TextAppearance_Compat_Notification_Time_Media = 3114;
        public static final int TextAppearance_Compat_Notification_Title = 3115;
        public static final int TextAppearance_Compat_Notification_Title_Media = 3116;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3117;
        public static final int TextAppearance_Design_Counter = 3118;
        public static final int TextAppearance_Design_Counter_Overflow = 3119;
        public static final int TextAppearance_Design_Error = 3120;
        public static final int TextAppearance_Design_HelperText = 3121;
        public static final int TextAppearance_Design_Hint = 3122;
        public static final int TextAppearance_Design_Snackbar_Message = 3123;
        public static final int TextAppearance_Design_Tab = 3124;
        public static final int TextAppearance_MaterialComponents_Body1 = 3125;
        public static final int TextAppearance_MaterialComponents_Body2 = 3126;
        public static final int TextAppearance_MaterialComponents_Button = 3127;
        public static final int TextAppearance_MaterialComponents_Caption = 3128;
        public static final int TextAppearance_MaterialComponents_Chip = 3129;
        public static final int TextAppearance_MaterialComponents_Headline1 = 3130;
        public static final int TextAppearance_MaterialComponents_Headline2 = 3131;
        public static final int TextAppearance_MaterialComponents_Headline3 = 3132;
        public static final int TextAppearance_MaterialComponents_Headline4 = 3133;
        public static final int TextAppearance_MaterialComponents_Headline5 = 3134;
        public static final int TextAppearance_MaterialComponents_Headline6 = 3135;
        public static final int TextAppearance_MaterialComponents_Overline = 3136;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3137;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3138;
        public static final int TextAppearance_MaterialComponents_Tab = 3139;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3140;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3141;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3142;
        public static final int Theme_AppCompat = 3143;
        public static final int Theme_AppCompat_CompactMenu = 3144;
        public static final int Theme_AppCompat_DayNight = 3145;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 3146;
        public static final int Theme_AppCompat_DayNight_Dialog = 3147;
        /**
         * Declaration order here does not match numeric order. DialogWhenLarge is declared before
         * Dialog_Alert and Dialog_MinWidth but holds 3150, after their 3148 and 3149. Do not infer
         * a field's value from its neighbours or from where it sits in the list. Do not re-sort
         * the fields on the assumption that the values will follow.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 3150;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 3148;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 3149;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 3151;
        public static final int Theme_AppCompat_Dialog = 3152;
        /**
         * Same split between listed order and numbers as the DayNight group above. Dialog is 3152,
         * Dialog_Alert is 3153, Dialog_MinWidth is 3154 and DialogWhenLarge is 3155.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 3155;
        public static final int Theme_AppCompat_Dialog_Alert = 3153;
        public static final int Theme_AppCompat_Dialog_MinWidth = 3154;
        public static final int Theme_AppCompat_Light = 3156;
        public static final int Theme_AppCompat_Light_DarkActionBar = 3157;
        public static final int Theme_AppCompat_Light_Dialog = 3158;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 3161;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 3159;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 3160;
        public static final int Theme_AppCompat_Light_NoActionBar = 3162;
        public static final int Theme_AppCompat_NoActionBar = 3163;
        public static final int Theme_Design = 3164;
        public static final int Theme_Design_BottomSheetDialog = 3165;
        public static final int Theme_Design_Light = 3166;
        public static final int Theme_Design_Light_BottomSheetDialog = 3167;
        public static final int Theme_Design_Light_NoActionBar = 3168;
        public static final int Theme_Design_NoActionBar = 3169;
        public static final int Theme_IAPTheme = 3170;
        public static final int Theme_MaterialComponents = 3171;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 3172;
        public static final int Theme_MaterialComponents_Bridge = 3173;
        public static final int Theme_MaterialComponents_CompactMenu = 3174;
        public static final int Theme_MaterialComponents_Dialog = 3175;
        /**
         * DialogWhenLarge again takes the number after the Dialog_ variants (3178 after 3176 and
         * 3177), though it is listed before them.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 3178;
        public static final int Theme_MaterialComponents_Dialog_Alert = 3176;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 3177;
        public static final int Theme_MaterialComponents_Light = 3179;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 3180;
        public static final int Theme_MaterialComponents_Light_Bridge = 3181;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 3182;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3183;
        public static final int Theme_MaterialComponents_Light_Dialog = 3184;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 3187;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 3185;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 3186;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 3188;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 3189;
        public static final int Theme_MaterialComponents_NoActionBar = 3190;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 3191;
        public static final int ThemeOverlay_AppCompat = 3192;
        public static final int ThemeOverlay_AppCompat_ActionBar = 3193;
        public static final int ThemeOverlay_AppCompat_Dark = 3194;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3195;
        public static final int ThemeOverlay_AppCompat_DayNight = 3196;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3197;
        public static final int ThemeOverlay_AppCompat_Dialog = 3198;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3199;
        public static final int ThemeOverlay_AppCompat_Light = 3200;
        public static final int ThemeOverlay_MaterialComponents = 3201;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3202;
        public static final int ThemeOverlay_MaterialComponents_Dark = 3203;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3204;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 3205;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3206;
        public static final int ThemeOverlay_MaterialComponents_Light = 3207;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 3208;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 3209;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 3210;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 3211;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3212;
        public static final int TutorialDot = 3213;
        public static final int TutorialText = 3214;
        public static final int Widget_AppCompat_ActionBar = 3215;
        public static final int Widget_AppCompat_ActionBar_Solid = 3216;
        public static final int Widget_AppCompat_ActionBar_TabBar = 3217;
        public static final int Widget_AppCompat_ActionBar_TabText = 3218;
        public static final int Widget_AppCompat_ActionBar_TabView = 3219;
        public static final int Widget_AppCompat_ActionButton = 3220;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 3221;
        public static final int Widget_AppCompat_ActionButton_Overflow = 3222;
        public static final int Widget_AppCompat_ActionMode = 3223;
        public static final int Widget_AppCompat_ActivityChooserView = 3224;
        public static final int Widget_AppCompat_AutoCompleteTextView = 3225;
        public static final int Widget_AppCompat_Button = 3226;
        /**
         * ButtonBar and ButtonBar_AlertDialog are listed before the Button_ variants but hold 3232
         * and 3233. The Button_ variants hold 3227 to 3231. Any code that assumes a range of
         * consecutive values covers one prefix would get the wrong set here. For example, treating
         * 3226 to 3231 as "all Button styles" includes Button_Small at 3231 but excludes
         * ButtonBar.
         */
        public static final int Widget_AppCompat_ButtonBar = 3232;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 3233;
        public static final int Widget_AppCompat_Button_Borderless = 3227;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 3228;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 3229;
        public static final int Widget_AppCompat_Button_Colored = 3230;
        public static final int Widget_AppCompat_Button_Small = 3231;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 3234;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 3235;
        public static final int Widget_AppCompat_CompoundButton_Switch = 3236;
        public static final int Widget_AppCompat_DrawerArrowToggle = 3237;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 3238;
        public static final int Widget_AppCompat_EditText = 3239;
        public static final int Widget_AppCompat_ImageButton = 3240;
        public static final int Widget_AppCompat_Light_ActionBar = 3241;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 3242;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 3243;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 3244;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 3245;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 3246;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3247;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 3248;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 3249;
        public static final int Widget_AppCompat_Light_ActionButton = 3250;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 3251;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 3252;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 3253;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 3254;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 3255;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 3256;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 3257;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 3258;
        public static final int Widget_AppCompat_Light_PopupMenu = 3259;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 3260;
        public static final int Widget_AppCompat_Light_SearchView = 3261;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 3262;
        public static final int Widget_AppCompat_ListMenuView = 3263;
        public static final int Widget_AppCompat_ListPopupWindow = 3264;
        public static final int Widget_AppCompat_ListView = 3265;
        public static final int Widget_AppCompat_ListView_DropDown = 3266;
        public static final int Widget_AppCompat_ListView_Menu = 3267;
        public static final int Widget_AppCompat_PopupMenu = 3268;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 3269;
        public static final int Widget_AppCompat_PopupWindow = 3270;
        public static final int Widget_AppCompat_ProgressBar = 3271;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 3272;
        public static final int Widget_AppCompat_RatingBar = 3273;
        public static final int Widget_AppCompat_RatingBar_Indicator = 3274;
        public static final int Widget_AppCompat_RatingBar_Small = 3275;
        public static final int Widget_AppCompat_SearchView = 3276;
        public static final int Widget_AppCompat_SearchView_ActionBar = 3277;
        public static final int Widget_AppCompat_SeekBar = 3278;
        public static final int Widget_AppCompat_SeekBar_Discrete = 3279;
        public static final int Widget_AppCompat_Spinner = 3280;
        public static final int Widget_AppCompat_Spinner_DropDown = 3281;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 3282;
        public static final int Widget_AppCompat_Spinner_Underlined = 3283;
        public static final int Widget_AppCompat_TextView = 3284;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 3285;
        public static final int Widget_AppCompat_Toolbar = 3286;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 3287;
        public static final int Widget_Compat_NotificationActionContainer = 3288;
        public static final int Widget_Compat_NotificationActionText = 3289;
        public static final int Widget_Design_AppBarLayout = 3290;
        public static final int Widget_Design_BottomNavigationView = 3291;
        public static final int Widget_Design_BottomSheet_Modal = 3292;
        public static final int Widget_Design_CollapsingToolbar = 3293;
        public static final int Widget_Design_FloatingActionButton = 3294;
        public static final int Widget_Design_NavigationView = 3295;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 3296;
        public static final int Widget_Design_Snackbar = 3297;
        public static final int Widget_Design_TabLayout = 3298;
        public static final int Widget_Design_TextInputLayout = 3299;
        public static final int Widget_MaterialComponents_BottomAppBar = 3300;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 3301;
        public static final int Widget_MaterialComponents_BottomNavigationView = 3302;
        /**
         * The initializer is wrapped onto the next line only for length. The value is still a
         * single int literal and stays a compile-time constant.
         */
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored =
                3303;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 3304;
        public static final int Widget_MaterialComponents_Button = 3305;
        public static final int Widget_MaterialComponents_Button_Icon = 3306;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 3307;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 3308;
        public static final int Widget_MaterialComponents_Button_TextButton = 3309;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 3310;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 3311;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 3312;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3313;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3314;
        public static final int Widget_MaterialComponents_CardView = 3315;
        public static final int Widget_MaterialComponents_Chip_Action = 3316;
        public static final int Widget_MaterialComponents_Chip_Choice = 3317;
        public static final int Widget_MaterialComponents_Chip_Entry = 3318;
        public static final int Widget_MaterialComponents_Chip_Filter = 3319;
        public static final int Widget_MaterialComponents_ChipGroup = 3320;
        public static final int Widget_MaterialComponents_FloatingActionButton = 3321;
        public static final int Widget_MaterialComponents_NavigationView = 3322;
        public static final int Widget_MaterialComponents_Snackbar = 3323;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3324;
        public static final int Widget_MaterialComponents_TabLayout = 3325;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 3326;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3327;
        /**
         * Wrapped for length, like the other long Dense names. The number continues the run, 3328
         * following 3327.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense =
                3328;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3329;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense =
                3330;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3331;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense =
                3332;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3333;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense =
                3334;
        public static final int Widget_MaterialComponents_Toolbar = 3335;
        public static final int Widget_Support_CoordinatorLayout = 3336;
        /**
         * Lowercase names start here and take the numbers after every capitalised name, 3337
         * onwards. The name's case is part of the Java identifier, so a lookup that changes case
         * finds no field.
         */
        public static final int com_facebook_activity_theme = 3337;
        public static final int com_facebook_auth_dialog = 3338;
        public static final int com_facebook_auth_dialog_instructions_textview = 3339;
        public static final int com_facebook_button = 3340;
        public static final int com_facebook_button_like = 3341;
        public static final int com_facebook_button_send = 3342;
        public static final int com_facebook_button_share = 3343;
        public static final int com_facebook_loginview_default_style = 3344;
        public static final int com_facebook_loginview_silver_style = 3345;
        /**
         * These four input_ fields are consecutive, 3346 to 3349, in the same order as they are
         * declared.
         */
        public static final int input_cs = 3346;
        public static final int input_etext = 3347;
        public static final int input_label = 3348;
        public static final int input_parent = 3349;
        /**
         * This field holds the highest value in the class, 3350.
         */
        public static final int tooltip_bubble_text = 3350;
    }
}
