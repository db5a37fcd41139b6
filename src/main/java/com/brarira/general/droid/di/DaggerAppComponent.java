/*
 * Builds each service and repository once, in the constructor, and passes those same instances to
 * every inject call, so all injected objects share them. Activities go through injectBaseActivity
 * before their own fields are set. Fragments, the contact form view, ClaimStatusUtils and Person
 * get only their own fields. Each inject method sets fields by calling static methods of the
 * matching MembersInjector, so the set of fields a class receives is exactly the list written in
 * its method.
 */
package com.brarira.general.droid.di;

import android.content.Context;

import com.brarira.general.droid.claims.ClaimsFragment;
import com.brarira.general.droid.claims.ClaimsFragment_MembersInjector;
import com.brarira.general.droid.claims.FnolDraftFragment;
import com.brarira.general.droid.claims.FnolDraftFragment_MembersInjector;
import com.brarira.general.droid.claims.FnolMaintenanceFragment;
import com.brarira.general.droid.claims.FnolMaintenanceFragment_MembersInjector;
import com.brarira.general.droid.claims.RedirectFnolFragment;
import com.brarira.general.droid.claims.ReviewClaimFragment;
import com.brarira.general.droid.claims.ReviewClaimFragment_MembersInjector;
import com.brarira.general.droid.claims.activities.ClaimDetailsActivity;
import com.brarira.general.droid.claims.activities.ClaimDetailsActivity_MembersInjector;
import com.brarira.general.droid.claims.prequestions.FnolAddVehicleFragment;
import com.brarira.general.droid.claims.prequestions.FnolAddVehicleFragment_MembersInjector;
import com.brarira.general.droid.claims.prequestions.FnolDateTimeFragment;
import com.brarira.general.droid.claims.prequestions.FnolDateTimeFragment_MembersInjector;
import com.brarira.general.droid.claims.prequestions.FnolSelectDriverFragment;
import com.brarira.general.droid.claims.prequestions.FnolSelectDriverFragment_MembersInjector;
import com.brarira.general.droid.claims.prequestions.FnolSelectLocation;
import com.brarira.general.droid.claims.prequestions.FnolSelectLocation_MembersInjector;
import com.brarira.general.droid.claims.prequestions.FnolSelectVehicleFragment;
import com.brarira.general.droid.claims.prequestions.FnolSelectVehicleFragment_MembersInjector;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.ui.BaseActivity_MembersInjector;
import com.brarira.general.droid.common.ui.RotationActivity_MembersInjector;
import com.brarira.general.droid.common.utils.ClaimStatusUtils;
import com.brarira.general.droid.common.utils.ClaimStatusUtils_MembersInjector;
import com.brarira.general.droid.common.widgets.CustomContactFormView;
import com.brarira.general.droid.common.widgets.CustomContactFormView_MembersInjector;
import com.brarira.general.droid.model.pojo.claims.Person;
import com.brarira.general.droid.model.pojo.claims.Person_MembersInjector;
import com.brarira.general.droid.model.repository.OfflineApiCacheRepository;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.AppRatingAndOpinionLabService;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.LocationService;
import com.brarira.general.droid.model.services.NetworkService;
import com.brarira.general.droid.model.services.NotificationService;
import com.brarira.general.droid.model.services.SettingsService;
import com.brarira.general.droid.policy.details.modifypolicy.ModifyPolicyActivity;
import com.brarira.general.droid.policy.details.modifypolicy.ModifyPolicyActivity_MembersInjector;
import com.brarira.general.droid.signin.RegisterAccountActivity;
import com.brarira.general.droid.signin.RegisterAccountActivity_MembersInjector;
import com.brarira.general.droid.support.SupportActivity;

/**
 * The application's component, written by hand in the form Dagger generates: it holds one
 * instance of each service and repository, and each inject method fills a class's @Inject fields
 * through the MembersInjectors, superclass fields first.
 */
public final class DaggerAppComponent {
  /**
   * Passed to AuthenticationService and injected into every activity's RotationActivity fields and
   * into FnolDraftFragment.
   */
  private final ProxyKillSwitchRepository proxyKillSwitchRepository;

