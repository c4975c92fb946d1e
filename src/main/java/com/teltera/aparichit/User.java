package com.teltera.aparichit;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Extra keys in stored records are skipped when they are mapped back into User.
 */
@IgnoreExtraProperties
public class User {

    public String problem, name, age, phone;

    // No-arg constructor used by Firebase when reading the object back
    @SuppressWarnings("unused")
    public User() {
    }

    public User(String name, String age, String phone, String problem) {
        this.name = name;
        this.age = age;
        this.phone = phone;
        this.problem = problem;
    }
}
