/*
 * Lets the user browse the images saved under Pictures/CameraFrame, view one large and send it to
 * other apps. onCreate lists the folder into theNamesOfFiles, shows the first file and sets up a
 * Gallery strip whose adapter lists the same folder on its own. imgPath holds the file currently
 * shown and is what both send buttons use; it stays null while the folder is empty or missing, and
 * then both buttons do nothing.
 */
package camera.frame.camframe;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;

public class GalleryActivity extends Activity {
    String imgPath;
    ImageView selectedImage;
    Button share;
    Button what;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        this.selectedImage = (ImageView) findViewById(R.id.imageView);
        this.share = (Button) findViewById(R.id.idShare);
        this.what = (Button) findViewById(R.id.idWhat);
        String path = Environment.getExternalStorageDirectory().toString() + "/Pictures/CameraFrame/";
        File f = new File(path);
        File[] files = f.listFiles();
        // listFiles returns null when the folder is missing or unreadable, so an empty array keeps
        // the loop and the length check below working.
        if (files == null) {
            files = new File[0];
        }
        final String[] theNamesOfFiles = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            theNamesOfFiles[i] = files[i].getPath();
        }
        // Tap positions from the strip index theNamesOfFiles, so the adapter's separate listing of
        // the same folder must yield the same files in the same order.
        Gallery gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setSpacing(1);
        gallery.setSelection(4);
        gallery.setAdapter(new GalleryImageAdapter(this));
        if (theNamesOfFiles.length > 0) {
            Bitmap bmp = BitmapFactory.decodeFile(theNamesOfFiles[0]);
            this.selectedImage.setImageBitmap(bmp);
            this.imgPath = theNamesOfFiles[0];
        }
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GalleryActivity.this.imgPath = theNamesOfFiles[position];
                Bitmap bmp = BitmapFactory.decodeFile(theNamesOfFiles[position]);
                GalleryActivity.this.selectedImage.setImageBitmap(bmp);
            }
        });
        this.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GalleryActivity.this.imgPath == null) {
                    return;
                }
                Uri bmpUri = Uri.fromFile(new File(GalleryActivity.this.imgPath));
                // The chooser offers every app that accepts ACTION_SEND with an image type; the
                // file goes as a file Uri in EXTRA_STREAM, with a text caption.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared From CamFrame");
                GalleryActivity.this.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
        this.what.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GalleryActivity.this.imgPath == null) {
                    return;
                }
                Uri bmpUri = Uri.fromFile(new File(GalleryActivity.this.imgPath));
                Intent waIntent = new Intent();
                waIntent.setAction(Intent.ACTION_SEND);
                // setPackage limits the send to one app; if that app is not installed,
                // startActivity throws ActivityNotFoundException, which is caught so the tap does
                // nothing.
                waIntent.setPackage("com.whatsapp");
                waIntent.putExtra(Intent.EXTRA_TEXT, "Shared From CamFrame");
                waIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                waIntent.setType("image/jpeg");
                waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    GalleryActivity.this.startActivity(waIntent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }
}