  /**
   * Built from the context's private preferences. It is shared by AuthenticationService and
   * FnolDraftFragment, so both see the same cached entries.
   */
  private final OfflineApiCacheRepository offlineApiCacheRepository;

  /**
   * Needs both repositories above, so it must be built after them. It is injected into every
   * activity and into several fragments, the contact form view and ClaimStatusUtils.
   */
  private final AuthenticationService authenticationService;

  /**
   * Injected only into activities, through injectBaseActivity, and into ClaimStatusUtils.
   */
  private final NetworkService networkService;

  /**
   * Wraps the authentication service instance above. It is injected into ClaimDetailsActivity and
   * ClaimStatusUtils.
   */
  private final SettingsService settingsService;

  private final AnalyticsService analyticsService;

  /**
   * Injected into ClaimsFragment, ReviewClaimFragment and FnolDateTimeFragment.
   */
  private final NotificationService notificationService;

  /**
   * Only FnolSelectLocation receives this.
   */
  private final LocationService locationService;

  /**
   * Only FnolMaintenanceFragment receives this.
   */
  private final AppRatingAndOpinionLabService appRatingAndOpinionLabService;

  /**
   * Turns a TriState into its wire code. It is injected into ClaimsFragment and into Person
   * objects.
   */
  private final StringModule stringModule;

  /**
   * Order matters: AuthenticationService takes both repositories and SettingsService takes
   * AuthenticationService, so moving either line above its inputs would pass null. The context
   * goes to four of the objects.
   */
  public DaggerAppComponent(Context context) {
    this.proxyKillSwitchRepository = new ProxyKillSwitchRepository();
    this.offlineApiCacheRepository = new OfflineApiCacheRepository(context);
    this.authenticationService = new AuthenticationService(context, proxyKillSwitchRepository, offlineApiCacheRepository);
    this.networkService = new NetworkService(context);
    this.settingsService = new SettingsService(authenticationService);
    this.analyticsService = new AnalyticsService();
    this.notificationService = new NotificationService();
    this.locationService = new LocationService(context);
    this.appRatingAndOpinionLabService = new AppRatingAndOpinionLabService();
    this.stringModule = new StringModule();
  }

  /**
   * Returns the same shared instance for code that has no inject method here.
   */
  public AuthenticationService getAuthenticationService() {
    return authenticationService;
  }

  /**
   * Returns the same shared instance that the activities and FnolDraftFragment receive.
   */
  public ProxyKillSwitchRepository getProxyKillSwitchRepository() {
    return proxyKillSwitchRepository;
  }

  /**
   * The fields of RotationActivity and BaseActivity, which every activity has.
   */
  private void injectBaseActivity(BaseActivity instance) {
    // The RotationActivity injector is applied to the same BaseActivity instance, so both classes'
    // fields get the same AuthenticationService, one call each.
    RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(instance, proxyKillSwitchRepository);
    RotationActivity_MembersInjector.injectMAuthenticationService(instance, authenticationService);
    BaseActivity_MembersInjector.injectMAuthenticationService(instance, authenticationService);
    BaseActivity_MembersInjector.injectMNetworkService(instance, networkService);
  }

  /**
   * Java picks the overload by static type, so a subclass without its own overload, such as one
   * calling inject(this) from a BaseActivity subclass, lands here. Any extra injected fields such
   * a subclass declares would stay null until an overload is added for it.
   */
  public void inject(BaseActivity instance) {
    injectBaseActivity(instance);
  }

  /**
   * The base fields come first, then the settings service this screen adds.
   */
  public void inject(ClaimDetailsActivity instance) {
    injectBaseActivity(instance);
    ClaimDetailsActivity_MembersInjector.injectMSettingsService(instance, settingsService);
  }

  /**
   * Besides the base fields, this screen's own authentication field gets the same instance that
   * injectBaseActivity already set on the inherited ones.
   */
  public void inject(ModifyPolicyActivity instance) {
    injectBaseActivity(instance);
    ModifyPolicyActivity_MembersInjector.injectMAnalyticsService(instance, analyticsService);
    ModifyPolicyActivity_MembersInjector.injectMAuthenticationService(instance, authenticationService);
  }

