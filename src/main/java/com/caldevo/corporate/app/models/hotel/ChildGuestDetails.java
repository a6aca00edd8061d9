package com.caldevo.corporate.app.models.hotel;

/**
 * What the guest form holds for one child of a blocked room; the age comes from the block answer
 * and is only shown. "0" stands for a name not entered yet.
 */
public class ChildGuestDetails {

    private String firstName;
    private String lastName;
    private String age;

    public ChildGuestDetails(String firstName, String lastName, String age) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.age = age;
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

    public String getAge() {
        return age;
    }
}
