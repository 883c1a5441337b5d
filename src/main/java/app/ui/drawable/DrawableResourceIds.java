/*
 * Maps names to fixed int identifiers so other code can refer to each one by name rather than by
 * number. Every member is a public static final int set from a literal, so each is a compile-time
 * constant that javac copies into every class that reads it. There are no methods and no mutable
 * state. The one rule kept throughout is that each name has its own distinct value, and the values
 * rise from the top of the file to the bottom.
 */
package app.ui.drawable;

/**
 * Declared final so it cannot be subclassed; it has no instance members, and all use goes through
 * the static fields.
 */
public final class DrawableResourceIds {
    /**
     * Values in this first run climb by exactly one per line from here through
     * abc_spinner_textfield_background_material, so a new entry placed inside the run would
     * collide with its neighbour unless every later value is shifted as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231326;
    public static final int abc_action_bar_item_background_material = 2131231327;
    public static final int abc_btn_borderless_material = 2131231328;
    public static final int abc_btn_check_material = 2131231329;
    /**
     * The _anim variants and the _000/_015 pairs below are separate constants with their own
     * values; nothing here links a base name to its variants, so a caller must pass the exact
     * field it wants.
     */
    public static final int abc_btn_check_material_anim = 2131231330;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231331;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231332;
    public static final int abc_btn_colored_material = 2131231333;
    public static final int abc_btn_default_mtrl_shape = 2131231334;
    public static final int abc_btn_radio_material = 2131231335;
    public static final int abc_btn_radio_material_anim = 2131231336;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231337;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231338;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231339;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231340;
    public static final int abc_cab_background_internal_bg = 2131231341;
    public static final int abc_cab_background_top_material = 2131231342;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231343;
    public static final int abc_control_background_material = 2131231344;
    public static final int abc_dialog_material_background = 2131231345;
    public static final int abc_edit_text_material = 2131231346;
    public static final int abc_ic_ab_back_material = 2131231347;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231348;
    public static final int abc_ic_clear_material = 2131231349;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231350;
    public static final int abc_ic_go_search_api_material = 2131231351;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231352;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231353;
    public static final int abc_ic_menu_overflow_material = 2131231354;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231355;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231356;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231357;
    public static final int abc_ic_search_api_material = 2131231358;
    public static final int abc_ic_voice_search_api_material = 2131231359;
    public static final int abc_item_background_holo_dark = 2131231360;
    public static final int abc_item_background_holo_light = 2131231361;
    public static final int abc_list_divider_material = 2131231362;
    public static final int abc_list_divider_mtrl_alpha = 2131231363;
    public static final int abc_list_focused_holo = 2131231364;
    public static final int abc_list_longpressed_holo = 2131231365;
    public static final int abc_list_pressed_holo_dark = 2131231366;
    public static final int abc_list_pressed_holo_light = 2131231367;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231368;
    public static final int abc_list_selector_background_transition_holo_light = 2131231369;
    public static final int abc_list_selector_disabled_holo_dark = 2131231370;
    public static final int abc_list_selector_disabled_holo_light = 2131231371;
    public static final int abc_list_selector_holo_dark = 2131231372;
    public static final int abc_list_selector_holo_light = 2131231373;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231374;
    public static final int abc_popup_background_mtrl_mult = 2131231375;
    public static final int abc_ratingbar_indicator_material = 2131231376;
    public static final int abc_ratingbar_material = 2131231377;
    public static final int abc_ratingbar_small_material = 2131231378;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231379;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231380;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231381;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231382;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231383;
    public static final int abc_seekbar_thumb_material = 2131231384;
    public static final int abc_seekbar_tick_mark_material = 2131231385;
    public static final int abc_seekbar_track_material = 2131231386;
    public static final int abc_spinner_mtrl_am_alpha = 2131231387;
    public static final int abc_spinner_textfield_background_material = 2131231388;
    /**
     * The run breaks here: 2131231388 is followed by 2131231391, and three more numbers are
     * skipped before abc_textfield_activated_mtrl_alpha. No name in this class has a value inside
     * these gaps.
     */
    public static final int abc_switch_thumb_material = 2131231391;
    public static final int abc_switch_track_mtrl_alpha = 2131231392;
    public static final int abc_tab_indicator_material = 2131231393;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231394;
    public static final int abc_text_cursor_material = 2131231395;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231399;
    public static final int abc_textfield_default_mtrl_alpha = 2131231400;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231401;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231402;
    public static final int abc_textfield_search_material = 2131231403;
    public static final int abc_vector_test = 2131231404;
    /**
     * A larger jump, from 2131231404 to 2131231595, starts this group. The values are still
     * distinct, so any of them can sit beside the others as a switch case label without a
     * duplicate-label compile error.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231595;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231596;
    public static final int btn_checkbox_unchecked_mtrl = 2131231597;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231598;
    public static final int btn_radio_off_mtrl = 2131231605;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231606;
    public static final int btn_radio_on_mtrl = 2131231607;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231608;
    /**
     * These seven consecutive values end at 2131231616, and the next two resume at 2131231620,
     * leaving three numbers between them unassigned in this class.
     */
    public static final int com_facebook_auth_dialog_background = 2131231610;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231611;
    public static final int com_facebook_auth_dialog_header_background = 2131231612;
    public static final int com_facebook_button_background = 2131231613;
    public static final int com_facebook_button_icon = 2131231614;
    public static final int com_facebook_button_like_background = 2131231615;
    public static final int com_facebook_button_like_icon_selected = 2131231616;
    public static final int com_facebook_close = 2131231620;
    public static final int com_facebook_favicon_blue = 2131231621;
    /**
     * Twelve consecutive values run from 2131232900 to 2131232911. Code that compares against one
     * of them holds the literal copied in at compile time, so changing a number here reaches
     * callers only after they are recompiled.
     */
    public static final int notification_action_background = 2131232900;
    public static final int notification_bg = 2131232901;
    public static final int notification_bg_low = 2131232902;
    public static final int notification_bg_low_normal = 2131232903;
    public static final int notification_bg_low_pressed = 2131232904;
    public static final int notification_bg_normal = 2131232905;
    public static final int notification_bg_normal_pressed = 2131232906;
    public static final int notification_icon_background = 2131232907;
    public static final int notification_template_icon_bg = 2131232908;
    public static final int notification_template_icon_low_bg = 2131232909;
    public static final int notification_tile_bg = 2131232910;
    public static final int notify_panel_notification_icon_bg = 2131232911;
    /**
     * The last two entries hold the highest values in the class, 2131232988 and 2131232989, which
     * keeps every value larger than the one above it.
     */
    public static final int tooltip_frame_dark = 2131232988;
    public static final int tooltip_frame_light = 2131232989;
}
