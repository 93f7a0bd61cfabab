/*
 * Holds shared constant tables and a single ValueSupplier whose provide() returns a value read
 * through the measurement library. The two string tables list long user property names and
 * matching short names, both fifteen entries long. Every int table lists attribute resource ids in
 * a fixed order, so a TypedArray read with that table is indexed by position: index i holds the
 * value for entry i. All tables are built during class initialization, before INSTANCE, because
 * Java runs static initializers in textual order.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ja_2;

import java.util.List;

/**
 * Mixes static tables with the ValueSupplier contract; the only instance behaviour is provide(),
 * which keeps no state of its own between calls.
 */
public final class AnalyticsSettings implements ValueSupplier {
    /**
     * Fifteen readable property names, from index 0 for firebase_last_notification to index 14 for
     * session_id; each is one distinct string.
     */
    public static final String[] RESERVED_USER_PROPERTY_NAMES = {
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id",
    };
    /**
     * Fifteen short names, the same length as RESERVED_USER_PROPERTY_NAMES, so position 4 here is
     * "_id" and position 4 there is "user_id". "_sno" and "_sid" appear twice, at indices 10 and
     * 13 and at 11 and 14. A lookup that stops at the first match finds index 10 or 11. Callers
     * share this array, so writing an element changes it for every reader.
     */
    public static final String[] SHORT_PARAM_NAMES = {
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid",
    };

    /**
     * Nine ids: framework attributes at indices 0 to 2, then app attributes. This puts the lower
     * framework ids first, the ascending order these tables keep. For example, index 3 reads
     * elevation and index 8 reads statusBarForeground.
     */
    public static final int[] APP_BAR_LAYOUT_ATTRS = {
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            world.border.free.R.attr.elevation,
            world.border.free.R.attr.expanded,
            world.border.free.R.attr.liftOnScroll,
            world.border.free.R.attr.liftOnScrollColor,
            world.border.free.R.attr.liftOnScrollTargetViewId,
            world.border.free.R.attr.statusBarForeground,
    };

    /**
     * Three app ids used as layout-parameter attributes: index 0 is layout_scrollEffect, 1 is
     * layout_scrollFlags and 2 is layout_scrollInterpolator.
     */
    public static final int[] APP_BAR_LAYOUT_PARAMS_ATTRS = {
            world.border.free.R.attr.layout_scrollEffect,
            world.border.free.R.attr.layout_scrollFlags,
            world.border.free.R.attr.layout_scrollInterpolator,
    };

    /**
     * Twelve app-only ids. Index 9 reads number and index 11 reads verticalOffsetWithText, so
     * inserting an entry shifts every later index.
     */
    public static final int[] BADGE_ATTRS = {
            world.border.free.R.attr.backgroundColor,
            world.border.free.R.attr.badgeGravity,
            world.border.free.R.attr.badgeRadius,
            world.border.free.R.attr.badgeTextColor,
            world.border.free.R.attr.badgeWidePadding,
            world.border.free.R.attr.badgeWithTextRadius,
            world.border.free.R.attr.horizontalOffset,
            world.border.free.R.attr.horizontalOffsetWithText,
            world.border.free.R.attr.maxCharacterCount,
            world.border.free.R.attr.number,
            world.border.free.R.attr.verticalOffset,
            world.border.free.R.attr.verticalOffsetWithText,
    };

    /**
     * Nine ids; the framework indeterminate attribute sits at index 0 ahead of the eight app ids,
     * and trackThickness is the last, at index 8.
     */
    public static final int[] CIRCULAR_PROGRESS_ATTRS = {
            android.R.attr.indeterminate,
            world.border.free.R.attr.hideAnimationBehavior,
            world.border.free.R.attr.indicatorColor,
            world.border.free.R.attr.minHideDelay,
            world.border.free.R.attr.showAnimationBehavior,
            world.border.free.R.attr.showDelay,
            world.border.free.R.attr.trackColor,
            world.border.free.R.attr.trackCornerRadius,
            world.border.free.R.attr.trackThickness,
    };

