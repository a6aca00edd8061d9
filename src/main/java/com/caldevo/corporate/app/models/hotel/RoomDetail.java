package com.caldevo.corporate.app.models.hotel;

import java.io.Serializable;

/**
 * One room of a hotel search: its number, the adults and children in it, the two child ages
 * (as the age strings the age grid stores, "0" when unset) and the positions picked in the two
 * age grids. It travels between the search form and the room picker as a Serializable list, and
 * is stored as JSON with the saved search, so it keeps a no-argument constructor for Jackson.
 */
public class RoomDetail implements Serializable {

    public int roomNumber;
    public int adultCount;
    public int childrenCount;
    public String cage1;
    public String cage2;
    private int cag1Pos;
    private int cag2Pos;
    private int totalCounts;

    public RoomDetail() {
    }

    public RoomDetail(int roomNumber, int adultCount, int childrenCount, String cage1, String cage2) {
        this.roomNumber = roomNumber;
        this.adultCount = adultCount;
        this.childrenCount = childrenCount;
        this.cage1 = cage1;
        this.cage2 = cage2;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public String getCage1() {
        return cage1;
    }

    public void setCage1(String cage1) {
        this.cage1 = cage1;
    }

    public String getCage2() {
        return cage2;
    }

    public void setCage2(String cage2) {
        this.cage2 = cage2;
    }

    public int getCag1Pos() {
        return cag1Pos;
    }

    public void setCag1Pos(int cag1Pos) {
        this.cag1Pos = cag1Pos;
    }

    public int getCag2Pos() {
        return cag2Pos;
    }

    public void setCag2Pos(int cag2Pos) {
        this.cag2Pos = cag2Pos;
    }

    public int getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }
}
