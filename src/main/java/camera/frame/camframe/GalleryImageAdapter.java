/*
 * Supplies the Gallery strip with one thumbnail for each file found in Pictures/CameraFrame when
 * the adapter is built. Field initializers list the folder before the constructor body runs, and
 * the constructor then turns a null listing into an empty one and copies each path into names.
 * getView decodes the full file on every call and returns a new 200 by 200 ImageView stretched
 * with FIT_XY.
 */
package camera.frame.camframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;

public class GalleryImageAdapter extends BaseAdapter {
    public Integer[] mImageIds;
    private Context mContext;
    String[] names;
    String directoryPath = Environment.getExternalStorageDirectory().toString() + "/Pictures/CameraFrame/";
    File directory = new File(this.directoryPath);
    File[] files = this.directory.listFiles();
    public static String[] path = {"/sdcard/img.jpg", "/sdcard/img.jpg", "/sdcard/img.jpg", "/sdcard/img.jpg"};

    public GalleryImageAdapter(Context c) {
        if (this.files == null) {
            this.files = new File[0];
        }
        this.names = new String[this.files.length];
        this.mImageIds = new Integer[]{R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher};
        this.mContext = c;
        for (int i = 0; i < this.files.length; i++) {
            this.names[i] = this.files[i].getPath();
        }
    }

    @Override
    public int getCount() {
        // The count is fixed when the adapter is built; files added later show up only in a new
        // adapter.
        return this.names.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position itself, so callers map positions to files
        // through their own lists.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv = new ImageView(this.mContext);
        Bitmap bm = BitmapFactory.decodeFile(this.names[position]);
        iv.setImageBitmap(bm);
        iv.setLayoutParams(new Gallery.LayoutParams(200, 200));
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return iv;
    }
}