    /**
     * Twenty-four ids: three framework ones (maxWidth 0, maxHeight 1, elevation 2) and then app
     * behaviour, inset and shape attributes. For example, index 9 is behavior_peekHeight and index
     * 23 is shouldRemoveExpandedCorners.
     */
    public static final int[] BOTTOM_SHEET_ATTRS = {
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            world.border.free.R.attr.backgroundTint,
            world.border.free.R.attr.behavior_draggable,
            world.border.free.R.attr.behavior_expandedOffset,
            world.border.free.R.attr.behavior_fitToContents,
            world.border.free.R.attr.behavior_halfExpandedRatio,
            world.border.free.R.attr.behavior_hideable,
            world.border.free.R.attr.behavior_peekHeight,
            world.border.free.R.attr.behavior_saveFlags,
            world.border.free.R.attr.behavior_significantVelocityThreshold,
            world.border.free.R.attr.behavior_skipCollapsed,
            world.border.free.R.attr.gestureInsetBottomIgnored,
            world.border.free.R.attr.marginLeftSystemWindowInsets,
            world.border.free.R.attr.marginRightSystemWindowInsets,
            world.border.free.R.attr.marginTopSystemWindowInsets,
            world.border.free.R.attr.paddingBottomSystemWindowInsets,
            world.border.free.R.attr.paddingLeftSystemWindowInsets,
            world.border.free.R.attr.paddingRightSystemWindowInsets,
            world.border.free.R.attr.paddingTopSystemWindowInsets,
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
            world.border.free.R.attr.shouldRemoveExpandedCorners,
    };

    /**
     * Thirteen ids. Framework minWidth and minHeight take indices 0 and 1, so cardBackgroundColor
     * is at 2 and contentPaddingTop is at 12.
     */
    public static final int[] CARD_VIEW_ATTRS = {
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            world.border.free.R.attr.cardBackgroundColor,
            world.border.free.R.attr.cardCornerRadius,
            world.border.free.R.attr.cardElevation,
            world.border.free.R.attr.cardMaxElevation,
            world.border.free.R.attr.cardPreventCornerOverlap,
            world.border.free.R.attr.cardUseCompatPadding,
            world.border.free.R.attr.contentPadding,
            world.border.free.R.attr.contentPaddingBottom,
            world.border.free.R.attr.contentPaddingLeft,
            world.border.free.R.attr.contentPaddingRight,
            world.border.free.R.attr.contentPaddingTop,
    };

    /**
     * Forty-two ids: seven framework text and check attributes at indices 0 to 6, then thirty-five
     * app ids from checkedIcon at 7 to textStartPadding at 41. Enabled and Visible variants of the
     * same icon setting sit side by side, so each needs its own index.
     */
    public static final int[] CHIP_ATTRS = {
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            world.border.free.R.attr.checkedIcon,
            world.border.free.R.attr.checkedIconEnabled,
            world.border.free.R.attr.checkedIconTint,
            world.border.free.R.attr.checkedIconVisible,
            world.border.free.R.attr.chipBackgroundColor,
            world.border.free.R.attr.chipCornerRadius,
            world.border.free.R.attr.chipEndPadding,
            world.border.free.R.attr.chipIcon,
            world.border.free.R.attr.chipIconEnabled,
            world.border.free.R.attr.chipIconSize,
            world.border.free.R.attr.chipIconTint,
            world.border.free.R.attr.chipIconVisible,
            world.border.free.R.attr.chipMinHeight,
            world.border.free.R.attr.chipMinTouchTargetSize,
            world.border.free.R.attr.chipStartPadding,
            world.border.free.R.attr.chipStrokeColor,
            world.border.free.R.attr.chipStrokeWidth,
            world.border.free.R.attr.chipSurfaceColor,
            world.border.free.R.attr.closeIcon,
            world.border.free.R.attr.closeIconEnabled,
            world.border.free.R.attr.closeIconEndPadding,
            world.border.free.R.attr.closeIconSize,
            world.border.free.R.attr.closeIconStartPadding,
            world.border.free.R.attr.closeIconTint,
            world.border.free.R.attr.closeIconVisible,
            world.border.free.R.attr.ensureMinTouchTargetSize,
            world.border.free.R.attr.hideMotionSpec,
            world.border.free.R.attr.iconEndPadding,
            world.border.free.R.attr.iconStartPadding,
            world.border.free.R.attr.rippleColor,
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
            world.border.free.R.attr.showMotionSpec,
            world.border.free.R.attr.textEndPadding,
            world.border.free.R.attr.textStartPadding,
    };

