/*
 * Declares the abstract binding for the dashboard layout, exposing about fifty of its views as
 * final, non-null fields plus one bindable HomeViewModel. A concrete subclass locates each view
 * and hands all of them to the protected constructor in a fixed parameter order. The constructor
 * stores each view in its matching field. The view model is held in mDashboardViewModel, is
 * written through the abstract setter the subclass implements, and is read back through the
 * getter. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_dashboard. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.home.HomeViewModel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so it keeps pointing
   * at the view found when the binding was built.
   */
  @NonNull
  public final RelativeLayout alertAdminLayout;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatImageView bottomLogo;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final AppCompatButton btnStatus;

  @NonNull
  public final ConstraintLayout clAnnnouncement;

  @NonNull
  public final ConstraintLayout clBestPracticesIcons;

  @NonNull
  public final CardView cvCarousel;

  @NonNull
  public final ConstraintLayout drlLayout;

  @NonNull
  public final RelativeLayout generateQrCode;

  @NonNull
  public final AppCompatImageView healthStatusIcon;

  @NonNull
  public final AppCompatTextView healthStatusLabelText;

  @NonNull
  public final AppCompatImageView icDincharya;

  @NonNull
  public final AppCompatImageView icQrCode;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final AppCompatImageView ivAnnouncement;

  @NonNull
  public final AppCompatImageView ivAnnouncementNext;

  @NonNull
  public final AppCompatImageView ivBestPrac1;

  @NonNull
  public final AppCompatImageView ivBestPrac2;

  @NonNull
  public final AppCompatImageView ivBestPrac3;

  @NonNull
  public final AppCompatImageView ivContainmentZone;

  @NonNull
  public final AppCompatImageView ivDrl;

  @NonNull
  public final AppCompatImageView ivDrlNext;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivNotificationBell;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final AppCompatImageView ivReadinessIcon;

  @NonNull
  public final AppCompatImageView ivSafeBadge;

  @NonNull
  public final AppCompatImageView ivSocialDistancing;

  @NonNull
  public final LinearLayout llTiles;

  @NonNull
  public final ConstraintLayout menuLayoutOne;

  @NonNull
  public final ConstraintLayout menuLayoutTwo;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final RelativeLayout readinessKitLayout;

  @NonNull
  public final RelativeLayout selectSymptomsLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final AppCompatImageView tickImage;

  @NonNull
  public final AppCompatImageView tickImage2;

  @NonNull
  public final RelativeLayout tileContainmentZone;

  @NonNull
  public final RelativeLayout tileDincharya;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final TextView tvAdvisoryText;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAnnouncementCount;

  @NonNull
  public final AppCompatTextView tvContainmentZoneTitle;

  @NonNull
  public final AppCompatTextView tvDincharyaTitle;

  @NonNull
  public final AppCompatTextView tvHealthStatus;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatusText;

  @NonNull
  public final AppCompatTextView tvVersionNumber;

  /**
   * Stored as the ViewPager the subclass passes in; callers use this reference rather than
   * searching the hierarchy again.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewUsefulRes;

  @Bindable
  protected HomeViewModel mDashboardViewModel;

  /**
   * The parameters are positional, so the subclass must pass views in exactly this order. Swapping
   * two views of the same type, such as two AppCompatImageView arguments, would compile but store
   * each view in the other's field.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alertAdminLayout, AppCompatImageView alertIcon,
      AppCompatImageView bottomLogo, Button btnHelp, AppCompatButton btnStatus,
      ConstraintLayout clAnnnouncement, ConstraintLayout clBestPracticesIcons,
      CardView cvCarousel, ConstraintLayout drlLayout, RelativeLayout generateQrCode,
      AppCompatImageView healthStatusIcon, AppCompatTextView healthStatusLabelText,
      AppCompatImageView icDincharya, AppCompatImageView icQrCode,
      LinearLayout indicatorContainer, AppCompatImageView ivAnnouncement,
      AppCompatImageView ivAnnouncementNext, AppCompatImageView ivBestPrac1,
      AppCompatImageView ivBestPrac2, AppCompatImageView ivBestPrac3,
      AppCompatImageView ivContainmentZone, AppCompatImageView ivDrl, AppCompatImageView ivDrlNext,
      AppCompatImageView ivNext, AppCompatImageView ivNotificationBell,
      AppCompatImageView ivProfilePhoto, AppCompatImageView ivQuestion,
      AppCompatImageView ivReadinessIcon, AppCompatImageView ivSafeBadge,
      AppCompatImageView ivSocialDistancing, LinearLayout llTiles,
      ConstraintLayout menuLayoutOne, ConstraintLayout menuLayoutTwo,
      ConstraintLayout notificationLayout, RelativeLayout readinessKitLayout,
      RelativeLayout selectSymptomsLayout, View spaceView, ConstraintLayout statusLayout,
      AppCompatImageView tickImage, AppCompatImageView tickImage2,
      RelativeLayout tileContainmentZone, RelativeLayout tileDincharya,
      TextView todayCount, TextView tvAdvisoryText, TextView tvAnnouncement,
      TextView tvAnnouncementCount, AppCompatTextView tvContainmentZoneTitle,
      AppCompatTextView tvDincharyaTitle, AppCompatTextView tvHealthStatus,
      TextView tvNotificationText, TextView tvUserName, TextView tvUserStatusText,
      AppCompatTextView tvVersionNumber, ViewPager viewPager, ConstraintLayout viewUsefulRes) {
    // The superclass must be initialised with the component, root and observed-field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertAdminLayout = alertAdminLayout;
    this.alertIcon = alertIcon;
    this.bottomLogo = bottomLogo;
    this.btnHelp = btnHelp;
    this.btnStatus = btnStatus;
    this.clAnnnouncement = clAnnnouncement;
    this.clBestPracticesIcons = clBestPracticesIcons;
    this.cvCarousel = cvCarousel;
    this.drlLayout = drlLayout;
    this.generateQrCode = generateQrCode;
    this.healthStatusIcon = healthStatusIcon;
    this.healthStatusLabelText = healthStatusLabelText;
    this.icDincharya = icDincharya;
    this.icQrCode = icQrCode;
    this.indicatorContainer = indicatorContainer;
    this.ivAnnouncement = ivAnnouncement;
    this.ivAnnouncementNext = ivAnnouncementNext;
    this.ivBestPrac1 = ivBestPrac1;
    this.ivBestPrac2 = ivBestPrac2;
    this.ivBestPrac3 = ivBestPrac3;
    this.ivContainmentZone = ivContainmentZone;
    this.ivDrl = ivDrl;
    this.ivDrlNext = ivDrlNext;
    this.ivNext = ivNext;
    this.ivNotificationBell = ivNotificationBell;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivQuestion = ivQuestion;
    this.ivReadinessIcon = ivReadinessIcon;
    this.ivSafeBadge = ivSafeBadge;
    this.ivSocialDistancing = ivSocialDistancing;
    this.llTiles = llTiles;
    this.menuLayoutOne = menuLayoutOne;
    this.menuLayoutTwo = menuLayoutTwo;
    this.notificationLayout = notificationLayout;
    this.readinessKitLayout = readinessKitLayout;
    this.selectSymptomsLayout = selectSymptomsLayout;
    this.spaceView = spaceView;
    this.statusLayout = statusLayout;
    this.tickImage = tickImage;
    this.tickImage2 = tickImage2;
    this.tileContainmentZone = tileContainmentZone;
    this.tileDincharya = tileDincharya;
    this.todayCount = todayCount;
    this.tvAdvisoryText = tvAdvisoryText;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnnouncementCount = tvAnnouncementCount;
    this.tvContainmentZoneTitle = tvContainmentZoneTitle;
    this.tvDincharyaTitle = tvDincharyaTitle;
    this.tvHealthStatus = tvHealthStatus;
    this.tvNotificationText = tvNotificationText;
    this.tvUserName = tvUserName;
    this.tvUserStatusText = tvUserStatusText;
    this.tvVersionNumber = tvVersionNumber;
    this.viewPager = viewPager;
    this.viewUsefulRes = viewUsefulRes;
  }

  /**
   * Implemented by the concrete subclass, which decides how storing the model schedules a rebind
   * of the views.
   */
  public abstract void setDashboardViewModel(@Nullable HomeViewModel dashboardViewModel);

  @Nullable
  public HomeViewModel getDashboardViewModel() {
    return mDashboardViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dashboard and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_dashboard; the layout id
    // passed here selects which binding is created.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
