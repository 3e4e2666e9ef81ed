/*
 * Builds and fires intents on a caller's activity. These cover explicit starts of another activity
 * with optional extras and transition animations, a direct phone call, and result-returning picks
 * from content or the camera. The two shorter skipActivity overloads funnel into the five-argument
 * one with null animations. None of them finishes the calling activity; SplashActivity calls
 * finish() itself afterwards.
 */
package com.rallabex.one.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * 页面跳转
 */
public class IntentUtils {
	private static final String TAG = IntentUtils.class.getSimpleName();

	public static void skipActivity(Activity activity, Class<?> cls) {
		skipActivity(activity, cls, null, null, null);
	}

	public static void skipActivity(Activity activity, Class<?> cls, Bundle intentBundle) {
		skipActivity(activity, cls, null, null, intentBundle);
	}

	public static void skipActivity(Activity activity, Class<?> cls, Integer in, Integer out, Bundle intentBundle) {
		Intent intent = new Intent();
		intent.setClass(activity, cls);
		if (intentBundle != null) {
			intent.putExtras(intentBundle);
		}
		activity.startActivity(intent);
		// The transition applies only when both animation ids are non-null; a single one is
		// ignored.
		if (in != null && out != null) {
			activity.overridePendingTransition(in, out);
		}
	}

	public static void enterCallWithoutAgree(Activity activity, String tel) throws Exception {
		// ACTION_CALL dials straight away without a dialer prompt and needs the CALL_PHONE
		// permission. tel is appended as given.
		Uri uri = Uri.parse("tel:" + tel);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(uri);
		activity.startActivity(intent);
	}

	public static void enterAlbum(Activity activity, Integer requestCode) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/jpg");
		// requestCode is unboxed to int, so it must not be null; the result comes back to the
		// caller's onActivityResult under that code.
		activity.startActivityForResult(intent, requestCode);
	}

	public static void takePhotograph(Activity activity, Integer requestCode) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		activity.startActivityForResult(intent, requestCode);
	}

}
