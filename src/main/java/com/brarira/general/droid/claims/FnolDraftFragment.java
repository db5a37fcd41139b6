/*
 * Shows claims in three sections (drafts, outstanding and resolved) and sends taps on them to
 * other screens. onViewReady observes the view model's FNOL dashboard data. Each emission splits
 * the claims by status, sorts drafts newest first with sortDates, and gives each non-empty group
 * its own adapter, with this fragment as every adapter's listener. The callbacks either put a
 * claim form or a draft view in this fragment's place in fl_fragment_frame, or start a details
 * activity. Before a claim starts, the start-claim button checks the app version against a minimum
 * from ProxyKillSwitchRepository, then reads cached dashboard data to choose between a roadside
 * assistance dialog and a new claim.
 */
package com.brarira.general.droid.claims;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.activities.ClaimDetailsActivity;
import com.brarira.general.droid.claims.activities.ClaimDetailsAdjusterInformationActivity;
import com.brarira.general.droid.claims.adapters.FnolClaimAdapter;
import com.brarira.general.droid.claims.adapters.FnolDraftAdapter;
import com.brarira.general.droid.claims.adapters.FnolOutStandingAdapter;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimSubmissionState;
import com.brarira.general.droid.model.pojo.claims.ClaimSummaries;
import com.brarira.general.droid.model.pojo.dashboard.DashboardInfoResponse;
import com.brarira.general.droid.model.repository.OfflineApiCacheRepository;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import javax.inject.Inject;

