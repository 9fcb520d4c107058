package com.jalrolia.AlieLayusLW;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Finds the numbered drawables of the slideshow and decodes them at a reduced size.
 */
public class BitmapUtil {

	/**
	 * Returns the ids of the drawables named prefix plus a number (f1, f2, ... f43), in the order of
	 * that number, so index i means the same picture, and the same "Img_" key, for every caller.
	 */
	public static ArrayList<Integer> GetArrayImagesIds(String prefix){
		TreeMap<Integer, Integer> ids=new TreeMap<Integer, Integer>();
		for (Field field : R.drawable.class.getFields()) {
			String name=field.getName();
			if(name.startsWith(prefix) && name.length()>prefix.length()
					&& name.substring(prefix.length()).matches("[0-9]+")){
				try {
					ids.put(Integer.valueOf(name.substring(prefix.length())), field.getInt(null));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return new ArrayList<Integer>(ids.values());
	}

	/**
	 * Decodes the resource sampled down by the largest power of two that keeps it at least
	 * reqWidth by reqHeight.
	 */
	public static Bitmap decodeBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight){
		final BitmapFactory.Options options=new BitmapFactory.Options();
		options.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(res, resId, options);
		int inSampleSize=1;
		while(options.outWidth/(inSampleSize*2)>=reqWidth && options.outHeight/(inSampleSize*2)>=reqHeight){
			inSampleSize*=2;
		}
		options.inSampleSize=inSampleSize;
		options.inJustDecodeBounds=false;
		return BitmapFactory.decodeResource(res, resId, options);
	}
}
