/*
 * Inflates or wraps the checkout user details layout and keeps a typed reference to each of its
 * views for the screen that shows it. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by ID in a fixed order, wraps each included
 * sub-layout in its own binding, and then calls the private constructor. If any lookup comes back
 * null, no binding is returned and a NullPointerException names that view's ID instead. The root
 * must be a NestedScrollView, and it is stored twice, as rootView and as svNested.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Holds final, non-null references to the layout's views, fixed at construction, so callers reach
 * views through fields instead of repeated findViewById calls.
 */
public final class CheckoutUserDetailsBinding implements ViewBinding {
  /**
   * This is the same object as svNested, since bind passes the same cast root for both constructor
   * arguments; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Included sub-layouts are exposed as their own binding objects rather than as plain views, so
   * their inner views are reached through this field's members.
   */
  @NonNull
  public final AddressAddressFinderRootBinding addressAddressFinderRoot;

  @NonNull
  public final AddressEnterAddressRootBinding addressEnterAddressRoot;

  @NonNull
  public final AddressInputMethodHeaderBinding addressInputMethodHeader;

  @NonNull
  public final StyledButton cbContinue;

  @NonNull
  public final StyledButton cbLogout;

  @NonNull
  public final AppCompatCheckBox cbMarketingAgree;

  @NonNull
  public final AppCompatCheckBox cbRegister;

  @NonNull
  public final DateOfBirthPanelBinding dateOfBirthRoot;

  @NonNull
  public final EditTextSimple etEmailCheckoutUserDetails;

  @NonNull
  public final EditTextSimple etFirstName;

  @NonNull
  public final EditTextSimple etLastName;

  @NonNull
  public final EditTextSimple etPasswordCheckoutUserDetails;

  @NonNull
  public final EditTextSimple etTelephone;

  @NonNull
  public final EditTextSimple etVerifyPasswordCheckoutUserDetails;

  @NonNull
  public final TextViewStyled labelTelephone;

  @NonNull
  public final LinearLayout llAddressesContainer;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final LinearLayout llMarketingAgree;

  @NonNull
  public final LinearLayout llRegisterPassword;

  @NonNull
  public final MarketingChannelsView marketingChannelsView;

  @NonNull
  public final RecyclerView rvRetailersQuestions;

  /**
   * Unlike the other view fields, this one is not found by ID but is the root itself after a cast,
   * so it is always identical to getRoot().
   */
  @NonNull
  public final NestedScrollView svNested;

  @NonNull
  public final TextViewStyled tvBillingAddressHeader;

  @NonNull
  public final TextViewStyled tvContactDetailsHeader;

  @NonNull
  public final TextViewStyled tvMarketingAgree;

  @NonNull
  public final AutofitTextViewStyled tvRegister;

  @NonNull
  public final UserDetailsReferAFriendBinding userDetailsReferAFriend;

  @NonNull
  public final UserDetailsRetailerMembershipBinding userDetailsRetailerMembership;

  @NonNull
  public final LinearLayout vgRegistrationRoot;

