/*
 * Carries the car booking between steps in one shared instance: each step stores its object here
 * through a setter, and later steps read it back through the getters. Nothing is copied, derived
 * or checked, and a getter returns null until its setter has run, so a caller that reads before
 * the earlier step has stored its value must handle null.
 */
package com.caldevo.corporate.app.models.cars;

import com.caldevo.corporate.app.data.remote.request.car.search.CarsSearchCriteria;
import com.caldevo.corporate.app.data.remote.response.cars.details.Cars;
import com.caldevo.corporate.app.data.remote.response.cars.search.Car;

/**
 * The car being booked: the criteria it was found with, the chosen search result, its details,
 * the blocked car and the contact data of the driver.
 */
public class SelectedCar {

    /**
     * Created lazily by getInstance and never reset within this class, so the previous booking's
     * values remain until they are overwritten.
     */
    private static SelectedCar instance;

    private CarsSearchCriteria carsSearchCriteria;
    private Car selectedCar;
    /**
     * The details and blocked results share the Cars type but sit in separate fields, so storing
     * the blocked car leaves the details result as it was.
     */
    private Cars detailsCar;
    private Cars blockedCar;
    /**
     * The driver contact fields are stored exactly as given, with no trimming or format check.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phone;

    /** The one shared instance (the screens of the flow hand state over through it). */
    public static synchronized SelectedCar getInstance() {
        if (instance == null) {
            instance = new SelectedCar();
        }
        return instance;
    }

    public CarsSearchCriteria getCarsSearchCriteria() {
        return carsSearchCriteria;
    }

    public void setCarsSearchCriteria(CarsSearchCriteria carsSearchCriteria) {
        this.carsSearchCriteria = carsSearchCriteria;
    }

    public Car getSelectedCar() {
        return selectedCar;
    }

    public void setSelectedCar(Car selectedCar) {
        this.selectedCar = selectedCar;
    }

    public Cars getDetailsCar() {
        return detailsCar;
    }

    public void setDetailsCar(Cars detailsCar) {
        this.detailsCar = detailsCar;
    }

    public Cars getBlockedCar() {
        return blockedCar;
    }

    public void setBlockedCar(Cars blockedCar) {
        this.blockedCar = blockedCar;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
