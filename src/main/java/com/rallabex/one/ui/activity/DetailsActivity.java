/*
 * Shows one volume of the site in a WebView with a banner ad and a load progress bar. The caller
 * passes a volume number and a content type as intent extras, and initData turns them into the
 * page address. The back button and the base back-key handler both leave through exitActivity, and
 * onDestroy releases the banner first.
 */
package com.rallabex.one.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallabex.one.R;
import com.rallabex.one.app.Constants;
import com.rallabex.one.utils.L;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;

public class DetailsActivity extends AbstractBaseActivity {

    private ImageView back;
    private TextView title;
    private WebView articles;

    /**
     * type picks the page part: 1 the whole volume, 2 the articulo fragment, any other value the
     * cuestion fragment.
     */
    private int type, vol;
    private String URL;

    private ViewGroup bannerContainer;
    private BannerView bv;
    private ProgressBar progress;

    @Override
    public View initView(View parentView, LayoutInflater inflater) {
        setContentView(R.layout.activity_details);
        back = (ImageView) findViewById(R.id.back);

        articles = (WebView) findViewById(R.id.articles);

        bannerContainer = (ViewGroup) this.findViewById(R.id.ads_details_banner);
        progress = (ProgressBar) findViewById(R.id.progress);
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initBanner adds to bannerContainer, so it depends on initView, which the base onCreate
        // runs before initData.
        initBanner();
        this.bv.loadAD();

        type = getIntent().getIntExtra("type", 1);
        // Without extras this loads volume 1157 in full, which passes the range check while
        // MAX_VOL keeps its initial value.
        vol = getIntent().getIntExtra("vol", 1157);
        // WebView加载web资源
        articles.getSettings().setJavaScriptEnabled(true);
        // Below API 19 images stay off until onPageFinished turns them on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            articles.getSettings().setLoadsImagesAutomatically(true);
        } else {
            //LOAD IMAGES AUTOMATICALLY ONLY ON ANDROID 4.4 AND ABOVE
            articles.getSettings().setLoadsImagesAutomatically(false);
        }
        articles.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link, including off-site ones, opens in this same WebView; returning true
                // marks the load as handled.
                view.loadUrl(url);
                return true;
            }

            // 页面加载完成后再加载图片
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once switched on it is never reset, so later pages load images straight away.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });

        //WebView进度监听
        articles.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // The bar is hidden at 100 and never shown again, so later link loads show no
                // progress.
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                }
            }
        });

        // Volumes outside 1..MAX_VOL, such as 0, open the home page whatever the type; volume 5
        // with type 2 gives an address ending in vol.5#articulo.
        if (vol < 1 || vol > Constants.MAX_VOL) {
            URL = "http://wufazhuce.com/one";
        } else {
            if (type == 1) {
                URL = "http://wufazhuce.com/one/vol." + vol;
            } else if (type == 2) {
                URL = "http://wufazhuce.com/one/vol." + vol + "#articulo";
            } else {
                URL = "http://wufazhuce.com/one/vol." + vol + "#cuestion";
            }
        }

        articles.loadUrl(URL);


        super.initData(savedInstanceState);
    }

    @Override
    public void addListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onUIClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                exitActivity();
                break;
        }

        super.onUIClick(v);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, which runs exitActivity; bv was set in initData during
        // onCreate.
        this.bv.destroy();
        super.onDestroy();
    }

    private void initBanner() {
        this.bv = new BannerView(this, ADSize.BANNER, Constants.GDT_APPID, Constants.GDT_Top_BannerPos1ID);
        // The listener only logs: the error code when no ad is available, or receipt of one.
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
