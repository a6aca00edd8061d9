package com.caldevo.corporate.common;

/**
 * App-wide constants: alert durations, intent extra and bundle keys, module names (also the
 * history types and the push "redirect_product" values), header names of the hotel API, the web
 * method names of the launcher caches, and the pieces of the HTML payment form.
 */
public final class Constants {

    private Constants() {
    }

    // Alerter durations, in milliseconds
    public static final int ALERTER_SHORT = 2500;
    public static final int ALERTER_LONG = 4500;

    /** Placeholder shown in a place or date field that has no value yet. */
    public static final String DOTHOLDER = "...";

    /** Most travellers one flight search may hold. */
    public static final int TOTAL_PASSANGERS = 9;

    // Web method names of the launcher caches (sent as the "Method" field)
    public static final String DEF_AIRPORT_CODE = "DefaultAirportCode";
    public static final String PREF_AIRLINE_CODE = "PreferredAirlineCode";
    public static final String DEF_PHONE_COUNTRY_CODE = "DefaultPhoneCountryCode";

    /** The "any airline" choice of the flight search. */
    public static final String DEF_PREF_AIRLINE = "All Airlines";

    /**
     * Base of the airline logo images ("&lt;base&gt;&lt;airline id&gt;.png"), served by the
     * server the app is pointed at through the stub.server.url property.
     */
    public static final String AIRLINE_BASE_URL = System.getProperty("stub.server.url", "") + "/images/airlines/";

    // Module names
    public static final String MODULE_FLIGHT = "Flight";
    public static final String MODULE_HOTEL = "Hotel";
    public static final String MODULE_ACTIVITY = "Activity";
    public static final String MODULE_CARS = "Cars";
    public static final String MODULE_TRANSFER = "Transfer";

    // Transfer directions
    public static final String TRANSFER_TYPE_IN = "IN";
    public static final String TRANSFER_TYPE_OUT = "OUT";

    // Security header names of the hotel API
    public static final String AGENT_NAME = "agent";
    public static final String API_KEY = "apikey";
    public static final String SECRET_KEYS = "secretkey";

    // Intent extras of the pickers
    public static final String EXTRA_AIRPORT_CODE = "extra_airport_code";
    public static final String EXTRA_AIRPORT_NAME = "extra_airport_name";
    public static final String EXTRA_AIRPORT_NAME_FULL = "extra_airport_name_full";
    public static final String EXTRA_AIRLINE_CODE = "extra_airline_code";
    public static final String EXTRA_AIRLINE_NAME = "extra_airline_name";
    public static final String EXTRA_COUNTRY_CODE = "extra_country_code";
    public static final String EXTRA_COUNTRY_NAME = "extra_country_name";
    public static final String EXTRA_DIAL_CODE = "extra_dial_code";

    // Flight filter
    public static final String FILTER_FLAG = "filter_flag";
    public static final String FILTER_MODEL = "filter_model";

    // Payment bundle keys
    public static final String KEY_TOKEN = "key_token";
    public static final String KEY_EMAIL = "key_email";
    public static final String KEY_CURRENCY = "key_currency";
    public static final String KEY_MARKUP_PRICE = "key_markup_price";
    public static final String KEY_PAYMENT_STATUS = "key_payment_status";
    public static final String KEY_PAYMENT_MESSAGE = "key_payment_message";
    public static final String KEY_PAYMENT_NEEDED = "key_payment_needed";
    public static final String KEY_PAYMENT_PAYFORT_DETAILS = "key_payment_payfort_details";
    public static final String KEY_INVOKING_MODULE = "key_invoking_module";
    public static final String KEY_INSURANCE_BLOCK_RESPONSE = "key_insurance_block_response";
    public static final String INSURE_SEARCH_POJO = "insure_search_pojo";

    /** Map key of the URL the payment confirmation is posted back to. */
    public static final String POST_URL = "post_url";
    /** Where the query string starts in a payment answer URL. */
    public static final String PAY_DIVIDER = "?";

    // Payment form page, built from the asset DYNAMIC_FORM:
    // INPUT_HIDDEN + START_STRING + START_QUOTE + name + END_QUOTE + FORM_VALUE + value + VAL_NEWFORMLINE
    public static final String DYNAMIC_FORM = "payment_form.html";
    public static final String VAL_REDIRECT_URL = "{{REDIRECT_URL}}";
    public static final String VAL_MAIN_FORM = "{{MAIN_FORM}}";
    public static final String INPUT_HIDDEN = "<input type=\"hidden\" ";
    public static final String START_STRING = "name=";
    public static final String START_QUOTE = "\"";
    public static final String END_QUOTE = "\"";
    public static final String FORM_VALUE = " value=\"";
    public static final String VAL_NEWFORMLINE = "\" />\n";
    public static final String INPUT_CUSTOMER_EMAIL = "name=\"customer_email\"";

    // Insurance plan description page (asset) and the placeholder its text replaces
    public static final String INSURANCE_DESC_FILE = "insurance_description.html";
    public static final String INSURANCE_PLACEHOLDER = "{{DESCRIPTION}}";
}
