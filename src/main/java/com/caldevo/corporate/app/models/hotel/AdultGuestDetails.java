package com.caldevo.corporate.app.models.hotel;

/**
 * What the guest form holds for one adult of a blocked room. "0" stands for a value not entered
 * yet (the form starts every field at "0" and puts "0" back when a name is too short).
 */
public class AdultGuestDetails {

    private String firstName;
    private String lastName;
    private String age;
    private String salution;
    private String email;

    public AdultGuestDetails(String firstName, String lastName, String age, String salution, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.age = age;
        this.salution = salution;
        this.email = email;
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

    public void setAge(String age) {
        this.age = age;
    }

    public String getSalution() {
        return salution;
    }

    public void setSalution(String salution) {
        this.salution = salution;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
