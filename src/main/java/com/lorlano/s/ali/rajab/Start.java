/*
 * Splash screen: it fades in the start image, waits 1.5 seconds on a background thread, then opens
 * Main and finishes itself, so pressing back from Main does not return to it.
 */
package com.lorlano.s.ali.rajab;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Start extends AppCompatActivity
{
	Animation in_fade;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().hide();
		final ImageView img=findViewById(R.id.imageView);
		// The fade runs while the thread below sleeps, so the image animates for the 1.5 seconds
		// before Main opens.
		in_fade = AnimationUtils.loadAnimation(this, R.anim.fade);
		img.startAnimation(in_fade);
		new Thread(){
			public void run(){
				try{
					// The delay is 1500 ms; if the thread is interrupted, the trace is printed and
					// Main is never started.
					sleep(1500);
					Intent u=new Intent(Start.this,Main.class);
					startActivity(u);
					finish();
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();

				}
			}
		}.start();
	}
}
