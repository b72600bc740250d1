/*
 * Activity that inherits all its behavior unchanged from Capacitor's BridgeActivity.
 */
package com.cylara;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
