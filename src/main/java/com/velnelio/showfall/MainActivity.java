/*
 * Activity that keeps the screen on, plays a raw audio resource through a static MediaPlayer and
 * shows a MyAnimation view as its whole content. The player is created anew in each onCreate.
 */
package com.velnelio.showfall;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;

public class MainActivity extends Activity {
	MyAnimation snowView;
	
	/**
	 * Static, so a newly created activity overwrites the player reference held by the previous
	 * one.
	 */
	public static MediaPlayer mymusic;
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	
	
	super.onCreate(savedInstanceState);
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	 // Music starts on every creation; onPause pauses it, onResume resumes it, onDestroy stops and releases it.
	 mymusic=MediaPlayer.create(this, R.raw.music); 
     mymusic.start(); 

	snowView = new MyAnimation(this);
	setContentView(snowView);
}
@Override
protected void onDestroy() {
	// The player cannot be used after release, so it must be created again in onCreate.
	mymusic.stop(); 
	mymusic.release();
	super.onDestroy();
}

@Override
protected void onPause() {
	mymusic.pause();
	super.onPause();
}

@Override
protected void onResume() {
	super.onResume();
	mymusic.start();
}
}
