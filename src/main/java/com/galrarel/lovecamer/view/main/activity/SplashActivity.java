/*
 * Shows a three-page swipeable intro with page-indicator dots and then sends the user to
 * MainActivity, either directly or by way of OneKeyLoginActivity. The isgotologin flag links these
 * steps: the login button or a swipe past the right edge starts the login screen and sets the
 * flag. When the user returns, onResume runs again, opens MainActivity and finishes this screen.
 * onResume also skips the intro whenever a userID is stored.
 */
package com.galrarel.lovecamer.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;

public class SplashActivity extends AppCompatActivity {

	private SideViewPager viewPager;
	private ViewPagerAdapter viewPagerAdapter;
	/**
	 * Phone pictures, one per page; this length sets both the adapter's page count and the number
	 * of dots, so salpshs needs at least as many entries.
	 */
	private int[] datas = new int[]{R.drawable.default_pic_1, R.drawable.default_pic_2, R.drawable.default_pic_3};
	private int[] salpshs = new int[]{R.drawable.icon_salpsh1, R.drawable.icon_salpsh2, R.drawable.icon_salpsh3};
	private Button skip;
	private Button tohome;
	private LinearLayout linearLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// Lays the content behind a transparent status bar on Lollipop and later, and falls back
		// to a translucent status bar on KitKat.
		Window window = getWindow();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}


		SharedUtil.putBoolean("AlicomAuth", true);

		skip = findViewById(R.id.skip);
		skip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Skip opens MainActivity without login and finishes this screen, so back does not
				// return to the intro.
				startActivity(new Intent(SplashActivity.this,MainActivity.class));
				SplashActivity.this.finish();

			}
		});
		tohome = findViewById(R.id.tohome);
		tohome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Set before starting login so that onResume, on return, moves on to MainActivity
				// whether or not a userID was stored.
				isgotologin=true;
				startActivity(new Intent(SplashActivity.this,OneKeyLoginActivity.class));

			}
		});
		viewPager = findViewById(R.id.viewPager);
		viewPagerAdapter = new ViewPagerAdapter(this, datas, salpshs);
		viewPager.setAdapter(viewPagerAdapter);


		viewPager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				if (position == 2) {
					tohome.setText("一键登录");
					tohome.setVisibility(View.VISIBLE);
					skip.setVisibility(View.GONE);
				} else {
					tohome.setVisibility(View.VISIBLE);
					tohome.setText("一键登录");
					skip.setVisibility(View.GONE);
				}

				// Moves the highlight: the dot tagged checked is reset and the child at position
				// takes the tag, keeping exactly one tagged dot; the dots are added later in
				// onCreate, before any page change can fire.
				ImageView old = linearLayout.findViewWithTag("checked");
				old.setImageResource(R.drawable.page);
				old.setTag(null);
				ImageView newImg = (ImageView) linearLayout.getChildAt(position);
				newImg.setImageResource(R.drawable.page_now);
				newImg.setTag("checked");
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		viewPager.setOnSideListener(new SideViewPager.onSideListener() {
			@Override
			public void onRightSide() {
                Log.d("print", this.getClass().getSimpleName() + ">>>>------右边界滑动时处理------->");

				// The flag lets only the first right-edge report start the login screen, however
				// often the user swipes there.
				if (!isgotologin) {
					isgotologin=true;
					SplashActivity.this.startActivity(new Intent(SplashActivity.this, OneKeyLoginActivity.class));
				}
			}

			@Override
			public void onLeftSide() {

			}
		});


		linearLayout = findViewById(R.id.ll);
		// One dot per page; dot 0 starts highlighted and tagged checked to match the first page
		// shown.
		for (int i=0;i<datas.length;i++){
			ImageView imageView = new ImageView(this);
			imageView.setPadding(5,5,5,5);
			if (i==0) {
				imageView.setImageResource(R.drawable.page_now);
				imageView.setTag("checked");
			}else{
				imageView.setImageResource(R.drawable.page);
			}
			linearLayout.addView(imageView);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// A non-null userID goes straight to MainActivity; the return stops the isgotologin check
		// below from starting it a second time.
		if (SharedUtil.getString("userID")!=null){
			startActivity(new Intent(SplashActivity.this,MainActivity.class));
			SplashActivity.this.finish();
			return;
		}
		if (isgotologin){
			startActivity(new Intent(SplashActivity.this,MainActivity.class));
			SplashActivity.this.finish();
		}
	}

	/**
	 * False until this activity starts the login screen; onResume reads it.
	 */
	boolean isgotologin=false;
	public static class ViewPagerAdapter extends PagerAdapter {
		private int[] datas;
		private int[] splashImages;
		private Context context;

		public ViewPagerAdapter(Context context, int datas[], int[] splashImages) {
			this.context = context;
			this.datas = datas;
			this.splashImages = splashImages;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inflated without a parent and added to the container by hand; the view itself is
			// returned as the page key, which isViewFromObject compares by identity and
			// destroyItem removes.
			View view = LayoutInflater.from(context).inflate(R.layout.item_splash, null);
			ImageView imagephone = view.findViewById(R.id.imagephone);
			ImageView splashImage = view.findViewById(R.id.splashiamge);
			splashImage.setImageResource(splashImages[position]);
			imagephone.setImageResource(datas[position]);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return datas.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

}
