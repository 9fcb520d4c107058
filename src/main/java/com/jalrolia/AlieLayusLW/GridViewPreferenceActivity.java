/*
 * Shows a checkbox grid of thumbnails for the drawables that BitmapUtil.GetArrayImagesIds finds
 * for prefix "f", and stores each thumbnail's checked state in default SharedPreferences under
 * "Img_<index>". The static lists are shared state: arrThumbnails holds resource IDs, selections
 * holds flags read from preferences, and images holds the decoded thumbnail and live flag for each
 * index. onCreate calls ImageAdapter.initialize, which fills arrThumbnails, then LoadSettings,
 * then images. Checkbox clicks and the two buttons change the image flags. Back press saves them
 * through SaveSettings only when at least one is checked.
 */
package com.jalrolia.AlieLayusLW;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

public class GridViewPreferenceActivity extends Activity {
	/**
	 * These are static, so they outlive a single Activity instance; initialize clears or reassigns
	 * each list before refilling it.
	 */
	static private ArrayList<Integer> arrThumbnails = new ArrayList<Integer>();
	static private ArrayList<ImageItem> images = new ArrayList<ImageItem>();
	static private ArrayList<Boolean> selections = new ArrayList<Boolean>();	
	/**
	 * Running tally changed by the buttons, checkbox clicks and LoadSettings; CheckSelection does
	 * not read it and recounts from images instead.
	 */
	static private int selectedCount = 0;
	private GridView imagegrid;
	public ImageAdapter imageAdapter;
	/**
	 * The wallpaper engine passes the same prefix, so both classes see the same resource list in
	 * the same index order, and "Img_i" means the same picture in both.
	 */
	private static final String IMAGE_PREFIX = "f";
	/**
	 * Assigned in LoadSettings; SaveSettings needs LoadSettings to have run first, which
	 * initialize ensures during onCreate.
	 */
	private static SharedPreferences mPrefs;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);
		
		
		imageAdapter = new ImageAdapter();
		imageAdapter.initialize();
		
		imagegrid = findViewById(R.id.PhoneImageGrid);
		imagegrid.setAdapter(imageAdapter);
		
		
		Button selectBtn = findViewById(R.id.selectBtn);

	    selectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the ImageItem flags change here; SaveSettings reads images, not selections.
				for(int i=0; i<images.size(); i++){
					images.get(i).selection = true;				
					
				}
				selectedCount = images.size();
				imageAdapter.notifyDataSetChanged();	
				}
			});
	    
	    Button unSelectBtn = findViewById(R.id.unselectBtn);

	    unSelectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedCount = 0;
				for(int i=0; i<images.size(); i++){
					images.get(i).selection = false;		
					}
				imageAdapter.notifyDataSetChanged();	
				}
			});
	    
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
	}
	
	
	  /** Adapter for our image files. */
	  public class ImageAdapter extends BaseAdapter {	    
		  private Context mContext;

	    public ImageAdapter() {
	      mContext = getApplicationContext();
	    }
	    
	    public void initialize(){
	    	// images is static, so without clearing, a second onCreate would append a duplicate
	    	// set of items.
	    	images.clear();
	    	arrThumbnails= BitmapUtil.GetArrayImagesIds(IMAGE_PREFIX);
			// Must follow the line above, because LoadSettings sizes selections from
			// arrThumbnails, and selections.get(i) below needs one entry per thumbnail.
			LoadSettings(mContext);
	    	for(int i=0; i<arrThumbnails.size(); i++){
	    		ImageItem imageItem=new ImageItem();
	    		// The list index becomes the id that SaveSettings turns into the key "Img_"+id,
	    		// matching the index-based keys LoadSettings reads.
	    		imageItem.id=i;
	    		imageItem.img=BitmapUtil.decodeBitmapFromResource(getResources(), arrThumbnails.get(i), 48, 48);
	    		imageItem.selection=selections.get(i);	    		
	    		images.add(imageItem);
	    	}
	    }

	    /** Returns the count. */
	    @Override
	    public int getCount() {
	      return arrThumbnails.size();
	    }

	    /** Return null. */
	    @Override
	    public Object getItem(int position) {
	      // getView reads images directly, so no item object is returned here.
	      return null;
	    }

	    /** Returns the resource ID. */
	    @Override
	    public long getItemId(int position) {
	      // The item id is the drawable resource ID, not the position.
	      return arrThumbnails.get(position);
	    }

	    private LayoutInflater mInflater;	   
	   

	    /** Builds the thumbnail cell with its selection checkbox. */
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	      mInflater = getLayoutInflater();
	      ViewHolder holder;
	      
	      // A view is inflated only when none is recycled; the ViewHolder kept as the view's tag
	      // saves repeated findViewById calls on reuse.
	      if(convertView == null){
		      holder= new ViewHolder();	      
		      
		      convertView = mInflater.inflate(R.layout.galleryitem, null);

		      holder.imageview = convertView.findViewById(R.id.thumbImage);
		      holder.checkbox = convertView.findViewById(R.id.itemCheckBox);
		      convertView.setTag(holder);
	      }
	      else{
	    	holder=(ViewHolder)convertView.getTag();
	      }
	      
	      final ImageItem item=images.get(position);
	      
	      // The position is stored as the view id so the click listener can recover the index; a
	      // recycled view takes its current row, e.g. a view reused for row 10 gets id 10.
	      holder.checkbox.setId(position);
	      holder.imageview.setId(position);	      
	      
	      holder.checkbox.setChecked(item.selection);
	      
	      holder.checkbox.setOnClickListener(new View.OnClickListener() {			

				@Override
				public void onClick(View v) {					
					CheckBox cb = (CheckBox) v ;
					int id = cb.getId();
					// Flips the stored flag and adjusts selectedCount by one, then copies the
					// result into selections at the same index.
					if(images.get(id).selection){
						images.get(id).selection = false;
						selectedCount--;
					}
					else {
						cb.setChecked(true);
						images.get(id).selection = true;
						selectedCount++;
					}
					selections.set(id, images.get(id).selection);
					
				}
			});     

	      holder.imageview.setImageBitmap(item.img);
	      holder.checkbox.setChecked(item.selection);
	      return (convertView);
	    }
	  }
	  
	  static class ImageItem
	  {
		  int id;
		  Bitmap img;
		  boolean selection;
	  }

	  class ViewHolder {
	    ImageView imageview;
	    CheckBox checkbox;
	  }
	  
	  
	/**
	 * Recounts checked items from images; returns true once any one item is checked.
	 */
	private Boolean CheckSelection(){
		
		int selectedCountTemp=0;
		for(int i=0; i<images.size(); i++){
			if (images.get(i).selection){
				selectedCountTemp++;
			}			
		}
		
		return selectedCountTemp>0;
	}
	
	@Override
	public void onBackPressed() {
		// With nothing checked, an alert is shown and the Activity stays open; otherwise the flags
		// are saved before the normal back behaviour runs.
		if (!CheckSelection()) {
			new AlertDialog.Builder(this)
					.setTitle(R.string.pictAlertTitle)
					.setMessage(R.string.pictAlertMessage)
					.setNegativeButton(android.R.string.ok, null).create()
					.show();

		} else
		{
			SaveSettings();
			super.onBackPressed();
		}
	}
	
	private Boolean SaveSettings()
	{
		SharedPreferences.Editor ed=mPrefs.edit();
		
		for (int i = 0; i < images.size(); i++) {
			// Drops any entry stored under the bare index, e.g. "5", then writes "Img_5".
			ed.remove(images.get(i).id+"");
			ed.putBoolean("Img_" + images.get(i).id, images.get(i).selection);
		}
		
		// commit writes synchronously and returns whether it succeeded; onBackPressed ignores that
		// result.
		return ed.commit();
	}
	
	/**
	 * A missing key defaults to true, so with no saved "Img_" entries every thumbnail starts
	 * checked and adds one to selectedCount.
	 */
	public static void LoadSettings(Context mContext){		
		mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		selections.clear();
		for (int i = 0; i < arrThumbnails.size(); i++) {
			Boolean isChecked=mPrefs.getBoolean("Img_" + i, true);
			selections.add(isChecked);
			if(isChecked){
			  selectedCount++;
			}
		}
	}
	  
}
