package alvonex.android.memorise;

/**
 * Every field below is a static final int with a constant initializer, so the Java compiler copies
 * the number into each class that reads it rather than looking it up at run time. Changing a value
 * here does not reach already compiled callers until they are rebuilt; a caller built against an
 * old number keeps that number. Because the fields are constant expressions, they can also be used
 * as annotation arguments and as case labels in a switch.
 */
public final class R2 {
    /**
     * Holds only int constants and no behaviour, read as R2.styleable.Name. Across the class each
     * number from 3351 through 3690 appears exactly once with no gaps, so 340 values serve 340
     * names. A new entry needs a number not already listed. Two names with the same value used as
     * case labels in one switch make that switch fail to compile, and anywhere else the two cannot
     * be told apart.
     */
    public static final class styleable {
        /**
         * Declared first but numbered 3380, directly after ActionBar_titleTextStyle (3379). The
         * ActionBar group below occupies 3351 through 3379, which is 29 values.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3380;

        public static final int ActionBar_background = 3351;
        public static final int ActionBar_backgroundSplit = 3352;
        public static final int ActionBar_backgroundStacked = 3353;
        public static final int ActionBar_contentInsetEnd = 3354;
        public static final int ActionBar_contentInsetEndWithActions = 3355;
        public static final int ActionBar_contentInsetLeft = 3356;
        public static final int ActionBar_contentInsetRight = 3357;
        public static final int ActionBar_contentInsetStart = 3358;
        public static final int ActionBar_contentInsetStartWithNavigation = 3359;
        public static final int ActionBar_customNavigationLayout = 3360;
        public static final int ActionBar_displayOptions = 3361;
        public static final int ActionBar_divider = 3362;
        public static final int ActionBar_elevation = 3363;
        public static final int ActionBar_height = 3364;
        public static final int ActionBar_hideOnContentScroll = 3365;
        public static final int ActionBar_homeAsUpIndicator = 3366;
        public static final int ActionBar_homeLayout = 3367;
        public static final int ActionBar_icon = 3368;
        public static final int ActionBar_indeterminateProgressStyle = 3369;
        public static final int ActionBar_itemPadding = 3370;
        public static final int ActionBar_logo = 3371;
        public static final int ActionBar_navigationMode = 3372;
        public static final int ActionBar_popupTheme = 3373;
        public static final int ActionBar_progressBarPadding = 3374;
        public static final int ActionBar_progressBarStyle = 3375;
        public static final int ActionBar_subtitle = 3376;
        public static final int ActionBar_subtitleTextStyle = 3377;
        public static final int ActionBar_title = 3378;
        public static final int ActionBar_titleTextStyle = 3379;

        /**
         * A group with a single member still takes its own number in the shared sequence: 3381,
         * right after 3380.
         */
        public static final int ActionMenuItemView_android_minWidth = 3381;

        public static final int ActionMode_background = 3382;
        public static final int ActionMode_backgroundSplit = 3383;
        public static final int ActionMode_closeItemLayout = 3384;
        public static final int ActionMode_height = 3385;
        public static final int ActionMode_subtitleTextStyle = 3386;
        public static final int ActionMode_titleTextStyle = 3387;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3388;
        public static final int ActivityChooserView_initialActivityCount = 3389;

        /**
         * AdsAttrs (3390 to 3392) and AlertDialog (3393 to 3400) share one block with no blank
         * line between them. The name prefixes, not the layout of the file, tell the groups apart.
         */
        public static final int AdsAttrs_adSize = 3390;
        public static final int AdsAttrs_adSizes = 3391;
        public static final int AdsAttrs_adUnitId = 3392;
        public static final int AlertDialog_android_layout = 3393;
        public static final int AlertDialog_buttonIconDimen = 3394;
        public static final int AlertDialog_buttonPanelSideLayout = 3395;
        public static final int AlertDialog_listItemLayout = 3396;
        public static final int AlertDialog_listLayout = 3397;
        public static final int AlertDialog_multiChoiceItemLayout = 3398;
        public static final int AlertDialog_showTitle = 3399;
        public static final int AlertDialog_singleChoiceItemLayout = 3400;

        /**
         * Values in this group do not follow declaration order. dither is 3401, visible 3402,
         * variablePadding 3403, then constantSize 3404 and the two fade durations 3405 and 3406.
         * Refer to the names. Never assume the first declared field has the lowest number, or that
         * sorting by value reproduces the order written here.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3404;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3401;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3405;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3406;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3403;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3402;

        /**
         * id (3407) is lower in value than drawable (3408), although it is declared after it.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3408;
        public static final int AnimatedStateListDrawableItem_android_id = 3407;

        /**
         * Value order is drawable 3409, toId 3410, fromId 3411, reversible 3412, so toId sits
         * below fromId despite being declared last.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3409;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3411;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3412;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3410;

        /**
         * Names starting with AppBarLayout_ cover this group (3413 to 3418) and also
         * AppBarLayout_Layout_ (3423, 3424) further down. AppBarLayoutStates_ (3419 to 3422) lies
         * between them in value. Matching on the text prefix AppBarLayout_ alone would mix two
         * groups.
         */
        public static final int AppBarLayout_android_background = 3413;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3414;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3415;
        public static final int AppBarLayout_elevation = 3416;
        public static final int AppBarLayout_expanded = 3417;
        public static final int AppBarLayout_liftOnScroll = 3418;

        public static final int AppBarLayoutStates_state_collapsed = 3419;
        public static final int AppBarLayoutStates_state_collapsible = 3420;
        public static final int AppBarLayoutStates_state_liftable = 3421;
        public static final int AppBarLayoutStates_state_lifted = 3422;