public class FnolDraftFragment extends NavigationDrawerBaseFragment
    implements FnolOutStandingAdapter.FnolOutStandingAdapterListener,
        FnolClaimAdapter.FnolClaimtAdapterListener,
        FnolDraftAdapter.FnolDraftAdapterListener,
        ProxyKillSwitchRepository.AppConfigChangeListener {
  public static final String BACKSTACK_NAME = "draft_fragment";
  /**
   * Both statuses are matched ignoring case, so "DRAFT" or "closed" still land in the right
   * section.
   */
  private static final String CLAIM_STATUS_CLOSED = "Closed";
  private static final String CLAIM_STATUS_DRAFT = "draft";
  @BindView(R.id.tv_loading)
  OpenSansTextView tvLoading;
  @BindView(R.id.ll_loading_claims_text)
  LinearLayout llLoadingClaimsText;
  @BindView(R.id.tv_no_claims)
  OpenSansTextView tvNoClaims;
  @BindView(R.id.ll_claims_loading)
  LinearLayout llClaimsLoading;
  /**
   * Represents draft claims layout.
   */
  @BindView(R.id.rv_draft_claims)
  RecyclerView rvDraftClaims;
  @BindView(R.id.ll_draft_claims)
  LinearLayout llDraftClaims;
  /**
   * Represents outstanding claims layout.
   */
  @BindView(R.id.rv_outstanding_claims)
  RecyclerView rvOutstandingClaims;
  @BindView(R.id.ll_outstanding_claims)
  LinearLayout llOutstandingClaims;
  /**
   * Represents resolved claims layout.
   */
  @BindView(R.id.rv_resolved_claims)
  RecyclerView rvResolvedClaims;
  @BindView(R.id.ll_resolved_claims)
  LinearLayout llResolvedClaims;
  @BindView(R.id.ll_list_loading_claims)
  LinearLayout llListLoadingClaims;
  @BindView(R.id.ll_has_claims)
  LinearLayout llHasClaims;
  @Inject
  protected AnalyticsService mAnalyticsService;
  /**
   * KEY_DRAFT_VIEW and KEY_CLAIM_NUMBER are the argument keys under which draftViewClicked and
   * draftClicked pass a claim to the next fragment.
   */
  public static final String KEY_DRAFT_VIEW = "key_draft_view";
  public static final String KEY_CLAIM_DETAILS = "key_claim_details";
  public static final String KEY_CLAIM_NUMBER = "key_claim_number";
  @BindView(R.id.nsv_scroll_view)
  NestedScrollView nsvScrollView;
  @BindView(R.id.fab_start_claim)
  FloatingActionButton fabStartClaim;
  @Inject
  protected ProxyKillSwitchRepository mProxyKIllSwitchRepository;
  private ClaimsListViewModel mClaimViewModel;
  private String mClaimNumber = "";
  /**
   * Read again from the offline cache on every start-claim tap rather than kept from an earlier
   * read.
   */
  private DashboardInfoResponse mDashboardInfoResponse;
  @Inject
  protected OfflineApiCacheRepository mOfflineApiCacheRepository;
  /**
   * Set at the end of onViewReady and compared against the minimum FNOL version on each
   * start-claim tap.
   */
  private String mAppVersion = "";

  /**
   * Injection runs in the constructor, so the injected repositories and service are set before any
   * lifecycle callback reads them.
   */
  public FnolDraftFragment() {
    CustomApplication.getInstance().getComponents().inject(this);
  }

  @Override
  protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    super.onViewReady(inflater, container, savedInstance);

    Constants.mDeleteClaim = false;

    // The view model is scoped to this fragment, so it and its observed data last as long as the
    // fragment does, including across configuration changes.
    mClaimViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(ClaimsListViewModel.class);

    // The three lists sit inside nsvScrollView. Turning off their own nested scrolling lets the
    // outer view scroll the whole page as one.
    ViewCompat.setNestedScrollingEnabled(rvOutstandingClaims, false);
    ViewCompat.setNestedScrollingEnabled(rvResolvedClaims, false);
    ViewCompat.setNestedScrollingEnabled(rvDraftClaims, false);

    // The observer uses this fragment as its lifecycle owner. The button is shown on every
    // emission, whatever the result, including an empty one.
    mClaimViewModel.getFnolDashboard().observe(this, response -> {
      fabStartClaim.show();
      // Claims are listed only when the response, its data and a non-empty claims list all exist.
      // A null anywhere on that path falls through to the no-claims branch.
      if (response != null && response.data != null && response.data.getClaims() != null
          && response.data.getClaims().size() > 0) {
        llClaimsLoading.setVisibility(View.GONE);
        llHasClaims.setVisibility(View.VISIBLE);
        llLoadingClaimsText.setVisibility(View.GONE);
        llListLoadingClaims.setVisibility(View.GONE);

        ArrayList<ClaimSummaries> outstandingClaimSummaries = new ArrayList<>();
        ArrayList<ClaimSummaries> resolvedClaimSummaries = new ArrayList<>();
        ArrayList<ClaimSummaries> openClaimSummaries = new ArrayList<>();
        ArrayList<ClaimSummaries> draftClaimSummaries = new ArrayList<>();

        ArrayList<ClaimSummaries> claimSummaries = response.data.getClaims();
        // Entries without a claim number are dropped. For the rest, the status picks the section:
        // "Draft" goes to drafts, any status other than closed (for example "Open") goes to
        // outstanding, and "Closed" goes to resolved.
        for (int i = 0; i < claimSummaries.size(); i++) {
          if (claimSummaries.get(i).getClaimNumber() != null) {
            if (claimSummaries.get(i).getStatus().equalsIgnoreCase(CLAIM_STATUS_DRAFT)) {
             // Each draft's state is set to ClaimSubmissionState.fromInt(0) before the draft
             // adapter receives it.
             claimSummaries.get(i).state= ClaimSubmissionState.fromInt(0);
              draftClaimSummaries.add(claimSummaries.get(i));
            } else if (!claimSummaries.get(i).status.equalsIgnoreCase(CLAIM_STATUS_CLOSED)) {
              outstandingClaimSummaries.add(claimSummaries.get(i));
            } else {
              resolvedClaimSummaries.add(claimSummaries.get(i));
            }
          }
        }

        // A section is made visible and given a new adapter and vertical layout manager only when
        // its group has entries. Empty groups leave their section as the layout set it.
        if (draftClaimSummaries.size() > 0) {
          llDraftClaims.setVisibility(View.VISIBLE);
          // Only drafts are sorted. Outstanding and resolved claims keep the order they arrived
          // in.
          FnolDraftAdapter adapter = new FnolDraftAdapter(getActivity(), sortDates(draftClaimSummaries), this);
          rvDraftClaims.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
          rvDraftClaims.setAdapter(adapter);
        }

        if (outstandingClaimSummaries.size() > 0) {
          llOutstandingClaims.setVisibility(View.VISIBLE);
          FnolOutStandingAdapter adapter = new FnolOutStandingAdapter(getActivity(), outstandingClaimSummaries, this);
          rvOutstandingClaims.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
          rvOutstandingClaims.setAdapter(adapter);
        }

        if (resolvedClaimSummaries.size() > 0) {
          llResolvedClaims.setVisibility(View.VISIBLE);
          FnolClaimAdapter adapter = new FnolClaimAdapter(getActivity(), resolvedClaimSummaries, this);
          rvResolvedClaims.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
          rvResolvedClaims.setAdapter(adapter);
        }

        // Reached when every claim lacked a claim number. All three groups are then empty, so the
        // no-claims message is shown as if nothing had come back.
        if (draftClaimSummaries.isEmpty() && resolvedClaimSummaries.isEmpty() && outstandingClaimSummaries.isEmpty()) {
          llClaimsLoading.setVisibility(View.VISIBLE);
          llLoadingClaimsText.setVisibility(View.GONE);
          tvNoClaims.setVisibility(View.VISIBLE);
          llListLoadingClaims.setVisibility(View.GONE);
        }
      } else {
        llClaimsLoading.setVisibility(View.VISIBLE);
        llLoadingClaimsText.setVisibility(View.GONE);
        tvNoClaims.setVisibility(View.VISIBLE);
        llListLoadingClaims.setVisibility(View.GONE);
      }
    });

    mAppVersion = StringUtils.getAppVersion(getContext());
  }

  /**
   * Sorts the list in place by date of loss in MM/dd/yyyy form and returns that same list, or null
   * when given null. The comparator compares the second argument's date to the first's, which
   * gives descending order: a loss on the 10th of a month comes before one on the 5th of that
   * month. A date that is missing or fails to parse sorts as the oldest, so the order stays
   * consistent.
   */
  private ArrayList<ClaimSummaries> sortDates(ArrayList<ClaimSummaries> claimSummaries) {
    // A new formatter is made on each call because SimpleDateFormat holds mutable parse state.
    final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    if (claimSummaries != null) {
      Collections.sort(claimSummaries, new Comparator<ClaimSummaries>() {
        public int compare(ClaimSummaries first, ClaimSummaries second) {
          return lossDate(second).compareTo(lossDate(first));
        }

        private Date lossDate(ClaimSummaries claim) {
          try {
            return claim.getDateOfLoss() == null ? new Date(0) : sdf.parse(claim.getDateOfLoss());
          } catch (ParseException e) {
            e.printStackTrace();
            return new Date(0);
          }
        }
      });
    }
    return claimSummaries;
  }

  @Override
  protected int getContentView() {
    return R.layout.fragment_claim_draft;
  }

  @Override
  public int getMenuId() {
    return R.menu.menu_help;
  }

  @Override
  public int getActionBarTitle() {
    return R.string.claims;
  }

  /**
   * Both the start-claim button and the outstanding-claims section are wired to this method, but
   * only the button has a case, so a tap on the section does nothing here.
   */
  @OnClick({R.id.fab_start_claim, R.id.ll_outstanding_claims})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.fab_start_claim:
        // If the app version is lower than the configured minimum for FNOL, the user gets an
        // upgrade prompt instead of the claim flow. These casts assume the host activity is
        // DashBoardMainActivity; any other host throws ClassCastException.
        if (StringUtils.isLowerVersion(mAppVersion, mProxyKIllSwitchRepository.getMinimumEnableVersionForFnol())) {
          ((DashBoardMainActivity) getActivity()).showVersionUpgradeUI(
              getResources().getString(R.string.dialog_app_upgrade_fnol));
        } else {
          // Looks up the cached dashboard data for the logged-in policy. If that data or its
          // roadside flag is missing or false, a claim starts directly. Otherwise the roadside
          // assistance dialog opens first, using the cached phone number.
          mDashboardInfoResponse = mOfflineApiCacheRepository.getDashboardInfoResponse(
              SharedPreferencesRepository.getLoggedinPolicyNumber(getActivity()));
          if (mDashboardInfoResponse != null && mDashboardInfoResponse.getData() != null && mDashboardInfoResponse
              .getData()
              .isHasroadsideAssistanceFlag()) {
            ((DashBoardMainActivity) getActivity()).launchRoadsideAssistanceDialog(getActivity(),
                mDashboardInfoResponse.getData().getRoadsideAssistancePhone(),
                false);
          } else {
            ((DashBoardMainActivity) getActivity()).startClaim(false);
          }
        }
        break;
    }
  }

  /**
   * Interface implemented by this FnolDraftAdapterListener class.
   *
   * @param claimSummary represents {@link ClaimSummaries}
   * @param position     represents the position of the clicked draft claim.
   */
  @Override
  public void draftClicked(ClaimSummaries claimSummary, int position) {

    // Opens the claim form for an existing draft. It sets the static draft flag and a fresh
    // reference header from StringUtils.getAlphaNumericString in Constants, passes the claim
    // number under KEY_CLAIM_NUMBER, then swaps the form into fl_fragment_frame.
    ClaimsFragment claimsFragment = new ClaimsFragment();
    Bundle bundle = new Bundle();
    Constants.mIsDraft = true;
    Constants.mInternalRefHeader = StringUtils.getAlphaNumericString();
    bundle.putString(KEY_CLAIM_NUMBER, claimSummary.getClaimNumber());
    claimsFragment.setArguments(bundle);
    // The top back-stack entry is popped before the replace, so the new screen takes that entry's
    // place rather than stacking on top of it.
    getActivity().getSupportFragmentManager().popBackStack();
    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fl_fragment_frame, claimsFragment, "claims_fragment")
        .addToBackStack("claims_fragment")
        .commit();
  }

  /**
   * Interface implemented by this FnolDraftAdapterListener class.
   *
   * @param claimSummary represents {@link ClaimSummaries}
   * @param position     represents the position of the clicked draft claim.
   */
  @Override
  public void draftViewClicked(ClaimSummaries claimSummary, int position) {

    FnolDraftViewFragment fnolDraftViewFragment = new FnolDraftViewFragment();
    Bundle bundle = new Bundle();
    // The whole claim summary travels as a Serializable argument, so ClaimSummaries must stay
    // Serializable for this call to compile.
    bundle.putSerializable(KEY_DRAFT_VIEW, claimSummary);
    fnolDraftViewFragment.setArguments(bundle);
    getActivity().getSupportFragmentManager().popBackStack();
    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fl_fragment_frame, fnolDraftViewFragment, "draft_view_fragment")
        .addToBackStack("draft_view_fragment")
        .commit();
  }

  /**
   * Interface implemented by this FnolClaimAdapterListener class.
   *
   * @param claimSummary represents {@link ClaimSummaries}.
   * @param position     represents the position of the clicked claims list.
   */
  @Override
  public void claimClicked(String claimSummary, int position) {
    // Only the claim's string is passed, under KEY_CLAIM_SUMMARY. Taps on outstanding claims
    // open ClaimDetailsActivity the same way.
    Intent claimDetailsIntent = new Intent(getActivity(), ClaimDetailsActivity.class);
    claimDetailsIntent.putExtra(ClaimDetailsActivity.KEY_CLAIM_SUMMARY, claimSummary);
    startActivity(claimDetailsIntent);
  }

  /**
   * Interface implemented by this FnolOutStandingAdapterListener class.
   *
   * @param claimSummary represents {@link ClaimSummaries}
   * @param position     represents the position of the clicked outstanding claim.
   */
  @Override
  public void outStandingClicked(String claimSummary, int position) {
    Intent claimDetailsIntent = new Intent(getActivity(), ClaimDetailsActivity.class);
    claimDetailsIntent.putExtra(ClaimDetailsActivity.KEY_CLAIM_SUMMARY, claimSummary);
    startActivity(claimDetailsIntent);
  }

  /**
   * Interface implemented by this FnolOutStandingAdapterListener class.
   *
   * @param claimSummary represents {@link ClaimSummaries}
   */
  @Override
  public void contactAdjusterClicked(ClaimSummaries claimSummary) {
    // Only the claim number is passed. ClaimDetailsAdjusterInformationActivity builds its own
    // launching intent from it.
    startActivity(ClaimDetailsAdjusterInformationActivity.getLaunchingIntent(getActivity(), claimSummary.claimNumber));
  }
}
