/*
 * Holds a single table of named int constants, with no methods, no mutable state and no required
 * call order. The values form one unbroken run that rises by exactly one per declaration, from
 * 2131296256 for ALT to 2131297141 for zoom. The 886 names therefore map to 886 distinct numbers.
 * Declarations follow the case-sensitive character-code order of the names, which ties every value
 * to its name's sorted position. Each field is a static final int set from a literal, so it is a
 * compile-time constant that referring classes copy into their own compiled code.
 */
package app.databinding;

/**
 * Declared final so no subclass can add or hide names, and every member is static, so callers read
 * ViewIds.NAME without an instance. Because the fields are compile-time constants, Java inlines
 * their values at each use site, so changing a number here affects only classes recompiled
 * afterwards. They are also legal switch case labels, and since no two values coincide, a switch
 * over any mix of them never triggers a duplicate-label error. The largest value leaves 16187391
 * of headroom below Integer.MAX_VALUE (2147483647), so the run stays positive.
 */
public final class ViewIds {

    /**
     * Base of the run: every constant equals 2131296256 plus its zero-based position in
     * declaration order, so BOTTOM_END, third in line, is 2131296256 + 2 = 2131296258. Value and
     * position move together. Inserting a name anywhere before the end while keeping the step of
     * one would shift every value after it. Anything that kept a raw number instead of the named
     * constant would then resolve to a different name.
     */
    public static final int ALT = 2131296256;

    /**
     * Ordering is by character code, where every capital letter precedes every lowercase letter.
     * AudioCutterFragment therefore follows ALT ('L' 76 before 'u' 117), while all
     * lowercase-initial names wait until accessibility_action_clickable_span at 2131296282. A
     * separate constant, toAudioCutterFragment, holds 2131296943, which is 686 higher. The two
     * numbers are unrelated, so one can never stand in for the other.
     */
    public static final int AudioCutterFragment = 2131296257;

    public static final int BOTTOM_END = 2131296258;

    public static final int BOTTOM_START = 2131296259;

    public static final int BrowseActivity = 2131296260;

    public static final int CTRL = 2131296261;

    public static final int ConvertingActivity = 2131296262;

    public static final int FUNCTION = 2131296263;

    /**
     * Fragment_Convert_Confirm lands after FUNCTION because its second character 'r' (114) is
     * larger than 'U' (85); case-blind alphabetical order would put it first. The five Fragment_
     * names are consecutive, 2131296264 to 2131296268, ordered by the text after the underscore.
     */
    public static final int Fragment_Convert_Confirm = 2131296264;

    public static final int Fragment_Device_Select = 2131296265;

    public static final int Fragment_Option_Select = 2131296266;

    public static final int Fragment_Reverse_Video = 2131296267;

    public static final int Fragment_Slow_Motion = 2131296268;

    /**
     * No constant here is named toHomeFragment; the nearest to-prefixed name is toHome at
     * 2131296951. ListFileFragment and SettingFragment are in the same position, with toListFile
     * and toSetting. For these three, a counterpart cannot be found by prepending "to" to the
     * whole name, though it can for AudioCutterFragment.
     */
    public static final int HomeFragment = 2131296269;

    public static final int ListFileFragment = 2131296270;

    /**
     * META precedes MergeActivity because 'E' (69) is below 'e' (101). All-caps and CamelCase
     * names therefore interleave rather than forming separate groups, and ALT, CTRL, FUNCTION,
     * META, SHIFT and SYM are scattered across the first 20 values.
     */
    public static final int META = 2131296271;

    public static final int MergeActivity = 2131296272;

    public static final int SHIFT = 2131296273;

    /**
     * SYM comes before SettingFragment because 'Y' (89) is smaller than 'e' (101), even though y
     * follows e in the alphabet. Placing a new name by dictionary order instead of character code
     * would break the rule that values rise with sorted position.
     */
    public static final int SYM = 2131296274;

    public static final int SettingFragment = 2131296275;

    public static final int TOP_END = 2131296276;

    public static final int TOP_START = 2131296277;

    public static final int ThemeSelectorFragment = 2131296278;

    public static final int VideoCutterFragment = 2131296279;

    public static final int VideoDetailFragment = 2131296280;

    public static final int VideoToAudioFragment = 2131296281;

    /**
     * First lowercase-initial name, at position 26 (2131296282); the 26 constants above it are the
     * capital-initial ones. It sorts ahead of the custom-action names because the 'a' of action
     * precedes the 'c' of custom.
     */
    public static final int accessibility_action_clickable_span = 2131296282;

    /**
     * The 32 accessibility_custom_action constants, suffixes 0 through 31, run by suffix text
     * rather than by number. After _1 (2131296284) come _10 to _19 (2131296285 to 2131296294), and
     * _2 only appears at 2131296295. Adding n to the value of _0 therefore finds the right name
     * only for n = 0 and 1; n = 2 gives 2131296285, which is _10. Mapping an index to one of these
     * needs an explicit list of the named constants.
     */
    public static final int accessibility_custom_action_0 = 2131296283;

    public static final int accessibility_custom_action_1 = 2131296284;

    public static final int accessibility_custom_action_10 = 2131296285;

    public static final int accessibility_custom_action_11 = 2131296286;

    public static final int accessibility_custom_action_12 = 2131296287;

    public static final int accessibility_custom_action_13 = 2131296288;

    public static final int accessibility_custom_action_14 = 2131296289;

    public static final int accessibility_custom_action_15 = 2131296290;

    public static final int accessibility_custom_action_16 = 2131296291;

    public static final int accessibility_custom_action_17 = 2131296292;

    public static final int accessibility_custom_action_18 = 2131296293;

    public static final int accessibility_custom_action_19 = 2131296294;

    /**
     * _2 follows _19, so the step from _1 to _2 is 11 (2131296295 − 2131296284). The same text
     * ordering puts _20 to _29 next and pushes _3 to 2131296306, right after _29.
     */
    public static final int accessibility_custom_action_2 = 2131296295;

    public static final int accessibility_custom_action_20 = 2131296296;

    public static final int accessibility_custom_action_21 = 2131296297;

    public static final int accessibility_custom_action_22 = 2131296298;

    public static final int accessibility_custom_action_23 = 2131296299;

    public static final int accessibility_custom_action_24 = 2131296300;

    public static final int accessibility_custom_action_25 = 2131296301;

    public static final int accessibility_custom_action_26 = 2131296302;

    public static final int accessibility_custom_action_27 = 2131296303;

    public static final int accessibility_custom_action_28 = 2131296304;

    public static final int accessibility_custom_action_29 = 2131296305;

    public static final int accessibility_custom_action_3 = 2131296306;

    public static final int accessibility_custom_action_30 = 2131296307;

