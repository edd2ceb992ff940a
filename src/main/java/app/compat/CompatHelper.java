/*
 * Thin static wrappers that each make one framework call on window insets, a job builder or a
 * content builder; setExpedited always passes true, and the two corner getters read the top-left
 * and top-right rounded corners. These framework methods exist only on newer Android releases, so
 * callers must check the platform version before using them.
 */
package app.compat;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class CompatHelper {

	public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
		return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
	}

	public static void setExpedited(JobInfo.Builder builder) {
		builder.setExpedited(true);
	}

	public static void setContentFlags(ContentInfo.Builder builder, int flags) {
		builder.setFlags(flags);
	}

	public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
		builder.setLinkUri(uri);
	}

	public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
		builder.setExtras(extras);
	}

	public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
		return new ContentInfo.Builder(clip, source);
	}

	public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
		return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
	}

}
