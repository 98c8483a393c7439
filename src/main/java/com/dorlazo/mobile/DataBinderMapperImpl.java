/*
 * Picks which binding class to build for an inflated layout, and answers the reverse lookups the
 * androidx data binding runtime asks of a mapper. A layout resource id is first turned into a
 * dense internal id from 1 to 67 by a static table. That id is then routed to one of two switch
 * methods in blocks of 50, where the root view's tag chooses among the layout's configuration
 * variants. Two nested tables serve the other direction: tag string to layout id, and binding
 * field index to property name. All tables are filled once in static initializers and only read
 * afterwards, so no call order is needed beyond class loading.
 */
package com.dorlazo.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.databinding.ActivityTosPrivacyBindingImpl;
import com.dorlazo.mobile.databinding.AssetActivityBindingImpl;
import com.dorlazo.mobile.databinding.AssetEditBindingImpl;
import com.dorlazo.mobile.databinding.AssetEditNoteBindingImpl;
import com.dorlazo.mobile.databinding.CaptureActivityBindingImpl;
import com.dorlazo.mobile.databinding.CaptureActivityBindingLandImpl;
import com.dorlazo.mobile.databinding.ColorPickerBindingImpl;
import com.dorlazo.mobile.databinding.CommentActivityBindingImpl;
import com.dorlazo.mobile.databinding.CommentExpandedBindingImpl;
import com.dorlazo.mobile.databinding.CommentHolderBindingImpl;
import com.dorlazo.mobile.databinding.CommunityWelcomeBindingImpl;
import com.dorlazo.mobile.databinding.CompleteRegistrationBindingImpl;
import com.dorlazo.mobile.databinding.CompletedButtonBindingImpl;
import com.dorlazo.mobile.databinding.CompletedUploadBindingImpl;
import com.dorlazo.mobile.databinding.ComponentDestinationSelectorBindingImpl;
import com.dorlazo.mobile.databinding.CompositeActivityBindingImpl;
import com.dorlazo.mobile.databinding.CompositeFragmentBindingImpl;
import com.dorlazo.mobile.databinding.DestinationHeaderBindingImpl;
import com.dorlazo.mobile.databinding.DestinationWallDescriptionBindingImpl;
import com.dorlazo.mobile.databinding.DestinationWallItemBindingImpl;
import com.dorlazo.mobile.databinding.EmailSentActivityBindingImpl;
import com.dorlazo.mobile.databinding.FragmentAssetDetailBindingImpl;
import com.dorlazo.mobile.databinding.FragmentMissionDetailBindingImpl;
import com.dorlazo.mobile.databinding.GoToRoomBindingImpl;
import com.dorlazo.mobile.databinding.GoogleSSOFragmentBindingImpl;
import com.dorlazo.mobile.databinding.HomeActivityBindingImpl;
import com.dorlazo.mobile.databinding.HomeActivityBindingSw720dpLandImpl;
import com.dorlazo.mobile.databinding.HomeFragmentBindingImpl;
import com.dorlazo.mobile.databinding.HomeHeaderBindingImpl;
import com.dorlazo.mobile.databinding.HomeMissionBindingImpl;
import com.dorlazo.mobile.databinding.HomeRecentsBindingImpl;
import com.dorlazo.mobile.databinding.HomeRoomBindingImpl;
import com.dorlazo.mobile.databinding.HomeRoomsBindingImpl;
import com.dorlazo.mobile.databinding.ImagePickerBindingImpl;
import com.dorlazo.mobile.databinding.ImprintBindingImpl;
import com.dorlazo.mobile.databinding.IntroFragmentBindingImpl;
import com.dorlazo.mobile.databinding.LinkActivityBindingImpl;
import com.dorlazo.mobile.databinding.LoggingInFragmentBindingImpl;
import com.dorlazo.mobile.databinding.MinorLayoutBindingImpl;
import com.dorlazo.mobile.databinding.MinorLayoutBindingSw720dpLandImpl;
import com.dorlazo.mobile.databinding.MissionActivityBindingImpl;
import com.dorlazo.mobile.databinding.MissionActivityBindingSw720dpLandImpl;
import com.dorlazo.mobile.databinding.MissionDestinationBindingImpl;
import com.dorlazo.mobile.databinding.MissionFragmentBindingImpl;
import com.dorlazo.mobile.databinding.NewPasswordBindingImpl;
import com.dorlazo.mobile.databinding.NoteColorItemBindingImpl;
import com.dorlazo.mobile.databinding.PaddingBindingImpl;
import com.dorlazo.mobile.databinding.PasswordResetBindingImpl;
import com.dorlazo.mobile.databinding.PhoneNumberActivityBindingImpl;
import com.dorlazo.mobile.databinding.PreviewBindingImpl;
import com.dorlazo.mobile.databinding.RecentRoomBindingImpl;
import com.dorlazo.mobile.databinding.RecentRoomSmallBindingImpl;
import com.dorlazo.mobile.databinding.RecentUploadItemBindingImpl;
import com.dorlazo.mobile.databinding.RecentUploadNoteBindingImpl;
import com.dorlazo.mobile.databinding.ResetSuccessBindingImpl;
import com.dorlazo.mobile.databinding.RoomActivityBindingImpl;
import com.dorlazo.mobile.databinding.RoomDetailBindingImpl;
import com.dorlazo.mobile.databinding.SettingActivityBindingImpl;
import com.dorlazo.mobile.databinding.SettingActivityBindingSw720dpLandImpl;
import com.dorlazo.mobile.databinding.SettingsFragmentBindingImpl;
import com.dorlazo.mobile.databinding.SetupActivityBindingImpl;
import com.dorlazo.mobile.databinding.SignInFormBindingImpl;
import com.dorlazo.mobile.databinding.SignInOptionsBindingImpl;
import com.dorlazo.mobile.databinding.SignInSelectorBindingImpl;
import com.dorlazo.mobile.databinding.SplashActivityBindingImpl;
import com.dorlazo.mobile.databinding.SplashFragmentBindingImpl;
import com.dorlazo.mobile.databinding.TagActivityBindingImpl;
import com.dorlazo.mobile.databinding.UploadDetailActivityBindingImpl;
import com.dorlazo.mobile.databinding.UploadDetailBindingImpl;
import com.dorlazo.mobile.databinding.UploadDetailBindingSw340dpImpl;
import com.dorlazo.mobile.databinding.UploadHeaderBindingImpl;
import com.dorlazo.mobile.databinding.UploadItemBindingImpl;
import com.dorlazo.mobile.databinding.WebViewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: getDataBinder receives a layout id with
 * either one root view or an array of views, and getLayoutId and convertBrIdToString serve name
 * lookups. Instances hold no fields of their own, and every table is static.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense internal ids, one per layout, numbered from 1 in the alphabetical order of the layout
   * names. Zero is never assigned, and this matters because SparseIntArray.get returns 0 for a
   * missing key, so any id above 0 means the layout is known. Inserting a layout in the middle
   * shifts every later id. That can move an id across the boundary of 50 and so into the other
   * switch method, so each case must sit in the method that matches its id.
   */
  private static final int LAYOUT_ACTIVITYASSETDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCAPTURE = 2;

  private static final int LAYOUT_ACTIVITYCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYCOMMUNITYWELCOME = 4;

  private static final int LAYOUT_ACTIVITYCOMPLETEREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYCOMPOSITE = 6;

  private static final int LAYOUT_ACTIVITYEMAILSENT = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYLINK = 9;

  private static final int LAYOUT_ACTIVITYMISSIONS = 10;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYPASSWORDRESET = 12;

  private static final int LAYOUT_ACTIVITYPHONENUMBER = 13;

  private static final int LAYOUT_ACTIVITYPREVIEW = 14;

  private static final int LAYOUT_ACTIVITYRESETSUCCESS = 15;

  private static final int LAYOUT_ACTIVITYROOM = 16;

  private static final int LAYOUT_ACTIVITYROOMDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSETUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTAGS = 21;

  private static final int LAYOUT_ACTIVITYTOSPRIVACY = 22;

  private static final int LAYOUT_ACTIVITYUPLOADDETAIL = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_CAPTUREBOTTOMSHEET = 25;

  private static final int LAYOUT_COMMENTROWEXPANDED = 26;

  private static final int LAYOUT_COMPLETEDUPLOAD = 27;

  private static final int LAYOUT_COMPLETEDUPLOADBUTTON = 28;

  private static final int LAYOUT_COMPONENTDESTINATIONSELECTOR = 29;

  private static final int LAYOUT_COMPONENTNOTE = 30;

  private static final int LAYOUT_DESTINATIONDESCRIPTION = 31;

  private static final int LAYOUT_DESTINATIONWALLHEADERITEM = 32;

  private static final int LAYOUT_DESTINATIONWALLITEM = 33;

  private static final int LAYOUT_FRAGMENTASSETDETAIL = 34;

  private static final int LAYOUT_FRAGMENTASSETDETAILEDIT = 35;

  private static final int LAYOUT_FRAGMENTCOLORPICKER = 36;

  private static final int LAYOUT_FRAGMENTCOMPOSITEDETAIL = 37;

  private static final int LAYOUT_FRAGMENTGOOGLESSODIALOG = 38;

  private static final int LAYOUT_FRAGMENTHOME = 39;

  private static final int LAYOUT_FRAGMENTIMPRINTDIALOG = 40;

  private static final int LAYOUT_FRAGMENTINTRO = 41;

  private static final int LAYOUT_FRAGMENTLOGGINGIN = 42;

  private static final int LAYOUT_FRAGMENTMISSIONDETAIL = 43;

  private static final int LAYOUT_FRAGMENTMISSIONS = 44;

  private static final int LAYOUT_FRAGMENTSETTING = 45;

  private static final int LAYOUT_FRAGMENTSIGNINSELECTOR = 46;

  private static final int LAYOUT_FRAGMENTSPLASH = 47;

  private static final int LAYOUT_FRAGMENTUPLOADDETAIL = 48;

  private static final int LAYOUT_HOMEROWNEXTMISSION = 49;

  /**
   * Last id handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_HOMEROWRECENTROOMS = 50;

  /**
   * First id routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HOMEROWROOMS = 51;

  private static final int LAYOUT_HOMEROWSECTIONHEADER = 52;

  private static final int LAYOUT_MINORLAYOUT = 53;

  private static final int LAYOUT_NOTECOLORITEM = 54;

  private static final int LAYOUT_PADDINGVIEW = 55;

  private static final int LAYOUT_PAGEGOTOROOMS = 56;

  private static final int LAYOUT_PAGERECENTROOM = 57;

  private static final int LAYOUT_PAGERECENTROOMSMALL = 58;

  private static final int LAYOUT_RECENTNOTEITEM = 59;

  private static final int LAYOUT_RECENTUPLOADITEM = 60;

  private static final int LAYOUT_ROWCOMMENT = 61;

  private static final int LAYOUT_ROWDESTINATIONMISSION = 62;

  private static final int LAYOUT_ROWHOMEROOM = 63;

  private static final int LAYOUT_ROWSECTIONHEADER = 64;

  private static final int LAYOUT_ROWUPLOADITEM = 65;

  private static final int LAYOUT_SIGNINFORM = 66;

  /**
   * Highest id; the lookup table below receives exactly 67 puts, matching the capacity it is
   * created with.
   */
  private static final int LAYOUT_SIGNINOPTIONS = 67;

  /**
   * Maps an R.layout resource id to the dense id above. Resource ids are not small consecutive
   * numbers, so a sparse array keyed by them is used rather than an array indexed by them. A key
   * that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each layout resource appears once here. Layouts with qualified variants (land, sw720dp-land,
    // sw340dp) still have a single resource id, and the variant is told apart later by the view
    // tag, not by this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_detail, LAYOUT_ACTIVITYASSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_welcome, LAYOUT_ACTIVITYCOMMUNITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_registration, LAYOUT_ACTIVITYCOMPLETEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composite, LAYOUT_ACTIVITYCOMPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_sent, LAYOUT_ACTIVITYEMAILSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link, LAYOUT_ACTIVITYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_missions, LAYOUT_ACTIVITYMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset, LAYOUT_ACTIVITYPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number, LAYOUT_ACTIVITYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_success, LAYOUT_ACTIVITYRESETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_detail, LAYOUT_ACTIVITYROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tags, LAYOUT_ACTIVITYTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tos_privacy, LAYOUT_ACTIVITYTOSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_detail, LAYOUT_ACTIVITYUPLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capture_bottom_sheet, LAYOUT_CAPTUREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_row_expanded, LAYOUT_COMMENTROWEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completed_upload, LAYOUT_COMPLETEDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completed_upload_button, LAYOUT_COMPLETEDUPLOADBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_destination_selector, LAYOUT_COMPONENTDESTINATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_note, LAYOUT_COMPONENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_description, LAYOUT_DESTINATIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_wall_header_item, LAYOUT_DESTINATIONWALLHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_wall_item, LAYOUT_DESTINATIONWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_detail, LAYOUT_FRAGMENTASSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_detail_edit, LAYOUT_FRAGMENTASSETDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_picker, LAYOUT_FRAGMENTCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composite_detail, LAYOUT_FRAGMENTCOMPOSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_googlesso_dialog, LAYOUT_FRAGMENTGOOGLESSODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imprint_dialog, LAYOUT_FRAGMENTIMPRINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logging_in, LAYOUT_FRAGMENTLOGGINGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission_detail, LAYOUT_FRAGMENTMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_missions, LAYOUT_FRAGMENTMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_selector, LAYOUT_FRAGMENTSIGNINSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_detail, LAYOUT_FRAGMENTUPLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_next_mission, LAYOUT_HOMEROWNEXTMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_recent_rooms, LAYOUT_HOMEROWRECENTROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_rooms, LAYOUT_HOMEROWROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_section_header, LAYOUT_HOMEROWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minor_layout, LAYOUT_MINORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_color_item, LAYOUT_NOTECOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.padding_view, LAYOUT_PADDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_go_to_rooms, LAYOUT_PAGEGOTOROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recent_room, LAYOUT_PAGERECENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recent_room_small, LAYOUT_PAGERECENTROOMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_note_item, LAYOUT_RECENTNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_upload_item, LAYOUT_RECENTUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_destination_mission, LAYOUT_ROWDESTINATIONMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_room, LAYOUT_ROWHOMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_section_header, LAYOUT_ROWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_upload_item, LAYOUT_ROWUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_form, LAYOUT_SIGNINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_options, LAYOUT_SIGNINOPTIONS);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only the exact tag strings written for that
   * layout and wraps the already inflated view in the matching binding class. A tag that matches
   * none of them throws IllegalArgumentException naming the layout and the tag received. An id
   * with no case here falls out of the switch and yields null, which getDataBinder returns
   * unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Binding class names do not follow the layout names. activity_asset_detail is bound by
      // AssetActivityBindingImpl. Similar pairings below, such as capture_bottom_sheet to
      // ImagePickerBindingImpl and component_note to AssetEditNoteBindingImpl, can only be learned
      // from these cases.
      case  LAYOUT_ACTIVITYASSETDETAIL: {
        // equals is called on the literal, so a tag that is not a String, or any other string,
        // simply fails to match. getDataBinder has already rejected a null tag before this point.
        if ("layout/activity_asset_detail_0".equals(tag)) {
          return new AssetActivityBindingImpl(component, view);
        }
        // Reached when the tag names some other layout or variant, e.g.
        // 'layout/activity_comment_0' passed with the asset-detail layout id; the message echoes
        // the tag received.
        throw new IllegalArgumentException("The tag for activity_asset_detail is invalid. Received: " + tag);
      }
      // Two variants share one layout id, and the tag's folder prefix selects the class.
      // 'layout-land/activity_capture_0' gives the landscape binding and
      // 'layout/activity_capture_0' the default one. Both tags are also registered in
      // InnerLayoutIdLookup, so adding a variant means adding a check here and an entry there.
      case  LAYOUT_ACTIVITYCAPTURE: {
        if ("layout/activity_capture_0".equals(tag)) {
          return new CaptureActivityBindingImpl(component, view);
        }
        if ("layout-land/activity_capture_0".equals(tag)) {
          return new CaptureActivityBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new CommentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYWELCOME: {
        if ("layout/activity_community_welcome_0".equals(tag)) {
          return new CommunityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEREGISTRATION: {
        if ("layout/activity_complete_registration_0".equals(tag)) {
          return new CompleteRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPOSITE: {
        if ("layout/activity_composite_0".equals(tag)) {
          return new CompositeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_composite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILSENT: {
        if ("layout/activity_email_sent_0".equals(tag)) {
          return new EmailSentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_sent is invalid. Received: " + tag);
      }
      // The large-screen landscape tag is tested before the default one. The comparison is exact
      // string equality, so the two checks never overlap and their order does not change the
      // result; what matters is that each variant tag has its own branch.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout-sw720dp-land/activity_home_0".equals(tag)) {
          return new HomeActivityBindingSw720dpLandImpl(component, view);
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINK: {
        if ("layout/activity_link_0".equals(tag)) {
          return new LinkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
      }
      // Same two-variant pattern as activity_home: the sw720dp-land tag and the default tag each
      // map to their own mission binding class.
      case  LAYOUT_ACTIVITYMISSIONS: {
        if ("layout-sw720dp-land/activity_missions_0".equals(tag)) {
          return new MissionActivityBindingSw720dpLandImpl(component, view);
        }
        if ("layout/activity_missions_0".equals(tag)) {
          return new MissionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_missions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPASSWORD: {
        if ("layout/activity_new_password_0".equals(tag)) {
          return new NewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDRESET: {
        if ("layout/activity_password_reset_0".equals(tag)) {
          return new PasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONENUMBER: {
        if ("layout/activity_phone_number_0".equals(tag)) {
          return new PhoneNumberActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new PreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETSUCCESS: {
        if ("layout/activity_reset_success_0".equals(tag)) {
          return new ResetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOM: {
        if ("layout/activity_room_0".equals(tag)) {
          return new RoomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMDETAIL: {
        if ("layout/activity_room_detail_0".equals(tag)) {
          return new RoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
      }
      // Third layout with a sw720dp-land variant, resolved the same way; an unknown folder prefix
      // for activity_setting throws rather than falling back to the default class.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout-sw720dp-land/activity_setting_0".equals(tag)) {
          return new SettingActivityBindingSw720dpLandImpl(component, view);
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUP: {
        if ("layout/activity_setup_0".equals(tag)) {
          return new SetupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGS: {
        if ("layout/activity_tags_0".equals(tag)) {
          return new TagActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOSPRIVACY: {
        if ("layout/activity_tos_privacy_0".equals(tag)) {
          return new ActivityTosPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tos_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADDETAIL: {
        if ("layout/activity_upload_detail_0".equals(tag)) {
          return new UploadDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPTUREBOTTOMSHEET: {
        if ("layout/capture_bottom_sheet_0".equals(tag)) {
          return new ImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTROWEXPANDED: {
        if ("layout/comment_row_expanded_0".equals(tag)) {
          return new CommentExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_row_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEDUPLOAD: {
        if ("layout/completed_upload_0".equals(tag)) {
          return new CompletedUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completed_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEDUPLOADBUTTON: {
        if ("layout/completed_upload_button_0".equals(tag)) {
          return new CompletedButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completed_upload_button is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDESTINATIONSELECTOR: {
        if ("layout/component_destination_selector_0".equals(tag)) {
          return new ComponentDestinationSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_destination_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNOTE: {
        if ("layout/component_note_0".equals(tag)) {
          return new AssetEditNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_note is invalid. Received: " + tag);
      }
      case  LAYOUT_DESTINATIONDESCRIPTION: {
        if ("layout/destination_description_0".equals(tag)) {
          return new DestinationWallDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for destination_description is invalid. Received: " + tag);
      }
      case  LAYOUT_DESTINATIONWALLHEADERITEM: {
        if ("layout/destination_wall_header_item_0".equals(tag)) {
          return new DestinationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for destination_wall_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DESTINATIONWALLITEM: {
        if ("layout/destination_wall_item_0".equals(tag)) {
          return new DestinationWallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for destination_wall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETDETAIL: {
        if ("layout/fragment_asset_detail_0".equals(tag)) {
          return new FragmentAssetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_detail is invalid. Received: " + tag);
      }
      // fragment_asset_detail_edit is bound by AssetEditBindingImpl, not by a Fragment-prefixed
      // class as fragment_asset_detail is just above.
      case  LAYOUT_FRAGMENTASSETDETAILEDIT: {
        if ("layout/fragment_asset_detail_edit_0".equals(tag)) {
          return new AssetEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_detail_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORPICKER: {
        if ("layout/fragment_color_picker_0".equals(tag)) {
          return new ColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPOSITEDETAIL: {
        if ("layout/fragment_composite_detail_0".equals(tag)) {
          return new CompositeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_composite_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOOGLESSODIALOG: {
        if ("layout/fragment_googlesso_dialog_0".equals(tag)) {
          return new GoogleSSOFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_googlesso_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPRINTDIALOG: {
        if ("layout/fragment_imprint_dialog_0".equals(tag)) {
          return new ImprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imprint_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new IntroFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGGINGIN: {
        if ("layout/fragment_logging_in_0".equals(tag)) {
          return new LoggingInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logging_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISSIONDETAIL: {
        if ("layout/fragment_mission_detail_0".equals(tag)) {
          return new FragmentMissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISSIONS: {
        if ("layout/fragment_missions_0".equals(tag)) {
          return new MissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_missions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINSELECTOR: {
        if ("layout/fragment_signin_selector_0".equals(tag)) {
          return new SignInSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // The tag 'layout-sw340dp/fragment_upload_detail_0' builds UploadDetailBindingSw340dpImpl
      // and the plain folder tag builds UploadDetailBindingImpl. This is the only variant
      // qualified by smallest width alone, with no orientation.
      case  LAYOUT_FRAGMENTUPLOADDETAIL: {
        if ("layout-sw340dp/fragment_upload_detail_0".equals(tag)) {
          return new UploadDetailBindingSw340dpImpl(component, view);
        }
        if ("layout/fragment_upload_detail_0".equals(tag)) {
          return new UploadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEROWNEXTMISSION: {
        if ("layout/home_row_next_mission_0".equals(tag)) {
          return new HomeMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_row_next_mission is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method; ids from 51 onward are handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_HOMEROWRECENTROOMS: {
        if ("layout/home_row_recent_rooms_0".equals(tag)) {
          return new HomeRecentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_row_recent_rooms is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case here, for instance 0 or any id above 50.
    return null;
  }

  /**
   * Handles internal ids 51 to 67 with the same rule as internalGetViewDataBinding0. An exact tag
   * match builds the binding, a mismatched tag throws IllegalArgumentException, and an id outside
   * the range returns null. Each of the two methods holds at most 50 cases, and getDataBinder
   * picks between them by arithmetic on the id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_HOMEROWROOMS: {
        if ("layout/home_row_rooms_0".equals(tag)) {
          return new HomeRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_row_rooms is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEROWSECTIONHEADER: {
        if ("layout/home_row_section_header_0".equals(tag)) {
          return new HomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_row_section_header is invalid. Received: " + tag);
      }
      // Here the default tag is checked before the sw720dp-land one, the reverse of activity_home;
      // with exact equality either order gives the same binding.
      case  LAYOUT_MINORLAYOUT: {
        if ("layout/minor_layout_0".equals(tag)) {
          return new MinorLayoutBindingImpl(component, view);
        }
        if ("layout-sw720dp-land/minor_layout_0".equals(tag)) {
          return new MinorLayoutBindingSw720dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for minor_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTECOLORITEM: {
        if ("layout/note_color_item_0".equals(tag)) {
          return new NoteColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PADDINGVIEW: {
        if ("layout/padding_view_0".equals(tag)) {
          return new PaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for padding_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEGOTOROOMS: {
        if ("layout/page_go_to_rooms_0".equals(tag)) {
          return new GoToRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_go_to_rooms is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERECENTROOM: {
        if ("layout/page_recent_room_0".equals(tag)) {
          return new RecentRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recent_room is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERECENTROOMSMALL: {
        if ("layout/page_recent_room_small_0".equals(tag)) {
          return new RecentRoomSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recent_room_small is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTNOTEITEM: {
        if ("layout/recent_note_item_0".equals(tag)) {
          return new RecentUploadNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTUPLOADITEM: {
        if ("layout/recent_upload_item_0".equals(tag)) {
          return new RecentUploadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_upload_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMENT: {
        if ("layout/row_comment_0".equals(tag)) {
          return new CommentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDESTINATIONMISSION: {
        if ("layout/row_destination_mission_0".equals(tag)) {
          return new MissionDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_destination_mission is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEROOM: {
        if ("layout/row_home_room_0".equals(tag)) {
          return new HomeRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_room is invalid. Received: " + tag);
      }
      // row_section_header is bound by UploadHeaderBindingImpl, while home_row_section_header uses
      // HomeHeaderBindingImpl; they are distinct layouts with ids 64 and 52.
      case  LAYOUT_ROWSECTIONHEADER: {
        if ("layout/row_section_header_0".equals(tag)) {
          return new UploadHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUPLOADITEM: {
        if ("layout/row_upload_item_0".equals(tag)) {
          return new UploadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_upload_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINFORM: {
        if ("layout/sign_in_form_0".equals(tag)) {
          return new SignInFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_form is invalid. Received: " + tag);
      }
      // Id 67, the highest. A layout added after it would become 68 and still land in this method,
      // since (68 - 1) / 50 = 1. Id 101 would give (101 - 1) / 50 = 2, for which the switch in
      // getDataBinder has no case, so it would return null.
      case  LAYOUT_SIGNINOPTIONS: {
        if ("layout/sign_in_options_0".equals(tag)) {
          return new SignInOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_options is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a single root view. The layout id is translated to its internal id, and 0
   * means the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, so the caller gets null. Otherwise the
   * view's tag must be non-null, and the id decides which switch method builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id gives
    // internalId 0 and skips the whole block.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // The tag is compared later against strings of the form folder/name_0, e.g.
        // 'layout-land/activity_capture_0'. A null tag is rejected with a RuntimeException before
        // either switch method is entered, so they never see null.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // find which method will have it. -1 is necessary because first id starts with 1;
        int methodIndex = (internalId - 1) / 50;
        // Worked example: internalId 50 gives (50 - 1) / 50 = 0 and goes to the first method; 51
        // gives 50 / 50 = 1 and goes to the second; 67 gives 66 / 50 = 1. Any other methodIndex
        // matches no case and the method falls through to return null.
        switch(methodIndex) {
            case 0: {
                return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            case 1: {
                return internalGetViewDataBinding1(component, view, internalId, tag);
            }
        }
    }
    // Returned both for layouts not in INTERNAL_LAYOUT_ID_LOOKUP and for a methodIndex with no
    // case.
    return null;
  }

  /**
   * Overload for several root views, which only ever returns null or throws. A null or empty
   * array, a non-positive id and an unregistered id all return null, and so does a registered id
   * whose first view has a tag. The only other outcome is a RuntimeException when a registered
   * layout's first view has no tag. Only views[0] is inspected and no binding object is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: without it an empty array would throw ArrayIndexOutOfBoundsException
    // and a null array a NullPointerException.
    if(views == null || views.length == 0) {
        return null;
    }
    // Unlike the single-view overload, nothing is translated: internalId still holds the R.layout
    // id, and the lookup below uses it as the key of INTERNAL_LAYOUT_ID_LOOKUP.
    int internalId = layoutId;
    if(internalId > 0) {
       // has tag?
      if(INTERNAL_LAYOUT_ID_LOOKUP.get(internalId) > 0) {
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
      } else {
          // Unregistered layout: no tag check is made.
          return null;
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: maps a tag string such as 'layout/row_comment_0' to
   * R.layout.row_comment. Several tags share one result; both 'layout/activity_capture_0' and
   * 'layout-land/activity_capture_0' give R.layout.activity_capture. A null tag, or one not in the
   * table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
    // 73-entry map is built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a tag that is not in the table yields 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding field index to its property name. Indices 0 to 47 are filled, with 0 holding
   * '_all'. Any other index returns null, because SparseArray.get yields null for a missing key
   * and the value is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult besides this one. Here there is a single entry, the base
   * adapters mapper from the androidx data binding library, in a list sized for that one element.
   * A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for convertBrIdToString: keys 0 to 47 without gaps, 48 entries, in a
   * SparseArray created with capacity 49. As a nested static class it is initialized on the first
   * read of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Keys must stay unique, since a second put with the same index would replace the earlier
      // name. Names are stored in index order, not alphabetically.
      sKeys.put(0, "_all");
      sKeys.put(1, "formattedPhoneNumber");
      sKeys.put(2, "destinationCleared");
      sKeys.put(3, "rooms");
      sKeys.put(4, "hasAccount");
      sKeys.put(5, "description");
      sKeys.put(6, "uploadItem");
      sKeys.put(7, "title");
      sKeys.put(8, "isCoreProduct");
      sKeys.put(9, "featuredRooms");
      sKeys.put(10, "showFingerprint");
      sKeys.put(11, "isNewContent");
      sKeys.put(12, "composite");
      sKeys.put(13, "sms");
      sKeys.put(14, "showProcessing");
      sKeys.put(15, "showUndoMissionCompletion");
      sKeys.put(16, "ssoEndpoints");
      sKeys.put(17, "owner");
      sKeys.put(18, "item");
      sKeys.put(19, "endpoints");
      sKeys.put(20, "comments");
      sKeys.put(21, "showNextPage");
      sKeys.put(22, "asIntro");
      sKeys.put(23, "isVideo");
      sKeys.put(24, "contentRestricted");
      sKeys.put(25, "styleable");
      sKeys.put(26, "community");
      sKeys.put(27, "loading");
      sKeys.put(28, "room");
      sKeys.put(29, "invitedEmail");
      sKeys.put(30, "showMissionCompleteButton");
      sKeys.put(31, "switchCommunity");
      sKeys.put(32, "yourRooms");
      sKeys.put(33, "mission");
      sKeys.put(34, "phoneNumber");
      sKeys.put(35, "followedRooms");
      sKeys.put(36, "wallItem");
      sKeys.put(37, "missions");
      sKeys.put(38, "recentUploads");
      sKeys.put(39, "sticky");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "comment");
      sKeys.put(42, "asset");
      sKeys.put(43, "category");
      sKeys.put(44, "user");
      sKeys.put(45, "items");
      sKeys.put(46, "showImprint");
      sKeys.put(47, "showControls");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It holds 73 entries: one default tag for each of the 67
   * layouts plus 6 qualified variants, covering activity_capture land, four sw720dp-land layouts
   * (activity_home, activity_missions, activity_setting and minor_layout) and
   * fragment_upload_detail sw340dp. Each tag here matches a string tested in the switch methods,
   * so getLayoutId and getDataBinder accept the same tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity 73, equal to the number of puts in the block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Qualified tags sit beside their default tag and carry the same R.layout value, so the map
      // is many-to-one and cannot be inverted to recover a tag from a layout id.
      sKeys.put("layout/activity_asset_detail_0", R.layout.activity_asset_detail);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout-land/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_community_welcome_0", R.layout.activity_community_welcome);
      sKeys.put("layout/activity_complete_registration_0", R.layout.activity_complete_registration);
      sKeys.put("layout/activity_composite_0", R.layout.activity_composite);
      sKeys.put("layout/activity_email_sent_0", R.layout.activity_email_sent);
      sKeys.put("layout-sw720dp-land/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_link_0", R.layout.activity_link);
      sKeys.put("layout-sw720dp-land/activity_missions_0", R.layout.activity_missions);
      sKeys.put("layout/activity_missions_0", R.layout.activity_missions);
      sKeys.put("layout/activity_new_password_0", R.layout.activity_new_password);
      sKeys.put("layout/activity_password_reset_0", R.layout.activity_password_reset);
      sKeys.put("layout/activity_phone_number_0", R.layout.activity_phone_number);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_reset_success_0", R.layout.activity_reset_success);
      sKeys.put("layout/activity_room_0", R.layout.activity_room);
      sKeys.put("layout/activity_room_detail_0", R.layout.activity_room_detail);
      sKeys.put("layout-sw720dp-land/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tags_0", R.layout.activity_tags);
      sKeys.put("layout/activity_tos_privacy_0", R.layout.activity_tos_privacy);
      sKeys.put("layout/activity_upload_detail_0", R.layout.activity_upload_detail);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/capture_bottom_sheet_0", R.layout.capture_bottom_sheet);
      sKeys.put("layout/comment_row_expanded_0", R.layout.comment_row_expanded);
      sKeys.put("layout/completed_upload_0", R.layout.completed_upload);
      sKeys.put("layout/completed_upload_button_0", R.layout.completed_upload_button);
      sKeys.put("layout/component_destination_selector_0", R.layout.component_destination_selector);
      sKeys.put("layout/component_note_0", R.layout.component_note);
      sKeys.put("layout/destination_description_0", R.layout.destination_description);
      sKeys.put("layout/destination_wall_header_item_0", R.layout.destination_wall_header_item);
      sKeys.put("layout/destination_wall_item_0", R.layout.destination_wall_item);
      sKeys.put("layout/fragment_asset_detail_0", R.layout.fragment_asset_detail);
      sKeys.put("layout/fragment_asset_detail_edit_0", R.layout.fragment_asset_detail_edit);
      sKeys.put("layout/fragment_color_picker_0", R.layout.fragment_color_picker);
      sKeys.put("layout/fragment_composite_detail_0", R.layout.fragment_composite_detail);
      sKeys.put("layout/fragment_googlesso_dialog_0", R.layout.fragment_googlesso_dialog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_imprint_dialog_0", R.layout.fragment_imprint_dialog);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_logging_in_0", R.layout.fragment_logging_in);
      sKeys.put("layout/fragment_mission_detail_0", R.layout.fragment_mission_detail);
      sKeys.put("layout/fragment_missions_0", R.layout.fragment_missions);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_signin_selector_0", R.layout.fragment_signin_selector);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout-sw340dp/fragment_upload_detail_0", R.layout.fragment_upload_detail);
      sKeys.put("layout/fragment_upload_detail_0", R.layout.fragment_upload_detail);
      sKeys.put("layout/home_row_next_mission_0", R.layout.home_row_next_mission);
      sKeys.put("layout/home_row_recent_rooms_0", R.layout.home_row_recent_rooms);
      sKeys.put("layout/home_row_rooms_0", R.layout.home_row_rooms);
      sKeys.put("layout/home_row_section_header_0", R.layout.home_row_section_header);
      sKeys.put("layout/minor_layout_0", R.layout.minor_layout);
      sKeys.put("layout-sw720dp-land/minor_layout_0", R.layout.minor_layout);
      sKeys.put("layout/note_color_item_0", R.layout.note_color_item);
      sKeys.put("layout/padding_view_0", R.layout.padding_view);
      sKeys.put("layout/page_go_to_rooms_0", R.layout.page_go_to_rooms);
      sKeys.put("layout/page_recent_room_0", R.layout.page_recent_room);
      sKeys.put("layout/page_recent_room_small_0", R.layout.page_recent_room_small);
      sKeys.put("layout/recent_note_item_0", R.layout.recent_note_item);
      sKeys.put("layout/recent_upload_item_0", R.layout.recent_upload_item);
      sKeys.put("layout/row_comment_0", R.layout.row_comment);
      sKeys.put("layout/row_destination_mission_0", R.layout.row_destination_mission);
      sKeys.put("layout/row_home_room_0", R.layout.row_home_room);
      sKeys.put("layout/row_section_header_0", R.layout.row_section_header);
      sKeys.put("layout/row_upload_item_0", R.layout.row_upload_item);
      sKeys.put("layout/sign_in_form_0", R.layout.sign_in_form);
      sKeys.put("layout/sign_in_options_0", R.layout.sign_in_options);
    }
  }
}
