/*
 * Drives CameraActivity under Robolectric with native graphics, with ShadowPhotoCamera standing in
 * for the framework Camera so capture runs without hardware. Each test opens the activity through
 * open(), feeds surface callbacks through createSurface or clicks the next, prev and capture
 * views, then checks the shadow camera, the "gs" preferences, the ten asset frames and files under
 * the external Pictures folder. ShadowPhotoCamera's static photo and taken are shared by every
 * test, so the capture test sets both before it clicks.
 */
package camera.frame.camframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraActivityTest.ShadowPhotoCamera.class)
public class CameraActivityTest {

    // Stands in for the front camera as a phone's camera works: takePicture fails while the preview is stopped,
    // else it stops the preview and later hands over the test's photo.
    @Implements(Camera.class)
    public static class ShadowPhotoCamera extends ShadowCamera {
        /**
         * JPEG bytes handed to the jpeg callback; null until the capture test sets it.
         */
        static byte[] photo;
        /**
         * Counts only the calls that got past the preview check; the capture test resets it to 0
         * before counting.
         */
        static int taken;
        @RealObject Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            // The capture test clicks twice before the first photo arrives, and this throw means
            // the second click must be skipped or caught by the activity, or the exception leaves
            // the click handler and fails the test.
            if (!isPreviewing()) {
                throw new RuntimeException("takePicture failed");
            }
            // Stopping the preview is what puts a later click on the throwing path until the
            // activity restarts the preview after saving.
            camera.stopPreview();
            taken++;
            // Posting to the main looper keeps the photo pending until the test idles the looper,
            // so clicks made before that all see the stopped preview.
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(photo, camera));
        }
    }

    File pictures;

    @Before
    public void makePicturesFolder() {
        // The folder is recreated before each test so that saving has a parent directory; mkdir
        // does nothing if it already exists.
        pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdir();
    }

    CameraActivity open() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views and listeners exist on return.
        return Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    FakeSurfaceHolder createSurface(CameraActivity activity) {
        FakeSurfaceHolder holder = shadowOf(activity.camView).getFakeSurfaceHolder();
        // Checks that the activity registered itself on the view's holder, then calls
        // surfaceCreated directly; the camera field is set after this call.
        assertTrue(holder.getCallbacks().contains(activity));
        activity.surfaceCreated(holder);
        return holder;
    }

    /**
     * Identifies the overlay by its top-left pixel, comparing it with assets 0.png to 9.png in
     * turn; if two assets share that colour the lower number wins, and -1 means no asset matched.
     */
    int shownFrame(CameraActivity activity) throws IOException {
        int shown = ((BitmapDrawable) activity.actors.getDrawable()).getBitmap().getPixel(0, 0);
        for (int n = 0; n < 10; n++) {
            if (BitmapFactory.decodeStream(activity.getAssets().open(n + ".png")).getPixel(0, 0) == shown) {
                return n;
            }
        }
        return -1;
    }

    int storedFrame(CameraActivity activity) {
        // Reads "imageid" from the "gs" preferences; -1 means no frame was ever stored.
        return activity.getSharedPreferences("gs", 0).getInt("imageid", -1);
    }

    @Test
    public void previewRunsOnTheFrontCameraFromSurfaceCreatedToDestroyed() {
        CameraActivity activity = open();
        FakeSurfaceHolder holder = createSurface(activity);
        Camera camera = activity.camera;
        // Id 1 is the camera the activity opened, with the display turned 90 degrees.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        // target/, the working directory, has no sdcard folder: the size dump can't be written, and the preview still starts.
        holder.emitSurfaceChanged(0, 240, 320);
        assertFalse(new File("sdcard/c.txt").exists());
        // The 240 by 320 surface yields a preview 320 wide.
        assertEquals(320, camera.getParameters().getPreviewSize().width);
        assertTrue(shadowOf(camera).isPreviewing());

        // Destroying the surface must release the camera and clear the field, or a later
        // surfaceCreated would find a stale camera.
        activity.surfaceDestroyed(holder);
        assertTrue(shadowOf(camera).isReleased());
        assertNull(activity.camera);
    }

    @Test
    public void optimalPreviewSizeKeepsTheRatioThenTheNearestHeight() {
        Camera camera = Camera.open(1);
        Camera.Size wide = camera.new Size(1280, 720);
        Camera.Size small = camera.new Size(640, 480);
        Camera.Size large = camera.new Size(800, 600);
        CameraActivity activity = open();
        // Target 600 and 800: 640x480 and 800x600 keep the 4:3 ratio and 1280x720 does not, so the
        // nearest height picks 800x600.
        assertEquals(large, activity.getOptimalPreviewSize(Arrays.asList(wide, small, large), 600, 800));
        // Neither 16:9 size matches the 4:3 target, so the nearest height decides: 720 is closer
        // than 1080, giving 1280x720.
        assertEquals(wide, activity.getOptimalPreviewSize(Arrays.asList(camera.new Size(1920, 1080), wide), 480, 640));
        assertNull(activity.getOptimalPreviewSize(null, 480, 640));
    }

    @Test
    public void nextAndPrevStepThroughTheTenFramesBothWays() throws IOException {
        CameraActivity activity = open();
        // Nothing is stored on a fresh install, so frame 0 shows.
        assertEquals(0, shownFrame(activity));
        activity.next.performClick();
        assertEquals(1, shownFrame(activity));
        assertEquals(1, storedFrame(activity));
        activity.prev.performClick();
        // From 1, two steps back go to 0 and then wrap to 9, and each step is stored at once.
        activity.prev.performClick();
        assertEquals(9, shownFrame(activity));
        assertEquals(9, storedFrame(activity));
        // Stepping forward from 9 wraps to 0.
        activity.next.performClick();
        assertEquals(0, shownFrame(activity));
        assertEquals(0, storedFrame(activity));
    }

    @Test
    public void cameraScreenOpensOnTheFrameLastChosen() throws IOException {
        CameraActivity activity = open();
        activity.next.performClick();
        activity.next.performClick();
        activity.next.performClick();
        // A second activity reads the stored 3 and shows it on open.
        assertEquals(3, shownFrame(open()));
    }

    @Test
    public void captureSavesThePhotoUnderTheFrameAndRestartsThePreviewOnceItIsSaved() throws IOException {
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        ShadowPhotoCamera.photo = jpeg.toByteArray();
        // Only the top row is red and the rest is transparent, so the saved picture should be red
        // at the top with the blue photo showing through the middle.
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 10; x++) {
            frame.setPixel(x, 0, Color.RED);
        }

        CameraActivity activity = open();
        createSurface(activity).emitSurfaceChanged(0, 240, 320);
        // Replacing the asset overlay lets the composite be checked by colour.
        activity.actors.setImageBitmap(frame);
        ShadowPhotoCamera.taken = 0;
        activity.capture.performClick();
        activity.capture.performClick();
        // Idling runs the posted callback, which saves the picture and restarts the preview.
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(pictures, "CameraFrame").listFiles();
        // A single file shows that the second click saved nothing.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Image_CameraFrame_\\d+\\.png"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // The frame is stretched over the whole picture, so its red top row lands near the top of
        // the middle column.
        assertEquals(Color.RED, picture.getPixel(picture.getWidth() / 2, 1));
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // The bounds are loose because JPEG compression shifts the blue.
        assertTrue(Color.blue(middle) > 200 && Color.red(middle) < 50);
        assertTrue(shadowOf(activity.camera).isPreviewing());
        activity.capture.performClick();
        // The first and third clicks reach takePicture and the second does not, so the count is 2.
        assertEquals(2, ShadowPhotoCamera.taken);
    }

    @Test
    public void permissionResultToastsAndClosesTheScreenWhenDenied() {
        CameraActivity activity = open();
        // A grant only toasts, while a denial toasts and finishes the activity.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveBitmapWritesAPngIntoBhojpuriCamera() {
        File folder = new File(pictures, "BhojpuriCamera");
        // The test makes this folder itself, apart from the CameraFrame folder that capture uses.
        folder.mkdir();
        open().saveBitmap(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Width 20 ties the file to the bitmap just saved.
        assertEquals(20, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }
}
