package alvonex.android.memorise;

/**
 * Holds int constants grouped by resource kind, one nested class per kind, looked up by field
 * name. Every field is static final with a literal value, so it is a compile-time constant. That
 * lets it appear in switch case labels and annotation arguments. It also means the number is
 * copied into each class that reads it when that class is built. Changing a value here has no
 * effect on classes that are not rebuilt.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore, then an attribute name, such as Spinner then
     * spn_arrowColor. The shown entries use every number from 4362 to 4707 exactly once: 346
     * fields for 346 values. A new entry needs a number outside that range, or the one-to-one
     * mapping from value back to name is lost. The numbers run in the thousands, so they are not
     * positions counted from zero within each group.
     */
    public static final class styleable {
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
    }
}
