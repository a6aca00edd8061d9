package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.caldevo.corporate.app.data.remote.response.flightresp.Code;

/**
 * The older JsonSerialize inclusion setting is used here, and it likewise leaves null fields out
 * of the output.
 */
@JsonPropertyOrder({"@", "seatsLeft"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SoapCode {

    // Holds the text that is written under the literal key "@".
    @JsonProperty("@")
    protected String value;
    @JsonProperty("SeatsLeft")
    protected Integer seatsLeft;

    /**
     * Constructor vacío
     */
    public SoapCode() {
    }

    // Copies the value and seat count from a response-side Code. Any exception, such as the
    // NullPointerException thrown for a null codeResp, is printed, and the object is returned with
    // whatever was copied before the failure, for example all fields null.
    public static SoapCode getInstance(Code codeResp) {
        SoapCode code = new SoapCode();
        try {
            code.setValue(codeResp.getValue());
            code.setSeatsLeft(codeResp.getSeatsLeft());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    // Sets only the value. seatsLeft stays null and is therefore omitted when the object is
    // serialized.
    public SoapCode(String value) {
        this.value = value;
    }

    /**
     * Get value
     *
     * @return value
     */
    @JsonProperty("@")
    public String getValue() {
        return value;
    }

    /**
     * Set value
     *
     * @param value value
     */
    @JsonProperty("@")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("SeatsLeft")
    public Integer getSeatsLeft() {
        return seatsLeft;
    }

    @JsonProperty("SeatsLeft")
    public void setSeatsLeft(Integer seatsLeft) {
        this.seatsLeft = seatsLeft;
    }
}
