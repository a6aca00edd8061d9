/*
 * A single, lazily created instance holds every remote setting as a plain field. Setters overwrite
 * the value and getters return whatever was last stored, so a read made before the configuration
 * arrives gets null, false or the field's declared default. getPayfortCurrency derives a currency
 * by scanning the payment method list, falling back to the display currency. The loader quote list
 * is one shared instance that setLoaderQuotes refills rather than replaces.
 */
package com.caldevo.corporate.app.models;

import com.caldevo.corporate.app.data.remote.payment.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the remote configuration. FireBaseService.processConfiguration fills it
 * from the Firestore document Settings-Vensimal/Android (base URLs and paths of the web and Java
 * APIs, security keys, active modules, payment methods, about texts, loader quotes...), and every
 * API call reads its base URL and path from here, so a new configuration takes effect on the
 * next call. Nothing is persisted: it is filled again at each start by the launcher.
 */
public class DynData {

    /**
     * Declared volatile so the double-checked locking in getInstance is sound: a thread that reads
     * a non-null reference also sees the constructor's writes.
     */
    private static volatile DynData instance;

    // Base URLs and paths
    private String urlJava;
    /**
     * Read together with urlJava; neither has a default, so both are null until the configuration
     * sets them.
     */
    private String pathJava;
    private String urlWeb;
    /**
     * Same pairing for the web API: null until setPathWeb runs.
     */
    private String pathWeb;
    private String wsdlJava;
    private String elasticUrl;
    private String elasticPath;
    private String splitValue;

    // Security header values
    private String secAgent;
    private String secAPIKey;
    private String secSECKey;

    // Maintenance
    private boolean appMaintananceMode;
    private String appMaintananceMessage;
    private String appMaintananceUrl;

    // TripAdvisor
    private String tripAdvisorLoactionUrl;
    private String tripAdvisorApiKey;
    private String tripAdvisorReviewApiKey;

    // Other
    private String agentReference;
    private String organisationid;
    private String flagUrl;
    private String flightImageUrl;
    /**
     * Default of 10, kept until setHistoryCount stores another value; the setter takes any int,
     * zero or negative included.
     */
    private int historyCount = 10;
    /**
     * 2 * 60 * 1000 = 120000 milliseconds, which is two minutes; the product fits easily in an int
     * before it is widened to long.
     */
    private long requestTimeout = 2 * 60 * 1000;
    /**
     * Boxed, so it reads as null rather than 0 until set; the same holds for retryHotelCount,
     * carMinHours and loaderQuoteTime.
     */
    private Long retryFlightCount;
    private Long retryHotelCount;
    private String agentCode;
    private String browserAgent;
    private String appType;
    private String defaultAirportCode;
    private String defaultAirportName;
    private String payResponseUri;

    // Modules
    private boolean isflightActive;
    /**
     * Module flags are primitives that start false, so a module whose flag the configuration never
     * sets stays switched off.
     */
    private boolean hotelActive;
    private boolean activityActive;
    private boolean transferActive;
    private boolean carActive;
    private boolean insuranceActive;
    private boolean dockerAnimation;
    private boolean historyView;

    // Payment
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    /**
     * Fallback for getPayfortCurrency; null until set, in which case that method can return null
     * too.
     */
    private String displayCurrencyCode;

    // Cars
    private Long carMinHours;

    // About
    private String countryLocation;
    private String email;
    private String iataNumber;
    private String managedBy;
    private String phoneNumber;
    private String travelName;
    private String fax;

    // Loader quotes
    private final List<List<String>> loaderQuotes = new ArrayList<>();
    private Long loaderQuoteTime;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DynData() {
    }

    public static DynData getInstance() {
        // The first check runs without locking, so calls made after creation skip the monitor
        // entirely.
        if (instance == null) {
            synchronized (DynData.class) {
                // Checked again under the lock: two threads can both pass the outer check, and
                // only the first to enter may create the instance.
                if (instance == null) {
                    instance = new DynData();
                }
            }
        }
        return instance;
    }

    /**
     * Null until setUrlJava runs; this class has no fallback URL, so a call made before the
     * configuration loads gets null.
     */
    public String getUrlJava() {
        return urlJava;
    }

    public void setUrlJava(String urlJava) {
        this.urlJava = urlJava;
    }

    public String getPathJava() {
        return pathJava;
    }

    public void setPathJava(String pathJava) {
        this.pathJava = pathJava;
    }

    public String getUrlWeb() {
        return urlWeb;
    }