    /**
     * Seven app ids, from checkedChip at index 0 to singleSelection at index 6.
     */
    public static final int[] CHIP_GROUP_ATTRS = {
            world.border.free.R.attr.checkedChip,
            world.border.free.R.attr.chipSpacing,
            world.border.free.R.attr.chipSpacingHorizontal,
            world.border.free.R.attr.chipSpacingVertical,
            world.border.free.R.attr.selectionRequired,
            world.border.free.R.attr.singleLine,
            world.border.free.R.attr.singleSelection,
    };

    /**
     * Two colour ids: clockFaceBackgroundColor at index 0 and clockNumberTextColor at index 1.
     */
    public static final int[] CLOCK_FACE_ATTRS = {
            world.border.free.R.attr.clockFaceBackgroundColor,
            world.border.free.R.attr.clockNumberTextColor,
    };

    /**
     * Three ids. materialCircleRadius at index 1 is the same id that CIRCLE_RADIUS_ATTRS holds at
     * index 0.
     */
    public static final int[] CLOCK_HAND_ATTRS = {
            world.border.free.R.attr.clockHandColor,
            world.border.free.R.attr.materialCircleRadius,
            world.border.free.R.attr.selectorSize,
    };

    /**
     * behavior_autoHide at index 0 and behavior_autoShrink at index 1.
     */
    public static final int[] FLOATING_ACTION_BUTTON_ATTRS = {
            world.border.free.R.attr.behavior_autoHide,
            world.border.free.R.attr.behavior_autoShrink,
    };

    /**
     * Holds only behavior_autoHide, at the same index 0 it has in FLOATING_ACTION_BUTTON_ATTRS, so
     * code that reads index 0 works with either table.
     */
    public static final int[] FLOATING_ACTION_BUTTON_BEHAVIOR_ATTRS = {
            world.border.free.R.attr.behavior_autoHide,
    };

    /**
     * itemSpacing at index 0 and lineSpacing at index 1.
     */
    public static final int[] FLOW_LAYOUT_ATTRS = {
            world.border.free.R.attr.itemSpacing,
            world.border.free.R.attr.lineSpacing,
    };

    /**
     * Two framework foreground ids at indices 0 and 1, then the app id foregroundInsidePadding at
     * index 2.
     */
    public static final int[] FOREGROUND_LINEAR_LAYOUT_ATTRS = {
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            world.border.free.R.attr.foregroundInsidePadding,
    };

    /**
     * indeterminateAnimationType at index 0 and indicatorDirectionLinear at index 1.
     */
    public static final int[] LINEAR_PROGRESS_ATTRS = {
            world.border.free.R.attr.indeterminateAnimationType,
            world.border.free.R.attr.indicatorDirectionLinear,
    };

    /**
     * Four inset ids in name order, not edge order: Bottom 0, End 1, Start 2, Top 3.
     */
    public static final int[] INSET_DRAWABLE_ATTRS = {
            world.border.free.R.attr.backgroundInsetBottom,
            world.border.free.R.attr.backgroundInsetEnd,
            world.border.free.R.attr.backgroundInsetStart,
            world.border.free.R.attr.backgroundInsetTop,
    };

