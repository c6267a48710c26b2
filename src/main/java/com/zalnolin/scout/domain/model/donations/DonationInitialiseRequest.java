/*
 * Collects the fields needed to start a donation and flattens them into the form map that asMap
 * builds. It can be built for a registered user with no guest details, with explicit guest
 * details, or from a DonationPaymentInfo. asMap converts the amount to cents, inverts the unlisted
 * flag, and writes guest keys and the user type according to which guest fields are set.
 */
package com.zalnolin.scout.domain.model.donations;

import java.util.LinkedHashMap;
import java.util.Map;

public class DonationInitialiseRequest {

  public static final int DOLLARS_TO_CENTS_MULTIPLIER = 100;

  public static final String KEY_AMOUNT = "amount";
  /**
   * Bracketed keys group the intent and guest fields inside the one flat map.
   */
  public static final String KEY_COUNT_FELLOWSHIP = "intent[countTowardsFellowship]";
  public static final String KEY_DONATE_WITH_NAME = "intent[donateWithName]";
  public static final String KEY_SHARE_DETAILS = "intent[shareDetails]";
  public static final String KEY_PROJECT_ID = "projectId";
  public static final String KEY_GUEST_COUNTRY = "guest[country]";
  public static final String KEY_GUEST_EMAIL = "guest[email]";
  public static final String KEY_GUEST_FULL_NAME = "guest[fullName]";
  public static final String KEY_USER_TYPE = "userType";
  public static final String KEY_TRANSACTION_PROVIDER = "transactionProvider";

  public static final String USER_TYPE_USER = "user" ;
  public static final String USER_TYPE_GUEST_USER = "guestUser" ;

  private final String amount;

  /**
   * Sent under intent[countTowardsFellowship].
   */
  private final boolean countWSF;

  /**
   * Sent inverted, as intent[donateWithName].
   */
  private final boolean unlistedDonation;

  private final boolean shareDetails;

  private final String country;

  private final String email;

  private final String fullName;

  private final String projectId;

  private final String provider;

  public final String getAmount() {
    return amount;
  }

  public final boolean getCountWSF() {
    return countWSF;
  }

  public final boolean getUnlistedDonation() {
    return unlistedDonation;
  }

  public final boolean getShareDetails() {
    return shareDetails;
  }

  public final String getCountry() {
    return country;
  }

  public final String getEmail() {
    return email;
  }

  public final String getFullName() {
    return fullName;
  }

  public final String getProjectId() {
    return projectId;
  }

  public final String getProvider() {
    return provider;
  }

  /**
   * Registered-user form: country, email and fullName are null, so asMap writes no guest keys and
   * sends userType "user".
   */
  public DonationInitialiseRequest(String amount, boolean unlistedDonation, boolean countWSF, boolean shareDetails, String projectId, String provider) {
    this(amount, null, null, null, unlistedDonation, countWSF, shareDetails, projectId, provider);
  }

  /**
   * The three booleans come in the order unlisted, countWSF, shareDetails, and swapping them still
   * compiles, so callers must keep that order.
   */
  public DonationInitialiseRequest(String amount, String country, String email, String fullName, boolean unlistedDonation, boolean countWSF, boolean shareDetails, String projectId, String provider) {
    this.amount = amount;
    this.country = country;
    this.email = email;
    this.fullName = fullName;
    this.unlistedDonation = unlistedDonation;
    this.countWSF = countWSF;
    this.shareDetails = shareDetails;
    this.projectId = projectId;
    this.provider = provider;
  }

  /**
   * Copies every field from paymentInfo, and the provider becomes the payment method's string
   * value. Whether the result is a guest request depends on whether all three guest fields come
   * back non-null.
   */
  public DonationInitialiseRequest(DonationPaymentInfo paymentInfo) {

    this(paymentInfo.getDonationAmount(),
            paymentInfo.getCountry(),
            paymentInfo.getEmail(),
            paymentInfo.getFullName(),
            paymentInfo.getSetUnlisted(),
            paymentInfo.getCountWSF(),
            paymentInfo.getShareDetails(),
            paymentInfo.getDonationProjectId(),
            paymentInfo.getPaymentMethod().getStringValue());
  }

  public Map<String, Object> asMap() {

    Map<String , Object> input = new LinkedHashMap<>();
    // amount must be a whole-number string: "25" becomes 2500, while "25.50" or null throws
    // NumberFormatException.
    input.put(KEY_AMOUNT, Integer.parseInt(getAmount()) * 100);
    input.put(KEY_COUNT_FELLOWSHIP, getCountWSF());
    // The flag sent has the opposite meaning of unlistedDonation, so unlisted true sends
    // donateWithName false.
    input.put(KEY_DONATE_WITH_NAME, !getUnlistedDonation());
    input.put(KEY_SHARE_DETAILS, shareDetails);
    input.put(KEY_PROJECT_ID, projectId);
    input.put(KEY_TRANSACTION_PROVIDER, provider);

    String userType;

    // Guest details are sent only when all of them are present.
    if (country != null && email != null && fullName != null) {
      input.put(KEY_GUEST_COUNTRY, country);

      input.put(KEY_GUEST_EMAIL, email);

      input.put(KEY_GUEST_FULL_NAME, fullName);

      userType =  USER_TYPE_GUEST_USER;
    }
    else {
      userType =  USER_TYPE_USER;
    }

    // userType is written last, after any guest keys, in the map's insertion order.
    input.put(KEY_USER_TYPE, userType);

    return input;
  }

  public static final class Companion {
    private Companion() {
    }

  }

  public static final Companion Companion = new Companion();
}
