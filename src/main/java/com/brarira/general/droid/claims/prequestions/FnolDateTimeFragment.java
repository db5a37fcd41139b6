/*
 * Collects the date and time of an incident for a new auto claim, then moves the flow on to the
 * location step or back to a driver step. Values already held in DashBoardMainActivity's static
 * fields are shown on entry. The date and time dialogs report back through onDateSet and
 * onTimeSet, which swap each question's select row for its answer row and keep mSelectedDate as
 * yyyy-MM-dd and mSelectedTime as HH:mm:ss. Starting the claim needs both values: they are written
 * back to the activity's static fields and joined into the claim draft's loss date before the
 * location fragment replaces this one. The hardware back key and the back button both go through
 * buttonBackClick.
 */
package com.brarira.general.droid.claims.prequestions;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.DateUtils;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.NotificationService;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * A fragment showing date Time for Auto Claims.
 */
public class FnolDateTimeFragment extends NavigationDrawerBaseFragment implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    /**
     * 86400000 ms is 24 × 60 × 60 × 1000, one day; datePicker adds it to the current instant to
     * get the latest date that can be picked.
     */
    public static final Integer MILL_SECONDS_IN_DAY = 86400000;
    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    public static final String BACKSTACK_NAME = "date_time_fragment";


    @BindView(R.id.tv_error_message)
    protected TextView tvErrorMessage;

    @BindView(R.id.tv_date_of_incident_answer)
    protected TextView tvDateOfIncidentAnswer;

    @BindView(R.id.tv_date_of_incident)
    protected TextView tvDateOfIncident;

    @BindView(R.id.tv_error_text_date)
    protected TextView tvErrorTextDate;

    @BindView(R.id.tv_time_of_incident_answer)
    protected TextView tvTimeOfIncidentAnswer;

    @BindView(R.id.tv_time_of_incident)
    protected TextView tvTimeOfIncident;

    @BindView(R.id.tv_error_text_time)
    protected TextView tvErrorTextTime;

    @BindView(R.id.btn_start_claim)
    Button btnStartClaim;

    @BindView(R.id.ll_select_date_view)
    protected LinearLayout llSelectDateView;

    @BindView(R.id.ll_select_time_view)
    protected LinearLayout llSelectTimeView;

    @BindView(R.id.ll_answer_date_view)
    protected LinearLayout llAnswerDateView;

    @BindView(R.id.ll_answer_time_view)
    protected LinearLayout llAnswerTimeView;

    @BindView(R.id.btn_back)
    CustomButton btnBack;

    /**
     * Date chosen by the user as yyyy-MM-dd with a 1-based month; it stays null until a date is
     * picked or restored from the activity, and starting the claim checks it for null.
     */
    private String mSelectedDate;
    /**
     * Time chosen by the user, written by setTime(int, int, int) as HH:mm:ss with a 24-hour hour;
     * it stays null until set, and onDateSet splits it on colons.
     */
    private String mSelectedTime;

    @BindView(R.id.parent)
    protected LinearLayout parent;

    private ClaimsListViewModel mClaimViewModel;

    @Inject
    protected NotificationService mNotificationService;

    @Inject
    protected AnalyticsService mAnalyticsService;

    /**
     * Default Constructor
     */
    public FnolDateTimeFragment() {
        // Injection runs in the constructor, so mNotificationService and mAnalyticsService are
        // already set when onViewReady logs the analytics event.
        CustomApplication.getInstance().getComponents().inject(FnolDateTimeFragment.this);
    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_fnol_date_time;
    }

    @Override
    public int getMenuId() {
        return R.menu.menu_cancel;
    }

    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);

        mClaimViewModel = ViewModelProviders.of(this, new CustomViewModelFactory())
                .get(ClaimsListViewModel.class);
        mAnalyticsService.logFNOLDate();

        // DashBoardMainActivity.mSelectedDate and mSelectedTime must be non-null here because
        // equalsIgnoreCase is called on them; the empty string means "not chosen yet". A restored
        // value is both displayed and copied into the local field, because setDate and
        // setTime(String) only update the views.
        if (!DashBoardMainActivity.mSelectedDate.equalsIgnoreCase("")) {
            setDate(DashBoardMainActivity.mSelectedDate);
            mSelectedDate = DashBoardMainActivity.mSelectedDate;
        }
        if (!DashBoardMainActivity.mSelectedTime.equalsIgnoreCase("")) {
            setTime(DashBoardMainActivity.mSelectedTime);
            mSelectedTime = DashBoardMainActivity.mSelectedTime;
        }

        // Handle back press
        parent.setFocusableInTouchMode(true);
        // The parent layout has to be focusable in touch mode and hold focus, or its key listener
        // never receives the back key.
        parent.requestFocus();
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is acted on, so one back press calls buttonBackClick
                // once. Returning true consumes the event so the default back handling does not
                // also run, and any other key is passed on by returning false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        buttonBackClick();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Method which is invoked by butterknife.
     */
    @OnClick({R.id.iv_time, R.id.iv_date, R.id.btn_back, R.id.btn_start_claim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_date:
                datePicker();
                break;
            case R.id.iv_time:
                timePicker();
                break;
            case R.id.btn_back:
                buttonBackClick();
                break;
            case R.id.btn_start_claim:
                // Determine if the user should be allowed to start the claim based on date/time input
                if (mSelectedDate == null || mSelectedTime == null){
                    // With exactly one value missing, only the error under that field is shown;
                    // with both missing, the general error message is shown instead. For example,
                    // a date with no time makes only tvErrorTextTime visible.
                    if(mSelectedDate != null || mSelectedTime != null){
                        if(mSelectedDate == null){
                            tvErrorTextDate.setVisibility(View.VISIBLE);
                        }
                        if(mSelectedTime == null){
                            tvErrorTextTime.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvErrorMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Both values are present, so they are copied to the activity's static fields
                    // and onViewReady restores them if this step is shown again. The loss date is
                    // the two joined by a space, as yyyy-MM-dd HH:mm:ss.
                    DashBoardMainActivity.mSelectedDate = mSelectedDate;
                    DashBoardMainActivity.mSelectedTime = mSelectedTime;

                    // Save the DateTime of the Loss
                    DashBoardMainActivity.mClaimDraftRequest.setLossDate(
                            String.format("%s %s", mSelectedDate, mSelectedTime));

                    // Go to next step
                    FnolSelectLocation locationFragment = new FnolSelectLocation();
                    // The top back-stack entry is popped before the replace, so the location step
                    // takes the place of this one rather than stacking on it; buttonBackClick uses
                    // the same pattern.
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_fragment_frame, locationFragment, "location_fragment")
                            .addToBackStack("location_fragment")
                            .commit();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Returns to the add-driver step when DashBoardMainActivity.mDriverFirstName is non-empty, and
     * to the select-driver step otherwise; that field must not be null. Both the back button and
     * the hardware back key end up here.
     */
    public void buttonBackClick(){
        if(!DashBoardMainActivity.mDriverFirstName.equalsIgnoreCase("")) {
            FnolAddDriverFragment fragment = new FnolAddDriverFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_fragment_frame, fragment, "add_driver_fragment")
                    .addToBackStack("add_driver_fragment")
                    .commit();
        }else{
            FnolSelectDriverFragment fnolSelectDriverFragment = new FnolSelectDriverFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_fragment_frame, fnolSelectDriverFragment, "select_driver_fragment")
                    .addToBackStack("select_driver_fragment")
                    .commit();
        }
    }

    /**
     * When Clicked on the Calendar to collect Select Date from it.
     */
    private void datePicker() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        Date now = cal.getTime();
        DatePickerDialog dpd = null;
        // From Lollipop on, the dialog uses the custom theme; older versions use the default
        // style. Both open on today's date.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dpd = new DatePickerDialog(getActivity(),
                    R.style.MyDatePickerDialogTheme,
                    this,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
            );
        } else {
            dpd = new DatePickerDialog(getActivity(),
                    this,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
            );
        }
        // The limit is now plus one day, so dates up to tomorrow can be picked: at 10:00 today the
        // limit is 10:00 tomorrow, which still leaves tomorrow selectable. No minimum is set, so
        // any past date is allowed.
        dpd.getDatePicker().setMaxDate(now.getTime() + MILL_SECONDS_IN_DAY);
        dpd.setTitle(null);
        dpd.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        // newDate keeps the current time of day, and only its year, month and day are replaced; it
        // is used only for the displayed text.
        Calendar newDate = Calendar.getInstance();
        newDate.set(year, month, day);

        llSelectDateView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the error line's space in the layout, so the answer row
        // does not shift.
        tvErrorTextDate.setVisibility(View.INVISIBLE);
        tvDateOfIncidentAnswer.setText(DateUtils.convertFullTime(newDate.getTime()));
        llAnswerDateView.setVisibility(View.VISIBLE);
        // DatePicker months are 0-based, hence month + 1: month 0 and day 5 give "-01-05".
        mSelectedDate = String.format(Locale.US, "%04d-%02d-%02d", year, month+1, day);
        // Selected date changed - verify time also; on today (or later) a time not before now is
        // reset to now
        if (mSelectedTime != null){
            // Expects mSelectedTime to hold at least two colon-separated integers; a value
            // restored from the activity in another form would make Integer.valueOf or the array
            // index throw.
            String [] splitTime = mSelectedTime.split(":");
            int hour = Integer.valueOf(splitTime[0]);
            int min = Integer.valueOf(splitTime[1]);
            Calendar now = Calendar.getInstance();
            String today = String.format(Locale.US, "%04d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            // Hour and minute are compared with the current clock only when the chosen date is not
            // in the past. For example, today with a stored 14:30 and the clock at 14:20 has equal
            // hours and 30 >= 20, so the time is reset; a stored 14:10 would be kept.
            if (mSelectedDate.compareTo(today) >= 0 && (hour > now.get(Calendar.HOUR_OF_DAY) || (hour == now.get(Calendar.HOUR_OF_DAY) && min >= now.get(Calendar.MINUTE)))){
                mSelectedTime = String.format(Locale.US, "%02d:%02d:%202d",
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        now.get(Calendar.SECOND));
                // setTime rewrites mSelectedTime as HH:mm:ss from the current hour, minute and
                // second and shows that time in the answer row.
                setTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
            }
        }
    }

    /**
     * When clicked on clock, it will collect time from the user.
     */
    private void timePicker() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        TimePickerDialog tpd = null;

        // false requests a 12-hour clock. The dialog opens at the current hour and minute, and
        // unlike the date picker it puts no limit on the chosen time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tpd = new TimePickerDialog(getActivity(),
                    R.style.MyDatePickerDialogTheme,
                    this,
                    cal.get(Calendar.HOUR_OF_DAY),
                    cal.get(Calendar.MINUTE),
                    false
            );
        } else {
            tpd = new TimePickerDialog(getActivity(),
                    this,
                    cal.get(Calendar.HOUR_OF_DAY),
                    cal.get(Calendar.MINUTE),
                    false
            );
        }
        tpd.setTitle(null);
        tpd.show();

    }

    /**
     * Shared by the time dialog and by the date check in onDateSet. The HH:mm:ss string is parsed
     * and then formatted with the device's time format, so 14:05:00 shows as 2:05 PM or 14:05
     * depending on the 12/24-hour setting. Views and mSelectedTime change only when parsing
     * succeeds, so a failure leaves both untouched.
     */
    public void setTime(int hours, int minute, int SEC) {
        // Build the time string from hours, minutes and seconds.
        String currentTime = String.format(Locale.US, "%02d:%02d:%02d", hours, minute, SEC);

        final TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        originalFormat.setTimeZone(tz);
        try {
            Date newTime = originalFormat.parse(currentTime);
            String formattedTime = DateFormat.getTimeFormat(getActivity()).format(newTime);

            llSelectTimeView.setVisibility(View.GONE);
            llAnswerTimeView.setVisibility(View.VISIBLE);
            tvErrorTextTime.setVisibility(View.INVISIBLE);
            tvTimeOfIncidentAnswer.setText(String.format(formattedTime));
            mSelectedTime = String.format(Locale.US, "%02d:%02d:%02d", hours, minute, SEC);
        } catch (ParseException ex) {
            // Ignore
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The dialog offers no seconds, so a time picked by the user always has 0 seconds.
        setTime(hourOfDay, minute, 0);
    }

    /**
     * Set date to textview of answer part.
     *
     * @param dateString
     */
    public void setDate(String dateString) {
        // Parses a yyyy-MM-dd string and shows it through DateUtils.convertFullTime. It changes
        // neither mSelectedDate nor the date error text, so callers such as onViewReady set the
        // field themselves. An unparsable string is ignored and the select row stays visible.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatter.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            llSelectDateView.setVisibility(View.GONE);
            llAnswerDateView.setVisibility(View.VISIBLE);
            tvDateOfIncidentAnswer.setText(DateUtils.convertFullTime(calendar.getTime()));
        } catch (ParseException ex) {
            // Ignore
        }
    }

    /**
     * Set time to textview of answer part.
     *
     * @param timeString
     */
    public void setTime(String timeString) {
        // Shows an HH:mm:ss string in the device's time format. Unlike setTime(int, int, int), it
        // neither stores mSelectedTime nor hides the time error, so onViewReady assigns the field
        // itself.
        final TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        originalFormat.setTimeZone(tz);
        try {
            Date newTime = originalFormat.parse(timeString);
            String formattedTime = DateFormat.getTimeFormat(getActivity()).format(newTime);

            llSelectTimeView.setVisibility(View.GONE);
            tvTimeOfIncidentAnswer.setText(formattedTime);
            llAnswerTimeView.setVisibility(View.VISIBLE);
        } catch (ParseException ex) {
            // Ignore
        }
    }
}
