/*
 * Two methods let the host tell a database city from a built place; both receive a Bundle.
 */
package com.zalratec.calendar.listeners;

import android.os.Bundle;

/**
 * The place search tabs hand the chosen place, as a place bundle, to their host: a city from the
 * place database, or a place made from a typed entry or a location fix.
 */
public interface PlaceSelectionListener {

    void onCitySelected(Bundle bundle);

    void onCustomPlaceSelected(Bundle bundle);
}