    public static final int accessibility_custom_action_31 = 2131296308;

    /**
     * _4 to _9 close the block at 2131296309 through 2131296314, after _30 and _31. The block as a
     * whole is the 32 consecutive values 2131296283 to 2131296314.
     */
    public static final int accessibility_custom_action_4 = 2131296309;

    public static final int accessibility_custom_action_5 = 2131296310;

    public static final int accessibility_custom_action_6 = 2131296311;

    public static final int accessibility_custom_action_7 = 2131296312;

    public static final int accessibility_custom_action_8 = 2131296313;

    public static final int accessibility_custom_action_9 = 2131296314;

    /**
     * action0 precedes action_bar because the digit '0' (48) is below '_' (95). For the same
     * reason action_text precedes actionconvert, since '_' is below 'c' (99). Two families share
     * the stem, underscore names and run-together names, and they never share a value:
     * action_delete is 2131296326 while actiondelete is 2131296344.
     */
    public static final int action0 = 2131296315;

    public static final int action_bar = 2131296316;

    public static final int action_bar_activity_content = 2131296317;

    public static final int action_bar_container = 2131296318;

    public static final int action_bar_root = 2131296319;

    public static final int action_bar_spinner = 2131296320;

    public static final int action_bar_subtitle = 2131296321;

    public static final int action_bar_title = 2131296322;

    public static final int action_batch = 2131296323;

    public static final int action_container = 2131296324;

    public static final int action_context_bar = 2131296325;

    public static final int action_delete = 2131296326;

    public static final int action_divider = 2131296327;

    public static final int action_edit = 2131296328;

    public static final int action_filter = 2131296329;

    public static final int action_folder = 2131296330;

    public static final int action_home = 2131296331;

    public static final int action_image = 2131296332;

    public static final int action_list = 2131296333;

    public static final int action_menu_divider = 2131296334;

    public static final int action_menu_presenter = 2131296335;

    public static final int action_mode_bar = 2131296336;

    public static final int action_mode_bar_stub = 2131296337;

    public static final int action_mode_close_button = 2131296338;

    public static final int action_remove = 2131296339;

    public static final int action_search = 2131296340;

    public static final int action_text = 2131296341;

    public static final int actionconvert = 2131296342;

    public static final int actioncut = 2131296343;

    public static final int actiondelete = 2131296344;

    public static final int actioninfo = 2131296345;

    public static final int actionopenwith = 2131296346;

    public static final int actionrename = 2131296347;

    public static final int actions = 2131296348;

    public static final int actionsetas = 2131296349;

    public static final int actionshare = 2131296350;

    public static final int activity_chooser_view_content = 2131296351;

    public static final int add = 2131296352;

    public static final int adjust_height = 2131296353;

    public static final int adjust_width = 2131296354;

    public static final int album_photo_pager_pb = 2131296355;

    /**
     * alertTitle sits between album_photo_pager_pb and all because only the first differing
     * character counts. 'e' beats 'b' at the third position, and 'e' loses to the 'l' of all, so
     * the inner capital T never takes part.
     */
    public static final int alertTitle = 2131296356;

    public static final int all = 2131296357;

    public static final int always = 2131296358;

    public static final int async = 2131296359;

    public static final int auto = 2131296360;

    public static final int automatic = 2131296361;

    public static final int avfromcode = 2131296362;

    public static final int avprocessing = 2131296363;

    public static final int banner_mopubview = 2131296364;

    public static final int barrier = 2131296365;

    public static final int beginning = 2131296366;

    public static final int blocking = 2131296367;

    public static final int bottom = 2131296368;

    public static final int bottom_navigation = 2131296369;

    public static final int btnaddcovet = 2131296370;

    public static final int btnbypremium = 2131296371;

    public static final int btndelete = 2131296372;

    public static final int btnedit = 2131296373;

    public static final int btngopro = 2131296374;

    public static final int btnjoin = 2131296375;

    public static final int btnlowresolution = 2131296376;

    public static final int btnok = 2131296377;

    public static final int btslideshow = 2131296378;

    public static final int buttonPanel = 2131296379;

    public static final int calligraphy_tag_id = 2131296380;

    public static final int cancel_action = 2131296381;

    public static final int cancel_button = 2131296382;

    /**
     * card, card1, card2 and card3 are consecutive (2131296383 to 2131296386), so here the digit
     * happens to equal the offset from card. cardCrop follows at 2131296387 because '3' (51) sorts
     * below 'C' (67). The match between suffix and offset holds only while no other name sorts
     * between card and card3.
     */
    public static final int card = 2131296383;

    public static final int card1 = 2131296384;

    public static final int card2 = 2131296385;

    public static final int card3 = 2131296386;

    public static final int cardCrop = 2131296387;

    public static final int cardCropCard = 2131296388;

    /**
     * cardView (2131296389) and cardview (2131296403) are separate constants 14 apart. Java
     * identifiers are case-sensitive, so a slip in the case of one letter still compiles and
     * silently selects the other value.
     */
    public static final int cardView = 2131296389;

    public static final int card_audio = 2131296390;

    public static final int card_basic = 2131296391;

    public static final int card_rotate = 2131296392;

    public static final int card_video = 2131296393;

    public static final int cardfolderlist = 2131296394;

    public static final int cardfrom = 2131296395;

    public static final int cardimg = 2131296396;

    public static final int cardinbackground = 2131296397;

    public static final int cardmain = 2131296398;

    public static final int cardpremium = 2131296399;

    public static final int cardroot = 2131296400;

    public static final int cardsubmit = 2131296401;

    public static final int cardto = 2131296402;

    public static final int cardview = 2131296403;

    public static final int cardview_cancel = 2131296404;

    public static final int cardview_ok = 2131296405;

    public static final int cardview_path = 2131296406;

    public static final int center = 2131296407;

    public static final int center_horizontal = 2131296408;

    public static final int center_vertical = 2131296409;

    public static final int chains = 2131296410;

    /**
     * checkbox (2131296411) and chkbox (2131296419) are unrelated constants eight apart. checked
     * (2131296413) and unchecked (2131297122) likewise have no arithmetic link despite their
     * opposite names.
     */
    public static final int checkbox = 2131296411;

    public static final int checkdelete = 2131296412;

    public static final int checked = 2131296413;

    /**
     * chip through chip3 are adjacent, 2131296414 to 2131296417, and chip_group follows them
     * because '_' (95) sorts above every digit.
     */
    public static final int chip = 2131296414;

    public static final int chip1 = 2131296415;

    public static final int chip2 = 2131296416;

    public static final int chip3 = 2131296417;

    public static final int chip_group = 2131296418;

    public static final int chkbox = 2131296419;

    public static final int chkreverseaudio = 2131296420;

