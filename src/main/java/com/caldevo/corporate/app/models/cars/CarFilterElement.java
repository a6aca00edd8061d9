package com.caldevo.corporate.app.models.cars;

/**
 * One check box of the car filter: a title with its count of cars; a header ("All ...")
 * switches its whole list. New elements start checked, so an untouched filter keeps every car.
 */
public class CarFilterElement {

    private String title;
    private int count;
    private boolean header;
    private boolean status = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public CarFilterElement(String title, int count, boolean header) {
        this.title = title;
        this.count = count;
        this.header = header;
    }

}