    /**
     * Six ids. Framework inputType and popupElevation sit at 0 and 1, and simpleItems, the fourth
     * app id, is at index 5.
     */
    public static final int[] AUTO_COMPLETE_TEXT_ATTRS = {
            android.R.attr.inputType,
            android.R.attr.popupElevation,
            world.border.free.R.attr.simpleItemLayout,
            world.border.free.R.attr.simpleItemSelectedColor,
            world.border.free.R.attr.simpleItemSelectedRippleColor,
            world.border.free.R.attr.simpleItems,
    };

    /**
     * Twenty-two ids. The framework background, four insets and checkable take indices 0 to 5, so
     * backgroundTint is at 6, cornerRadius at 8 and toggleCheckedStateOnClick at 21.
     */
    public static final int[] MATERIAL_BUTTON_ATTRS = {
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            world.border.free.R.attr.backgroundTint,
            world.border.free.R.attr.backgroundTintMode,
            world.border.free.R.attr.cornerRadius,
            world.border.free.R.attr.elevation,
            world.border.free.R.attr.icon,
            world.border.free.R.attr.iconGravity,
            world.border.free.R.attr.iconPadding,
            world.border.free.R.attr.iconSize,
            world.border.free.R.attr.iconTint,
            world.border.free.R.attr.iconTintMode,
            world.border.free.R.attr.rippleColor,
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
            world.border.free.R.attr.strokeColor,
            world.border.free.R.attr.strokeWidth,
            world.border.free.R.attr.toggleCheckedStateOnClick,
    };

    /**
     * Four ids: framework enabled at index 0, then checkedButton 1, selectionRequired 2 and
     * singleSelection 3.
     */
    public static final int[] MATERIAL_BUTTON_TOGGLE_GROUP_ATTRS = {
            android.R.attr.enabled,
            world.border.free.R.attr.checkedButton,
            world.border.free.R.attr.selectionRequired,
            world.border.free.R.attr.singleSelection,
    };

    /**
     * Ten ids; framework windowFullscreen at index 0, then nine app day, year and range
     * attributes, ending with yearTodayStyle at 9.
     */
    public static final int[] MATERIAL_CALENDAR_ATTRS = {
            android.R.attr.windowFullscreen,
            world.border.free.R.attr.dayInvalidStyle,
            world.border.free.R.attr.daySelectedStyle,
            world.border.free.R.attr.dayStyle,
            world.border.free.R.attr.dayTodayStyle,
            world.border.free.R.attr.nestedScrollable,
            world.border.free.R.attr.rangeFillColor,
            world.border.free.R.attr.yearSelectedStyle,
            world.border.free.R.attr.yearStyle,
            world.border.free.R.attr.yearTodayStyle,
    };

    /**
     * Ten ids. The four framework insets fill indices 0 to 3 in left, right, top, bottom order,
     * and the item attributes follow from 4 to 9.
     */
    public static final int[] MENU_ITEM_ATTRS = {
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            world.border.free.R.attr.itemFillColor,
            world.border.free.R.attr.itemShapeAppearance,
            world.border.free.R.attr.itemShapeAppearanceOverlay,
            world.border.free.R.attr.itemStrokeColor,
            world.border.free.R.attr.itemStrokeWidth,
            world.border.free.R.attr.itemTextColor,
    };

    /**
     * Thirteen ids; framework checkable at index 0, state_dragged at 10 and strokeWidth at 12.
     */
    public static final int[] MATERIAL_CARD_VIEW_ATTRS = {
            android.R.attr.checkable,
            world.border.free.R.attr.cardForegroundColor,
            world.border.free.R.attr.checkedIcon,
            world.border.free.R.attr.checkedIconGravity,
            world.border.free.R.attr.checkedIconMargin,
            world.border.free.R.attr.checkedIconSize,
            world.border.free.R.attr.checkedIconTint,
            world.border.free.R.attr.rippleColor,
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
            world.border.free.R.attr.state_dragged,
            world.border.free.R.attr.strokeColor,
            world.border.free.R.attr.strokeWidth,
    };

