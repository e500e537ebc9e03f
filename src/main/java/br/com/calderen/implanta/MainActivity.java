/*
 * Android activity that inherits all behavior from Capacitor's BridgeActivity, adding nothing.
 */
package br.com.calderen.implanta;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