        /**
         * Numbered 3423 and 3424, continuing straight after the last AppBarLayoutStates value
         * (3422), not after AppBarLayout_liftOnScroll (3418).
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3423;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3424;

        public static final int AppCompatImageView_android_src = 3425;
        public static final int AppCompatImageView_srcCompat = 3426;
        public static final int AppCompatImageView_tint = 3427;
        public static final int AppCompatImageView_tintMode = 3428;

        public static final int AppCompatSeekBar_android_thumb = 3429;
        public static final int AppCompatSeekBar_tickMark = 3430;
        public static final int AppCompatSeekBar_tickMarkTint = 3431;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3432;

        /**
         * Seven values, 3433 through 3439. Value order here follows declaration order, unlike the
         * AnimatedStateListDrawable groups above.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 3433;
        public static final int AppCompatTextHelper_android_drawableTop = 3434;
        public static final int AppCompatTextHelper_android_drawableBottom = 3435;
        public static final int AppCompatTextHelper_android_drawableLeft = 3436;
        public static final int AppCompatTextHelper_android_drawableRight = 3437;
        public static final int AppCompatTextHelper_android_drawableStart = 3438;
        public static final int AppCompatTextHelper_android_drawableEnd = 3439;

        /**
         * This group runs 3440 through 3460, 21 values. Its android_textAppearance (3440) is a
         * different constant from AppCompatTextHelper_android_textAppearance (3433).
         */
        public static final int AppCompatTextView_android_textAppearance = 3440;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3441;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3442;
        public static final int AppCompatTextView_autoSizePresetSizes = 3443;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3444;
        public static final int AppCompatTextView_autoSizeTextType = 3445;
        public static final int AppCompatTextView_drawableBottomCompat = 3446;
        public static final int AppCompatTextView_drawableEndCompat = 3447;
        public static final int AppCompatTextView_drawableLeftCompat = 3448;
        public static final int AppCompatTextView_drawableRightCompat = 3449;
        public static final int AppCompatTextView_drawableStartCompat = 3450;
        public static final int AppCompatTextView_drawableTint = 3451;
        public static final int AppCompatTextView_drawableTintMode = 3452;
        public static final int AppCompatTextView_drawableTopCompat = 3453;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3454;
        public static final int AppCompatTextView_fontFamily = 3455;
        public static final int AppCompatTextView_fontVariationSettings = 3456;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3457;
        public static final int AppCompatTextView_lineHeight = 3458;
        public static final int AppCompatTextView_textAllCaps = 3459;
        public static final int AppCompatTextView_textLocale = 3460;

