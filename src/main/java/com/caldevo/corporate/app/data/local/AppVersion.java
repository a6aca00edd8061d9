/*
 * Plain holder of the version row that both Room and Parceler use: Room maps each field to a
 * column, and Parceler reads and writes the fields directly. A new field only travels in the
 * parcel if AppVersion$$Parcelable's write and read both handle it, at the same position.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.parceler.Parcel;

/**
 * Latest and minimum app versions from the configuration document, kept in Room for the update
 * prompt (UpdateDialog, which receives it wrapped by Parceler).
 */
@Parcel
@Entity
public class AppVersion {

    @PrimaryKey(autoGenerate = true)
    private int versionId;
    /**
     * Boxed so a missing value stays null rather than 0; the parcel wrapper writes a -1 flag for
     * null instead of a number.
     */
    private Integer version;
    private String versionName;
    private String versionMessage;
    private Integer mandatoryVersion;

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionMessage() {
        return versionMessage;
    }

    public void setVersionMessage(String versionMessage) {
        this.versionMessage = versionMessage;
    }

    public Integer getMandatoryVersion() {
        return mandatoryVersion;
    }

    public void setMandatoryVersion(Integer mandatoryVersion) {
        this.mandatoryVersion = mandatoryVersion;
    }
}
