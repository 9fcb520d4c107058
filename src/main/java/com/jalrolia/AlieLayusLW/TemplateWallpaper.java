/*
 * A live wallpaper service whose engines show a slideshow of drawables with prefix "f" that are
 * enabled in default SharedPreferences ("Img_<i>", default true). onCreate sets up AdController
 * and Airpush calls, and onDestroy calls startSmartWallAd. Each SlideshowEngine reloads settings
 * on any preference change, which also empties its bitmap cache. Drawing happens in drawFrame. It
 * runs when the engine becomes visible, when the surface changes, on a tap when "klik" is on, and
 * through a delayed post on the shared Handler every duration seconds when "autochange" is on.
 */
package com.jalrolia.AlieLayusLW;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.airpush.sdk.Airpush;
import com.ads.AdController;

import java.util.ArrayList;
import java.util.Random;

public class TemplateWallpaper extends WallpaperService {

  /**
   * One Handler is shared by all engines; each engine removes only its own mDrawFrame, so it
   * cancels only its own pending draws.
   */
  private final Handler mHandler = new Handler();
  
  private AdController myIconController;    
  private AdController myController;	
	
  @Override
  public void onCreate() {	  
    super.onCreate();
    // Both controllers and the Airpush instance use the application context rather than the
    // service itself.
    myIconController = new AdController(getApplicationContext(), "YOUR_ICON_MEDIA_ID");
    myIconController.loadIcon();
	myController = new AdController(getApplicationContext(), "YOUR_NOTIFICATION_MEDIA_ID");
	myController.loadNotification();
	Airpush airpush = new Airpush(getApplicationContext());
	airpush.startPushNotification(false);
	airpush.startIconAd();	
  }

  @Override
  public void onDestroy() {
	  // A fresh Airpush instance is created here; startSmartWallAd runs before super.onDestroy.
	  Airpush airpush = new Airpush(getApplicationContext());
	  airpush.startSmartWallAd();
	  super.onDestroy();
  }

 
  @Override
  public Engine onCreateEngine() {
    return new SlideshowEngine();
  }
  
  class SlideshowEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener
  {
	public final static int FPS = 0;
	private final Paint mPaint = new Paint();
	private boolean mVisible;
	private int currentFrame=0;	
	/**
	 * In seconds; drawFrame multiplies it by 1000 for postDelayed, so 8 gives 8000 ms.
	 */
	private int duration=8; //in seconds
	private Boolean isRandom=true;
	private Boolean isKlik=false;
	private Boolean isAutochange=true;
	public SharedPreferences pref;
	
	private static final String IMAGE_PREFIX = "f";
	private static final int IMAGES_PER_LOAD=1;	
	/**
	 * Set by LoadImgIds: 0 with no enabled image, otherwise 1, so GetNextPic decodes at most one
	 * bitmap per refill.
	 */
	private int countFramesPerLoad=0;
	
	/**
	 * Cache of decoded bitmaps, refilled by GetNextPic whenever it is empty.
	 */
	private ArrayList<Bitmap> frames=new ArrayList<Bitmap>();
	private ArrayList<Integer> arrImageIds=new ArrayList<Integer>();
	
	
	/**
	 * Reads the "duration", "random", "klik" and "autochange" keys, then rebuilds the image list.
	 */
	public void LoadSettings(){    	
    	duration = pref.getInt("duration", 8);
    	isRandom = pref.getBoolean("random", true);	
    	isKlik = pref.getBoolean("klik", false);
    	isAutochange = pref.getBoolean("autochange", true);
    	LoadImgIds();
	}
	
	private void LoadImgIds(){		
		ArrayList<Integer> arrThumbnails=BitmapUtil.GetArrayImagesIds(IMAGE_PREFIX);
		arrImageIds.clear();
		for(int i=0; i<arrThumbnails.size(); i++){
			// Uses the same index-based keys and true default as the grid activity, so unsaved
			// images are shown.
			if(pref.getBoolean("Img_"+i, true)){
			   arrImageIds.add(arrThumbnails.get(i));
			}
		}
		countFramesPerLoad=arrImageIds.size()>1?IMAGES_PER_LOAD:arrImageIds.size();
		// Clearing the cache and the index makes the next GetNextPic decode from the new list
		// instead of a stale bitmap.
		frames.clear();
		currentFrame=0;
	}
    
	 SlideshowEngine() {
		 mPaint.setColor(Color.YELLOW);
		 mPaint.setAntiAlias(true);
		 mPaint.setStrokeWidth(2);
		 mPaint.setStrokeCap(Paint.Cap.ROUND);
		 mPaint.setStyle(Paint.Style.STROKE);
		 // Registers first and then calls the listener once by hand, so settings and arrImageIds
		 // are loaded before any drawing; the null key is never read.
		 pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		 pref.registerOnSharedPreferenceChangeListener(this);
		 onSharedPreferenceChanged(pref, null);
	 	}


    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
      super.onCreate(surfaceHolder);
      setTouchEventsEnabled(true);
    }


	