        /**
         * The largest group runs 3461 through 3585, which is 125 constants. The two android_
         * entries hold the two lowest values, 3461 and 3462.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 3461;
        public static final int AppCompatTheme_android_windowAnimationStyle = 3462;
        public static final int AppCompatTheme_actionBarDivider = 3463;
        public static final int AppCompatTheme_actionBarItemBackground = 3464;
        public static final int AppCompatTheme_actionBarPopupTheme = 3465;
        public static final int AppCompatTheme_actionBarSize = 3466;
        public static final int AppCompatTheme_actionBarSplitStyle = 3467;
        public static final int AppCompatTheme_actionBarStyle = 3468;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3469;
        public static final int AppCompatTheme_actionBarTabStyle = 3470;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3471;
        public static final int AppCompatTheme_actionBarTheme = 3472;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3473;
        public static final int AppCompatTheme_actionButtonStyle = 3474;
        public static final int AppCompatTheme_actionDropDownStyle = 3475;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3476;
        public static final int AppCompatTheme_actionMenuTextColor = 3477;
        public static final int AppCompatTheme_actionModeBackground = 3478;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3479;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3480;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3481;
        public static final int AppCompatTheme_actionModeCutDrawable = 3482;
        public static final int AppCompatTheme_actionModeFindDrawable = 3483;
        public static final int AppCompatTheme_actionModePasteDrawable = 3484;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3485;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3486;
        public static final int AppCompatTheme_actionModeShareDrawable = 3487;
        public static final int AppCompatTheme_actionModeSplitBackground = 3488;
        public static final int AppCompatTheme_actionModeStyle = 3489;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3490;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3491;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3492;
        public static final int AppCompatTheme_activityChooserViewStyle = 3493;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3494;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3495;
        public static final int AppCompatTheme_alertDialogStyle = 3496;
        public static final int AppCompatTheme_alertDialogTheme = 3497;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3498;
        public static final int AppCompatTheme_borderlessButtonStyle = 3499;
        public static final int AppCompatTheme_buttonBarButtonStyle = 3500;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3501;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3502;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3503;
        public static final int AppCompatTheme_buttonBarStyle = 3504;
        public static final int AppCompatTheme_buttonStyle = 3505;
        public static final int AppCompatTheme_buttonStyleSmall = 3506;
        public static final int AppCompatTheme_checkboxStyle = 3507;
        public static final int AppCompatTheme_checkedTextViewStyle = 3508;
        public static final int AppCompatTheme_colorAccent = 3509;
        public static final int AppCompatTheme_colorBackgroundFloating = 3510;
        public static final int AppCompatTheme_colorButtonNormal = 3511;
        public static final int AppCompatTheme_colorControlActivated = 3512;
        public static final int AppCompatTheme_colorControlHighlight = 3513;
        public static final int AppCompatTheme_colorControlNormal = 3514;
        public static final int AppCompatTheme_colorError = 3515;
        public static final int AppCompatTheme_colorPrimary = 3516;
        public static final int AppCompatTheme_colorPrimaryDark = 3517;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3518;
        public static final int AppCompatTheme_controlBackground = 3519;
        public static final int AppCompatTheme_dialogCornerRadius = 3520;
        public static final int AppCompatTheme_dialogPreferredPadding = 3521;
        public static final int AppCompatTheme_dialogTheme = 3522;
        public static final int AppCompatTheme_dividerHorizontal = 3523;
        public static final int AppCompatTheme_dividerVertical = 3524;
        public static final int AppCompatTheme_dropDownListViewStyle = 3525;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3526;
        public static final int AppCompatTheme_editTextBackground = 3527;
        public static final int AppCompatTheme_editTextColor = 3528;
        public static final int AppCompatTheme_editTextStyle = 3529;
        public static final int AppCompatTheme_homeAsUpIndicator = 3530;
        public static final int AppCompatTheme_imageButtonStyle = 3531;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3532;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3533;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3534;
        public static final int AppCompatTheme_listDividerAlertDialog = 3535;
        public static final int AppCompatTheme_listMenuViewStyle = 3536;
        public static final int AppCompatTheme_listPopupWindowStyle = 3537;
        public static final int AppCompatTheme_listPreferredItemHeight = 3538;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3539;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3540;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3541;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3542;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3543;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3544;
        public static final int AppCompatTheme_panelBackground = 3545;
        public static final int AppCompatTheme_panelMenuListTheme = 3546;
        public static final int AppCompatTheme_panelMenuListWidth = 3547;
        public static final int AppCompatTheme_popupMenuStyle = 3548;
        public static final int AppCompatTheme_popupWindowStyle = 3549;
        public static final int AppCompatTheme_radioButtonStyle = 3550;
        public static final int AppCompatTheme_ratingBarStyle = 3551;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3552;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3553;
        public static final int AppCompatTheme_searchViewStyle = 3554;
        public static final int AppCompatTheme_seekBarStyle = 3555;
        public static final int AppCompatTheme_selectableItemBackground = 3556;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3557;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3558;
        public static final int AppCompatTheme_spinnerStyle = 3559;
        public static final int AppCompatTheme_switchStyle = 3560;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3561;
        public static final int AppCompatTheme_textAppearanceListItem = 3562;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3563;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3564;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3565;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3566;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3567;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3568;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3569;
        public static final int AppCompatTheme_textColorSearchUrl = 3570;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3571;
        public static final int AppCompatTheme_toolbarStyle = 3572;
        public static final int AppCompatTheme_tooltipForegroundColor = 3573;
        public static final int AppCompatTheme_tooltipFrameBackground = 3574;
        public static final int AppCompatTheme_viewInflaterClass = 3575;
        public static final int AppCompatTheme_windowActionBar = 3576;
        public static final int AppCompatTheme_windowActionBarOverlay = 3577;
        public static final int AppCompatTheme_windowActionModeOverlay = 3578;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3579;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3580;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3581;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3582;
        public static final int AppCompatTheme_windowMinWidthMajor = 3583;
        public static final int AppCompatTheme_windowMinWidthMinor = 3584;
        public static final int AppCompatTheme_windowNoTitle = 3585;

        public static final int AutoCompleteTextView_android_completionHint = 3586;
        public static final int AutoCompleteTextView_android_completionThreshold = 3587;
        public static final int AutoCompleteTextView_android_popupBackground = 3588;
        public static final int AutoCompleteTextView_android_dropDownWidth = 3589;
        public static final int AutoCompleteTextView_android_dropDownAnchor = 3590;
        public static final int AutoCompleteTextView_android_dropDownHeight = 3591;
        public static final int AutoCompleteTextView_android_dropDownHorizontalOffset = 3592;
        public static final int AutoCompleteTextView_android_dropDownVerticalOffset = 3593;

        public static final int BottomAppBar_backgroundTint = 3594;
        public static final int BottomAppBar_fabAlignmentMode = 3595;
        public static final int BottomAppBar_fabCradleMargin = 3596;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3597;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3598;
        public static final int BottomAppBar_hideOnScroll = 3599;

        /**
         * The attribute part elevation also appears in ActionBar_elevation (3363) and
         * AppBarLayout_elevation (3416). Only the prefix keeps these names apart, so the text
         * after the underscore is not unique on its own.
         */
        public static final int BottomNavigationView_elevation = 3600;
        public static final int BottomNavigationView_itemBackground = 3601;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3602;
        public static final int BottomNavigationView_itemIconSize = 3603;
        public static final int BottomNavigationView_itemIconTint = 3604;
        public static final int BottomNavigationView_itemTextAppearanceActive = 3605;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3606;
        public static final int BottomNavigationView_itemTextColor = 3607;
        public static final int BottomNavigationView_labelVisibilityMode = 3608;
        public static final int BottomNavigationView_menu = 3609;

        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3610;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3611;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3612;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3613;

        /**
         * The android_layout_height entry (3614) comes before the seven bsd_ entries, which run
         * 3615 through 3621.
         */
        public static final int BottomSheetDialog_android_layout_height = 3614;
        public static final int BottomSheetDialog_bsd_cancelable = 3615;
        public static final int BottomSheetDialog_bsd_canceledOnTouchOutside = 3616;
        public static final int BottomSheetDialog_bsd_dimAmount = 3617;
        public static final int BottomSheetDialog_bsd_inDuration = 3618;
        public static final int BottomSheetDialog_bsd_inInterpolator = 3619;
        public static final int BottomSheetDialog_bsd_outDuration = 3620;
        public static final int BottomSheetDialog_bsd_outInterpolator = 3621;

        public static final int ButtonBarLayout_allowStacking = 3622;

        public static final int CardView_android_minWidth = 3623;
        public static final int CardView_android_minHeight = 3624;
        public static final int CardView_cardBackgroundColor = 3625;
        public static final int CardView_cardCornerRadius = 3626;
        public static final int CardView_cardElevation = 3627;
        public static final int CardView_cardMaxElevation = 3628;
        public static final int CardView_cardPreventCornerOverlap = 3629;
        public static final int CardView_cardUseCompatPadding = 3630;
        public static final int CardView_contentPadding = 3631;
        public static final int CardView_contentPaddingBottom = 3632;
        public static final int CardView_contentPaddingLeft = 3633;
        public static final int CardView_contentPaddingRight = 3634;
        public static final int CardView_contentPaddingTop = 3635;

        /**
         * Eight values, 3636 through 3643, declared in the same order as their numbers.
         */
        public static final int CheckBoxDrawable_cbd_animDuration = 3636;
        public static final int CheckBoxDrawable_cbd_boxSize = 3637;
        public static final int CheckBoxDrawable_cbd_cornerRadius = 3638;
        public static final int CheckBoxDrawable_cbd_height = 3639;
        public static final int CheckBoxDrawable_cbd_strokeColor = 3640;
        public static final int CheckBoxDrawable_cbd_strokeSize = 3641;
        public static final int CheckBoxDrawable_cbd_tickColor = 3642;
        public static final int CheckBoxDrawable_cbd_width = 3643;

