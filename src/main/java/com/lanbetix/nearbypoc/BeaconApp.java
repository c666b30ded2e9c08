package com.lanbetix.nearbypoc;

import android.app.Application;

public class BeaconApp extends Application {
}
