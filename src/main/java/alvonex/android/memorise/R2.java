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
    }
}