        /**
         * The Chip group runs 3644 through 3677, which is 34 values. The five android_ entries
         * take the first five numbers.
         */
        public static final int Chip_android_textAppearance = 3644;
        public static final int Chip_android_ellipsize = 3645;
        public static final int Chip_android_maxWidth = 3646;
        public static final int Chip_android_text = 3647;
        public static final int Chip_android_checkable = 3648;
        public static final int Chip_checkedIcon = 3649;
        public static final int Chip_checkedIconEnabled = 3650;
        public static final int Chip_checkedIconVisible = 3651;
        public static final int Chip_chipBackgroundColor = 3652;
        public static final int Chip_chipCornerRadius = 3653;
        public static final int Chip_chipEndPadding = 3654;
        public static final int Chip_chipIcon = 3655;
        public static final int Chip_chipIconEnabled = 3656;
        public static final int Chip_chipIconSize = 3657;
        public static final int Chip_chipIconTint = 3658;
        public static final int Chip_chipIconVisible = 3659;
        public static final int Chip_chipMinHeight = 3660;
        public static final int Chip_chipStartPadding = 3661;
        public static final int Chip_chipStrokeColor = 3662;
        public static final int Chip_chipStrokeWidth = 3663;
        public static final int Chip_closeIcon = 3664;
        public static final int Chip_closeIconEnabled = 3665;
        public static final int Chip_closeIconEndPadding = 3666;
        public static final int Chip_closeIconSize = 3667;
        public static final int Chip_closeIconStartPadding = 3668;
        public static final int Chip_closeIconTint = 3669;
        public static final int Chip_closeIconVisible = 3670;
        public static final int Chip_hideMotionSpec = 3671;
        public static final int Chip_iconEndPadding = 3672;
        public static final int Chip_iconStartPadding = 3673;
        public static final int Chip_rippleColor = 3674;
        public static final int Chip_showMotionSpec = 3675;
        public static final int Chip_textEndPadding = 3676;
        public static final int Chip_textStartPadding = 3677;

        /**
         * Six values, 3678 through 3683, following directly on Chip_textStartPadding (3677).
         */
        public static final int ChipGroup_checkedChip = 3678;
        public static final int ChipGroup_chipSpacing = 3679;
        public static final int ChipGroup_chipSpacingHorizontal = 3680;
        public static final int ChipGroup_chipSpacingVertical = 3681;
        public static final int ChipGroup_singleLine = 3682;
        public static final int ChipGroup_singleSelection = 3683;

        /**
         * Six values, 3684 through 3689. border, border_color and border_width are three separate
         * constants, as are the three shadow entries.
         */
        public static final int CircularImageView_civ_border = 3684;
        public static final int CircularImageView_civ_border_color = 3685;
        public static final int CircularImageView_civ_border_width = 3686;
        public static final int CircularImageView_civ_shadow = 3687;
        public static final int CircularImageView_civ_shadow_color = 3688;
        public static final int CircularImageView_civ_shadow_radius = 3689;

        /**
         * The highest value in the class (3690) and the only CircularProgressDrawable entry
         * listed.
         */
        public static final int CircularProgressDrawable_cpd_inAnimDuration = 3690;

