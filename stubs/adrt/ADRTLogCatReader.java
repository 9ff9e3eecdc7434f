// Stand-in for AIDE's ADRTLogCatReader, the hook that hands the app's log to the AIDE IDE
// (a host program, served by no registry). Here there is no IDE to hand the log to, so it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String idePackage) {
	}
}
