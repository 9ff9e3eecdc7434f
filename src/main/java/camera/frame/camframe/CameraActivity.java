/*
 * Shows a full-screen camera preview under a switchable frame overlay and saves each shot as a PNG
 * of the composed layout. The surface callbacks own the camera: surfaceCreated opens it,
 * surfaceChanged sizes and starts the preview when a camera is open, and surfaceDestroyed releases
 * it. camCondition is shared by those callbacks, the capture button and the picture callback, and
 * is true only while a preview is running with no shot in progress. The overlay index lives in the
 * "gs" preferences under "imageid", so onCreate, next and prev all read and write the same value,
 * which picks one of the assets 0.png to 9.png.
 */
package camera.frame.camframe;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    ImageView actors;
    ToggleButton btnFlash;
    Camera camera;
    int cameraId;
    Button cancel;
    Button capture;
    private Context context;
    int dHeight;
    int dWidth;
    MediaRecorder mMediaRecorder;
    Button next;
    Button prev;
    RelativeLayout rel1;
    int relHeight;
    int relWidth;
    SeekBar satBar;
    Button save;
    SurfaceHolder surfaceHolder;
    ImageView transparent;
    SurfaceView camView = null;
    /**
     * Set true only after startPreview in surfaceChanged or in the picture callback, and set false
     * when the preview stops or a shot begins; the capture button checks it before calling
     * takePicture.
     */
    boolean camCondition = false;
    File temp = null;
    /**
     * Folder that onCreate creates and the picture callback writes into; GalleryActivity and
     * GalleryImageAdapter list the same path.
     */
    String path = Environment.getExternalStorageDirectory().toString() + "/Pictures/CameraFrame/";
    /**
     * Passed as the last argument of takePicture, so it receives the JPEG bytes and turns them
     * into a saved PNG of the whole layout.
     */
    Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera cam) {
            try {
                try {
                    // The raw JPEG is written to temp.jpg in the app's external files directory
                    // and decoded back from there; each shot overwrites the previous temp file.
                    String tempPath = CameraActivity.this.getExternalFilesDir("files").toString();
                    File tempFile = new File(tempPath + "/temp.jpg");
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    fos.write(data);
                    fos.close();
                    File configFile = new File(CameraActivity.this.getExternalFilesDirs("files") + "/AndroidCodec.dat");
                    Bitmap bitmap_clicked = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
                    // Rotate and mirror the front camera image
                    Matrix matrix = new Matrix();
                    // Rotating by 270 degrees and then scaling x by -1 around the origin turns the
                    // image upright and mirrored; createBitmap sizes the result to the transformed
                    // bounds.
                    matrix.postRotate(270.0f);
                    int screenWidth = CameraActivity.this.rel1.getWidth();
                    int screenHeight = CameraActivity.this.rel1.getHeight();
                    matrix.postScale(-1.0f, 1.0f, 0.0f, 0.0f);
                    Bitmap clickedImg_bitmap = Bitmap.createBitmap(bitmap_clicked, 0, 0, bitmap_clicked.getWidth(), bitmap_clicked.getHeight(), matrix, true);
                    // The rotated photo must be placed in transparent before takeScreenshot runs,
                    // because only what the layout shows ends up in the saved file.
                    CameraActivity.this.transparent.setImageBitmap(clickedImg_bitmap);
                    // Capture the photo together with the frame overlay
                    Bitmap bitmap = CameraActivity.this.takeScreenshot();
                    int imgHeight = clickedImg_bitmap.getHeight();
                    int imgWidth = clickedImg_bitmap.getWidth();
                    // The file name carries the current time in milliseconds, so shots taken in
                    // different milliseconds get separate files; write errors are only logged
                    // under the tag GREC.
                    File outFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/CameraFrame/Image_CameraFrame_" + System.currentTimeMillis() + ".png");
                    try {
                        FileOutputStream savemypic = new FileOutputStream(outFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, savemypic);
                        savemypic.flush();
                        savemypic.close();
                    } catch (FileNotFoundException e) {
                        Log.e("GREC", e.getMessage(), e);
                    } catch (IOException e) {
                        Log.e("GREC", e.getMessage(), e);
                    }
                    // The preview restarts and camCondition turns true only after the file is
                    // written, so capture taps stay ignored until saving ends; transparent then
                    // goes back to its blank drawable.
                    CameraActivity.this.camera.startPreview();
                    CameraActivity.this.camCondition = true;
                    CameraActivity.this.transparent.setImageResource(R.drawable.transparent);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        // Fullscreen flags and requestWindowFeature come before setContentView, since the platform
        // rejects window feature requests once content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera);
        // mkdir creates only the last folder in the path, so this needs the Pictures directory to
        // exist already.
        File folder = new File(this.path);
        if (!folder.exists()) {
            folder.mkdir();
        }
        this.transparent = (ImageView) findViewById(R.id.transparent);
        int targetHeight = this.transparent.getHeight();
        Display display = getWindowManager().getDefaultDisplay();
        this.dWidth = display.getWidth();
        this.dHeight = display.getHeight();
        folder = new File(this.path);
        if (!folder.exists()) {
            folder.mkdir();
        }
        this.rel1 = (RelativeLayout) findViewById(R.id.rel1);
        this.relWidth = this.rel1.getWidth();
        this.btnFlash = (ToggleButton) findViewById(R.id.IdBtnFlash);
        getWindow().setFormat(PixelFormat.UNKNOWN);
        this.camView = (SurfaceView) findViewById(R.id.camerapreview);
        this.surfaceHolder = this.camView.getHolder();
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
        this.next = (Button) findViewById(R.id.next);
        this.prev = (Button) findViewById(R.id.prev);
        this.transparent = (ImageView) findViewById(R.id.transparent);
        this.actors = (ImageView) findViewById(R.id.actors);
        this.rel1 = (RelativeLayout) findViewById(R.id.rel1);
        // The stored overlay index survives restarts; on first run getInt falls back to 0, so
        // 0.png is loaded.
        SharedPreferences getPrefs = getSharedPreferences("gs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = getPrefs.edit();
        int image_id = getPrefs.getInt("imageid", 0);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open(image_id + ".png"));
            display = getWindowManager().getDefaultDisplay();
            // The first overlay is scaled to the full display width and the display height minus
            // 100 pixels, while next and prev later scale to rel1's measured height; a failed
            // asset open is swallowed and leaves actors as the layout set it.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, display.getWidth(), display.getHeight() - 100, false);
            this.actors.setImageBitmap(resizedBitmap);
        } catch (IOException e) {
        }
        this.next = (Button) findViewById(R.id.next);
        this.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rel1's size is read at click time, after layout has run; relHeight then sets the
                // height of the scaled overlay below.
                CameraActivity.this.relWidth = CameraActivity.this.rel1.getWidth();
                CameraActivity.this.relHeight = CameraActivity.this.rel1.getHeight();
                view.startAnimation(AnimationUtils.loadAnimation(CameraActivity.this, R.anim.image_click));
                SharedPreferences getPrefs = CameraActivity.this.getSharedPreferences("gs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = getPrefs.edit();
                int image_id = getPrefs.getInt("imageid", 0);
                // Ten overlays exist, indices 0 to 9, and next wraps around: from 9 the new index
                // 10 exceeds total_images and becomes 0.
                int total_images = 9;
                int new_image_id = image_id + 1;
                if (new_image_id > total_images) {
                    new_image_id = 0;
                }
                editor.putInt("imageid", new_image_id);
                // commit writes synchronously, so the new index is stored before the overlay is
                // decoded; if opening the asset throws, the previous overlay stays on screen
                // although the stored index has already moved.
                editor.commit();
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(CameraActivity.this.getAssets().open(new_image_id + ".png"));
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, CameraActivity.this.dWidth, CameraActivity.this.relHeight, false);
                    CameraActivity.this.actors.setImageBitmap(resizedBitmap);
                } catch (IOException e) {
                }
            }
        });
        this.prev = (Button) findViewById(R.id.prev);
        this.prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraActivity.this.relWidth = CameraActivity.this.rel1.getWidth();
                CameraActivity.this.relHeight = CameraActivity.this.rel1.getHeight();
                view.startAnimation(AnimationUtils.loadAnimation(CameraActivity.this, R.anim.image_click));
                SharedPreferences getPrefs = CameraActivity.this.getSharedPreferences("gs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = getPrefs.edit();
                int image_id = getPrefs.getInt("imageid", 0);
                // prev wraps the other way: from 0 the index becomes -1 and is reset to 9, the
                // same upper bound as total_images in the next handler.
                int new_image_id = image_id - 1;
                if (new_image_id < 0) {
                    new_image_id = 9;
                }
                editor.putInt("imageid", new_image_id);
                editor.commit();
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(CameraActivity.this.getAssets().open(new_image_id + ".png"));
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, CameraActivity.this.dWidth, CameraActivity.this.relHeight, false);
                    CameraActivity.this.actors.setImageBitmap(resizedBitmap);
                } catch (IOException e) {
                }
            }
        });
        this.capture = (Button) findViewById(R.id.takepicture);
        this.capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(CameraActivity.this, R.anim.image_click));
                // takePicture stops the preview until the picture is saved; a second tap before that would fail
                if (CameraActivity.this.camCondition) {
                    CameraActivity.this.camCondition = false;
                    // Only the JPEG callback is supplied; the shutter, raw and postview slots are
                    // null.
                    CameraActivity.this.camera.takePicture(null, null, null, CameraActivity.this.mPictureCallback);
                }
            }
        });
    }

    /**
     * Returns rel1's drawing cache; the bitmap belongs to the view's cache, and caching stays
     * enabled after the call.
     */
    public Bitmap takeScreenshot() {
        RelativeLayout myView = (RelativeLayout) findViewById(R.id.rel1);
        myView.setDrawingCacheEnabled(true);
        return myView.getDrawingCache();
    }

    /**
     * Writes the bitmap as a PNG named by the current millisecond into a folder under Pictures
     * other than path; PNG is lossless, so the quality 100 has no effect, and errors are only
     * logged.
     */
    public void saveBitmap(Bitmap bitmap) {
        String imagePath = Environment.getExternalStorageDirectory() + "/Pictures/BhojpuriCamera/Image_BhojpuriCamera_" + System.currentTimeMillis() + ".png";
        File imageFile = new File(imagePath);
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
    }

    /**
     * Picks a preview size for a w by h surface. The first pass keeps sizes whose width/height
     * ratio is within 0.1 of h/w and, among them, the one whose height is closest to h; if none
     * qualifies, the second pass takes the closest height whatever the ratio. Example: w=1080,
     * h=1920 gives a target of 1.778; 1920x1080 has ratio 1.778 and height gap 840, so it beats
     * 1280x720 with gap 1200. A null or empty list yields null.
     */
    public Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
        Camera.Size optimalSize;
        double targetRatio = (double) h / w;
        if (sizes == null) {
            optimalSize = null;
        } else {
            double minDiff = Double.MAX_VALUE;
            Camera.Size optimalSize2 = null;
            for (Camera.Size size : sizes) {
                double ratio = (double) size.width / size.height;
                if (Math.abs(ratio - targetRatio) <= 0.1d && Math.abs(size.height - h) < minDiff) {
                    optimalSize2 = size;
                    minDiff = Math.abs(size.height - h);
                }
            }
            // No size matches the aspect ratio; take the closest height
            if (optimalSize2 == null) {
                double minDiff2 = Double.MAX_VALUE;
                for (Camera.Size size2 : sizes) {
                    if (Math.abs(size2.height - h) < minDiff2) {
                        optimalSize2 = size2;
                        minDiff2 = Math.abs(size2.height - h);
                    }
                }
            }
            optimalSize = optimalSize2;
        }
        return optimalSize;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A running preview is stopped before the parameters change, and camCondition is cleared
        // so capture taps are ignored meanwhile.
        if (this.camCondition) {
            this.camera.stopPreview();
            this.camCondition = false;
        }
        try {
            if (this.camera != null) {
                Camera.Parameters camParams = this.camera.getParameters();
                List<Camera.Size> sizes = camParams.getSupportedPreviewSizes();
                // Dump the supported preview sizes to a file
                File fileName = new File("sdcard/c.txt");
                // A failure to write the size list is printed, and configuration carries on.
                try {
                    FileOutputStream fout = new FileOutputStream(fileName);
                    try {
                        fout.write(sizes.toString().getBytes());
                    } finally {
                        fout.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String str = sizes.toString();
                Log.e("str", str);
                // The first picture size with width at least 700 and height at most 1200 becomes
                // the picture size; it is also set as the preview size, but the optimal size
                // chosen next replaces that. If no size matches, the current picture size is kept.
                for (Camera.Size size : camParams.getSupportedPictureSizes()) {
                    if (700 <= size.width && size.height <= 1200) {
                        int sizeHeight = size.height;
                        camParams.setPreviewSize(size.width, size.height);
                        camParams.setPictureSize(size.width, size.height);
                        break;
                    }
                }
                // The surface's reported width and height are matched against the camera's own
                // width/height ratio inside getOptimalPreviewSize.
                Camera.Size previewSize = getOptimalPreviewSize(sizes, width, height);
                camParams.setPreviewSize(previewSize.width, previewSize.height);
                this.camera.setParameters(camParams);
                // setPreviewDisplay is the call here that can throw IOException; when it does, the
                // error is printed and camCondition stays false.
                this.camera.setPreviewDisplay(this.surfaceHolder);
                this.camera.startPreview();
                this.camCondition = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Camera id 1 is opened each time the surface appears; setDisplayOrientation(90) rotates
        // the preview image 90 degrees clockwise.
        this.cameraId = 1;
        this.camera = Camera.open(this.cameraId);
        this.camera.startPreview();
        this.camera.setDisplayOrientation(90);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing and nulling the camera makes surfaceChanged skip configuration until
        // surfaceCreated opens it again; clearing camCondition keeps capture taps from reaching
        // the released camera.
        this.camera.stopPreview();
        this.camera.release();
        this.camera = null;
        this.camCondition = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // For request code 1, an empty result or a first entry other than granted closes
                // the activity with a toast; other codes are ignored.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
