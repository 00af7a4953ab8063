/*
 * Turns an R.layout id and its inflated root into the data binding object for that layout.
 * getDataBinder translates the id to a local number through INTERNAL_LAYOUT_ID_LOOKUP and checks
 * the root's tag against that layout's exact "layout/<name>_0" string. It then constructs the
 * binding class, using one switch per group of 50 numbers; the third group is built in
 * createBindingForLayout. getLayoutId works the other way, from a tag to an R.layout id, through
 * TAG_LAYOUT_MAP, which is filled on first use of LayoutTagHolder. Each layout therefore needs a
 * LAYOUT_ constant, a lookup entry, a case in the switch for its group, and a tag map entry.
 */
package com.almefen.chat.wowed.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearItemBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.LinearGridBinding;
import app.ui.binding.GridItemBindingImpl;
import app.ui.binding.ChatInputBinding;
import app.ui.binding.ImageListItemBinding;
import app.ui.binding.HomeListBinding;
import app.ui.binding.RefreshListBinding7;
import app.ui.binding.UserCallCardBinding;
import app.ui.binding.CameraCaptureBinding;
import app.ui.binding.IconGridBinding2;
import app.ui.binding.ChatRoomBinding4;
import app.ui.binding.IndexableListBinding2;
import app.ui.binding.TabBinding;
import app.ui.binding.RefreshListBinding2;
import app.ui.binding.RefreshRecyclerBinding;
import app.ui.binding.TabBindingImpl;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.WebViewItemBinding;
import app.ui.binding.HomeMainBinding;
import app.ui.binding.PagerFrameBinding;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.VerificationCodeBinding2;
import app.ui.binding.GridItemBinding;
import app.ui.binding.ChatRoomBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.TitledListBinding;
import app.ui.binding.RefreshRecyclerBinding2;
import app.ui.binding.SearchPageBinding;
import app.ui.binding.EditInputBinding;
import app.ui.binding.SwitchSettingBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.StoreTabsBinding;
import app.ui.binding.UserSettingsBinding2;
import app.ui.binding.RefreshListBinding8;
import app.ui.binding.RefreshListBinding10;
import app.ui.binding.TaskSignBindingImpl;
import app.ui.binding.TabIndicatorBinding;
import app.ui.binding.MagicTabBinding2;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.CallerCardBinding;
import app.ui.binding.VideoPlayerBinding2;
import app.ui.binding.RefreshListItemBinding;
import app.ui.binding.RippleProfileBindingImpl;
import app.ui.binding.GiftBinding;
import app.ui.binding.SettingsItemBinding2;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TwoTextBinding3;
import app.ui.binding.TitledListBinding2;
import app.ui.binding.VisitorProfileBinding;
import app.ui.binding.ConstraintCardBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.CircleAvatarBinding;
import app.ui.binding.ProfilePageBinding;
import app.ui.binding.ConstraintProfileBindingImpl;
import app.ui.binding.VisitorItemBinding3;
import app.ui.binding.StatsRowBinding;
import app.ui.binding.TagNamesBinding;
import app.ui.binding.EditNoteBinding;
import app.ui.binding.EditProfileBinding2;
import app.ui.binding.GarteViaBinding;
import app.ui.binding.RelativeListBinding2;
import app.ui.binding.RecyclerRelativeBinding;
import app.ui.binding.WebPageContainerBinding;
import app.ui.binding.InfoItemBinding;
import app.ui.binding.ThreeIconPanelBinding;
import app.ui.binding.PanelListBinding;
import app.ui.binding.SimpleLinearBindingImpl;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.ItemHeaderBinding2;
import app.ui.binding.StatsGridBinding;
import app.ui.binding.PhotoEditBinding;
import app.ui.binding.ConstraintLayoutBinding;
import app.ui.binding.ConstraintListBinding;
import app.ui.binding.LinearTextBinding;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.RefreshRecyclerBinding3;
import app.ui.binding.SvgListBinding;
import app.ui.binding.RefreshRecyclerBindingImpl;
import app.ui.binding.RefreshRecyclerBinding4;
import app.ui.binding.TabStripBinding;
import app.ui.binding.TabBarBinding;
import app.ui.binding.BannerPageBinding;
import app.ui.binding.RefreshRecyclerBinding6;
import app.ui.binding.UserProfileBinding4;
import app.ui.binding.RefreshRelativeBinding;
import app.ui.binding.NiceViewPagerBinding;
import app.ui.binding.ListBindingImpl;
import app.ui.binding.RefreshListBinding5;
import app.ui.binding.UserProfileBinding2;
import app.ui.binding.FrameTextListBinding;
import app.ui.binding.RefreshRecyclerTextBindingImpl;
import app.ui.binding.TabPagerBinding3;
import app.ui.binding.UserCardBinding2;
import app.ui.binding.UserCardBinding2.ChatUserCard;
import app.ui.binding.TextQuadItemBinding;
import app.ui.binding.CardBindingImpl;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.GiftShowBindingImpl;
import app.ui.binding.ChatVisitorListBinding;
import app.ui.binding.RippleAvatarBindingImpl;
import app.ui.binding.ListWithImagesBindingImpl;
import app.ui.binding.SignInTaskItemBinding;
import app.ui.binding.BannerIndicatorBindingImpl;
import app.ui.binding.IconGridBinding;
import app.ui.binding.LevelItemBinding;
import app.ui.binding.ConstraintHeaderBinding;
import app.ui.binding.ContentLevelBindingImpl;
import app.ui.binding.HelpChatBinding;
import app.ui.binding.VideoCallerBinding3;
import app.ui.binding.InputBarBinding;
import app.ui.binding.CounterBindingImpl;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.RecyclerOnlyBinding2;
import app.ui.binding.ImageListBinding2;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.ChatVisitorItemBinding2;
import app.ui.binding.VisitorItemBinding5;
import app.ui.binding.ChatVisitorBinding3;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.RelativeTextBinding;
import app.ui.binding.SvgaBannerBinding;
import app.ui.binding.SeekBindingImpl;
import app.ui.binding.GiftPanelBinding;
import app.ui.binding.ChatVisitorItemBinding;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.TitleBarBinding2;
import app.ui.binding.VisitorItemBinding4;
import app.ui.binding.ContainerItemBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.HelpHeaderBinding;
import app.ui.binding.ChatVisitorCardBinding;
import app.ui.binding.RoomCardBinding;
import app.ui.binding.VisitorBindingImpl;
import app.ui.binding.GiftRecordItemBinding;
import app.ui.binding.TwoTextFrameBinding;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.SignInRewardTaskBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.SvgaGiftBinding;
import app.ui.binding.AvatarItemBinding;
import app.ui.binding.ShapeableLevelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Maps the 148 layouts listed in INTERNAL_LAYOUT_ID_LOOKUP to their ViewDataBinding classes. There
 * are three entry points: from an R.layout id and one root view, from an R.layout id and an array
 * of root views, and from a tag string to a layout id. The switches test the local LAYOUT_
 * numbers, never R.layout ids. Every layout has to be translated through the lookup first.
 * chat_user_card, which ChatRoomAdapter inflates and the generated table lacks, is added after the
 * 148 as local number 149 (third group); the counts of 148 below are the generated ones.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts". A layout numbered 0 could never be bound.
   * As the lowest number, 1 falls in group 0, since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTBIND = 3;

  private static final int LAYOUT_ACTIVITYADDCOVER = 4;

  private static final int LAYOUT_ACTIVITYADDINFO = 5;

  private static final int LAYOUT_ACTIVITYADDTAGS = 6;

  private static final int LAYOUT_ACTIVITYALBUMVIDEO = 7;

  private static final int LAYOUT_ACTIVITYBLOCKEDLIST = 8;

  private static final int LAYOUT_ACTIVITYCALLRANK = 9;

  private static final int LAYOUT_ACTIVITYCAMERA = 10;

  private static final int LAYOUT_ACTIVITYCHATGAMECHOOSE = 11;

  private static final int LAYOUT_ACTIVITYCHATHOUSE = 12;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTOR = 13;

  private static final int LAYOUT_ACTIVITYFRIENDS = 14;

  private static final int LAYOUT_ACTIVITYFRIENDSAPPLY = 15;

  private static final int LAYOUT_ACTIVITYFRIENDSSELECTOR = 16;

  private static final int LAYOUT_ACTIVITYGIFTTOPS = 17;

  private static final int LAYOUT_ACTIVITYGIFTS = 18;

  private static final int LAYOUT_ACTIVITYH5 = 19;

  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYIMAGEBROWSER = 21;

  private static final int LAYOUT_ACTIVITYINCOME = 22;

  private static final int LAYOUT_ACTIVITYINPUTPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYINPUTPHONE = 24;

  private static final int LAYOUT_ACTIVITYINPUTVERIFYCODE = 25;

  private static final int LAYOUT_ACTIVITYLOGINHOME = 26;

  private static final int LAYOUT_ACTIVITYMESSAGE = 27;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 28;

  private static final int LAYOUT_ACTIVITYMUSICUPLOAD = 29;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYSETTINGS = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSTORE = 35;

  private static final int LAYOUT_ACTIVITYSTRANGERCALL = 36;

  private static final int LAYOUT_ACTIVITYSTRANGERSMESSAGE = 37;

  private static final int LAYOUT_ACTIVITYSUPPORTERS = 38;

  private static final int LAYOUT_ACTIVITYTASK = 39;

  private static final int LAYOUT_ACTIVITYTOPUP = 40;

  private static final int LAYOUT_ACTIVITYTOPUPRECORD = 41;

  private static final int LAYOUT_ACTIVITYUSERINDEX = 42;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 43;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 44;

  private static final int LAYOUT_ACTIVITYVISITORS = 45;

  private static final int LAYOUT_ACTIVITYVOICERECORDING = 46;

  /**
   * Numbers 1 to 148 follow the alphabetical order of the layout names, which is why
   * chat_gift_item sits between the activity_ and dialog_ layouts. Slotting a new layout into this
   * order means renumbering every later constant. Each shifted number must then have its case in
   * the switch that (n - 1) / 50 selects, not in the one it was in before.
   */
  private static final int LAYOUT_CHATGIFTITEM = 47;

  private static final int LAYOUT_DIALOGAPPVERSIONUPDATE = 48;

  private static final int LAYOUT_DIALOGBOTTOMSELECTOR = 49;

  /**
   * 50 is the last number of group 0, since (50 - 1) / 50 = 0, so dialog_call_back's case belongs
   * in the first switch of getDataBinder.
   */
  private static final int LAYOUT_DIALOGCALLBACK = 50;

  /**
   * 51 opens group 1, since (51 - 1) / 50 = 1. Its case sits in the second switch; if it were
   * placed in the first, it would never be tested, because the group index sends 51 past that
   * switch.
   */
  private static final int LAYOUT_DIALOGCHATDIAMONDSCONTRIBUTION = 51;

  private static final int LAYOUT_DIALOGCHATFOLLOWING = 52;

  private static final int LAYOUT_DIALOGCHATGAMECREATE = 53;

  private static final int LAYOUT_DIALOGCHATGAMEJOIN = 54;

  private static final int LAYOUT_DIALOGCHATGAMERESULT = 55;

  private static final int LAYOUT_DIALOGCHATGIFTSELECTOR = 56;

  private static final int LAYOUT_DIALOGCHATSHARE = 57;

  private static final int LAYOUT_DIALOGCHATVISITORDIALOG = 58;

  private static final int LAYOUT_DIALOGCOVERSELECTOR = 59;

  private static final int LAYOUT_DIALOGCREATECHAT = 60;

  private static final int LAYOUT_DIALOGFEEDBACK = 61;

  private static final int LAYOUT_DIALOGFIRENDSSHARE = 62;

  private static final int LAYOUT_DIALOGFIRSTRECHARGE = 63;

  private static final int LAYOUT_DIALOGFIRSTRECHARGESUCCESS = 64;

  private static final int LAYOUT_DIALOGFRAGMENTFILTER = 65;

  private static final int LAYOUT_DIALOGH5 = 66;

  private static final int LAYOUT_DIALOGHOMEREWARD = 67;

  private static final int LAYOUT_DIALOGHOMEWELCOME = 68;

  private static final int LAYOUT_DIALOGLEVELUP = 69;

  private static final int LAYOUT_DIALOGLOADING = 70;

  private static final int LAYOUT_DIALOGMESSAGETOPUP = 71;

  private static final int LAYOUT_DIALOGPAYSUCCESS = 72;

  private static final int LAYOUT_DIALOGPHOTOSELECTOR = 73;

  private static final int LAYOUT_DIALOGPOINTSRATIO = 74;

  private static final int LAYOUT_DIALOGREPORTUSER = 75;

  private static final int LAYOUT_DIALOGSIGNINREWARD = 76;

  private static final int LAYOUT_DIALOGSIGNINTASK = 77;

  private static final int LAYOUT_DIALOGTIPS = 78;

  private static final int LAYOUT_DIALOGUSERINDEXMENU = 79;

  /**
   * fragment_conversation is 80, the first fragment_ layout, and lands in group 1 because (80 - 1)
   * / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATION = 80;

  private static final int LAYOUT_FRAGMENTDIAMONDRECORD = 81;

  private static final int LAYOUT_FRAGMENTDISCOVER = 82;

  private static final int LAYOUT_FRAGMENTFRIENDS = 83;

  private static final int LAYOUT_FRAGMENTGIFTSTOPPERIOD = 84;

  private static final int LAYOUT_FRAGMENTGIFTSTOPTYPE = 85;

  private static final int LAYOUT_FRAGMENTLIBRARY = 86;

  private static final int LAYOUT_FRAGMENTLIBRARYEXPLORE = 87;

  private static final int LAYOUT_FRAGMENTLIBRARYFOLLOWING = 88;

  private static final int LAYOUT_FRAGMENTMINE = 89;

  private static final int LAYOUT_FRAGMENTONLINE = 90;

  private static final int LAYOUT_FRAGMENTP2P = 91;

  private static final int LAYOUT_FRAGMENTP2PFOLLOWING = 92;

  private static final int LAYOUT_FRAGMENTSTOREGOODS = 93;

  private static final int LAYOUT_FRAGMENTTOPUPCOINS = 94;

  private static final int LAYOUT_FRAGMENTTOPUPDIAMONDS = 95;

  private static final int LAYOUT_FRAGMENTUSERGOODS = 96;

  private static final int LAYOUT_FRAGMENTUSERGOODSTAB = 97;

  private static final int LAYOUT_ITEMANCHOR = 98;

  private static final int LAYOUT_ITEMDIALOGALBUMPAYMENT = 99;

  /**
   * 100 closes group 1, since (100 - 1) / 50 = 1, so item_first_recharge is the last case of the
   * second switch in getDataBinder.
   */
  private static final int LAYOUT_ITEMFIRSTRECHARGE = 100;

  /**
   * 101 opens group 2, since (101 - 1) / 50 = 2. From here on, every layout is built by
   * createBindingForLayout rather than inside getDataBinder itself.
   */
  private static final int LAYOUT_ITEMHEADONLINEBANNER = 101;

  private static final int LAYOUT_ITEMLEVELUP = 102;

  private static final int LAYOUT_ITEMONLINE = 103;

  private static final int LAYOUT_ITEMRECOMMENDTAGTYPE = 104;

  private static final int LAYOUT_ITEMSWIPEANCHOR = 105;

  private static final int LAYOUT_LAYOUTBASEURLSELETOR = 106;

  private static final int LAYOUT_LAYOUTCALLDIALOG = 107;

  /**
   * layout_call_rank is the first of seven layouts whose binding constructor takes a View[] of
   * roots; the others are numbers 109, 115, 117, 128, 141 and 144. Each of the seven has a case in
   * the View[] form of getDataBinder. Each also has a case in createBindingForLayout, where its
   * single root is wrapped in a one-element array.
   */
  private static final int LAYOUT_LAYOUTCALLRANK = 108;

  /**
   * Second of the View[] layouts. A case added for such a layout in one dispatch path needs its
   * counterpart in the other, or that entry point returns null for it.
   */
  private static final int LAYOUT_LAYOUTCALLRANKLABEL = 109;

  private static final int LAYOUT_LAYOUTCHATBULLETINDIALOG = 110;

  private static final int LAYOUT_LAYOUTCHATCARD = 111;

  private static final int LAYOUT_LAYOUTCHATCLEANMESSAGETIPDIALOG = 112;

  private static final int LAYOUT_LAYOUTCHATGIFTPAGER = 113;

  private static final int LAYOUT_LAYOUTCHATGIFTRECORDDIALOG = 114;

  /**
   * layout_chat_gift_show also binds through a View[] constructor and is handled by both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_LAYOUTCHATGIFTSHOW = 115;

  private static final int LAYOUT_LAYOUTCHATINVITEDIALOG = 116;

  /**
   * layout_chat_ludo_board is a View[] layout as well. A single root reaches
   * createBindingForLayout and is wrapped before construction; an array goes to the constructor
   * whole.
   */
  private static final int LAYOUT_LAYOUTCHATLUDOBOARD = 117;

  private static final int LAYOUT_LAYOUTCHATMESSAGEACTION = 118;

  private static final int LAYOUT_LAYOUTCHATMESSAGEGIFT = 119;

  private static final int LAYOUT_LAYOUTCHATMESSAGETALK = 120;

  private static final int LAYOUT_LAYOUTCHATMESSAGETIP = 121;

  private static final int LAYOUT_LAYOUTCHATMUSICITEM = 122;

  private static final int LAYOUT_LAYOUTCHATMUSICPLAYITEM = 123;

  private static final int LAYOUT_LAYOUTCHATMUSICPLAYER = 124;

  private static final int LAYOUT_LAYOUTCHATONLINEPERSON = 125;

  private static final int LAYOUT_LAYOUTCHATOWNERACTIONDIALOG = 126;

  private static final int LAYOUT_LAYOUTCHATOWNERMOREDIALOG = 127;

  /**
   * layout_chat_seat, another View[] layout, is handled both by the array switch and by
   * createBindingForLayout.
   */
  private static final int LAYOUT_LAYOUTCHATSEAT = 128;

  private static final int LAYOUT_LAYOUTCHATSETPASSWORDDIALOG = 129;

  private static final int LAYOUT_LAYOUTCHATTHEMESELECTOR = 130;

  private static final int LAYOUT_LAYOUTCHATVISITORACTIONDIALOG = 131;

  private static final int LAYOUT_LAYOUTCHATVISITORITEM = 132;

  private static final int LAYOUT_LAYOUTCHATVISUALEFFECTDIALOG = 133;

  private static final int LAYOUT_LAYOUTCHATVOICEEFFECTDIALOG = 134;

  private static final int LAYOUT_LAYOUTDIAMONDRANTITEM = 135;

  private static final int LAYOUT_LAYOUTFOLLOWINGITEM = 136;

  private static final int LAYOUT_LAYOUTGIFTPERSONITEM = 137;

  private static final int LAYOUT_LAYOUTGIFTROOMRECORDITEM = 138;

  private static final int LAYOUT_LAYOUTINSUFFICIENTBALANCE = 139;

  private static final int LAYOUT_LAYOUTLISTEMPTY = 140;

  /**
   * layout_ludo_board_view is the sixth View[] layout, with cases in both dispatch paths.
   */
  private static final int LAYOUT_LAYOUTLUDOBOARDVIEW = 141;

  private static final int LAYOUT_LAYOUTP2PEMPTY = 142;

  private static final int LAYOUT_LAYOUTTASKITEM = 143;

  /**
   * layout_task_sign_view is the last of the seven View[] layouts.
   */
  private static final int LAYOUT_LAYOUTTASKSIGNVIEW = 144;

  private static final int LAYOUT_LAYOUTTASKTITLE = 145;

  private static final int LAYOUT_LAYOUTUPLEVELSHOWVIEW = 146;

  private static final int LAYOUT_LAYOUTUSERPROPERTY = 147;

  /**
   * 148 matches the capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and TAG_LAYOUT_MAP, and
   * 147 / 50 = 2 keeps it in the third group.
   */
  private static final int LAYOUT_LAYOUTVEHICLESHOWVIEW = 148;

  /** chat_user_card, the 1v1 list's anchor card (ChatRoomAdapter), in the third group as well. */
  private static final int LAYOUT_CHATUSERCARD = 149;

  /**
   * Keys are R.layout ids; values are the local LAYOUT_ numbers. The initial capacity of 148
   * equals the number of generated puts in the static block; the added 149th grows the arrays once.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

  static {
    // Keys are R.layout ids and values are the fixed local numbers the switches test.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts affects only insertion work, not results. A repeated key would overwrite the earlier
    // value; each layout name below appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bind, LAYOUT_ACTIVITYACCOUNTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cover, LAYOUT_ACTIVITYADDCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_info, LAYOUT_ACTIVITYADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_tags, LAYOUT_ACTIVITYADDTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_video, LAYOUT_ACTIVITYALBUMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_list, LAYOUT_ACTIVITYBLOCKEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_rank, LAYOUT_ACTIVITYCALLRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_game_choose, LAYOUT_ACTIVITYCHATGAMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_house, LAYOUT_ACTIVITYCHATHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selector, LAYOUT_ACTIVITYCOUNTRYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_apply, LAYOUT_ACTIVITYFRIENDSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_selector, LAYOUT_ACTIVITYFRIENDSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_tops, LAYOUT_ACTIVITYGIFTTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gifts, LAYOUT_ACTIVITYGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_browser, LAYOUT_ACTIVITYIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_password, LAYOUT_ACTIVITYINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_phone, LAYOUT_ACTIVITYINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verify_code, LAYOUT_ACTIVITYINPUTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_upload, LAYOUT_ACTIVITYMUSICUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stranger_call, LAYOUT_ACTIVITYSTRANGERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strangers_message, LAYOUT_ACTIVITYSTRANGERSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supporters, LAYOUT_ACTIVITYSUPPORTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_record, LAYOUT_ACTIVITYTOPUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_index, LAYOUT_ACTIVITYUSERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitors, LAYOUT_ACTIVITYVISITORS);
    // activity_voice_recording gets 46, the last activity_ layout, still in group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_recording, LAYOUT_ACTIVITYVOICERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_item, LAYOUT_CHATGIFTITEM);
    // dialog_app_version_update gets 48. Together with 49 and 50 it fills the rest of group 0,
    // whose last case is dialog_call_back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_version_update, LAYOUT_DIALOGAPPVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_selector, LAYOUT_DIALOGBOTTOMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_back, LAYOUT_DIALOGCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_diamonds_contribution, LAYOUT_DIALOGCHATDIAMONDSCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_following, LAYOUT_DIALOGCHATFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_game_create, LAYOUT_DIALOGCHATGAMECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_game_join, LAYOUT_DIALOGCHATGAMEJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_game_result, LAYOUT_DIALOGCHATGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_gift_selector, LAYOUT_DIALOGCHATGIFTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_share, LAYOUT_DIALOGCHATSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_visitor_dialog, LAYOUT_DIALOGCHATVISITORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cover_selector, LAYOUT_DIALOGCOVERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_chat, LAYOUT_DIALOGCREATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_firends_share, LAYOUT_DIALOGFIRENDSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge, LAYOUT_DIALOGFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge_success, LAYOUT_DIALOGFIRSTRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_filter, LAYOUT_DIALOGFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5, LAYOUT_DIALOGH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_reward, LAYOUT_DIALOGHOMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_welcome, LAYOUT_DIALOGHOMEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_up, LAYOUT_DIALOGLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_top_up, LAYOUT_DIALOGMESSAGETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success, LAYOUT_DIALOGPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_selector, LAYOUT_DIALOGPHOTOSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_points_ratio, LAYOUT_DIALOGPOINTSRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_user, LAYOUT_DIALOGREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_reward, LAYOUT_DIALOGSIGNINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_task, LAYOUT_DIALOGSIGNINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_index_menu, LAYOUT_DIALOGUSERINDEXMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diamond_record, LAYOUT_FRAGMENTDIAMONDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifts_top_period, LAYOUT_FRAGMENTGIFTSTOPPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifts_top_type, LAYOUT_FRAGMENTGIFTSTOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_explore, LAYOUT_FRAGMENTLIBRARYEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_following, LAYOUT_FRAGMENTLIBRARYFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online, LAYOUT_FRAGMENTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p2p, LAYOUT_FRAGMENTP2P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p2p_following, LAYOUT_FRAGMENTP2PFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_goods, LAYOUT_FRAGMENTSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_coins, LAYOUT_FRAGMENTTOPUPCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_diamonds, LAYOUT_FRAGMENTTOPUPDIAMONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_goods, LAYOUT_FRAGMENTUSERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_goods_tab, LAYOUT_FRAGMENTUSERGOODSTAB);
    // Example trace: R.layout.item_anchor yields 98, and (98 - 1) / 50 = 1 selects the second
    // switch. There a root tagged "layout/item_anchor_0" gets UserCardBinding2; any other tag
    // throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor, LAYOUT_ITEMANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_album_payment, LAYOUT_ITEMDIALOGALBUMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_recharge, LAYOUT_ITEMFIRSTRECHARGE);
    // item_head_online_banner gets 101, the first number routed to createBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_online_banner, LAYOUT_ITEMHEADONLINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_up, LAYOUT_ITEMLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online, LAYOUT_ITEMONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_tag_type, LAYOUT_ITEMRECOMMENDTAGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe_anchor, LAYOUT_ITEMSWIPEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_url_seletor, LAYOUT_LAYOUTBASEURLSELETOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_dialog, LAYOUT_LAYOUTCALLDIALOG);
    // layout_call_rank gets 108, a View[] layout. A single-view request for it lands in group 2
    // and has its root wrapped; an array request is served by the seven-case switch of the other
    // overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_rank, LAYOUT_LAYOUTCALLRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_rank_label, LAYOUT_LAYOUTCALLRANKLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_bulletin_dialog, LAYOUT_LAYOUTCHATBULLETINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_card, LAYOUT_LAYOUTCHATCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_clean_message_tip_dialog, LAYOUT_LAYOUTCHATCLEANMESSAGETIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_gift_pager, LAYOUT_LAYOUTCHATGIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_gift_record_dialog, LAYOUT_LAYOUTCHATGIFTRECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_gift_show, LAYOUT_LAYOUTCHATGIFTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_invite_dialog, LAYOUT_LAYOUTCHATINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_ludo_board, LAYOUT_LAYOUTCHATLUDOBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_action, LAYOUT_LAYOUTCHATMESSAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_gift, LAYOUT_LAYOUTCHATMESSAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_talk, LAYOUT_LAYOUTCHATMESSAGETALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_tip, LAYOUT_LAYOUTCHATMESSAGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_music_item, LAYOUT_LAYOUTCHATMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_music_play_item, LAYOUT_LAYOUTCHATMUSICPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_music_player, LAYOUT_LAYOUTCHATMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_online_person, LAYOUT_LAYOUTCHATONLINEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_owner_action_dialog, LAYOUT_LAYOUTCHATOWNERACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_owner_more_dialog, LAYOUT_LAYOUTCHATOWNERMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_seat, LAYOUT_LAYOUTCHATSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_set_password_dialog, LAYOUT_LAYOUTCHATSETPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_theme_selector, LAYOUT_LAYOUTCHATTHEMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_visitor_action_dialog, LAYOUT_LAYOUTCHATVISITORACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_visitor_item, LAYOUT_LAYOUTCHATVISITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_visual_effect_dialog, LAYOUT_LAYOUTCHATVISUALEFFECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_voice_effect_dialog, LAYOUT_LAYOUTCHATVOICEEFFECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diamond_rant_item, LAYOUT_LAYOUTDIAMONDRANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_following_item, LAYOUT_LAYOUTFOLLOWINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_person_item, LAYOUT_LAYOUTGIFTPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_room_record_item, LAYOUT_LAYOUTGIFTROOMRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_insufficient_balance, LAYOUT_LAYOUTINSUFFICIENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_empty, LAYOUT_LAYOUTLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ludo_board_view, LAYOUT_LAYOUTLUDOBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_p2p_empty, LAYOUT_LAYOUTP2PEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_item, LAYOUT_LAYOUTTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_sign_view, LAYOUT_LAYOUTTASKSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_title, LAYOUT_LAYOUTTASKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_up_level_show_view, LAYOUT_LAYOUTUPLEVELSHOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_property, LAYOUT_LAYOUTUSERPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_show_view, LAYOUT_LAYOUTVEHICLESHOWVIEW);
    // chat_user_card gets 149, and (149 - 1) / 50 = 2 sends it to createBindingForLayout, which
    // builds ChatUserCard. Without this put, get would return 0 for that id and getDataBinder
    // would return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_user_card, LAYOUT_CHATUSERCARD);
  }

  /**
   * Supplies the mappers of two other modules: the data binding base adapters library and
   * com.wynsbin.vciv. Their layouts have no entries in this class's tables, so this class's
   * getDataBinder returns null for them. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The class is written with its full package name because its simple name,
    // DataBinderMapperImpl, is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same reason; it is a separate module's mapper with the same
    // simple name.
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a layout with a single root view. The result is null when layoutId has no entry in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout the root must carry a tag. A missing tag throws
   * RuntimeException. A tag other than the layout's own "layout/<name>_0" string throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // get returns 0 for an absent key. Example: an id from another module's R class is absent
    // here, so it yields 0, fails the test below, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 149, so this test is true exactly for ids present in
    // the lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. An untagged view paired with a foreign
      // layoutId therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // Only non-null tags pass this point, so the switches below and the call into
      // createBindingForLayout never see a null tag from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Examples: local 47 gives (47 - 1) / 50 = 0, local 98 gives 1, and locals 101 and 149 both
      // give 2. A number of 151 or more would give 3, which no branch handles, so getDataBinder
      // would return null for it.
      if(index == 0) {
        // In each case the string literal calls equals with the tag as argument. A tag of another
        // type, such as an Integer, simply fails the comparison and leads to the
        // IllegalArgumentException, not a ClassCastException.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYABOUT: {
            // Example: a root tagged "layout/activity_about_0" yields LinearItemBinding. The same
            // call with a root tagged "layout/activity_account_0" throws, because the id and the
            // tag name different layouts and LinearItemBinding would otherwise be built on the
            // wrong view tree.
            if ("layout/activity_about_0".equals(tag)) {
              return new LinearItemBinding(bindingComponent, view);
            }
            // For a known layout with a bad tag, the method throws rather than returning null;
            // null stays reserved for ids outside the lookup. The message includes the received
            // tag through string concatenation, which uses its toString.
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYACCOUNT: {
            if ("layout/activity_account_0".equals(tag)) {
              return new ProfileCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYACCOUNTBIND: {
            if ("layout/activity_account_bind_0".equals(tag)) {
              return new LinearGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_account_bind is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDCOVER: {
            if ("layout/activity_add_cover_0".equals(tag)) {
              return new GridItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_cover is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDINFO: {
            if ("layout/activity_add_info_0".equals(tag)) {
              return new ChatInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDTAGS: {
            if ("layout/activity_add_tags_0".equals(tag)) {
              return new ImageListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_tags is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYALBUMVIDEO: {
            if ("layout/activity_album_video_0".equals(tag)) {
              return new HomeListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_album_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBLOCKEDLIST: {
            if ("layout/activity_blocked_list_0".equals(tag)) {
              return new RefreshListBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_blocked_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCALLRANK: {
            if ("layout/activity_call_rank_0".equals(tag)) {
              return new UserCallCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_call_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERA: {
            if ("layout/activity_camera_0".equals(tag)) {
              return new CameraCaptureBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHATGAMECHOOSE: {
            if ("layout/activity_chat_game_choose_0".equals(tag)) {
              return new IconGridBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat_game_choose is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHATHOUSE: {
            if ("layout/activity_chat_house_0".equals(tag)) {
              return new ChatRoomBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat_house is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOUNTRYSELECTOR: {
            if ("layout/activity_country_selector_0".equals(tag)) {
              return new IndexableListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_country_selector is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFRIENDS: {
            if ("layout/activity_friends_0".equals(tag)) {
              return new TabBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFRIENDSAPPLY: {
            if ("layout/activity_friends_apply_0".equals(tag)) {
              return new RefreshListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_friends_apply is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFRIENDSSELECTOR: {
            if ("layout/activity_friends_selector_0".equals(tag)) {
              return new RefreshRecyclerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_friends_selector is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGIFTTOPS: {
            if ("layout/activity_gift_tops_0".equals(tag)) {
              return new TabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gift_tops is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGIFTS: {
            if ("layout/activity_gifts_0".equals(tag)) {
              return new SwipeListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gifts is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYH5: {
            if ("layout/activity_h5_0".equals(tag)) {
              return new WebViewItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHOME: {
            if ("layout/activity_home_0".equals(tag)) {
              return new HomeMainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGEBROWSER: {
            if ("layout/activity_image_browser_0".equals(tag)) {
              return new PagerFrameBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_image_browser is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINCOME: {
            if ("layout/activity_income_0".equals(tag)) {
              return new MenuItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINPUTPASSWORD: {
            if ("layout/activity_input_password_0".equals(tag)) {
              return new SearchInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_input_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINPUTPHONE: {
            if ("layout/activity_input_phone_0".equals(tag)) {
              return new EditFormBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINPUTVERIFYCODE: {
            if ("layout/activity_input_verify_code_0".equals(tag)) {
              return new VerificationCodeBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_input_verify_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINHOME: {
            if ("layout/activity_login_home_0".equals(tag)) {
              return new GridItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMESSAGE: {
            if ("layout/activity_message_0".equals(tag)) {
              return new ChatRoomBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMUSICLIST: {
            if ("layout/activity_music_list_0".equals(tag)) {
              return new RecyclerListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMUSICUPLOAD: {
            if ("layout/activity_music_upload_0".equals(tag)) {
              return new TitledListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_music_upload is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTIFICATION: {
            if ("layout/activity_notification_0".equals(tag)) {
              return new RefreshRecyclerBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCH: {
            if ("layout/activity_search_0".equals(tag)) {
              return new SearchPageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETPASSWORD: {
            if ("layout/activity_set_password_0".equals(tag)) {
              return new EditInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new SwitchSettingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new FrameBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTORE: {
            if ("layout/activity_store_0".equals(tag)) {
              return new StoreTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTRANGERCALL: {
            if ("layout/activity_stranger_call_0".equals(tag)) {
              return new UserSettingsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_stranger_call is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTRANGERSMESSAGE: {
            if ("layout/activity_strangers_message_0".equals(tag)) {
              return new RefreshListBinding8(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_strangers_message is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUPPORTERS: {
            if ("layout/activity_supporters_0".equals(tag)) {
              return new RefreshListBinding10(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_supporters is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTASK: {
            if ("layout/activity_task_0".equals(tag)) {
              return new TaskSignBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTOPUP: {
            if ("layout/activity_top_up_0".equals(tag)) {
              return new TabIndicatorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_top_up is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTOPUPRECORD: {
            if ("layout/activity_top_up_record_0".equals(tag)) {
              return new MagicTabBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_top_up_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERINDEX: {
            if ("layout/activity_user_index_0".equals(tag)) {
              return new UserProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_index is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEOCALL: {
            if ("layout/activity_video_call_0".equals(tag)) {
              return new CallerCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEOPLAYER: {
            if ("layout/activity_video_player_0".equals(tag)) {
              return new VideoPlayerBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVISITORS: {
            if ("layout/activity_visitors_0".equals(tag)) {
              return new RefreshListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_visitors is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVOICERECORDING: {
            if ("layout/activity_voice_recording_0".equals(tag)) {
              return new RippleProfileBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_voice_recording is invalid. Received: " + tag);
          }
          case  LAYOUT_CHATGIFTITEM: {
            if ("layout/chat_gift_item_0".equals(tag)) {
              return new GiftBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for chat_gift_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGAPPVERSIONUPDATE: {
            if ("layout/dialog_app_version_update_0".equals(tag)) {
              return new SettingsItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_version_update is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMSELECTOR: {
            if ("layout/dialog_bottom_selector_0".equals(tag)) {
              return new TitleItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_selector is invalid. Received: " + tag);
          }
          // dialog_call_back, number 50, is the last case of group 0; number 51 belongs to the
          // next switch.
          case  LAYOUT_DIALOGCALLBACK: {
            if ("layout/dialog_call_back_0".equals(tag)) {
              return new TwoTextBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_back is invalid. Received: " + tag);
          }
        }
        return null;
      }
      // Group 1 holds numbers 51 to 100, from dialog_chat_diamonds_contribution to
      // item_first_recharge, and each number in that range has a case below.
      if(index == 1) {
        switch(localizedLayoutId) {
          // Number 51, the first case of group 1, reached when (localizedLayoutId - 1) / 50 equals
          // 1.
          case  LAYOUT_DIALOGCHATDIAMONDSCONTRIBUTION: {
            if ("layout/dialog_chat_diamonds_contribution_0".equals(tag)) {
              return new TitledListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_diamonds_contribution is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHATFOLLOWING: {
            if ("layout/dialog_chat_following_0".equals(tag)) {
              return new VisitorProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_following is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHATGAMECREATE: {
            if ("layout/dialog_chat_game_create_0".equals(tag)) {
              return new ConstraintCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_game_create is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHATGAMEJOIN: {
            if ("layout/dialog_chat_game_join_0".equals(tag)) {
              return new SettingsItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_game_join is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHATGAMERESULT: {
            if ("layout/dialog_chat_game_result_0".equals(tag)) {
              return new CircleAvatarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_game_result is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHATGIFTSELECTOR: {
            if ("layout/dialog_chat_gift_selector_0".equals(tag)) {
              return new ProfilePageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_gift_selector is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHATSHARE: {
            if ("layout/dialog_chat_share_0".equals(tag)) {
              return new ConstraintProfileBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_share is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHATVISITORDIALOG: {
            if ("layout/dialog_chat_visitor_dialog_0".equals(tag)) {
              return new VisitorItemBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_visitor_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCOVERSELECTOR: {
            if ("layout/dialog_cover_selector_0".equals(tag)) {
              return new StatsRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cover_selector is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCREATECHAT: {
            if ("layout/dialog_create_chat_0".equals(tag)) {
              return new TagNamesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_create_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFEEDBACK: {
            if ("layout/dialog_feedback_0".equals(tag)) {
              return new EditNoteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFIRENDSSHARE: {
            if ("layout/dialog_firends_share_0".equals(tag)) {
              return new EditProfileBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_firends_share is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFIRSTRECHARGE: {
            if ("layout/dialog_first_recharge_0".equals(tag)) {
              return new GarteViaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFIRSTRECHARGESUCCESS: {
            if ("layout/dialog_first_recharge_success_0".equals(tag)) {
              return new RelativeListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_first_recharge_success is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTFILTER: {
            if ("layout/dialog_fragment_filter_0".equals(tag)) {
              return new RecyclerRelativeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGH5: {
            if ("layout/dialog_h5_0".equals(tag)) {
              return new WebPageContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_h5 is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGHOMEREWARD: {
            if ("layout/dialog_home_reward_0".equals(tag)) {
              return new InfoItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_reward is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGHOMEWELCOME: {
            if ("layout/dialog_home_welcome_0".equals(tag)) {
              return new ThreeIconPanelBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLEVELUP: {
            if ("layout/dialog_level_up_0".equals(tag)) {
              return new PanelListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLOADING: {
            if ("layout/dialog_loading_0".equals(tag)) {
              return new SimpleLinearBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMESSAGETOPUP: {
            if ("layout/dialog_message_top_up_0".equals(tag)) {
              return new ProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_message_top_up is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPAYSUCCESS: {
            if ("layout/dialog_pay_success_0".equals(tag)) {
              return new ListItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPHOTOSELECTOR: {
            if ("layout/dialog_photo_selector_0".equals(tag)) {
              return new ItemHeaderBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_photo_selector is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPOINTSRATIO: {
            if ("layout/dialog_points_ratio_0".equals(tag)) {
              return new StatsGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_points_ratio is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREPORTUSER: {
            if ("layout/dialog_report_user_0".equals(tag)) {
              return new PhotoEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_report_user is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSIGNINREWARD: {
            if ("layout/dialog_sign_in_reward_0".equals(tag)) {
              return new ConstraintLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_in_reward is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSIGNINTASK: {
            if ("layout/dialog_sign_in_task_0".equals(tag)) {
              return new ConstraintListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_in_task is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTIPS: {
            if ("layout/dialog_tips_0".equals(tag)) {
              return new LinearTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUSERINDEXMENU: {
            if ("layout/dialog_user_index_menu_0".equals(tag)) {
              return new TitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_index_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONVERSATION: {
            if ("layout/fragment_conversation_0".equals(tag)) {
              return new RecyclerListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDIAMONDRECORD: {
            if ("layout/fragment_diamond_record_0".equals(tag)) {
              return new RefreshRecyclerBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_diamond_record is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISCOVER: {
            if ("layout/fragment_discover_0".equals(tag)) {
              return new SvgListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFRIENDS: {
            if ("layout/fragment_friends_0".equals(tag)) {
              return new RefreshRecyclerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGIFTSTOPPERIOD: {
            if ("layout/fragment_gifts_top_period_0".equals(tag)) {
              return new RefreshRecyclerBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gifts_top_period is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGIFTSTOPTYPE: {
            if ("layout/fragment_gifts_top_type_0".equals(tag)) {
              return new TabStripBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gifts_top_type is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIBRARY: {
            if ("layout/fragment_library_0".equals(tag)) {
              return new TabBarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIBRARYEXPLORE: {
            if ("layout/fragment_library_explore_0".equals(tag)) {
              return new BannerPageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_library_explore is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIBRARYFOLLOWING: {
            if ("layout/fragment_library_following_0".equals(tag)) {
              return new RefreshRecyclerBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_library_following is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINE: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new UserProfileBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONLINE: {
            if ("layout/fragment_online_0".equals(tag)) {
              return new RefreshRelativeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_online is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2P: {
            if ("layout/fragment_p2p_0".equals(tag)) {
              return new NiceViewPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PFOLLOWING: {
            if ("layout/fragment_p2p_following_0".equals(tag)) {
              return new ListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_following is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOREGOODS: {
            if ("layout/fragment_store_goods_0".equals(tag)) {
              return new RefreshListBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_goods is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPUPCOINS: {
            if ("layout/fragment_top_up_coins_0".equals(tag)) {
              return new UserProfileBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_top_up_coins is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPUPDIAMONDS: {
            if ("layout/fragment_top_up_diamonds_0".equals(tag)) {
              return new FrameTextListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_top_up_diamonds is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERGOODS: {
            if ("layout/fragment_user_goods_0".equals(tag)) {
              return new RefreshRecyclerTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_goods is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERGOODSTAB: {
            if ("layout/fragment_user_goods_tab_0".equals(tag)) {
              return new TabPagerBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_goods_tab is invalid. Received: " + tag);
          }
          // item_anchor, number 98. Its binding class UserCardBinding2 also declares the nested
          // ChatUserCard used for number 149.
          case  LAYOUT_ITEMANCHOR: {
            if ("layout/item_anchor_0".equals(tag)) {
              return new UserCardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_anchor is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIALOGALBUMPAYMENT: {
            if ("layout/item_dialog_album_payment_0".equals(tag)) {
              return new TextQuadItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_dialog_album_payment is invalid. Received: " + tag);
          }
          // item_first_recharge, number 100, ends group 1; numbers from 101 on go to
          // createBindingForLayout.
          case  LAYOUT_ITEMFIRSTRECHARGE: {
            if ("layout/item_first_recharge_0".equals(tag)) {
              return new CardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_first_recharge is invalid. Received: " + tag);
          }
        }
        return null;
      }
      // Group 2 is delegated with the local number and the tag already read. By the time
      // createBindingForLayout runs from here, the null check on the tag has been done.
      if(index == 2) {
        // localizedLayoutId, not layoutId, is passed, because createBindingForLayout switches on
        // local numbers 101 to 149.
        return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Returned when the lookup yields 0 or when the group index has no branch.
    return null;
  }

  /**
   * Binds a layout whose binding constructor takes an array of root views. Only the seven layouts
   * in the switch below are handled. Any other id, whether the lookup knows it or not, yields null
   * rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] exists below. A null
    // element in that slot would still throw NullPointerException from getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not in the lookup,
    // and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining roots go to the binding constructor
      // without any check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no grouping; it tests the seven View[] numbers directly. Example:
      // R.layout.activity_about translates to 1, matches no case, and the method returns null,
      // although the single-view overload would bind it to LinearItemBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCALLRANK: {
          if ("layout/layout_call_rank_0".equals(tag)) {
            // The whole array goes to the constructor, whereas createBindingForLayout passes a
            // one-element array for the same layout.
            return new ImageGridBinding(bindingComponent, views);
          }
          // The message names the expected layout and shows the received tag, which tells a root
          // from another layout apart from an untagged one.
          throw new IllegalArgumentException("The tag for layout_call_rank is invalid. Received: " + tag);
        }
        // layout_call_rank_label, number 109, is the second array case; its single-view
        // counterpart is in createBindingForLayout.
        case  LAYOUT_LAYOUTCALLRANKLABEL: {
          if ("layout/layout_call_rank_label_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_call_rank_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATGIFTSHOW: {
          if ("layout/layout_chat_gift_show_0".equals(tag)) {
            return new GiftShowBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_chat_gift_show is invalid. Received: " + tag);
        }
        // layout_chat_ludo_board, number 117; the same number in createBindingForLayout builds
        // ChatVisitorListBinding from a one-element array.
        case  LAYOUT_LAYOUTCHATLUDOBOARD: {
          if ("layout/layout_chat_ludo_board_0".equals(tag)) {
            return new ChatVisitorListBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_chat_ludo_board is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATSEAT: {
          if ("layout/layout_chat_seat_0".equals(tag)) {
            return new RippleAvatarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_chat_seat is invalid. Received: " + tag);
        }
        // layout_ludo_board_view, number 141; both paths construct ListWithImagesBindingImpl, one
        // with the caller's array and one with a wrapped single root.
        case  LAYOUT_LAYOUTLUDOBOARDVIEW: {
          if ("layout/layout_ludo_board_view_0".equals(tag)) {
            return new ListWithImagesBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_ludo_board_view is invalid. Received: " + tag);
        }
        // layout_task_sign_view, number 144, is the last of the seven numbers this overload
        // accepts.
        case  LAYOUT_LAYOUTTASKSIGNVIEW: {
          if ("layout/layout_task_sign_view_0".equals(tag)) {
            return new SignInTaskItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_task_sign_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Looks up a root tag such as "layout/activity_home_0" and returns its R.layout id. That is the
   * kind of id both getDataBinder overloads accept, not a local number. A null tag, or a tag
   * absent from TAG_LAYOUT_MAP, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but none is stored. This early return gives the same 0 the
    // lookup would and does not touch LayoutTagHolder, so its initializer does not run on a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // Touching LayoutTagHolder runs its static initializer on the first use of that class. The tag
    // map is therefore built when it is first needed, not when DataBinderMapperImpl loads.
    Integer tmpVal = LayoutTagHolder.TAG_LAYOUT_MAP.get(tag);
    // The null test comes before unboxing; unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for local ids 101 to 149, the third group of getDataBinder. layoutId is the
   * local number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. Any value outside 101..149
   * matches no case and returns null, so passing an R.layout id here gives null. The method does
   * not check the tag for null itself. A null tag fails every equals and throws
   * IllegalArgumentException ending in "Received: null", not the RuntimeException that
   * getDataBinder throws.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Example trace: getDataBinder turns R.layout.item_online into 103, (103 - 1) / 50 = 2 routes
    // it here, and a root tagged "layout/item_online_0" yields LevelItemBinding.
    switch(layoutId) {
      // 101 is the lowest case and matches the start of group 2. A direct caller passing 100 or
      // below gets null, even though such numbers are valid in getDataBinder.
      case LAYOUT_ITEMHEADONLINEBANNER: {
        if ("layout/item_head_online_banner_0".equals(tag)) {
          return new BannerIndicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_head_online_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLEVELUP: {
        if ("layout/item_level_up_0".equals(tag)) {
          return new IconGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_level_up is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMONLINE: {
        if ("layout/item_online_0".equals(tag)) {
          return new LevelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_online is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECOMMENDTAGTYPE: {
        if ("layout/item_recommend_tag_type_0".equals(tag)) {
          return new ConstraintHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_tag_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSWIPEANCHOR: {
        if ("layout/item_swipe_anchor_0".equals(tag)) {
          return new ContentLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_anchor is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBASEURLSELETOR: {
        if ("layout/layout_base_url_seletor_0".equals(tag)) {
          return new HelpChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_url_seletor is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCALLDIALOG: {
        if ("layout/layout_call_dialog_0".equals(tag)) {
          return new VideoCallerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_dialog is invalid. Received: " + tag);
      }
      // layout_call_rank's binding takes a View[], so the single root is wrapped in a one-element
      // array. The same constructor serves the array overload of getDataBinder, which passes every
      // root.
      case LAYOUT_LAYOUTCALLRANK: {
        if ("layout/layout_call_rank_0".equals(tag)) {
          return new ImageGridBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_call_rank is invalid. Received: " + tag);
      }
      // Wrapped in a one-element array like number 108, since ListItemBinding is built from a
      // View[] here, as in the array overload.
      case LAYOUT_LAYOUTCALLRANKLABEL: {
        if ("layout/layout_call_rank_label_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_call_rank_label is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATBULLETINDIALOG: {
        if ("layout/layout_chat_bulletin_dialog_0".equals(tag)) {
          return new InputBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_bulletin_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATCARD: {
        if ("layout/layout_chat_card_0".equals(tag)) {
          return new CounterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_card is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATCLEANMESSAGETIPDIALOG: {
        if ("layout/layout_chat_clean_message_tip_dialog_0".equals(tag)) {
          return new TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_clean_message_tip_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATGIFTPAGER: {
        if ("layout/layout_chat_gift_pager_0".equals(tag)) {
          return new RecyclerOnlyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_gift_pager is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATGIFTRECORDDIALOG: {
        if ("layout/layout_chat_gift_record_dialog_0".equals(tag)) {
          return new ImageListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_gift_record_dialog is invalid. Received: " + tag);
      }
      // GiftShowBindingImpl also takes a View[], so the lone root becomes a one-element array.
      case LAYOUT_LAYOUTCHATGIFTSHOW: {
        if ("layout/layout_chat_gift_show_0".equals(tag)) {
          return new GiftShowBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_chat_gift_show is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATINVITEDIALOG: {
        if ("layout/layout_chat_invite_dialog_0".equals(tag)) {
          return new RecyclerPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_invite_dialog is invalid. Received: " + tag);
      }
      // Another View[] constructor, fed a one-element array holding the single root.
      case LAYOUT_LAYOUTCHATLUDOBOARD: {
        if ("layout/layout_chat_ludo_board_0".equals(tag)) {
          return new ChatVisitorListBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_chat_ludo_board is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATMESSAGEACTION: {
        if ("layout/layout_chat_message_action_0".equals(tag)) {
          return new ChatVisitorItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_action is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATMESSAGEGIFT: {
        if ("layout/layout_chat_message_gift_0".equals(tag)) {
          return new VisitorItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_gift is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATMESSAGETALK: {
        if ("layout/layout_chat_message_talk_0".equals(tag)) {
          return new ChatVisitorBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_talk is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATMESSAGETIP: {
        if ("layout/layout_chat_message_tip_0".equals(tag)) {
          return new FrameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_tip is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATMUSICITEM: {
        if ("layout/layout_chat_music_item_0".equals(tag)) {
          return new RelativeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_music_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATMUSICPLAYITEM: {
        if ("layout/layout_chat_music_play_item_0".equals(tag)) {
          return new SvgaBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_music_play_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATMUSICPLAYER: {
        if ("layout/layout_chat_music_player_0".equals(tag)) {
          return new SeekBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_music_player is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATONLINEPERSON: {
        if ("layout/layout_chat_online_person_0".equals(tag)) {
          return new GiftPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_online_person is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATOWNERACTIONDIALOG: {
        if ("layout/layout_chat_owner_action_dialog_0".equals(tag)) {
          return new ChatVisitorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_owner_action_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATOWNERMOREDIALOG: {
        if ("layout/layout_chat_owner_more_dialog_0".equals(tag)) {
          return new StatusTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_owner_more_dialog is invalid. Received: " + tag);
      }
      // The seat binding is built from a one-element array, matching the View[] case in the array
      // overload.
      case LAYOUT_LAYOUTCHATSEAT: {
        if ("layout/layout_chat_seat_0".equals(tag)) {
          return new RippleAvatarBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_chat_seat is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATSETPASSWORDDIALOG: {
        if ("layout/layout_chat_set_password_dialog_0".equals(tag)) {
          return new PasswordFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_set_password_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATTHEMESELECTOR: {
        if ("layout/layout_chat_theme_selector_0".equals(tag)) {
          return new TitleBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_theme_selector is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATVISITORACTIONDIALOG: {
        if ("layout/layout_chat_visitor_action_dialog_0".equals(tag)) {
          return new VisitorItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_visitor_action_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATVISITORITEM: {
        if ("layout/layout_chat_visitor_item_0".equals(tag)) {
          return new ContainerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_visitor_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATVISUALEFFECTDIALOG: {
        if ("layout/layout_chat_visual_effect_dialog_0".equals(tag)) {
          return new SwitchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_visual_effect_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATVOICEEFFECTDIALOG: {
        if ("layout/layout_chat_voice_effect_dialog_0".equals(tag)) {
          return new HelpHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_voice_effect_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDIAMONDRANTITEM: {
        if ("layout/layout_diamond_rant_item_0".equals(tag)) {
          return new ChatVisitorCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_diamond_rant_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTFOLLOWINGITEM: {
        if ("layout/layout_following_item_0".equals(tag)) {
          return new RoomCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_following_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGIFTPERSONITEM: {
        if ("layout/layout_gift_person_item_0".equals(tag)) {
          return new VisitorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_person_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGIFTROOMRECORDITEM: {
        if ("layout/layout_gift_room_record_item_0".equals(tag)) {
          return new GiftRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_room_record_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTINSUFFICIENTBALANCE: {
        if ("layout/layout_insufficient_balance_0".equals(tag)) {
          return new TwoTextFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_insufficient_balance is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLISTEMPTY: {
        if ("layout/layout_list_empty_0".equals(tag)) {
          return new IconTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_empty is invalid. Received: " + tag);
      }
      // ListWithImagesBindingImpl takes a View[]; here the array holds exactly the one root.
      case LAYOUT_LAYOUTLUDOBOARDVIEW: {
        if ("layout/layout_ludo_board_view_0".equals(tag)) {
          return new ListWithImagesBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_ludo_board_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTP2PEMPTY: {
        if ("layout/layout_p2p_empty_0".equals(tag)) {
          return new IconLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_p2p_empty is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTASKITEM: {
        if ("layout/layout_task_item_0".equals(tag)) {
          return new SignInRewardTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_item is invalid. Received: " + tag);
      }
      // Last of the seven wrapped cases; SignInTaskItemBinding gets a one-element array.
      case LAYOUT_LAYOUTTASKSIGNVIEW: {
        if ("layout/layout_task_sign_view_0".equals(tag)) {
          return new SignInTaskItemBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_sign_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTASKTITLE: {
        if ("layout/layout_task_title_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_title is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUPLEVELSHOWVIEW: {
        if ("layout/layout_up_level_show_view_0".equals(tag)) {
          return new SvgaGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_up_level_show_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUSERPROPERTY: {
        if ("layout/layout_user_property_0".equals(tag)) {
          return new AvatarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_property is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTVEHICLESHOWVIEW is 148, in the third group.
      case LAYOUT_LAYOUTVEHICLESHOWVIEW: {
        if ("layout/layout_vehicle_show_view_0".equals(tag)) {
          return new ShapeableLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_show_view is invalid. Received: " + tag);
      }
      // 149 is the highest case. It stays in group 2 because (149 - 1) / 50 = 2; a later number of
      // 151 or more would match no group in getDataBinder, even with a case added here.
      case  LAYOUT_CHATUSERCARD: {
        if ("layout/chat_user_card_0".equals(tag)) {
          // ChatUserCard is the nested type imported from UserCardBinding2. Like the other
          // non-array cases, it is constructed from the single root.
          return new ChatUserCard(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_user_card is invalid. Received: " + tag);
      }
    }
    // Every case above returns or throws. This null means layoutId matched none of 101..149.
    return null;
  }

  /**
   * The app's bindings declare no BR variables, so no id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, with no table behind it.
    return null;
  }

  /**
   * Puts four layout ids into map under their tags: the first id, then each tag followed by the
   * next id.
   */
  static void putPairs(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2,
      int id3, String tag3, int id4, String tag4) {
    // tag1 is the key for id1, and so on for the other three pairs. A tag already in map has its
    // id replaced, so a tag repeated across calls would keep only the last id.
    map.put(tag1, id1);
    map.put(tag2, id2);
    map.put(tag3, id3);
    map.put(tag4, id4);
  }

  /**
   * TAG_LAYOUT_MAP sits in a nested class, so the JVM initializes it and runs the putPairs calls
   * only on first use of LayoutTagHolder. INTERNAL_LAYOUT_ID_LOOKUP, by contrast, is filled when
   * the outer class initializes.
   */
  public static class LayoutTagHolder {
    /**
     * With the default load factor, a capacity of 148 becomes a table of 256 slots that resizes
     * only past 256 × 0.75 = 192 entries, so the 149 entries below fit without rehashing.
     */
    public static final HashMap<String, Integer> TAG_LAYOUT_MAP = new HashMap<String, Integer>(148);

    static {
      // 37 calls of four entries make 148, in the same order as INTERNAL_LAYOUT_ID_LOOKUP, and the
      // direct put at the end makes 149. In this first call, activity_about's id goes under
      // "layout/activity_about_0". It is followed by activity_account, activity_account_bind and
      // activity_add_cover, each under its own tag.
      putPairs(R.layout.activity_about, TAG_LAYOUT_MAP, "layout/activity_about_0", R.layout.activity_account, "layout/activity_account_0", R.layout.activity_account_bind, "layout/activity_account_bind_0", R.layout.activity_add_cover, "layout/activity_add_cover_0");
      putPairs(R.layout.activity_add_info, TAG_LAYOUT_MAP, "layout/activity_add_info_0", R.layout.activity_add_tags, "layout/activity_add_tags_0", R.layout.activity_album_video, "layout/activity_album_video_0", R.layout.activity_blocked_list, "layout/activity_blocked_list_0");
      putPairs(R.layout.activity_call_rank, TAG_LAYOUT_MAP, "layout/activity_call_rank_0", R.layout.activity_camera, "layout/activity_camera_0", R.layout.activity_chat_game_choose, "layout/activity_chat_game_choose_0", R.layout.activity_chat_house, "layout/activity_chat_house_0");
      putPairs(R.layout.activity_country_selector, TAG_LAYOUT_MAP, "layout/activity_country_selector_0", R.layout.activity_friends, "layout/activity_friends_0", R.layout.activity_friends_apply, "layout/activity_friends_apply_0", R.layout.activity_friends_selector, "layout/activity_friends_selector_0");
      putPairs(R.layout.activity_gift_tops, TAG_LAYOUT_MAP, "layout/activity_gift_tops_0", R.layout.activity_gifts, "layout/activity_gifts_0", R.layout.activity_h5, "layout/activity_h5_0", R.layout.activity_home, "layout/activity_home_0");
      putPairs(R.layout.activity_image_browser, TAG_LAYOUT_MAP, "layout/activity_image_browser_0", R.layout.activity_income, "layout/activity_income_0", R.layout.activity_input_password, "layout/activity_input_password_0", R.layout.activity_input_phone, "layout/activity_input_phone_0");
      putPairs(R.layout.activity_input_verify_code, TAG_LAYOUT_MAP, "layout/activity_input_verify_code_0", R.layout.activity_login_home, "layout/activity_login_home_0", R.layout.activity_message, "layout/activity_message_0", R.layout.activity_music_list, "layout/activity_music_list_0");
      putPairs(R.layout.activity_music_upload, TAG_LAYOUT_MAP, "layout/activity_music_upload_0", R.layout.activity_notification, "layout/activity_notification_0", R.layout.activity_search, "layout/activity_search_0", R.layout.activity_set_password, "layout/activity_set_password_0");
      putPairs(R.layout.activity_settings, TAG_LAYOUT_MAP, "layout/activity_settings_0", R.layout.activity_splash, "layout/activity_splash_0", R.layout.activity_store, "layout/activity_store_0", R.layout.activity_stranger_call, "layout/activity_stranger_call_0");
      putPairs(R.layout.activity_strangers_message, TAG_LAYOUT_MAP, "layout/activity_strangers_message_0", R.layout.activity_supporters, "layout/activity_supporters_0", R.layout.activity_task, "layout/activity_task_0", R.layout.activity_top_up, "layout/activity_top_up_0");
      putPairs(R.layout.activity_top_up_record, TAG_LAYOUT_MAP, "layout/activity_top_up_record_0", R.layout.activity_user_index, "layout/activity_user_index_0", R.layout.activity_video_call, "layout/activity_video_call_0", R.layout.activity_video_player, "layout/activity_video_player_0");
      putPairs(R.layout.activity_visitors, TAG_LAYOUT_MAP, "layout/activity_visitors_0", R.layout.activity_voice_recording, "layout/activity_voice_recording_0", R.layout.chat_gift_item, "layout/chat_gift_item_0", R.layout.dialog_app_version_update, "layout/dialog_app_version_update_0");
      putPairs(R.layout.dialog_bottom_selector, TAG_LAYOUT_MAP, "layout/dialog_bottom_selector_0", R.layout.dialog_call_back, "layout/dialog_call_back_0", R.layout.dialog_chat_diamonds_contribution, "layout/dialog_chat_diamonds_contribution_0", R.layout.dialog_chat_following, "layout/dialog_chat_following_0");
      putPairs(R.layout.dialog_chat_game_create, TAG_LAYOUT_MAP, "layout/dialog_chat_game_create_0", R.layout.dialog_chat_game_join, "layout/dialog_chat_game_join_0", R.layout.dialog_chat_game_result, "layout/dialog_chat_game_result_0", R.layout.dialog_chat_gift_selector, "layout/dialog_chat_gift_selector_0");
      putPairs(R.layout.dialog_chat_share, TAG_LAYOUT_MAP, "layout/dialog_chat_share_0", R.layout.dialog_chat_visitor_dialog, "layout/dialog_chat_visitor_dialog_0", R.layout.dialog_cover_selector, "layout/dialog_cover_selector_0", R.layout.dialog_create_chat, "layout/dialog_create_chat_0");
      putPairs(R.layout.dialog_feedback, TAG_LAYOUT_MAP, "layout/dialog_feedback_0", R.layout.dialog_firends_share, "layout/dialog_firends_share_0", R.layout.dialog_first_recharge, "layout/dialog_first_recharge_0", R.layout.dialog_first_recharge_success, "layout/dialog_first_recharge_success_0");
      putPairs(R.layout.dialog_fragment_filter, TAG_LAYOUT_MAP, "layout/dialog_fragment_filter_0", R.layout.dialog_h5, "layout/dialog_h5_0", R.layout.dialog_home_reward, "layout/dialog_home_reward_0", R.layout.dialog_home_welcome, "layout/dialog_home_welcome_0");
      putPairs(R.layout.dialog_level_up, TAG_LAYOUT_MAP, "layout/dialog_level_up_0", R.layout.dialog_loading, "layout/dialog_loading_0", R.layout.dialog_message_top_up, "layout/dialog_message_top_up_0", R.layout.dialog_pay_success, "layout/dialog_pay_success_0");
      putPairs(R.layout.dialog_photo_selector, TAG_LAYOUT_MAP, "layout/dialog_photo_selector_0", R.layout.dialog_points_ratio, "layout/dialog_points_ratio_0", R.layout.dialog_report_user, "layout/dialog_report_user_0", R.layout.dialog_sign_in_reward, "layout/dialog_sign_in_reward_0");
      putPairs(R.layout.dialog_sign_in_task, TAG_LAYOUT_MAP, "layout/dialog_sign_in_task_0", R.layout.dialog_tips, "layout/dialog_tips_0", R.layout.dialog_user_index_menu, "layout/dialog_user_index_menu_0", R.layout.fragment_conversation, "layout/fragment_conversation_0");
      putPairs(R.layout.fragment_diamond_record, TAG_LAYOUT_MAP, "layout/fragment_diamond_record_0", R.layout.fragment_discover, "layout/fragment_discover_0", R.layout.fragment_friends, "layout/fragment_friends_0", R.layout.fragment_gifts_top_period, "layout/fragment_gifts_top_period_0");
      putPairs(R.layout.fragment_gifts_top_type, TAG_LAYOUT_MAP, "layout/fragment_gifts_top_type_0", R.layout.fragment_library, "layout/fragment_library_0", R.layout.fragment_library_explore, "layout/fragment_library_explore_0", R.layout.fragment_library_following, "layout/fragment_library_following_0");
      putPairs(R.layout.fragment_mine, TAG_LAYOUT_MAP, "layout/fragment_mine_0", R.layout.fragment_online, "layout/fragment_online_0", R.layout.fragment_p2p, "layout/fragment_p2p_0", R.layout.fragment_p2p_following, "layout/fragment_p2p_following_0");
      putPairs(R.layout.fragment_store_goods, TAG_LAYOUT_MAP, "layout/fragment_store_goods_0", R.layout.fragment_top_up_coins, "layout/fragment_top_up_coins_0", R.layout.fragment_top_up_diamonds, "layout/fragment_top_up_diamonds_0", R.layout.fragment_user_goods, "layout/fragment_user_goods_0");
      putPairs(R.layout.fragment_user_goods_tab, TAG_LAYOUT_MAP, "layout/fragment_user_goods_tab_0", R.layout.item_anchor, "layout/item_anchor_0", R.layout.item_dialog_album_payment, "layout/item_dialog_album_payment_0", R.layout.item_first_recharge, "layout/item_first_recharge_0");
      // item_head_online_banner starts this call. In the other table it is local number 101, but
      // the value stored here is its R.layout id.
      putPairs(R.layout.item_head_online_banner, TAG_LAYOUT_MAP, "layout/item_head_online_banner_0", R.layout.item_level_up, "layout/item_level_up_0", R.layout.item_online, "layout/item_online_0", R.layout.item_recommend_tag_type, "layout/item_recommend_tag_type_0");
      // Values here are R.layout ids, while INTERNAL_LAYOUT_ID_LOOKUP stores local numbers.
      // getLayoutId's result therefore belongs in getDataBinder, not in createBindingForLayout.
      putPairs(R.layout.item_swipe_anchor, TAG_LAYOUT_MAP, "layout/item_swipe_anchor_0", R.layout.layout_base_url_seletor, "layout/layout_base_url_seletor_0", R.layout.layout_call_dialog, "layout/layout_call_dialog_0", R.layout.layout_call_rank, "layout/layout_call_rank_0");
      putPairs(R.layout.layout_call_rank_label, TAG_LAYOUT_MAP, "layout/layout_call_rank_label_0", R.layout.layout_chat_bulletin_dialog, "layout/layout_chat_bulletin_dialog_0", R.layout.layout_chat_card, "layout/layout_chat_card_0", R.layout.layout_chat_clean_message_tip_dialog, "layout/layout_chat_clean_message_tip_dialog_0");
      putPairs(R.layout.layout_chat_gift_pager, TAG_LAYOUT_MAP, "layout/layout_chat_gift_pager_0", R.layout.layout_chat_gift_record_dialog, "layout/layout_chat_gift_record_dialog_0", R.layout.layout_chat_gift_show, "layout/layout_chat_gift_show_0", R.layout.layout_chat_invite_dialog, "layout/layout_chat_invite_dialog_0");
      putPairs(R.layout.layout_chat_ludo_board, TAG_LAYOUT_MAP, "layout/layout_chat_ludo_board_0", R.layout.layout_chat_message_action, "layout/layout_chat_message_action_0", R.layout.layout_chat_message_gift, "layout/layout_chat_message_gift_0", R.layout.layout_chat_message_talk, "layout/layout_chat_message_talk_0");
      putPairs(R.layout.layout_chat_message_tip, TAG_LAYOUT_MAP, "layout/layout_chat_message_tip_0", R.layout.layout_chat_music_item, "layout/layout_chat_music_item_0", R.layout.layout_chat_music_play_item, "layout/layout_chat_music_play_item_0", R.layout.layout_chat_music_player, "layout/layout_chat_music_player_0");
      putPairs(R.layout.layout_chat_online_person, TAG_LAYOUT_MAP, "layout/layout_chat_online_person_0", R.layout.layout_chat_owner_action_dialog, "layout/layout_chat_owner_action_dialog_0", R.layout.layout_chat_owner_more_dialog, "layout/layout_chat_owner_more_dialog_0", R.layout.layout_chat_seat, "layout/layout_chat_seat_0");
      putPairs(R.layout.layout_chat_set_password_dialog, TAG_LAYOUT_MAP, "layout/layout_chat_set_password_dialog_0", R.layout.layout_chat_theme_selector, "layout/layout_chat_theme_selector_0", R.layout.layout_chat_visitor_action_dialog, "layout/layout_chat_visitor_action_dialog_0", R.layout.layout_chat_visitor_item, "layout/layout_chat_visitor_item_0");
      putPairs(R.layout.layout_chat_visual_effect_dialog, TAG_LAYOUT_MAP, "layout/layout_chat_visual_effect_dialog_0", R.layout.layout_chat_voice_effect_dialog, "layout/layout_chat_voice_effect_dialog_0", R.layout.layout_diamond_rant_item, "layout/layout_diamond_rant_item_0", R.layout.layout_following_item, "layout/layout_following_item_0");
      putPairs(R.layout.layout_gift_person_item, TAG_LAYOUT_MAP, "layout/layout_gift_person_item_0", R.layout.layout_gift_room_record_item, "layout/layout_gift_room_record_item_0", R.layout.layout_insufficient_balance, "layout/layout_insufficient_balance_0", R.layout.layout_list_empty, "layout/layout_list_empty_0");
      putPairs(R.layout.layout_ludo_board_view, TAG_LAYOUT_MAP, "layout/layout_ludo_board_view_0", R.layout.layout_p2p_empty, "layout/layout_p2p_empty_0", R.layout.layout_task_item, "layout/layout_task_item_0", R.layout.layout_task_sign_view, "layout/layout_task_sign_view_0");
      // This last call ends with layout_vehicle_show_view, completing the 148 entries added in
      // groups of four.
      putPairs(R.layout.layout_task_title, TAG_LAYOUT_MAP, "layout/layout_task_title_0", R.layout.layout_up_level_show_view, "layout/layout_up_level_show_view_0", R.layout.layout_user_property, "layout/layout_user_property_0", R.layout.layout_vehicle_show_view, "layout/layout_vehicle_show_view_0");
      // chat_user_card is put directly because putPairs takes exactly four entries. Its key must
      // equal the literal tested for number 149 in createBindingForLayout, so that getLayoutId and
      // that tag check accept the same string.
      TAG_LAYOUT_MAP.put("layout/chat_user_card_0", R.layout.chat_user_card);
    }
  }
}
