// Replacement for the support library's ActivityCompat (no reachable registry serves one that has
// requestPermissions): only the member the app calls, handing on to the framework's own request.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {

	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		// No API-level branch, unlike support ActivityCompat.
		activity.requestPermissions(permissions, requestCode);
	}
}
