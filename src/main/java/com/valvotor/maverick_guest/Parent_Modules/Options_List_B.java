/*
 * Holds one poll option as an id and a name, both strings, set by the constructor and read through
 * two getters.
 */
package com.valvotor.maverick_guest.Parent_Modules;

/**
 * One poll option of the weekly menu poll.
 */
public class Options_List_B {
    String option_id, option_name;

    public Options_List_B(String option_id, String option_name) {
        this.option_id = option_id;
        this.option_name = option_name;
    }

    public String getOption_id() {
        return option_id;
    }

    public String getOption_name() {
        return option_name;
    }
}
