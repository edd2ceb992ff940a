/*
 * Condition presets that accept a node only when it comes from one parser's app package and
 * carries non-empty text. Five presets, kinds 0 to 4, check the package names of AlipayParser,
 * MeituanParser, PinduoduoBillParser, UnionPayBillParser and WeChatBillParser in that order.
 * ALIPAY and MEITUAN are aliases of the first two presets. getConditionType gives the same value
 * for every kind.
 */
package app.anb.matcher;

import node.ConditionInput;
import kotlin.jvm.internal.Intrinsics;
import app.filter.Condition;

public final class NodeFilter implements Condition {
	public static final NodeFilter firstCheck;
	public static final NodeFilter secondCheck;
	public static final NodeFilter thirdCheck;
	public static final NodeFilter fourthCheck;
	public static final NodeFilter fifthCheck;
	/**
	 * Selects the package that matches checks. Kind 4, and any value outside 0 to 3 including
	 * negatives, takes the default branch and checks WeChatBillParser's package.
	 */
	public final int kind;
	/** The presets under the names the parsers use: kind 0 is AlipayParser's, kind 1 MeituanParser's. */
	public static final NodeFilter ALIPAY;
	public static final NodeFilter MEITUAN;

	static {
		// Each preset is built once. ALIPAY and MEITUAN below reuse the same objects, so an
		// identity comparison between an alias and its preset holds.
		firstCheck = new NodeFilter(0);
		secondCheck = new NodeFilter(1);
		thirdCheck = new NodeFilter(2);
		fourthCheck = new NodeFilter(3);
		fifthCheck = new NodeFilter(4);
		ALIPAY = firstCheck;
		MEITUAN = secondCheck;
	}

	public NodeFilter(int kind) {
		this.kind = kind;
	}

	@Override
	public final int getConditionType() {
		// Every branch returns 1, so kind never changes the condition type.
		switch (this.kind) {
			case 0:
				return 1;
			case 1:
				return 1;
			case 2:
				return 1;
			case 3:
				return 1;
			default:
				return 1;
		}
	}

	// matches a node of the parser's app that carries non-empty text
	@Override
	public final boolean matches(ConditionInput node) {
		CharSequence text;
		// The package check runs first. A node from the right package whose text is null or has
		// length 0 is rejected the same way as a node from another app.
		switch (this.kind) {
			case 0:
				if (Intrinsics.areEqual(node.info.getPackageName(), AlipayParser.PACKAGE_NAME)) {
					text = node.getText();
					if (text != null && text.length() != 0) {
						return true;
					}
				}
				return false;
			case 1:
				if (Intrinsics.areEqual(node.info.getPackageName(), MeituanParser.PACKAGE_NAME)) {
					text = node.getText();
					if (text != null && text.length() != 0) {
						return true;
					}
				}
				return false;
			case 2:
				if (Intrinsics.areEqual(node.info.getPackageName(), PinduoduoBillParser.PACKAGE_NAME)) {
					text = node.getText();
					if (text != null && text.length() != 0) {
						return true;
					}
				}
				return false;
			case 3:
				if (Intrinsics.areEqual(node.info.getPackageName(), UnionPayBillParser.PACKAGE_NAME)) {
					text = node.getText();
					if (text != null && text.length() != 0) {
						return true;
					}
				}
				return false;
			default:
				if (Intrinsics.areEqual(node.info.getPackageName(), WeChatBillParser.PACKAGE_NAME)) {
					text = node.getText();
					if (text != null && text.length() != 0) {
						return true;
					}
				}
				return false;
		}
	}
}
