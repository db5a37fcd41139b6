/*
 * Draws a car diagram whose parts the user taps to mark as damaged, offers a three-way choice of
 * damage type, and holds an optional free-text note with a character count. Part data is parsed
 * from a JSON constant with Gson and keyed by view id in mDisplayValueMap. Each part tap flips
 * that part's selected flag, updates mSelectedDamageParts and redraws every part icon. Only the
 * Java constructor runs init, so only that path builds the map, creates mSelectedDamageParts,
 * restores saved parts and wires the note field. The XML constructors bind views in
 * onFinishInflate, and detach and attach release and rebind them.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.view.DisplayImage;
import com.brarira.general.droid.model.pojo.claims.DamagePickerDataObject;
import com.brarira.general.droid.model.pojo.claims.DisplayValueData;
import com.brarira.general.droid.model.pojo.claims.Field;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomDamagePickerView extends LinearLayout {

    /**
     * Keys accepted by setupDamage; mDamageType is set from string resources, not from these keys.
     */
    public static final String TOTAL_LOSS = "totalLoss";
    public static final String PARTIAL_DAMAGE = "partialDamage";
    public static final String NO_DAMAGE = "noDamage";
    /**
     * Part ids passed to the Java constructor; init matches them against the parsed ids after
     * trimming, ignoring case.
     */
    public List<String> mSelectedServerDamageParts;
    /**
     * Empty until one of the three select methods runs, then holds the localized resource text for
     * the chosen type.
     */
    public String mDamageType = "";
    /**
     * Created only by the Java constructor; updatePartImages adds a part when it becomes selected
     * and removes it when it is deselected.
     */
    public List<DisplayValueData> mSelectedDamageParts;
    /**
     * Its being non-null is what hasBoundView treats as proof that views are bound.
     */
    @BindView(R.id.parent_damage_map)
    protected LinearLayout mDamagePickerParentLayout;
    @BindView(R.id.ll_damage_type_view)
    public LinearLayout llDamageTypeView;

    @BindView(R.id.ll_all_damage)
    LinearLayout llAllDamage;
    @BindView(R.id.ll_some_damage)
    LinearLayout llSomeDamage;
    @BindView(R.id.ll_no_damage)
    LinearLayout llNoDamage;
    @BindView(R.id.rb_no_damage)
    RadioButton rbNoDamage;
    @BindView(R.id.rb_all_damage)
    RadioButton rbAllDamage;
    @BindView(R.id.rb_some_damage)
    RadioButton rbSomeDamage;
    @BindView(R.id.ll_damage_picker_view)
    public LinearLayout llDamagePickerView;
    @BindView(R.id.tv_damage_error_message)
    public OpenSansTextView tvDamageErrorMessage;
    @BindView(R.id.fl_additional_damage)
    FrameLayout flAdditionalDamage;
    @BindView(R.id.ll_select_view)
    LinearLayout llSelectView;
    @BindView(R.id.et_additional_damage)
    public OpenSansEditText etAdditionalDamage;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.til_additional_damage)
    TextInputLayout tilAdditionalDamage;

    private Field mField;
    private View mView;
    private Unbinder mUnBinder;
    /**
     * Maps a view resource id to the part data drawn in that view, so a click's view id leads
     * straight to its data.
     */
    private HashMap<Integer, DisplayValueData> mDisplayValueMap;
    /**
     * Read from index 0 of the CustomTimePickView styleable; when true, onFinishInflate clears the
     * parent layout's background.
     */
    private boolean mHasNoBackground = false;
    private Context mContext;

    //used when initializing from XML.
    public CustomDamagePickerView(Context context, AttributeSet attrs) {
        // XML path: attributes are read before inflating; binding waits for onFinishInflate.
        super(context, attrs);
        initView(context, attrs);
        inflate();
    }
    public CustomDamagePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        inflate();
    }

    //used when initializing from java.
    public CustomDamagePickerView(Context context, List<String> mSelectedServerDamageParts) {
        super(context);

        // Inflation must come first so the views exist when ButterKnife binds them; this Unbinder
        // is not kept, so the first onAttachedToWindow binds again and stores one.
        inflate();
        ButterKnife.bind(this);

        // These fields are set before init because init reads the saved ids, updatePartImages adds
        // to the selected list, and the tap listener uses mContext.
        this.mSelectedServerDamageParts = mSelectedServerDamageParts;
        this.mSelectedDamageParts = new ArrayList<>();
        // The XML constructors set mContext in initView.
        mContext = context;
        init();
    }

    /**
     * Swaps the "select" prompt for the text input and fills it; the text watcher then updates the
     * character count.
     */
    public void setData(String an) {
        tilAdditionalDamage.setVisibility(VISIBLE);
        llSelectView.setVisibility(GONE);
        etAdditionalDamage.setText(an);
    }

    private void init() {
        Gson gson = new Gson();
        // Parsed anew on every init, so each view gets its own part objects with their own
        // selected flags.
        DisplayValueData[] displayValueArray = gson.fromJson(DamagePickerDataObject.DAMAGE_PICKER_DATA, DisplayValueData[].class);
        // Must run before restoring saved parts, since updatePartImages returns at once while the
        // map is null.
        setupDisplayValuesMap(displayValueArray);

        // Update any parts that are already selected
        if (mSelectedServerDamageParts != null && !mSelectedServerDamageParts.isEmpty()) {
            for (DisplayValueData damageField : displayValueArray) {
                for (String savedPart : mSelectedServerDamageParts) {
                    // Each match toggles the part, so an id listed twice is selected and then
                    // deselected again.
                    if (savedPart.trim().equalsIgnoreCase(damageField.getId().trim())) {
                        updatePartImages(damageField);
                    }
                }
            }
        }

        // The back key clears focus instead of leaving the screen; true consumes both its down and
        // up events, and other keys fall through.
        etAdditionalDamage.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        etAdditionalDamage.clearFocus();
                        return true;
                    default:
                        break;

                }
                return false;
            }
        });

        etAdditionalDamage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus with empty text brings the prompt back; INVISIBLE keeps the input's
                // space in the layout, unlike GONE.
                if (!hasFocus) {
                    flAdditionalDamage.setBackgroundResource(R.drawable.background_rounded_corners_gray);
                    if (etAdditionalDamage.getText().length() == 0) {
                        tilAdditionalDamage.setVisibility(INVISIBLE);
                        llSelectView.setVisibility(VISIBLE);
                    }
                } else {
                    flAdditionalDamage.setBackgroundResource(R.drawable.background_rounded_corners_green);
                }
            }
        });

        etAdditionalDamage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    // The length is joined in front of the count_size text; 12 typed characters
                    // give "12" followed by that string.
                    tvCount.setText(s.toString().length() + getContext().getResources().getString(R.string.count_size));
                } else {
                    tvCount.setText(R.string.initial_count);
                }
            }
        });

        // Tapping the frame shows the input, focuses it and asks the input method to show the
        // keyboard.
        flAdditionalDamage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tilAdditionalDamage.setVisibility(VISIBLE);
                llSelectView.setVisibility(GONE);
                etAdditionalDamage.requestFocus();

                InputMethodManager imm =
                        (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etAdditionalDamage, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        // No attributes means the default background is kept.
        if (attrs == null) {
            mHasNoBackground = false;
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTimePickView);
        try {
            mHasNoBackground = a.getBoolean(0, false);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
            a.recycle();
        }
    }

    /**
     * Inflate the view
     */
    private void inflate() {
        // Passing this as root attaches the layout's views as children of this view, and the
        // returned root is this view.
        mView = inflate(this.getContext(), R.layout.view_damage_roadmap, this);
    }

    private boolean hasBoundView() {
        return mDamagePickerParentLayout != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // LayoutInflater calls this only for views built from XML, so here the Unbinder is kept
        // for onDetachedFromWindow.
        mUnBinder = ButterKnife.bind(mView);

        if (mHasNoBackground) {
            mDamagePickerParentLayout.setBackground(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbinds only when views are bound and an Unbinder is held; nulling it lets
        // onAttachedToWindow bind again.
        if (hasBoundView()) {
            if (mUnBinder != null) {
                mUnBinder.unbind();
                mUnBinder = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bindings released on an earlier detach are made again.
        if (mUnBinder == null && mView != null) {
            mUnBinder = ButterKnife.bind(mView);
        }
    }

    public void setField(Field field) {
        mField = field;
    }

    /**
     * Creates a map of the part view ids and their corresponding display data
     *
     * @param displayValues the selectable damage parts
     */
    private void setupDisplayValuesMap(DisplayValueData[] displayValues) {
        // Created lazily; a second call writes into the same map, replacing entries under the same
        // view id.
        if (mDisplayValueMap == null) {
            mDisplayValueMap = new HashMap<>();
        }

        // Add all values
        for (DisplayValueData data : displayValues) {
            // valueOf throws IllegalArgumentException for a code that names no DisplayCode
            // constant, so every code in the JSON must match one.
            switch (DisplayImage.DisplayCode.valueOf(data.getCode())) {
                // Window and panel parts map to ImageViews, while bumpers, wheels, doors, fenders
                // and quarter panels map to LinearLayout containers; updatePartImages relies on
                // this split.
                case roof: {
                    mDisplayValueMap.put(R.id.iv_roof, data);
                    break;
                }
                case trunk: {
                    mDisplayValueMap.put(R.id.iv_trunk, data);
                    break;
                }
                case windshield: {
                    mDisplayValueMap.put(R.id.iv_windshield, data);
                    break;
                }
                case rearwindshield: {
                    mDisplayValueMap.put(R.id.iv_rear_windshield, data);
                    break;
                }
                case hood: {
                    mDisplayValueMap.put(R.id.iv_hood, data);
                    break;
                }
                case rearBumper: {
                    mDisplayValueMap.put(R.id.ll_rear_bumper, data);
                    break;
                }
                case frontBumper: {
                    mDisplayValueMap.put(R.id.ll_front_bumper, data);
                    break;
                }
                case driverFrontWheel: {
                    mDisplayValueMap.put(R.id.ll_driver_front_wheel, data);
                    break;
                }
                case passengerFrontWheel: {
                    mDisplayValueMap.put(R.id.ll_passenger_front_wheel, data);
                    break;
                }
                case driverRearWheel: {
                    mDisplayValueMap.put(R.id.ll_driver_rear_wheel, data);
                    break;
                }
                case passengerRearWheel: {
                    mDisplayValueMap.put(R.id.ll_passenger_rear_wheel, data);
                    break;
                }
                case driverFrontDoor: {
                    mDisplayValueMap.put(R.id.ll_driver_front_door, data);
                    break;
                }
                case passengerFrontDoor: {
                    mDisplayValueMap.put(R.id.ll_passenger_front_door, data);
                    break;
                }
                case driverRearDoor: {
                    mDisplayValueMap.put(R.id.ll_driver_rear_door, data);
                    break;
                }
                case passengerRearDoor: {
                    mDisplayValueMap.put(R.id.ll_passenger_rear_door, data);
                    break;
                }
                case driverFender: {
                    mDisplayValueMap.put(R.id.ll_driver_fender, data);
                    break;
                }
                case passengerFender: {
                    mDisplayValueMap.put(R.id.ll_passenger_fender, data);
                    break;
                }
                case driverQuarterPanel: {
                    mDisplayValueMap.put(R.id.ll_driver_quarter_panel, data);
                    break;
                }
                case passengerQuarterPanel: {
                    mDisplayValueMap.put(R.id.ll_passenger_quarter_panel, data);
                    break;
                }
                // Constants not listed here get no view, so a tap can never toggle them.
                default: {

                    break;
                }
            }
        }
    }

    /**
     * On click events for the different part views that
     * toggle the selection of a damaged part
     *
     * @param id the clicked view
     */
    @OnClick({R.id.ll_front_bumper, R.id.ll_driver_front_wheel, R.id.ll_passenger_front_wheel,
            R.id.ll_passenger_fender, R.id.ll_driver_fender, R.id.ll_driver_front_door,
            R.id.ll_passenger_front_door, R.id.ll_driver_rear_door, R.id.iv_windshield,
            R.id.ll_passenger_rear_door, R.id.iv_trunk, R.id.ll_driver_quarter_panel, R.id.iv_hood,
            R.id.ll_passenger_rear_wheel, R.id.ll_passenger_quarter_panel, R.id.iv_roof,
            R.id.ll_rear_bumper, R.id.iv_rear_windshield, R.id.ll_driver_rear_wheel})
    public void onClick(View id) {
        if (id != null){
            // The clicked view's id is the key under which setupDisplayValuesMap stored that part.
            showPicturesDialog(id.getId());
        }
    }

    /**
     * Toggles the damage part mapped to the given view id
     *
     * @param id the resource id of the view that was clicked
     */
    private void showPicturesDialog(Integer id) {
        // Ids with no mapped part are ignored.
        if (mDisplayValueMap == null || !mDisplayValueMap.containsKey(id)) {
            return;
        }

        DisplayValueData data = mDisplayValueMap.get(id);
        if (data == null) {
            return;
        }

        updatePartImages(data);
    }

    /**
     * Updates the corresponding image view of the specific location of
     * the car that was damage.
     * <br><br>
     * The method also removes and adds the items to a list in order to
     * keep track of the selected parts
     *
     * @param partClicked The {@link DisplayValueData} item that was clicked and must be updated
     */
    private void updatePartImages(DisplayValueData partClicked) {
        //If the display map is null, we don't do anything
        if (mDisplayValueMap == null) {
            return;
        }

        // Go through each selectable part and update the image
        // if it was clicked
        for (Map.Entry<Integer, DisplayValueData> entry : mDisplayValueMap.entrySet()) {
            DisplayValueData displayValueData = entry.getValue();

            // If the part was clicked, update its selected state in the map
            if (partClicked == displayValueData) {
                displayValueData.setIsSelected(!displayValueData.getIsSelected());

                // A part just turned on is appended; one just turned off is removed only if
                // present in the list.
                if (displayValueData.getIsSelected()) {
                    mSelectedDamageParts.add(displayValueData);
                } else if (mSelectedDamageParts.contains(displayValueData)) {
                    mSelectedDamageParts.remove(displayValueData);
                }
            }

            // Searches this view's own hierarchy for the view mapped to the part.
            View view = findViewById(entry.getKey());

            if (view instanceof LinearLayout) {
                LinearLayout llView = (LinearLayout) view;
                // For container layouts the icon is taken as the second child; a layout with
                // another child there would fail this cast.
                ImageView iconView = (ImageView) llView.getChildAt(1);

                // DisplayImage picks the drawable from the part's code and its new selected state.
                iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), DisplayImage.getDrawable(DisplayImage.DisplayCode.valueOf(displayValueData.getCode()), displayValueData.getIsSelected())));
            } else {
                ((ImageView) view).setImageDrawable(ContextCompat.getDrawable(getContext(), DisplayImage.getDrawable(DisplayImage.DisplayCode.valueOf(displayValueData.getCode()), displayValueData.getIsSelected())));
            }
        }
    }

    @OnClick({R.id.ll_all_damage, R.id.ll_some_damage, R.id.rb_all_damage, R.id.rb_some_damage, R.id.rb_no_damage, R.id.ll_no_damage})
    public void onViewClicked(View view) {
        // Each choice hides the error message and then applies the matching selection.
        switch (view.getId()) {
            case R.id.ll_all_damage:
            case R.id.rb_all_damage:
                // Show no error
                tvDamageErrorMessage.setVisibility(GONE);
                totalDamageSelect();
                break;
            case R.id.ll_some_damage:
            case R.id.rb_some_damage:
                // Show no error
                tvDamageErrorMessage.setVisibility(GONE);
                partialDamageSelect();
                break;
            case R.id.ll_no_damage:
            case R.id.rb_no_damage:
                // Show no error
                tvDamageErrorMessage.setVisibility(GONE);
                noDamageSelect();
                break;
        }
    }

    /**
     * Highlights one row and checks one radio while clearing the other two, so the three options
     * act as a single group.
     */
    public void totalDamageSelect() {
        llAllDamage.setBackgroundResource(R.drawable.background_rounded_corners_green);
        llSomeDamage.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        llNoDamage.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        rbAllDamage.setChecked(true);
        rbSomeDamage.setChecked(false);
        rbNoDamage.setChecked(false);
        mDamageType = mContext.getString(R.string.total_loss);
    }

    /**
     * Same pattern as totalDamageSelect, with the partial-damage row and radio chosen.
     */
    public void partialDamageSelect() {
        llSomeDamage.setBackgroundResource(R.drawable.background_rounded_corners_green);
        llAllDamage.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        llNoDamage.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        rbSomeDamage.setChecked(true);
        rbAllDamage.setChecked(false);
        rbNoDamage.setChecked(false);
        mDamageType = mContext.getString(R.string.partial_damage);

    }

    /**
     * Same pattern, with the no-damage row and radio chosen.
     */
    public void noDamageSelect() {

        llNoDamage.setBackgroundResource(R.drawable.background_rounded_corners_green);
        llAllDamage.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        llSomeDamage.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        rbNoDamage.setChecked(true);
        rbAllDamage.setChecked(false);
        rbSomeDamage.setChecked(false);
        mDamageType = mContext.getString(R.string.no_damage);
    }

    /**
     * Restores a saved damage type; an unknown key leaves the current choice as it is, and a null
     * key throws NullPointerException in the string switch.
     */
    public void setupDamage(String type) {
        switch (type) {
            case TOTAL_LOSS:
                totalDamageSelect();
                break;
            case NO_DAMAGE:
                noDamageSelect();
                break;
            case PARTIAL_DAMAGE:
                partialDamageSelect();
                break;
            default:
                break;
        }

    }
}
