/*
 * Home screen where the reader picks a volume and content type and opens it in DetailsActivity.
 * The go button reads the typed number, the lucky button draws a random one, and openDetails
 * passes either with the chosen type. Back uses a two-press exit: the first press arms a flag that
 * a delayed handler message clears after 2000 ms, and a second press while armed ends the app.
 * initData also starts the Wi-Fi-only update check and loads the bottom banner.
 */
package com.rallabex.one.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rallabex.one.R;
import com.rallabex.one.app.AppConfig;
import com.rallabex.one.app.Constants;
import com.rallabex.one.utils.ActivityUtils;
import com.rallabex.one.utils.FanUtils;
import com.rallabex.one.utils.L;
import com.rallabex.one.utils.ToastUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends AbstractBaseActivity {

    private EditText edtVol;
    private Button go, lucky;
    private RadioGroup rgType;
    private TextView lastest;
    private ViewGroup bannerContainer;
    private BannerView bv;

    /**
     * type starts at 1, which DetailsActivity treats as the whole volume, and changes only when a
     * radio button is checked.
     */
    private int type = 1, vol;

    /**
     * True only between a first back press and the delayed message that clears it.
     */
    private boolean isExit;

    @Override
    public View initView(View parentView, LayoutInflater inflater) {
        setContentView(R.layout.activity_main);
        edtVol = (EditText) findViewById(R.id.vol);
        go = (Button) findViewById(R.id.go);
        lucky = (Button) findViewById(R.id.lucky);
        rgType = (RadioGroup) findViewById(R.id.type);

        lastest = (TextView) findViewById(R.id.lastest);
        bannerContainer = (ViewGroup) this.findViewById(R.id.ads_main_banner);
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 设置友盟自动更新
        UmengUpdateAgent.setUpdateOnlyWifi(true);
        UmengUpdateAgent.update(this);

        lastest.setText("提示：最新一期是  " + Constants.MAX_VOL);
        initBanner();
        this.bv.loadAD();
        super.initData(savedInstanceState);
    }

    @Override
    public void addListener() {
        go.setOnClickListener(this);
        lucky.setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // These values must match the ones DetailsActivity reads; an unlisted id leaves
                // type unchanged.
                switch (checkedId) {
                    case R.id.pictures:
                        type = 1;
                        break;
                    case R.id.articles:
                        type = 2;
                        break;
                    case R.id.questions:
                        type = 3;
                        break;
                }
            }
        });
        super.addListener();
    }

    @Override
    public void onUIClick(View v) {
        switch (v.getId()) {
            case R.id.go:
                // Only emptiness is checked here; DetailsActivity sends numbers outside 1..MAX_VOL
                // to the home page.
                if (FanUtils.isNotEmpty(edtVol.getText())) {
                    vol = FanUtils.toInt(edtVol.getText().toString());
                    openDetails(vol);
                } else {
                    ToastUtils.showShort("请输入您想阅读的期数！");
                }
                break;

            case R.id.lucky:
                // DetailsActivity range-checks the drawn value again, so one outside 1..MAX_VOL
                // opens the home page.
                vol = FanUtils.getRandomNumber(Constants.MAX_VOL);
                openDetails(vol);
                break;
        }

    }

    /**
     * 返回键：再按一次退出应用
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Replaces the base handler, so back here never calls exitActivity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 再按一次退出应用
     */
    public void exit() {
        // Example: back at 0 ms arms the flag and shows the hint; back at 1500 ms exits, while a
        // press at 2500 ms finds the flag cleared and only shows the hint again.
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("再按一次退出程序");

            Message msg = new Message();
            // The message carries no data; handleMessage ignores it and only clears isExit.
            exitHandler.sendMessageDelayed(msg, 2000);
        } else {
            // Analytics is told the process is ending before ActivityUtils exits with the
            // application context.
            MobclickAgent.onKillProcess(AppConfig.getAppConfig().getAppContext());
            ActivityUtils.getActivityUtils().exitApp(AppConfig.getAppConfig().getAppContext());
        }
    }

    // 定时器
    public Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler was created on the activity's thread, so the flag is cleared on the same
            // thread that reads it.
            isExit = false;
        }
    };

    private void openDetails(int _vol) {
        Intent intent = new Intent(this, DetailsActivity.class);

        Bundle intentBundle = new Bundle();
        // These keys must match the extras DetailsActivity reads.
        intentBundle.putInt("vol", _vol);
        intentBundle.putInt("type", type);

        intent.putExtras(intentBundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, which then runs exitActivity.
        this.bv.destroy();
        super.onDestroy();
    }

    private void initBanner() {
        this.bv = new BannerView(this, ADSize.BANNER, Constants.GDT_APPID, Constants.GDT_Bottom_BannerPos1ID);
        this.bv.setRefresh(30);
        this.bv.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(int errorCode) {
                L.i("ADS", "BannerNoAD，eCode=" + errorCode);
            }

            @Override
            public void onADReceiv() {
                L.i("ADS", "ONBannerReceive");
            }
        });
        bannerContainer.addView(this.bv);
    }
}
