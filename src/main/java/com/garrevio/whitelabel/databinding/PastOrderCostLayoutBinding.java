/*
 * Holds typed references to the views of the past_order_cost_layout resource, so callers reach
 * them as fields instead of repeated id lookups. Both inflate overloads create the view tree and
 * pass its root to bind. bind looks up each of the thirty-two child ids in a fixed order and stops
 * at the first one that is absent, reporting it by resource name. Only when every lookup succeeds
 * does it call the private constructor. Because that constructor is the only way to build an
 * instance, every public field of a built binding refers to a view that was found in the tree.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PastOrderCostLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as LinearLayout; it is the same object
   * bind received, after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four div fields are declared as plain View, so bind accepts a view of any class under
   * those ids.
   */
  @NonNull
  public final View divCoupon;

  @NonNull
  public final View divDeliveryCost;

  @NonNull
  public final View divDeliveryRefund;

  @NonNull
  public final View divLoyaltyCost;

  @NonNull
  public final LinearLayout llCouponLayout;

  @NonNull
  public final LinearLayout llDeliveryCostLayout;

  @NonNull
  public final LinearLayout llDeliveryRefundLayout;

  /**
   * Unlike the other row containers this field is a LinearLayoutCompat, and the local in bind uses
   * the same class; if the layout XML changes its class, both must change together or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llDeliveryTipRefundReasonLayout;

  @NonNull
  public final LinearLayout llLoyaltyCost;

  @NonNull
  public final LinearLayout llOrderMessageRoot;

  @NonNull
  public final LinearLayout llTotalCreditedToFutureOrders;

  @NonNull
  public final LinearLayout llTotalPaidRoot;

  @NonNull
  public final LinearLayout llTotalRefundedRoot;

  /**
   * The three RecyclerView fields are exposed bare: nothing in this class sets an adapter or
   * layout manager on them, so the code using the binding has to.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDiscounts;

  @NonNull
  public final RecyclerView recyclerViewSurcharges;

  @NonNull
  public final TextViewStyled totalCreditedTextview;

  @NonNull
  public final TextViewStyled tvCouponCost;

  @NonNull
  public final TextViewStyled tvCouponName;

  @NonNull
  public final TextViewStyled tvDeliveryMethodCost;

  @NonNull
  public final TextViewStyled tvDeliveryMethodName;

  @NonNull
  public final TextViewStyled tvDeliveryRefundCost;

  @NonNull
  public final TextViewStyled tvDeliveryRefundName;

  @NonNull
  public final TextViewStyled tvDeliveryRefundTipAmount;

  @NonNull
  public final TextViewStyled tvDeliveryTipRefundReason;

  @NonNull
  public final TextViewStyled tvLoyaltyCostAmount;

  @NonNull
  public final TextViewStyled tvLoyaltyCostName;

  @NonNull
  public final TextViewStyled tvOrderMessage;

  @NonNull
  public final TextViewStyled tvTotalCost;

  @NonNull
  public final TextViewStyled tvTotalPaid;

  @NonNull
  public final TextViewStyled tvTotalRefunded;

  /**
   * This class only locates and exposes the FrameLayout; it adds no children to it.
   */
  @NonNull
  public final FrameLayout vgDriverTipPlaceholder;

  private PastOrderCostLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divCoupon,
      @NonNull View divDeliveryCost, @NonNull View divDeliveryRefund, @NonNull View divLoyaltyCost,
      @NonNull LinearLayout llCouponLayout, @NonNull LinearLayout llDeliveryCostLayout,
      @NonNull LinearLayout llDeliveryRefundLayout,
      @NonNull LinearLayoutCompat llDeliveryTipRefundReasonLayout,
      @NonNull LinearLayout llLoyaltyCost, @NonNull LinearLayout llOrderMessageRoot,
      @NonNull LinearLayout llTotalCreditedToFutureOrders, @NonNull LinearLayout llTotalPaidRoot,
      @NonNull LinearLayout llTotalRefundedRoot, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDiscounts, @NonNull RecyclerView recyclerViewSurcharges,
      @NonNull TextViewStyled totalCreditedTextview, @NonNull TextViewStyled tvCouponCost,
      @NonNull TextViewStyled tvCouponName, @NonNull TextViewStyled tvDeliveryMethodCost,
      @NonNull TextViewStyled tvDeliveryMethodName, @NonNull TextViewStyled tvDeliveryRefundCost,
      @NonNull TextViewStyled tvDeliveryRefundName,
      @NonNull TextViewStyled tvDeliveryRefundTipAmount,
      @NonNull TextViewStyled tvDeliveryTipRefundReason,
      @NonNull TextViewStyled tvLoyaltyCostAmount, @NonNull TextViewStyled tvLoyaltyCostName,
      @NonNull TextViewStyled tvOrderMessage, @NonNull TextViewStyled tvTotalCost,
      @NonNull TextViewStyled tvTotalPaid, @NonNull TextViewStyled tvTotalRefunded,
      @NonNull FrameLayout vgDriverTipPlaceholder) {
    this.rootView = rootView;
    this.divCoupon = divCoupon;
    this.divDeliveryCost = divDeliveryCost;
    this.divDeliveryRefund = divDeliveryRefund;
    this.divLoyaltyCost = divLoyaltyCost;
    this.llCouponLayout = llCouponLayout;
    this.llDeliveryCostLayout = llDeliveryCostLayout;
    this.llDeliveryRefundLayout = llDeliveryRefundLayout;
    this.llDeliveryTipRefundReasonLayout = llDeliveryTipRefundReasonLayout;
    this.llLoyaltyCost = llLoyaltyCost;
    this.llOrderMessageRoot = llOrderMessageRoot;
    this.llTotalCreditedToFutureOrders = llTotalCreditedToFutureOrders;
    this.llTotalPaidRoot = llTotalPaidRoot;
    this.llTotalRefundedRoot = llTotalRefundedRoot;
    this.recyclerView = recyclerView;
    this.recyclerViewDiscounts = recyclerViewDiscounts;
    this.recyclerViewSurcharges = recyclerViewSurcharges;
    this.totalCreditedTextview = totalCreditedTextview;
    this.tvCouponCost = tvCouponCost;
    this.tvCouponName = tvCouponName;
    this.tvDeliveryMethodCost = tvDeliveryMethodCost;
    this.tvDeliveryMethodName = tvDeliveryMethodName;
    this.tvDeliveryRefundCost = tvDeliveryRefundCost;
    this.tvDeliveryRefundName = tvDeliveryRefundName;
    this.tvDeliveryRefundTipAmount = tvDeliveryRefundTipAmount;
    this.tvDeliveryTipRefundReason = tvDeliveryTipRefundReason;
    this.tvLoyaltyCostAmount = tvLoyaltyCostAmount;
    this.tvLoyaltyCostName = tvLoyaltyCostName;
    this.tvOrderMessage = tvOrderMessage;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalPaid = tvTotalPaid;
    this.tvTotalRefunded = tvTotalRefunded;
    this.vgDriverTipPlaceholder = vgDriverTipPlaceholder;
  }

  /**
   * Callers use this view to add the layout to a container or set it as content, without needing a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is then inflated with no parent to resolve its
   * layout_ attributes against, and the caller must attach it.
   */
  @NonNull
  public static PastOrderCostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderCostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach fixed at false. The root's layout parameters are
    // still built for that parent, but the binding, not the inflater, decides whether to attach
    // it.
    View root = inflater.inflate(R.layout.past_order_cost_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Attaching happens before bind, so if bind then throws for a missing
    // view, root is already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderCostLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup leave through a single break. Before each lookup,
    // id is set to the id being searched, so after a break it names the view that was missing.
    // Lookups run in field order, so only the first absent view is reported. For example, if
    // divCoupon is found but divDeliveryCost is not, id is R.id.divDeliveryCost and the remaining
    // ids are never searched.
    missingId: {
      id = R.id.divCoupon;
      // findChildViewById searches below rootView and returns null when nothing carries the id;
      // that null is what triggers the break.
      View divCoupon = ViewBindings.findChildViewById(rootView, id);
      if (divCoupon == null) {
        break missingId;
      }

      id = R.id.divDeliveryCost;
      View divDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (divDeliveryCost == null) {
        break missingId;
      }

      id = R.id.divDeliveryRefund;
      View divDeliveryRefund = ViewBindings.findChildViewById(rootView, id);
      if (divDeliveryRefund == null) {
        break missingId;
      }

      id = R.id.divLoyaltyCost;
      View divLoyaltyCost = ViewBindings.findChildViewById(rootView, id);
      if (divLoyaltyCost == null) {
        break missingId;
      }

      id = R.id.llCouponLayout;
      // The generic result is cast to the local's declared type. If a view of another class
      // carries this id, ClassCastException is thrown here rather than the missing-view exception.
      LinearLayout llCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCouponLayout == null) {
        break missingId;
      }

      id = R.id.llDeliveryCostLayout;
      LinearLayout llDeliveryCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCostLayout == null) {
        break missingId;
      }

      id = R.id.llDeliveryRefundLayout;
      LinearLayout llDeliveryRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryRefundLayout == null) {
        break missingId;
      }

      id = R.id.llDeliveryTipRefundReasonLayout;
      LinearLayoutCompat llDeliveryTipRefundReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTipRefundReasonLayout == null) {
        break missingId;
      }

      id = R.id.llLoyaltyCost;
      LinearLayout llLoyaltyCost = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyCost == null) {
        break missingId;
      }

      id = R.id.llOrderMessageRoot;
      LinearLayout llOrderMessageRoot = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMessageRoot == null) {
        break missingId;
      }

      id = R.id.llTotalCreditedToFutureOrders;
      LinearLayout llTotalCreditedToFutureOrders = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCreditedToFutureOrders == null) {
        break missingId;
      }

      id = R.id.llTotalPaidRoot;
      LinearLayout llTotalPaidRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPaidRoot == null) {
        break missingId;
      }

      id = R.id.llTotalRefundedRoot;
      LinearLayout llTotalRefundedRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRefundedRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDiscounts;
      RecyclerView recyclerViewDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscounts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurcharges;
      RecyclerView recyclerViewSurcharges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurcharges == null) {
        break missingId;
      }

      id = R.id.totalCreditedTextview;
      TextViewStyled totalCreditedTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditedTextview == null) {
        break missingId;
      }

      id = R.id.tvCouponCost;
      TextViewStyled tvCouponCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCost == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewStyled tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodCost;
      TextViewStyled tvDeliveryMethodCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodName;
      TextViewStyled tvDeliveryMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRefundCost;
      TextViewStyled tvDeliveryRefundCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRefundCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRefundName;
      TextViewStyled tvDeliveryRefundName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRefundName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRefundTipAmount;
      TextViewStyled tvDeliveryRefundTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRefundTipAmount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTipRefundReason;
      TextViewStyled tvDeliveryTipRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTipRefundReason == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyCostAmount;
      TextViewStyled tvLoyaltyCostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyCostAmount == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyCostName;
      TextViewStyled tvLoyaltyCostName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyCostName == null) {
        break missingId;
      }

      id = R.id.tvOrderMessage;
      TextViewStyled tvOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMessage == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextViewStyled tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvTotalPaid;
      TextViewStyled tvTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaid == null) {
        break missingId;
      }

      id = R.id.tvTotalRefunded;
      TextViewStyled tvTotalRefunded = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRefunded == null) {
        break missingId;
      }

      id = R.id.vgDriverTipPlaceholder;
      FrameLayout vgDriverTipPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vgDriverTipPlaceholder == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. The cast throws ClassCastException if
      // bind is handed a root that is not a LinearLayout, so callers must pass the top view of
      // this layout.
      return new PastOrderCostLayoutBinding((LinearLayout) rootView, divCoupon, divDeliveryCost,
          divDeliveryRefund, divLoyaltyCost, llCouponLayout, llDeliveryCostLayout,
          llDeliveryRefundLayout, llDeliveryTipRefundReasonLayout, llLoyaltyCost,
          llOrderMessageRoot, llTotalCreditedToFutureOrders, llTotalPaidRoot, llTotalRefundedRoot,
          recyclerView, recyclerViewDiscounts, recyclerViewSurcharges, totalCreditedTextview,
          tvCouponCost, tvCouponName, tvDeliveryMethodCost, tvDeliveryMethodName,
          tvDeliveryRefundCost, tvDeliveryRefundName, tvDeliveryRefundTipAmount,
          tvDeliveryTipRefundReason, tvLoyaltyCostAmount, tvLoyaltyCostName, tvOrderMessage,
          tvTotalCost, tvTotalPaid, tvTotalRefunded, vgDriverTipPlaceholder);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. The failure
    // therefore surfaces when binding, not at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
