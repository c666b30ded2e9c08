/*
 * Turns Android layout resource ids into data-binding objects and translates between layout tags,
 * layout ids and variable names for the data binding library. A call to getDataBinder first maps
 * the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 47. It then
 * checks the root view's tag against the exact string "layout/<layout name>_0" and builds the
 * matching BindingImpl. getLayoutId does the reverse lookup from a tag string to a layout id, and
 * convertBrIdToString turns a small integer id into a variable name. The lookup tables are filled
 * once in static initializers and are only read afterwards, so they must list the same 47 layouts
 * as the switch in getDataBinder.
 */
package com.lanbetix.nearbypoc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.databinding.ActivityFrequentlyAskedQuestionsBindingImpl;
import com.lanbetix.nearbypoc.databinding.ActivityHomeBindingImpl;
import com.lanbetix.nearbypoc.databinding.ActivityLeaderboardBindingImpl;
import com.lanbetix.nearbypoc.databinding.ActivityRewardsBindingImpl;
import com.lanbetix.nearbypoc.databinding.ActivitySafetyUpdatesBindingImpl;
import com.lanbetix.nearbypoc.databinding.ActvityFaqBindingImpl;
import com.lanbetix.nearbypoc.databinding.BottomSheetAlertAdminBindingImpl;
import com.lanbetix.nearbypoc.databinding.BottomSheetComingSoonBindingImpl;
import com.lanbetix.nearbypoc.databinding.BottomSheetGenerateQrBindingImpl;
import com.lanbetix.nearbypoc.databinding.BottomSheetGetHelpBindingImpl;
import com.lanbetix.nearbypoc.databinding.BottomSheetPsrSelfCheckerBindingImpl;
import com.lanbetix.nearbypoc.databinding.BottomSheetReadinessKitBindingImpl;
import com.lanbetix.nearbypoc.databinding.BottomSheetSelectSymptomsBindingImpl;
import com.lanbetix.nearbypoc.databinding.BottomSheetSelfCheckerBindingImpl;
import com.lanbetix.nearbypoc.databinding.DincharyaQuestionBottomsheetBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentAddressDetailsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentBasicDetailsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentConsistenthealthBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentContainmentzoneBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentDashboardBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentDincharyachampsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentFirsttimerBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentIntroductionContentBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentKschampsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentLoginBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentPointsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentPsrBasicDetailsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentRecogsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentRegisterAsNewUserBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentRewardsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentTermsAndConditionsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentVisitorBasicDetailsBindingImpl;
import com.lanbetix.nearbypoc.databinding.FragmentVisitorLoginBindingImpl;
import com.lanbetix.nearbypoc.databinding.GuidelineBottomsheetBindingImpl;
import com.lanbetix.nearbypoc.databinding.LayDrawerMenuBindingImpl;
import com.lanbetix.nearbypoc.databinding.LayoutAnnouncementBottomsheetBindingImpl;
import com.lanbetix.nearbypoc.databinding.LayoutDincharyaBottomsheetBindingImpl;
import com.lanbetix.nearbypoc.databinding.LayoutItemdetailBottomsheetBindingImpl;
import com.lanbetix.nearbypoc.databinding.ProfileBottomsheetBindingImpl;
import com.lanbetix.nearbypoc.databinding.RowAnnouncmentBindingImpl;
import com.lanbetix.nearbypoc.databinding.RowDincharyaChampBindingImpl;
import com.lanbetix.nearbypoc.databinding.RowRecogBindingImpl;
import com.lanbetix.nearbypoc.databinding.RowRewardsBindingImpl;
import com.lanbetix.nearbypoc.databinding.RowStepItemBindingImpl;
import com.lanbetix.nearbypoc.databinding.RowUserlistBindingImpl;
import com.lanbetix.nearbypoc.databinding.UsefulResourceBottomsheetBindingImpl;
import com.lanbetix.nearbypoc.databinding.UserlistsBottomsheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper registered with the data binding runtime for this package. It keeps three parallel lists
 * in step: the LAYOUT_ constants, the two lookup tables and the switch cases. Adding a layout
 * means adding its constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag
 * string, and its tag entry in InnerLayoutIdLookup. If any one of these is missing, that layout
 * either resolves to null or is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder therefore reads 0 as "this layout is not handled here", so no constant may
   * ever be 0.
   */
  private static final int LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 3;

  private static final int LAYOUT_ACTIVITYREWARDS = 4;

  private static final int LAYOUT_ACTIVITYSAFETYUPDATES = 5;

  private static final int LAYOUT_ACTVITYFAQ = 6;

  private static final int LAYOUT_BOTTOMSHEETALERTADMIN = 7;

  private static final int LAYOUT_BOTTOMSHEETCOMINGSOON = 8;

  private static final int LAYOUT_BOTTOMSHEETGENERATEQR = 9;

  private static final int LAYOUT_BOTTOMSHEETGETHELP = 10;

  private static final int LAYOUT_BOTTOMSHEETPSRSELFCHECKER = 11;

  private static final int LAYOUT_BOTTOMSHEETREADINESSKIT = 12;

  private static final int LAYOUT_BOTTOMSHEETSELECTSYMPTOMS = 13;

  private static final int LAYOUT_BOTTOMSHEETSELFCHECKER = 14;

  private static final int LAYOUT_DINCHARYAQUESTIONBOTTOMSHEET = 15;

  /**
   * The constants follow the alphabetical order of the layout names and rise by one each time.
   * That keeps the switch values dense; the order itself carries no meaning beyond that.
   */
  private static final int LAYOUT_FRAGMENTADDRESSDETAILS = 16;

  private static final int LAYOUT_FRAGMENTBASICDETAILS = 17;

  private static final int LAYOUT_FRAGMENTCONSISTENTHEALTH = 18;

  private static final int LAYOUT_FRAGMENTCONTAINMENTZONE = 19;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 20;

  private static final int LAYOUT_FRAGMENTDINCHARYACHAMPS = 21;

  private static final int LAYOUT_FRAGMENTFIRSTTIMER = 22;

  private static final int LAYOUT_FRAGMENTINTRODUCTIONCONTENT = 23;

  private static final int LAYOUT_FRAGMENTKSCHAMPS = 24;

  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTPOINTS = 26;

  private static final int LAYOUT_FRAGMENTPSRBASICDETAILS = 27;

  private static final int LAYOUT_FRAGMENTRECOGS = 28;

  private static final int LAYOUT_FRAGMENTREGISTERASNEWUSER = 29;

  private static final int LAYOUT_FRAGMENTREWARDS = 30;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 31;

  private static final int LAYOUT_FRAGMENTVISITORBASICDETAILS = 32;

  private static final int LAYOUT_FRAGMENTVISITORLOGIN = 33;

  private static final int LAYOUT_GUIDELINEBOTTOMSHEET = 34;

  private static final int LAYOUT_LAYDRAWERMENU = 35;

  private static final int LAYOUT_LAYOUTANNOUNCEMENTBOTTOMSHEET = 36;

  private static final int LAYOUT_LAYOUTDINCHARYABOTTOMSHEET = 37;

  private static final int LAYOUT_LAYOUTITEMDETAILBOTTOMSHEET = 38;

  private static final int LAYOUT_PROFILEBOTTOMSHEET = 39;

  private static final int LAYOUT_ROWANNOUNCMENT = 40;

  private static final int LAYOUT_ROWDINCHARYACHAMP = 41;

  private static final int LAYOUT_ROWRECOG = 42;

  private static final int LAYOUT_ROWREWARDS = 43;

  private static final int LAYOUT_ROWSTEPITEM = 44;

  private static final int LAYOUT_ROWUSERLIST = 45;

  private static final int LAYOUT_USEFULRESOURCEBOTTOMSHEET = 46;

  /**
   * The last constant equals the number of handled layouts, 47. This matches the initial
   * capacities given to both lookup tables, so a new layout should raise those capacities as well.
   */
  private static final int LAYOUT_USERLISTSBOTTOMSHEET = 47;

  /**
   * Keyed by the app's R.layout resource id, with the matching LAYOUT_ constant as the value.
   * Resource ids are large integers, so the table shrinks each one to a small number that the
   * switch in getDataBinder can branch on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once when the class is initialized, before any method of this class can read the table.
    // Each put pairs one resource id with its constant, and all 47 layouts appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequently_asked_questions, LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_updates, LAYOUT_ACTIVITYSAFETYUPDATES);
    // The layout name is written here as it appears in the resource, and the tag checked for this
    // case must use that same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_faq, LAYOUT_ACTVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert_admin, LAYOUT_BOTTOMSHEETALERTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_coming_soon, LAYOUT_BOTTOMSHEETCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_generate_qr, LAYOUT_BOTTOMSHEETGENERATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_get_help, LAYOUT_BOTTOMSHEETGETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_psr_self_checker, LAYOUT_BOTTOMSHEETPSRSELFCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_readiness_kit, LAYOUT_BOTTOMSHEETREADINESSKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_symptoms, LAYOUT_BOTTOMSHEETSELECTSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_self_checker, LAYOUT_BOTTOMSHEETSELFCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dincharya_question_bottomsheet, LAYOUT_DINCHARYAQUESTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_details, LAYOUT_FRAGMENTADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_details, LAYOUT_FRAGMENTBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consistenthealth, LAYOUT_FRAGMENTCONSISTENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_containmentzone, LAYOUT_FRAGMENTCONTAINMENTZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dincharyachamps, LAYOUT_FRAGMENTDINCHARYACHAMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firsttimer, LAYOUT_FRAGMENTFIRSTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction_content, LAYOUT_FRAGMENTINTRODUCTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kschamps, LAYOUT_FRAGMENTKSCHAMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_psr_basic_details, LAYOUT_FRAGMENTPSRBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recogs, LAYOUT_FRAGMENTRECOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_as_new_user, LAYOUT_FRAGMENTREGISTERASNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_basic_details, LAYOUT_FRAGMENTVISITORBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_login, LAYOUT_FRAGMENTVISITORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guideline_bottomsheet, LAYOUT_GUIDELINEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_drawer_menu, LAYOUT_LAYDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_announcement_bottomsheet, LAYOUT_LAYOUTANNOUNCEMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dincharya_bottomsheet, LAYOUT_LAYOUTDINCHARYABOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_itemdetail_bottomsheet, LAYOUT_LAYOUTITEMDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_bottomsheet, LAYOUT_PROFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_announcment, LAYOUT_ROWANNOUNCMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dincharya_champ, LAYOUT_ROWDINCHARYACHAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recog, LAYOUT_ROWRECOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rewards, LAYOUT_ROWREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_step_item, LAYOUT_ROWSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_userlist, LAYOUT_ROWUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.useful_resource_bottomsheet, LAYOUT_USEFULRESOURCEBOTTOMSHEET);
    // Last entry; the table now holds 47 pairs, so its initial capacity is never exceeded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userlists_bottomsheet, LAYOUT_USERLISTSBOTTOMSHEET);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The result comes from a lookup
   * followed by a tag check. An unknown layout id returns null, while a known layout whose root
   * has a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home maps to 2 (LAYOUT_ACTIVITYHOME). A resource id that was
    // never put into the table comes back as the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value means the layout belongs to this mapper; 0 skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies the layout the view tree was inflated from. It is read
      // once here and then compared in whichever case is chosen.
      final Object tag = view.getTag();
      // A handled layout whose root carries no tag cannot be checked, so this fails with a
      // RuntimeException. This is separate from the IllegalArgumentException raised later for a
      // tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: it compares the tag to one literal string and either
      // constructs the binding or throws. No case falls through to another, and none returns null.
      switch(localizedLayoutId) {
        // Traced example: layoutId R.layout.activity_frequently_asked_questions gives 1, which
        // lands here. A root tag of "layout/activity_frequently_asked_questions_0" returns a new
        // ActivityFrequentlyAskedQuestionsBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS: {
          // The literal is the receiver of equals, so a tag of some other type, such as an
          // Integer, is simply not equal and leads to the throw below rather than a cast error.
          if ("layout/activity_frequently_asked_questions_0".equals(tag)) {
            return new ActivityFrequentlyAskedQuestionsBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatch between the layout and the
          // view tree can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for activity_frequently_asked_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leaderboard_0".equals(tag)) {
            return new ActivityLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDS: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new ActivityRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYUPDATES: {
          if ("layout/activity_safety_updates_0".equals(tag)) {
            return new ActivitySafetyUpdatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_updates is invalid. Received: " + tag);
        }
        // The tag string must match the layout name character for character, including the
        // spelling used in the resource. A tag spelled any other way is rejected by this case.
        case  LAYOUT_ACTVITYFAQ: {
          if ("layout/actvity_faq_0".equals(tag)) {
            return new ActvityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actvity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETALERTADMIN: {
          if ("layout/bottom_sheet_alert_admin_0".equals(tag)) {
            return new BottomSheetAlertAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_alert_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMINGSOON: {
          if ("layout/bottom_sheet_coming_soon_0".equals(tag)) {
            return new BottomSheetComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGENERATEQR: {
          if ("layout/bottom_sheet_generate_qr_0".equals(tag)) {
            return new BottomSheetGenerateQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_generate_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGETHELP: {
          if ("layout/bottom_sheet_get_help_0".equals(tag)) {
            return new BottomSheetGetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_get_help is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPSRSELFCHECKER: {
          if ("layout/bottom_sheet_psr_self_checker_0".equals(tag)) {
            return new BottomSheetPsrSelfCheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_psr_self_checker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREADINESSKIT: {
          if ("layout/bottom_sheet_readiness_kit_0".equals(tag)) {
            return new BottomSheetReadinessKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_readiness_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTSYMPTOMS: {
          if ("layout/bottom_sheet_select_symptoms_0".equals(tag)) {
            return new BottomSheetSelectSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELFCHECKER: {
          if ("layout/bottom_sheet_self_checker_0".equals(tag)) {
            return new BottomSheetSelfCheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_self_checker is invalid. Received: " + tag);
        }
        case  LAYOUT_DINCHARYAQUESTIONBOTTOMSHEET: {
          if ("layout/dincharya_question_bottomsheet_0".equals(tag)) {
            return new DincharyaQuestionBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dincharya_question_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSDETAILS: {
          if ("layout/fragment_address_details_0".equals(tag)) {
            return new FragmentAddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICDETAILS: {
          if ("layout/fragment_basic_details_0".equals(tag)) {
            return new FragmentBasicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSISTENTHEALTH: {
          if ("layout/fragment_consistenthealth_0".equals(tag)) {
            return new FragmentConsistenthealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consistenthealth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINMENTZONE: {
          if ("layout/fragment_containmentzone_0".equals(tag)) {
            return new FragmentContainmentzoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_containmentzone is invalid. Received: " + tag);
        }
        // Example: a dashboard layout whose root tag is "layout/fragment_dashboard_0" gives a
        // FragmentDashboardBindingImpl built with the component passed in by the caller.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDINCHARYACHAMPS: {
          if ("layout/fragment_dincharyachamps_0".equals(tag)) {
            return new FragmentDincharyachampsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dincharyachamps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTTIMER: {
          if ("layout/fragment_firsttimer_0".equals(tag)) {
            return new FragmentFirsttimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firsttimer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCTIONCONTENT: {
          if ("layout/fragment_introduction_content_0".equals(tag)) {
            return new FragmentIntroductionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKSCHAMPS: {
          if ("layout/fragment_kschamps_0".equals(tag)) {
            return new FragmentKschampsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kschamps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTS: {
          if ("layout/fragment_points_0".equals(tag)) {
            return new FragmentPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPSRBASICDETAILS: {
          if ("layout/fragment_psr_basic_details_0".equals(tag)) {
            return new FragmentPsrBasicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psr_basic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOGS: {
          if ("layout/fragment_recogs_0".equals(tag)) {
            return new FragmentRecogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recogs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERASNEWUSER: {
          if ("layout/fragment_register_as_new_user_0".equals(tag)) {
            return new FragmentRegisterAsNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_as_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
          if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
            return new FragmentTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORBASICDETAILS: {
          if ("layout/fragment_visitor_basic_details_0".equals(tag)) {
            return new FragmentVisitorBasicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_basic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORLOGIN: {
          if ("layout/fragment_visitor_login_0".equals(tag)) {
            return new FragmentVisitorLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_login is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDELINEBOTTOMSHEET: {
          if ("layout/guideline_bottomsheet_0".equals(tag)) {
            return new GuidelineBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guideline_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYDRAWERMENU: {
          if ("layout/lay_drawer_menu_0".equals(tag)) {
            return new LayDrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_drawer_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANNOUNCEMENTBOTTOMSHEET: {
          if ("layout/layout_announcement_bottomsheet_0".equals(tag)) {
            return new LayoutAnnouncementBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_announcement_bottomsheet is invalid. Received: " + tag);
        }
        // Each case passes the same component and view straight to the binding constructor. This
        // mapper keeps no reference to either after returning.
        case  LAYOUT_LAYOUTDINCHARYABOTTOMSHEET: {
          if ("layout/layout_dincharya_bottomsheet_0".equals(tag)) {
            return new LayoutDincharyaBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dincharya_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDETAILBOTTOMSHEET: {
          if ("layout/layout_itemdetail_bottomsheet_0".equals(tag)) {
            return new LayoutItemdetailBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_itemdetail_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEBOTTOMSHEET: {
          if ("layout/profile_bottomsheet_0".equals(tag)) {
            return new ProfileBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_bottomsheet is invalid. Received: " + tag);
        }
        // The tag literal, the constant name and the binding class here all use the spelling of
        // the layout resource, and the three must stay identical for the lookup to succeed.
        case  LAYOUT_ROWANNOUNCMENT: {
          if ("layout/row_announcment_0".equals(tag)) {
            return new RowAnnouncmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_announcment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDINCHARYACHAMP: {
          if ("layout/row_dincharya_champ_0".equals(tag)) {
            return new RowDincharyaChampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dincharya_champ is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECOG: {
          if ("layout/row_recog_0".equals(tag)) {
            return new RowRecogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREWARDS: {
          if ("layout/row_rewards_0".equals(tag)) {
            return new RowRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTEPITEM: {
          if ("layout/row_step_item_0".equals(tag)) {
            return new RowStepItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_step_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSERLIST: {
          if ("layout/row_userlist_0".equals(tag)) {
            return new RowUserlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_userlist is invalid. Received: " + tag);
        }
        case  LAYOUT_USEFULRESOURCEBOTTOMSHEET: {
          if ("layout/useful_resource_bottomsheet_0".equals(tag)) {
            return new UsefulResourceBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for useful_resource_bottomsheet is invalid. Received: " + tag);
        }
        // Last case, for local number 47. A new layout needs its own case after this one, with a
        // new constant one higher.
        case  LAYOUT_USERLISTSBOTTOMSHEET: {
          if ("layout/userlists_bottomsheet_0".equals(tag)) {
            return new UserlistsBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlists_bottomsheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null lets the
    // caller try other mappers, such as the one from collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose content spans several root views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unmapped layout id again gives 0 and
    // ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the remaining views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no binding is built below, a mapped layout whose first view has no tag still
        // throws here.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch. A mapped layout with a tagged first view therefore
      // falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an empty input, an unmapped layout, or a mapped layout with no multi-view case.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a tag string such as
   * "layout/activity_home_0" into R.layout.activity_home, and returns 0 when there is no answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. This also avoids passing null into the map lookup below.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup triggers that class's initialization. Its table is
    // therefore built only when a tag lookup is first needed, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, which becomes 0 here; a found value is unboxed to
    // its int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric variable id into its name using InnerBrLookup. An id not in that table
   * (anything outside 0 to 5) returns null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The nested class is initialized on first access, so this table is filled only once a name is
    // first requested.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Tells the data binding runtime which other mappers to consult for layouts and ids this one
   * does not know. The list holds exactly one entry: the mapper of the androidx base adapters
   * library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; this method keeps no cached list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of numeric variable ids to names used by convertBrIdToString. Keeping it in
   * its own nested class delays filling the table until it is first used.
   */
  private static class InnerBrLookup {
    /**
     * Six entries, keyed 0 to 5 with no gaps, matching the capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". The five variable names follow from 1 upward in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "dashboardViewModel");
      sKeys.put(2, "dincharyaViewModel");
      sKeys.put(3, "userCount");
      sKeys.put(4, "userInfoObj");
      // The highest id is 5. Any larger id given to convertBrIdToString yields null.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table behind getLayoutId. It is the inverse of
   * INTERNAL_LAYOUT_ID_LOOKUP combined with the tag strings in the switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 47, one slot per handled layout. The map is filled once in the static block below
     * and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the exact tag string the matching switch case accepts, and each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same local number. Example:
      // "layout/activity_frequently_asked_questions_0" gives
      // R.layout.activity_frequently_asked_questions, which maps to 1.
      sKeys.put("layout/activity_frequently_asked_questions_0", R.layout.activity_frequently_asked_questions);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
      sKeys.put("layout/activity_rewards_0", R.layout.activity_rewards);
      sKeys.put("layout/activity_safety_updates_0", R.layout.activity_safety_updates);
      sKeys.put("layout/actvity_faq_0", R.layout.actvity_faq);
      sKeys.put("layout/bottom_sheet_alert_admin_0", R.layout.bottom_sheet_alert_admin);
      sKeys.put("layout/bottom_sheet_coming_soon_0", R.layout.bottom_sheet_coming_soon);
      sKeys.put("layout/bottom_sheet_generate_qr_0", R.layout.bottom_sheet_generate_qr);
      sKeys.put("layout/bottom_sheet_get_help_0", R.layout.bottom_sheet_get_help);
      sKeys.put("layout/bottom_sheet_psr_self_checker_0", R.layout.bottom_sheet_psr_self_checker);
      sKeys.put("layout/bottom_sheet_readiness_kit_0", R.layout.bottom_sheet_readiness_kit);
      sKeys.put("layout/bottom_sheet_select_symptoms_0", R.layout.bottom_sheet_select_symptoms);
      sKeys.put("layout/bottom_sheet_self_checker_0", R.layout.bottom_sheet_self_checker);
      sKeys.put("layout/dincharya_question_bottomsheet_0", R.layout.dincharya_question_bottomsheet);
      sKeys.put("layout/fragment_address_details_0", R.layout.fragment_address_details);
      sKeys.put("layout/fragment_basic_details_0", R.layout.fragment_basic_details);
      sKeys.put("layout/fragment_consistenthealth_0", R.layout.fragment_consistenthealth);
      sKeys.put("layout/fragment_containmentzone_0", R.layout.fragment_containmentzone);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dincharyachamps_0", R.layout.fragment_dincharyachamps);
      sKeys.put("layout/fragment_firsttimer_0", R.layout.fragment_firsttimer);
      sKeys.put("layout/fragment_introduction_content_0", R.layout.fragment_introduction_content);
      sKeys.put("layout/fragment_kschamps_0", R.layout.fragment_kschamps);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_points_0", R.layout.fragment_points);
      sKeys.put("layout/fragment_psr_basic_details_0", R.layout.fragment_psr_basic_details);
      sKeys.put("layout/fragment_recogs_0", R.layout.fragment_recogs);
      sKeys.put("layout/fragment_register_as_new_user_0", R.layout.fragment_register_as_new_user);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_terms_and_conditions_0", R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_visitor_basic_details_0", R.layout.fragment_visitor_basic_details);
      sKeys.put("layout/fragment_visitor_login_0", R.layout.fragment_visitor_login);
      sKeys.put("layout/guideline_bottomsheet_0", R.layout.guideline_bottomsheet);
      sKeys.put("layout/lay_drawer_menu_0", R.layout.lay_drawer_menu);
      sKeys.put("layout/layout_announcement_bottomsheet_0", R.layout.layout_announcement_bottomsheet);
      sKeys.put("layout/layout_dincharya_bottomsheet_0", R.layout.layout_dincharya_bottomsheet);
      sKeys.put("layout/layout_itemdetail_bottomsheet_0", R.layout.layout_itemdetail_bottomsheet);
      sKeys.put("layout/profile_bottomsheet_0", R.layout.profile_bottomsheet);
      sKeys.put("layout/row_announcment_0", R.layout.row_announcment);
      sKeys.put("layout/row_dincharya_champ_0", R.layout.row_dincharya_champ);
      sKeys.put("layout/row_recog_0", R.layout.row_recog);
      sKeys.put("layout/row_rewards_0", R.layout.row_rewards);
      sKeys.put("layout/row_step_item_0", R.layout.row_step_item);
      sKeys.put("layout/row_userlist_0", R.layout.row_userlist);
      sKeys.put("layout/useful_resource_bottomsheet_0", R.layout.useful_resource_bottomsheet);
      // Last of 47 entries, pairing the tag for local number 47 with its resource id. Every tag
      // accepted in getDataBinder appears here once.
      sKeys.put("layout/userlists_bottomsheet_0", R.layout.userlists_bottomsheet);
    }
  }
}