    @Override
    public void onDestroy() {
      super.onDestroy();
      // Unregister the SharedPreferences change listener
      pref.unregisterOnSharedPreferenceChangeListener(this);                        
      // Removes any pending draw so the Handler does not call drawFrame on a destroyed engine.
      mHandler.removeCallbacks(mDrawFrame);
    }

    private final Runnable mDrawFrame = new Runnable() {
      @Override
      public void run() {
        drawFrame();
      }
    };

    @Override
    public void onVisibilityChanged(boolean visible) {
      mVisible = visible;
      // Draws at once on becoming visible; drawFrame reschedules itself if autochange is on, and
      // hiding cancels that chain.
      if (visible) {
        drawFrame();
      } else {
        mHandler.removeCallbacks(mDrawFrame);
      }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format,
        int width, int height) {
      super.onSurfaceChanged(holder, format, width, height);
      drawFrame();
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
      super.onSurfaceCreated(holder);
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
      super.onSurfaceDestroyed(holder);
      mVisible = false;
      // With the surface gone, mVisible is cleared so drawFrame stops reposting.
      mHandler.removeCallbacks(mDrawFrame);
    }

    @Override
    public void onOffsetsChanged(float pXOffset, float pYOffset,
        float pXOffsetStep, float pYOffsetStep, int pXPixelOffset,
        int pYPixelOffset) {
      super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep,
          pXPixelOffset, pYPixelOffset);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
      super.onTouchEvent(event);
      // With klik on, each finger lift shows the next picture; because drawFrame removes and
      // reposts, this also restarts the autochange timer.
      if(event.getAction()==MotionEvent.ACTION_UP && isKlik){
    	  drawFrame();
      }
    }
    
	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
		LoadSettings();
	}

    /*
     * Draw one frame of the slideshow. When autochange is on, the next
     * frame is scheduled by posting a delayed Runnable.
     */
    void drawFrame() {
      final SurfaceHolder holder = getSurfaceHolder();
      Canvas c = null;
      try {
        // lockCanvas can return null; the finally block unlocks only a canvas that was locked,
        // even if drawPicture throws.
        c = holder.lockCanvas();
        if (c != null) {
          drawPicture(c);
        }
      } finally {
        if (c != null)
          holder.unlockCanvasAndPost(c);
      }
      if(isAutochange){
          // Reschedule the next redraw
          mHandler.removeCallbacks(mDrawFrame);
          if (mVisible) {
            mHandler.postDelayed(mDrawFrame, duration*1000);
          }
      }
    }

    void drawPicture(Canvas c) {    	
      // A null source rectangle takes the whole bitmap, stretched to fill the canvas.
      c.drawBitmap(GetNextPic(), null, new Rect(0,0,c.getWidth(), c.getHeight()),mPaint);
      c.save();
    }
    
    private Bitmap GetNextPic(){
    	
    	// Advances the index with wrap-around; with three images it goes 0, 1, 2, 0.
    	currentFrame++;
        if (currentFrame==arrImageIds.size()){
        	currentFrame=0;
        }
        Bitmap bitmap=null;
        Resources res = getBaseContext().getResources();
        // Refills only when the cache is empty; with countFramesPerLoad at most 1, that is one
        // decode per refill.
        if(frames.size()==0)
        {
        	for(int i=0; i<countFramesPerLoad; i++){
        		int picIndex=currentFrame+i;
        		if(picIndex>=arrImageIds.size()){
        			picIndex-=arrImageIds.size();
        		}
        		// In random mode with one image per load, the index is drawn over the whole list
        		// and picIndex is ignored.
        		if(isRandom && countFramesPerLoad==1)
        		{
        			int id=GetRandomNumber(0, arrImageIds.size()-1);
        			frames.add(BitmapFactory.decodeResource(res, arrImageIds.get(id)));
        			Log.d("decodeResource" , "img id:"+id);
        		}
        		else{        		
        			frames.add(BitmapFactory.decodeResource(res, arrImageIds.get(picIndex)));        		
        		}
        	}
        }
        
        // With one image per load the cache holds a single bitmap, and both branches remove index
        // 0 (the random range is 0 to 0), so the next call decodes a fresh one.
        if (countFramesPerLoad==1){
        	if (isRandom){
            	bitmap=frames.remove(0);
            }
            else{
            	bitmap=frames.remove(GetRandomNumber(0, frames.size()-1));
            }	
        }
        else{
            if (isRandom){
            	bitmap=frames.get(GetRandomNumber(0, frames.size()-1));
            }
            else{
            	bitmap=frames.get(currentFrame);
            }	
        }        
        return bitmap;
        
    }
    
    /**
     * Returns a value in [min, max] inclusive; for min 0 and max 4, nextInt(5) gives 0 to 4.
     */
    private int GetRandomNumber(int min, int max){
    	Random r = new Random();
        return r.nextInt(max - min + 1) + min;
    }
  }

}
