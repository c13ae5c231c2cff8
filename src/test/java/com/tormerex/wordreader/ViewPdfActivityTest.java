/*
 * Robolectric tests that start ViewPdfActivity fully and check its views, its ad area, its page
 * gallery and its share button. Each test that needs input writes a file path and page count to
 * shared preferences before start builds the activity.
 */
package com.tormerex.wordreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewPdfActivityTest {

	/**
	 * setup runs create, start and resume, so the returned activity already has its views
	 * inflated.
	 */
	private ViewPdfActivity start() {
		return Robolectric.buildActivity(ViewPdfActivity.class).setup().get();
	}

	/**
	 * commit writes synchronously, so the values are stored before the activity is built; the
	 * preference and key names must match what the activity reads.
	 */
	private void setPreferences(String filePath, int pages) {
		RuntimeEnvironment.getApplication().getSharedPreferences("WordReader preference name", Context.MODE_PRIVATE).edit()
				.putString("selected file path", filePath).putInt("pdf number of pages", pages).commit();
	}

	@Test
	public void startsWithItsViews() {
		ViewPdfActivity activity = start();
		assertNotNull(activity.findViewById(R.id.imageButtonShare));
		assertNotNull(activity.findViewById(R.id.galleryViewPDF));
		assertNotNull(activity.findViewById(R.id.adLinearLayoutInViewPdf));
	}

	@Test
	public void failedBannerFallsBackToAdMob() {
		LinearLayout adLayout = start().findViewById(R.id.adLinearLayoutInViewPdf);
		// The ad area must end up holding exactly one child, and that child must be an AdView.
		assertEquals(1, adLayout.getChildCount());
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
	}

	@Test
	public void galleryShowsEachPageAndClickToastsItsNumber() throws Exception {
		// Two blank pages, 30 and 50 pixels wide, go into the WR folder under external storage as
		// 1.png and 2.png, where the gallery is expected to read them.
		File folder = new File(Environment.getExternalStorageDirectory(), "WR");
		folder.mkdirs();
		ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "1.png"));
		ImageIO.write(new BufferedImage(50, 60, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "2.png"));
		setPreferences("", 2);

		Gallery gallery = start().findViewById(R.id.galleryViewPDF);
		assertEquals(2, gallery.getAdapter().getCount());
		for (int position = 0; position < 2; position++) {
			ImageView page = (ImageView) gallery.getAdapter().getView(position, null, gallery);
			// 30 + 20 * position gives 30 for position 0 and 50 for position 1, so each position
			// must load its own file.
			assertEquals(30 + 20 * position, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
		}
		// Clicking position 1 must toast the one-based number, "page 2".
		gallery.performItemClick(null, 1, 1);
		assertEquals("page 2", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheSelectedFile() {
		setPreferences("/sdcard/WR/report.doc", 1);
		ViewPdfActivity activity = start();
		activity.findViewById(R.id.imageButtonShare).performClick();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		// The subject is the bare file name, with its directories dropped.
		assertEquals("report.doc", intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.share_mail_content) + "https://market.android.com/details?id=com.tormerex.wordreader", intent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(new File("/sdcard/WR/report.doc")), intent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareWithoutSelectedFileSendsNothing() {
		// Robolectric gives each test a fresh application, so no file path is stored here and the
		// click must start no activity.
		ViewPdfActivity activity = start();
		activity.findViewById(R.id.imageButtonShare).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
