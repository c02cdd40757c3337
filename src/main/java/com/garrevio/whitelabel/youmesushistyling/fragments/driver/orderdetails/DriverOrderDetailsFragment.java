/*
 * Shows one driver order: customer name, delivery address, item list with substitutes, refunds and
 * notes, cash to collect, ASAP/tip/refund tags, and buttons for calling, directions and delivery
 * actions. onCreate looks the order up by the id in the arguments, onViewCreated binds the views
 * and fills them, and the status-dependent part of the layout is handed to
 * OrderStatusLayoutStrategy. That strategy is re-run when the order cache emits update type 0 and
 * after a status update request completes; only the latter lets it close the screen. The item list
 * and cash label are built as lists of SpannableText pieces and rendered by append, which reads
 * colour fields that onViewCreated loads first.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.YmsFragmentDriverOrderDetailsBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettings;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderItemPickerState;
import com.garrevio.whitelabel.youmesushistyling.models.OrderedItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * The public view fields are assigned from the binding in onViewCreated and set back to null in
 * onDestroyView, so they hold views only between those two calls; this fragment itself is passed
 * to OrderStatusLayoutStrategy.
 */
public class DriverOrderDetailsFragment extends YMSFragmentBase {

    /**
     * Created in onCreateView and released in onDestroyView, so it must not be read outside the
     * view lifecycle.
     */
    private YmsFragmentDriverOrderDetailsBinding binding;

    /**
     * Argument key for the order id, written by prepareBundle and read in onCreate.
     */
    public static final String TAG_ORDER_ID = "orderID";

    public TextView tvAddressee;
    public TextView tvOrderItemAddress;
    public TextView tvDeliveryAddressLinkedToDiscountInfo;
    public TextView tvOrderItemCustomerInstructions;
    public TextView tvOrderItems;
    public TextView tvCashToReturn;
    public Button btnOrderNotes;
    public Button btnCashAccepted;
    public TextView tvLabelPaymentType;
    public LinearLayout navigationBtnGroup;
    public Button btnDirections;
    public Button btnCopyPostcode;
    public Button btnCallCustomer;
    public Button btnCallStore;
    public Button btnOrderDelivered;
    public Button btnUnableToDeliver;
    public TextView tvEstimatedTime;
    public TextView tvDeliveredInfo;
    public TextView tvUndeliveredNotes;
    public FrameLayout asapTagView;
    public TextView asapTagTextView;
    public TextView tipView;
    public TextView refundView;
    public AppCompatImageView refundInfo;
    Toolbar toolbar;
    View toolbarDivider;

    @Inject
    UserDetailsCache userDetails;
    @Inject
    DriverOrdersCache driverOrdersCache;
    @Inject
    ProgressStack progressStack;
    @Inject
    AgeProofCache ageProofCache;
    @Inject
    DriverOrderNotesCache driverOrderNotesCache;
    @Inject
    DriverAppSettingsCache driverAppSettingsCache;
    @Inject
    BusinessProfile businessProfile;

    /**
     * Main-thread handler used to post onBackPressed, so navigation runs after the current dialog
     * callback or layout pass has returned instead of inside it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Looked up from the order cache in onCreate and reloaded after each status update; null when
     * the cache has no order for the id, which onViewCreated handles with an error dialog.
     */
    private DriverOrder mDriverOrder;
    /**
     * Settings for the order's store, loaded in onViewCreated before the strategy runs and exposed
     * through getDriverAppSettings.
     */
    private DriverAppSettings driverAppSettings;
    /**
     * Resolved from colour resources in onViewCreated; append reads these, so spans built before
     * that point would use 0.
     */
    private int mColorDefaultSummaryLine;
    private int mColorAuxiliarySummaryLine;
    private int mColorSubstituteSummaryLine;
    private int mColorNoteSummaryLine;
    private int mColorStrikeThrough;
    private int mColorAsapBackground;

