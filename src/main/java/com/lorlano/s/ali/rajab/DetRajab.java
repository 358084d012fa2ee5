package com.lorlano.s.ali.rajab;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one row of the Rajab list: the title it is given as "text" and, under it, item "vvv" of
 * the month's texts. DetSaban and DetRamadhan do the same with their own month's texts.
 */
public class DetRajab extends AppCompatActivity
{
	/** The month's texts, in its list's row order. */
	int texts = R.array.rajab;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().hide();
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("text"));
		((TextView) findViewById(R.id.body)).setText(getResources().getStringArray(texts)[getIntent().getIntExtra("vvv", 0)]);
	}
}