    public static final int chronometer = 2131296421;

    public static final int circular_main_rel = 2131296422;

    public static final int clear_text = 2131296423;

    public static final int clip_horizontal = 2131296424;

    public static final int clip_vertical = 2131296425;

    /**
     * collapseActionView precedes collapsetoolbar because the capital 'A' (65) sorts below 't'
     * (116), the first point where the two names differ.
     */
    public static final int collapseActionView = 2131296426;

    public static final int collapsetoolbar = 2131296427;

    public static final int completeTime = 2131296428;

    public static final int confirm_button = 2131296429;

    public static final int container = 2131296430;

    public static final int content = 2131296431;

    public static final int contentPanel = 2131296432;

    public static final int coordinator = 2131296433;

    public static final int custom = 2131296434;

    public static final int customPanel = 2131296435;

    public static final int cut = 2131296436;

    public static final int dark = 2131296437;

    public static final int dataBinding = 2131296438;

    public static final int date_picker_actions = 2131296439;

    public static final int decor_content_parent = 2131296440;

    public static final int default_activity_button = 2131296441;

    public static final int design_bottom_sheet = 2131296442;

    public static final int design_menu_item_action_area = 2131296443;

    public static final int design_menu_item_action_area_stub = 2131296444;

    public static final int design_menu_item_text = 2131296445;

    public static final int design_navigation_view = 2131296446;

    public static final int devider = 2131296447;

    public static final int dialog_button = 2131296448;

    public static final int dimensions = 2131296449;

    public static final int direct = 2131296450;

    public static final int disableHome = 2131296451;

    public static final int dropdown_menu = 2131296452;

    public static final int edit_query = 2131296453;

    public static final int edt_folder_name = 2131296454;

    public static final int edtalbum = 2131296455;

    public static final int edtartist = 2131296456;

    public static final int edtdetail = 2131296457;

    public static final int edtemail = 2131296458;

    public static final int edtgenre = 2131296459;

    public static final int edtname = 2131296460;

    public static final int edtphone = 2131296461;

    public static final int edttextdetail = 2131296462;

    public static final int edttextemail = 2131296463;

    public static final int edttextphone = 2131296464;

    public static final int edttextsearch = 2131296465;

    public static final int edttitle = 2131296466;

    public static final int end = 2131296467;

    public static final int end_padder = 2131296468;

    public static final int enterAlways = 2131296469;

    public static final int enterAlwaysCollapsed = 2131296470;

    public static final int exitUntilCollapsed = 2131296471;

    /**
     * The 24 exo_-prefixed names fill one unbroken stretch, 2131296472 to 2131296495, because no
     * other name here starts with exo. A range test between exo_ad_overlay and exo_vr picks out
     * exactly this group today. Any new name sorting between them would fall inside that range as
     * well.
     */
    public static final int exo_ad_overlay = 2131296472;

    public static final int exo_artwork = 2131296473;

    public static final int exo_buffering = 2131296474;

    public static final int exo_content_frame = 2131296475;

    public static final int exo_controller = 2131296476;

    public static final int exo_controller_placeholder = 2131296477;

    public static final int exo_duration = 2131296478;

    public static final int exo_error_message = 2131296479;

    public static final int exo_ffwd = 2131296480;

    public static final int exo_next = 2131296481;

    public static final int exo_overlay = 2131296482;

    public static final int exo_pause = 2131296483;

    public static final int exo_play = 2131296484;

    public static final int exo_position = 2131296485;

    public static final int exo_prev = 2131296486;

    public static final int exo_progress = 2131296487;

    public static final int exo_progress_placeholder = 2131296488;

    public static final int exo_repeat_toggle = 2131296489;

    public static final int exo_rew = 2131296490;

    public static final int exo_shuffle = 2131296491;

    public static final int exo_shutter = 2131296492;

    public static final int exo_subtitles = 2131296493;

    public static final int exo_track_selection_view = 2131296494;

    public static final int exo_vr = 2131296495;

    /**
     * expand_activities_button sorts before expanded_menu because '_' (95) is below 'e' (101) at
     * the seventh character.
     */
    public static final int expand_activities_button = 2131296496;

    public static final int expanded_menu = 2131296497;

    /**
     * f2x, f3x and f4x (2131296498 to 2131296500) precede fab_left because digits sort below
     * letters. The suffixes are text, so the same pattern elsewhere, as with s13x, does not keep
     * numeric order.
     */
    public static final int f2x = 2131296498;

    public static final int f3x = 2131296499;

    public static final int f4x = 2131296500;

    public static final int fab_left = 2131296501;

    public static final int fab_right = 2131296502;

    public static final int fab_right1 = 2131296503;

    public static final int fabfilter = 2131296504;

    public static final int fabnext = 2131296505;

    public static final int fabplay = 2131296506;

    public static final int fade = 2131296507;

    /**
     * fill_horizontal and fill_vertical come between fill and filled, since '_' (95) is smaller
     * than 'e' (101). A name that extends another with a letter can therefore land after names
     * that extend it with an underscore.
     */
    public static final int fill = 2131296508;

    public static final int fill_horizontal = 2131296509;

    public static final int fill_vertical = 2131296510;

    public static final int filled = 2131296511;

    public static final int fit = 2131296512;

    public static final int fitToContents = 2131296513;

    public static final int fixed = 2131296514;

    public static final int fixed_height = 2131296515;

    public static final int fixed_width = 2131296516;

    public static final int floating = 2131296517;

    public static final int forever = 2131296518;

    public static final int fragment_container_view_tag = 2131296519;

    public static final int framecircular = 2131296520;

    public static final int framrecycle = 2131296521;

    public static final int ghost_view = 2131296522;

    public static final int ghost_view_holder = 2131296523;

    public static final int glide_custom_view_target_tag = 2131296524;

    public static final int gone = 2131296525;

    public static final int graph = 2131296526;

    public static final int group_divider = 2131296527;

    /**
     * group_divider precedes groups for the same reason, '_' (95) against 's' (115), so their
     * values 2131296527 and 2131296528 are adjacent.
     */
    public static final int groups = 2131296528;

    public static final int hardware = 2131296529;

    /**
     * height_250, height_280, height_50 and height_90 are ordered by text, so the values
     * 2131296530 to 2131296533 do not follow the size in the name. For example, height_50
     * (2131296532) is larger than height_280 (2131296531). Comparing these values says nothing
     * about the sizes they are named after.
     */
    public static final int height_250 = 2131296530;

    public static final int height_280 = 2131296531;

    public static final int height_50 = 2131296532;

    public static final int height_90 = 2131296533;

    public static final int hideable = 2131296534;

    public static final int home = 2131296535;

    public static final int homeAsUp = 2131296536;

