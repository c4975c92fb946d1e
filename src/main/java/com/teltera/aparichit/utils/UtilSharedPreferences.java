/*
 * Saves a name, age, phone and problem text as strings in the private preferences file "MyPref",
 * one key each. Each setter opens an editor, writes one key and applies it. Each getter reads from
 * the preferences rather than from the instance fields.
 */
package com.teltera.aparichit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UtilSharedPreferences {

    private  String problem;
    private  String phone;
    private  String age;
    private  String name;
    private  SharedPreferences pref;
    private  SharedPreferences.Editor editor;

    private static final String NAME = "NAME";
    private static final String AGE = "AGE";
    private static final String PHONE = "PHONE";
    private static final String PROBLEM = "PROBLEM";

    public UtilSharedPreferences(Context context) {

       // Every instance opens the same "MyPref" file, so a value saved through one instance can be
       // read through another.
       pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }



    public String getName() {
        // Returns "" when no name has been saved; a read right after setName sees the new value,
        // since apply updates memory at once.
        return pref.getString( NAME, "");
    }

    public void setName(String name) {
        this.name = name;
        editor = pref.edit();
        editor.putString(NAME, name);
        // apply writes to disk in the background and reports no failure to the caller.
        editor.apply();
    }



    public  String getAge() {
        return pref.getString(AGE, "");
    }

    public void setAge(String age) {
        this.age = age;
        editor = pref.edit();
        editor.putString(AGE, age);
        editor.apply();
    }


    public  String getPhone() {
        return pref.getString(PHONE, "");
    }

    public void setPhone(String phone) {
        this.phone = phone;
        editor = pref.edit();
        editor.putString(PHONE, phone);
        editor.apply();
    }

    public String getProblem() {
        return pref.getString(PROBLEM, "");
    }


    public void setProblem(String problem) {
        this.problem = problem;
        editor= pref.edit();
        editor.putString(PROBLEM, problem);
        editor.apply();
    }


}
