/*
 * Custom view that fills the screen black, draws a bitmap centred at the bottom and moves MAX_SNOW
 * flakes one step per frame. Calling invalidate at the end of each onDraw keeps frames coming.
 */
package com.velnelio.showfall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.Random;

public class MyAnimation extends View {
public static final int MAX_SNOW=100;

int max_x=getResources().getDisplayMetrics().widthPixels,max_y=777; 
int[] snowX=new int[MAX_SNOW]; 
int[] snowY=new int[MAX_SNOW];
/**
 * Per-flake value 0 to 3 that picks both fall speed and bitmap.
 */
int[] snowS=new int[MAX_SNOW];
Random rndX=new Random(); 
Random rndY=new Random(); 
Random rndZ=new Random();
Bitmap snow1;
Bitmap snow2;
Bitmap snow3;
Bitmap santa;
int i=0;

public MyAnimation(Context context) 
{
super(context);
snow1 = BitmapFactory.decodeResource(getResources(), R.drawable.snow11);
snow2 = BitmapFactory.decodeResource(getResources(), R.drawable.snow22);
snow3 = BitmapFactory.decodeResource(getResources(), R.drawable.snow33);
santa = BitmapFactory.decodeResource(getResources(), R.drawable.santas);

for (i=0;i<MAX_SNOW;i++){
snowX[i]=rndX.nextInt(max_x); 
snowY[i]=rndY.nextInt(max_y); 
snowS[i]=rndZ.nextInt(4);
}
}
@Override
protected void onDraw(Canvas canvas)
{
super.onDraw(canvas);
// Replaces the initial 777 height with the real canvas size on each frame.
max_y=canvas.getHeight();
max_x=canvas.getWidth();

canvas.drawColor(Color.BLACK);
canvas.drawBitmap(santa, max_x/2-(santa.getWidth()/2), max_y-santa.getHeight(), null);
for (i=0;i<MAX_SNOW;i++){
// Values 0, 1 and 2 leave x unchanged, drift right or drift left, one third each.
switch(rndZ.nextInt(3)){
case 1: snowX[i]++;break;
case 2: snowX[i]--;break;
}

switch(snowS[i]){
case 0: snowY[i]++;break;
case 1: snowY[i]+=1;break;
case 2: snowY[i]+=2;break;
case 3: snowY[i]+=3;break;
}

// Wraps using snow1's height for every flake: with max_y 800 and height 20, y 821 becomes -20.
if (snowY[i]>max_y+snow1.getHeight()) snowY[i]=0-snow1.getHeight();

switch(snowS[i]){
case 0: canvas.drawBitmap(snow1,snowX[i],snowY[i], null);break;
case 1: canvas.drawBitmap(snow1,snowX[i],snowY[i], null);break;
case 2: canvas.drawBitmap(snow2,snowX[i],snowY[i], null);break;
case 3: canvas.drawBitmap(snow3,snowX[i],snowY[i], null);break;
}
}

invalidate();
}
}
