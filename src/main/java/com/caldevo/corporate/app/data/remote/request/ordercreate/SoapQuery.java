/*
 * Groups the passengers, data lists, order items, payments and metadata of an order-create query
 * into one Jackson object, with its JSON keys written in the listed order. Each part is a separate
 * nested type set through its own setter, and any part left null is omitted from the output.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL applies per property, so a query with only Passengers and OrderItems set serializes
 * just those two keys, still Passengers first.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Passengers",
    "DataLists",
    "OrderItems",
    "Payments",
    "Metadata"
})
public class SoapQuery {

    @JsonProperty("Passengers")
    private SoapPassengers passengers;
    @JsonProperty("DataLists")
    private SoapDataLists dataLists;
    @JsonProperty("OrderItems")
    private SoapOrderItems orderItems;
    @JsonProperty("Payments")
    private SoapPayments payments;

    @JsonProperty("Passengers")
    public SoapPassengers getPassengers() {
        return passengers;
    }

    @JsonProperty("Passengers")
    public void setPassengers(SoapPassengers passengers) {
        this.passengers = passengers;
    }

    @JsonProperty("DataLists")
    public SoapDataLists getDataLists() {
        return dataLists;
    }

    @JsonProperty("DataLists")
    public void setDataLists(SoapDataLists dataLists) {
        this.dataLists = dataLists;
    }

    @JsonProperty("OrderItems")
    public SoapOrderItems getOrderItems() {
        return orderItems;
    }

    @JsonProperty("OrderItems")
    public void setOrderItems(SoapOrderItems orderItems) {
        this.orderItems = orderItems;
    }

    @JsonProperty("Payments")
    public SoapPayments getPayments() {
        return payments;
    }

    @JsonProperty("Payments")
    public void setPayments(SoapPayments payments) {
        this.payments = payments;
    }

    // Declared after the other fields, yet the order list still places Metadata last; its
    // accessors carry no annotation, so Jackson joins them to this field through the bean name
    // metadata and keeps the key "Metadata".
    @JsonProperty("Metadata")
    private SoapMetadata metadata;

    public SoapMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(SoapMetadata metadata) {
        this.metadata = metadata;
    }
}
