/*
 * Checks GalleryActivity against two PNGs written before each test into external
 * Pictures/CameraFrame, 10 and 20 pixels wide, so a shown image can be matched to its file by
 * width. Tests compare against the folder's listFiles order, expecting the activity to list files
 * the same way: the first entry selected on open and each thumbnail's index matching the array.
 * Share and the what button are checked through the intents recorded by the activity's shadow.
 */
package camera.frame.camframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {

    /**
     * listFiles order is not fixed by name, so tests index this array instead of assuming which
     * width comes first.
     */
    File[] pictures;

    // Two saved pictures, told apart by their width.
    @Before
    public void savePictures() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/CameraFrame");
        folder.mkdirs();
        for (int width : new int[]{10, 20}) {
            // The width appears both in the file name and in the bitmap, which width(File) and
            // width(ImageView) rely on.
            try (FileOutputStream out = new FileOutputStream(new File(folder, "Image_CameraFrame_" + width + ".png"))) {
                Bitmap.createBitmap(width, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        pictures = folder.listFiles();
    }

    GalleryActivity open() {
        return Robolectric.buildActivity(GalleryActivity.class).setup().get();
    }

    int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    int width(File picture) {
        // Derives the width from the name alone: "_10." gives 10 and any other name gives 20.
        return picture.getName().contains("_10.") ? 10 : 20;
    }

    @Test
    public void galleryShowsTheFirstPictureAndTheTappedThumbnail() {
        GalleryActivity activity = open();
        // Opening selects the first listed file and shows it in full.
        assertEquals(pictures[0].getPath(), activity.imgPath);
        assertEquals(width(pictures[0]), width(activity.selectedImage));

        Gallery gallery = activity.findViewById(R.id.gallery);
        assertEquals(2, gallery.getAdapter().getCount());
        // Asking the adapter directly builds the thumbnail at position 1 without a layout pass.
        ImageView thumbnail = (ImageView) gallery.getAdapter().getView(1, null, gallery);
        assertEquals(width(pictures[1]), width(thumbnail));
        // Tapping position 1 must move both imgPath and the large image to the second file.
        gallery.performItemClick(thumbnail, 1, 1);
        assertEquals(pictures[1].getPath(), activity.imgPath);
        assertEquals(width(pictures[1]), width(activity.selectedImage));
    }

    @Test
    public void galleryOpensEmptyWhileNoPictureIsSavedOrTheFolderIsMissing() {
        // The files go but the folder stays, so this covers an empty folder before the missing
        // one.
        for (File picture : pictures) {
            picture.delete();
        }
        GalleryActivity activity = open();
        assertNull(activity.imgPath);
        assertEquals(0, ((Gallery) activity.findViewById(R.id.gallery)).getAdapter().getCount());
        activity.share.performClick();
        activity.what.performClick();
        // With nothing selected, neither button starts anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The parent of a saved file is CameraFrame itself; once it is gone, the gallery must
        // still open with no items.
        pictures[0].getParentFile().delete();
        assertEquals(0, ((Gallery) open().findViewById(R.id.gallery)).getAdapter().getCount());
    }

    @Test
    public void shareOffersTheSelectedPictureInAChooser() {
        GalleryActivity activity = open();
        activity.share.performClick();
        // Share wraps a SEND intent in a chooser, so the SEND is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(pictures[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Shared From CamFrame", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppGetsThePictureAndIsSkippedWhereNotInstalled() {
        GalleryActivity activity = open();
        // By default Robolectric records the start even though no such app is installed.
        activity.what.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(pictures[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // With checking on, starting an activity nothing handles fails, and the test expects the
        // click to record no start at all.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.what.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
