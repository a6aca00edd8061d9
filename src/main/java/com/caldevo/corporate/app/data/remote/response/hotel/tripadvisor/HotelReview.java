/*
 * Binds one review summary under snake_case keys: four plain Strings, a web URL, two nested
 * objects and two lists. The nested parts are bound by their own classes, RankingData,
 * ReviewRatingCount, Subrating and Award, and each is null when its key is absent. Numeric values
 * such as rating and num_reviews stay text here.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * TripAdvisor summary of a hotel: rating, number of reviews, rank, rating counts, sub-ratings,
 * awards and the page URL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "location_id",
        "name",
        "rating",
        "num_reviews",
        "ranking_data",
        "review_rating_count",
        "subratings",
        "awards",
        "web_url"
})
public class HotelReview {

    // location_id is text, so comparing ids uses String equality and "123" and "0123" count as
    // different ids.
    @JsonProperty("location_id")
    private String locationId;
    @JsonProperty("name")
    private String name;
    // rating is text, for example "4.5", which Double.parseDouble turns into 4.5 for display or
    // sorting. Check for null first, since parseDouble throws NullPointerException on it.
    @JsonProperty("rating")
    private String rating;
    // num_reviews is text too: Integer.parseInt("1234") gives 1234, while a value containing a
    // thousands separator would throw NumberFormatException.
    @JsonProperty("num_reviews")
    private String numReviews;
    @JsonProperty("ranking_data")
    private RankingData rankingData;
    @JsonProperty("review_rating_count")
    private ReviewRatingCount reviewRatingCount;
    // subratings and awards are lists that stay null when their keys are missing, so loops over
    // them need a null check.
    @JsonProperty("subratings")
    private List<Subrating> subratings;
    @JsonProperty("awards")
    private List<Award> awards;
    // web_url is a plain String with no URL validation.
    @JsonProperty("web_url")
    private String webUrl;

    @JsonProperty("location_id")
    public String getLocationId() {
        return locationId;
    }

    @JsonProperty("location_id")
    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("rating")
    public String getRating() {
        return rating;
    }

    @JsonProperty("rating")
    public void setRating(String rating) {
        this.rating = rating;
    }

    @JsonProperty("num_reviews")
    public String getNumReviews() {
        return numReviews;
    }

    @JsonProperty("num_reviews")
    public void setNumReviews(String numReviews) {
        this.numReviews = numReviews;
    }

    @JsonProperty("ranking_data")
    public RankingData getRankingData() {
        return rankingData;
    }

    @JsonProperty("ranking_data")
    public void setRankingData(RankingData rankingData) {
        this.rankingData = rankingData;
    }

    @JsonProperty("review_rating_count")
    public ReviewRatingCount getReviewRatingCount() {
        return reviewRatingCount;
    }

    @JsonProperty("review_rating_count")
    public void setReviewRatingCount(ReviewRatingCount reviewRatingCount) {
        this.reviewRatingCount = reviewRatingCount;
    }

    @JsonProperty("subratings")
    public List<Subrating> getSubratings() {
        return subratings;
    }

    @JsonProperty("subratings")
    public void setSubratings(List<Subrating> subratings) {
        this.subratings = subratings;
    }

    @JsonProperty("awards")
    public List<Award> getAwards() {
        return awards;
    }

    @JsonProperty("awards")
    public void setAwards(List<Award> awards) {
        this.awards = awards;
    }

    @JsonProperty("web_url")
    public String getWebUrl() {
        return webUrl;
    }

    @JsonProperty("web_url")
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

}
