/*
 * Top-level body of a hotel booking call. Jackson writes it as an object with "SecurityHeader"
 * first and then "BookRooms", and drops either key while its field is null. The header type is
 * shared with the cancel-policy request, and BookRooms carries the search criteria plus the chosen
 * hotel and its rooms.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.bookrequest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "BookRooms"
})
public class BookRequest {

    // The field and its accessors use the same @JsonProperty name, so renaming the Java member
    // leaves the JSON key unchanged.
    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("BookRooms")
    private BookRooms bookRooms;

    @JsonProperty("SecurityHeader")
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    @JsonProperty("SecurityHeader")
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonProperty("BookRooms")
    public BookRooms getBookRooms() {
        return bookRooms;
    }

    @JsonProperty("BookRooms")
    public void setBookRooms(BookRooms bookRooms) {
        this.bookRooms = bookRooms;
    }

}
