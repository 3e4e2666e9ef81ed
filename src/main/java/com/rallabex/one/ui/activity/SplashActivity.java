/*
 * Shows a splash screen that hosts a SplashAD in the splash view group, copies an online MAX_VOL
 * parameter into Constants, and then moves on to MainActivity. The ad's listener callbacks drive
 * navigation. Dismissal starts MainActivity at once. A load failure goes through next(), which
 * schedules the start one second later on timeHandler and finishes this activity. Back and Home
 * key presses are consumed while the screen shows.
 */
package com.rallabex.one.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallabex.one.R;
import com.rallabex.one.app.AppConfig;
import com.rallabex.one.app.Constants;
import com.rallabex.one.utils.FanUtils;
import com.rallabex.one.utils.IntentUtils;
import com.rallabex.one.utils.L;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * 欢迎图&广点通
 */
public class SplashActivity extends AbstractBaseActivity implements
		SplashADListener {
	private SplashAD splashAD;
	private ViewGroup splash;
	@Override
	public View initView(View convertView, LayoutInflater inflater) {
		setContentView(R.layout.activity_splash);

		splash = (ViewGroup) findViewById(R.id.splash);
		// The ad gets the splash container to draw into and this activity as its listener, so the
		// callbacks below decide when the screen leaves.
		splashAD = new SplashAD(this, splash, "YOUR_APP_ID", "YOUR_SPLASH_POS_ID", this);

		// Content is already set with setContentView, so no view is handed back to the base class.
		return null;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Turns off Umeng's automatic per-activity duration tracking.
		MobclickAgent.openActivityDurationTrack(false);
		//获取在线参数
		OnlineConfigAgent.getInstance().updateOnlineConfig(AppConfig.getAppConfig().getAppContext());
		String vol = OnlineConfigAgent.getInstance().getConfigParams(AppConfig.getAppConfig().getAppContext(),"MAX_VOL");
		// A missing or blank value keeps the current MAX_VOL. A non-numeric one sets it to 0,
		// because toInt swallows the parse error and returns 0.
		if(FanUtils.isNotEmpty(vol)){
			Constants.MAX_VOL = FanUtils.toInt(vol);
		}
	}

	@Override
	public void addListener() {
		super.addListener();
	}

	@Override
	public void onUIClick(View view) {
	}

	@Override
	public void onADPresent() {
		L.i("ADS", "SplashADPresent");
	}

	/** 广告被关闭时回调 */
	@Override
	public void onADDismissed() {
		L.i("ADS", "SplashADDismissed");
		// skipActivity only starts MainActivity, and finish() removes the splash from the back
		// stack.
		IntentUtils.skipActivity(getCurActivity(), MainActivity.class);
		finish();
	}
	/** 广告加载失败时回调
	 *
	 * @param errorCode
	 *            广告错误码
	 */
	@Override
	public void onNoAD(int errorCode) {
		L.i("ADS", "LoadSplashADFail,ecode=" + errorCode);
		 next();
	}

	private void next() {
		// The post is scheduled before finish(), so the start of MainActivity runs one second
		// after this activity has already been finished.
		timeHandler.postDelayed(doTask, 1000);/* 延时1秒，转入主Activity */
		finish();
	}

	private Handler timeHandler = new Handler();
	private Runnable doTask = new Runnable() {
		@Override
		public void run() {
			/* Splash演示完毕，转入主Activity */
			IntentUtils.skipActivity(getCurActivity(),
					MainActivity.class);
			timeHandler.removeCallbacksAndMessages(doTask);
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the splash is not left through these keys before the
		// ad or the timer moves on.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return  true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
