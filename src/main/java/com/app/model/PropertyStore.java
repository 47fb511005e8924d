/*
 * Holds named string, integer and boolean settings in three separate maps, so one name can carry a
 * value of each type at once. Callers write through the public put methods, and subclasses read
 * through the getters and has checks.
 */
package com.app.model;

import java.util.HashMap;

public class PropertyStore {

    protected HashMap<String, String> stringValues = new HashMap<>();
    protected HashMap<String, Integer> intValues = new HashMap<>();
    protected HashMap<String, Boolean> boolValues = new HashMap<>();

    public void putBool(String name, Boolean value) {
        boolValues.put(name, value);
    }

    protected Boolean getBool(String name) {
        // A name that was never put reads as false rather than null.
        return boolValues.containsKey(name) && boolValues.get(name);
    }

    public void putString(String name, String value) {
        stringValues.put(name, value);
    }

    public void putInt(String name, int value) {
        intValues.put(name, value);
    }

    public String getString(String name) {
        return stringValues.get(name);
    }

    public int getInt(String name) {
        // The map result is unboxed to int, so a name that was never put throws
        // NullPointerException; check hasInt first when the name may be absent.
        return intValues.get(name);
    }

    protected boolean hasString(String name) {
        return stringValues.containsKey(name);
    }

    protected boolean hasInt(String name) {
        return intValues.containsKey(name);
    }
}
