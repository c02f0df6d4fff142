/*
 * Holds typed references to the views of the R.layout.activity_profile_info layout so callers can
 * reach them without separate lookups. Control enters through inflate, which builds the view tree
 * from that layout and then calls bind, or directly through bind when a view tree already exists.
 * bind looks up each required id in a fixed order, stops at the first one that is absent and
 * throws with that id's resource name, and otherwise passes every found view to the private
 * constructor. The resulting instance keeps each view in a final field, exposes the root through
 * getRoot, and keeps the header section as a nested binding rather than a raw view.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanrerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it only through getRoot. bind casts
   * the supplied root to this type, so the layout's top-level element must be a CoordinatorLayout
   * or that cast throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The TextInputEditText fields are references to the very views in the tree, so reading or
   * setting their text here acts directly on what is shown.
   */
  @NonNull
  public final TextInputEditText edtCountry;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtStateProvinceRegion;

  @NonNull
  public final TextInputEditText edtSurname;

  @NonNull
  public final TextInputEditText edtTown;

  @NonNull
  public final ImageView imgPositivePointsStar;

  /**
   * Typed as CircleImageView rather than ImageView, so the view under R.id.imgProfile must be that
   * class; the value from findChildViewById goes through an unchecked generic cast and fails at
   * assignment in bind if the layout declares another type.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgProfileDataCheckRequestHideShow;

  @NonNull
  public final ImageView imgProfileStatusHideShow;

  @NonNull
  public final ImageView imgRequestSentHideShow;

  @NonNull
  public final ImageView imgScoreFlag;

  /**
   * imgScoreStar1 through imgScoreStar5 are five separate fields rather than an array, so code
   * that updates them together must name each one.
   */
  @NonNull
  public final ImageView imgScoreStar1;

  @NonNull
  public final ImageView imgScoreStar2;

  @NonNull
  public final ImageView imgScoreStar3;

  @NonNull
  public final ImageView imgScoreStar4;

  @NonNull
  public final ImageView imgScoreStar5;

  @NonNull
  public final ImageView imgStarEmail;

  @NonNull
  public final ImageView imgStarPhoneNumber;

  /**
   * Unlike the other fields this holds a binding object, not a view: bind passes the view found
   * under R.id.layoutHeader to HeaderGenderCheckerSave1Binding.bind and stores the result, so the
   * header's own child views are reached through this field.
   */
  @NonNull
  public final HeaderGenderCheckerSave1Binding layoutHeader;

  @NonNull
  public final LinearLayout linearProfileDataCheckRequestSection;

  @NonNull
  public final LinearLayout linearProfileSection;

  @NonNull
  public final LinearLayout linearProfileStatusSection;

  @NonNull
  public final LinearLayout linearRequestSentSection;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressProfile;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so those are
   * left for the caller to attach.
   */
  @NonNull
  public final RecyclerView recyclerRequestSent;

  @NonNull
  public final RelativeLayout relativeContactSelect;

  @NonNull
  public final RelativeLayout relativeHelpEnable;

  @NonNull
  public final RelativeLayout relativeHelpEndDateSuspension;

  @NonNull
  public final RelativeLayout relativeHelpScore;

  @NonNull
  public final RelativeLayout relativeHelpSuspendedDate;

  @NonNull
  public final RelativeLayout relativeHelpSuspendedTime;

  @NonNull
  public final RelativeLayout relativeHelpTotalNegativePoints;

  @NonNull
  public final RelativeLayout relativeHelpTotalPositivePoints;

  @NonNull
  public final RelativeLayout relativeProfileDataCheckRequestHideShow;

  @NonNull
  public final RelativeLayout relativeProfileStatusHideShow;

  @NonNull
  public final RelativeLayout relativeRequestSentHideShow;

  /**
   * The field keeps the spelling texBlockedMessage, matching the id R.id.texBlockedMessage that
   * bind looks up; callers must use this exact name.
   */
  @NonNull
  public final TextView texBlockedMessage;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEnable;

  @NonNull
  public final TextView textEndDateSuspension;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textRequestsBlockedFiveDeclined;

  @NonNull
  public final TextView textRequestsSent;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textStarAge;

  @NonNull
  public final TextView textStarCountry;

  @NonNull
  public final TextView textStarGender;

  @NonNull
  public final TextView textStarName;

  @NonNull
  public final TextView textStarRequestSent;

  @NonNull
  public final TextView textStarStateProvinceRegion;

  @NonNull
  public final TextView textStarSurname;

  @NonNull
  public final TextView textStarTown;

  @NonNull
  public final TextView textSuspendedDate;

  @NonNull
  public final TextView textSuspendedTime;

  @NonNull
  public final TextView textTotalNegativePoints;

  @NonNull
  public final TextView textTotalPositivePoints;

  @NonNull
  public final TextView textUserName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument order in bind one for one: many parameters share a type, so
   * swapping two TextViews or two RelativeLayouts would still compile yet bind the wrong views.
   */
  private ActivityProfileInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText edtCountry, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtStateProvinceRegion, @NonNull TextInputEditText edtSurname,
      @NonNull TextInputEditText edtTown, @NonNull ImageView imgPositivePointsStar,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgProfileDataCheckRequestHideShow,
      @NonNull ImageView imgProfileStatusHideShow, @NonNull ImageView imgRequestSentHideShow,
      @NonNull ImageView imgScoreFlag, @NonNull ImageView imgScoreStar1,
      @NonNull ImageView imgScoreStar2, @NonNull ImageView imgScoreStar3,
      @NonNull ImageView imgScoreStar4, @NonNull ImageView imgScoreStar5,
      @NonNull ImageView imgStarEmail, @NonNull ImageView imgStarPhoneNumber,
      @NonNull HeaderGenderCheckerSave1Binding layoutHeader,
      @NonNull LinearLayout linearProfileDataCheckRequestSection,
      @NonNull LinearLayout linearProfileSection,
      @NonNull LinearLayout linearProfileStatusSection,
      @NonNull LinearLayout linearRequestSentSection, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressProfile, @NonNull RecyclerView recyclerRequestSent,
      @NonNull RelativeLayout relativeContactSelect, @NonNull RelativeLayout relativeHelpEnable,
      @NonNull RelativeLayout relativeHelpEndDateSuspension,
      @NonNull RelativeLayout relativeHelpScore,
      @NonNull RelativeLayout relativeHelpSuspendedDate,
      @NonNull RelativeLayout relativeHelpSuspendedTime,
      @NonNull RelativeLayout relativeHelpTotalNegativePoints,
      @NonNull RelativeLayout relativeHelpTotalPositivePoints,
      @NonNull RelativeLayout relativeProfileDataCheckRequestHideShow,
      @NonNull RelativeLayout relativeProfileStatusHideShow,
      @NonNull RelativeLayout relativeRequestSentHideShow, @NonNull TextView texBlockedMessage,
      @NonNull TextView textAge, @NonNull TextView textEmail, @NonNull TextView textEnable,
      @NonNull TextView textEndDateSuspension, @NonNull TextView textGender,
      @NonNull TextView textPhoneNumber, @NonNull TextView textRequestsBlockedFiveDeclined,
      @NonNull TextView textRequestsSent, @NonNull TextView textScore,
      @NonNull TextView textStarAge, @NonNull TextView textStarCountry,
      @NonNull TextView textStarGender, @NonNull TextView textStarName,
      @NonNull TextView textStarRequestSent, @NonNull TextView textStarStateProvinceRegion,
      @NonNull TextView textStarSurname, @NonNull TextView textStarTown,
      @NonNull TextView textSuspendedDate, @NonNull TextView textSuspendedTime,
      @NonNull TextView textTotalNegativePoints, @NonNull TextView textTotalPositivePoints,
      @NonNull TextView textUserName) {
    // Plain assignments with no checks; the @NonNull promise rests on bind having rejected every
    // null before calling here.
    this.rootView = rootView;
    this.edtCountry = edtCountry;
    this.edtName = edtName;
    this.edtStateProvinceRegion = edtStateProvinceRegion;
    this.edtSurname = edtSurname;
    this.edtTown = edtTown;
    this.imgPositivePointsStar = imgPositivePointsStar;
    this.imgProfile = imgProfile;
    this.imgProfileDataCheckRequestHideShow = imgProfileDataCheckRequestHideShow;
    this.imgProfileStatusHideShow = imgProfileStatusHideShow;
    this.imgRequestSentHideShow = imgRequestSentHideShow;
    this.imgScoreFlag = imgScoreFlag;
    this.imgScoreStar1 = imgScoreStar1;
    this.imgScoreStar2 = imgScoreStar2;
    this.imgScoreStar3 = imgScoreStar3;
    this.imgScoreStar4 = imgScoreStar4;
    this.imgScoreStar5 = imgScoreStar5;
    this.imgStarEmail = imgStarEmail;
    this.imgStarPhoneNumber = imgStarPhoneNumber;
    // Stores the nested binding that bind already built from the header view, not the header view
    // itself.
    this.layoutHeader = layoutHeader;
    this.linearProfileDataCheckRequestSection = linearProfileDataCheckRequestSection;
    this.linearProfileSection = linearProfileSection;
    this.linearProfileStatusSection = linearProfileStatusSection;
    this.linearRequestSentSection = linearRequestSentSection;
    this.nestedScrollView = nestedScrollView;
    this.progressProfile = progressProfile;
    this.recyclerRequestSent = recyclerRequestSent;
    this.relativeContactSelect = relativeContactSelect;
    this.relativeHelpEnable = relativeHelpEnable;
    this.relativeHelpEndDateSuspension = relativeHelpEndDateSuspension;
    this.relativeHelpScore = relativeHelpScore;
    this.relativeHelpSuspendedDate = relativeHelpSuspendedDate;
    this.relativeHelpSuspendedTime = relativeHelpSuspendedTime;
    this.relativeHelpTotalNegativePoints = relativeHelpTotalNegativePoints;
    this.relativeHelpTotalPositivePoints = relativeHelpTotalPositivePoints;
    this.relativeProfileDataCheckRequestHideShow = relativeProfileDataCheckRequestHideShow;
    this.relativeProfileStatusHideShow = relativeProfileStatusHideShow;
    this.relativeRequestSentHideShow = relativeRequestSentHideShow;
    this.texBlockedMessage = texBlockedMessage;
    this.textAge = textAge;
    this.textEmail = textEmail;
    this.textEnable = textEnable;
    this.textEndDateSuspension = textEndDateSuspension;
    this.textGender = textGender;
    this.textPhoneNumber = textPhoneNumber;
    this.textRequestsBlockedFiveDeclined = textRequestsBlockedFiveDeclined;
    this.textRequestsSent = textRequestsSent;
    this.textScore = textScore;
    this.textStarAge = textStarAge;
    this.textStarCountry = textStarCountry;
    this.textStarGender = textStarGender;
    this.textStarName = textStarName;
    this.textStarRequestSent = textStarRequestSent;
    this.textStarStateProvinceRegion = textStarStateProvinceRegion;
    this.textStarSurname = textStarSurname;
    this.textStarTown = textStarTown;
    this.textSuspendedDate = textSuspendedDate;
    this.textSuspendedTime = textSuspendedTime;
    this.textTotalNegativePoints = textTotalNegativePoints;
    this.textTotalPositivePoints = textTotalPositivePoints;
    this.textUserName = textUserName;
  }

  /**
   * Returns the same CoordinatorLayout object that was passed to bind on every call; no view is
   * created here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build layout params from, so layout
   * attributes on the layout's root element are not applied until the view is added to a container
   * that supplies its own.
   */
  @NonNull
  public static ActivityProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_profile_info and binds its views. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with a non-null parent the inflater still uses it to
    // create matching layout params, but returns the layout's own root instead of the parent, so
    // bind below receives the CoordinatorLayout in both cases.
    View root = inflater.inflate(R.layout.activity_profile_info, parent, false);
    // Attaching is done by hand after inflation and before bind, so if bind throws, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller unchanged; no binding is returned for a partly
    // matched layout.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree whose root must be a CoordinatorLayout. Lookups
   * run in the same order as the fields. Example: if R.id.edtName and R.id.textAge were both
   * absent, the edtCountry lookup succeeds, the edtName lookup returns null, the block is left,
   * and the exception names edtName; textAge is never looked up.
   */
  @NonNull
  public static ActivityProfileInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any null result jump straight to the error path with one break, so
    // the return at its end is reached only when every lookup in it has succeeded. Each id is
    // assigned before its lookup so that, after a break, id still holds the one that failed.
    missingId: {
      id = R.id.edtCountry;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. The declared local type is applied by an unchecked generic cast, so a view of another
      // class with this id throws ClassCastException here instead of taking the break.
      TextInputEditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtStateProvinceRegion;
      TextInputEditText edtStateProvinceRegion = ViewBindings.findChildViewById(rootView, id);
      if (edtStateProvinceRegion == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      TextInputEditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.edtTown;
      TextInputEditText edtTown = ViewBindings.findChildViewById(rootView, id);
      if (edtTown == null) {
        break missingId;
      }

      id = R.id.imgPositivePointsStar;
      ImageView imgPositivePointsStar = ViewBindings.findChildViewById(rootView, id);
      if (imgPositivePointsStar == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileDataCheckRequestHideShow;
      ImageView imgProfileDataCheckRequestHideShow = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileDataCheckRequestHideShow == null) {
        break missingId;
      }

      id = R.id.imgProfileStatusHideShow;
      ImageView imgProfileStatusHideShow = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileStatusHideShow == null) {
        break missingId;
      }

      id = R.id.imgRequestSentHideShow;
      ImageView imgRequestSentHideShow = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestSentHideShow == null) {
        break missingId;
      }

      id = R.id.imgScoreFlag;
      ImageView imgScoreFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreFlag == null) {
        break missingId;
      }

      id = R.id.imgScoreStar1;
      ImageView imgScoreStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreStar1 == null) {
        break missingId;
      }

      id = R.id.imgScoreStar2;
      ImageView imgScoreStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreStar2 == null) {
        break missingId;
      }

      id = R.id.imgScoreStar3;
      ImageView imgScoreStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreStar3 == null) {
        break missingId;
      }

      id = R.id.imgScoreStar4;
      ImageView imgScoreStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreStar4 == null) {
        break missingId;
      }

      id = R.id.imgScoreStar5;
      ImageView imgScoreStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreStar5 == null) {
        break missingId;
      }

      id = R.id.imgStarEmail;
      ImageView imgStarEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgStarEmail == null) {
        break missingId;
      }

      id = R.id.imgStarPhoneNumber;
      ImageView imgStarPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgStarPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Looked up as a plain View because only the binding built from it is stored, not the view.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so HeaderGenderCheckerSave1Binding.bind never
      // receives null from this lookup; anything it throws is not caught here and leaves this
      // method without going through the missingId path.
      HeaderGenderCheckerSave1Binding binding_layoutHeader = HeaderGenderCheckerSave1Binding.bind(layoutHeader);

      // Lookups continue under rootView, not under the header view, after the nested binding is
      // built.
      id = R.id.linearProfileDataCheckRequestSection;
      LinearLayout linearProfileDataCheckRequestSection = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileDataCheckRequestSection == null) {
        break missingId;
      }

      id = R.id.linearProfileSection;
      LinearLayout linearProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileSection == null) {
        break missingId;
      }

      id = R.id.linearProfileStatusSection;
      LinearLayout linearProfileStatusSection = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileStatusSection == null) {
        break missingId;
      }

      id = R.id.linearRequestSentSection;
      LinearLayout linearRequestSentSection = ViewBindings.findChildViewById(rootView, id);
      if (linearRequestSentSection == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressProfile;
      ProgressBar progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = R.id.recyclerRequestSent;
      RecyclerView recyclerRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRequestSent == null) {
        break missingId;
      }

      id = R.id.relativeContactSelect;
      RelativeLayout relativeContactSelect = ViewBindings.findChildViewById(rootView, id);
      if (relativeContactSelect == null) {
        break missingId;
      }

      id = R.id.relativeHelpEnable;
      RelativeLayout relativeHelpEnable = ViewBindings.findChildViewById(rootView, id);
      if (relativeHelpEnable == null) {
        break missingId;
      }

      id = R.id.relativeHelpEndDateSuspension;
      RelativeLayout relativeHelpEndDateSuspension = ViewBindings.findChildViewById(rootView, id);
      if (relativeHelpEndDateSuspension == null) {
        break missingId;
      }

      id = R.id.relativeHelpScore;
      RelativeLayout relativeHelpScore = ViewBindings.findChildViewById(rootView, id);
      if (relativeHelpScore == null) {
        break missingId;
      }

      id = R.id.relativeHelpSuspendedDate;
      RelativeLayout relativeHelpSuspendedDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeHelpSuspendedDate == null) {
        break missingId;
      }

      id = R.id.relativeHelpSuspendedTime;
      RelativeLayout relativeHelpSuspendedTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeHelpSuspendedTime == null) {
        break missingId;
      }

      id = R.id.relativeHelpTotalNegativePoints;
      RelativeLayout relativeHelpTotalNegativePoints = ViewBindings.findChildViewById(rootView, id);
      if (relativeHelpTotalNegativePoints == null) {
        break missingId;
      }

      id = R.id.relativeHelpTotalPositivePoints;
      RelativeLayout relativeHelpTotalPositivePoints = ViewBindings.findChildViewById(rootView, id);
      if (relativeHelpTotalPositivePoints == null) {
        break missingId;
      }

      id = R.id.relativeProfileDataCheckRequestHideShow;
      RelativeLayout relativeProfileDataCheckRequestHideShow = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfileDataCheckRequestHideShow == null) {
        break missingId;
      }

      id = R.id.relativeProfileStatusHideShow;
      RelativeLayout relativeProfileStatusHideShow = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfileStatusHideShow == null) {
        break missingId;
      }

      id = R.id.relativeRequestSentHideShow;
      RelativeLayout relativeRequestSentHideShow = ViewBindings.findChildViewById(rootView, id);
      if (relativeRequestSentHideShow == null) {
        break missingId;
      }

      id = R.id.texBlockedMessage;
      TextView texBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (texBlockedMessage == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textEnable;
      TextView textEnable = ViewBindings.findChildViewById(rootView, id);
      if (textEnable == null) {
        break missingId;
      }

      id = R.id.textEndDateSuspension;
      TextView textEndDateSuspension = ViewBindings.findChildViewById(rootView, id);
      if (textEndDateSuspension == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textRequestsBlockedFiveDeclined;
      TextView textRequestsBlockedFiveDeclined = ViewBindings.findChildViewById(rootView, id);
      if (textRequestsBlockedFiveDeclined == null) {
        break missingId;
      }

      id = R.id.textRequestsSent;
      TextView textRequestsSent = ViewBindings.findChildViewById(rootView, id);
      if (textRequestsSent == null) {
        break missingId;
      }

      id = R.id.textScore;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.textStarAge;
      TextView textStarAge = ViewBindings.findChildViewById(rootView, id);
      if (textStarAge == null) {
        break missingId;
      }

      id = R.id.textStarCountry;
      TextView textStarCountry = ViewBindings.findChildViewById(rootView, id);
      if (textStarCountry == null) {
        break missingId;
      }

      id = R.id.textStarGender;
      TextView textStarGender = ViewBindings.findChildViewById(rootView, id);
      if (textStarGender == null) {
        break missingId;
      }

      id = R.id.textStarName;
      TextView textStarName = ViewBindings.findChildViewById(rootView, id);
      if (textStarName == null) {
        break missingId;
      }

      id = R.id.textStarRequestSent;
      TextView textStarRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (textStarRequestSent == null) {
        break missingId;
      }

      id = R.id.textStarStateProvinceRegion;
      TextView textStarStateProvinceRegion = ViewBindings.findChildViewById(rootView, id);
      if (textStarStateProvinceRegion == null) {
        break missingId;
      }

      id = R.id.textStarSurname;
      TextView textStarSurname = ViewBindings.findChildViewById(rootView, id);
      if (textStarSurname == null) {
        break missingId;
      }

      id = R.id.textStarTown;
      TextView textStarTown = ViewBindings.findChildViewById(rootView, id);
      if (textStarTown == null) {
        break missingId;
      }

      id = R.id.textSuspendedDate;
      TextView textSuspendedDate = ViewBindings.findChildViewById(rootView, id);
      if (textSuspendedDate == null) {
        break missingId;
      }

      id = R.id.textSuspendedTime;
      TextView textSuspendedTime = ViewBindings.findChildViewById(rootView, id);
      if (textSuspendedTime == null) {
        break missingId;
      }

      id = R.id.textTotalNegativePoints;
      TextView textTotalNegativePoints = ViewBindings.findChildViewById(rootView, id);
      if (textTotalNegativePoints == null) {
        break missingId;
      }

      id = R.id.textTotalPositivePoints;
      TextView textTotalPositivePoints = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPositivePoints == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all required ids were found.
      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every lookup, so a root of another
      // type fails with ClassCastException rather than a missing-view error. The arguments follow
      // the constructor's parameter order one for one.
      return new ActivityProfileInfoBinding((CoordinatorLayout) rootView, edtCountry, edtName,
          edtStateProvinceRegion, edtSurname, edtTown, imgPositivePointsStar, imgProfile,
          imgProfileDataCheckRequestHideShow, imgProfileStatusHideShow, imgRequestSentHideShow,
          imgScoreFlag, imgScoreStar1, imgScoreStar2, imgScoreStar3, imgScoreStar4, imgScoreStar5,
          imgStarEmail, imgStarPhoneNumber, binding_layoutHeader,
          linearProfileDataCheckRequestSection, linearProfileSection, linearProfileStatusSection,
          linearRequestSentSection, nestedScrollView, progressProfile, recyclerRequestSent,
          relativeContactSelect, relativeHelpEnable, relativeHelpEndDateSuspension,
          relativeHelpScore, relativeHelpSuspendedDate, relativeHelpSuspendedTime,
          relativeHelpTotalNegativePoints, relativeHelpTotalPositivePoints,
          relativeProfileDataCheckRequestHideShow, relativeProfileStatusHideShow,
          relativeRequestSentHideShow, texBlockedMessage, textAge, textEmail, textEnable,
          textEndDateSuspension, textGender, textPhoneNumber, textRequestsBlockedFiveDeclined,
          textRequestsSent, textScore, textStarAge, textStarCountry, textStarGender, textStarName,
          textStarRequestSent, textStarStateProvinceRegion, textStarSurname, textStarTown,
          textSuspendedDate, textSuspendedTime, textTotalNegativePoints, textTotalPositivePoints,
          textUserName);
    }
    // Reached only by a break out of missingId. getResourceName turns the numeric id back into its
    // full name in package:type/entry form, so the message carries a readable name rather than a
    // raw integer. The local can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers catching a narrower
    // exception type will not see it; the message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
