/*
 * Binds the edit-member-profile layout to typed fields. The inflate methods build the view tree
 * from the layout resource, optionally attach it to a parent, and hand the root to bind. bind
 * looks up each required child by id in a fixed order. Included sub-layouts are found as plain
 * views and passed to their own binding class's bind, which performs its own lookups. The first
 * missing id stops the lookups and throws, so a binding object exists only when every lookup has
 * succeeded, and every public field is then non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * A view binding implementation that represents a binding for the
 * {@code edit_member_profile_fragment.xml} layout file.
 */
public final class EditMemberProfileFragmentBinding implements ViewBinding {
  /**
   * The outermost layout, returned by getRoot. bind casts the passed view to LinearLayout only at
   * the end, after all child lookups succeed, so a root of another type fails there with a
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through it, for example addressAddressFinderRoot.getRoot() or its fields.
   */
  @NonNull
  public final AddressAddressFinderRootBinding addressAddressFinderRoot;

  @NonNull
  public final AddressEnterAddressRootBinding addressEnterAddressRoot;

  @NonNull
  public final AddressInputMethodHeaderBinding addressInputMethodHeader;

  @NonNull
  public final StyledButton btnForgetMyAccount;

  @NonNull
  public final StyledButton btnFreeDeliveryAddressFinderSearch;

  @NonNull
  public final StyledButton btnUpdateProfile;

  @NonNull
  public final AppCompatCheckBox cbMarketingAgree;

  @NonNull
  public final DateOfBirthPanelBinding dateOfBirthRoot;

  /**
   * A direct view reference, unlike the fields of binding types, which wrap included layouts.
   */
  @NonNull
  public final LinearLayout defaultAddressRoot;

  @NonNull
  public final EditTextSimple etChoosePassword;

  @NonNull
  public final EditTextSimple etConfirmPassword;

  @NonNull
  public final EditTextSimple etEmailUserProfile;

  @NonNull
  public final EditTextSimple etFirstName;

  @NonNull
  public final EditTextSimple etFreeDeliveryAddressFinderPostcode;

  @NonNull
  public final EditTextSimple etLastName;

  @NonNull
  public final EditTextSimple etTelephone;

  @NonNull
  public final LayoutSelectedAddressBinding freeDeliverySelectedAddress;

  @NonNull
  public final LinearLayout llMarketingAgree;

  /**
   * The lookup result is converted to this custom type where bind assigns it, so a layout
   * declaring a different view class under this id fails there with a ClassCastException.
   */
  @NonNull
  public final MarketingChannelsView marketingChannelsView;

  @NonNull
  public final LinearLayout rootFreeDeliveryAddressFinder;

  @NonNull
  public final LinearLayout rootFreeDeliveryAddressRoot;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvAccountProfileInfo;

  @NonNull
  public final TextViewStyled tvContactInformationHeader;

  @NonNull
  public final TextViewStyled tvDefaultBillingDetailsHeader;

  @NonNull
  public final TextViewStyled tvEmailUserProfileLabel;

  @NonNull
  public final TextViewStyled tvFreeDeliveryDetailsHeader;

  @NonNull
  public final TextViewStyled tvFreeDeliveryDetailsSelectedSubHeader;

  @NonNull
  public final TextViewStyled tvMarketingAgree;

  @NonNull
  public final TextViewStyled tvPasswordLabel;

