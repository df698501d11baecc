// Stand-in for io.flutter.embedding.android.FlutterActivity (the Flutter engine is a host program that is
// not rebuilt here), written from its one caller, com.mj.mjyd.mjyd.MainActivity: a plain activity with
// an empty screen.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
