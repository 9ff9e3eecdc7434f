// Replacement for the support library's ContextCompat (no reachable registry serves one that has
// checkSelfPermission): only the member the app calls, handing on to the framework's own check.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

	public static int checkSelfPermission(Context context, String permission) {
		// Unlike support ContextCompat, a null permission raises no IllegalArgumentException.
		return context.checkSelfPermission(permission);
	}
}