  private CheckoutUserDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AddressAddressFinderRootBinding addressAddressFinderRoot,
      @NonNull AddressEnterAddressRootBinding addressEnterAddressRoot,
      @NonNull AddressInputMethodHeaderBinding addressInputMethodHeader,
      @NonNull StyledButton cbContinue, @NonNull StyledButton cbLogout,
      @NonNull AppCompatCheckBox cbMarketingAgree, @NonNull AppCompatCheckBox cbRegister,
      @NonNull DateOfBirthPanelBinding dateOfBirthRoot,
      @NonNull EditTextSimple etEmailCheckoutUserDetails, @NonNull EditTextSimple etFirstName,
      @NonNull EditTextSimple etLastName, @NonNull EditTextSimple etPasswordCheckoutUserDetails,
      @NonNull EditTextSimple etTelephone,
      @NonNull EditTextSimple etVerifyPasswordCheckoutUserDetails,
      @NonNull TextViewStyled labelTelephone, @NonNull LinearLayout llAddressesContainer,
      @NonNull LinearLayout llCheckBox, @NonNull LinearLayout llMarketingAgree,
      @NonNull LinearLayout llRegisterPassword, @NonNull MarketingChannelsView marketingChannelsView,
      @NonNull RecyclerView rvRetailersQuestions, @NonNull NestedScrollView svNested,
      @NonNull TextViewStyled tvBillingAddressHeader,
      @NonNull TextViewStyled tvContactDetailsHeader, @NonNull TextViewStyled tvMarketingAgree,
      @NonNull AutofitTextViewStyled tvRegister,
      @NonNull UserDetailsReferAFriendBinding userDetailsReferAFriend,
      @NonNull UserDetailsRetailerMembershipBinding userDetailsRetailerMembership,
      @NonNull LinearLayout vgRegistrationRoot) {
    this.rootView = rootView;
    this.addressAddressFinderRoot = addressAddressFinderRoot;
    this.addressEnterAddressRoot = addressEnterAddressRoot;
    this.addressInputMethodHeader = addressInputMethodHeader;
    this.cbContinue = cbContinue;
    this.cbLogout = cbLogout;
    this.cbMarketingAgree = cbMarketingAgree;
    this.cbRegister = cbRegister;
    this.dateOfBirthRoot = dateOfBirthRoot;
    this.etEmailCheckoutUserDetails = etEmailCheckoutUserDetails;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPasswordCheckoutUserDetails = etPasswordCheckoutUserDetails;
    this.etTelephone = etTelephone;
    this.etVerifyPasswordCheckoutUserDetails = etVerifyPasswordCheckoutUserDetails;
    this.labelTelephone = labelTelephone;
    this.llAddressesContainer = llAddressesContainer;
    this.llCheckBox = llCheckBox;
    this.llMarketingAgree = llMarketingAgree;
    this.llRegisterPassword = llRegisterPassword;
    this.marketingChannelsView = marketingChannelsView;
    this.rvRetailersQuestions = rvRetailersQuestions;
    this.svNested = svNested;
    this.tvBillingAddressHeader = tvBillingAddressHeader;
    this.tvContactDetailsHeader = tvContactDetailsHeader;
    this.tvMarketingAgree = tvMarketingAgree;
    this.tvRegister = tvRegister;
    this.userDetailsReferAFriend = userDetailsReferAFriend;
    this.userDetailsRetailerMembership = userDetailsRetailerMembership;
    this.vgRegistrationRoot = vgRegistrationRoot;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scrolling methods
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to create layout parameters, so the
   * layout_ attributes on the root element are not applied. The caller must attach the returned
   * root to a container itself.
   */
  @NonNull
  public static CheckoutUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToParent false lets the caller get layout parameters that
   * fit the container without adding the view to it yet. If attachToParent is true, parent must be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static CheckoutUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done by hand below.
    // As a result, the inflater returns the layout's own root and not the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.checkout_user_details, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, the root stays
      // attached to parent even though the caller gets no binding.
      parent.addView(root);
    }
    // Any exception from bind passes straight out of both inflate overloads.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView containing these IDs, not only one
   * created by inflate. If the root is some other type, the cast for svNested throws a
   * ClassCastException, but only after every earlier lookup has succeeded.
   */
  @NonNull
  public static CheckoutUserDetailsBinding bind(@NonNull View rootView) {
    // Every missing child view breaks out to a single shared error path below.
    int id;
    // A labeled block lets each failed check leave with break and skip the return, so control
    // reaches the shared error code after the block.
    missingId: {
      id = R.id.address_address_finder_root;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when nothing in the subtree has the ID.
      View addressAddressFinderRoot = ViewBindings.findChildViewById(rootView, id);
      if (addressAddressFinderRoot == null) {
        break missingId;
      }
      // The nested bind runs at once on the found child and can throw its own missing-view
      // exception for views inside that sub-layout. In that case, the lookups that follow here
      // never run.
      AddressAddressFinderRootBinding binding_addressAddressFinderRoot = AddressAddressFinderRootBinding.bind(addressAddressFinderRoot);

      id = R.id.address_enter_address_root;
      View addressEnterAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (addressEnterAddressRoot == null) {
        break missingId;
      }
      AddressEnterAddressRootBinding binding_addressEnterAddressRoot = AddressEnterAddressRootBinding.bind(addressEnterAddressRoot);

      id = R.id.address_input_method_header;
      View addressInputMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressInputMethodHeader == null) {
        break missingId;
      }
      AddressInputMethodHeaderBinding binding_addressInputMethodHeader = AddressInputMethodHeaderBinding.bind(addressInputMethodHeader);

      id = R.id.cbContinue;
      // The generic lookup casts its result to the declared type at this assignment. A view that
      // has this ID but is a different class fails here with a ClassCastException, not with the
      // missing-view message.
      StyledButton cbContinue = ViewBindings.findChildViewById(rootView, id);
      if (cbContinue == null) {
        break missingId;
      }

      id = R.id.cbLogout;
      StyledButton cbLogout = ViewBindings.findChildViewById(rootView, id);
      if (cbLogout == null) {
        break missingId;
      }

      id = R.id.cbMarketingAgree;
      AppCompatCheckBox cbMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingAgree == null) {
        break missingId;
      }

      id = R.id.cbRegister;
      AppCompatCheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.dateOfBirthRoot;
      View dateOfBirthRoot = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthRoot == null) {
        break missingId;
      }
      DateOfBirthPanelBinding binding_dateOfBirthRoot = DateOfBirthPanelBinding.bind(dateOfBirthRoot);

      id = R.id.etEmailCheckoutUserDetails;
      EditTextSimple etEmailCheckoutUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCheckoutUserDetails == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditTextSimple etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditTextSimple etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPasswordCheckoutUserDetails;
      EditTextSimple etPasswordCheckoutUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCheckoutUserDetails == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditTextSimple etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.etVerifyPasswordCheckoutUserDetails;
      EditTextSimple etVerifyPasswordCheckoutUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPasswordCheckoutUserDetails == null) {
        break missingId;
      }

      id = R.id.labelTelephone;
      TextViewStyled labelTelephone = ViewBindings.findChildViewById(rootView, id);
      if (labelTelephone == null) {
        break missingId;
      }

      id = R.id.llAddressesContainer;
      LinearLayout llAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressesContainer == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.llMarketingAgree;
      LinearLayout llMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (llMarketingAgree == null) {
        break missingId;
      }

      id = R.id.llRegisterPassword;
      LinearLayout llRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPassword == null) {
        break missingId;
      }

      id = R.id.marketingChannelsView;
      MarketingChannelsView marketingChannelsView = ViewBindings.findChildViewById(rootView, id);
      if (marketingChannelsView == null) {
        break missingId;
      }

      id = R.id.rvRetailersQuestions;
      RecyclerView rvRetailersQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvRetailersQuestions == null) {
        break missingId;
      }

      // This step has no null check and does not assign id, so when a later check fails, id still
      // holds a real lookup ID and never refers to the root.
      NestedScrollView svNested = (NestedScrollView) rootView;

      id = R.id.tvBillingAddressHeader;
      TextViewStyled tvBillingAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressHeader == null) {
        break missingId;
      }

      id = R.id.tvContactDetailsHeader;
      TextViewStyled tvContactDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvMarketingAgree;
      TextViewStyled tvMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAgree == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AutofitTextViewStyled tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.user_details_refer_a_friend;
      View userDetailsReferAFriend = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsReferAFriend == null) {
        break missingId;
      }
      UserDetailsReferAFriendBinding binding_userDetailsReferAFriend = UserDetailsReferAFriendBinding.bind(userDetailsReferAFriend);

      id = R.id.user_details_retailer_membership;
      View userDetailsRetailerMembership = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsRetailerMembership == null) {
        break missingId;
      }
      UserDetailsRetailerMembershipBinding binding_userDetailsRetailerMembership = UserDetailsRetailerMembershipBinding.bind(userDetailsRetailerMembership);

      id = R.id.vgRegistrationRoot;
      LinearLayout vgRegistrationRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRegistrationRoot == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as svNested, so both fields
      // refer to one scroll view.
      return new CheckoutUserDetailsBinding((NestedScrollView) rootView,
          binding_addressAddressFinderRoot, binding_addressEnterAddressRoot,
          binding_addressInputMethodHeader, cbContinue, cbLogout, cbMarketingAgree, cbRegister,
          binding_dateOfBirthRoot, etEmailCheckoutUserDetails, etFirstName, etLastName,
          etPasswordCheckoutUserDetails, etTelephone, etVerifyPasswordCheckoutUserDetails,
          labelTelephone, llAddressesContainer, llCheckBox, llMarketingAgree, llRegisterPassword,
          marketingChannelsView, rvRetailersQuestions, svNested, tvBillingAddressHeader,
          tvContactDetailsHeader, tvMarketingAgree, tvRegister, binding_userDetailsReferAFriend,
          binding_userDetailsRetailerMembership, vgRegistrationRoot);
    }
    // id still holds the last ID tried, which is the one that failed because every break follows
    // its own assignment. A new lookup must set id before its null check, or the error will name
    // the wrong view. getResourceName gives the package:type/entry form, e.g.
    // "com.garrevio.whitelabel:id/cbLogout".
    String missingId = rootView.getResources().getResourceName(id);
    // With attachToParent true, the root is already in parent when this is thrown. For example, if
    // the cbLogout lookup fails, the message is the fixed prefix followed by that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
