/*
 * Serves as the app's activity, inheriting all its behavior from Capacitor's BridgeActivity.
 */
package com.albezo.player;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