    public static final int icon = 2131296537;

    public static final int icon_group = 2131296538;

    public static final int icon_only = 2131296539;

    public static final int ifRoom = 2131296540;

    public static final int image = 2131296541;

    public static final int imageViewFromMediaChooserGridItemRowView = 2131296542;

    /**
     * imgMulti precedes img_add_directory, which precedes imgadvance, because 'M' (77) < '_' (95)
     * < 'a' (97). The img_ and imgx spellings therefore form separate runs, with img_add_directory
     * through img_icon (2131296544 to 2131296547) sitting between imgMulti and the run-together
     * names.
     */
    public static final int imgMulti = 2131296543;

    public static final int img_add_directory = 2131296544;

    public static final int img_arrow_left = 2131296545;

    public static final int img_folder = 2131296546;

    public static final int img_icon = 2131296547;

    public static final int imgadvance = 2131296548;

    public static final int imgarrowdown = 2131296549;

    public static final int imgarrowup = 2131296550;

    public static final int imgaudio = 2131296551;

    public static final int imgback = 2131296552;

    /**
     * imgback, imgback1 and imgbackSearch hold 2131296552, 2131296553 and 2131296554. The digit
     * '1' (49) sorts below 'S' (83), so the numbered name sits in the middle.
     */
    public static final int imgback1 = 2131296553;

    public static final int imgbackSearch = 2131296554;

    public static final int imgbasic = 2131296555;

    public static final int imgcancel = 2131296556;

    public static final int imgchk = 2131296557;

    public static final int imgclose = 2131296558;

    public static final int imgconvert = 2131296559;

    public static final int imgcover = 2131296560;

    public static final int imgcross = 2131296561;

    public static final int imgcutter = 2131296562;

    public static final int imgdelete = 2131296563;

    public static final int imgdevice = 2131296564;

    public static final int imgdone = 2131296565;

    public static final int imgdrage = 2131296566;

    public static final int imgedit = 2131296567;

    public static final int imgerror = 2131296568;

    public static final int imgfile = 2131296569;

    public static final int imgfirstimage = 2131296570;

    public static final int imgfolder = 2131296571;

    public static final int imgformate = 2131296572;

    public static final int imgheart = 2131296573;

    public static final int imghome = 2131296574;

    public static final int imghomebackground = 2131296575;

    public static final int imghomemain = 2131296576;

    public static final int imgmore = 2131296577;

    public static final int imgmoresearch = 2131296578;

    public static final int imgoption = 2131296579;

    public static final int imgpopulation = 2131296580;

    public static final int imgpremium = 2131296581;

    public static final int imgrotate = 2131296582;

    public static final int imgsearch = 2131296583;

    public static final int imgselect = 2131296584;

    public static final int imgsetting = 2131296585;

    public static final int imgvideo = 2131296586;

    public static final int imgview = 2131296587;

    public static final int imgyourfile = 2131296588;

    public static final int info = 2131296589;

    public static final int invisible = 2131296590;

    public static final int italic = 2131296591;

    public static final int item_touch_helper_previous_elevation = 2131296592;

    public static final int labeled = 2131296593;

    public static final int largeLabel = 2131296594;

    public static final int layout = 2131296595;

    public static final int layoutbottom = 2131296596;

    public static final int left = 2131296597;

    public static final int light = 2131296598;

    /**
     * line1 and line3 hold adjacent values, 2131296599 and 2131296600. The digit in each name is
     * part of the name only and carries no arithmetic meaning.
     */
    public static final int line1 = 2131296599;

    public static final int line3 = 2131296600;

    public static final int linear_bottom = 2131296601;

    public static final int linear_button = 2131296602;

    public static final int linear_content = 2131296603;

    public static final int linear_main = 2131296604;

    public static final int linear_progress = 2131296605;

    public static final int linear_theme = 2131296606;

    public static final int linear_top = 2131296607;

    /**
     * The five linear_video_setting_ names (2131296608 to 2131296612) sort by their last word.
     * linearaudiocodec follows them at 2131296613 because '_' is below 'a'.
     */
    public static final int linear_video_setting_codec = 2131296608;

    public static final int linear_video_setting_formate = 2131296609;

    public static final int linear_video_setting_fps = 2131296610;

    public static final int linear_video_setting_reduce_size = 2131296611;

    public static final int linear_video_setting_res = 2131296612;

    public static final int linearaudiocodec = 2131296613;

    public static final int linearchannel = 2131296614;

    public static final int linearmain = 2131296615;

    public static final int linearquality = 2131296616;

    public static final int linearrate = 2131296617;

    public static final int linearrotate = 2131296618;

    public static final int listMode = 2131296619;

    public static final int list_item = 2131296620;

    /**
     * Every name from llbatch to llvolme begins with ll, and no other name here does, so these 46
     * constants occupy the unbroken range 2131296621 to 2131296666.
     */
    public static final int llbatch = 2131296621;

    public static final int llbitrate = 2131296622;

    public static final int llbrate = 2131296623;

    public static final int llbutton = 2131296624;

    public static final int llbuttons = 2131296625;

    public static final int llchannel = 2131296626;

    public static final int llcodec = 2131296627;

    public static final int llcomment = 2131296628;

    public static final int llcompitible = 2131296629;

    public static final int llcreationdate = 2131296630;

    public static final int lldarkmode = 2131296631;

    public static final int lldate = 2131296632;

    public static final int lldetail = 2131296633;

    public static final int llduration = 2131296634;

    public static final int llencoder = 2131296635;

    public static final int llfilename = 2131296636;

    public static final int llfolder = 2131296637;

    public static final int llformate = 2131296638;

    public static final int llformatecodec = 2131296639;

    public static final int llframe = 2131296640;

    public static final int llmajor = 2131296641;

    public static final int llminor = 2131296642;

    /**
     * Text order places llminusend before llminusstart and llplusend before llplusstart. Within
     * each pair the end value is one less than the start value, for example 2131296643 and
     * 2131296644.
     */
    public static final int llminusend = 2131296643;

    public static final int llminusstart = 2131296644;

    public static final int llmore = 2131296645;

    public static final int llname = 2131296646;

    public static final int llopenwith = 2131296647;

    public static final int llpath = 2131296648;

    public static final int llplusend = 2131296649;

    public static final int llplusstart = 2131296650;

    /**
     * llradiofast (2131296651) and radiofast (2131296746) are distinct constants 95 apart. The
     * shared word in their names gives no way to derive one value from the other.
     */
    public static final int llradiofast = 2131296651;

    public static final int llradiostable = 2131296652;

    public static final int llres = 2131296653;

    public static final int llsetas = 2131296654;

    public static final int llsformat = 2131296655;

    public static final int llshare = 2131296656;

