/*
 * Top-level JSON body for the air shopping call, pairing a SecurityHeader with the AirShoppingRQ
 * under the keys securityHeader and airShoppingRQ. Because of NON_NULL, a part left unset is
 * omitted from the body instead of being sent as null.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the REST air shopping call: the NDC request and the agency security header.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AirShopping {

    /**
     * Both parts must be set by the caller before serialization, because no default is created
     * here.
     */
    @JsonProperty("securityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("airShoppingRQ")
    private AirShoppingRQ airShoppingRQ;

    @JsonProperty("securityHeader")
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    @JsonProperty("securityHeader")
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonProperty("airShoppingRQ")
    public AirShoppingRQ getAirShoppingRQ() {
        return airShoppingRQ;
    }

    @JsonProperty("airShoppingRQ")
    public void setAirShoppingRQ(AirShoppingRQ airShoppingRQ) {
        this.airShoppingRQ = airShoppingRQ;
    }

}