  @NonNull
  public final UserDetailsReferAFriendBinding userDetailsReferAFriend;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * argument has been found or bound.
   */
  private EditMemberProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AddressAddressFinderRootBinding addressAddressFinderRoot,
      @NonNull AddressEnterAddressRootBinding addressEnterAddressRoot,
      @NonNull AddressInputMethodHeaderBinding addressInputMethodHeader,
      @NonNull StyledButton btnForgetMyAccount,
      @NonNull StyledButton btnFreeDeliveryAddressFinderSearch,
      @NonNull StyledButton btnUpdateProfile, @NonNull AppCompatCheckBox cbMarketingAgree,
      @NonNull DateOfBirthPanelBinding dateOfBirthRoot, @NonNull LinearLayout defaultAddressRoot,
      @NonNull EditTextSimple etChoosePassword, @NonNull EditTextSimple etConfirmPassword,
      @NonNull EditTextSimple etEmailUserProfile, @NonNull EditTextSimple etFirstName,
      @NonNull EditTextSimple etFreeDeliveryAddressFinderPostcode,
      @NonNull EditTextSimple etLastName, @NonNull EditTextSimple etTelephone,
      @NonNull LayoutSelectedAddressBinding freeDeliverySelectedAddress,
      @NonNull LinearLayout llMarketingAgree, @NonNull MarketingChannelsView marketingChannelsView,
      @NonNull LinearLayout rootFreeDeliveryAddressFinder,
      @NonNull LinearLayout rootFreeDeliveryAddressRoot, @NonNull NestedScrollView svMain,
      @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextViewStyled tvAccountProfileInfo,
      @NonNull TextViewStyled tvContactInformationHeader,
      @NonNull TextViewStyled tvDefaultBillingDetailsHeader,
      @NonNull TextViewStyled tvEmailUserProfileLabel,
      @NonNull TextViewStyled tvFreeDeliveryDetailsHeader,
      @NonNull TextViewStyled tvFreeDeliveryDetailsSelectedSubHeader,
      @NonNull TextViewStyled tvMarketingAgree, @NonNull TextViewStyled tvPasswordLabel,
      @NonNull UserDetailsReferAFriendBinding userDetailsReferAFriend) {
    // Each assignment copies one positional argument. Many neighbouring parameters share a type,
    // such as the seven EditTextSimple and eight TextViewStyled parameters, so a reordered
    // argument list would still compile but would fill the wrong field.
    this.rootView = rootView;
    this.addressAddressFinderRoot = addressAddressFinderRoot;
    this.addressEnterAddressRoot = addressEnterAddressRoot;
    this.addressInputMethodHeader = addressInputMethodHeader;
    this.btnForgetMyAccount = btnForgetMyAccount;
    this.btnFreeDeliveryAddressFinderSearch = btnFreeDeliveryAddressFinderSearch;
    this.btnUpdateProfile = btnUpdateProfile;
    this.cbMarketingAgree = cbMarketingAgree;
    this.dateOfBirthRoot = dateOfBirthRoot;
    this.defaultAddressRoot = defaultAddressRoot;
    this.etChoosePassword = etChoosePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailUserProfile = etEmailUserProfile;
    this.etFirstName = etFirstName;
    this.etFreeDeliveryAddressFinderPostcode = etFreeDeliveryAddressFinderPostcode;
    this.etLastName = etLastName;
    this.etTelephone = etTelephone;
    this.freeDeliverySelectedAddress = freeDeliverySelectedAddress;
    this.llMarketingAgree = llMarketingAgree;
    this.marketingChannelsView = marketingChannelsView;
    this.rootFreeDeliveryAddressFinder = rootFreeDeliveryAddressFinder;
    this.rootFreeDeliveryAddressRoot = rootFreeDeliveryAddressRoot;
    this.svMain = svMain;
    this.toolbarForDialog = toolbarForDialog;
    this.tvAccountProfileInfo = tvAccountProfileInfo;
    this.tvContactInformationHeader = tvContactInformationHeader;
    this.tvDefaultBillingDetailsHeader = tvDefaultBillingDetailsHeader;
    this.tvEmailUserProfileLabel = tvEmailUserProfileLabel;
    this.tvFreeDeliveryDetailsHeader = tvFreeDeliveryDetailsHeader;
    this.tvFreeDeliveryDetailsSelectedSubHeader = tvFreeDeliveryDetailsSelectedSubHeader;
    this.tvMarketingAgree = tvMarketingAgree;
    this.tvPasswordLabel = tvPasswordLabel;
    this.userDetailsReferAFriend = userDetailsReferAFriend;
  }

  /**
   * Returns the same LinearLayout object that bind received. On the inflate path, this is the view
   * the inflater created from the layout's root element.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link EditMemberProfileFragmentBinding} by inflating the
   * {@code edit_member_profile_fragment.xml} layout file with the provided {@link LayoutInflater}.
   */
  @NonNull
  public static EditMemberProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params, so the
    // root element's layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link EditMemberProfileFragmentBinding} by inflating the
   * {@code edit_member_profile_fragment.xml} layout file with the provided {@link LayoutInflater}.
   * Optionally can add it to its parent view group.
   */
  @NonNull
  public static EditMemberProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent. The parent is still passed so that matching layout params are created from the
    // root element's layout_ attributes.
    View root = inflater.inflate(R.layout.edit_member_profile_fragment, parent, false);
    // Attaching here, rather than through the inflater, keeps root pointing at the layout's root.
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing view therefore throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Binds the provided views to a new instance of {@link EditMemberProfileFragmentBinding}.
   */
  @NonNull
  public static EditMemberProfileFragmentBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so that, after a break, it still holds the id
    // whose lookup returned null.
    int id;
    // Each break leaves this block and skips the constructor call, so the code falls through to
    // the exception below. A normal exit happens only through the return at the end of the block.
    missingId: {
      id = R.id.address_address_finder_root;
      // Finds the view carrying this id beneath rootView and returns null when none exists. Each
      // lookup below uses the same pattern.
      View addressAddressFinderRoot = ViewBindings.findChildViewById(rootView, id);
      if (addressAddressFinderRoot == null) {
        break missingId;
      }
      // The nested bind runs straight away. If the included layout lacks one of its own required
      // children, that call throws with the nested id's name, and the exception is not caught
      // here.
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

      // Worked case: if this button is absent, the three include lookups above have already
      // succeeded, id now equals R.id.btnForgetMyAccount, and the message names that resource.
      id = R.id.btnForgetMyAccount;
      StyledButton btnForgetMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetMyAccount == null) {
        break missingId;
      }

      id = R.id.btnFreeDeliveryAddressFinderSearch;
      StyledButton btnFreeDeliveryAddressFinderSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeDeliveryAddressFinderSearch == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      StyledButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.cbMarketingAgree;
      AppCompatCheckBox cbMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingAgree == null) {
        break missingId;
      }

      // The id name dateOfBirthRoot differs from the binding class DateOfBirthPanelBinding, so the
      // included view is bound with whatever class this call names, not one derived from the id.
      id = R.id.dateOfBirthRoot;
      View dateOfBirthRoot = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthRoot == null) {
        break missingId;
      }
      DateOfBirthPanelBinding binding_dateOfBirthRoot = DateOfBirthPanelBinding.bind(dateOfBirthRoot);

      // Looked up directly as a LinearLayout, so its children are not wrapped in a nested binding
      // and must be reached with findViewById on this view if needed.
      id = R.id.defaultAddressRoot;
      LinearLayout defaultAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressRoot == null) {
        break missingId;
      }

      id = R.id.etChoosePassword;
      EditTextSimple etChoosePassword = ViewBindings.findChildViewById(rootView, id);
      if (etChoosePassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditTextSimple etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmailUserProfile;
      EditTextSimple etEmailUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (etEmailUserProfile == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditTextSimple etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      // Lookups for the free-delivery widgets are spread through the sequence, so the order of
      // checks follows the field order rather than the order on screen.
      id = R.id.etFreeDeliveryAddressFinderPostcode;
      EditTextSimple etFreeDeliveryAddressFinderPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etFreeDeliveryAddressFinderPostcode == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditTextSimple etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditTextSimple etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      // Another include: a missing view breaks out before LayoutSelectedAddressBinding.bind is
      // reached, so the nested binding never sees a null view.
      id = R.id.freeDeliverySelectedAddress;
      View freeDeliverySelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliverySelectedAddress == null) {
        break missingId;
      }
      LayoutSelectedAddressBinding binding_freeDeliverySelectedAddress = LayoutSelectedAddressBinding.bind(freeDeliverySelectedAddress);

      id = R.id.llMarketingAgree;
      LinearLayout llMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (llMarketingAgree == null) {
        break missingId;
      }

      id = R.id.marketingChannelsView;
      MarketingChannelsView marketingChannelsView = ViewBindings.findChildViewById(rootView, id);
      if (marketingChannelsView == null) {
        break missingId;
      }

      id = R.id.rootFreeDeliveryAddressFinder;
      LinearLayout rootFreeDeliveryAddressFinder = ViewBindings.findChildViewById(rootView, id);
      if (rootFreeDeliveryAddressFinder == null) {
        break missingId;
      }

      id = R.id.rootFreeDeliveryAddressRoot;
      LinearLayout rootFreeDeliveryAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (rootFreeDeliveryAddressRoot == null) {
        break missingId;
      }

      // The scroll container is itself looked up by id beneath rootView, so it is a descendant of
      // the root LinearLayout, not the root.
      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // The toolbar include is bound at this point. Any failure inside
      // ToolbarForDialogBinding.bind surfaces before any of the text views below are checked.
      id = R.id.toolbarForDialog;
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvAccountProfileInfo;
      TextViewStyled tvAccountProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountProfileInfo == null) {
        break missingId;
      }

      id = R.id.tvContactInformationHeader;
      TextViewStyled tvContactInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformationHeader == null) {
        break missingId;
      }

      id = R.id.tvDefaultBillingDetailsHeader;
      TextViewStyled tvDefaultBillingDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultBillingDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvEmailUserProfileLabel;
      TextViewStyled tvEmailUserProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUserProfileLabel == null) {
        break missingId;
      }

      id = R.id.tvFreeDeliveryDetailsHeader;
      TextViewStyled tvFreeDeliveryDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvFreeDeliveryDetailsSelectedSubHeader;
      TextViewStyled tvFreeDeliveryDetailsSelectedSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryDetailsSelectedSubHeader == null) {
        break missingId;
      }

      id = R.id.tvMarketingAgree;
      TextViewStyled tvMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAgree == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabel;
      TextViewStyled tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      // The snake_case id user_details_refer_a_friend maps to the camelCase field
      // userDetailsReferAFriend, while other ids in this method already use camelCase names.
      id = R.id.user_details_refer_a_friend;
      View userDetailsReferAFriend = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsReferAFriend == null) {
        break missingId;
      }
      UserDetailsReferAFriendBinding binding_userDetailsReferAFriend = UserDetailsReferAFriendBinding.bind(userDetailsReferAFriend);

      // The argument order must match the constructor's parameter order exactly. The root cast
      // here is the only point where the root's type is checked.
      return new EditMemberProfileFragmentBinding((LinearLayout) rootView,
          binding_addressAddressFinderRoot, binding_addressEnterAddressRoot, binding_addressInputMethodHeader,
          btnForgetMyAccount, btnFreeDeliveryAddressFinderSearch, btnUpdateProfile, cbMarketingAgree,
          binding_dateOfBirthRoot, defaultAddressRoot, etChoosePassword, etConfirmPassword,
          etEmailUserProfile, etFirstName, etFreeDeliveryAddressFinderPostcode, etLastName,
          etTelephone, binding_freeDeliverySelectedAddress, llMarketingAgree, marketingChannelsView,
          rootFreeDeliveryAddressFinder, rootFreeDeliveryAddressRoot, svMain, binding_toolbarForDialog,
          tvAccountProfileInfo, tvContactInformationHeader, tvDefaultBillingDetailsHeader,
          tvEmailUserProfileLabel, tvFreeDeliveryDetailsHeader, tvFreeDeliveryDetailsSelectedSubHeader,
          tvMarketingAgree, tvPasswordLabel, binding_userDetailsReferAFriend);
    }
    // The numeric id is turned into its full resource name, of the form package:type/entry, which
    // gives a readable name in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException whose message is the fixed prefix followed by that
    // resource name. No other exception type is used to signal a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