    public static final int llsize = 2131296657;

    public static final int llsrate = 2131296658;

    public static final int lltab = 2131296659;

    public static final int lltab1 = 2131296660;

    public static final int lltab2 = 2131296661;

    public static final int lltab3 = 2131296662;

    public static final int lltimeend = 2131296663;

    public static final int lltimestart = 2131296664;

    public static final int llvideobitrate = 2131296665;

    public static final int llvolme = 2131296666;

    public static final int loader = 2131296667;

    public static final int lottie_layer_name = 2131296668;

    public static final int lottiview = 2131296669;

    public static final int masked = 2131296670;

    public static final int match_view = 2131296671;

    public static final int media_actions = 2131296672;

    public static final int message = 2131296673;

    public static final int middle = 2131296674;

    public static final int mini = 2131296675;

    public static final int month_grid = 2131296676;

    public static final int month_navigation_bar = 2131296677;

    public static final int month_navigation_fragment_toggle = 2131296678;

    public static final int month_navigation_next = 2131296679;

    public static final int month_navigation_previous = 2131296680;

    public static final int month_title = 2131296681;

    public static final int more = 2131296682;

    /**
     * The 20 mtrl_ names run unbroken from 2131296683 to 2131296702. The mtrl_calendar_ entries
     * come before mtrl_card_ because 'l' (108) sorts below 'r' (114) at the eighth character.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296683;

    public static final int mtrl_calendar_days_of_week = 2131296684;

    public static final int mtrl_calendar_frame = 2131296685;

    public static final int mtrl_calendar_main_pane = 2131296686;

    public static final int mtrl_calendar_months = 2131296687;

    public static final int mtrl_calendar_selection_frame = 2131296688;

    public static final int mtrl_calendar_text_input_frame = 2131296689;

    public static final int mtrl_calendar_year_selector_frame = 2131296690;

    public static final int mtrl_card_checked_layer_id = 2131296691;

    public static final int mtrl_child_content_container = 2131296692;

    public static final int mtrl_internal_children_alpha_tag = 2131296693;

    public static final int mtrl_picker_fullscreen = 2131296694;

    public static final int mtrl_picker_header = 2131296695;

    public static final int mtrl_picker_header_selection_text = 2131296696;

    public static final int mtrl_picker_header_title_and_selection = 2131296697;

    public static final int mtrl_picker_header_toggle = 2131296698;

    public static final int mtrl_picker_text_input_date = 2131296699;

    public static final int mtrl_picker_text_input_range_end = 2131296700;

    public static final int mtrl_picker_text_input_range_start = 2131296701;

    public static final int mtrl_picker_title_text = 2131296702;

    public static final int multiply = 2131296703;

    public static final int myFAB = 2131296704;

    /**
     * The nine native_ names hold 2131296705 to 2131296713, followed by the nav_ group. Within
     * that group, navigation_header_container comes after nav_host_fragment_container because '_'
     * (95) is below 'i' (105).
     */
    public static final int native_ad = 2131296705;

    public static final int native_cta = 2131296706;

    public static final int native_icon_image = 2131296707;

    public static final int native_main_image = 2131296708;

    public static final int native_media_layout = 2131296709;

    public static final int native_outer_view = 2131296710;

    public static final int native_privacy_information_icon_image = 2131296711;

    public static final int native_text = 2131296712;

    public static final int native_title = 2131296713;

    public static final int nav_controller_view_tag = 2131296714;

    public static final int nav_graph = 2131296715;

    public static final int nav_host_fragment = 2131296716;

    public static final int nav_host_fragment_container = 2131296717;

    public static final int navigation_header_container = 2131296718;

    public static final int never = 2131296719;

    /**
     * noScroll precedes none, and onDateChanged precedes one, because a capital letter always
     * sorts below a lowercase one at the first differing position.
     */
    public static final int noScroll = 2131296720;

    public static final int none = 2131296721;

    public static final int normal = 2131296722;

    public static final int notification_background = 2131296723;

    public static final int notification_main_column = 2131296724;

    public static final int notification_main_column_container = 2131296725;

    public static final int off = 2131296726;

    public static final int on = 2131296727;

    public static final int onAttachStateChangeListener = 2131296728;

    public static final int onDateChanged = 2131296729;

    public static final int one = 2131296730;

    public static final int outline = 2131296731;

    public static final int packed = 2131296732;

    public static final int parallax = 2131296733;

    public static final int parent = 2131296734;

    public static final int parentPanel = 2131296735;

    public static final int parent_matrix = 2131296736;

    public static final int password_toggle = 2131296737;

    public static final int peekHeight = 2131296738;

    public static final int percent = 2131296739;

    public static final int pin = 2131296740;

    public static final int playPauseButton = 2131296741;

    public static final int progress_circular = 2131296742;

    public static final int progress_horizontal = 2131296743;

    public static final int progressbar = 2131296744;

    public static final int radio = 2131296745;

    public static final int radiofast = 2131296746;

    public static final int radiostable = 2131296747;

    public static final int rangeSeekBarView = 2131296748;

    public static final int recycleinner = 2131296749;

    public static final int recycler = 2131296750;

    public static final int recycleview = 2131296751;

    public static final int recycleviewFolderList = 2131296752;

    public static final int recycleviewhorrizontal = 2131296753;

    public static final int recycleviewvideolist = 2131296754;

    public static final int rel_device_from = 2131296755;

    public static final int rel_device_to = 2131296756;

    public static final int rel_folder = 2131296757;

    public static final int relcircle = 2131296758;

    public static final int relpopulation = 2131296759;

    public static final int relswitch = 2131296760;

    public static final int restart = 2131296761;

    public static final int reverse = 2131296762;

    public static final int right = 2131296763;

    public static final int right_icon = 2131296764;

    public static final int right_side = 2131296765;

    /**
     * Every name from rlContainer to rlvideoview begins with rl, giving 60 consecutive values,
     * 2131296766 to 2131296825. rlContainer leads them only because 'C' (67) is below 'a' (97).
     */
    public static final int rlContainer = 2131296766;

    public static final int rladdfile = 2131296767;

    public static final int rladdview = 2131296768;

    public static final int rladvance = 2131296769;

    public static final int rlaudiocodecselection = 2131296770;

    public static final int rlbottom = 2131296771;

    public static final int rlcardbottom = 2131296772;

    public static final int rlchannelselection = 2131296773;

    public static final int rlcircular = 2131296774;

    public static final int rlcodecselection = 2131296775;

    public static final int rlcontent = 2131296776;

    public static final int rlcover = 2131296777;

    public static final int rlcoverimg = 2131296778;

    public static final int rlcurved = 2131296779;

    public static final int rldetail = 2131296780;

    public static final int rldetailcard = 2131296781;

