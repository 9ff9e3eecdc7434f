/*
 * Exercises MainActivity, the launcher screen, under Robolectric: its background choice, the
 * permission dialog shown when permissions are missing, and the three buttons of idLayout1, found
 * by child index. Permission state is set through the application's shadow; without
 * grantPermissions the camera button requests permissions instead of opening CameraActivity.
 * Permission requests and started activities are read back from the activity's shadow, and
 * getNextStartedActivity consumes them in the order they were made.
 */
package camera.frame.camframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order matters: the dialog test compares the requested array with this list element by
     * element.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    Application application = RuntimeEnvironment.getApplication();

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Opens the app as the phone's launcher does: README's start command runs this test.
    @Test
    public void launcherOpensStartScreen() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        // Resolving through the package manager proves the manifest marks MainActivity as the
        // launcher entry.
        ResolveInfo launcher = application.getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        // With all three granted before start, no permission dialog appears.
        shadowOf(application).grantPermissions(PERMISSIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        LinearLayout layout = activity.findViewById(R.id.idLayout1);
        // With permissions granted and Robolectric's default network the background is bg4; the
        // next test shows bg2 once the network is taken away.
        assertEquals(R.drawable.bg4, shadowOf(layout.getBackground()).getCreatedFromResId());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        System.out.println("CamFrame start screen open: " + activity.getClass().getSimpleName() + " showing layout/main");
    }

    @Test
    public void withoutNetworkTheBackgroundIsBg2() {
        // A null active network is the no-network case.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LinearLayout layout = start().findViewById(R.id.idLayout1);
        assertEquals(R.drawable.bg2, shadowOf(layout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void permissionDialogOkAsksForThePermissionsAndCancelOnlyCloses() {
        MainActivity activity = start();
        // Starting without the permissions shows the dialog, which is read back as the latest one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Required:", shadowOf(dialog).getTitle().toString());
        // Cancel must close the dialog without any permission request.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // A fresh start shows a new dialog, which becomes the latest one.
        activity = start();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // OK requests all three permissions together under code 100.
        assertEquals(100, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void cameraButtonOpensCameraOnlyWithThePermissions() {
        MainActivity activity = start();
        // Without permissions the camera button asks for them under code 100 instead of opening
        // the camera.
        button(activity, 0).performClick();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The framework's permission request shows up as a started activity with this action;
        // reading it also removes it, so the next read sees only later starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(application).grantPermissions(PERMISSIONS);
        button(activity, 0).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryAndPolicyButtonsOpenTheirScreens() {
        MainActivity activity = start();
        button(activity, 1).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        button(activity, 2).performClick();
        // The third button opens the policy page in whatever handles ACTION_VIEW.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://policy.example/p/privacy-policy.html", browser.getDataString());
    }

    View button(MainActivity activity, int index) {
        // Buttons are found by position, 0 camera, 1 gallery and 2 policy, so reordering
        // idLayout1's children breaks these tests.
        return ((LinearLayout) activity.findViewById(R.id.idLayout1)).getChildAt(index);
    }
}
