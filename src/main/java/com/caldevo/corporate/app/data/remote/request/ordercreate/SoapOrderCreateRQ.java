/*
 * Forms the body of an order-create request: two string attributes, @EchoToken and @Version,
 * followed by five nested objects for parameters, query, party, point of sale and document.
 * Jackson writes the seven keys in the @JsonPropertyOrder order and skips any that are null. For
 * example, a request with only a query set serializes to an object holding just the Query key. The
 * class only stores values; it checks nothing and fills in no defaults, so every part to be sent
 * has to be set by the caller.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@EchoToken",
        "@Version",
        "Parameters",
        "Query",
        "Party",
        "PointOfSale",
        "Document"
})
public class SoapOrderCreateRQ {

    // Listed first in the property order, together with @Version, so both strings come before
    // every nested object in the output.
    @JsonProperty("@EchoToken")
    private String echoToken;
    @JsonProperty("@Version")
    private String version;
    @JsonProperty("Parameters")
    private SoapParameters parameters;
    @JsonProperty("Query")
    private SoapQuery query;
    @JsonProperty("Party")
    private SoapParty party;
    @JsonProperty("PointOfSale")
    private SoapPointOfSale pointOfSale;
    // Last in the property order, so whenever Document and PointOfSale are both set, the Document
    // object is written after PointOfSale.
    @JsonProperty("Document")
    private SoapDocument document;

    @JsonProperty("@EchoToken")
    public String getEchoToken() {
        return echoToken;
    }

    @JsonProperty("@EchoToken")
    public void setEchoToken(String echoToken) {
        this.echoToken = echoToken;
    }

    @JsonProperty("@Version")
    public String getVersion() {
        return version;
    }

    @JsonProperty("@Version")
    public void setVersion(String version) {
        this.version = version;
    }

    @JsonProperty("Parameters")
    public SoapParameters getParameters() {
        return parameters;
    }

    @JsonProperty("Parameters")
    public void setParameters(SoapParameters parameters) {
        this.parameters = parameters;
    }

    @JsonProperty("Query")
    public SoapQuery getQuery() {
        return query;
    }

    @JsonProperty("Query")
    public void setQuery(SoapQuery query) {
        this.query = query;
    }

    @JsonProperty("Party")
    public SoapParty getParty() {
        return party;
    }

    @JsonProperty("Party")
    public void setParty(SoapParty party) {
        this.party = party;
    }

    @JsonProperty("PointOfSale")
    public SoapPointOfSale getPointOfSale() {
        return pointOfSale;
    }

    @JsonProperty("PointOfSale")
    public void setPointOfSale(SoapPointOfSale pointOfSale) {
        this.pointOfSale = pointOfSale;
    }

    @JsonProperty("Document")
    public SoapDocument getDocument() {
        return document;
    }

    @JsonProperty("Document")
    public void setDocument(SoapDocument document) {
        this.document = document;
    }

}