    public static final int rldetailview = 2131296782;

    public static final int rldevicesel = 2131296783;

    public static final int rldialogroot = 2131296784;

    /**
     * rldimed (2131296785) and rldimmed (2131296786) are two separate adjacent constants; one
     * cannot be substituted for the other.
     */
    public static final int rldimed = 2131296785;

    public static final int rldimmed = 2131296786;

    public static final int rldropdown = 2131296787;

    public static final int rledittag = 2131296788;

    public static final int rlfileinfo = 2131296789;

    public static final int rlfolderList = 2131296790;

    public static final int rlformateselection = 2131296791;

    public static final int rlfpsselection = 2131296792;

    public static final int rlhome = 2131296793;

    public static final int rlhomemain = 2131296794;

    public static final int rlimg = 2131296795;

    public static final int rlmain = 2131296796;

    public static final int rlmainpopup = 2131296797;

    public static final int rlname = 2131296798;

    public static final int rloptiontail = 2131296799;

    public static final int rlplan = 2131296800;

    public static final int rlplaypause = 2131296801;

    public static final int rlplayshare = 2131296802;

    public static final int rlprogress = 2131296803;

    public static final int rlqualityselection = 2131296804;

    public static final int rlrateselection = 2131296805;

    public static final int rlrecycle = 2131296806;

    public static final int rlreduceselection = 2131296807;

    public static final int rlresselection = 2131296808;

    public static final int rlrotateselection = 2131296809;

    public static final int rlrowroot = 2131296810;

    public static final int rlsearch = 2131296811;

    public static final int rlselect = 2131296812;

    public static final int rlselectdelete = 2131296813;

    public static final int rlselectedvlist = 2131296814;

    public static final int rlslowmotion = 2131296815;

    public static final int rlspeedtempo = 2131296816;

    public static final int rltab = 2131296817;

    public static final int rltime = 2131296818;

    public static final int rltimeend = 2131296819;

    public static final int rltimestart = 2131296820;

    public static final int rltitle = 2131296821;

    public static final int rltoolbar = 2131296822;

    public static final int rlvbitrateselection = 2131296823;

    public static final int rlvideo = 2131296824;

    public static final int rlvideoview = 2131296825;

    public static final int root = 2131296826;

    public static final int rootview = 2131296827;

    public static final int rootviewhome = 2131296828;

    public static final int rounded = 2131296829;

    public static final int row_index_key = 2131296830;

    public static final int runningTime = 2131296831;

    /**
     * s13x sorts before s1x because '3' (51) is below 'x' (120). The four constants therefore run
     * s13x, s1x, s2x, s4x (2131296832 to 2131296835), and the value does not rise with the number
     * in the name.
     */
    public static final int s13x = 2131296832;

    public static final int s1x = 2131296833;

    public static final int s2x = 2131296834;

    public static final int s4x = 2131296835;

    public static final int save_non_transition_alpha = 2131296836;

    public static final int save_overlay_view = 2131296837;

    public static final int scale = 2131296838;

    public static final int screen = 2131296839;

    public static final int scroll = 2131296840;

    public static final int scrollIndicatorDown = 2131296841;

    public static final int scrollIndicatorUp = 2131296842;

    /**
     * scrollView precedes scrollable because 'V' (86) is below 'a' (97). Likewise searchEmptyView,
     * two lines on, precedes search_action since 'E' (69) is below '_' (95).
     */
    public static final int scrollView = 2131296843;

    public static final int scrollable = 2131296844;

    public static final int searchEmptyView = 2131296845;

    public static final int search_action = 2131296846;

    public static final int search_badge = 2131296847;

    public static final int search_bar = 2131296848;

    public static final int search_button = 2131296849;

    public static final int search_close_btn = 2131296850;

    public static final int search_edit_frame = 2131296851;

    public static final int search_go_btn = 2131296852;

    public static final int search_mag_icon = 2131296853;

    public static final int search_plate = 2131296854;

    public static final int search_src_text = 2131296855;

    public static final int search_voice_btn = 2131296856;

    public static final int seekBar = 2131296857;

    public static final int seekbarvolume = 2131296858;

    public static final int select_dialog_listview = 2131296859;

    public static final int selected = 2131296860;

    public static final int shortcut = 2131296861;

    public static final int showCustom = 2131296862;

    public static final int showHome = 2131296863;

    public static final int showTitle = 2131296864;

    public static final int skipCollapsed = 2131296865;

    public static final int slide = 2131296866;

    public static final int smallLabel = 2131296867;

    public static final int snackbar_action = 2131296868;

    public static final int snackbar_text = 2131296869;

    public static final int snap = 2131296870;

    public static final int snapMargins = 2131296871;

    public static final int software = 2131296872;

    public static final int spacer = 2131296873;

    public static final int spherical_view = 2131296874;

    /**
     * The eleven spinner_ names (2131296875 to 2131296885) and the six spn names (2131296887 to
     * 2131296892) are split by split_action_bar at 2131296886, because "spl" sorts between "spi"
     * and "spn". The two spellings never form one contiguous range.
     */
    public static final int spinner_audio_channel = 2131296875;

    public static final int spinner_audio_quality = 2131296876;

    public static final int spinner_audio_rate = 2131296877;

    public static final int spinner_bitrate = 2131296878;

    public static final int spinner_codec = 2131296879;

    public static final int spinner_codec_audio = 2131296880;

    public static final int spinner_fps = 2131296881;

    public static final int spinner_resolution = 2131296882;

    public static final int spinner_rotate = 2131296883;

    public static final int spinner_video_formate = 2131296884;

    public static final int spinner_video_reduce = 2131296885;

    public static final int split_action_bar = 2131296886;

    public static final int spnbitrate = 2131296887;

    public static final int spnchannel = 2131296888;

    public static final int spnformat = 2131296889;

    public static final int spnformatcodec = 2131296890;

    public static final int spnfreq = 2131296891;

    public static final int spngenre = 2131296892;

    public static final int spread = 2131296893;

    public static final int spread_inside = 2131296894;

    public static final int src_atop = 2131296895;

    public static final int src_in = 2131296896;

    public static final int src_over = 2131296897;

    public static final int standard = 2131296898;

    public static final int start = 2131296899;

    public static final int status_bar_latest_event_content = 2131296900;

    public static final int stretch = 2131296901;

    public static final int submenuarrow = 2131296902;

    public static final int submit_area = 2131296903;

    public static final int surface_view = 2131296904;

    public static final int switch_premium = 2131296905;

    public static final int tabMode = 2131296906;

    public static final int tabs = 2131296907;

    /**
     * The eight tag_ names occupy 2131296908 to 2131296915, ordered by the words after tag_, with
     * the tag_accessibility_ entries first.
     */
    public static final int tag_accessibility_actions = 2131296908;

