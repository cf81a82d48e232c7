/*
 * Declares a callback that receives a wheel along with its previous and new integer value.
 */
package com.ralnetra.zero.Model.WheelLibrary;

public interface OnWheelChangedListener {

    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