    public void setUrlWeb(String urlWeb) {
        this.urlWeb = urlWeb;
    }

    public String getPathWeb() {
        return pathWeb;
    }

    public void setPathWeb(String pathWeb) {
        this.pathWeb = pathWeb;
    }

    public String getWsdlJava() {
        return wsdlJava;
    }

    public void setWsdlJava(String wsdlJava) {
        this.wsdlJava = wsdlJava;
    }

    public String getElasticUrl() {
        return elasticUrl;
    }

    public void setElasticUrl(String elasticUrl) {
        this.elasticUrl = elasticUrl;
    }

    public void setElasticPath(String elasticPath) {
        this.elasticPath = elasticPath;
    }

    public void setSplitValue(String splitValue) {
        this.splitValue = splitValue;
    }

    public String getSecAgent() {
        return secAgent;
    }

    public void setSecAgent(String secAgent) {
        this.secAgent = secAgent;
    }

    public String getSecAPIKey() {
        return secAPIKey;
    }

    public void setSecAPIKey(String secAPIKey) {
        this.secAPIKey = secAPIKey;
    }

    public String getSecSECKey() {
        return secSECKey;
    }

    public void setSecSECKey(String secSECKey) {
        this.secSECKey = secSECKey;
    }

    public boolean isAppMaintananceMode() {
        // False until setAppMaintananceMode(true) runs, so reads made before the configuration
        // sets it report no maintenance.
        return appMaintananceMode;
    }

    public void setAppMaintananceMode(boolean appMaintananceMode) {
        this.appMaintananceMode = appMaintananceMode;
    }

    public String getAppMaintananceMessage() {
        return appMaintananceMessage;
    }

    public void setAppMaintananceMessage(String appMaintananceMessage) {
        this.appMaintananceMessage = appMaintananceMessage;
    }

    public String getAppMaintananceUrl() {
        return appMaintananceUrl;
    }

    public void setAppMaintananceUrl(String appMaintananceUrl) {
        this.appMaintananceUrl = appMaintananceUrl;
    }

    public String getTripAdvisorLoactionUrl() {
        return tripAdvisorLoactionUrl;
    }

    public void setTripAdvisorLoactionUrl(String tripAdvisorLoactionUrl) {
        this.tripAdvisorLoactionUrl = tripAdvisorLoactionUrl;
    }

    public String getTripAdvisorApiKey() {
        return tripAdvisorApiKey;
    }

    public void setTripAdvisorApiKey(String tripAdvisorApiKey) {
        this.tripAdvisorApiKey = tripAdvisorApiKey;
    }

    public String getTripAdvisorReviewApiKey() {
        return tripAdvisorReviewApiKey;
    }

    public void setTripAdvisorReviewApiKey(String tripAdvisorReviewApiKey) {
        this.tripAdvisorReviewApiKey = tripAdvisorReviewApiKey;
    }

    public String getAgentReference() {
        return agentReference;
    }

    public void setAgentReference(String agentReference) {
        this.agentReference = agentReference;
    }

    public String getOrganisationid() {
        return organisationid;
    }

