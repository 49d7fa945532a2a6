/*
 * Holds a table of named integer identifiers as public static int fields that callers read
 * directly by name. There are no methods, so the class serves only as a namespace. Names run in
 * ASCII string order, and the values strictly increase along that same order, with gaps in places.
 * None of the fields is final, so any code can reassign one, and every later reader sees the new
 * value.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new. It declares no constructor, so the
 * implicit one still lets a subclass be instantiated. Every member is static, so none needs an
 * instance.
 */
public abstract class ViewIds {
    /**
     * This first field holds the smallest value, 2131296272, and each later field is larger than
     * the one above it, so ordering the fields by value gives the same sequence as ordering them
     * by name.
     */
    public static int accessibility_action_clickable_span = 2131296272;
    /**
     * The 32 numbered entries, _0 through _31, take the consecutive values 2131296273 to
     * 2131296304 with no gap. They follow the string order of their names, so the suffix is not
     * the offset: _10 is 2131296275, two after _0.
     */
    public static int accessibility_custom_action_0 = 2131296273;
    public static int accessibility_custom_action_1 = 2131296274;
    public static int accessibility_custom_action_10 = 2131296275;
    public static int accessibility_custom_action_11 = 2131296276;
    public static int accessibility_custom_action_12 = 2131296277;
    public static int accessibility_custom_action_13 = 2131296278;
    public static int accessibility_custom_action_14 = 2131296279;
    public static int accessibility_custom_action_15 = 2131296280;
    public static int accessibility_custom_action_16 = 2131296281;
    public static int accessibility_custom_action_17 = 2131296282;
    public static int accessibility_custom_action_18 = 2131296283;
    public static int accessibility_custom_action_19 = 2131296284;
    /**
     * The order jumps from _19 back to _2 because names compare character by character and '1'
     * sorts before '2', whatever the numbers' size. The value still rises by one, from 2131296284
     * to 2131296285, which puts _2 twelve above _0.
     */
    public static int accessibility_custom_action_2 = 2131296285;
    public static int accessibility_custom_action_20 = 2131296286;
    public static int accessibility_custom_action_21 = 2131296287;
    public static int accessibility_custom_action_22 = 2131296288;
    public static int accessibility_custom_action_23 = 2131296289;
    public static int accessibility_custom_action_24 = 2131296290;
    public static int accessibility_custom_action_25 = 2131296291;
    public static int accessibility_custom_action_26 = 2131296292;
    public static int accessibility_custom_action_27 = 2131296293;
    public static int accessibility_custom_action_28 = 2131296294;
    public static int accessibility_custom_action_29 = 2131296295;
    public static int accessibility_custom_action_3 = 2131296296;
    public static int accessibility_custom_action_30 = 2131296297;
    public static int accessibility_custom_action_31 = 2131296298;
    public static int accessibility_custom_action_4 = 2131296299;
    public static int accessibility_custom_action_5 = 2131296300;
    public static int accessibility_custom_action_6 = 2131296301;
    public static int accessibility_custom_action_7 = 2131296302;
    public static int accessibility_custom_action_8 = 2131296303;
    public static int accessibility_custom_action_9 = 2131296304;
    /**
     * The run of consecutive values breaks here: accessibility_custom_action_9 is 2131296304 and
     * action0 is 2131296307, a step of 3. Adding one to a value therefore does not reliably give
     * the next entry.
     */
    public static int action0 = 2131296307;
    /**
     * action_bar comes after action0 because the digit '0' (code 48) sorts before '_' (code 95) in
     * ASCII. A name that is a prefix of another, as action_bar is of action_bar_title, always
     * comes first.
     */
    public static int action_bar = 2131296311;
    public static int action_bar_activity_content = 2131296312;
    public static int action_bar_container = 2131296313;
    public static int action_bar_root = 2131296314;
    public static int action_bar_spinner = 2131296315;
    public static int action_bar_subtitle = 2131296316;
    public static int action_bar_title = 2131296317;
    public static int action_container = 2131296319;
    public static int action_context_bar = 2131296320;
    public static int action_divider = 2131296321;
    public static int action_image = 2131296324;
    public static int action_menu_divider = 2131296325;
    public static int action_menu_presenter = 2131296326;
    public static int action_mode_bar = 2131296327;
    public static int action_mode_bar_stub = 2131296328;
    public static int action_mode_close_button = 2131296329;
    public static int action_text = 2131296333;
    public static int actions = 2131296334;
    public static int activity_chooser_view_content = 2131296335;
    public static int add = 2131296337;
    public static int alertTitle = 2131296372;
    public static int async = 2131296403;
    public static int blocking = 2131296441;
    public static int bottom = 2131296447;
    public static int box_count = 2131296458;
    public static int browser_actions_header_text = 2131296461;
    public static int browser_actions_menu_item_icon = 2131296462;
    public static int browser_actions_menu_item_text = 2131296463;
    public static int browser_actions_menu_items = 2131296464;
    public static int browser_actions_menu_view = 2131296465;
    public static int button = 2131296479;
    public static int buttonPanel = 2131296480;
    public static int cancel_action = 2131296514;
    public static int cancel_button = 2131296515;
    public static int center = 2131296538;
    public static int checkbox = 2131296553;
    public static int checked = 2131296556;
    public static int chronometer = 2131296561;
    /**
     * The five entries sharing this prefix have consecutive values, 2131296583 to 2131296587, but
     * the class groups them by name only and offers nothing that treats them as a set.
     */
    public static int com_facebook_device_auth_instructions = 2131296583;
    public static int com_facebook_fragment_container = 2131296584;
    public static int com_facebook_login_fragment_progress_bar = 2131296585;
    public static int com_facebook_smart_instructions_0 = 2131296586;
    public static int com_facebook_smart_instructions_or = 2131296587;
    public static int confirmation_code = 2131296598;
    /**
     * Because this field is not final, it is not a constant expression. It cannot serve as a
     * switch case label, and callers read 2131296627 from the class at run time instead of having
     * it copied into their own code.
     */
    public static int content = 2131296627;
    public static int contentPanel = 2131296629;
    public static int custom = 2131296689;
    public static int customPanel = 2131296690;
    public static int decor_content_parent = 2131296710;
    public static int default_activity_button = 2131296711;
    public static int dialog_button = 2131296723;
    public static int edit_query = 2131296775;
    public static int end = 2131296787;
    public static int end_padder = 2131296791;
    public static int expand_activities_button = 2131296841;
    public static int expanded_menu = 2131296847;
    public static int forever = 2131296875;
    public static int fragment_container_view_tag = 2131296882;
    public static int group_divider = 2131296919;
    public static int home = 2131296944;
    public static int icon = 2131296954;
    public static int icon_group = 2131296956;
    public static int image = 2131296961;
    public static int info = 2131296984;
    public static int inline = 2131296986;
    public static int italic = 2131297002;
    public static int left = 2131297040;
    /**
     * line1 is 2131297044 and line3 is 2131297045. Having no line2 between them leaves no gap in
     * the values, so a skipped name does not imply a skipped number.
     */
    public static int line1 = 2131297044;
    public static int line3 = 2131297045;
    /**
     * In ASCII the uppercase letters (65 to 90) sort before '_' and before lowercase, so listMode
     * (2131297051) comes ahead of list_item (2131297052).
     */
    public static int listMode = 2131297051;
    public static int list_item = 2131297052;
    public static int media_actions = 2131297107;
    public static int message = 2131297113;
    public static int multiply = 2131297151;
    public static int none = 2131297180;
    public static int normal = 2131297181;
    public static int notification_background = 2131297183;
    public static int notification_main_column = 2131297184;
    public static int notification_main_column_container = 2131297185;
    public static int off = 2131297186;
    public static int on = 2131297192;
    public static int open_graph = 2131297197;
    public static int page = 2131297232;
    public static int parentPanel = 2131297236;
    public static int progress_bar = 2131297342;
    public static int progress_circular = 2131297345;
    public static int progress_horizontal = 2131297347;
    public static int radio = 2131297368;
    public static int right = 2131297387;
    public static int right_icon = 2131297389;
    public static int right_side = 2131297390;
    public static int screen = 2131297418;
    public static int scrollIndicatorDown = 2131297420;
    /**
     * scrollIndicatorUp (2131297421) precedes scrollView (2131297422) because the comparison stops
     * at the first differing character, 'I' against 'V'.
     */
    public static int scrollIndicatorUp = 2131297421;
    public static int scrollView = 2131297422;
    public static int search_badge = 2131297425;
    public static int search_bar = 2131297426;
    public static int search_button = 2131297427;
    public static int search_close_btn = 2131297428;
    public static int search_edit_frame = 2131297429;
    public static int search_go_btn = 2131297430;
    public static int search_mag_icon = 2131297431;
    public static int search_plate = 2131297432;
    public static int search_src_text = 2131297433;
    public static int search_voice_btn = 2131297434;
    public static int select_dialog_listview = 2131297445;
    public static int shortcut = 2131297490;
    public static int spacer = 2131297516;
    public static int special_effects_controller_view_tag = 2131297517;
    public static int split_action_bar = 2131297521;
    /**
     * The three src_ entries differ only after the underscore, and atop, in, over sort
     * alphabetically, so their values 2131297526 to 2131297528 follow that order.
     */
    public static int src_atop = 2131297526;
    public static int src_in = 2131297527;
    public static int src_over = 2131297528;
    public static int standard = 2131297530;
    public static int start = 2131297531;
    public static int status_bar_latest_event_content = 2131297540;
    public static int submenuarrow = 2131297552;
    public static int submit_area = 2131297554;
    public static int tabMode = 2131297562;
    public static int tag_accessibility_actions = 2131297565;
    public static int tag_accessibility_clickable_spans = 2131297566;
    public static int tag_accessibility_heading = 2131297567;
    public static int tag_accessibility_pane_title = 2131297568;
    public static int tag_screen_reader_focusable = 2131297572;
    public static int tag_transition_group = 2131297574;
    public static int tag_unhandled_key_event_manager = 2131297575;
    public static int tag_unhandled_key_listeners = 2131297576;
    /**
     * text is 2131297587 and text2 is 2131297588; the shorter name is a prefix of the longer one,
     * so it comes first.
     */
    public static int text = 2131297587;
    public static int text2 = 2131297588;
    public static int textSpacerNoButtons = 2131297591;
    public static int textSpacerNoTitle = 2131297592;
    /**
     * Here the values jump from 2131297592 to 2131297683, a gap of 91, the widest between
     * neighbours in this table.
     */
    public static int time = 2131297683;
    public static int title = 2131297684;
    public static int titleDividerNoCustom = 2131297685;
    public static int title_template = 2131297691;
    public static int top = 2131297711;
    public static int topPanel = 2131297712;
    public static int unchecked = 2131297761;
    public static int uniform = 2131297762;
    public static int unknown = 2131297763;
    public static int up = 2131297766;
    public static int view_tree_lifecycle_owner = 2131297791;
    public static int view_tree_saved_state_registry_owner = 2131297793;
    public static int view_tree_view_model_store_owner = 2131297794;
    public static int visible_removing_fragment_view_tag = 2131297796;
    /**
     * wrap_content closes the table with the largest value, 2131297824. The span from 2131296272
     * is 1552, but only 180 fields lie in it, so most numbers in that range belong to no field
     * here.
     */
    public static int wrap_content = 2131297824;
}
