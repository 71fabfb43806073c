/*
 * Maps this app's layout resources to their binding classes through three static lookups.
 * getLayoutId turns a root view's tag string, such as "layout/main_activity_0", into an R.layout
 * id using InnerLayoutIdLookup. getDataBinder turns an R.layout id into a local number from 1 to
 * 73 using INTERNAL_LAYOUT_ID_LOOKUP. That number picks one of two switch methods, one for 1 to 50
 * and one for 51 to 73, which checks the view's tag and constructs the binding. InnerBrLookup
 * turns four bindable ids back into names. Every table is filled once, when its class is
 * initialised, and is only read after that.
 */
package com.android.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.box.databinding.AboutActivityBindingImpl;
import com.android.box.databinding.BasePageRecyclerBindingImpl;
import com.android.box.databinding.BaseRecyclerBindingImpl;
import com.android.box.databinding.CirclesChatAllRoomActivityBindingImpl;
import com.android.box.databinding.CirclesChatAllRoomJoinErrorDialogBindingImpl;
import com.android.box.databinding.CirclesChatCreateRoomAckDialogBindingImpl;
import com.android.box.databinding.CirclesChatCreateRoomActivityBindingImpl;
import com.android.box.databinding.CirclesChatRoomDescriptionDialogBindingImpl;
import com.android.box.databinding.CirclesChatRoomFragmentBindingImpl;
import com.android.box.databinding.CirclesChatRoomRankFragmentBindingImpl;
import com.android.box.databinding.CirclesChatRoomsFragmentBindingImpl;
import com.android.box.databinding.CirclesChatSearchRoomFragmentBindingImpl;
import com.android.box.databinding.CirclesHomeActivityBindingImpl;
import com.android.box.databinding.CirclesHotVideoActivityBindingImpl;
import com.android.box.databinding.CirclesHotVideoDetailActivityBindingImpl;
import com.android.box.databinding.CirclesRoomCreateActivityBindingImpl;
import com.android.box.databinding.CommonBottom2BindingImpl;
import com.android.box.databinding.CommonCommentBindingImpl;
import com.android.box.databinding.CommonDialogCommentSubmitBindingImpl;
import com.android.box.databinding.CommonDialogCommentsBindingImpl;
import com.android.box.databinding.CommonDialogShareBindingImpl;
import com.android.box.databinding.CommonDialogUpgradeAppVersionBindingImpl;
import com.android.box.databinding.CommonDialogUploadProgressBindingImpl;
import com.android.box.databinding.CommonEmptyFragmentBindingImpl;
import com.android.box.databinding.CommonGameVersionDialogCommentBindingImpl;
import com.android.box.databinding.CommonMediaPreviewActivityBindingImpl;
import com.android.box.databinding.GameAppointmentActivityBindingImpl;
import com.android.box.databinding.GameAppointmentDetailActivityBindingImpl;
import com.android.box.databinding.GameBlockUsersBindingImpl;
import com.android.box.databinding.GameBreakRulesActivityBindingImpl;
import com.android.box.databinding.GameBreakrulesReportAndRecordsFragmentBindingImpl;
import com.android.box.databinding.GameBreakrulesReportFragmentBindingImpl;
import com.android.box.databinding.GameChampionshipActivityBindingImpl;
import com.android.box.databinding.GameChangeZoneActivityBindingImpl;
import com.android.box.databinding.GamePlayerGainGoldActivityBindingImpl;
import com.android.box.databinding.GamePlayerRankActivityBindingImpl;
import com.android.box.databinding.GamePlayerRankDetailActivityBindingImpl;
import com.android.box.databinding.GamePlayerWelfareCenterActivityBindingImpl;
import com.android.box.databinding.GameQueryBlockRulesBindingImpl;
import com.android.box.databinding.GameQueryBlockUserBindingImpl;
import com.android.box.databinding.GameVersionDetailActivityBindingImpl;
import com.android.box.databinding.MainActivityBindingImpl;
import com.android.box.databinding.MainCustomerServiceFeedbackActivityBindingImpl;
import com.android.box.databinding.MainCustomerServiceFeedbackDetailActivityBindingImpl;
import com.android.box.databinding.MainCustomerServiceFragmentBindingImpl;
import com.android.box.databinding.MainHomeFragmentBindingImpl;
import com.android.box.databinding.MainHomeGameAppointmentItemBindingImpl;
import com.android.box.databinding.MainHomeGiftCodeDialogBindingImpl;
import com.android.box.databinding.MainIndulgeDetailDialogBindingImpl;
import com.android.box.databinding.MainIndulgeDialogBindingImpl;
import com.android.box.databinding.MainIndulgeIdentityAuthActivityBindingImpl;
import com.android.box.databinding.MainLiveFragmentBindingImpl;
import com.android.box.databinding.MainLivesFragmentBindingImpl;
import com.android.box.databinding.MainMineFragmentBindingImpl;
import com.android.box.databinding.MainTradingFragmentBindingImpl;
import com.android.box.databinding.MineMessageActivityBindingImpl;
import com.android.box.databinding.MineMessageFragmentBindingImpl;
import com.android.box.databinding.MineSettingActivityBindingImpl;
import com.android.box.databinding.SimpleTabViewpager2BindingImpl;
import com.android.box.databinding.SimpleTabViewpager3BindingImpl;
import com.android.box.databinding.SimpleTabViewpager4BindingImpl;
import com.android.box.databinding.SimpleTabViewpagerBindingImpl;
import com.android.box.databinding.SplashPolicyDialogBindingImpl;
import com.android.box.databinding.TopnewsActivityBindingImpl;
import com.android.box.databinding.TopnewsItemBigImageBindingImpl;
import com.android.box.databinding.TopnewsItemBindingImpl;
import com.android.box.databinding.UserEditActivityBindingImpl;
import com.android.box.databinding.UserEditNicknameDialogBindingImpl;
import com.android.box.databinding.UserEmailRetrieveActivityBindingImpl;
import com.android.box.databinding.UserForgotPasswordActivityBindingImpl;
import com.android.box.databinding.UserLoginActivityBindingImpl;
import com.android.box.databinding.UserMobileRetrieveActivityBindingImpl;
import com.android.box.databinding.UserRegisterActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every method reads only the static tables, so any instance
 * answers the same way. Adding a layout means changing four places together: a new LAYOUT_
 * constant, a put in the static block, a case in the helper that covers its number, and a tag
 * entry in InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return null
 * for that layout. Leaving out the tag entry makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 73 with no gaps. getDataBinder picks a helper with (number - 1) /
   * 50, so with only two helpers a number must stay between 1 and 100. Zero is reserved because
   * SparseIntArray.get reports an absent key as 0, and getDataBinder treats anything not above
   * zero as a layout it does not know.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_BASEPAGERECYCLER = 2;

  private static final int LAYOUT_BASERECYCLER = 3;

  private static final int LAYOUT_CIRCLESCHATALLROOMACTIVITY = 4;

  private static final int LAYOUT_CIRCLESCHATALLROOMJOINERRORDIALOG = 5;

  private static final int LAYOUT_CIRCLESCHATCREATEROOMACKDIALOG = 6;

  private static final int LAYOUT_CIRCLESCHATCREATEROOMACTIVITY = 7;

  private static final int LAYOUT_CIRCLESCHATROOMDESCRIPTIONDIALOG = 8;

  private static final int LAYOUT_CIRCLESCHATROOMFRAGMENT = 9;

  private static final int LAYOUT_CIRCLESCHATROOMRANKFRAGMENT = 10;

  private static final int LAYOUT_CIRCLESCHATROOMSFRAGMENT = 11;

  private static final int LAYOUT_CIRCLESCHATSEARCHROOMFRAGMENT = 12;

  private static final int LAYOUT_CIRCLESHOMEACTIVITY = 13;

  private static final int LAYOUT_CIRCLESHOTVIDEOACTIVITY = 14;

  private static final int LAYOUT_CIRCLESHOTVIDEODETAILACTIVITY = 15;

  private static final int LAYOUT_CIRCLESROOMCREATEACTIVITY = 16;

  private static final int LAYOUT_COMMONBOTTOM2 = 17;

  private static final int LAYOUT_COMMONCOMMENT = 18;

  /**
   * Declared before LAYOUT_COMMONDIALOGCOMMENTSUBMIT but numbered after it. The numbers follow the
   * order of the layout names, where common_dialog_comment_submit comes before
   * common_dialog_comments, not the order of the declarations. Only the values matter, so moving
   * these lines changes nothing. Renumbering either one must keep the two values distinct, or the
   * switch cases in the helpers would clash.
   */
  private static final int LAYOUT_COMMONDIALOGCOMMENTS = 20;

  private static final int LAYOUT_COMMONDIALOGCOMMENTSUBMIT = 19;

  private static final int LAYOUT_COMMONDIALOGSHARE = 21;

  private static final int LAYOUT_COMMONDIALOGUPGRADEAPPVERSION = 22;

  private static final int LAYOUT_COMMONDIALOGUPLOADPROGRESS = 23;

  private static final int LAYOUT_COMMONEMPTYFRAGMENT = 24;

  private static final int LAYOUT_COMMONGAMEVERSIONDIALOGCOMMENT = 25;

  private static final int LAYOUT_COMMONMEDIAPREVIEWACTIVITY = 26;

  private static final int LAYOUT_GAMEAPPOINTMENTACTIVITY = 27;

  private static final int LAYOUT_GAMEAPPOINTMENTDETAILACTIVITY = 28;

  private static final int LAYOUT_GAMEBLOCKUSERS = 29;

  private static final int LAYOUT_GAMEBREAKRULESACTIVITY = 30;

  private static final int LAYOUT_GAMEBREAKRULESREPORTANDRECORDSFRAGMENT = 31;

  private static final int LAYOUT_GAMEBREAKRULESREPORTFRAGMENT = 32;

  private static final int LAYOUT_GAMECHAMPIONSHIPACTIVITY = 33;

  private static final int LAYOUT_GAMECHANGEZONEACTIVITY = 34;

  private static final int LAYOUT_GAMEPLAYERGAINGOLDACTIVITY = 35;

  private static final int LAYOUT_GAMEPLAYERRANKACTIVITY = 36;

  private static final int LAYOUT_GAMEPLAYERRANKDETAILACTIVITY = 37;

  private static final int LAYOUT_GAMEPLAYERWELFARECENTERACTIVITY = 38;

  private static final int LAYOUT_GAMEQUERYBLOCKRULES = 39;

  private static final int LAYOUT_GAMEQUERYBLOCKUSER = 40;

  private static final int LAYOUT_GAMEVERSIONDETAILACTIVITY = 41;

  private static final int LAYOUT_MAINACTIVITY = 42;

  private static final int LAYOUT_MAINCUSTOMERSERVICEFEEDBACKACTIVITY = 43;

  private static final int LAYOUT_MAINCUSTOMERSERVICEFEEDBACKDETAILACTIVITY = 44;

  private static final int LAYOUT_MAINCUSTOMERSERVICEFRAGMENT = 45;

  private static final int LAYOUT_MAINHOMEFRAGMENT = 46;

  private static final int LAYOUT_MAINHOMEGAMEAPPOINTMENTITEM = 47;

  private static final int LAYOUT_MAINHOMEGIFTCODEDIALOG = 48;

  private static final int LAYOUT_MAININDULGEDETAILDIALOG = 49;

  /**
   * Number 50 is the last one internalGetViewDataBinding0 receives, because (50 - 1) / 50 = 0. A
   * layout numbered 50 or lower must have its case in that method.
   */
  private static final int LAYOUT_MAININDULGEDIALOG = 50;

  /**
   * Number 51 is the first one sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Every constant from here up to 73 needs its case in that method, not in the first helper.
   */
  private static final int LAYOUT_MAININDULGEIDENTITYAUTHACTIVITY = 51;

  private static final int LAYOUT_MAINLIVEFRAGMENT = 52;

  private static final int LAYOUT_MAINLIVESFRAGMENT = 53;

  private static final int LAYOUT_MAINMINEFRAGMENT = 54;

  private static final int LAYOUT_MAINTRADINGFRAGMENT = 55;

  private static final int LAYOUT_MINEMESSAGEACTIVITY = 56;

  private static final int LAYOUT_MINEMESSAGEFRAGMENT = 57;

  private static final int LAYOUT_MINESETTINGACTIVITY = 58;

  private static final int LAYOUT_SIMPLETABVIEWPAGER = 59;

  private static final int LAYOUT_SIMPLETABVIEWPAGER2 = 60;

  private static final int LAYOUT_SIMPLETABVIEWPAGER3 = 61;

  private static final int LAYOUT_SIMPLETABVIEWPAGER4 = 62;

  private static final int LAYOUT_SPLASHPOLICYDIALOG = 63;

  private static final int LAYOUT_TOPNEWSACTIVITY = 64;

  private static final int LAYOUT_TOPNEWSITEM = 65;

  private static final int LAYOUT_TOPNEWSITEMBIGIMAGE = 66;

  private static final int LAYOUT_USEREDITACTIVITY = 67;

  private static final int LAYOUT_USEREDITNICKNAMEDIALOG = 68;

  private static final int LAYOUT_USEREMAILRETRIEVEACTIVITY = 69;

  private static final int LAYOUT_USERFORGOTPASSWORDACTIVITY = 70;

  private static final int LAYOUT_USERLOGINACTIVITY = 71;

  private static final int LAYOUT_USERMOBILERETRIEVEACTIVITY = 72;

  /**
   * The highest number, 73, equals the number of layouts and matches the initial capacity of both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 74 and still
   * go to the second helper, because (74 - 1) / 50 = 1.
   */
  private static final int LAYOUT_USERREGISTERACTIVITY = 73;

  /**
   * Keyed by the app's R.layout resource id, with the local number above as the value. Capacity 73
   * is only a starting size, since SparseIntArray grows when more entries are put. Any id not put
   * here reads back as 0, which is how getDataBinder tells that a layout is not one of its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once, when the class is initialised, so the table is full before any method can read
    // it. Each put pairs a resource id with its local number. Distinct layouts in one app have
    // distinct resource ids, so the 73 keys do not overwrite one another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.base_page_recycler, LAYOUT_BASEPAGERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.base_recycler, LAYOUT_BASERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_all_room_activity, LAYOUT_CIRCLESCHATALLROOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_all_room_join_error_dialog, LAYOUT_CIRCLESCHATALLROOMJOINERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_create_room_ack_dialog, LAYOUT_CIRCLESCHATCREATEROOMACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_create_room_activity, LAYOUT_CIRCLESCHATCREATEROOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_room_description_dialog, LAYOUT_CIRCLESCHATROOMDESCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_room_fragment, LAYOUT_CIRCLESCHATROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_room_rank_fragment, LAYOUT_CIRCLESCHATROOMRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_rooms_fragment, LAYOUT_CIRCLESCHATROOMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_chat_search_room_fragment, LAYOUT_CIRCLESCHATSEARCHROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_home_activity, LAYOUT_CIRCLESHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_hot_video_activity, LAYOUT_CIRCLESHOTVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_hot_video_detail_activity, LAYOUT_CIRCLESHOTVIDEODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.circles_room_create_activity, LAYOUT_CIRCLESROOMCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_bottom2, LAYOUT_COMMONBOTTOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_comment, LAYOUT_COMMONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_dialog_comment_submit, LAYOUT_COMMONDIALOGCOMMENTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_dialog_comments, LAYOUT_COMMONDIALOGCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_dialog_share, LAYOUT_COMMONDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_dialog_upgrade_app_version, LAYOUT_COMMONDIALOGUPGRADEAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_dialog_upload_progress, LAYOUT_COMMONDIALOGUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_empty_fragment, LAYOUT_COMMONEMPTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_game_version_dialog_comment, LAYOUT_COMMONGAMEVERSIONDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.common_media_preview_activity, LAYOUT_COMMONMEDIAPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_appointment_activity, LAYOUT_GAMEAPPOINTMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_appointment_detail_activity, LAYOUT_GAMEAPPOINTMENTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_block_users, LAYOUT_GAMEBLOCKUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_break_rules_activity, LAYOUT_GAMEBREAKRULESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_breakrules_report_and_records_fragment, LAYOUT_GAMEBREAKRULESREPORTANDRECORDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_breakrules_report_fragment, LAYOUT_GAMEBREAKRULESREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_championship_activity, LAYOUT_GAMECHAMPIONSHIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_change_zone_activity, LAYOUT_GAMECHANGEZONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_player_gain_gold_activity, LAYOUT_GAMEPLAYERGAINGOLDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_player_rank_activity, LAYOUT_GAMEPLAYERRANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_player_rank_detail_activity, LAYOUT_GAMEPLAYERRANKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_player_welfare_center_activity, LAYOUT_GAMEPLAYERWELFARECENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_query_block_rules, LAYOUT_GAMEQUERYBLOCKRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_query_block_user, LAYOUT_GAMEQUERYBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.game_version_detail_activity, LAYOUT_GAMEVERSIONDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_customer_service_feedback_activity, LAYOUT_MAINCUSTOMERSERVICEFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_customer_service_feedback_detail_activity, LAYOUT_MAINCUSTOMERSERVICEFEEDBACKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_customer_service_fragment, LAYOUT_MAINCUSTOMERSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_home_fragment, LAYOUT_MAINHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_home_game_appointment_item, LAYOUT_MAINHOMEGAMEAPPOINTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_home_gift_code_dialog, LAYOUT_MAINHOMEGIFTCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_indulge_detail_dialog, LAYOUT_MAININDULGEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_indulge_dialog, LAYOUT_MAININDULGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_indulge_identity_auth_activity, LAYOUT_MAININDULGEIDENTITYAUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_live_fragment, LAYOUT_MAINLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_lives_fragment, LAYOUT_MAINLIVESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_mine_fragment, LAYOUT_MAINMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.main_trading_fragment, LAYOUT_MAINTRADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.mine_message_activity, LAYOUT_MINEMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.mine_message_fragment, LAYOUT_MINEMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.mine_setting_activity, LAYOUT_MINESETTINGACTIVITY);
    // simple_tab_viewpager takes 59, and its suffixed variants take 60 to 62 in order. All four
    // fall in the second helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.simple_tab_viewpager, LAYOUT_SIMPLETABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.simple_tab_viewpager2, LAYOUT_SIMPLETABVIEWPAGER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.simple_tab_viewpager3, LAYOUT_SIMPLETABVIEWPAGER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.simple_tab_viewpager4, LAYOUT_SIMPLETABVIEWPAGER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.splash_policy_dialog, LAYOUT_SPLASHPOLICYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.topnews_activity, LAYOUT_TOPNEWSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.topnews_item, LAYOUT_TOPNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.topnews_item_big_image, LAYOUT_TOPNEWSITEMBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.user_edit_activity, LAYOUT_USEREDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.user_edit_nickname_dialog, LAYOUT_USEREDITNICKNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.user_email_retrieve_activity, LAYOUT_USEREMAILRETRIEVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.user_forgot_password_activity, LAYOUT_USERFORGOTPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.user_login_activity, LAYOUT_USERLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.user_mobile_retrieve_activity, LAYOUT_USERMOBILERETRIEVEACTIVITY);
    // The last put, number 73. The table now holds 73 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.box.R.layout.user_register_activity, LAYOUT_USERREGISTERACTIVITY);
  }

  /**
   * Turns the tag string a root view carries into the R.layout id of its layout, the same kind of
   * id getDataBinder takes as input. Zero means not found: the map returns null for an unknown
   * string, and the ternary turns that into 0. For example, "layout/topnews_item_0" returns
   * R.layout.topnews_item, while "layout/topnews_item_1" or "topnews_item" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because a null tag always gets the same answer. No key in the map is null, so
    // the result would be 0 either way, but this return skips the map lookup and the first touch
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Held as a boxed Integer so that a missing key shows up as null. The Integer is unboxed only
    // after the null test on the next line, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable id in InnerBrLookup: 0 gives "_all" and 3 gives "viewModel".
   * Any id outside 0 to 3, including a negative one, gives null because SparseArray.get returns
   * null for an absent key. Callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance each of the base adapters mapper and
   * the com.android.basis mapper. Nothing is cached, so every call allocates three new objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Added first, so it comes before the com.android.basis mapper in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.basis.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, the first range getDataBinder routes. Each case accepts the
   * view only when its tag equals that layout's exact string, and then constructs the binding from
   * the component and the view. Any other tag throws IllegalArgumentException with the layout name
   * and the tag that was received. This includes another layout's tag and a tag that is not a
   * String. A number without a case falls through to return null. getDataBinder has already
   * checked that the tag is not null before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_ABOUTACTIVITY: {
        // Calling equals on the constant means a null tag could not throw NullPointerException
        // here; it would just fail the test. Matching is exact and case-sensitive, so
        // "layout/about_activity_1", or the right text with a trailing space, is rejected.
        if ("layout/about_activity_0".equals(tag)) {
          return new AboutActivityBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates a view that is tagged but wrong from
        // a layout this mapper does not know, which getDataBinder reports as null.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      // Same tag test and same error as the case above; only the expected string and the binding
      // class differ. Every later case in both helpers follows this pattern.
      case LAYOUT_BASEPAGERECYCLER: {
        if ("layout/base_page_recycler_0".equals(tag)) {
          return new BasePageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_page_recycler is invalid. Received: " + tag);
      }
      case LAYOUT_BASERECYCLER: {
        if ("layout/base_recycler_0".equals(tag)) {
          return new BaseRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_recycler is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATALLROOMACTIVITY: {
        if ("layout/circles_chat_all_room_activity_0".equals(tag)) {
          return new CirclesChatAllRoomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_all_room_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATALLROOMJOINERRORDIALOG: {
        if ("layout/circles_chat_all_room_join_error_dialog_0".equals(tag)) {
          return new CirclesChatAllRoomJoinErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_all_room_join_error_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATCREATEROOMACKDIALOG: {
        if ("layout/circles_chat_create_room_ack_dialog_0".equals(tag)) {
          return new CirclesChatCreateRoomAckDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_create_room_ack_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATCREATEROOMACTIVITY: {
        if ("layout/circles_chat_create_room_activity_0".equals(tag)) {
          return new CirclesChatCreateRoomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_create_room_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATROOMDESCRIPTIONDIALOG: {
        if ("layout/circles_chat_room_description_dialog_0".equals(tag)) {
          return new CirclesChatRoomDescriptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_room_description_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATROOMFRAGMENT: {
        if ("layout/circles_chat_room_fragment_0".equals(tag)) {
          return new CirclesChatRoomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_room_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATROOMRANKFRAGMENT: {
        if ("layout/circles_chat_room_rank_fragment_0".equals(tag)) {
          return new CirclesChatRoomRankFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_room_rank_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATROOMSFRAGMENT: {
        if ("layout/circles_chat_rooms_fragment_0".equals(tag)) {
          return new CirclesChatRoomsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_rooms_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESCHATSEARCHROOMFRAGMENT: {
        if ("layout/circles_chat_search_room_fragment_0".equals(tag)) {
          return new CirclesChatSearchRoomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_chat_search_room_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESHOMEACTIVITY: {
        if ("layout/circles_home_activity_0".equals(tag)) {
          return new CirclesHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_home_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESHOTVIDEOACTIVITY: {
        if ("layout/circles_hot_video_activity_0".equals(tag)) {
          return new CirclesHotVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_hot_video_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESHOTVIDEODETAILACTIVITY: {
        if ("layout/circles_hot_video_detail_activity_0".equals(tag)) {
          return new CirclesHotVideoDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_hot_video_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLESROOMCREATEACTIVITY: {
        if ("layout/circles_room_create_activity_0".equals(tag)) {
          return new CirclesRoomCreateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circles_room_create_activity is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONBOTTOM2: {
        if ("layout/common_bottom2_0".equals(tag)) {
          return new CommonBottom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom2 is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONCOMMENT: {
        if ("layout/common_comment_0".equals(tag)) {
          return new CommonCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_comment is invalid. Received: " + tag);
      }
      // The case for 19 comes before the case for 20, following the values rather than the order
      // of the field declarations. The order of int cases has no effect on a switch, and duplicate
      // case values would not compile, so a renumbering that collides shows up at build time.
      case LAYOUT_COMMONDIALOGCOMMENTSUBMIT: {
        if ("layout/common_dialog_comment_submit_0".equals(tag)) {
          return new CommonDialogCommentSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_comment_submit is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONDIALOGCOMMENTS: {
        if ("layout/common_dialog_comments_0".equals(tag)) {
          return new CommonDialogCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_comments is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONDIALOGSHARE: {
        if ("layout/common_dialog_share_0".equals(tag)) {
          return new CommonDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_share is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONDIALOGUPGRADEAPPVERSION: {
        if ("layout/common_dialog_upgrade_app_version_0".equals(tag)) {
          return new CommonDialogUpgradeAppVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_upgrade_app_version is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONDIALOGUPLOADPROGRESS: {
        if ("layout/common_dialog_upload_progress_0".equals(tag)) {
          return new CommonDialogUploadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_upload_progress is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONEMPTYFRAGMENT: {
        if ("layout/common_empty_fragment_0".equals(tag)) {
          return new CommonEmptyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_empty_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONGAMEVERSIONDIALOGCOMMENT: {
        if ("layout/common_game_version_dialog_comment_0".equals(tag)) {
          return new CommonGameVersionDialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_game_version_dialog_comment is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONMEDIAPREVIEWACTIVITY: {
        if ("layout/common_media_preview_activity_0".equals(tag)) {
          return new CommonMediaPreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_media_preview_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEAPPOINTMENTACTIVITY: {
        if ("layout/game_appointment_activity_0".equals(tag)) {
          return new GameAppointmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_appointment_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEAPPOINTMENTDETAILACTIVITY: {
        if ("layout/game_appointment_detail_activity_0".equals(tag)) {
          return new GameAppointmentDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_appointment_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEBLOCKUSERS: {
        if ("layout/game_block_users_0".equals(tag)) {
          return new GameBlockUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_block_users is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEBREAKRULESACTIVITY: {
        if ("layout/game_break_rules_activity_0".equals(tag)) {
          return new GameBreakRulesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_break_rules_activity is invalid. Received: " + tag);
      }
      // The expected tag spells breakrules without an underscore, just as the resource name does,
      // unlike game_break_rules_activity above. The string must copy the resource name exactly.
      case LAYOUT_GAMEBREAKRULESREPORTANDRECORDSFRAGMENT: {
        if ("layout/game_breakrules_report_and_records_fragment_0".equals(tag)) {
          return new GameBreakrulesReportAndRecordsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_breakrules_report_and_records_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEBREAKRULESREPORTFRAGMENT: {
        if ("layout/game_breakrules_report_fragment_0".equals(tag)) {
          return new GameBreakrulesReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_breakrules_report_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_GAMECHAMPIONSHIPACTIVITY: {
        if ("layout/game_championship_activity_0".equals(tag)) {
          return new GameChampionshipActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_championship_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMECHANGEZONEACTIVITY: {
        if ("layout/game_change_zone_activity_0".equals(tag)) {
          return new GameChangeZoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_change_zone_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEPLAYERGAINGOLDACTIVITY: {
        if ("layout/game_player_gain_gold_activity_0".equals(tag)) {
          return new GamePlayerGainGoldActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_player_gain_gold_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEPLAYERRANKACTIVITY: {
        if ("layout/game_player_rank_activity_0".equals(tag)) {
          return new GamePlayerRankActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_player_rank_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEPLAYERRANKDETAILACTIVITY: {
        if ("layout/game_player_rank_detail_activity_0".equals(tag)) {
          return new GamePlayerRankDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_player_rank_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEPLAYERWELFARECENTERACTIVITY: {
        if ("layout/game_player_welfare_center_activity_0".equals(tag)) {
          return new GamePlayerWelfareCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_player_welfare_center_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEQUERYBLOCKRULES: {
        if ("layout/game_query_block_rules_0".equals(tag)) {
          return new GameQueryBlockRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_query_block_rules is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEQUERYBLOCKUSER: {
        if ("layout/game_query_block_user_0".equals(tag)) {
          return new GameQueryBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_query_block_user is invalid. Received: " + tag);
      }
      case LAYOUT_GAMEVERSIONDETAILACTIVITY: {
        if ("layout/game_version_detail_activity_0".equals(tag)) {
          return new GameVersionDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_version_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MAINCUSTOMERSERVICEFEEDBACKACTIVITY: {
        if ("layout/main_customer_service_feedback_activity_0".equals(tag)) {
          return new MainCustomerServiceFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_customer_service_feedback_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MAINCUSTOMERSERVICEFEEDBACKDETAILACTIVITY: {
        if ("layout/main_customer_service_feedback_detail_activity_0".equals(tag)) {
          return new MainCustomerServiceFeedbackDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_customer_service_feedback_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MAINCUSTOMERSERVICEFRAGMENT: {
        if ("layout/main_customer_service_fragment_0".equals(tag)) {
          return new MainCustomerServiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_customer_service_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MAINHOMEFRAGMENT: {
        if ("layout/main_home_fragment_0".equals(tag)) {
          return new MainHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MAINHOMEGAMEAPPOINTMENTITEM: {
        if ("layout/main_home_game_appointment_item_0".equals(tag)) {
          return new MainHomeGameAppointmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_game_appointment_item is invalid. Received: " + tag);
      }
      case LAYOUT_MAINHOMEGIFTCODEDIALOG: {
        if ("layout/main_home_gift_code_dialog_0".equals(tag)) {
          return new MainHomeGiftCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_gift_code_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_MAININDULGEDETAILDIALOG: {
        if ("layout/main_indulge_detail_dialog_0".equals(tag)) {
          return new MainIndulgeDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_indulge_detail_dialog is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method can receive. main_indulge_identity_auth_activity,
      // number 51, is handled in internalGetViewDataBinding1.
      case LAYOUT_MAININDULGEDIALOG: {
        if ("layout/main_indulge_dialog_0".equals(tag)) {
          return new MainIndulgeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_indulge_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case above. getDataBinder sends numbers 1 to 50 here,
    // and each of them has a case. So this line runs only if a constant in that range is added
    // without its case.
    return null;
  }

  /**
   * Works the same way as internalGetViewDataBinding0, but for local numbers 51 to 73. An exact
   * tag match constructs the binding, any other tag throws IllegalArgumentException, and a number
   * without a case returns null. The division in getDataBinder would also send numbers 74 to 100
   * here, so new layouts in that range belong in this switch.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_MAININDULGEIDENTITYAUTHACTIVITY: {
        if ("layout/main_indulge_identity_auth_activity_0".equals(tag)) {
          return new MainIndulgeIdentityAuthActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_indulge_identity_auth_activity is invalid. Received: " + tag);
      }
      // main_live_fragment and main_lives_fragment below differ by one letter. Both tags are
      // compared exactly, so each binding is built only for its own tag.
      case LAYOUT_MAINLIVEFRAGMENT: {
        if ("layout/main_live_fragment_0".equals(tag)) {
          return new MainLiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_live_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MAINLIVESFRAGMENT: {
        if ("layout/main_lives_fragment_0".equals(tag)) {
          return new MainLivesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_lives_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MAINMINEFRAGMENT: {
        if ("layout/main_mine_fragment_0".equals(tag)) {
          return new MainMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MAINTRADINGFRAGMENT: {
        if ("layout/main_trading_fragment_0".equals(tag)) {
          return new MainTradingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_trading_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MINEMESSAGEACTIVITY: {
        if ("layout/mine_message_activity_0".equals(tag)) {
          return new MineMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_message_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MINEMESSAGEFRAGMENT: {
        if ("layout/mine_message_fragment_0".equals(tag)) {
          return new MineMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_message_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MINESETTINGACTIVITY: {
        if ("layout/mine_setting_activity_0".equals(tag)) {
          return new MineSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_setting_activity is invalid. Received: " + tag);
      }
      // Suppose a view arrives with the layout id of simple_tab_viewpager2 but carries
      // "layout/simple_tab_viewpager_0" as its tag. It throws IllegalArgumentException in case 60,
      // because only case 59 accepts that string.
      case LAYOUT_SIMPLETABVIEWPAGER: {
        if ("layout/simple_tab_viewpager_0".equals(tag)) {
          return new SimpleTabViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_viewpager is invalid. Received: " + tag);
      }
      case LAYOUT_SIMPLETABVIEWPAGER2: {
        if ("layout/simple_tab_viewpager2_0".equals(tag)) {
          return new SimpleTabViewpager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_viewpager2 is invalid. Received: " + tag);
      }
      case LAYOUT_SIMPLETABVIEWPAGER3: {
        if ("layout/simple_tab_viewpager3_0".equals(tag)) {
          return new SimpleTabViewpager3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_viewpager3 is invalid. Received: " + tag);
      }
      case LAYOUT_SIMPLETABVIEWPAGER4: {
        if ("layout/simple_tab_viewpager4_0".equals(tag)) {
          return new SimpleTabViewpager4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_viewpager4 is invalid. Received: " + tag);
      }
      case LAYOUT_SPLASHPOLICYDIALOG: {
        if ("layout/splash_policy_dialog_0".equals(tag)) {
          return new SplashPolicyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_policy_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_TOPNEWSACTIVITY: {
        if ("layout/topnews_activity_0".equals(tag)) {
          return new TopnewsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topnews_activity is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder gets R.layout.topnews_item and finds local number 65. It
      // computes (65 - 1) / 50 = 1, calls this method, and lands in this case. The view must carry
      // "layout/topnews_item_0" to get a TopnewsItemBindingImpl.
      case LAYOUT_TOPNEWSITEM: {
        if ("layout/topnews_item_0".equals(tag)) {
          return new TopnewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topnews_item is invalid. Received: " + tag);
      }
      case LAYOUT_TOPNEWSITEMBIGIMAGE: {
        if ("layout/topnews_item_big_image_0".equals(tag)) {
          return new TopnewsItemBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topnews_item_big_image is invalid. Received: " + tag);
      }
      case LAYOUT_USEREDITACTIVITY: {
        if ("layout/user_edit_activity_0".equals(tag)) {
          return new UserEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_USEREDITNICKNAMEDIALOG: {
        if ("layout/user_edit_nickname_dialog_0".equals(tag)) {
          return new UserEditNicknameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_edit_nickname_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_USEREMAILRETRIEVEACTIVITY: {
        if ("layout/user_email_retrieve_activity_0".equals(tag)) {
          return new UserEmailRetrieveActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_email_retrieve_activity is invalid. Received: " + tag);
      }
      case LAYOUT_USERFORGOTPASSWORDACTIVITY: {
        if ("layout/user_forgot_password_activity_0".equals(tag)) {
          return new UserForgotPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_forgot_password_activity is invalid. Received: " + tag);
      }
      case LAYOUT_USERLOGINACTIVITY: {
        if ("layout/user_login_activity_0".equals(tag)) {
          return new UserLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_login_activity is invalid. Received: " + tag);
      }
      case LAYOUT_USERMOBILERETRIEVEACTIVITY: {
        if ("layout/user_mobile_retrieve_activity_0".equals(tag)) {
          return new UserMobileRetrieveActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_mobile_retrieve_activity is invalid. Received: " + tag);
      }
      // Number 73, the highest assigned, is the last case. A layout given number 74 would need its
      // own case added after this one.
      case LAYOUT_USERREGISTERACTIVITY: {
        if ("layout/user_register_activity_0".equals(tag)) {
          return new UserRegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_activity is invalid. Received: " + tag);
      }
    }
    // Returned for any number outside 51 to 73 that reaches this switch. Each of the 23 numbers in
    // that range has a case, so getDataBinder's routing does not land here as the constants stand.
    return null;
  }

  /**
   * Resolves a single root view to its binding in three steps. The resource id becomes a local
   * number through INTERNAL_LAYOUT_ID_LOOKUP, the view's tag is read and must not be null, and
   * (number - 1) / 50 picks the helper. If the id is not one of the 73 layouts here, it returns
   * null without reading the view. A known layout whose view has no tag throws RuntimeException,
   * and a wrong tag throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local number is at least 1 and SparseIntArray.get returns 0 for an unknown id, so this
    // test alone separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so the view of an unknown layout is never
      // touched. A null view passed with an unknown layout therefore returns null. A null view
      // with a known layout throws NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here as a plain RuntimeException. A tag that is present but
        // wrong is reported by the helper as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50: 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 =
      // 1, and 73 gives 72 / 50 = 1. Subtracting one first keeps 50 in the first block. Without
      // it, 50 / 50 = 1 would send number 50 to the second helper, which has no case for it and
      // would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. It would also be reached for a division result other than 0
    // or 1, which cannot occur while no number is above 100.
    return null;
  }

  /**
   * Array form, for a layout given as several root views. A null or empty array returns null
   * before any lookup. For a known layout it still requires the first view to have a tag and
   * throws RuntimeException if it does not. It then returns null in both blocks, so no layout gets
   * a binding through this method. Only views[0] is read, so the other entries are never examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check protects the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // If the first element is null and the layout is known, this line throws
      // NullPointerException rather than the RuntimeException below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Uses the same blocks as the single-view form, 1 to 50 and 51 to 73, but each block returns
      // null. The tag read above is checked for null, but it is never compared with any layout
      // string.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Holds the names for bindable ids 0 to 3. Because it is a nested class, Java builds its
   * SparseArray the first time convertBrIdToString reads sKeys, not when the outer class loads.
   * Entries are put only in the static block and only read after that.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids put below. SparseArray keeps its keys sorted and finds them
     * by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each id must be unique, because a second put with the same id would replace the earlier
      // name. Id 0 holds "_all", and ids 1 to 3 name the three variables in the order shown.
      sKeys.put(0, "_all");
      sKeys.put(1, "homeViewModel");
      sKeys.put(2, "uiListener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps the tag string a root view carries to its R.layout id, the reverse of reading a tag from
   * a layout, and only getLayoutId uses it. Like InnerBrLookup, it is a nested class, so its
   * 73-entry map is built on the first getLayoutId call with a non-null tag, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 73 up to 128 slots, and its 0.75 load factor puts the resize
     * threshold at 96. So filling the map with 73 entries causes no resize. The map is only read
     * after the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is the same exact string that the matching case in the helper methods compares
      // against. A tag that getLayoutId accepts for a layout is therefore the one getDataBinder
      // accepts for that layout. Changing one side without the other breaks that link.
      sKeys.put("layout/about_activity_0", com.android.box.R.layout.about_activity);
      sKeys.put("layout/base_page_recycler_0", com.android.box.R.layout.base_page_recycler);
      sKeys.put("layout/base_recycler_0", com.android.box.R.layout.base_recycler);
      sKeys.put("layout/circles_chat_all_room_activity_0", com.android.box.R.layout.circles_chat_all_room_activity);
      sKeys.put("layout/circles_chat_all_room_join_error_dialog_0", com.android.box.R.layout.circles_chat_all_room_join_error_dialog);
      sKeys.put("layout/circles_chat_create_room_ack_dialog_0", com.android.box.R.layout.circles_chat_create_room_ack_dialog);
      sKeys.put("layout/circles_chat_create_room_activity_0", com.android.box.R.layout.circles_chat_create_room_activity);
      sKeys.put("layout/circles_chat_room_description_dialog_0", com.android.box.R.layout.circles_chat_room_description_dialog);
      sKeys.put("layout/circles_chat_room_fragment_0", com.android.box.R.layout.circles_chat_room_fragment);
      sKeys.put("layout/circles_chat_room_rank_fragment_0", com.android.box.R.layout.circles_chat_room_rank_fragment);
      sKeys.put("layout/circles_chat_rooms_fragment_0", com.android.box.R.layout.circles_chat_rooms_fragment);
      sKeys.put("layout/circles_chat_search_room_fragment_0", com.android.box.R.layout.circles_chat_search_room_fragment);
      sKeys.put("layout/circles_home_activity_0", com.android.box.R.layout.circles_home_activity);
      sKeys.put("layout/circles_hot_video_activity_0", com.android.box.R.layout.circles_hot_video_activity);
      sKeys.put("layout/circles_hot_video_detail_activity_0", com.android.box.R.layout.circles_hot_video_detail_activity);
      sKeys.put("layout/circles_room_create_activity_0", com.android.box.R.layout.circles_room_create_activity);
      sKeys.put("layout/common_bottom2_0", com.android.box.R.layout.common_bottom2);
      sKeys.put("layout/common_comment_0", com.android.box.R.layout.common_comment);
      sKeys.put("layout/common_dialog_comment_submit_0", com.android.box.R.layout.common_dialog_comment_submit);
      sKeys.put("layout/common_dialog_comments_0", com.android.box.R.layout.common_dialog_comments);
      sKeys.put("layout/common_dialog_share_0", com.android.box.R.layout.common_dialog_share);
      sKeys.put("layout/common_dialog_upgrade_app_version_0", com.android.box.R.layout.common_dialog_upgrade_app_version);
      sKeys.put("layout/common_dialog_upload_progress_0", com.android.box.R.layout.common_dialog_upload_progress);
      sKeys.put("layout/common_empty_fragment_0", com.android.box.R.layout.common_empty_fragment);
      sKeys.put("layout/common_game_version_dialog_comment_0", com.android.box.R.layout.common_game_version_dialog_comment);
      sKeys.put("layout/common_media_preview_activity_0", com.android.box.R.layout.common_media_preview_activity);
      sKeys.put("layout/game_appointment_activity_0", com.android.box.R.layout.game_appointment_activity);
      sKeys.put("layout/game_appointment_detail_activity_0", com.android.box.R.layout.game_appointment_detail_activity);
      sKeys.put("layout/game_block_users_0", com.android.box.R.layout.game_block_users);
      sKeys.put("layout/game_break_rules_activity_0", com.android.box.R.layout.game_break_rules_activity);
      sKeys.put("layout/game_breakrules_report_and_records_fragment_0", com.android.box.R.layout.game_breakrules_report_and_records_fragment);
      sKeys.put("layout/game_breakrules_report_fragment_0", com.android.box.R.layout.game_breakrules_report_fragment);
      sKeys.put("layout/game_championship_activity_0", com.android.box.R.layout.game_championship_activity);
      sKeys.put("layout/game_change_zone_activity_0", com.android.box.R.layout.game_change_zone_activity);
      sKeys.put("layout/game_player_gain_gold_activity_0", com.android.box.R.layout.game_player_gain_gold_activity);
      sKeys.put("layout/game_player_rank_activity_0", com.android.box.R.layout.game_player_rank_activity);
      sKeys.put("layout/game_player_rank_detail_activity_0", com.android.box.R.layout.game_player_rank_detail_activity);
      sKeys.put("layout/game_player_welfare_center_activity_0", com.android.box.R.layout.game_player_welfare_center_activity);
      sKeys.put("layout/game_query_block_rules_0", com.android.box.R.layout.game_query_block_rules);
      sKeys.put("layout/game_query_block_user_0", com.android.box.R.layout.game_query_block_user);
      sKeys.put("layout/game_version_detail_activity_0", com.android.box.R.layout.game_version_detail_activity);
      sKeys.put("layout/main_activity_0", com.android.box.R.layout.main_activity);
      sKeys.put("layout/main_customer_service_feedback_activity_0", com.android.box.R.layout.main_customer_service_feedback_activity);
      sKeys.put("layout/main_customer_service_feedback_detail_activity_0", com.android.box.R.layout.main_customer_service_feedback_detail_activity);
      sKeys.put("layout/main_customer_service_fragment_0", com.android.box.R.layout.main_customer_service_fragment);
      sKeys.put("layout/main_home_fragment_0", com.android.box.R.layout.main_home_fragment);
      sKeys.put("layout/main_home_game_appointment_item_0", com.android.box.R.layout.main_home_game_appointment_item);
      sKeys.put("layout/main_home_gift_code_dialog_0", com.android.box.R.layout.main_home_gift_code_dialog);
      sKeys.put("layout/main_indulge_detail_dialog_0", com.android.box.R.layout.main_indulge_detail_dialog);
      sKeys.put("layout/main_indulge_dialog_0", com.android.box.R.layout.main_indulge_dialog);
      sKeys.put("layout/main_indulge_identity_auth_activity_0", com.android.box.R.layout.main_indulge_identity_auth_activity);
      sKeys.put("layout/main_live_fragment_0", com.android.box.R.layout.main_live_fragment);
      sKeys.put("layout/main_lives_fragment_0", com.android.box.R.layout.main_lives_fragment);
      sKeys.put("layout/main_mine_fragment_0", com.android.box.R.layout.main_mine_fragment);
      sKeys.put("layout/main_trading_fragment_0", com.android.box.R.layout.main_trading_fragment);
      sKeys.put("layout/mine_message_activity_0", com.android.box.R.layout.mine_message_activity);
      sKeys.put("layout/mine_message_fragment_0", com.android.box.R.layout.mine_message_fragment);
      sKeys.put("layout/mine_setting_activity_0", com.android.box.R.layout.mine_setting_activity);
      sKeys.put("layout/simple_tab_viewpager_0", com.android.box.R.layout.simple_tab_viewpager);
      sKeys.put("layout/simple_tab_viewpager2_0", com.android.box.R.layout.simple_tab_viewpager2);
      sKeys.put("layout/simple_tab_viewpager3_0", com.android.box.R.layout.simple_tab_viewpager3);
      sKeys.put("layout/simple_tab_viewpager4_0", com.android.box.R.layout.simple_tab_viewpager4);
      sKeys.put("layout/splash_policy_dialog_0", com.android.box.R.layout.splash_policy_dialog);
      sKeys.put("layout/topnews_activity_0", com.android.box.R.layout.topnews_activity);
      sKeys.put("layout/topnews_item_0", com.android.box.R.layout.topnews_item);
      sKeys.put("layout/topnews_item_big_image_0", com.android.box.R.layout.topnews_item_big_image);
      sKeys.put("layout/user_edit_activity_0", com.android.box.R.layout.user_edit_activity);
      sKeys.put("layout/user_edit_nickname_dialog_0", com.android.box.R.layout.user_edit_nickname_dialog);
      sKeys.put("layout/user_email_retrieve_activity_0", com.android.box.R.layout.user_email_retrieve_activity);
      sKeys.put("layout/user_forgot_password_activity_0", com.android.box.R.layout.user_forgot_password_activity);
      sKeys.put("layout/user_login_activity_0", com.android.box.R.layout.user_login_activity);
      sKeys.put("layout/user_mobile_retrieve_activity_0", com.android.box.R.layout.user_mobile_retrieve_activity);
      // The last of 73 entries, matching the final put in INTERNAL_LAYOUT_ID_LOOKUP. Both tables
      // list the layouts in the same order, so a missing entry shows up when the two lists are
      // compared line by line.
      sKeys.put("layout/user_register_activity_0", com.android.box.R.layout.user_register_activity);
    }
  }
}
