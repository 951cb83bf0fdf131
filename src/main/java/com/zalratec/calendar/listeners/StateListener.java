package com.zalratec.calendar.listeners;

import android.os.Bundle;

/**
 * Paired callbacks that are each handed a Bundle for saving and restoring.
 */
public interface StateListener {

    void onSaveState(Bundle bundle);

    void onRestoreState(Bundle bundle);
}
