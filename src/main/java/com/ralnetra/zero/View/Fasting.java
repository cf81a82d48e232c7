/*
 * Holds one package-visible time string, left unset by the empty constructor.
 */
package com.ralnetra.zero.View;

public class Fasting {
    String time;

    public Fasting() {

    }
}