    /**
     * Creates the fragment with arguments from prepareBundle, so onCreate can find the order id
     * under TAG_ORDER_ID.
     */
    public static DriverOrderDetailsFragment getInstance(int tabIndex, int orderId){
        DriverOrderDetailsFragment fragment = new DriverOrderDetailsFragment();
        Bundle args = prepareBundle(tabIndex, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the order id to the base tab arguments; other screens can pass this bundle to
     * performUiEvent to open this fragment.
     */
    public static Bundle prepareBundle(int tabIndex, int orderId){
        Bundle args = createBaseArgs(tabIndex);
        args.putInt(TAG_ORDER_ID, orderId);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before driverOrdersCache is used a few lines below.
        DI.getAppComponent().inject(this);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if(args != null){
            // getInt yields 0 when the key is absent, so a missing id becomes a lookup for order
            // 0.
            int id = args.getInt(TAG_ORDER_ID);
            mDriverOrder = driverOrdersCache.getDriverOrderById(id);
        }
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the home (up) button
        // triggers back navigation.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = YmsFragmentDriverOrderDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = binding.toolbar.getRoot();
        toolbarDivider = binding.toolbarDivider;
        tvAddressee = binding.tvAddressee;
        tvOrderItemAddress = binding.tvOrderItemAddress;
        tvDeliveryAddressLinkedToDiscountInfo = binding.tvDeliveryAddressLinkedToDiscountInfo;
        tvOrderItemCustomerInstructions = binding.tvOrderItemCustomerInstructions;
        tvOrderItems = binding.tvOrderItems;
        tvCashToReturn = binding.tvCashToReturn;
        btnOrderNotes = binding.btnOrderNotes;
        btnCashAccepted = binding.btnCashAccepted;
        tvLabelPaymentType = binding.tvLabelPaymentType;
        navigationBtnGroup = binding.navigationBtnGroup;
        btnDirections = binding.btnDirections;
        btnCopyPostcode = binding.btnCopyPostcode;
        btnCallCustomer = binding.btnCallCustomer;
        btnCallStore = binding.btnCallStore;
        btnOrderDelivered = binding.btnOrderDelivered;
        btnUnableToDeliver = binding.btnUnableToDeliver;
        tvEstimatedTime = binding.tvEstimatedTime;
        tvDeliveredInfo = binding.tvDeliveredInfo;
        tvUndeliveredNotes = binding.tvUndeliveredNotes;

        asapTagView = binding.asapTagView;
        asapTagTextView = binding.ymsDriverAsapTag.asapTagTextView;
        tipView = binding.ymsDriverAsapTag.tvDetailTipLabel;
        refundView = binding.ymsDriverAsapTag.tvDetailRefundLabel;
        refundInfo = binding.ymsDriverAsapTag.ivRefundInfo;

        // With no order, the dialog's button posts back navigation and the early return leaves
        // every view unfilled and every listener unset.
        if(mDriverOrder == null){
            showDialog(getString(R.string.error_order_not_found_title), getString(R.string.error_order_not_found_message), (materialDialog, dialogAction) -> {
                mHandler.post(this::onBackPressed);
            });
            return;
        }

        // On tab 0 the fragment installs its own toolbar as the action bar with an up button; on
        // other tabs the toolbar and its divider are hidden.
        if(getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);
            ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            // The title is the business order number padded to five digits, e.g. businessOrderId
            // 42 gives "#00042"; when id is not positive the title is empty.
            String title = (mDriverOrder.id > 0) ? "#" + String.format("%05d",mDriverOrder.businessOrderId) : "";
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }else{
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        // These colours must be loaded before buildItemList and getCashToCollectLabel run below,
        // since append styles text with them.
        mColorDefaultSummaryLine = ContextCompat.getColor(getContext(),R.color.defaultSummaryLine);
        mColorAuxiliarySummaryLine = ContextCompat.getColor(getContext(),R.color.auxiliarySummaryLine);
        mColorSubstituteSummaryLine = ContextCompat.getColor(getContext(),R.color.substituteSummaryLine);
        mColorNoteSummaryLine = ContextCompat.getColor(getContext(),R.color.noteSummaryLine);
        mColorStrikeThrough = ContextCompat.getColor(getContext(),R.color.strikeThrough);
        mColorAsapBackground = ContextCompat.getColor(getContext(), R.color.Red);
        String customerName = mDriverOrder.firstname + " " + mDriverOrder.lastname;
        tvAddressee.setText(customerName);

        // Collection orders have no delivery address, so the address view is hidden and cleared.
        if(mDriverOrder.isCollection()) {
            tvOrderItemAddress.setVisibility(View.GONE);
            tvOrderItemAddress.setText("");
        }else{
            tvOrderItemAddress.setVisibility(View.VISIBLE);
            tvOrderItemAddress.setText(buildAddress());
        }
        tvOrderItems.setText(buildItemList());
        // The discount notice appears only on delivery orders whose discount is tied to the
        // delivery address.
        if (mDriverOrder.isCollection() || !mDriverOrder.deliveryAddressLinkedToDiscount)
            tvDeliveryAddressLinkedToDiscountInfo.setVisibility(View.GONE);
        else {
            tvDeliveryAddressLinkedToDiscountInfo.setVisibility(View.VISIBLE);
            tvDeliveryAddressLinkedToDiscountInfo.setText(R.string.driver_order_discount_linked_to_address);
        }
        if(mDriverOrder.message != null) {
            tvOrderItemCustomerInstructions.setVisibility(View.VISIBLE);
            tvOrderItemCustomerInstructions.setText(mDriverOrder.message);
        }else{
            tvOrderItemCustomerInstructions.setVisibility(View.GONE);
        }
        // The label shows the amount left after subtracting the order's total refund.
        tvCashToReturn.setText(getCashToCollectLabel(mDriverOrder.totalCost, mDriverOrder.getTotalRefund()));
        // Collection orders hide the navigation buttons and drop their listeners; delivery orders
        // wire directions and postcode copying.
        if(mDriverOrder.isCollection()) {
            navigationBtnGroup.setVisibility(View.GONE);
            btnDirections.setOnClickListener(null);
            btnCopyPostcode.setOnClickListener(null);
        }else {
            navigationBtnGroup.setVisibility(View.VISIBLE);
            btnDirections.setOnClickListener(view1 -> onDirections());
            btnCopyPostcode.setOnClickListener(view12 -> onCopyPostcode());
        }
        // Each call button passes its number to tryCalling, which does nothing when the number is
        // null or empty.
        btnCallCustomer.setOnClickListener(view13 -> tryCalling(mDriverOrder.contactNumber));
        btnCallStore.setOnClickListener(view12 -> tryCalling(mDriverOrder.storeContactNumber));

        // Opens the unable-to-deliver screen on the same tab for this order.
        btnUnableToDeliver.setOnClickListener(view1 -> performUiEvent(DriverUnableToDeliverFragment.class, DriverUnableToDeliverFragment.prepareBundle(getTabIndex(), mDriverOrder.id)));

        // Loaded before the strategy runs so that getDriverAppSettings already returns the store's
        // settings during invalidateLayout.
        driverAppSettings = driverAppSettingsCache.getSettingsForStore(mDriverOrder.storeId);

        // false: the first layout pass never navigates back, even if the strategy supports it.
        initializeNewOrderStatusLayoutStrategy(false);
        asapTagLogic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        toolbar = null;
        toolbarDivider = null;
        tvAddressee = null;
        tvOrderItemAddress = null;
        tvDeliveryAddressLinkedToDiscountInfo = null;
        tvOrderItemCustomerInstructions = null;
        tvOrderItems = null;
        tvCashToReturn = null;
        btnOrderNotes = null;
        btnCashAccepted = null;
        tvLabelPaymentType = null;
        navigationBtnGroup = null;
        btnDirections = null;
        btnCopyPostcode = null;
        btnCallCustomer = null;
        btnCallStore = null;
        btnOrderDelivered = null;
        btnUnableToDeliver = null;
        tvEstimatedTime = null;
        tvDeliveredInfo = null;
        tvUndeliveredNotes = null;
        asapTagView = null;
        asapTagTextView = null;
        tipView = null;
        refundView = null;
        refundInfo = null;
    }

    /**
     * Picks the strategy for the current order state; a null strategy changes nothing. When
     * autoBackON is true and the strategy allows it, back navigation is posted instead of
     * redrawing, otherwise the strategy redraws its part of the layout.
     */
    private void initializeNewOrderStatusLayoutStrategy(boolean autoBackON){
        OrderStatusLayoutStrategy strategy = OrderStatusLayoutStrategy.getStrategyInstance(this, mDriverOrder);
        if(strategy != null) {
            if(autoBackON && strategy.supportsAutoOnBackPressed()){
                mHandler.post(this::onBackPressed);
            }else {
                strategy.invalidateLayout();
            }
        }
    }

    /**
     * Subscriptions are added to compositeSubscription each time the fragment resumes; age-proof
     * pages are forwarded to the next fragment, and order cache updates refresh the status layout.
     */
    @Override
    public void onResume() {
        super.onResume();
        compositeSubscription.add(
                ageProofCache.obsOnMain().subscribe(page -> {
                    ageProofCache.proceedToNextFrag(this, page);
                })
        );
        compositeSubscription.add(
                driverOrdersCache.obsOnMain().subscribe(updateType -> {
                    // Only update type 0 triggers a redraw, and it passes false so the screen
                    // stays open; other update types are ignored here.
                    if(updateType.equals(0))
                        initializeNewOrderStatusLayoutStrategy(false);
                })
        );
    }

    /**
     * Status change without age-proof data: the ID types, date of birth and unique ID are all
     * passed as null.
     */
    public void sendUpdateOrderStatusRequest(int orderId, String updatedStatus) {
        sendUpdateOrderStatusRequest(orderId, updatedStatus, null, null,null);
    }

    public void sendUpdateOrderStatusRequest(int orderId, String updatedStatus, List<DobIDType> dobIDType,
                                             DateTime age, String ageUniqueID){
        // The callback reloads the order from the cache, because the update changes its status
        // there.
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(orderId, updatedStatus, dobIDType, age, ageUniqueID, () -> {
            mDriverOrder = driverOrdersCache.getDriverOrderById(orderId);

            // When the new status is "enRoute", the current time is stored in the cache as the
            // order's en-route time.
            if(mDriverOrder.status != null && mDriverOrder.status.equals("enRoute"))
                driverOrdersCache.addEnRouteTime(mDriverOrder.id, Util.getCurrentTime());

            // true lets the strategy for the new status close this screen instead of redrawing it.
            initializeNewOrderStatusLayoutStrategy(true);
        });
    }

    /**
     * Builds a geo URI centred on the order's coordinates with the encoded address as label; e.g.
     * "1 High St" and "AB1 2CD" become "geo:0,0?q=lat,lng(1%20High%20St%2C%20AB1%202CD)".
     */
    public void onDirections(){
        String address = mDriverOrder.addressLine1 + ", " + mDriverOrder.postcode;
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + mDriverOrder.latitude + "," + mDriverOrder.longitude + "(" + Uri.encode(address) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // requireContext throws when the fragment is detached, so the method returns early in that
        // case.
        if(!isAdded())
            return;
        // When no installed app handles the geo intent, nothing is started and no message is
        // shown.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null)
            requireContext().startActivity(intent);
    }

    /**
     * Copies the postcode as plain text and confirms with a toast; any exception during the copy
     * shows an error toast instead.
     */
    public void onCopyPostcode(){
        if(!isAdded())
            return;
        try {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Order postcode", mDriverOrder.postcode);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireContext(), "Postcode copied to clipboard", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Toast.makeText(requireContext(), "Error occurred when copying postcode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Joins the non-empty address parts with newlines, e.g. a null addressLine2 gives "1 High
     * St\nTown\nAB1 2CD".
     */
    public StringBuilder buildAddress(){
        StringBuilder sb = new StringBuilder();
        appendToString(sb, mDriverOrder.addressLine1 );
        appendToString(sb, mDriverOrder.addressLine2 );
        appendToString(sb, mDriverOrder.city );
        appendToString(sb, mDriverOrder.postcode );
        return sb;
    }

    /**
     * Skips null and empty parts, and adds a newline only when something is already in the
     * builder, so the result has no leading or trailing newline.
     */
    private void appendToString(StringBuilder sb, String str){
        if(str != null && !str.isEmpty()) {
            if (sb.length() > 0)
                sb.append("\n");
            sb.append(str);
        }
    }

    /**
     * Asks for confirmation in a two-button dialog showing the number, and dials only when the
     * positive button is pressed.
     */
    public void tryCalling(final String number) {
        if(number == null || number.isEmpty())
            return;

        showInfoDialogWithTwoButtons("Make Call?", number, "Call", "Cancel", new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                Util.dialNumber(getContext(), number);
            }
        });
    }

    public DriverAppSettings getDriverAppSettings(){
        return driverAppSettings;
    }

    /**
     * When there is a refund, the original total is shown struck through, followed by a space and
     * the amount to collect; e.g. total 20 with refund 5 shows 20 struck through, then 15. With a
     * zero refund only the total appears.
     */
    private SpannableStringBuilder getCashToCollectLabel(double totalCost, double totalRefund) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        double costToCollect = totalCost - totalRefund;
        List<SpannableText> labels = new ArrayList<>();

        if (costToCollect != totalCost) {
            labels.add(new SpannableText(PriceFormatter.format(totalCost), SpannableText.Type.REMOVED_LABEL));
            labels.add(new SpannableText(" ", SpannableText.Type.STANDARD_LABEL));
        }

        labels.add(new SpannableText(PriceFormatter.format(costToCollect), SpannableText.Type.STANDARD_LABEL));
        for (SpannableText spannableText : labels) append(spannableStringBuilder, spannableText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * For each parent line: its name with quantity, struck through unless AVAILABLE; a bracketed
     * status with returned and/or refund details; each substitute on its own line with a prefix;
     * and the line's note, prefixed with a store name label.
     */
    public SpannableStringBuilder buildItemList() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        List<SpannableText> itemList = new ArrayList<>();
        String space = getString(R.string.no_break_space);

        List<OrderedItem> parentLineItems = mDriverOrder.getParentLines();

        for(int i = 0; i < parentLineItems.size(); i++) {

            final OrderedItem parentLine = parentLineItems.get(i);
            String statusDetails = "";

            // A blank line separates parent lines, with nothing added before the first one.
            if(i != 0) itemList.add(new SpannableText("\n\n", SpannableText.Type.STANDARD_LABEL));

            OrderItemPickerState state = parentLine.getPickerState();
            itemList.add(new SpannableText(parentLine.getNameWithQuantityLabel(), (state == OrderItemPickerState.AVAILABLE) ? SpannableText.Type.STANDARD_LABEL: SpannableText.Type.REMOVED_LABEL));

            // statusDetails collects the returned marker and the refund text; both together read
            // like " [returned, refund X]" in the auxiliary colour.
            if(state == OrderItemPickerState.RETURNED) statusDetails = statusDetails + getString(R.string.driver_app_order_line_returned);
            if(parentLine.getRefundAmount() > 0){

                // The separator uses a no-break space, so the text that follows is not wrapped
                // onto a new line at that point.
                if(!statusDetails.isEmpty()) statusDetails = statusDetails + "," + space;
                statusDetails = statusDetails + getString(R.string.driver_app_order_line_refund, PriceFormatter.format(parentLine.getRefundAmount()));
            }
            if(!statusDetails.isEmpty()) itemList.add(new SpannableText(" [" + statusDetails +  "]" , SpannableText.Type.AUXILIARY_LABEL));

            List<OrderedItem> substituteItems = mDriverOrder.getSubstitutesForParentLine(parentLine.getId());

            if(!substituteItems.isEmpty()) {
                for (OrderedItem substituteLine : substituteItems) {

                    itemList.add(new SpannableText("\n", SpannableText.Type.STANDARD_LABEL));
                    itemList.add(new SpannableText(getString(R.string.driver_app_order_line_substitute) + " ", SpannableText.Type.AUXILIARY_LABEL));
                    // An AVAILABLE substitute gets the substitute colour; any other state is
                    // struck through.
                    itemList.add(new SpannableText(substituteLine.getNameWithQuantityLabel(), (substituteLine.getPickerState() == OrderItemPickerState.AVAILABLE) ? SpannableText.Type.SUBSTITUTE_LABEL: SpannableText.Type.REMOVED_LABEL));

                    String substituteLineReceivedType = "";
                    // Substitutes only show a returned marker; their refund amounts are not
                    // listed.
                    if(substituteLine.getPickerState() == OrderItemPickerState.RETURNED)
                        substituteLineReceivedType = substituteLineReceivedType + getString(R.string.driver_app_order_line_returned);

                    if(!substituteLineReceivedType.isEmpty())
                        itemList.add(new SpannableText(" [" + substituteLineReceivedType + "]", SpannableText.Type.AUXILIARY_LABEL));
                }
            }

            if(parentLine.getNote() != null) {
                itemList.add(new SpannableText("\n", SpannableText.Type.STANDARD_LABEL));
                // The note label comes from the string resource the business profile selects for
                // the store name.
                itemList.add(new SpannableText(requireContext().getString(businessProfile.getStoreNamePerNameModel(true))+ ": " + parentLine.getNote(), SpannableText.Type.NOTE_LABEL));
            }
        }

        for (SpannableText spannableText : itemList) append(spannableStringBuilder, spannableText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }


    /**
     * Records the start offset before appending so every span covers only the newly added text;
     * EXCLUSIVE_EXCLUSIVE keeps later appended text from inheriting it. Types not matched below
     * get no span.
     */
    private SpannableStringBuilder append(SpannableStringBuilder stringBuilder, SpannableText spannableText, int spanFlag) {
        int length = stringBuilder.length();
        stringBuilder.append(spannableText.getLabel());

        // Removed text gets the strike-through colour plus a strikethrough line.
        if (spannableText.getType() == SpannableText.Type.REMOVED_LABEL) {
            stringBuilder.setSpan(new ForegroundColorSpan(mColorStrikeThrough), length, stringBuilder.length(), spanFlag);
            stringBuilder.setSpan(new StrikethroughSpan(), length, stringBuilder.length(), spanFlag);

        } else if (spannableText.getType() == SpannableText.Type.SUBSTITUTE_LABEL) {
            stringBuilder.setSpan(new ForegroundColorSpan(mColorSubstituteSummaryLine), length, stringBuilder.length(), spanFlag);

        } else if (spannableText.getType() == SpannableText.Type.AUXILIARY_LABEL) {
            stringBuilder.setSpan(new ForegroundColorSpan(mColorAuxiliarySummaryLine), length, stringBuilder.length(), spanFlag);

        } else if (spannableText.getType() == SpannableText.Type.NOTE_LABEL) {
            stringBuilder.setSpan(new ForegroundColorSpan(mColorNoteSummaryLine), length, stringBuilder.length(), spanFlag);
            stringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), length, stringBuilder.length(), spanFlag);

        } else if (spannableText.getType() == SpannableText.Type.STANDARD_LABEL) {
            stringBuilder.setSpan(new ForegroundColorSpan(mColorDefaultSummaryLine), length, stringBuilder.length(), spanFlag);

        }
        return stringBuilder;
    }


    public AgeProofCache getAgeProofCache() {
        return ageProofCache;
    }

    public DriverOrderNotesCache getDriverOrderNotesCache() {
        return driverOrderNotesCache;
    }

    /**
     * The tag container shows when the order is ASAP or carries an earned tip; the ASAP tag, tip
     * label and refund label are then shown or hidden one by one.
     */
    private void asapTagLogic(){

        boolean hasAsapOrTip = (mDriverOrder.isAsap() || mDriverOrder.getEarnedDriverTip() > 0);
        asapTagView.setVisibility((hasAsapOrTip) ? View.VISIBLE : View.GONE);

        asapTagTextView.setVisibility((mDriverOrder.isAsap()) ? View.VISIBLE : View.GONE);
        // The ASAP tag text uses the Red colour resource loaded in onViewCreated.
        asapTagTextView.setTextColor(mColorAsapBackground);

        tipView.setVisibility((mDriverOrder.getEarnedDriverTip() > 0) ? View.VISIBLE : View.GONE);
        // The tip text is filled in even when the label is hidden.
        tipView.setText(getString(R.string.driver_tip_label, mDriverOrder.getEarnedDriverTip()));

        refundView.setVisibility((mDriverOrder.driverTipRefund > 0) ? View.VISIBLE : View.GONE);
        refundView.setText(getString(R.string.driver_refunded_label, mDriverOrder.driverTipRefund));

        // The info icon needs both a tip refund above zero and a refund reason; tapping it shows
        // the reason in a dialog closed by its button.
        refundInfo.setVisibility((mDriverOrder.driverTipRefund > 0 && mDriverOrder.hasRefundReason()) ? View.VISIBLE : View.GONE);
        refundInfo.setOnClickListener(view1 -> showDialog(getString(R.string.driver_tip_refund_reason_label), mDriverOrder.getRefundReason(),(materialDialog, dialogAction) -> materialDialog.dismiss()));
    }
}
