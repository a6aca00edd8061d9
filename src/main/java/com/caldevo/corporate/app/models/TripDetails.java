package com.caldevo.corporate.app.models;

import java.util.List;
import com.caldevo.corporate.app.data.remote.approvalview.Flightinfo;

/**
 * One row of the flight list on the approval detail screen: a header (manager name and price)
 * or the flights of a requested or suggested trip with its suggestion id and whether it is chosen.
 */
public class TripDetails {

    private boolean header;
    private String managerName;
    private String amount;
    private String currency;
    private String suggestionId;
    private boolean selected;
    private List<Flightinfo> segments;

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSuggestionId() {
        return suggestionId;
    }

    public void setSuggestionId(String suggestionId) {
        this.suggestionId = suggestionId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<Flightinfo> getSegments() {
        return segments;
    }

    public void setSegments(List<Flightinfo> segments) {
        this.segments = segments;
    }
}
