/*
 * Supplies a gallery with one image view per page, decoding that page's PNG from a working folder.
 * Callers set the folder and the page count first; getCount reports that count, and each item and
 * id is simply its position.
 */
package com.tormerex.wordreader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tormerex.wordreader.compatibility.BitmapDrawable_Compatible;

public class PdfImageAdapter extends BaseAdapter {

	private Context mContext;
	private String mWorkingFolderPath = "";
	private int mCount;

	public PdfImageAdapter(Context context) {
		mContext = context;
	}

	public void setWorkingFolderPath(String workingFolderPath) {
		mWorkingFolderPath = workingFolderPath;
	}

	public void setCount(int count) {
		mCount = count;
	}

	@Override
	public int getCount() {
		return mCount;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// one image a page, named by its page number: 1.png, 2.png, ...
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = new ImageView(mContext);
		// Positions are zero-based but file names one-based: folder "/sdcard/WR" at position 0
		// gives "/sdcard/WR/1.png"; an unset folder yields "/1.png".
		String pagePath = mWorkingFolderPath + "/" + (position + 1) + ".png";
		imageView.setImageDrawable(BitmapDrawable_Compatible.getNewBitmapDrawable(mContext.getResources(), BitmapFactory.decodeFile(pagePath)));
		return imageView;
	}
}