    /**
     * Holds int constants grouped by resource kind, one nested class per kind, looked up by field
     * name. Every field is static final with a literal value, so it is a compile-time constant. That
     * lets it appear in switch case labels and annotation arguments. It also means the number is
     * copied into each class that reads it when that class is built. Changing a value here has no
     * effect on classes that are not rebuilt.
     */
        /**
         * Each name is a group prefix, an underscore, then an attribute name, such as Spinner then
         * spn_arrowColor. The shown entries use every number from 4362 to 4707 exactly once: 346
         * fields for 346 values. A new entry needs a number outside that range, or the one-to-one
         * mapping from value back to name is lost. The numbers run in the thousands, so they are not
         * positions counted from zero within each group.
         */
        /**
         * This is the lowest value in this class. Entries run on without gaps up to 4707 at the
         * last line.
         */
        public static final int Slider_sl_value = 4362;
        public static final int SnackBar_sb_actionRipple = 4363;
        public static final int SnackBar_sb_actionText = 4364;
        public static final int SnackBar_sb_actionTextAppearance = 4365;
        public static final int SnackBar_sb_actionTextColor = 4366;
        public static final int SnackBar_sb_actionTextSize = 4367;
        public static final int SnackBar_sb_backgroundColor = 4368;
        public static final int SnackBar_sb_backgroundCornerRadius = 4369;
        public static final int SnackBar_sb_duration = 4370;
        public static final int SnackBar_sb_ellipsize = 4371;
        public static final int SnackBar_sb_height = 4372;
        public static final int SnackBar_sb_horizontalPadding = 4373;
        public static final int SnackBar_sb_inAnimation = 4374;
        public static final int SnackBar_sb_lines = 4375;
        public static final int SnackBar_sb_marginBottom = 4376;
        public static final int SnackBar_sb_marginStart = 4377;
        public static final int SnackBar_sb_maxHeight = 4378;
        public static final int SnackBar_sb_maxLines = 4379;
        public static final int SnackBar_sb_maxWidth = 4380;
        public static final int SnackBar_sb_minHeight = 4381;
        public static final int SnackBar_sb_minWidth = 4382;
        public static final int SnackBar_sb_outAnimation = 4383;
        public static final int SnackBar_sb_removeOnDismiss = 4384;
        public static final int SnackBar_sb_singleLine = 4385;
        public static final int SnackBar_sb_text = 4386;
        public static final int SnackBar_sb_textAppearance = 4387;
        public static final int SnackBar_sb_textColor = 4388;
        public static final int SnackBar_sb_textSize = 4389;
        public static final int SnackBar_sb_verticalPadding = 4390;
        public static final int SnackBar_sb_width = 4391;
        public static final int Snackbar_snackbarButtonStyle = 4392;
        public static final int Snackbar_snackbarStyle = 4393;
        public static final int SnackbarLayout_android_maxWidth = 4394;
        public static final int SnackbarLayout_elevation = 4395;
        public static final int SnackbarLayout_maxActionInlineWidth = 4396;
        /**
         * Line order does not follow value order here. Spinner_android_gravity is 4397, the lowest
         * of the group, though it is listed third. dropDownWidth is listed first at 4403. The
         * group fills 4397 to 4425, which is 29 values. Look entries up by name and never by their
         * position in this file.
         */
        public static final int Spinner_android_dropDownWidth = 4403;
        public static final int Spinner_android_entries = 4398;
        public static final int Spinner_android_gravity = 4397;
        public static final int Spinner_android_minHeight = 4400;
        public static final int Spinner_android_minWidth = 4399;
        public static final int Spinner_android_popupBackground = 4401;
        public static final int Spinner_android_prompt = 4402;
        /**
         * popupTheme takes 4404, the value between the last android_ entry (4403) and the first
         * spn_ entry (4405). So every android_ entry in this group sorts numerically before every
         * spn_ entry.
         */
        public static final int Spinner_popupTheme = 4404;
        public static final int Spinner_spn_arrowAnimClockwise = 4405;
        public static final int Spinner_spn_arrowAnimDuration = 4406;
        public static final int Spinner_spn_arrowColor = 4407;
        public static final int Spinner_spn_arrowInterpolator = 4408;
        public static final int Spinner_spn_arrowPadding = 4409;
        public static final int Spinner_spn_arrowSize = 4410;
        public static final int Spinner_spn_arrowSwitchMode = 4411;
        public static final int Spinner_spn_disableChildrenWhenDisabled = 4412;
        public static final int Spinner_spn_dividerAnimDuration = 4413;
        public static final int Spinner_spn_dividerColor = 4414;
        public static final int Spinner_spn_dividerHeight = 4415;
        public static final int Spinner_spn_dividerPadding = 4416;
        public static final int Spinner_spn_label = 4417;
        public static final int Spinner_spn_labelEllipsize = 4418;
        public static final int Spinner_spn_labelEnable = 4419;
        public static final int Spinner_spn_labelPadding = 4420;
        public static final int Spinner_spn_labelTextAppearance = 4421;
        public static final int Spinner_spn_labelTextColor = 4422;
        public static final int Spinner_spn_labelTextSize = 4423;
        public static final int Spinner_spn_popupItemAnimOffset = 4424;
        public static final int Spinner_spn_popupItemAnimation = 4425;
        /**
         * The six StateListDrawable values fill 4426 to 4431 but are listed out of numeric order.
         * dither (4426) is the lowest, and constantSize (4429) is listed first.
         */
        public static final int StateListDrawable_android_constantSize = 4429;
        public static final int StateListDrawable_android_dither = 4426;
        public static final int StateListDrawable_android_enterFadeDuration = 4430;
        public static final int StateListDrawable_android_exitFadeDuration = 4431;
        public static final int StateListDrawable_android_variablePadding = 4428;
        public static final int StateListDrawable_android_visible = 4427;
        public static final int StateListDrawableItem_android_drawable = 4432;
        /**
         * gravity is 4433 and checked is 4434, the reverse of the listing.
         */
        public static final int Switch_android_checked = 4434;
        public static final int Switch_android_gravity = 4433;
        public static final int Switch_sw_animDuration = 4435;
        public static final int Switch_sw_interpolator = 4436;
        public static final int Switch_sw_thumbColor = 4437;
        public static final int Switch_sw_thumbElevation = 4438;
        public static final int Switch_sw_thumbRadius = 4439;
        public static final int Switch_sw_trackCap = 4440;
        public static final int Switch_sw_trackColor = 4441;
        public static final int Switch_sw_trackSize = 4442;
        /**
         * textOn (4443) is numbered before textOff (4444) even though textOff is listed first.
         */
        public static final int SwitchCompat_android_textOff = 4444;
        public static final int SwitchCompat_android_textOn = 4443;
        public static final int SwitchCompat_android_thumb = 4445;
        public static final int SwitchCompat_showText = 4446;
        public static final int SwitchCompat_splitTrack = 4447;
        public static final int SwitchCompat_switchMinWidth = 4448;
        public static final int SwitchCompat_switchPadding = 4449;
        public static final int SwitchCompat_switchTextAppearance = 4450;
        public static final int SwitchCompat_thumbTextPadding = 4451;
        public static final int SwitchCompat_thumbTint = 4452;
        public static final int SwitchCompat_thumbTintMode = 4453;
        public static final int SwitchCompat_track = 4454;
        public static final int SwitchCompat_trackTint = 4455;
        public static final int SwitchCompat_trackTintMode = 4456;
        public static final int TabItem_android_icon = 4457;
        public static final int TabItem_android_layout = 4458;
        public static final int TabItem_android_text = 4459;
        public static final int TabLayout_tabBackground = 4460;
        public static final int TabLayout_tabContentStart = 4461;
        public static final int TabLayout_tabGravity = 4462;
        public static final int TabLayout_tabIconTint = 4463;
        public static final int TabLayout_tabIconTintMode = 4464;
        public static final int TabLayout_tabIndicator = 4465;
        public static final int TabLayout_tabIndicatorAnimationDuration = 4466;
        public static final int TabLayout_tabIndicatorColor = 4467;
        public static final int TabLayout_tabIndicatorFullWidth = 4468;
        public static final int TabLayout_tabIndicatorGravity = 4469;
        public static final int TabLayout_tabIndicatorHeight = 4470;
        public static final int TabLayout_tabInlineLabel = 4471;
        public static final int TabLayout_tabMaxWidth = 4472;
        public static final int TabLayout_tabMinWidth = 4473;
        public static final int TabLayout_tabMode = 4474;
        public static final int TabLayout_tabPadding = 4475;
        public static final int TabLayout_tabPaddingBottom = 4476;
        public static final int TabLayout_tabPaddingEnd = 4477;
        public static final int TabLayout_tabPaddingStart = 4478;
        public static final int TabLayout_tabPaddingTop = 4479;
        public static final int TabLayout_tabRippleColor = 4480;
        public static final int TabLayout_tabSelectedTextColor = 4481;
        public static final int TabLayout_tabTextAppearance = 4482;
        public static final int TabLayout_tabTextColor = 4483;
        public static final int TabLayout_tabUnboundedRipple = 4484;
        public static final int TabPageIndicator_android_textAppearance = 4485;
        public static final int TabPageIndicator_tpi_centerCurrentTab = 4486;
        public static final int TabPageIndicator_tpi_indicatorAtTop = 4487;
        public static final int TabPageIndicator_tpi_indicatorColor = 4488;
        public static final int TabPageIndicator_tpi_indicatorHeight = 4489;
        public static final int TabPageIndicator_tpi_mode = 4490;
        public static final int TabPageIndicator_tpi_tabPadding = 4491;
        public static final int TabPageIndicator_tpi_tabRipple = 4492;
        public static final int TabPageIndicator_tpi_tabSingleLine = 4493;
        /**
         * The android_ entries of TextAppearance take 4494 to 4510 in a scattered order. textSize
         * is 4494, typeface 4495, textStyle 4496 and textColor 4497. The unprefixed entries after
         * them continue from 4511 to 4515.
         */
        public static final int TextAppearance_android_elegantTextHeight = 4507;
        public static final int TextAppearance_android_fontFamily = 4506;
        public static final int TextAppearance_android_fontFeatureSettings = 4509;
        public static final int TextAppearance_android_letterSpacing = 4508;
        public static final int TextAppearance_android_shadowColor = 4501;
        public static final int TextAppearance_android_shadowDx = 4502;
        public static final int TextAppearance_android_shadowDy = 4503;
        public static final int TextAppearance_android_shadowRadius = 4504;
        public static final int TextAppearance_android_textAllCaps = 4505;
        public static final int TextAppearance_android_textColor = 4497;
        public static final int TextAppearance_android_textColorHighlight = 4498;
        public static final int TextAppearance_android_textColorHint = 4499;
        public static final int TextAppearance_android_textColorLink = 4500;
        public static final int TextAppearance_android_textFontWeight = 4510;
        public static final int TextAppearance_android_textSize = 4494;
        public static final int TextAppearance_android_textStyle = 4496;
        public static final int TextAppearance_android_typeface = 4495;
        /**
         * TextAppearance_fontFamily, TextAppearance_android_fontFamily and
         * TextAppearance_tv_fontFamily are three separate constants with different values (4511,
         * 4506, 4515). Swapping one for another compiles but reads a different attribute.
         */
        public static final int TextAppearance_fontFamily = 4511;
        public static final int TextAppearance_fontVariationSettings = 4512;
        /**
         * This is distinct from TextAppearance_android_textAllCaps at 4505. The android_ part of a
         * name is significant.
         */
        public static final int TextAppearance_textAllCaps = 4513;
        public static final int TextAppearance_textLocale = 4514;
        public static final int TextAppearance_tv_fontFamily = 4515;
        /**
         * TextInputLayout starts at 4516, directly after TextAppearance_tv_fontFamily at 4515.
         * android_textColorHint takes that first value although android_hint is listed first.
         */
        public static final int TextInputLayout_android_hint = 4517;
        public static final int TextInputLayout_android_textColorHint = 4516;
        public static final int TextInputLayout_boxBackgroundColor = 4518;
        public static final int TextInputLayout_boxBackgroundMode = 4519;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4520;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4521;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4522;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4523;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4524;
        public static final int TextInputLayout_boxStrokeColor = 4525;
        public static final int TextInputLayout_boxStrokeWidth = 4526;
        public static final int TextInputLayout_counterEnabled = 4527;
        public static final int TextInputLayout_counterMaxLength = 4528;
        public static final int TextInputLayout_counterOverflowTextAppearance = 4529;
        public static final int TextInputLayout_counterTextAppearance = 4530;
        public static final int TextInputLayout_errorEnabled = 4531;
        public static final int TextInputLayout_errorTextAppearance = 4532;
        public static final int TextInputLayout_helperText = 4533;
        public static final int TextInputLayout_helperTextEnabled = 4534;
        public static final int TextInputLayout_helperTextTextAppearance = 4535;
        public static final int TextInputLayout_hintAnimationEnabled = 4536;
        public static final int TextInputLayout_hintEnabled = 4537;
        public static final int TextInputLayout_hintTextAppearance = 4538;
        public static final int TextInputLayout_passwordToggleContentDescription = 4539;
        public static final int TextInputLayout_passwordToggleDrawable = 4540;
        public static final int TextInputLayout_passwordToggleEnabled = 4541;
        public static final int TextInputLayout_passwordToggleTint = 4542;
        public static final int TextInputLayout_passwordToggleTintMode = 4543;
        /**
         * TextViewAppearance is listed above the TextView entries but numbered after all of them.
         * 4589 follows TextView_tv_fontFamily at 4588, and TextView itself spans 4544 to 4588.
         */
        public static final int TextViewAppearance_android_textAppearance = 4589;
        /**
         * The 45 TextView entries fill 4544 to 4588 with no gaps. Only the android_ entries are
         * scattered: textSize is 4544 and the lowest, and fontFeatureSettings is 4587 and the
         * highest of them.
         */
        public static final int TextView_android_cursorVisible = 4557;
        public static final int TextView_android_drawableBottom = 4575;
        public static final int TextView_android_drawableEnd = 4583;
        public static final int TextView_android_drawableLeft = 4576;
        public static final int TextView_android_drawablePadding = 4578;
        public static final int TextView_android_drawableRight = 4577;
        public static final int TextView_android_drawableStart = 4582;
        public static final int TextView_android_drawableTop = 4574;
        public static final int TextView_android_elegantTextHeight = 4585;
        public static final int TextView_android_ems = 4563;
        public static final int TextView_android_fontFamily = 4584;
        public static final int TextView_android_fontFeatureSettings = 4587;
        public static final int TextView_android_gravity = 4551;
        public static final int TextView_android_height = 4560;
        public static final int TextView_android_includeFontPadding = 4568;
        public static final int TextView_android_letterSpacing = 4586;
        public static final int TextView_android_lineSpacingExtra = 4579;
        public static final int TextView_android_lineSpacingMultiplier = 4580;
        public static final int TextView_android_lines = 4559;
        public static final int TextView_android_maxEms = 4562;
        public static final int TextView_android_maxHeight = 4553;
        public static final int TextView_android_maxLength = 4569;
        public static final int TextView_android_maxLines = 4558;
        public static final int TextView_android_maxWidth = 4552;
        public static final int TextView_android_minEms = 4565;
        public static final int TextView_android_minHeight = 4555;
        public static final int TextView_android_minLines = 4561;
        public static final int TextView_android_minWidth = 4554;
        public static final int TextView_android_scrollHorizontally = 4566;
        public static final int TextView_android_shadowColor = 4570;
        public static final int TextView_android_shadowDx = 4571;
        public static final int TextView_android_shadowDy = 4572;
        public static final int TextView_android_shadowRadius = 4573;
        public static final int TextView_android_singleLine = 4567;
        public static final int TextView_android_textAllCaps = 4581;
        public static final int TextView_android_textColor = 4547;
        public static final int TextView_android_textColorHighlight = 4548;
        public static final int TextView_android_textColorHint = 4549;
        public static final int TextView_android_textColorLink = 4550;
        public static final int TextView_android_textScaleX = 4556;
        /**
         * This is the lowest TextView value, listed near the end of the group.
         */
        public static final int TextView_android_textSize = 4544;
        public static final int TextView_android_textStyle = 4546;
        public static final int TextView_android_typeface = 4545;
        public static final int TextView_android_width = 4564;
        public static final int TextView_tv_fontFamily = 4588;
        public static final int ThemableView_v_styleId = 4590;
        public static final int ThemeEnforcement_android_textAppearance = 4591;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4592;
        public static final int ThemeEnforcement_enforceTextAppearance = 4593;
        /**
         * TimePickerDialog is listed before TimePicker but numbered after it. TimePicker takes
         * 4594 to 4609 and TimePickerDialog takes 4610 to 4615.
         */
        public static final int TimePickerDialog_tp_am = 4610;
        public static final int TimePickerDialog_tp_headerHeight = 4611;
        public static final int TimePickerDialog_tp_leadingZero = 4612;
        public static final int TimePickerDialog_tp_pm = 4613;
        public static final int TimePickerDialog_tp_textTimeColor = 4614;
        public static final int TimePickerDialog_tp_textTimeSize = 4615;
        public static final int TimePicker_tp_24Hour = 4594;
        public static final int TimePicker_tp_animDuration = 4595;
        public static final int TimePicker_tp_backgroundColor = 4596;
        public static final int TimePicker_tp_fontFamily = 4597;
        public static final int TimePicker_tp_hour = 4598;
        public static final int TimePicker_tp_inInterpolator = 4599;
        public static final int TimePicker_tp_minute = 4600;
        public static final int TimePicker_tp_mode = 4601;
        public static final int TimePicker_tp_outInterpolator = 4602;
        public static final int TimePicker_tp_selectionColor = 4603;
        public static final int TimePicker_tp_selectionRadius = 4604;
        public static final int TimePicker_tp_textColor = 4605;
        public static final int TimePicker_tp_textHighlightColor = 4606;
        public static final int TimePicker_tp_textSize = 4607;
        public static final int TimePicker_tp_textStyle = 4608;
        public static final int TimePicker_tp_tickSize = 4609;
        /**
         * Toolbar continues the count at 4616, directly after TimePickerDialog_tp_textTimeSize at
         * 4615, and runs to 4645.
         */
        public static final int Toolbar_android_gravity = 4616;
        public static final int Toolbar_android_minHeight = 4617;
        public static final int Toolbar_buttonGravity = 4618;
        public static final int Toolbar_collapseContentDescription = 4619;
        public static final int Toolbar_collapseIcon = 4620;
        public static final int Toolbar_contentInsetEnd = 4621;
        public static final int Toolbar_contentInsetEndWithActions = 4622;
        public static final int Toolbar_contentInsetLeft = 4623;
        public static final int Toolbar_contentInsetRight = 4624;
        public static final int Toolbar_contentInsetStart = 4625;
        public static final int Toolbar_contentInsetStartWithNavigation = 4626;
        public static final int Toolbar_logo = 4627;
        public static final int Toolbar_logoDescription = 4628;
        public static final int Toolbar_maxButtonHeight = 4629;
        public static final int Toolbar_menu = 4630;
        public static final int Toolbar_navigationContentDescription = 4631;
        public static final int Toolbar_navigationIcon = 4632;
        public static final int Toolbar_popupTheme = 4633;
        public static final int Toolbar_subtitle = 4634;
        public static final int Toolbar_subtitleTextAppearance = 4635;
        public static final int Toolbar_subtitleTextColor = 4636;
        public static final int Toolbar_title = 4637;
        public static final int Toolbar_titleMargin = 4638;
        public static final int Toolbar_titleMarginBottom = 4639;
        public static final int Toolbar_titleMarginEnd = 4640;
        public static final int Toolbar_titleMarginStart = 4641;
        public static final int Toolbar_titleMarginTop = 4642;
        public static final int Toolbar_titleMargins = 4643;
        public static final int Toolbar_titleTextAppearance = 4644;
        public static final int Toolbar_titleTextColor = 4645;
        /**
         * ViewBackgroundHelper and ViewStubCompat are listed above View but numbered after it.
         * View spans 4646 to 4676, then ViewBackgroundHelper takes 4677 to 4679 and ViewStubCompat
         * 4680 to 4682.
         */
        public static final int ViewBackgroundHelper_android_background = 4677;
        public static final int ViewBackgroundHelper_backgroundTint = 4678;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4679;
        public static final int ViewStubCompat_android_id = 4680;
        /**
         * inflatedId is 4682 and layout is 4681, the reverse of the listing.
         */
        public static final int ViewStubCompat_android_inflatedId = 4682;
        public static final int ViewStubCompat_android_layout = 4681;
        /**
         * The View group starts at 4646 with android_theme, listed near the end. background at
         * 4649 is listed first.
         */
        public static final int View_android_background = 4649;
        public static final int View_android_backgroundTint = 4672;
        public static final int View_android_backgroundTintMode = 4673;
        public static final int View_android_elevation = 4671;
        public static final int View_android_fadeScrollbars = 4664;
        public static final int View_android_fadingEdgeLength = 4657;
        public static final int View_android_focusable = 4655;
        public static final int View_android_layoutDirection = 4668;
        public static final int View_android_minHeight = 4660;
        public static final int View_android_minWidth = 4659;
        public static final int View_android_padding = 4650;
        public static final int View_android_paddingBottom = 4654;
        public static final int View_android_paddingEnd = 4670;
        public static final int View_android_paddingLeft = 4651;
        public static final int View_android_paddingRight = 4653;
        public static final int View_android_paddingStart = 4669;
        public static final int View_android_paddingTop = 4652;
        public static final int View_android_requiresFadingEdge = 4665;
        public static final int View_android_scrollbarDefaultDelayBeforeFade = 4663;
        public static final int View_android_scrollbarFadeDuration = 4662;
        public static final int View_android_scrollbarSize = 4647;
        public static final int View_android_scrollbarStyle = 4648;
        public static final int View_android_soundEffectsEnabled = 4661;
        public static final int View_android_src = 4658;
        public static final int View_android_textAlignment = 4667;
        public static final int View_android_textDirection = 4666;
        public static final int View_android_theme = 4646;
        public static final int View_android_visibility = 4656;
        /**
         * View_paddingEnd and View_android_paddingEnd are different constants (4674 and 4670). The
         * same holds for paddingStart (4675 and 4669) and for theme (4676 and 4646).
         */
        public static final int View_paddingEnd = 4674;
        public static final int View_paddingStart = 4675;
        public static final int View_theme = 4676;
        public static final int YearPicker_dp_animDuration = 4683;
        public static final int YearPicker_dp_fontFamily = 4684;
        public static final int YearPicker_dp_inInterpolator = 4685;
        public static final int YearPicker_dp_outInterpolator = 4686;
        public static final int YearPicker_dp_selectionColor = 4687;
        public static final int YearPicker_dp_textColor = 4688;
        public static final int YearPicker_dp_textHighlightColor = 4689;
        public static final int YearPicker_dp_textStyle = 4690;
        public static final int YearPicker_dp_year = 4691;
        public static final int YearPicker_dp_yearItemHeight = 4692;
        public static final int YearPicker_dp_yearMax = 4693;
        public static final int YearPicker_dp_yearMin = 4694;
        public static final int YearPicker_dp_yearTextSize = 4695;
        /**
         * These last twelve entries keep the attribute names' lowercase and underscores as they
         * are. They fill 4696 to 4707 in listing order and end the range.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4696;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 4697;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 4698;
        public static final int com_facebook_like_view_com_facebook_object_id = 4699;
        public static final int com_facebook_like_view_com_facebook_object_type = 4700;
        public static final int com_facebook_like_view_com_facebook_style = 4701;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 4702;
        public static final int com_facebook_login_view_com_facebook_login_text = 4703;
        public static final int com_facebook_login_view_com_facebook_logout_text = 4704;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 4705;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 4706;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 4707;
    }

    /**
     * Names use underscores where a style name would use dots, as Android does for resource field
     * names. AlertDialog_AppCompat stands for AlertDialog.AppCompat. Unlike the styleable class,
     * these values run in listing order, one apart.
     */
    public static final class style {
        /**
         * The shown style entries fill 2735 to 2764, which is 30 values for 30 fields. They share
         * no numbers with the styleable range of 4362 to 4707.
         */
        public static final int AlertDialog_AppCompat = 2735;
        public static final int AlertDialog_AppCompat_Light = 2736;
        public static final int Animation_AppCompat_Dialog = 2737;
        public static final int Animation_AppCompat_DropDownUp = 2738;
        public static final int Animation_AppCompat_Tooltip = 2739;
        public static final int Animation_Design_BottomSheetDialog = 2740;
        public static final int AppTheme = 2741;
        public static final int Base_AlertDialog_AppCompat = 2742;
        public static final int Base_AlertDialog_AppCompat_Light = 2743;
        public static final int Base_Animation_AppCompat_Dialog = 2744;
        public static final int Base_Animation_AppCompat_DropDownUp = 2745;
        public static final int Base_Animation_AppCompat_Tooltip = 2746;
        public static final int Base_CardView = 2747;
        public static final int Base_DialogWindowTitle_AppCompat = 2748;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2749;
        public static final int Base_TextAppearance_AppCompat = 2750;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2751;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2752;
        public static final int Base_TextAppearance_AppCompat_Button = 2753;
        public static final int Base_TextAppearance_AppCompat_Caption = 2754;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2755;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2756;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2757;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2758;
        public static final int Base_TextAppearance_AppCompat_Headline = 2759;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2760;
        public static final int Base_TextAppearance_AppCompat_Large = 2761;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2762;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2763;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2764;

    /**
     * Holds int constants grouped by nested class, one nested class per resource kind. Every field is
     * static final with a literal initializer, so each is a compile-time constant. That lets it appear
     * in switch case labels and annotation arguments. It also means javac inlines the number into
     * every class that reads it. Changing a value here has no effect on classes compiled against the
     * old value until they are compiled again.
     */
        /**
         * Style constants. Their values run without gaps from 3073 to 3350, which is 278 distinct ints
         * for 278 fields. Keep every value unique within this class. Two fields with the same number
         * used as case labels in one switch will not compile, and as map keys they will overwrite each
         * other. A new field needs an unused number, for example 3351. Renumbering an existing field
         * silently changes what any stored or already-compiled copy of the old number refers to.
         */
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