    /**
     * Eleven ids; framework button at index 0, then app button, icon, state and error attributes
     * up to useMaterialThemeColors at 10.
     */
    public static final int[] MATERIAL_CHECKBOX_ATTRS = {
            android.R.attr.button,
            world.border.free.R.attr.buttonCompat,
            world.border.free.R.attr.buttonIcon,
            world.border.free.R.attr.buttonIconTint,
            world.border.free.R.attr.buttonIconTintMode,
            world.border.free.R.attr.buttonTint,
            world.border.free.R.attr.centerIfNoTextEnabled,
            world.border.free.R.attr.checkedState,
            world.border.free.R.attr.errorAccessibilityLabel,
            world.border.free.R.attr.errorShown,
            world.border.free.R.attr.useMaterialThemeColors,
    };

    /**
     * Five app ids, from dividerColor at index 0 to lastItemDecorated at 4.
     */
    public static final int[] MATERIAL_DIVIDER_ATTRS = {
            world.border.free.R.attr.dividerColor,
            world.border.free.R.attr.dividerInsetEnd,
            world.border.free.R.attr.dividerInsetStart,
            world.border.free.R.attr.dividerThickness,
            world.border.free.R.attr.lastItemDecorated,
    };

    /**
     * buttonTint at index 0 and useMaterialThemeColors at index 1; both ids also appear in
     * MATERIAL_CHECKBOX_ATTRS, but at indices 5 and 10.
     */
    public static final int[] MATERIAL_THEME_TINT_ATTRS = {
            world.border.free.R.attr.buttonTint,
            world.border.free.R.attr.useMaterialThemeColors,
    };

    /**
     * shapeAppearance at index 0 and its overlay at index 1. Many tables here contain this same
     * pair at other indices.
     */
    public static final int[] MATERIAL_SHAPE_ATTRS = {
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
    };

    /**
     * Six app ids: three thumb icon attributes at 0 to 2 and three track decoration attributes at
     * 3 to 5.
     */
    public static final int[] MATERIAL_SWITCH_ATTRS = {
            world.border.free.R.attr.thumbIcon,
            world.border.free.R.attr.thumbIconTint,
            world.border.free.R.attr.thumbIconTintMode,
            world.border.free.R.attr.trackDecoration,
            world.border.free.R.attr.trackDecorationTint,
            world.border.free.R.attr.trackDecorationTintMode,
    };

    /**
     * Index 1 is the framework lineHeight and index 2 the app lineHeight. They are different ids
     * with one name, so each must be read at its own index.
     */
    public static final int[] TEXT_SPACING_ATTRS = {
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            world.border.free.R.attr.lineHeight,
    };