    public void setOrganisationid(String organisationid) {
        this.organisationid = organisationid;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public String getFlightImageUrl() {
        return flightImageUrl;
    }

    public void setFlightImageUrl(String flightImageUrl) {
        this.flightImageUrl = flightImageUrl;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(int historyCount) {
        // Stores the value as given, with no range check.
        this.historyCount = historyCount;
    }

    /** Time allowed for a Realtime Database answer, in milliseconds. */
    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        // Milliseconds, like the default; the value is stored without checks, so 0 or a negative
        // number is kept as is.
        this.requestTimeout = requestTimeout;
    }

    public void setRetryFlightCount(Long retryFlightCount) {
        this.retryFlightCount = retryFlightCount;
    }

    public void setRetryHotelCount(Long retryHotelCount) {
        this.retryHotelCount = retryHotelCount;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getBrowserAgent() {
        return browserAgent;
    }

    public void setBrowserAgent(String browserAgent) {
        this.browserAgent = browserAgent;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setDefaultAirportCode(String defaultAirportCode) {
        this.defaultAirportCode = defaultAirportCode;
    }

    public void setDefaultAirportName(String defaultAirportName) {
        this.defaultAirportName = defaultAirportName;
    }

    /** URL the payment page returns to, set by the screen that starts a payment. */
    public String getPayResponseUri() {
        return payResponseUri;
    }

    public void setPayResponseUri(String payResponseUri) {
        this.payResponseUri = payResponseUri;
    }

    public boolean isIsflightActive() {
        return isflightActive;
    }

    public void setIsflightActive(boolean isflightActive) {
        this.isflightActive = isflightActive;
    }

    public boolean isHotelActive() {
        return hotelActive;
    }

    public void setHotelActive(boolean hotelActive) {
        this.hotelActive = hotelActive;
    }

    public boolean isActivityActive() {
        return activityActive;
    }

    public void setActivityActive(boolean activityActive) {
        this.activityActive = activityActive;
    }

    public boolean isTransferActive() {
        return transferActive;
    }

    public void setTransferActive(boolean transferActive) {
        this.transferActive = transferActive;
    }

    public boolean isCarActive() {
        return carActive;
    }

    public void setCarActive(boolean carActive) {
        this.carActive = carActive;
    }

    public boolean isInsuranceActive() {
        return insuranceActive;
    }

    public void setInsuranceActive(boolean insuranceActive) {
        this.insuranceActive = insuranceActive;
    }

    public boolean hasDockerAnimation() {
        return dockerAnimation;
    }

    public void setDockerAnimation(boolean dockerAnimation) {
        this.dockerAnimation = dockerAnimation;
    }

    public boolean hasHistoryView() {
        return historyView;
    }

    public void setHistoryView(boolean historyView) {
        this.historyView = historyView;
    }

    public List<PaymentMethod> getPaymentMethods() {
        // Returns the held list itself, not a copy, so a caller that adds or removes entries
        // changes the configuration for every other reader.
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        // Keeps the given reference, replacing the default empty list; null is accepted, which is
        // why getPayfortCurrency checks for it.
        this.paymentMethods = paymentMethods;
    }

    public String getDisplayCurrencyCode() {
        return displayCurrencyCode;
    }

    public void setDisplayCurrencyCode(String displayCurrencyCode) {
        this.displayCurrencyCode = displayCurrencyCode;
    }

    /**
     * Currency of the Payfort card method as configured under Payment; the display currency when
     * no enabled Payfort method names one.
     */
    public String getPayfortCurrency() {
        // A null list falls straight through to the display currency.
        if (paymentMethods != null) {
            for (PaymentMethod method : paymentMethods) {
                // Null entries and entries without a name are skipped. The name is lower-cased
                // before the substring test, so its case does not matter, and a match with no
                // currency is passed over so that a later entry can still supply one.
                if (method != null && method.getName() != null
                        && method.getName().toLowerCase().contains("payfort")
                        && method.getCurrency() != null) {
                    // The first qualifying entry wins: with two matching methods whose currencies
                    // are A and B, in that order, A is returned.
                    return method.getCurrency();
                }
            }
        }
        // Reached when the list is null or empty or no entry qualifies; null if
        // setDisplayCurrencyCode was never called.
        return displayCurrencyCode;
    }

    public void setCarMinHours(Long carMinHours) {
        this.carMinHours = carMinHours;
    }

    public String getCountryLocation() {
        return countryLocation;
    }

    public void setCountryLocation(String countryLocation) {
        this.countryLocation = countryLocation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIataNumber() {
        return iataNumber;
    }

    public void setIataNumber(String iataNumber) {
        this.iataNumber = iataNumber;
    }

    public String getManagedBy() {
        return managedBy;
    }

    public void setManagedBy(String managedBy) {
        this.managedBy = managedBy;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTravelName() {
        return travelName;
    }

    public void setTravelName(String travelName) {
        this.travelName = travelName;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public List<List<String>> getLoaderQuotes() {
        // Never null, because the field is final and created with the object, so callers can
        // iterate without a null check; the list is live, not a copy.
        return loaderQuotes;
    }

    /**
     * Replaces the quotes in place: a loader opened before the configuration arrived holds this
     * same list, so it picks up the new quotes too.
     */
    public void setLoaderQuotes(List<? extends List<String>> loaderQuotes) {
        // Clearing first means a null argument leaves the list empty rather than keeping the old
        // quotes.
        this.loaderQuotes.clear();
        if (loaderQuotes != null) {
            // Only the outer list's entries are copied; each inner quote list is still the
            // caller's own object, so later changes to it show up here.
            this.loaderQuotes.addAll(loaderQuotes);
        }
    }

    public void setLoaderQuoteTime(Long loaderQuoteTime) {
        this.loaderQuoteTime = loaderQuoteTime;
    }
}
