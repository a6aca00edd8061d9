/*
 * Wraps the single ranking_string value of the reply, mapped to the camelCase field by the
 * JsonProperty annotations. A reply without that key leaves the field null, and serializing then
 * writes an empty object because null fields are dropped.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Ranking of a hotel among the hotels of its city.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ranking_string"
})
public class RankingData {

    @JsonProperty("ranking_string")
    private String rankingString;

    @JsonProperty("ranking_string")
    public String getRankingString() {
        return rankingString;
    }

    @JsonProperty("ranking_string")
    public void setRankingString(String rankingString) {
        this.rankingString = rankingString;
    }

}