    /**
     * Same shape as TEXT_SPACING_ATTRS, except that framework textAppearance is at index 0 in
     * place of letterSpacing.
     */
    public static final int[] LINE_HEIGHT_TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            world.border.free.R.attr.lineHeight,
    };

    /**
     * Five app ids, from logoAdjustViewBounds at index 0 to titleCentered at index 4.
     */
    public static final int[] TOOLBAR_ATTRS = {
            world.border.free.R.attr.logoAdjustViewBounds,
            world.border.free.R.attr.logoScaleType,
            world.border.free.R.attr.navigationIconTint,
            world.border.free.R.attr.subtitleCentered,
            world.border.free.R.attr.titleCentered,
    };

    /**
     * Thirty-five ids: four framework ones (layout_gravity 0 to maxWidth 3), then thirty-one app
     * ids. For example, headerLayout is at 9, menu at 27 and topInsetScrimEnabled at 34.
     */
    public static final int[] NAVIGATION_VIEW_ATTRS = {
            android.R.attr.layout_gravity,
            android.R.attr.background,
            android.R.attr.fitsSystemWindows,
            android.R.attr.maxWidth,
            world.border.free.R.attr.bottomInsetScrimEnabled,
            world.border.free.R.attr.dividerInsetEnd,
            world.border.free.R.attr.dividerInsetStart,
            world.border.free.R.attr.drawerLayoutCornerSize,
            world.border.free.R.attr.elevation,
            world.border.free.R.attr.headerLayout,
            world.border.free.R.attr.itemBackground,
            world.border.free.R.attr.itemHorizontalPadding,
            world.border.free.R.attr.itemIconPadding,
            world.border.free.R.attr.itemIconSize,
            world.border.free.R.attr.itemIconTint,
            world.border.free.R.attr.itemMaxLines,
            world.border.free.R.attr.itemRippleColor,
            world.border.free.R.attr.itemShapeAppearance,
            world.border.free.R.attr.itemShapeAppearanceOverlay,
            world.border.free.R.attr.itemShapeFillColor,
            world.border.free.R.attr.itemShapeInsetBottom,
            world.border.free.R.attr.itemShapeInsetEnd,
            world.border.free.R.attr.itemShapeInsetStart,
            world.border.free.R.attr.itemShapeInsetTop,
            world.border.free.R.attr.itemTextAppearance,
            world.border.free.R.attr.itemTextColor,
            world.border.free.R.attr.itemVerticalPadding,
            world.border.free.R.attr.menu,
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
            world.border.free.R.attr.subheaderColor,
            world.border.free.R.attr.subheaderInsetEnd,
            world.border.free.R.attr.subheaderInsetStart,
            world.border.free.R.attr.subheaderTextAppearance,
            world.border.free.R.attr.topInsetScrimEnabled,
    };

    /**
     * One entry, so it is always read at index 0.
     */
    public static final int[] CIRCLE_RADIUS_ATTRS = {world.border.free.R.attr.materialCircleRadius};

    /**
     * insetForeground alone, read at index 0.
     */
    public static final int[] SCRIM_INSETS_ATTRS = {world.border.free.R.attr.insetForeground};

    /**
     * behavior_overlapTop alone, read at index 0.
     */
    public static final int[] APPBAR_OVERLAP_ATTRS = {world.border.free.R.attr.behavior_overlapTop};

    /**
     * Twelve ids. Framework textAppearance, text and hint take 0 to 2, and tintNavigationIcon is
     * last at 11.
     */
    public static final int[] COLLAPSING_TOOLBAR_ATTRS = {
            android.R.attr.textAppearance,
            android.R.attr.text,
            android.R.attr.hint,
            world.border.free.R.attr.defaultMarginsEnabled,
            world.border.free.R.attr.defaultScrollFlagsEnabled,
            world.border.free.R.attr.elevation,
            world.border.free.R.attr.forceDefaultNavigationOnClickListener,
            world.border.free.R.attr.hideNavigationIcon,
            world.border.free.R.attr.navigationIconTint,
            world.border.free.R.attr.strokeColor,
            world.border.free.R.attr.strokeWidth,
            world.border.free.R.attr.tintNavigationIcon,
    };

    /**
     * Twenty-seven ids: seven framework ones at 0 to 6, ending with imeOptions, then twenty app
     * ids from animateMenuItems at 7 to voiceIcon at 26.
     */
    public static final int[] SEARCH_VIEW_ATTRS = {
            android.R.attr.textAppearance,
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.hint,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            world.border.free.R.attr.animateMenuItems,
            world.border.free.R.attr.animateNavigationIcon,
            world.border.free.R.attr.autoShowKeyboard,
            world.border.free.R.attr.closeIcon,
            world.border.free.R.attr.commitIcon,
            world.border.free.R.attr.defaultQueryHint,
            world.border.free.R.attr.goIcon,
            world.border.free.R.attr.headerLayout,
            world.border.free.R.attr.hideNavigationIcon,
            world.border.free.R.attr.iconifiedByDefault,
            world.border.free.R.attr.layout,
            world.border.free.R.attr.queryBackground,
            world.border.free.R.attr.queryHint,
            world.border.free.R.attr.searchHintIcon,
            world.border.free.R.attr.searchIcon,
            world.border.free.R.attr.searchPrefixText,
            world.border.free.R.attr.submitBackground,
            world.border.free.R.attr.suggestionRowLayout,
            world.border.free.R.attr.useDrawerArrowDrawable,
            world.border.free.R.attr.voiceIcon,
    };

    /**
     * Ten app ids: five cornerFamily entries at 0 to 4, then five cornerSize entries at 5 to 9,
     * each group with the general attribute first and the four corners after it.
     */
    public static final int[] SHAPEABLE_IMAGE_ATTRS = {
            world.border.free.R.attr.cornerFamily,
            world.border.free.R.attr.cornerFamilyBottomLeft,
            world.border.free.R.attr.cornerFamilyBottomRight,
            world.border.free.R.attr.cornerFamilyTopLeft,
            world.border.free.R.attr.cornerFamilyTopRight,
            world.border.free.R.attr.cornerSize,
            world.border.free.R.attr.cornerSizeBottomLeft,
            world.border.free.R.attr.cornerSizeBottomRight,
            world.border.free.R.attr.cornerSizeTopLeft,
            world.border.free.R.attr.cornerSizeTopRight,
    };

    /**
     * Eight ids; the three framework size and elevation ids come first, as in BOTTOM_SHEET_ATTRS,
     * and coplanarSiblingViewId is at index 5.
     */
    public static final int[] SIDE_SHEET_ATTRS = {
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            world.border.free.R.attr.backgroundTint,
            world.border.free.R.attr.behavior_draggable,
            world.border.free.R.attr.coplanarSiblingViewId,
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
    };

    /**
     * Ten ids; framework maxWidth at index 0, then app attributes with elevation at 6 and
     * shapeAppearanceOverlay at 9.
     */
    public static final int[] SNACKBAR_ATTRS = {
            android.R.attr.maxWidth,
            world.border.free.R.attr.actionTextColorAlpha,
            world.border.free.R.attr.animationMode,
            world.border.free.R.attr.backgroundOverlayColorAlpha,
            world.border.free.R.attr.backgroundTint,
            world.border.free.R.attr.backgroundTintMode,
            world.border.free.R.attr.elevation,
            world.border.free.R.attr.maxActionInlineWidth,
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
    };

    /**
     * Sixteen ids: twelve framework text attributes at 0 to 11, then four app ones. fontFamily
     * appears twice, once as the framework id at 10 and once as the app id at 12.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            world.border.free.R.attr.fontFamily,
            world.border.free.R.attr.fontVariationSettings,
            world.border.free.R.attr.textAllCaps,
            world.border.free.R.attr.textLocale,
    };

    /**
     * textInputLayoutFocusedRectEnabled alone, read at index 0.
     */
    public static final int[] TEXT_INPUT_LAYOUT_FOCUS_ATTRS = {world.border.free.R.attr.textInputLayoutFocusedRectEnabled};

    /**
     * Seventy-two ids: seven framework ones at 0 to 6, then app ids grouped by prefix. For
     * example, boxBackgroundColor is at 7, endIconMode at 28, hintEnabled at 46 and
     * suffixTextColor at 71.
     */
    public static final int[] TEXT_INPUT_LAYOUT_ATTRS = {
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            android.R.attr.maxEms,
            android.R.attr.minEms,
            world.border.free.R.attr.boxBackgroundColor,
            world.border.free.R.attr.boxBackgroundMode,
            world.border.free.R.attr.boxCollapsedPaddingTop,
            world.border.free.R.attr.boxCornerRadiusBottomEnd,
            world.border.free.R.attr.boxCornerRadiusBottomStart,
            world.border.free.R.attr.boxCornerRadiusTopEnd,
            world.border.free.R.attr.boxCornerRadiusTopStart,
            world.border.free.R.attr.boxStrokeColor,
            world.border.free.R.attr.boxStrokeErrorColor,
            world.border.free.R.attr.boxStrokeWidth,
            world.border.free.R.attr.boxStrokeWidthFocused,
            world.border.free.R.attr.counterEnabled,
            world.border.free.R.attr.counterMaxLength,
            world.border.free.R.attr.counterOverflowTextAppearance,
            world.border.free.R.attr.counterOverflowTextColor,
            world.border.free.R.attr.counterTextAppearance,
            world.border.free.R.attr.counterTextColor,
            world.border.free.R.attr.endIconCheckable,
            world.border.free.R.attr.endIconContentDescription,
            world.border.free.R.attr.endIconDrawable,
            world.border.free.R.attr.endIconMinSize,
            world.border.free.R.attr.endIconMode,
            world.border.free.R.attr.endIconScaleType,
            world.border.free.R.attr.endIconTint,
            world.border.free.R.attr.endIconTintMode,
            world.border.free.R.attr.errorAccessibilityLiveRegion,
            world.border.free.R.attr.errorContentDescription,
            world.border.free.R.attr.errorEnabled,
            world.border.free.R.attr.errorIconDrawable,
            world.border.free.R.attr.errorIconTint,
            world.border.free.R.attr.errorIconTintMode,
            world.border.free.R.attr.errorTextAppearance,
            world.border.free.R.attr.errorTextColor,
            world.border.free.R.attr.expandedHintEnabled,
            world.border.free.R.attr.helperText,
            world.border.free.R.attr.helperTextEnabled,
            world.border.free.R.attr.helperTextTextAppearance,
            world.border.free.R.attr.helperTextTextColor,
            world.border.free.R.attr.hintAnimationEnabled,
            world.border.free.R.attr.hintEnabled,
            world.border.free.R.attr.hintTextAppearance,
            world.border.free.R.attr.hintTextColor,
            world.border.free.R.attr.passwordToggleContentDescription,
            world.border.free.R.attr.passwordToggleDrawable,
            world.border.free.R.attr.passwordToggleEnabled,
            world.border.free.R.attr.passwordToggleTint,
            world.border.free.R.attr.passwordToggleTintMode,
            world.border.free.R.attr.placeholderText,
            world.border.free.R.attr.placeholderTextAppearance,
            world.border.free.R.attr.placeholderTextColor,
            world.border.free.R.attr.prefixText,
            world.border.free.R.attr.prefixTextAppearance,
            world.border.free.R.attr.prefixTextColor,
            world.border.free.R.attr.shapeAppearance,
            world.border.free.R.attr.shapeAppearanceOverlay,
            world.border.free.R.attr.startIconCheckable,
            world.border.free.R.attr.startIconContentDescription,
            world.border.free.R.attr.startIconDrawable,
            world.border.free.R.attr.startIconMinSize,
            world.border.free.R.attr.startIconScaleType,
            world.border.free.R.attr.startIconTint,
            world.border.free.R.attr.startIconTintMode,
            world.border.free.R.attr.suffixText,
            world.border.free.R.attr.suffixTextAppearance,
            world.border.free.R.attr.suffixTextColor,
    };

    /**
     * Framework textAppearance at index 0, then enforceMaterialTheme at 1 and
     * enforceTextAppearance at 2.
     */
    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {
            android.R.attr.textAppearance,
            world.border.free.R.attr.enforceMaterialTheme,
            world.border.free.R.attr.enforceTextAppearance,
    };

    /**
     * Built last during class initialization, after every table above, and shared by all callers
     * in place of new instances.
     */
    public static final AnalyticsSettings INSTANCE = new AnalyticsSettings();

    @Override
    public Object provide() {
        // Reading the field makes sure PendingValues is initialized first.
        List pending = PendingValues.values;
        // Passes on whatever this call chain returns, as an Object with no cast or null check, so
        // each caller must handle the type and a possible null itself.
        return ja_2.u.a().m();
    }
}
