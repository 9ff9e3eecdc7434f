/*
 * Serves as the start screen: it goes fullscreen, picks a background drawable from the current
 * network state, and launches the camera or gallery screens or a privacy policy page in a browser.
 * On Android 6.0 and above, camera and storage access must be granted at runtime. onCreate shows a
 * dialog that leads to askPermission when the permissions are missing. startApp checks them again
 * on every tap before opening CameraActivity.
 */
package camera.frame.camframe;

import adrt.ADRTLogCatReader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.File;

public class MainActivity extends Activity {
	
	File folder, temp;
	LinearLayout layout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The window feature must be requested before setContentView adds content, otherwise the
		// framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		layout = findViewById(R.id.idLayout1);
		
		// The background is chosen only here, once, from connectivity at creation time.
		if(isConnection()) {
			layout.setBackgroundResource(R.drawable.bg4); // internet background
		}
		else {
			layout.setBackgroundResource(R.drawable.bg2); // no internet background
		}

		// Runtime permissions exist only from API 23; older versions grant them at install, so no
		// check is made there.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				
			if(!checkPermissions()) {
				
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				// With cancelling disabled, the user has to press a button. Cancel leaves the
				// permissions ungranted, and startApp asks again on the next tap.
				builder.setCancelable(false);
				builder.setTitle("Permission Required:");
				builder.setMessage("Please Allow These Permissions: \n 1) Read And Write External Storage \n 2) Camera");
				builder.setPositiveButton("OK!!!", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface p1, int p2)
					{
						askPermission();
						p1.dismiss();
					}
				}).setNegativeButton("Cancel ", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface p1, int p2)
					{p1.dismiss();}
				});
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
				
			}

		}
		
	}
	
	public void startApp(View v) {

		// The permission state is checked again here because the user may have refused or revoked
		// access since onCreate.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				
			if(checkPermissions()) {
				
				startActivity(new Intent(this,CameraActivity.class));					
				// Passing 0 for both animations switches off the activity transition.
				overridePendingTransition(0,0);
				
			}
			else {
				
				askPermission();

			}

		}
		else {
					
			startActivity(new Intent(this,CameraActivity.class));					
			overridePendingTransition(0,0);
			
		}
		
	}

	public boolean checkPermissions() {

		// The result is true only when camera, read storage and write storage are all granted; any
		// single denial gives false.
		return ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED));

	}

	public void askPermission() {

		// Request code 100 tags this request in the permission result callback.
		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

	}
	
	
	public void gallery(View view) {
		
		startActivity(new Intent(this,GalleryActivity.class));
	}
	
	public void openPolicy(View view) {

		Uri uriUrl = Uri
			.parse("https://policy.example/p/privacy-policy.html");
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
		
	}
	
	
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		return cm.getActiveNetworkInfo() != null; 
	}

	/**
	 * The result is false when there is no active network, and a network that is still connecting
	 * counts as connected.
	 */
	private boolean isConnection() {     
		boolean connected = false;    
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);    
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();    
		if (networkInfo != null) {       
			connected = networkInfo.isConnectedOrConnecting();   
		}    
		return connected;
	}
	
}
