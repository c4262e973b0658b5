/*
 * Shows one asset image. The path comes from the launching Intent's "value" extra; the asset is
 * opened as a stream, turned into a Drawable and set on the ImageView. If opening the asset throws
 * IOException, the ImageView is left without an image.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class FullImageDisplay extends Activity {
	
	
	ImageView imgFullImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_imag_display);
		
		imgFullImage=(ImageView)findViewById(R.id.imageFull);
		
		Intent intent=getIntent(); 
		String fileName=intent.getStringExtra("value");
		Drawable d;
		try {
			InputStream ims = getAssets().open(fileName);
			d = Drawable.createFromStream(ims, null);
			imgFullImage.setImageDrawable(d);
			ims.close();
		} catch (IOException e) {
		}
	

	}

}
