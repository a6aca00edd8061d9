package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * The signed-in staff member's profile as last fetched, shown by the profile screen and the
 * drawer header. Names keep the spellings the table was created with (fristName, corportateName,
 * desgination).
 */
@Entity
public class ProfileEntity {

    /**
     * With autoGenerate, 0 means unset: the insert turns 0 into NULL so SQLite picks the next key,
     * and any other value is kept as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int profileId;
    /**
     * Every text column is a nullable String; a null value is bound and stored as SQL NULL.
     */
    private String name;
    private String fristName;
    private String lastName;
    private String corportateName;
    /**
     * Stored as text and separate from the numeric profileId row key.
     */
    private String userId;
    private String desgination;
    private String email;
    private String phoneNumber;
    private String userName;
    private String preference;
    /**
     * Kept as the raw string; no date parsing happens on write or read.
     */
    private String createdDate;
    private String profilePhoto;

    public int getProfileId() {
        return profileId;
    }

    /**
     * readFirst uses this setter to restore the key. A nonzero value set before insertProfile
     * makes that insert replace the row with the same key.
     */
    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFristName() {
        return fristName;
    }

    public void setFristName(String fristName) {
        this.fristName = fristName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCorportateName() {
        return corportateName;
    }

    public void setCorportateName(String corportateName) {
        this.corportateName = corportateName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDesgination() {
        return desgination;
    }

    public void setDesgination(String desgination) {
        this.desgination = desgination;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPreference() {
        return preference;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }
}
