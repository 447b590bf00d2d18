/*
 * Shows three intro pages in a ViewPager on the first launch, then moves on to LoginAty. A boolean
 * "first" in the "first" preferences file, defaulting to true, decides which path runs. If it is
 * true, the pager is built and the flag is saved as false right away. Otherwise LoginAty starts
 * and this activity finishes. The button on the third page also opens LoginAty and finishes.
 */
package com.elviren.stcproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.WelcomeViewPagerAdapter;
import com.elviren.stcproject.ui.base.LoginAty;

import java.util.ArrayList;

public class WelcomeViewPager extends Activity {

	private View v1, v2, v3;
	private RelativeLayout btn;
	private ViewPager viewPager;
	boolean first;
	private  ArrayList<View> data;
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager_layour);
		// On API 19 and above, the status bar is made translucent so the pages can draw behind it.
		if (Build.VERSION.SDK_INT >= 19) {
			Window window = this.getWindow();
			window.setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		SharedPreferences sp = getSharedPreferences("first", MODE_PRIVATE);
		first=sp.getBoolean("first", true);
		if(first){
			init();
			SharedPreferences.Editor edit = sp.edit();
			// The flag is cleared as soon as the pages are shown, so later launches skip them even
			// if the user leaves before the last page. commit() writes synchronously.
			edit.putBoolean("first", false);
			edit.commit();	
		}else{
			Intent I = new Intent(WelcomeViewPager.this,
					LoginAty.class);
			startActivity(I);
			// Finishing removes this screen from the back stack, so pressing back in LoginAty does
			// not return here.
			finish();
		}
		
	}

	private void init() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// initData() runs as the adapter argument and assigns v3, so v3 is set before the next
		// line reads the button from it.
		WelcomeViewPagerAdapter adapter = new WelcomeViewPagerAdapter(initData());
		btn = (RelativeLayout) v3.findViewById(R.id.intent_btn);
		viewPager.setAdapter(adapter);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(WelcomeViewPager.this ,
						LoginAty.class);
				startActivity(intent);
				finish();
			}
		});

	}

	/**
	 * Inflates the three page layouts in display order. v3 is kept because its button is wired in
	 * init().
	 */
	private ArrayList<View> initData() {
		data = new ArrayList<>();
		v1 = View.inflate(this, R.layout.viewpager_one, null);
		v2 = View.inflate(this, R.layout.viewpager_two, null);
		v3 = View.inflate(this, R.layout.viewpager_three, null);
		data.add(v1);
		data.add(v2);
		data.add(v3);

		return data;
	}
}
