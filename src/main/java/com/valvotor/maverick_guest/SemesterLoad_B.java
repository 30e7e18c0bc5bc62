/*
 * Holds one semester as a key and a display name, with getters, setters and a toString that prints
 * both fields for logging.
 */
package com.valvotor.maverick_guest;

public class SemesterLoad_B {
    String MP06Key;
    String SemesterName;

    public SemesterLoad_B(String mP06Key, String semesterName) {
        super();
        MP06Key = mP06Key;
        SemesterName = semesterName;
    }

    public String getMP06Key() {
        return MP06Key;
    }

    public void setMP06Key(String mP06Key) {
        MP06Key = mP06Key;
    }

    public String getSemesterName() {
        return SemesterName;
    }

    public void setSemesterName(String semesterName) {
        SemesterName = semesterName;
    }

    @Override
    public String toString() {
        return "SemesterLoad_B{" +
                "MP06Key='" + MP06Key + '\'' +
                ", SemesterName='" + SemesterName + '\'' +
                '}';
    }
}
