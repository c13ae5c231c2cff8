/*
 * Shows a PDF's pages as images in a horizontal Gallery, shares the selected file, and shows a
 * banner ad. onCreate builds the working folder path and reads the page count from shared
 * preferences, then hands both to a PdfImageAdapter. The share button sends the file path stored
 * in the same preferences through an ACTION_SEND intent. The top banner ad logs its events, and if
 * it fails it is replaced by an AdMob banner in the ad layout.
 */
package com.tormerex.wordreader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.millennialmedia.android.MMAdView;

import java.io.File;

public class ViewPdfActivity extends Activity {

	private static final String TAG = "ViewPdfActivity";

	private String mWorkingFolderPath = "";
	/**
	 * Read in onCreate and used as the gallery's item count, one item per page.
	 */
	private int mTotalPdfPageNumber;

	private ImageButton mImageButtonShare;
	private Gallery mGallery;

	private LinearLayout mAdLinearLayout;
	private MMAdView mMediaTopBannerAdview;
	private AdView mAdView;

	private View.OnClickListener shareFileListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			shareFile();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pdf);
		// Must run before setPdfImageAdapter, which passes mWorkingFolderPath to the adapter;
		// until then the path is empty.
		getWorkingFolderPath();

		SharedPreferences settings = getSharedPreferences("WordReader preference name", Context.MODE_PRIVATE);
		// Defaults to 1 when the key was never written, so the gallery still shows a single page.
		mTotalPdfPageNumber = settings.getInt("pdf number of pages", 1);

		// Views must be looked up before setListeners and setPdfImageAdapter, which use them.
		findViews();
		setListeners();
		setPdfImageAdapter();

		// Both ad views must be set before MMAdTopBanner, whose listener and failure fallback use
		// them.
		mAdLinearLayout = findViewById(R.id.adLinearLayoutInViewPdf);
		mMediaTopBannerAdview = findViewById(R.id.mmAdviewViewPdf);

		MMAdTopBanner();
	}

	private void findViews() {
		mImageButtonShare = findViewById(R.id.imageButtonShare);
		mGallery = findViewById(R.id.galleryViewPDF);
	}

	private void setListeners() {

		mImageButtonShare.setOnClickListener(shareFileListener);
	}

	private void shareFile() {
		SharedPreferences settings = getSharedPreferences("WordReader preference name", Context.MODE_PRIVATE);
		String filePath = settings.getString("selected file path", "");

		// An empty stored path means no file was selected, so no intent is started.
		if (filePath.length() != 0) {
			File file = new File(filePath);
			Uri uri = Uri.fromFile(file);

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("plain/text");

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, file.getName());

			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.share_mail_content) + "https://market.android.com/details?id=com.tormerex.wordreader");
			// The file is attached as a file URI, and its name is used as the subject.
			emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(emailIntent);
		}
	}

	private void setPdfImageAdapter() {
		PdfImageAdapter pdfImageAdapter = new PdfImageAdapter(this);
		pdfImageAdapter.setWorkingFolderPath(mWorkingFolderPath);
		pdfImageAdapter.setCount(mTotalPdfPageNumber);
		mGallery.setAdapter(pdfImageAdapter);
		mGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Gallery positions start at zero, so the first item toasts "page 1".
				Toast.makeText(ViewPdfActivity.this, "page " + (position + 1), Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void MMAdTopBanner() {

		// Only the failure callback acts; the other callbacks just log.
		mMediaTopBannerAdview.setListener(new MMAdView.MMAdListener() {

			@Override
			public void MMAdReturned(MMAdView adview) {
				Log.d(TAG, "MMAdListener MMAdReturned");
			}

			@Override
			public void MMAdFailed(MMAdView adview) {
				Log.d(TAG, "MMAdListener MMAdFailed");

				// fall back to an AdMob banner
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Android allows view changes only on the UI thread, so this runs through
						// runOnUiThread. Clearing the layout first leaves the new AdMob banner as
						// its only child.
						mAdLinearLayout.removeAllViews();
						AdMobBanner();
					}
				});
			}

			@Override
			public void MMAdClickedToOverlay(MMAdView adview) {
				Log.d(TAG, "MMAdListener MMAdClickedToOverlay");
			}

			@Override
			public void MMAdRequestIsCaching(MMAdView adview) {
				Log.d(TAG, "MMAdListener MMAdRequestIsCaching");
			}

			@Override
			public void MMAdCachingCompleted(MMAdView adview, boolean success) {
				Log.d(TAG, "MMAdListener MMAdCachingCompleted");
			}

			@Override
			public void MMAdOverlayLaunched(MMAdView adview) {
				Log.d(TAG, "MMAdListener MMAdOverlayLaunched");
			}
		});
	}

	private void AdMobBanner() {
		// A new banner is created and added on each failure callback.
		mAdView = new AdView(this, AdSize.BANNER, getString(R.string.admob_id));

		// Add the adView to the ad layout
		mAdLinearLayout.addView(mAdView);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();

		mAdView.loadAd(adRequest);
	}

	private void getWorkingFolderPath() {
		// Places the working folder under the external storage root; for a root of /sdcard this
		// gives /sdcard/WR.
		mWorkingFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WR";

		Log.i(TAG, "mWorkingFolderPath = " + mWorkingFolderPath);

	}
}