  /**
   * Does the same work as inject(BaseActivity); it has its own overload for callers typed as
   * SupportActivity.
   */
  public void inject(SupportActivity instance) {
    injectBaseActivity(instance);
  }

  public void inject(RegisterAccountActivity instance) {
    injectBaseActivity(instance);
    RegisterAccountActivity_MembersInjector.injectMAnalyticsService(instance, analyticsService);
  }

  /**
   * Receives the kill-switch and offline-cache repositories directly, the same instances
   * AuthenticationService holds.
   */
  public void inject(FnolDraftFragment instance) {
    FnolDraftFragment_MembersInjector.injectMProxyKIllSwitchRepository(instance, proxyKillSwitchRepository);
    FnolDraftFragment_MembersInjector.injectMAnalyticsService(instance, analyticsService);
    FnolDraftFragment_MembersInjector.injectMOfflineApiCacheRepository(instance, offlineApiCacheRepository);
  }

  /**
   * The StringModule lets this fragment map TriState answers to their wire codes.
   */
  public void inject(ClaimsFragment instance) {
    ClaimsFragment_MembersInjector.injectMNotificationService(instance, notificationService);
    ClaimsFragment_MembersInjector.injectMStrings(instance, stringModule);
    ClaimsFragment_MembersInjector.injectMAnalyticsService(instance, analyticsService);
  }

  public void inject(ReviewClaimFragment instance) {
    ReviewClaimFragment_MembersInjector.injectMNotificationService(instance, notificationService);
    ReviewClaimFragment_MembersInjector.injectMAnalyticsService(instance, analyticsService);
  }

  public void inject(RedirectFnolFragment instance) {
  }

  /**
   * Gets the one rating service instance, so every maintenance fragment shares its state.
   */
  public void inject(FnolMaintenanceFragment instance) {
    FnolMaintenanceFragment_MembersInjector.injectMAnalyticsService(instance, analyticsService);
    FnolMaintenanceFragment_MembersInjector.injectMAuthenticationService(instance, authenticationService);
    FnolMaintenanceFragment_MembersInjector.injectAppRatingAndOpinionLabService(instance, appRatingAndOpinionLabService);
  }

  public void inject(FnolSelectVehicleFragment instance) {
    FnolSelectVehicleFragment_MembersInjector.injectMAuthenticationService(instance, authenticationService);
    FnolSelectVehicleFragment_MembersInjector.injectMAnalyticsService(instance, analyticsService);
  }

  public void inject(FnolAddVehicleFragment instance) {
    FnolAddVehicleFragment_MembersInjector.injectMAuthenticationService(instance, authenticationService);
  }

  public void inject(FnolSelectDriverFragment instance) {
    FnolSelectDriverFragment_MembersInjector.injectMAnalyticsService(instance, analyticsService);
  }

  public void inject(FnolDateTimeFragment instance) {
    FnolDateTimeFragment_MembersInjector.injectMNotificationService(instance, notificationService);
    FnolDateTimeFragment_MembersInjector.injectMAnalyticsService(instance, analyticsService);
  }

  /**
   * This is the only consumer of the location service built in the constructor.
   */
  public void inject(FnolSelectLocation instance) {
    FnolSelectLocation_MembersInjector.injectMLocationService(instance, locationService);
    FnolSelectLocation_MembersInjector.injectMAnalyticsService(instance, analyticsService);
  }

  /**
   * A utility class, not a screen, filled the same way. It needs whoever creates it to call this
   * before using the three services.
   */
  public void inject(ClaimStatusUtils instance) {
    ClaimStatusUtils_MembersInjector.injectMNetworkService(instance, networkService);
    ClaimStatusUtils_MembersInjector.injectMSettingsService(instance, settingsService);
    ClaimStatusUtils_MembersInjector.injectMAuthenticationService(instance, authenticationService);
  }

  public void inject(CustomContactFormView instance) {
    CustomContactFormView_MembersInjector.injectMAuthenticationService(instance, authenticationService);
  }

  /**
   * A model object that receives a service: Person instances must pass through here before they
   * use mStrings.
   */
  public void inject(Person instance) {
    Person_MembersInjector.injectMStrings(instance, stringModule);
  }
}
