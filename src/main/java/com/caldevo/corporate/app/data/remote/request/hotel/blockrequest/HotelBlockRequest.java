/*
 * Top-level body of a room block: the security header and the BlockRooms, under the keys
 * SecurityHeader then BlockRooms. With NON_NULL, an unset part is left out of the JSON rather than
 * sent as null, and unknown keys are skipped if this type is read back.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.blockrequest;

import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Room block request sent to blockHotelRooms as JSON: the hotel security header and the rooms to
 * block. Same shape as bookrequest.BookRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "BlockRooms"
})
public class HotelBlockRequest {

    // Shares the header class with SearchById, so the credential keys are the same in both
    // requests.
    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("BlockRooms")
    private BlockRooms blockRooms;

    @JsonProperty("SecurityHeader")
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    @JsonProperty("SecurityHeader")
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonProperty("BlockRooms")
    public BlockRooms getBlockRooms() {
        return blockRooms;
    }

    @JsonProperty("BlockRooms")
    public void setBlockRooms(BlockRooms blockRooms) {
        this.blockRooms = blockRooms;
    }

}
