/*
 * Holds a single shared set of autofill hints, each made by CoroutineScopes.autofillHint from a
 * hint name, and keeps four of them in static fields for other code to read.
 */
package app.core;

public final class AutofillHints {
    /**
     * The only instance; all hints live in static fields, so callers read them without it.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint emailAddress;
    public static final AutofillHint password;
    public static final AutofillHint phoneNumber;
    /**
     * Created before the static block runs, because static initializers execute in textual order,
     * so the "toggle" hint is the first one made.
     */
    public static final AutofillHint toggleHint = CoroutineScopes.autofillHint("toggle");

    static {
        // Every remaining hint name is still passed to autofillHint, but only the results for
        // password, emailAddress and phoneNumber are kept; the other results are dropped right
        // after each call.
        CoroutineScopes.autofillHint("username");
        password = CoroutineScopes.autofillHint("password");
        emailAddress = CoroutineScopes.autofillHint("emailAddress");
        CoroutineScopes.autofillHint("newUsername");
        CoroutineScopes.autofillHint("newPassword");
        CoroutineScopes.autofillHint("postalAddress");
        CoroutineScopes.autofillHint("postalCode");
        CoroutineScopes.autofillHint("creditCardNumber");
        CoroutineScopes.autofillHint("creditCardSecurityCode");
        CoroutineScopes.autofillHint("creditCardExpirationDate");
        CoroutineScopes.autofillHint("creditCardExpirationMonth");
        CoroutineScopes.autofillHint("creditCardExpirationYear");
        CoroutineScopes.autofillHint("creditCardExpirationDay");
        CoroutineScopes.autofillHint("addressCountry");
        CoroutineScopes.autofillHint("addressRegion");
        CoroutineScopes.autofillHint("addressLocality");
        CoroutineScopes.autofillHint("streetAddress");
        CoroutineScopes.autofillHint("extendedAddress");
        CoroutineScopes.autofillHint("extendedPostalCode");
        CoroutineScopes.autofillHint("personName");
        CoroutineScopes.autofillHint("personGivenName");
        CoroutineScopes.autofillHint("personFamilyName");
        CoroutineScopes.autofillHint("personMiddleName");
        CoroutineScopes.autofillHint("personMiddleInitial");
        CoroutineScopes.autofillHint("personNamePrefix");
        CoroutineScopes.autofillHint("personNameSuffix");
        phoneNumber = CoroutineScopes.autofillHint("phoneNumber");
        CoroutineScopes.autofillHint("phoneNumberDevice");
        CoroutineScopes.autofillHint("phoneCountryCode");
        CoroutineScopes.autofillHint("phoneNational");
        CoroutineScopes.autofillHint("gender");
        CoroutineScopes.autofillHint("birthDateFull");
        CoroutineScopes.autofillHint("birthDateDay");
        CoroutineScopes.autofillHint("birthDateMonth");
        CoroutineScopes.autofillHint("birthDateYear");
        CoroutineScopes.autofillHint("smsOTPCode");
    }
}
