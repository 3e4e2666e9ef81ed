/*
 * Base activity that runs subclass hooks in a fixed order and ties shared lifecycle work to them.
 * onCreate asks registerEventBus whether to subscribe, sets no title and portrait, calls initView,
 * addListener and initData, then records the activity with ActivityUtils. Clicks go through
 * onClick to onUIClick and onAsynClick; the back key and onDestroy both end in exitActivity, which
 * unsubscribes and finishes through ActivityUtils.
 */
package com.rallabex.one.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.rallabex.one.R;
import com.rallabex.one.eneity.event.BaseEvent;
import com.rallabex.one.ui.IViewOperate;
import com.rallabex.one.utils.ActivityUtils;
import com.rallabex.one.utils.L;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class AbstractBaseActivity extends Activity implements IViewOperate, View.OnClickListener {
    /**
     * log tag
     */
    private static final String TAG = AbstractBaseActivity.class.getSimpleName();

    /**
     * Set from registerEventBus in onCreate and cleared on unsubscribe, so exitActivity
     * unregisters at most once.
     */
    private boolean isRegisterEventBus = false;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // One dialog per activity, created before super.onCreate; onStop dismisses it if it is
        // still showing.
        progressDialog = new ProgressDialog(getApplicationContext(), R.style.HttpProgressDailogStyle);
        progressDialog.setTitle("正在加载...");
        progressDialog.setCanceledOnTouchOutside(false);

        // Subclasses opt in by overriding registerEventBus to return true; the default subscribes
        // nothing.
        isRegisterEventBus = registerEventBus();

        if (isRegisterEventBus) {
            L.i("----------注册EventBus----------");
            EventBus.getDefault().register(this);
        }

        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, which subclasses call inside initView,
        // so this must stay ahead of the hooks.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 初始化函数
        initView(null, null);
        // addListener and initData use views found in initView, so the three hooks must keep this
        // order.
        addListener();
        initData(savedInstanceState);
        ActivityUtils.getActivityUtils().addActivity(this);
    }

    @Override
    public View initView(View parentView, LayoutInflater inflater) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void addListener() {

    }

    @Override
    public boolean registerEventBus() {
        return false;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {

    }

    @Override
    public Activity getCurActivity() {
        return this;
    }

    @Override
    public ProgressDialog getBindProgressDialog() {
        return null;
    }

    @Override
    public void onUIClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy; after the back key's exitActivity it finds nothing left to undo.
        exitActivity();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the superclass handler; exitActivity does the closing and false is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Both handlers run synchronously while the view is disabled, onUIClick always first, and
        // the view is re-enabled after both return.
        v.setEnabled(false);
        onUIClick(v);
        onAsynClick(v);
        v.setEnabled(true);
    }

    /**
     * 在onUIClick之后调用，子类可重写
     *
     * @param view
     */
    @Override
    public void onAsynClick(View view) {

    }

    @Override
    public void exitActivity() {
        if (isRegisterEventBus) {
            L.i("----------取消注册EventBus----------");
            EventBus.getDefault().unregister(this);
            isRegisterEventBus = false;
        }

        ActivityUtils.getActivityUtils().finishActivity(this);
    }
}
