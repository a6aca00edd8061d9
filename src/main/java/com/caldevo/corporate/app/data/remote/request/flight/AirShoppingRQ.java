/*
 * Builds air-shopping request bodies through a static factory that creates a new object on every
 * call and stores it in the shared static instance. wrapUpDefaults then fills that object's
 * parameter, point-of-sale, document and party sections with fixed values. wrapUpDefaults writes
 * through instance rather than taking a parameter, so it must run right after instance is
 * assigned. The travelers, core query, preference and metadata sections start null and are filled
 * through the setters.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.caldevo.corporate.app.data.remote.response.flightresp.Metadata;

import java.io.Serializable;

/**
 * The air-shopping request body. Each fetch builds a new one with the fixed sections (language,
 * point of sale, document and party); the caller adds the per-search sections.
 */
public class AirShoppingRQ implements Serializable {

    private final static long serialVersionUID = -7519881756889857189L;

    /**
     * Shared by every caller and replaced on each call, so an object returned earlier stays with
     * its caller while instance moves on to the newest one.
     */
    private static volatile AirShoppingRQ instance;

    @JsonProperty("Parameters")
    private Parameters parameters;

    @JsonProperty("PointOfSale")
    private PointOfSale pointOfSale;

    @JsonProperty("Document")
    private Document document;

    @JsonProperty("Party")
    private Party party;

    @JsonProperty("Travelers")
    private Travelers travelers;

    @JsonProperty("CoreQuery")
    private CoreQuery coreQuery;

    @JsonProperty("Preference")
    private ReqPreference reqPreference;

    @JsonProperty("Metadata")
    private Metadata metadata;

    /**
     * Returns a new AirShopping request with the defaults filled in; the last one stays in
     * instance.
     *
     * @return instance
     * */
    public static synchronized AirShoppingRQ generateWithDefault() {
        // Both branches run under the AirShoppingRQ.class lock held by the static synchronized
        // modifier; the first call takes the null branch, every later call takes the else branch.
        if (instance == null) {
            synchronized (AirShoppingRQ.class) {
                if (instance == null) {
                    instance = new AirShoppingRQ();
                    // wrapUpDefaults reads instance, so it has to come after the assignment; run
                    // first, it would hit a null instance and the exception would only be printed.
                    wrapUpDefaults();
                }
            }
        } else {
            // Each later search gets a new request too, so two searches never share their
            // travelers or query.
            instance = new AirShoppingRQ();
            wrapUpDefaults();
        }

        return instance;
    }


    public PointOfSale getPointOfSale() {
        return pointOfSale;
    }

    public void setPointOfSale(PointOfSale pointOfSale) {
        this.pointOfSale = pointOfSale;
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public Party getParty() {
        return party;
    }

    public void setParty(Party party) {
        this.party = party;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public Travelers getTravelers() {
        return travelers;
    }

    public void setTravelers(Travelers travelers) {
        this.travelers = travelers;
    }

    public CoreQuery getCoreQuery() {
        return coreQuery;
    }

    public void setCoreQuery(CoreQuery coreQuery) {
        this.coreQuery = coreQuery;
    }

    public ReqPreference getReqPreference() {
        return reqPreference;
    }

    public void setReqPreference(ReqPreference reqPreference) {
        this.reqPreference = reqPreference;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Builds each fixed section from its innermost value outward: language code into Languages
     * into Parameters; position into Device into TouchPoint, plus an empty Location, into
     * PointOfSale; name and reference version into Document; category into AggregatorSender into
     * Sender into Party.
     */
    private static void wrapUpDefaults() {
        try {
            // LanguageCode
            LanguageCode languageCode = new LanguageCode();
            languageCode.setObjectKey("en-us");
            languageCode.setText("en-us");

            // Languages
            Languages languages = new Languages();
            languages.setLanguageCode(languageCode);

            // Parameter-Language
            Parameters parameter = new Parameters();
            parameter.setLanguages(languages);

            instance.setParameters(parameter);

            // pointOfSale
            PointOfSale pointOfSale = new PointOfSale();

            // Position
            Position position = new Position();
            position.setNAC("9KD7V PGGM0");

            // Device
            Device device = new Device();
            device.setPosition(position);

            // TouchPoint
            TouchPoint tp = new TouchPoint();
            tp.setDevice(device);

            // Location
            pointOfSale.setLocation(new Location());

            pointOfSale.setTouchPoint(tp);


            instance.setPointOfSale(pointOfSale);

            // Document
            Document doc = new Document();
            doc.setName("NDC GATEWAY");
            doc.setReferenceVersion("16.1");

            instance.setDocument(doc);

            //category_code
            Category category = new Category();
            category.setCode("M");
            category.setDefinition("NDC GATEWAY");

            //aggregator
            AggregatorSender aggregatorSender = new AggregatorSender();
            aggregatorSender.setName("ExampleAgency");
            aggregatorSender.setAggregatorID("travelfusion");
            aggregatorSender.setCategory(category);

            // Sender
            Sender sender = new Sender();
            sender.setAggregatorSender(aggregatorSender);

            // Party Object
            Party party = new Party();
            party.setSender(sender);

            instance.setParty(party);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void clearDynamic(){

        instance.setTravelers(null);
        instance.setCoreQuery(null);
        instance.setReqPreference(null);
        instance.setMetadata(null);

    }

}
