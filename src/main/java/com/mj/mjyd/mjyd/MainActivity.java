/*
 * Android activity that hosts Flutter, relying entirely on FlutterActivity's default behavior.
 */
package com.mj.mjyd.mjyd;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {}