    public static final int tag_accessibility_clickable_spans = 2131296909;

    public static final int tag_accessibility_heading = 2131296910;

    public static final int tag_accessibility_pane_title = 2131296911;

    public static final int tag_screen_reader_focusable = 2131296912;

    public static final int tag_transition_group = 2131296913;

    public static final int tag_unhandled_key_event_manager = 2131296914;

    public static final int tag_unhandled_key_listeners = 2131296915;

    public static final int tctcover = 2131296916;

    public static final int tempview = 2131296917;

    public static final int test_checkbox_android_button_tint = 2131296918;

    public static final int test_checkbox_app_button_tint = 2131296919;

    /**
     * text, text2, textEnd and the other textX names come before text_input_end_icon, which in
     * turn comes before the textinput_ names, because '2' (50) < capitals < '_' (95) < 'i' (105).
     * The two spellings text_input_ and textinput_ are therefore separate runs.
     */
    public static final int text = 2131296920;

    public static final int text2 = 2131296921;

    public static final int textEnd = 2131296922;

    public static final int textSpacerNoButtons = 2131296923;

    public static final int textSpacerNoTitle = 2131296924;

    public static final int textStart = 2131296925;

    public static final int textWatcher = 2131296926;

    public static final int text_input_end_icon = 2131296927;

    public static final int text_input_start_icon = 2131296928;

    public static final int textinput_counter = 2131296929;

    public static final int textinput_error = 2131296930;

    public static final int textinput_helper_text = 2131296931;

    public static final int textinput_placeholder = 2131296932;

    public static final int textinput_prefix_text = 2131296933;

    public static final int textinput_suffix_text = 2131296934;

    public static final int texture_view = 2131296935;

    public static final int themeview = 2131296936;

    public static final int tick = 2131296937;

    public static final int time = 2131296938;

    public static final int timeLineView = 2131296939;

    public static final int title = 2131296940;

    public static final int titleDividerNoCustom = 2131296941;

    public static final int title_template = 2131296942;

    /**
     * Sixteen to-prefixed names fill 2131296943 to 2131296958, ordered by the rest of their names.
     * Each differs from any similar CamelCase constant; for example, toVideoCutterFragment is
     * 2131296956 while VideoCutterFragment is 2131296279.
     */
    public static final int toAudioCutterFragment = 2131296943;

    public static final int toBrowseActivity = 2131296944;

    public static final int toConvertingActivity = 2131296945;

    public static final int toFragment_Convert_Confirm = 2131296946;

    public static final int toFragment_Device_Select = 2131296947;

    public static final int toFragment_Option_Select = 2131296948;

    public static final int toFragment_Reverse_Video = 2131296949;

    public static final int toFragment_Slow_Motion = 2131296950;

    public static final int toHome = 2131296951;

    public static final int toListFile = 2131296952;

    public static final int toMergeActivity = 2131296953;

    public static final int toSetting = 2131296954;

    public static final int toThemeSelectorFragment = 2131296955;

    public static final int toVideoCutterFragment = 2131296956;

    public static final int toVideoDetailFragment = 2131296957;

    public static final int toVideoToAudioFragment = 2131296958;

    /**
     * toolbar follows toVideoToAudioFragment because 'V' (86) is below 'o' (111). toolbar
     * (2131296959), toolbartitle (2131296960) and txttoolbartitle (2131297115) are three distinct
     * values.
     */
    public static final int toolbar = 2131296959;

    public static final int toolbartitle = 2131296960;

    public static final int top = 2131296961;

    public static final int topPanel = 2131296962;

    public static final int touch_outside = 2131296963;

    public static final int transition_current_scene = 2131296964;

    public static final int transition_layout_save = 2131296965;

    public static final int transition_position = 2131296966;

    public static final int transition_scene_layoutid_cache = 2131296967;

    public static final int transition_transform = 2131296968;

    public static final int tv_empty_list_msg = 2131296969;

    /**
     * The 22 txt_ names (2131296970 to 2131296991) all sort before the 130 run-together txt names
     * (2131296992 to 2131297121), because '_' (95) is below every lowercase letter. The same word
     * can appear in both spellings: txt_name is 2131296980 and txtname is 2131297057, 77 apart.
     */
    public static final int txt_audio_bitrate = 2131296970;

    public static final int txt_audio_channel = 2131296971;

    public static final int txt_audio_codec = 2131296972;

    public static final int txt_audio_sample_format = 2131296973;

    public static final int txt_audio_sample_rate = 2131296974;

    public static final int txt_bitrate = 2131296975;

    public static final int txt_count = 2131296976;

    public static final int txt_frame_rate = 2131296977;

    public static final int txt_from = 2131296978;

    public static final int txt_go = 2131296979;

    public static final int txt_name = 2131296980;

    public static final int txt_path = 2131296981;

    public static final int txt_price = 2131296982;

    public static final int txt_resolution = 2131296983;

    public static final int txt_resolution_dest = 2131296984;

    public static final int txt_resolution_source = 2131296985;

    public static final int txt_size = 2131296986;

    public static final int txt_sub_title = 2131296987;

    public static final int txt_title = 2131296988;

    public static final int txt_to = 2131296989;

    public static final int txt_type = 2131296990;

    public static final int txt_video_codec = 2131296991;

    public static final int txtaddfile = 2131296992;

    public static final int txtaddvideo = 2131296993;

    public static final int txtadvance = 2131296994;

    public static final int txtadvancetag = 2131296995;

    public static final int txtartist = 2131296996;

    public static final int txtaudio = 2131296997;

    public static final int txtaudiocodec = 2131296998;

    public static final int txtaudiocodectitle = 2131296999;

    public static final int txtbasic = 2131297000;

    public static final int txtbitratetitle = 2131297001;

    public static final int txtcancel = 2131297002;

    public static final int txtchannel = 2131297003;

    public static final int txtchanneltitle = 2131297004;

    public static final int txtcodec = 2131297005;

    public static final int txtcodectitle = 2131297006;

    public static final int txtcolor = 2131297007;

    public static final int txtcomment = 2131297008;

    public static final int txtcompatiblebrands = 2131297009;

    public static final int txtcompresssize = 2131297010;

    public static final int txtconvert = 2131297011;

    public static final int txtcount = 2131297012;

    public static final int txtcountselected = 2131297013;

    public static final int txtcreationdate = 2131297014;

    public static final int txtdarkmode = 2131297015;

    public static final int txtdate = 2131297016;

    public static final int txtdesc = 2131297017;

    public static final int txtdiff = 2131297018;

    public static final int txtdone = 2131297019;

    public static final int txtdropdown = 2131297020;

