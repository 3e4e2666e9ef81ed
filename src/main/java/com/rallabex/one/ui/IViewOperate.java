/*
 * Contract for screens: build views, bind listeners, load data, optionally subscribe to EventBus
 * with main-thread event delivery, split clicks into a UI step and a follow-up step, expose the
 * activity and a progress dialog, and close.
 */
package com.rallabex.one.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rallabex.one.eneity.event.BaseEvent;

public interface IViewOperate {
    //初始化方法
	/** 初始化控件 */
	View initView(View convertView, LayoutInflater inflater);

	/** 初始化数据 */
	void initData(Bundle savedInstanceState);

	/** 绑定监听器 */
	void addListener();

	/** 是否注册EventBus */
	boolean registerEventBus();

	/**
	 * EventBus消息
	 * @param event
	 */
	void onEventMainThread(BaseEvent event);

	public Activity getCurActivity();

	public ProgressDialog getBindProgressDialog();

	void onUIClick(View v);

	void onAsynClick(View v);

	void exitActivity();
}
