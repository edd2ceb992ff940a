package app.anb.matcher;

import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.List;

/**
 * Implemented once per source app. The methods that take a continuation can suspend and resume
 * later instead of finishing in one call.
 */
public interface NodeFinder {
	/**
	 * All implementations share this one search engine.
	 */
	NodeSearchEngine companion = NodeSearchEngine.companion;

	Object collectMatches(List list, ContinuationImpl continuation);

	Serializable findFirstNode(AccessibilityNodeInfo nodeInfo, ContinuationImpl continuation);

	List collectChildren(AccessibilityNodeInfo node);

	boolean matchesText(CharSequence sourceText);

	String getName();

	int getType();
}
