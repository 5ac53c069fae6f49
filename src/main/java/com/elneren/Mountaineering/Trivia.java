/*
 * Holds two strings, a riddle type name and its description, each read and written through its own
 * getter and setter with no checks, so null is kept as given.
 */
package com.elneren.Mountaineering;

public class Trivia {
    private String RiddleTypeDescrption;
    private String RiddleTypeName;

    public String getRiddleTypeName() {
        return this.RiddleTypeName;
    }

    public void setRiddleTypeName(String riddleType) {
        this.RiddleTypeName = riddleType;
    }

    public String getRiddleTypeDescrption() {
        return this.RiddleTypeDescrption;
    }

    public void setRiddleTypeDescrption(String riddleDescrption) {
        this.RiddleTypeDescrption = riddleDescrption;
    }
}
