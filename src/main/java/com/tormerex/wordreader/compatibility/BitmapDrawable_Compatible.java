/*
 * Builds a BitmapDrawable with the Resources-taking constructor when it can. If the helper class
 * fails with VerifyError, it uses the bitmap-only constructor from then on.
 */
package com.tormerex.wordreader.compatibility;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawable_Compatible {

	private static boolean use_SDK_1_6 = true;

	public static BitmapDrawable getNewBitmapDrawable(Resources res, Bitmap bitmap) {

		BitmapDrawable bm = null;

		if (use_SDK_1_6) {

			try {
				bm = BitmapDrawable_SDK_1_6.getNewBitmapDrawable(res, bitmap);

			} catch (VerifyError e) {
				// This is remembered in a static field, so later calls skip the helper.
				use_SDK_1_6 = false;
				bm = new BitmapDrawable(bitmap);
			}

		} else {
			bm = new BitmapDrawable(bitmap);
		}

		return bm;
	}
}