    /**
     * txtduration (2131297021) and txtduratione (2131297022) differ by one trailing letter and by
     * one in value. The longer name follows because a prefix always sorts first.
     */
    public static final int txtduration = 2131297021;

    public static final int txtduratione = 2131297022;

    public static final int txtedittag = 2131297023;

    public static final int txtencoder = 2131297024;

    public static final int txtfeedback = 2131297025;

    public static final int txtfilealbum = 2131297026;

    public static final int txtfileartist = 2131297027;

    public static final int txtfilebitrate = 2131297028;

    public static final int txtfilechannel = 2131297029;

    public static final int txtfiledate = 2131297030;

    public static final int txtfileformate = 2131297031;

    public static final int txtfilefrequency = 2131297032;

    public static final int txtfilegenre = 2131297033;

    public static final int txtfilelength = 2131297034;

    public static final int txtfilelocation = 2131297035;

    public static final int txtfilename = 2131297036;

    public static final int txtfileresolution = 2131297037;

    public static final int txtfilesize = 2131297038;

    public static final int txtfiletitle = 2131297039;

    public static final int txtfolder = 2131297040;

    public static final int txtfoldername = 2131297041;

    public static final int txtformate = 2131297042;

    public static final int txtformatetitle = 2131297043;

    public static final int txtfps = 2131297044;

    public static final int txtfpstitle = 2131297045;

    public static final int txtfrequencty = 2131297046;

    public static final int txthighresolution = 2131297047;

    public static final int txthomemessage = 2131297048;

    public static final int txthometitle = 2131297049;

    public static final int txtinfo = 2131297050;

    public static final int txtlanguage = 2131297051;

    public static final int txtloading = 2131297052;

    public static final int txtmajorbrand = 2131297053;

    public static final int txtminorversion = 2131297054;

    public static final int txtmode = 2131297055;

    public static final int txtmodevalue = 2131297056;

    public static final int txtname = 2131297057;

    public static final int txtok = 2131297058;

    public static final int txtoption = 2131297059;

    public static final int txtpath = 2131297060;

    public static final int txtpercentage = 2131297061;

    /**
     * txtplus (2131297062) heads fourteen names sharing its prefix, through txtplusvbitrate at
     * 2131297075. As a prefix of all of them, it sorts first.
     */
    public static final int txtplus = 2131297062;

    public static final int txtplusadvacnce = 2131297063;

    public static final int txtplusaudiocodec = 2131297064;

    public static final int txtpluschannel = 2131297065;

    public static final int txtpluscodec = 2131297066;

    public static final int txtplusformate = 2131297067;

    public static final int txtplusfps = 2131297068;

    public static final int txtplusquality = 2131297069;

    public static final int txtplusrate = 2131297070;

    public static final int txtplusreduce = 2131297071;

    public static final int txtplusres = 2131297072;

    public static final int txtplusrotate = 2131297073;

    public static final int txtplustag = 2131297074;

    public static final int txtplusvbitrate = 2131297075;

    public static final int txtpremium = 2131297076;

    public static final int txtpremium1 = 2131297077;

    public static final int txtprivacy = 2131297078;

    public static final int txtprogress = 2131297079;

    public static final int txtquality = 2131297080;

    public static final int txtqualitytitle = 2131297081;

    public static final int txtrate = 2131297082;

    public static final int txtratetitle = 2131297083;

    public static final int txtrateus = 2131297084;

    public static final int txtreduce = 2131297085;

    public static final int txtreducetitle = 2131297086;

    public static final int txtremindme = 2131297087;

    public static final int txtres = 2131297088;

    public static final int txtresolution = 2131297089;

    public static final int txtrestitle = 2131297090;

    public static final int txtrotate = 2131297091;

    public static final int txtrotatetitle = 2131297092;

    public static final int txtselect = 2131297093;

    public static final int txtselectedcount = 2131297094;

    public static final int txtselectedsize = 2131297095;

    public static final int txtshare = 2131297096;

    public static final int txtsize = 2131297097;

    public static final int txtsizebitrate = 2131297098;

    public static final int txtspeed = 2131297099;

    /**
     * txtstep1, txtstep2 and txtstep3 take 2131297100 to 2131297102, and txtsteptitle follows
     * because digits sort below letters. The digits follow the value order here only because no
     * other name falls between them.
     */
    public static final int txtstep1 = 2131297100;

    public static final int txtstep2 = 2131297101;

    public static final int txtstep3 = 2131297102;

    public static final int txtsteptitle = 2131297103;

    public static final int txtsupported = 2131297104;

    public static final int txttabfile = 2131297105;

    public static final int txttabhome = 2131297106;

    public static final int txttabsetting = 2131297107;

    public static final int txttheme = 2131297108;

    public static final int txttimecurrent = 2131297109;

    public static final int txttimeend = 2131297110;

    public static final int txttimestart = 2131297111;

    /**
     * txttitle, txttitle1 and txttitlemain hold 2131297112 to 2131297114. '1' (49) is below 'm'
     * (109), which puts the numbered name in the middle.
     */
    public static final int txttitle = 2131297112;

    public static final int txttitle1 = 2131297113;

    public static final int txttitlemain = 2131297114;

    public static final int txttoolbartitle = 2131297115;

    public static final int txttotal = 2131297116;

    public static final int txtvbitrate = 2131297117;

    public static final int txtvideocount = 2131297118;

    public static final int txtvideosize = 2131297119;

    public static final int txtvolume = 2131297120;

    public static final int txtwatchad = 2131297121;

    public static final int unchecked = 2131297122;

    public static final int uniform = 2131297123;

    public static final int unlabeled = 2131297124;

    public static final int up = 2131297125;

    public static final int useLogo = 2131297126;

    public static final int videoctter = 2131297127;

    public static final int videoview = 2131297128;

    public static final int view_offset_helper = 2131297129;

    public static final int viewhome = 2131297130;

    public static final int viewpager = 2131297131;

    public static final int visible = 2131297132;

    public static final int visible_removing_fragment_view_tag = 2131297133;

    public static final int webview = 2131297134;

    public static final int when_playing = 2131297135;

    public static final int wide = 2131297136;

    /**
     * withText precedes withinBounds because 'T' (84) is below 'i' (105), one of many places where
     * an inner capital outranks a lowercase letter.
     */
    public static final int withText = 2131297137;

    public static final int withinBounds = 2131297138;

    public static final int wrap = 2131297139;

    public static final int wrap_content = 2131297140;

    /**
     * Highest value, 2131297141 = 2131296256 + 885. Only a new name that sorts after zoom could
     * take 2131297142 while every existing constant keeps its value. Any other insertion in sorted
     * position with the same step would renumber everything after it.
     */
    public static final int zoom = 2131297141;
}
